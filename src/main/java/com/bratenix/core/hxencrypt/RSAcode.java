/*
 * Performs one-shot RSA with PKCS#1 padding for all four pairings of key and direction. Private
 * keys arrive as PKCS#8 bytes and public keys as X.509 bytes, and each call builds its own
 * KeyFactory and Cipher. Data from encryptByPublicKey is recovered by decryptByPrivateKey, and
 * data from encryptByPrivateKey by decryptByPublicKey.
 */
package com.bratenix.core.hxencrypt;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAcode {
    public static String configKey3="cLpNaLz6";




    public static byte[] decryptByPrivateKey(byte[] data,byte[] privatekey) throws Exception{
        //获取私钥
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec=new PKCS8EncodedKeySpec(privatekey);
        KeyFactory keyFactory= KeyFactory.getInstance("RSA");
        PrivateKey privateKey=keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        //对数据解密
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // A single doFinal means the data must fit in one RSA block. For PKCS#1 v1.5 that is the
        // key length in bytes minus 11, so 245 bytes with a 2048-bit key.
        return cipher.doFinal(data);
    }
    public static byte[] decryptByPublicKey(byte[] data,byte[] keydata) throws Exception{
        X509EncodedKeySpec x509EncodedKeySpec=new X509EncodedKeySpec(keydata);
        KeyFactory keyFactory= KeyFactory.getInstance("RSA");
        PublicKey publicKey=keyFactory.generatePublic(x509EncodedKeySpec);
        Cipher cipher=Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE,publicKey);
        return cipher.doFinal(data);
    }
    public static byte[] encryptByPrivateKey(byte[] data,byte[] privatekey) throws Exception{
        //获取私钥
        PKCS8EncodedKeySpec pkcs8KeySpec=new PKCS8EncodedKeySpec(privatekey);
        KeyFactory keyFactory= KeyFactory.getInstance("RSA");
        PrivateKey privateKey=keyFactory.generatePrivate(pkcs8KeySpec);
        //数据加密
        Cipher cipher=Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        return cipher.doFinal(data);
    }
    public static byte[] encryptByPublicKey(byte[] data,byte[] keyData) throws Exception{
        X509EncodedKeySpec x509EncodedKeySpec=new X509EncodedKeySpec(keyData);
        KeyFactory keyFactory= KeyFactory.getInstance("RSA");
        PublicKey publicKey=keyFactory.generatePublic(x509EncodedKeySpec);
        Cipher cipher=Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The padding is random, so encrypting the same data twice gives different ciphertexts,
        // each as long as the key modulus.
        return cipher.doFinal(data);
    }
}
