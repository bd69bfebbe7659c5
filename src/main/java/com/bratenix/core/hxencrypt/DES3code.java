/*
 * Triple DES (DESede) encryption and decryption in ECB mode with PKCS5 padding over raw byte
 * arrays, plus generation of fresh random keys. Each call turns the key bytes into a SecretKey
 * through toKey and builds its own Cipher, so calls share no state, and a key from getKey or
 * initKey can go straight into encrypt and decrypt.
 */
package com.bratenix.core.hxencrypt;

import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class DES3code{
    public static String configKey1="t86PiaH1";
    public static String md5Layouts6="oPMzMda3/2tYnK7englOcQ==";
    /**
     * 解密
     */
    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        Key deskey = toKey(key);
        // 实例化
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, deskey);
        return cipher.doFinal(data);
    }

    /**
     * 加密
     */
    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        Key deskey = toKey(key);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, deskey);
        // Padding always adds 1 to 8 bytes, so 10 bytes of input give 16 bytes of output and 16
        // give 24.
        return cipher.doFinal(data);
    }

    /**
     * 获取key
     */
    public static byte[] getKey() {
        return initKey();
    }

    /**
     * 生成key
     */
    public static byte[] initKey() {
        javax.crypto.KeyGenerator keyGenerator = null;
        try {
            keyGenerator = javax.crypto.KeyGenerator.getInstance("DESede");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        keyGenerator.init(168);
        SecretKey secretKey = keyGenerator.generateKey();
        // The 168 key bits are encoded as 24 bytes, each holding 7 key bits and a parity bit,
        // which is the length toKey expects.
        return secretKey.getEncoded();
    }

    private static Key toKey(byte[] key) throws Exception {
        // DESedeKeySpec reads the first 24 bytes and throws InvalidKeyException for a shorter
        // array.
        DESedeKeySpec dks = new DESedeKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        SecretKey secretKey = keyFactory.generateSecret(dks);
        return secretKey;
    }

}
