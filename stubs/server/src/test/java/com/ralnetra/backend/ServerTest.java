// Tests of the backend stand-in's rules, over HTTP against a server started in-process.
package com.ralnetra.backend;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

public class ServerTest {
    private Server server;

    @Before
    public void setUp() throws IOException {
        server = Server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject post(String path, String token, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return Server.GSON.fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static int code(JsonObject answer) {
        return answer.getAsJsonObject("state").get("code").getAsInt();
    }

    private String login(String name) throws IOException {
        assertEquals(0, code(post("growAlong/v1/api/user/register", "", "userName=" + name + "&passWord=pw")));
        JsonObject d = post("growAlong/v1/api/user/login", "", "userName=" + name + "&passWord=pw").getAsJsonObject("data");
        assertEquals("frog_prod_" + d.get("id").getAsString(), ImCipher.decrypt(d.get("yunXinIM_accid").getAsString()));
        return d.get("token").getAsString();
    }

    @Test
    public void friendshipNeedsARequestFirst() throws IOException {
        String a = login("alice");
        String b = login("bob");
        assertEquals("2", post("growAlong/v1/api/friend/attentionV2", a, "friendUserId=100002")
                .getAsJsonObject("data").get("addFriendStatus").getAsString());
        JsonObject requests = post("norteNia/v1/api/index/getIndexMsgRecListV2?", b, "queryType=apply_add_friend")
                .getAsJsonObject("data");
        assertEquals("100001", requests.getAsJsonArray("indexMsgRecList").get(0).getAsJsonObject().get("friendUserId").getAsString());
        assertEquals("offset=1&hasMore=false", requests.get("pageSet").getAsString());
        assertEquals("4", post("growAlong/v1/api/friend/attentionV2", b, "friendUserId=100001")
                .getAsJsonObject("data").get("addFriendStatus").getAsString());
        JsonObject friend = post("growAlong/v1/api/friend/getFriendsList", a, "").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("100002", ImCipher.decrypt(friend.get("friendUserId").getAsString()));
        assertEquals(Api.SESSION_INVALID, code(post("growAlong/v1/api/user/getUser", "unknown", "")));
    }

    @Test
    public void smsCodeIsCheckedAgainstTheIssuedOne() throws IOException {
        String form = "areaCode=1&userName=5550100&code=register&type=mobile";
        assertEquals(0, post("growAlong/v1/api/common/sendSmsV3", "", form + "&smsCode=")
                .getAsJsonObject("data").get("errCode").getAsInt());
        String issued = server.store.lastCode("5550100");
        String wrong = issued.equals("0000") ? "1111" : "0000";
        assertEquals(6, post("growAlong/v1/api/common/validSmsCode", "", form + "&smsCode=" + wrong + "&eName=Carl")
                .getAsJsonObject("data").get("errCode").getAsInt());
        JsonObject d = post("growAlong/v1/api/common/validSmsCode", "", form + "&smsCode=" + issued + "&eName=Carl")
                .getAsJsonObject("data");
        assertEquals(0, d.get("errCode").getAsInt());
        assertEquals("loginRegistered", d.get("dataType").getAsString());
        assertEquals("Carl", d.getAsJsonObject("dataObject").get("eName").getAsString());
    }

    @Test
    public void aGiftCostsCoinsTheSenderHas() throws IOException {
        String a = login("alice");
        login("bob");
        assertEquals(Api.NO_COINS, code(post("growAlong/v1/api/gift/givingGiftsV2", a, "giftId=9&friendUserId=100002&videoId=")));
        assertEquals(0, code(post("growAlong/v1/api/gift/givingGiftsV2", a, "giftId=17&friendUserId=100002&videoId=")));
        assertEquals(1, server.store.giftRecs.size());
    }
}
