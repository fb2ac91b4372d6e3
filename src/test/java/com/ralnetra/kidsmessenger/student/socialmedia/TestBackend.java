package com.ralnetra.kidsmessenger.student.socialmedia;

import com.ralnetra.backend.Server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Starts the backend replacement once and points the app at it (the backend.url and amplify.api.url settings). */
public final class TestBackend {

    private static Server server;

    private TestBackend() {
    }

    public static synchronized Server start() {
        if (server == null) {
            try {
                server = Server.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("backend.url", server.baseUrl());
            System.setProperty("amplify.api.url", server.baseUrl() + "graphql");
        }
        return server;
    }

    /** Registers a phone number the way another phone would: code sent, then checked. */
    public static void register(String phone, String name) {
        String form = "areaCode=1&userName=" + phone + "&code=register&type=mobile";
        post("growAlong/v1/api/common/sendSmsV3", form + "&smsCode=");
        post("growAlong/v1/api/common/validSmsCode", form + "&smsCode=" + lastCode(phone) + "&eName=" + name);
    }

    /** The code the server handed out for this login, as a person reads it from the SMS. */
    public static String lastCode(String login) {
        return call("GET", "debug/lastCode?userName=" + login, null).trim();
    }

    private static String post(String path, String form) {
        return call("POST", path, form);
    }

    private static String call(String method, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
