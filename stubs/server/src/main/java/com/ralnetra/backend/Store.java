// Part of the backend stand-in: everything the server keeps in memory, and the JSON views of it
// that several routes share.
package com.ralnetra.backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps every account, session, login code, friendship, video, gift and group in plain in-memory
 * maps and lists, and builds the JSON views that several routes share. Server wraps each
 * Api.dispatch and each lastCode lookup in synchronized(store), so these collections carry no
 * locking of their own. Ids come from two counters: users start at 100001, other records at 1.
 * Codes are four digits, keyed by the lower-cased login; a newer code replaces the older one,
 * lasts ten minutes and is removed once checked right. Friendships sit under "min:max" keys, while
 * requests and blocks use directed "from:to" keys.
 */
final class Store {
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    /** An account with its profile, login, IM identity, coins and settings. */
    static final class User {
        int id;
        String userName = "", areaCode = "", telphone = "", email = "", passWord = "";
        String eName = "", cName = "", headImgUrl = "", birthday = "", country = "", location = "", school = "";
        String social = "normal", frogId = "", interest = "", invitationCode = "", parentalId = "";
        String vcrUrl = "", vcrImgUrl = "", onlinePopFlag = "0", onlyFriendFlag = "0", upImgSite = "S3";
        String authenticationStatus = "0", videoCheckStatus = "20", registerMode = "";
        int gender;
        long regTime, balance, videoBirthday, lastOnline;
        String yxAccid, yxToken, sId = "";
        String pushTokens = "", bootAnimationFlag = "0", logOutReason = "";
        final Map<Long, Integer> giftStock = new LinkedHashMap<>();
        final Map<String, String> toolkit = new HashMap<>();
        String toolkitId;
        final List<JsonObject> cards = new ArrayList<>();
        int shareDays;
        boolean timeTravelOpen;
    }

    /** A code handed out for a login identifier. */
    static final class Code {
        String code, purpose;
        long expires;
    }

    static final class FriendRequest {
        int id, from, to;
        long time;
        boolean read;
    }

    static final class BestFriend {
        long id;
        int owner, friend;
    }

    /** A message sent to someone who is not (yet) a friend. */
    static final class RequestMsg {
        int id, from, to;
        String msgType;
        JsonObject body;
        long time;
        boolean read;
    }

    /** An inbox record: gift, vote_video (like), video_cheer, user_look, user_thank... */
    static final class Inbox {
        int id, to, from;
        String type, videoId = "", title = "", detail = "";
        long giftId;
        long time;
        boolean read;
    }

    static final class Impression {
        int id, about, from;
        String text;
        long time;
        boolean read;
    }

    static final class VideoQA {
        long id;
        String videoId, questionUserId, replyUserId, questionContent, replyContent, channel, status = "0";
        long time;
        boolean read;
    }

    static final class Video {
        String id;
        int owner;
        String url = "", img = "", des = "", tag = "", flag = "", sendType = "", type = "", durating = "";
        String clientUpTime = "", coordinateQA = "", coordinateUserMention = "", coordinateTag = "";
        String coordinateArrJson = "", stickersQAType = "", correlationType = "", superVideoId = "";
        String correlationSubVideoOff = "", proId = "";
        boolean qa;
        long time;
        final List<Integer> recipients = new ArrayList<>();
        final LinkedHashSet<Integer> likes = new LinkedHashSet<>();
        final Map<Integer, Integer> views = new LinkedHashMap<>();
        final Set<Integer> readBy = new HashSet<>();
        final List<Integer> cheers = new ArrayList<>();
        int giftSize;
    }

    static final class TagType {
        int id;
        String eName;
    }

    static final class Tag {
        String tagId, value, eName;
        int typeId;
    }

    static final class Gift {
        long id;
        String eName, image;
        long price;
    }

    static final class CoinPackage {
        int id;
        String proId, title, price;
        long coins;
    }

    static final class Order {
        String orderNo;
        int userId, packageId;
        boolean finished;
    }

    static final class GiftRec {
        int id, from, to;
        long giftId, time;
        String videoId;
        boolean used;
    }

    /** A group video: clips from several friends under one proId. */
    static final class Group {
        String proId, groupType = "", honestMsg = "", gameSticker = "";
        int sponsor, size;
        long time;
        final List<String> videoIds = new ArrayList<>();
        final Set<Integer> nominated = new LinkedHashSet<>();
    }

    final Server server;
    final SecureRandom random = new SecureRandom();
    int nextUserId = 100001;
    int nextId = 1;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Long> friendPairs = new LinkedHashMap<>();
    final Map<String, FriendRequest> requests = new LinkedHashMap<>();
    final Set<String> blocks = new HashSet<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Set<String> hiddenSuggestions = new HashSet<>();
    final List<BestFriend> bestFriends = new ArrayList<>();
    final Map<Integer, List<String>> contactPhones = new HashMap<>();
    final Set<String> smsInvites = new HashSet<>();
    final List<RequestMsg> requestMsgs = new ArrayList<>();
    final List<Inbox> inbox = new ArrayList<>();
    final List<Impression> impressions = new ArrayList<>();
    final List<VideoQA> videoQAs = new ArrayList<>();
    final Map<String, Video> videos = new LinkedHashMap<>();
    final List<TagType> tagTypes = new ArrayList<>();
    final List<Tag> tags = new ArrayList<>();
    final List<Gift> gifts = new ArrayList<>();
    final List<CoinPackage> packages = new ArrayList<>();
    final Map<String, Order> orders = new HashMap<>();
    final List<GiftRec> giftRecs = new ArrayList<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Set<String> shakes = new LinkedHashSet<>();
    /** When each shake (WYD) "from:to" was last sent. */
    final Map<String, Long> shakeTimes = new HashMap<>();
    final Map<String, Integer> boosts = new HashMap<>();
    Integer lampHolder;

    Store(Server server) {
        this.server = server;
        catalogue();
    }

    /** The fixed catalogues: tag types, gifts (ids 9-20) and coin packages. */
    private void catalogue() {
        String[] types = {"Fun", "Music", "Sports", "School"};
        for (int i = 0; i < types.length; i++) {
            TagType t = new TagType();
            t.id = i + 1;
            t.eName = types[i];
            tagTypes.add(t);
        }
        String[] names = {"Bomb", "Boost", "Swipe My Card", "Hit Back", "Shout Out", "Rich Check", "Friend Me",
                "Friendship", "Rose", "Heart", "Star", "Crown"};
        String[] images = {"Bomb3x", "Boost3x", "SWIPEMYCARD3x", "HitBack3x", "ShoutOut3x", "RICHCHECK3x", "Friendme3x",
                "Friendship3x", "Rose3x", "Heart3x", "Star3x", "Crown3x"};
        long[] prices = {10, 20, 30, 30, 50, 100, 20, 50, 0, 0, 0, 0};
        for (int i = 0; i < names.length; i++) {
            Gift g = new Gift();
            g.id = 9 + i;
            g.eName = names[i];
            g.image = "img/gift/" + images[i] + ".png";
            g.price = prices[i];
            gifts.add(g);
        }
        long[] coins = {60, 300, 980};
        String[] price = {"0.99", "4.99", "14.99"};
        for (int i = 0; i < coins.length; i++) {
            CoinPackage p = new CoinPackage();
            p.id = i + 1;
            p.proId = "coins_" + coins[i];
            p.title = coins[i] + " coins";
            p.price = price[i];
            p.coins = coins[i];
            packages.add(p);
        }
    }

    int newId() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    // ---- users and sessions ----

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Integer id = sessions.get(token);
        return id == null ? null : users.get(id);
    }

    User user(String id) {
        try {
            return users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** The user a login identifier (user name, phone or e-mail) belongs to. */
    User byLogin(String login) {
        if (login == null || login.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (login.equalsIgnoreCase(u.userName) || login.equals(u.telphone) || login.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String login, String eName) {
        User u = new User();
        u.id = nextUserId++;
        u.userName = login;
        if (login.contains("@")) {
            u.email = login;
        } else if (login.matches("\\+?[0-9]+")) {
            u.telphone = login;
        }
        u.eName = eName == null || eName.isEmpty() ? "user" + u.id : eName;
        u.frogId = "frog" + u.id;
        u.regTime = now();
        // The app reads the user id as the third "_" part of an IM account (frog_prod_<id>).
        u.yxAccid = "frog_prod_" + u.id;
        u.yxToken = hex(16);
        users.put(u.id, u);
        Server.log("registered user " + u.id + " (" + login + ")");
        return u;
    }

    /** Opens a session: a new token and sId for the user. */
    String login(User u) {
        String token = hex(24);
        u.sId = hex(8);
        sessions.put(token, u.id);
        return token;
    }

    void logout(String token) {
        sessions.remove(token);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---- codes (the SMS/e-mail gateway is a log line and the debug route) ----

    String issueCode(String login, String purpose) {
        Code c = new Code();
        // four digits, the cells of the app's PhoneCode
        c.code = String.format("%04d", random.nextInt(10000));
        c.purpose = purpose;
        c.expires = now() + CODE_LIFETIME_MS;
        codes.put(login.toLowerCase(), c);
        Server.log("code for " + login + " (" + purpose + "): " + c.code);
        return c.code;
    }

    String lastCode(String login) {
        Code c = login == null ? null : codes.get(login.toLowerCase());
        return c == null ? null : c.code;
    }

    /** 0 = right code (used up), 6 = wrong or none issued, 7 = expired. */
    int checkCode(String login, String code) {
        Code c = codes.get(login.toLowerCase());
        if (c == null || !c.code.equals(code)) {
            return 6;
        }
        if (c.expires < now()) {
            return 7;
        }
        codes.remove(login.toLowerCase());
        return 0;
    }

    // ---- the friend graph ----

    static String pair(int a, int b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    boolean friends(int a, int b) {
        return friendPairs.containsKey(pair(a, b));
    }

    boolean blocked(int a, int b) {
        return blocks.contains(a + ":" + b) || blocks.contains(b + ":" + a);
    }

    FriendRequest request(int from, int to) {
        return requests.get(from + ":" + to);
    }

    /** addFriendStatus of other as me sees it: 0 none, 1 they asked me, 2 I asked them, 4 friends. */
    String status(User me, User other) {
        if (me == null || other == null) {
            return "0";
        }
        if (me.id == other.id || friends(me.id, other.id)) {
            return "4";
        }
        if (request(other.id, me.id) != null) {
            return "1";
        }
        if (request(me.id, other.id) != null) {
            return "2";
        }
        return "0";
    }

    boolean chatAllowed(User me, User other) {
        return me != null && other != null && friends(me.id, other.id) && !blocked(me.id, other.id);
    }

    List<User> friendsOf(int id) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.id != id && friends(id, u.id)) {
                list.add(u);
            }
        }
        return list;
    }

    List<User> mutualFriends(int a, int b) {
        List<User> list = new ArrayList<>();
        for (User u : friendsOf(a)) {
            if (u.id != b && friends(b, u.id)) {
                list.add(u);
            }
        }
        return list;
    }

    void befriend(int a, int b) {
        requests.remove(a + ":" + b);
        requests.remove(b + ":" + a);
        friendPairs.put(pair(a, b), now());
    }

    void unfriend(int a, int b) {
        friendPairs.remove(pair(a, b));
        requests.remove(a + ":" + b);
        requests.remove(b + ":" + a);
        bestFriends.removeIf(x -> x.owner == a && x.friend == b || x.owner == b && x.friend == a);
    }

    // ---- media ----

    /** An absolute URL for a storage key (public/frog/...), as Glide and the players want. */
    String media(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) {
            return key == null ? "" : key;
        }
        String base = System.getProperty("backend.mediaBase", "http://127.0.0.1:" + server.port());
        return base + (key.startsWith("/") ? "" : "/") + key;
    }

    /** A profile link; the app reads fParams = encrypted {"clickType":"userInfo","friendUserId":id}. */
    String userLink(User u) {
        String params = ImCipher.encrypt(J.o("clickType", "userInfo", "friendUserId", String.valueOf(u.id)).toString());
        return media("share/user") + "?fParams=" + URLEncoder.encode(params, StandardCharsets.UTF_8);
    }

    // ---- views shared by several routes ----

    /** AccountInfo as the app saves it after a login (token and sId included). */
    JsonObject account(User u, String token) {
        long friends = friendsOf(u.id).size();
        long likes = 0;
        for (Video v : videos.values()) {
            if (v.owner == u.id) {
                likes += v.likes.size();
            }
        }
        return J.o("id", String.valueOf(u.id), "token", token, "sId", u.sId,
                "userName", u.userName, "telphone", u.telphone, "eName", u.eName, "cName", u.cName,
                "headImgUrl", u.headImgUrl, "birthday", u.birthday, "gender", u.gender, "country", u.country,
                "location", u.location, "school", u.school, "frogId", u.frogId, "social", u.social,
                "authenticationStatus", u.authenticationStatus, "onlinePopFlag", u.onlinePopFlag,
                "onlyFriendFlag", u.onlyFriendFlag, "videoCheckStatus", u.videoCheckStatus, "videoCheckStatusMsg", "",
                "ambassadorFlag", "0", "balanceSum", String.valueOf(u.balance), "upImgSite", u.upImgSite,
                "yunXinIM_accid", ImCipher.encrypt(u.yxAccid), "yunXinIM_token", u.yxToken,
                "easemob_token", "", "easemob_user_name", "",
                "userLinkUrl", userLink(u), "userInviteLinkUrl", media("invite/" + u.id),
                "lookSize", String.valueOf(lookSize(u.id)), "reg_time", String.valueOf(u.regTime),
                "parentalId", u.parentalId, "vcrUrl", u.vcrUrl, "vcrImgUrl", u.vcrImgUrl, "grade", "",
                "timeDifference", 0,
                "userAuthCardsData", cards(u),
                "userActivityData", J.o("friendsTotal", friends, "friendLikeTotal", likes,
                        "friendAttentionTotal", friends, "leaderboard", false));
    }

    /** One slot per platform, in the app's order (cardsNo 1 YouTube, 2 TikTok, 3 Instagram); id 0 is not set up. */
    JsonObject cards(User u) {
        List<JsonObject> slots = new ArrayList<>();
        for (long no = 1; no <= 3; no++) {
            JsonObject slot = J.o("id", 0, "cardsUserName", "", "cardsNo", no);
            for (JsonObject c : u.cards) {
                if (c.get("cardsNo").getAsLong() == no) {
                    slot = c;
                }
            }
            slots.add(slot);
        }
        return J.o("userLinkUrl", userLink(u), "cardsList", J.a(slots));
    }

    long lookSize(int owner) {
        long n = 0;
        for (Video v : videos.values()) {
            if (v.owner == owner) {
                n += v.views.size();
            }
        }
        return n;
    }

    /** The short user view used in search, leaderboards and video details. */
    JsonObject brief(User u) {
        return J.o("userId", String.valueOf(u.id), "eName", u.eName, "cName", u.cName,
                "headImgUrl", u.headImgUrl, "social", u.social, "userAccid", u.yxAccid);
    }

    /** The toolkit texts; the *Url values go out encrypted (the app decrypts them with decryptUrl). */
    JsonObject toolkit(User u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"bombTxt", "friendTxt", "giftTxt", "likeTxt"}) {
            o.addProperty(k, u.toolkit.getOrDefault(k, ""));
            o.addProperty(k + "Url", ImCipher.encrypt(u.toolkit.getOrDefault(k + "Url", "")));
        }
        return o;
    }

    /** "5m", "3h", "2d": how long ago. */
    static String fromNow(long time) {
        long s = Math.max(0, (now() - time) / 1000);
        if (s < 3600) {
            return Math.max(1, s / 60) + "m";
        }
        if (s < 86400) {
            return s / 3600 + "h";
        }
        return s / 86400 + "d";
    }

    Tag tagByValue(String value) {
        for (Tag t : tags) {
            if (t.value.equalsIgnoreCase(value) || t.tagId.equals(value)) {
                return t;
            }
        }
        return null;
    }

    int fire(Tag t) {
        int n = 0;
        for (Video v : videos.values()) {
            if (t.value.equalsIgnoreCase(v.tag)) {
                n++;
            }
        }
        return n;
    }

    /** StickerVideoBean: one video as the viewer me sees it, with the first page of its sequels. */
    JsonObject video(Video v, User me) {
        JsonObject o = plainVideo(v, me);
        List<JsonObject> subs = new ArrayList<>();
        List<Video> all = new ArrayList<>();
        for (Video sub : subVideos(v.id)) {
            if (visible(sub, me)) {
                all.add(0, sub);
            }
        }
        for (Video sub : all.subList(0, Math.min(Api.PAGE_SIZE, all.size()))) {
            subs.add(plainVideo(sub, me));
        }
        o.add("correlationSubPageListResp", J.o("findRespVoList", subs, "findRespVoListSize", subs.size(),
                "totalSize", all.size(), "pageSet", "offset=" + subs.size() + "&hasMore=" + (subs.size() < all.size()),
                "ext1", ""));
        return o;
    }

    /** The video alone, without its sequels. */
    private JsonObject plainVideo(Video v, User me) {
        User owner = users.get(v.owner);
        Tag tag = tagByValue(v.tag);
        Video sup = videos.get(v.superVideoId);
        return J.o("videoId", v.id, "videoUserId", String.valueOf(v.owner), "userId", String.valueOf(v.owner),
                "videoUserEName", owner.eName, "headImgUrl", owner.headImgUrl, "social", owner.social,
                "videoUrl", media(v.url), "videoImg", media(v.img), "videoImgTwo", media(v.img),
                "videoTag", v.tag, "videoFlag", v.flag, "featureContent", v.des, "honestMsg", v.des,
                "lookSize", String.valueOf(v.views.size()), "likeSize", String.valueOf(v.likes.size()),
                "clickSize", v.views.values().stream().mapToInt(Integer::intValue).sum(),
                "fireSize", v.likes.size() + v.giftSize, "giftSize", v.giftSize,
                "currentUserIsLike", me != null && v.likes.contains(me.id),
                "msgReadStatus", me != null && v.readBy.contains(me.id) ? 1 : 0,
                "addFriendStatus", status(me, owner), "qaFlag", v.qa, "stickersQAType", v.stickersQAType,
                "createTime", v.time, "clientUpTime", v.clientUpTime, "nowFromTime", fromNow(v.time),
                "duration", parseLong(v.durating), "videoCheckStatus", "20",
                "coordinateQA", v.coordinateQA, "coordinateUserMention", v.coordinateUserMention,
                "coordinateTag", v.coordinateTag, "coordinateArrJson", v.coordinateArrJson,
                "correlationType", v.correlationType, "superVideoId", v.superVideoId,
                "superVideoImgUrl", sup == null ? "" : media(sup.img),
                "correlationSubVideoOff", v.correlationSubVideoOff,
                "tagId", tag == null ? "" : tag.tagId, "tagValue", v.tag, "tagEName", tag == null ? "" : tag.eName,
                "tagTypeId", tag == null ? "" : String.valueOf(tag.typeId),
                "groupType", "", "videoGroupNum", "", "gameSticker", "",
                "videoUserYXid", chatAllowed(me, owner) ? owner.yxAccid : "",
                "friendsTotal", friendsOf(owner.id).size(), "friendLikeTotal", likesOf(owner.id),
                "friendAttentionTotal", friendsOf(owner.id).size(),
                // no videoMultipleList: the player reads any list as a 2- or 4-video grid
                "userToolkitInfo", toolkit(owner), "userLinkUrl", userLink(owner));
    }

    long likesOf(int owner) {
        long n = 0;
        for (Video v : videos.values()) {
            if (v.owner == owner) {
                n += v.likes.size();
            }
        }
        return n;
    }

    List<Video> subVideos(String superId) {
        List<Video> list = new ArrayList<>();
        for (Video v : videos.values()) {
            if ("SUB".equals(v.correlationType) && superId.equals(v.superVideoId)) {
                list.add(v);
            }
        }
        return list;
    }

    /** Whether me may see v: own, public, or sent to me (one sent to chosen friends, to those only); never a blocked user's. */
    boolean visible(Video v, User me) {
        if (me == null) {
            return true;
        }
        if (v.owner == me.id) {
            return true;
        }
        if (blocked(me.id, v.owner)) {
            return false;
        }
        return v.recipients.contains(me.id) || !"friend".equalsIgnoreCase(v.sendType);
    }

    static long parseLong(String s) {
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
