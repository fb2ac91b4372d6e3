package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes;

import android.text.TextUtils;
import android.util.Base64;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 text, for the values the backend sends encrypted (IM account,
 * ids, urls, the "fParams" of links and "fseLck" response data) and the few the app sends back.
 * KEY and IV are the one place that holds the cipher parameters; the backend uses the same.
 */
public class AESOperator {

    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    /** 16 bytes: AES-128. A plain placeholder shared with the local backend. */
    private static final String KEY = "LocalBackendKey!";
    private static final String IV = "LocalBackendIv16";

    private static final AESOperator INSTANCE = new AESOperator();

    public static AESOperator getInstance() {
        return INSTANCE;
    }

    /** Empty text is returned as it is; null when the text cannot be encrypted. */
    public String encrypt(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            FLog.e("AESOperator", "encrypt failed: " + e);
            return null;
        }
    }

    /** Empty text is returned as it is; null when the text cannot be decrypted. */
    public String decrypt(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            FLog.e("AESOperator", "decrypt failed: " + e);
            return null;
        }
    }

    /** Urls are encrypted the same way as the other values. */
    public String decryptUrl(String text) {
        return decrypt(text);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
