package com.ralnetra.kidsmessenger.student.socialmedia;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Another phone (or the app's account): signs in on the backend replacement and calls its routes with its own token. */
public final class Phone {

    public final String id;
    public final String token;

    public Phone(String id, String token) {
        this.id = id;
        this.token = token;
    }

    /** A new account, registered and then logged in as another phone would. */
    public static Phone signIn(String phone, String name) {
        TestBackend.register(phone, name);
        return logIn(phone);
    }

    /** Another session of a registered number: code sent, then checked. */
    public static Phone logIn(String phone) {
        String form = "areaCode=1&userName=" + phone + "&code=login&type=mobile";
        call(null, "growAlong/v1/api/common/sendSmsV3", form + "&smsCode=");
        JsonObject account = call(null, "growAlong/v1/api/common/validSmsCode", form + "&smsCode="
                + TestBackend.lastCode(phone)).getAsJsonObject().getAsJsonObject("dataObject");
        return new Phone(account.get("id").getAsString(), account.get("token").getAsString());
    }

    /** A video sent the way the app's upload ends (saveVideoV2), with these form fields; returns its id. */
    public String sendVideo(String form) {
        return call("growAlong/v1/api/video/saveVideoV2", "videoUrl=frog/android/video/v" + System.nanoTime()
                + ".mp4&videoImg=frog/android/video/c.jpg&videoType=mp4&durating=3&" + form)
                .getAsJsonObject().get("videoId").getAsString();
    }

    public JsonElement call(String path, String form) {
        return call(token, path, form);
    }

    /** Posts a form; returns the envelope's data, after checking its code is 0. */
    public static JsonElement call(String token, String path, String form) {
        JsonObject answer = post(token, path, form);
        assertEquals(answer.toString(), 0, answer.getAsJsonObject("state").get("code").getAsInt());
        return answer.get("data");
    }

    /** Posts a form; returns the whole envelope. */
    public static JsonObject post(String token, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
