/*
 * Builds and reads the pipe-separated encrypted payloads that HttpsPost sends and receives. encode
 * sends a 3DES session key and an MD5 digest, both RSA-encrypted with SDK_PUBLIC_KEY, alongside
 * the 3DES-encrypted data, and adds an RSA signature when SIGNATURE_PRIVATE is non-empty. decode
 * reverses only the data part, using defaultKey. Separate DES/CBC encrypt and decrypt helpers use
 * one string as both key and IV. getMyprivateKey produces random digit strings.
 */
package cn.bradafen.mall.http.recharge;

import android.util.Base64;

import com.bratenix.core.hxencrypt.Base64Class;
import com.hx.fcardpaysdk.tools.DES3code;
import com.bratenix.core.hxencrypt.MD5code;
import com.bratenix.core.hxencrypt.RSAcode;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class RsaDesUtils {

	/**
	 * Read on every encode call: an empty value drops the fifth, signature field, and any other
	 * value is used as a Base64 PKCS#8 private key.
	 */
	public static String SIGNATURE_PRIVATE = "";

	public static String PSG_PUBLIC_KEY = "";

	public static String SDK_PUBLIC_KEY = "";

	static String version = "1.0";

	/**
	 * Reassigned from defaultKey at the start of every encode call, so any value stored here
	 * beforehand is replaced.
	 */
	public static byte[] DES3key;

	public static final String DES_KEY_CUSTOMSEARCH_STRING = "";

	static String defaultKey = "REPLACE_WITH_24_BYTE_KEY";

	public static byte[] Base64DecodeToBytes(String base64) {
		return Base64Class.decode(base64.getBytes(), Base64.DEFAULT);
	}

	public static String Base64Encode(String str) {
		return Base64Class.encodeToString(str.getBytes(), Base64.DEFAULT);
	}

	/**
	 * Returns null when decryption throws; decode then fails creating the String, and
	 * HttpsPost.decodeResult catches that.
	 */
	public static byte[] Des3Decode(byte[] data, byte[] key) {
		byte[] decodeS = null;
		try {
			decodeS = DES3code.decrypt(data, key);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return decodeS;
	}

	public static String Des3Encode(String data, byte[] key) {
		byte[] ss = data.getBytes();

		try {
			ss = DES3code.encrypt(ss, key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Base64Class.encodeToString(ss, Base64.DEFAULT);
	}

	public static String RsaEncode(byte[] data, String publickey) {
		byte[] result = null;
		try {
			result = RSAcode.encryptByPublicKey(data, Base64Class.decode(publickey.getBytes(), Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return Base64Class.encodeToString(result, Base64.DEFAULT);
	}

	public static String decode(String dataString) throws Exception {

		// Only the second field is decrypted, and the leading marker field is ignored; for
		// example, input "1|X" decrypts X.
		String[] dataList = dataString.split("\\|");

		// Input with no pipe, including "", splits into a single element and is rejected here.
		if (dataList == null || dataList.length < 2) {
			throw new Exception("err");
		}


		byte[] data = Des3Decode(Base64DecodeToBytes(dataList[1]), defaultKey.getBytes());
		return new String(data, "UTF-8");
	}


	public static byte[] decodeBase64(String data) {
		byte[] b = null;

		b = Base64.decode(data, Base64.DEFAULT);

		return b;
	}

	/**
	 * The key bytes serve as both the DES key and the IV, so the key must be exactly 8 UTF-8
	 * bytes: fewer fail in DESKeySpec, and more fail in cipher.init because a DES IV is 8 bytes.
	 */
	public static String decrypt(String data, String key)
			throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		byte[] newData = decodeBase64(data);
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
		SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
		java.security.Key secretKey = secretKeyFactory.generateSecret(desKeySpec);
		IvParameterSpec iv = new IvParameterSpec(key.getBytes("UTF-8"));
		cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
		byte[] decryptedData = cipher.doFinal(newData);
		return new String(decryptedData);
	}


	// Builds version|RSA(3DES key)|3DES(data)|RSA(MD5 of data), plus an RSA signature when a private key is set
	public static String encode(String dataString) {
		DES3key = defaultKey.getBytes();

		// The digest is taken from the plaintext before encryption, so a receiver can compare it
		// after decrypting the third field.
		String md5 = MD5code.getMD5Str(dataString);

		// Both branches build the same first four fields; the second branch only appends the
		// Base64 signature as a fifth field.
		if (SIGNATURE_PRIVATE.equals("")) {
			return Base64Encode(version) + "|" + Base64Encode(RsaEncode(DES3key, SDK_PUBLIC_KEY)) + "|"
					+ Des3Encode(dataString, DES3key) + "|" + Base64Encode(RsaEncode(md5.getBytes(), SDK_PUBLIC_KEY));
		}
		return Base64Encode(version) + "|" + Base64Encode(RsaEncode(DES3key, SDK_PUBLIC_KEY)) + "|"
				+ Des3Encode(dataString, DES3key) + "|" + Base64Encode(RsaEncode(md5.getBytes(), SDK_PUBLIC_KEY)) + "|"
				+ Base64Encode(RSASignature.sign(dataString, SIGNATURE_PRIVATE));
	}

	public static String encodeBase64(byte[] data) {
		String newData = "";
		newData = Base64.encodeToString(data, Base64.DEFAULT);
		return newData;
	}


	/**
	 * Same 8-byte key and IV rule as decrypt; the plaintext is encoded as UTF-8 and the ciphertext
	 * is returned as Base64 with DEFAULT flags.
	 */
	public static String encrypt(String data, String key) throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
		SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
		java.security.Key secretKey = secretKeyFactory.generateSecret(desKeySpec);
		IvParameterSpec iv = new IvParameterSpec(key.getBytes("UTF-8"));
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
		byte[] encryptedData = cipher.doFinal((data.getBytes("UTF-8")));
		return encodeBase64(encryptedData);
	}

	// 24 random decimal digits
	public static String getMyprivateKey() {
		// Each nextInt(10) adds one digit from 0 to 9; leading zeros are kept because the result
		// is a string of exactly 24 characters.
		SecureRandom random = new SecureRandom();
		StringBuffer data = new StringBuffer();
		int number = 0;
		for (int i = 0; i < 24; i++) {
			number = random.nextInt(10);
			data.append(number);
		}

		return data.toString();
	}
}
