/*
 * Provides AES encryption and decryption of byte arrays and Base64 strings, and RSA encryption of
 * small payloads under a public key read from an X.509 certificate stream or from encoded key
 * bytes. The public string methods turn text and key into bytes and then call the byte-level
 * decrypt or private encrypt, each of which builds a key spec and makes one Cipher pass. Base64
 * refers to a class in this package, not java.util. readKey is separate: it strips armour lines
 * from a text stream. No state is kept, and every call builds a fresh Cipher.
 */
package com.bratenix.core.encrypt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptUtils {

    // 数据加密算法 AES
    private static final String DATA_ALGORITHM_AES = "AES";

    /**
     * ECB takes no IV, so init gets only the key; PKCS5 padding rounds the output up to the next
     * multiple of 16 bytes, e.g. 20 plaintext bytes give 32 and exactly 16 also give 32.
     */
    private static final String AES_ALGORITHM = "AES/ECB/PKCS5Padding";// "算法/模式/补码方式"
    /**
     * 解密
     *
     * @param source 待解密的字段
     * @param key 秘钥
     * @return
     * @throws Exception
     */
    public static String decrypt(byte[] source, byte[] key) throws Exception {
        // 生成密钥
        SecretKey secretKey = new SecretKeySpec(key, DATA_ALGORITHM_AES);
        // Wrapping, extracting and rewrapping gives back the same bytes, so the key used is
        // exactly the caller's array; it must be 16, 24 or 32 bytes or init throws
        // InvalidKeyException.
        byte[] raw = secretKey.getEncoded();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, DATA_ALGORITHM_AES);
        Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        // Throws IllegalBlockSizeException if source is not a multiple of 16 bytes and usually
        // BadPaddingException when the key does not match.
        byte[] cleartext = cipher.doFinal(source);
        // The plaintext bytes are read with the platform default charset, not one chosen by the
        // caller.
        return new String(cleartext);
    }

    /**
     * AES Base64解密
     *
     * @param source 待解密的字段
     * @param keyString 密钥
     * @param encode 编码（未使用）
     * @return
     */
    public static String decryptFromBase64(String source, String keyString, String encode) {
        try {
            // The input is URL-decoded before the Base64 step, so percent-encoded text such as
            // "%3D" arrives as "=".
            source = URLDecoder.decode(source);
            byte[] sourceBytes = Base64.decode(source);
            // The key text is converted with the platform default charset; the encode parameter is
            // never read.
            byte[] key = keyString.getBytes();
            return AesEncryptUtils.decrypt(sourceBytes, key);

        } catch (Exception e) {
            // Every failure (bad Base64, wrong key length, padding error) surfaces as a bare
            // RuntimeException with no message or cause attached.
            throw new RuntimeException();
        }
    }

    /**
     * 加密
     *
     * @param content 需要加密的内容
     * @param key 秘钥
     * @return
     * @throws Exception
     */
    private static String encrypt(byte[] content, byte[] key) throws Exception {
        // 生成密钥
        SecretKey secretKey = new SecretKeySpec(key, DATA_ALGORITHM_AES);
        byte[] raw = secretKey.getEncoded();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, DATA_ALGORITHM_AES);
        // "算法/模式/补码方式"
        Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        byte[] result = cipher.doFinal(content);
        return Base64.encode(result);// 通过Base64转码返回
    }


    /**
     * rsa加密aes密钥
     *
     * @param source 需要加密的内容
     * @param inStream 证书输入流
     * @return
     */
    public static String encryptRsaKey(byte[] source, InputStream inStream) throws Exception {
        // 读取证书
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        // Reads one certificate from the stream; the stream is not closed here and stays owned by
        // the caller.
        X509Certificate cert = (X509Certificate) cf.generateCertificate(inStream);
        PublicKey pk = cert.getPublicKey();

        // PKCS#1 v1.5 limits plaintext to the modulus size minus 11 bytes, e.g. 245 bytes for a
        // 2048-bit key, which fits an AES key but not bulk data.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");// //"算法/模式/补码方式"
        cipher.init(Cipher.ENCRYPT_MODE, pk);
        byte[] result = cipher.doFinal(source);
        // 返回转码后的字节数组
        return Base64.encode(result);

    }

    /**
     * AES Base64加密
     *
     * @param source 需要加密的内容
     * @param keyString 秘钥
     * @param encode 编码 UTF-8
     * @return
     */
    public static String encryptToBase64(String source, String keyString, String encode) throws Exception {
        String result = null;
        try {
            // encode names the charset for both the text and the key, e.g. "UTF-8"; an unknown
            // name throws UnsupportedEncodingException to the caller.
            byte[] sourceBytes = source.getBytes(encode);
            byte[] key = keyString.getBytes(encode);
            result = AesEncryptUtils.encrypt(sourceBytes, key);
        } catch (Exception e) {
            throw e;
        }
        return result;
    }

    /**
     * Reads with the platform charset, drops empty lines and lines starting with '-', and puts
     * '\r' after each kept line, e.g. "-----BEGIN", "AB", "CD", "-----END" gives "AB\rCD\r".
     */
    public static String readKey(InputStream inStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
        String line;
        StringBuilder content = new StringBuilder();
        while ((line = reader.readLine()) != null) {
            // 跳过空行和 "-----BEGIN/END" 标记行
            if (!line.isEmpty() && line.charAt(0) != '-') {
                content.append(line);
                content.append('\r');
            }
        }
        return content.toString();
    }


    /**
     * 公钥 RSA加密
     *
     * @param content 内容
     * @param publicKey 公钥
     * @return
     */
    public static String encryptRsaKey(byte[] content, byte[] publicKey) throws Exception {


        // publicKey must be raw DER SubjectPublicKeyInfo bytes, not Base64 text; otherwise
        // generatePublic throws InvalidKeySpecException.
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pk = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");// //"算法/模式/补码方式"
        cipher.init(Cipher.ENCRYPT_MODE, pk);
        byte[] result = cipher.doFinal(content);

        // 返回转码后的字节数组
        return Base64.encode(result);
    }

}
