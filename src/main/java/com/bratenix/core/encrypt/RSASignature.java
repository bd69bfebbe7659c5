/*
 * Signs and verifies text with SHA1withRSA, using keys supplied as Base64 text: private keys in
 * PKCS#8 and public keys in X.509 SubjectPublicKeyInfo. Each overload pair differs only in how
 * content becomes bytes, either with a named charset or with the platform default, so a signature
 * must be checked with the same encoding it was made with. Errors are printed and mapped to false
 * for checks and null for signing, so a caller cannot tell a wrong signature from a malformed key.
 * Signatures travel as Base64 of the raw signature bytes.
 */
package com.bratenix.core.encrypt;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA签名
 */

public class RSASignature {
    /**
     * RSA签名算法
     */
    public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    /**
     * 校验签名数据
     *
     * @param content      待校验参数
     * @param sign         签名
     * @param publicKeyStr 公钥字符串
     * @param charset      字符集
     * @return boolean
     */
    public static boolean doCheck(String content, String sign, String publicKeyStr, String charset) {
        try {

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // publicKeyStr must be the bare Base64 body, with no BEGIN/END lines and no other
            // text.
            byte[] pub = Base64.decode(publicKeyStr);
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(pub));
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
            signature.initVerify(publicKey);
            signature.update(content.getBytes(charset));
            // A mismatch returns false; a malformed signature or key throws and also ends in false
            // through the catch.
            return signature.verify(Base64.decode(sign));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 私钥签名数据
     *
     * @param content       待签名数据
     * @param privateKeyStr 签名使用的私钥
     * @param encode        编码
     * @return String
     */
    public static String sign(String content, String privateKeyStr, String encode) {
        try {
            // Expects Base64 of a PKCS#8 key; a PKCS#1 key body fails in generatePrivate and the
            // method returns null.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKeyStr));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(priKey);
            signature.update(content.getBytes(encode));
            // The signature is as long as the modulus, e.g. 256 bytes for a 2048-bit key, which
            // becomes 344 Base64 characters.
            byte[] signed = signature.sign();
            return Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 校验签名数据
     *
     * @param content      待校验参数
     * @param sign         签名
     * @param publicKeyStr 公钥字符串
     * @return boolean
     */
    public static boolean doCheck(String content, String sign, String publicKeyStr) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKeyStr);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
            signature.initVerify(pubKey);
            // Uses the platform default charset, matching the two-argument sign, and may disagree
            // with the charset overloads on non-ASCII content.
            signature.update(content.getBytes());
            return signature.verify(Base64.decode(sign));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 私钥签名数据
     *
     * @param content       待签名数据
     * @param privateKeyStr 私钥
     * @return String
     */
    public static String sign(String content, String privateKeyStr) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKeyStr));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey privateKey = keyf.generatePrivate(priPKCS8);
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(privateKey);
            // The content bytes use the default charset, so only the two-argument doCheck is
            // certain to verify this signature.
            signature.update(content.getBytes());
            byte[] signed = signature.sign();
            return Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
