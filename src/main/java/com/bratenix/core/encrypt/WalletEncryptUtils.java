/*
 * Builds and unpacks pipe-delimited request packets, and offers DES/CBC string helpers. encode
 * emits Base64(version) | Base64(RSA of key bytes) | DES3code ciphertext of the message |
 * Base64(RSA of the message MD5). A fifth signature field is added when the message contains
 * "Sign" and setSignKey has supplied a key. RSA uses the public key held by RxHttpManager. decode
 * reads only the second field and decrypts it with the fixed key. getInstance lazily creates one
 * shared instance, so signKey set by one caller affects every later encode.
 */
package com.bratenix.core.encrypt;

import android.text.TextUtils;

import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.hxencrypt.Base64Class;
import com.bratenix.core.hxencrypt.DES3code;
import com.bratenix.core.hxencrypt.MD5code;
import com.bratenix.core.hxencrypt.RSAcode;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class WalletEncryptUtils {
    private static WalletEncryptUtils encryptUtils;
    /**
     * Overwritten with the bytes of myprivateKye at the start of every encode.
     */
    private byte[] DES3key;
    /**
     * While empty, encode never adds the signature field, even for messages containing "Sign".
     */
    private String signKey = "";

    public WalletEncryptUtils() {
    }

    public static WalletEncryptUtils getInstance() {
        if (encryptUtils == null) {
            encryptUtils = new WalletEncryptUtils();
        }
        return encryptUtils;
    }

    /**
     * Base64解码
     */
    public byte[] Base64DecodeToBytes(String bytes) {
        return Base64Class.decode(bytes.getBytes(), 0);
    }

    /**
     * Base64编码
     */
    public String Base64Encode(String encodeStr) {
        return Base64Class.encodeToString(encodeStr.getBytes(), 0);
    }

    private byte[] Des3Decode(byte[] decodeBytes, byte[] keyBytes) {
        byte[] decodedData = null;
        try {
            // On failure the exception is printed and null is returned; decode then hands null to
            // new String, which throws NullPointerException.
            decodedData = DES3code.decrypt(decodeBytes, keyBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodedData;
    }

    private String Des3Encode(String encodeStr, byte[] key) {
        byte[] decodedData = encodeStr.getBytes();
        try {
            // If encryption fails, decodedData still holds the plain message bytes, so the packet
            // field carries the unencrypted text in Base64.
            decodedData = DES3code.encrypt(encodeStr.getBytes(), key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Base64Class.encodeToString(decodedData, 0);

    }

    /**
     * rsa加密
     */
    private String RsaEncode(byte[] plainBytes, String key) {
        byte[] endata = null;
        try {
            // The key string is Base64-decoded with Base64Class before RSAcode uses it.
            endata = RSAcode.encryptByPublicKey(plainBytes, Base64Class.decode(key.getBytes(), 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Base64Class.encodeToString(endata, 0);
    }

    private final String configversion = "1.0";
    private final String myprivateKye = "123456781234567812345678"; //DES3密钥

    /**
     * 解包
     *
     * @param msg
     * @return 解包返回包体
     */
    public String decode(String msg) throws Exception {
        // The pipe is escaped because split takes a regex; split never returns null, so only the
        // length test matters, e.g. "a|b|c" gives "b" as field 1.
        String[] packageData = msg.split("\\|");
        if (packageData == null || packageData.length < 2) {
            throw new Exception("err");
        }
        byte[] eData = Base64DecodeToBytes(packageData[1]);
        byte[] deKeyData = Des3Decode(eData, myprivateKye.getBytes());
        return new String(deKeyData, StandardCharsets.UTF_8);
    }


    /**
     * 加包
     *
     * @param msg
     * @return 打包好的数据
     */
    public String encode(String msg) throws Exception {

        DES3key = myprivateKye.getBytes();

        // The digest is taken from the original message before msg is reassigned to the packet.
        String md5Str = MD5code.getMD5Str(msg);
        // A case-sensitive substring test: "Sign" anywhere in the message, including inside a
        // field value, selects the signed layout.
        if (msg.contains("Sign") && !TextUtils.isEmpty(signKey)) {
            // The RSA fields are Base64 twice, since RsaEncode already returns Base64; a null
            // result from RSASignature.sign makes Base64Encode throw NullPointerException.
            msg = Base64Encode(configversion) + "|" +
                    Base64Encode(RsaEncode(DES3key, RxHttpManager.getInstance().getPublicKey())) + "|" +
                    Des3Encode(msg, DES3key) + "|" +
                    Base64Encode(RsaEncode(md5Str.getBytes(), RxHttpManager.getInstance().getPublicKey())) + "|" +
                    Base64Encode(RSASignature.sign(msg, signKey));

        } else {
            msg = Base64Encode(configversion) + "|" +
                    Base64Encode(RsaEncode(DES3key, RxHttpManager.getInstance().getPublicKey())) + "|" +
                    Des3Encode(msg, DES3key) + "|" +
                    Base64Encode(RsaEncode(md5Str.getBytes(), RxHttpManager.getInstance().getPublicKey()));
        }

        return msg;
    }

    private static final String DES_CIPHER_ALIGORITHM = "99BF7SSA";

    /**
     * 解密
     *
     * @param data 待解密数据，参数经过base64编码
     * @param keys 密钥
     * @return
     * @throws Exception
     */
    public String decrypt(String data, String keys) throws Exception {

        // Input is decoded with Base64.DEFAULT, which also accepts the line breaks encodeBase64
        // inserts.
        byte[] bytesrc = decodeBase64(data);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

        // DESKeySpec uses the first 8 bytes, and the same bytes form the IV, which CBC requires to
        // be 8 bytes, so keys must encode to exactly 8 UTF-8 bytes.
        DESKeySpec desKeySpec = new DESKeySpec(keys.getBytes(StandardCharsets.UTF_8));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey desKey = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(keys.getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.DECRYPT_MODE, desKey, iv);
        byte[] retByte = cipher.doFinal(bytesrc);
        // The result is decoded with the platform default charset, while encrypt encodes with
        // UTF-8.
        return new String(retByte);
    }

    /**
     * 加密
     *
     * @param data 待加密数据，base64编码之前的原始数据
     * @param keys 密钥,
     * @return
     * @throws Exception
     */
    public String encrypt(String data, String keys) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec desKeySpec = new DESKeySpec(
                keys.getBytes(StandardCharsets.UTF_8));

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

        SecretKey desKey = keyFactory.generateSecret(desKeySpec);

        IvParameterSpec iv = new IvParameterSpec(
                keys.getBytes(StandardCharsets.UTF_8));

        cipher.init(Cipher.ENCRYPT_MODE, desKey, iv);
        // The same key bytes serve as key and IV, so equal data under equal keys always gives
        // equal output.
        return encodeBase64(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    public byte[] decodeBase64(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }

    public String encodeBase64(byte[] input) {
        // DEFAULT inserts a line break every 76 characters and a trailing newline, which callers
        // may need to strip.
        return android.util.Base64.encodeToString(input, android.util.Base64.DEFAULT);
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }
}
