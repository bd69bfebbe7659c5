/*
 * Two static helpers run UTF-8 text through one AES cipher in opposite directions. Both build the
 * key with keySpec, so text from aes_enc reads back only through aes_dec with the same key text.
 */
package cn.com.renvitor.dfp;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the stored token check. The AES key is the MD5 digest of the key text; the cipher text
 * is Base64.
 */
class CryptUtil {

    static String aes_enc(String key, String text) throws NoSuchAlgorithmException {
        try {
            // In ECB mode, the same key and text always give the same cipher text. Padding rounds
            // up to whole 16-byte blocks, so 5 bytes of text become 16 bytes, or 24 Base64
            // characters.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            // Key and padding failures are wrapped in the same checked type, so callers handle a
            // single exception.
            throw new NoSuchAlgorithmException(e);
        }
    }

    static String aes_dec(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        // Invalid Base64 makes decode throw. A wrong key or altered text normally makes doFinal
        // throw instead of returning text.
        return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec(String key) throws NoSuchAlgorithmException {
        // MD5 always yields 16 bytes, so the cipher is AES-128 whatever the key text's length.
        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
