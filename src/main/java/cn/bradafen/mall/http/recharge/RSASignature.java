/*
 * Signs text with an RSA private key and verifies signatures with an RSA public key. Keys and
 * signatures travel as Base64 strings. Public keys are decoded as X.509 and private keys as
 * PKCS#8, using the algorithm named by SIGN_ALGORITHMS. Any failure returns false from doCheck or
 * null from sign instead of throwing.
 */
package cn.bradafen.mall.http.recharge;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RSASignature {
	public static final String SIGN_ALGORITHMS = "";

	public static byte[] decode(String key) {
		return Base64.decode(key.getBytes(), Base64.DEFAULT);
	}

	/**
	 * Content is converted to bytes with the platform default charset, so the signer must have
	 * used the same encoding; the overload below names the charset instead.
	 */
	public static boolean doCheck(String content, String sign, String publicKey) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			byte[] encodedKey = decode(publicKey);
			PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

			java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);

			signature.initVerify(pubKey);
			signature.update(content.getBytes());

			boolean bverify = signature.verify(decode(sign));
			return bverify;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * fileType is used as a charset name; an unknown name throws inside the try and makes the
	 * check return false.
	 */
	public static boolean doCheck(String content, String sign, String publicKey, String fileType) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			byte[] encodedKey = decode(publicKey);
			PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

			java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);

			signature.initVerify(pubKey);

			signature.update(content.getBytes(fileType));

			boolean bverify = signature.verify(decode(sign));
			return bverify;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	public static String encode(byte[] key) {
		return Base64.encodeToString(key, Base64.DEFAULT);
	}

	/**
	 * Base64.DEFAULT output contains line breaks every 76 characters and a trailing newline, and
	 * RsaDesUtils.encode embeds it in that form.
	 */
	public static String sign(String content, String privateKey) {

		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(decode(privateKey));
			KeyFactory keyf = KeyFactory.getInstance("RSA");

			PrivateKey priKey = keyf.generatePrivate(priPKCS8);
			java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
			signature.initSign(priKey);
			signature.update(content.getBytes());
			byte[] signed = signature.sign();

			return encode(signed);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Same as the two-argument sign, except the content bytes use the named charset; an unknown
	 * charset name yields null.
	 */
	public static String sign(String content, String privateKey, String fileType) {
		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(decode(privateKey));
			KeyFactory keyf = KeyFactory.getInstance("RSA");

			PrivateKey priKey = keyf.generatePrivate(priPKCS8);
			java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
			signature.initSign(priKey);
			signature.update(content.getBytes(fileType));
			byte[] signed = signature.sign();

			return encode(signed);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}
