// Stand-in for the NetEase NIM SDK: the IM server's user profiles behind
// NIMClient.getService(UserService.class).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Profiles (name, avatar) of IM accounts. The IM server keeps the ones the app's backend
 * registered with the accounts it issued; here the backend replacement answers for it, at
 * nim/user/getUinfos under the backend.url setting (the app's own backend address). Fetched
 * profiles are held in the process; fetches run one after another off the main thread.
 */
public class NimProfiles implements UserService {
    private static final NimProfiles instance = new NimProfiles();

    private final Map<String, NimUserInfo> users = new HashMap<>();
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "nim-profiles");
        thread.setDaemon(true);
        return thread;
    });

    public static NimProfiles getInstance() {
        return instance;
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    /** Asks the IM server; the profiles found are held, then the callback hears them on the main thread. */
    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        Fetch fetch = new Fetch();
        io.execute(() -> {
            try {
                List<NimUserInfo> found = query(accounts);
                NimStore.main().post(() -> {
                    for (NimUserInfo user : found) {
                        users.put(user.getAccount(), user);
                    }
                    fetch.done(found, null);
                });
            } catch (IOException | JSONException e) {
                NimStore.main().post(() -> fetch.done(null, e));
            }
        });
        return fetch;
    }

    /** Posts the accounts as a JSON array (accids) and reads the uinfos of the answer. */
    private static List<NimUserInfo> query(List<String> accounts) throws IOException, JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + "nim/user/getUinfos").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("accids=" + URLEncoder.encode(new JSONArray(accounts).toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        String answer;
        try (InputStream in = c.getInputStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONArray uinfos = new JSONObject(answer).getJSONArray("uinfos");
        List<NimUserInfo> found = new ArrayList<>();
        for (int i = 0; i < uinfos.length(); i++) {
            JSONObject u = uinfos.getJSONObject(i);
            found.add(new NimUserInfo(u.getString("accid"), u.optString("name"), u.optString("icon")));
        }
        return found;
    }

    /** A fetch under way; its callback is told on the main thread once the answer is in. */
    static class Fetch implements InvocationFuture<List<NimUserInfo>> {
        private RequestCallback<List<NimUserInfo>> callback;
        private boolean done;
        private List<NimUserInfo> result;
        private Throwable error;

        void done(List<NimUserInfo> result, Throwable error) {
            this.done = true;
            this.result = result;
            this.error = error;
            tell();
        }

        @Override
        public void setCallback(RequestCallback<List<NimUserInfo>> callback) {
            this.callback = callback;
            if (done) {
                tell();
            }
        }

        private void tell() {
            if (callback == null) {
                return;
            }
            if (error == null) {
                callback.onSuccess(result);
            } else {
                callback.onException(error);
            }
            callback = null;
        }
    }
}
