/*
 * Encrypts and decrypts byte arrays with Triple DES (DESede) in ECB mode with PKCS5 padding, and
 * makes random keys for it. encrypt and decrypt each turn the raw key bytes into a SecretKey
 * through toKey and use a fresh Cipher, so calls share no state. initKey and getKey produce key
 * bytes in the form toKey accepts.
 */
package com.hx.fcardpaysdk.tools;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/*
 * Java 3DES加密算法
 */
public class DES3code {

	public static String configKey1 = "t86PiaH1";

	public static String md5Layouts6 = "oPMzMda3/2tYnK7englOcQ==";

	/**
	 * 解密
	 *
	 * @param data
	 * @param key
	 * @return
	 */
	public static byte[] decrypt(byte[] data, byte[] key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		Key deskey = null;

		// toKey needs at least 24 key bytes; a shorter array fails with InvalidKeyException before
		// any cipher work starts.
		deskey = toKey(key);

       // Must match the transformation in encrypt. ECB uses no IV, so equal plaintext blocks under
       // one key give equal ciphertext.
       Cipher c1 = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		c1.init(Cipher.DECRYPT_MODE, deskey);
		// The input must be a multiple of 8 bytes, or IllegalBlockSizeException is thrown; a wrong
		// key or altered data usually shows up as BadPaddingException.
		byte[] clearByte = c1.doFinal(data);
		return clearByte;
	}

	/**
	 * 加密
	 *
	 * @param data
	 * @param key
	 * @return
	 */
	public static byte[] encrypt(byte[] data, byte[] key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		Key deskey = null;

		deskey = toKey(key);
		Cipher c1 = Cipher.getInstance("DESede/ECB/PKCS5Padding");

		c1.init(Cipher.ENCRYPT_MODE, deskey);
		// Padding always adds 1 to 8 bytes, so 10 input bytes give 16 and 16 input bytes give 24.
		byte[] cipherByte = c1.doFinal(data);
		return cipherByte;
	}

	public static byte[] getKey() {
		return initKey();
	}

	/**
	 * 生成密钥
	 *
	 * @return byte[] 二进制密钥
	 */
	public static byte[] initKey() {
		KeyGenerator kgen = null;
		try {
			// 生成密钥
			kgen = KeyGenerator.getInstance("DESede");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Asks for a 168-bit key. Its encoded form is 24 bytes including parity bits, which is the
		// length toKey reads.
		kgen.init(168);
		SecretKey secretKey = kgen.generateKey();
		// 获得密钥的二进制编码形式
		byte[] key = secretKey.getEncoded();
		return key;
	}

	/**
	 * 转换秘密密钥
	 *
	 * @param key
	 *            byte[]二进制密钥
	 * @return Key 密钥
	 */
	private static Key toKey(byte[] key) throws InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException {
		// 实例化3DES密钥材料
		DESedeKeySpec des3KeySpec = new DESedeKeySpec(key);
		// 实例化秘密密钥工厂
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
		// 生成秘密密钥
		SecretKey secretKey = keyFactory.generateSecret(des3KeySpec);
		// 返回生成的秘密密钥
		return secretKey;
	}
}
