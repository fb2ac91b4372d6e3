package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A small string cache on disk: each key is one file in the app's cache folder "ACache". Values
 * live until the app's cache is cleared.
 */
public class ACache {

    private static ACache instance;
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return instance;
    }

    public void put(String key, String value) {
        File file = fileOf(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file.delete();
        }
    }

    // The stored string, or null when there is none.
    public String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    // Keys may hold any characters, so the file is named by the key's hash.
    private File fileOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(cacheDir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            return new File(cacheDir, String.valueOf(key.hashCode()));
        }
    }
}
