/*
 * Triple-DES helpers in two styles. encode and decrypt take text and a key string: the text is
 * Base64-encoded, encrypted and Base64-encoded again, then '+', '=' and '/' are swapped for '_',
 * '%' and '*'. decrypt undoes these steps in reverse order, and both methods print any failure and
 * return an empty string. encryptBase64 and decryptBase64 take raw bytes and a transformation
 * chosen by the caller, share toKey, and let exceptions propagate.
 */
package com.bratenix.core.encrypt;

import com.bratenix.core.hxencrypt.Base64Class;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class Des3Utils {
    /**
     * 算法/模式/填充
     */
    private static final String CipherMode = "DESede/ECB/PKCS5Padding";

    /**
     * 方法描述：3DES加密
     *
     * @param encryptText 加密字符串
     * @param encryptKey  密钥
     * @return 加密后的字符串
     */
    public static String encode(String encryptText, String encryptKey) {
        try {
            // Null or empty text throws inside the try, so the caller gets "" just as for any
            // other failure.
            if (encryptText == null || encryptText.length() == 0) {
                throw new RuntimeException();
            }

            DESedeKeySpec dks;

            // DESedeKeySpec needs at least 24 key bytes and uses only the first 24; a 30-character
            // ASCII key uses its first 24 characters, and a shorter key ends in "".
            dks = new DESedeKeySpec(encryptKey.getBytes(StandardCharsets.UTF_8));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");

            SecretKey deskey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(CipherMode);

            cipher.init(Cipher.ENCRYPT_MODE, deskey);

            // The plaintext is Base64-encoded before encryption, so the decrypted bytes are always
            // ASCII Base64 text.
            byte[] encrypted = cipher.doFinal(Base64.encode(encryptText.getBytes()).getBytes());

            // Maps the Base64 output character by character, e.g. "ab+c/d==" becomes "ab_c*d%%";
            // decrypt must apply the exact inverse.
            return Base64.encode(encrypted).replace('+', '_').replace('=', '%').replace('/', '*');
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 方法描述：3DES解密
     *
     * @param decryptText 待解密字符串
     * @param decryptKey  密钥
     * @return String
     */
    public static String decrypt(String decryptText, String decryptKey) {
        try {
            if (decryptText == null || decryptText.length() == 0) {
                throw new RuntimeException();
            }
            DESedeKeySpec dks = new DESedeKeySpec(decryptKey.getBytes(StandardCharsets.UTF_8));

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            SecretKey deskey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(CipherMode);

            cipher.init(Cipher.DECRYPT_MODE, deskey);
            // Reverses encode's character swap before Base64-decoding, so both mappings have to
            // change together.
            byte[] decrypted = cipher.doFinal(
                    Base64.decode(decryptText.replace('_', '+').replace('%', '=').replace('*', '/')));

            // The decrypted bytes are the Base64 text made in encode, so they are decoded a second
            // time to recover the original UTF-8 bytes.
            byte[] input = Base64.decode(new String(decrypted));
            return new String(input, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * DES3 加密
     *
     * @param s         需要加密的数据
     * @param key       密钥
     * @param cipherKey 算法/模式/填充
     * @return
     * @throws Exception
     */
    public static String encryptBase64(byte[] s, byte[] key, String cipherKey) throws Exception {
        Key k = toKey(key);
        Cipher cipher = Cipher.getInstance(cipherKey);
        cipher.init(Cipher.ENCRYPT_MODE, k);
        // The ciphertext is returned as Base64 from Base64Class with flags 0.
        return Base64Class.encodeToString(cipher.doFinal(s), 0);

    }

    /**
     * 生成DES3密钥
     *
     * @param key 密钥
     * @return
     * @throws Exception
     */
    private static Key toKey(byte[] key) throws Exception {
        // Throws InvalidKeyException when fewer than 24 bytes are given; bytes after the 24th are
        // ignored.
        DESedeKeySpec desKeySpec = new DESedeKeySpec(key);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DESede");
        return factory.generateSecret(desKeySpec);
    }

    /**
     * DES3 解密
     *
     * @param des   需要解密的数据
     * @param key   密钥
     * @param pRSAc 算法/模式/填充
     * @return
     * @throws Exception
     */
    public static String decryptBase64(byte[] des, byte[] key, String pRSAc) throws Exception {
        Key k = toKey(key);
        Cipher cipher = Cipher.getInstance(pRSAc);
        cipher.init(Cipher.DECRYPT_MODE, k);
        // The decrypted bytes are returned Base64-encoded rather than as text, so callers decode
        // them to get the plaintext; pRSAc must match the transformation used for encryption.
        return Base64Class.encodeToString(cipher.doFinal(des), 0);
    }
}
