// Stands in for the backend's side of the app's AESOperator: the one place that holds the cipher
// parameters the server uses for the fields the app decrypts (IM accid, ids, avatar URLs...).
package com.ralnetra.backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding, key and IV taken as the UTF-8 bytes of two settings (16 bytes each for
 * AES-128), ciphertext sent as standard Base64 without line breaks. Empty or null text is sent
 * as it is.
 */
public final class ImCipher {
    public static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    public static final String KEY_SETTING = "frog.aes.key";
    public static final String IV_SETTING = "frog.aes.iv";
    public static final String DEFAULT_KEY = "LocalBackendKey!";
    public static final String DEFAULT_IV = "LocalBackendIv16";

    private ImCipher() {
    }

    /** Encrypts text as AESOperator.decrypt/decryptUrl expect it. */
    public static String encrypt(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Reverses encrypt (used for values the app sends back encrypted). */
    public static String decrypt(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] input) {
        try {
            byte[] key = System.getProperty(KEY_SETTING, DEFAULT_KEY).getBytes(StandardCharsets.UTF_8);
            byte[] iv = System.getProperty(IV_SETTING, DEFAULT_IV).getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
