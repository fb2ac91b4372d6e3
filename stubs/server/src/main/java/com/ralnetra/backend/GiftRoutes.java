// Part of the backend stand-in: the gift catalogue, coins, buying and giving gifts, and orders.
package com.ralnetra.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ralnetra.backend.Api.ERROR;
import static com.ralnetra.backend.Api.NO_COINS;

final class GiftRoutes {
    /** The Boost gift, used up by giftBoostLikes. */
    static final long BOOST_GIFT = 10;

    private final Store s;

    GiftRoutes(Api api, Store s) {
        this.s = s;
        api.on("gift/getGiftInfoList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.Gift g : s.gifts) {
                list.add(giftInfo(g));
            }
            return J.o("balanceSum", r.me.balance, "giftInfoList", list,
                    "recommendGiftInfoList", new ArrayList<>(list.subList(0, Math.min(3, list.size()))));
        });
        api.on("gift/getPurchasedGiftsList", r -> purchased(r.me));
        api.on("gift/getPurchasedGiftsListV2", r -> purchased(r.me));
        api.on("gift/buyGifts", r -> {
            Store.Gift g = gift(r.l("giftId"));
            long count = r.l("giftSize");
            if (count <= 0) {
                throw new Api.Fail(ERROR, "Choose how many to buy");
            }
            if (r.me.balance < g.price * count) {
                // Too few coins: 30017, with buyFlag "false" that sends the shop to its top-up offer.
                return new Api.Whole(J.o("state", J.o("code", NO_COINS, "msg", "Not enough coins"),
                        "data", J.o("buyFlag", "false"), "time", System.currentTimeMillis(), "userId", r.me.id, "etag", ""));
            }
            pay(r.me, g.price * count);
            r.me.giftStock.merge(g.id, (int) count, Integer::sum);
            return J.o("buyFlag", "true");
        });
        api.on("gift/givingGiftsV2", r -> {
            Store.Gift g = gift(r.l("giftId"));
            Store.User to = s.user(r.f("friendUserId"));
            Store.Video v = s.videos.get(r.f("videoId"));
            if (to == null && v != null) {
                to = s.users.get(v.owner);
            }
            if (to == null || to.id == r.me.id) {
                throw new Api.Fail(ERROR, "Choose who gets the gift");
            }
            if (s.blocked(r.me.id, to.id)) {
                throw new Api.Fail(ERROR, "You can't send gifts to this user");
            }
            useGift(r.me, g);
            Store.GiftRec rec = new Store.GiftRec();
            rec.id = s.newId();
            rec.from = r.me.id;
            rec.to = to.id;
            rec.giftId = g.id;
            rec.videoId = v == null ? "" : v.id;
            rec.time = Store.now();
            s.giftRecs.add(rec);
            if (v != null) {
                v.giftSize++;
            }
            MessageRoutes.add(s, r.me.id, to.id, "gift", rec.videoId, g.id);
            return J.o("giftSize", String.valueOf(r.me.giftStock.getOrDefault(g.id, 0)));
        });
        api.on("gift/giftBoostLikes", r -> {
            Store.User to = s.user(r.f("friendUserId"));
            if (to == null || to.id == r.me.id) {
                throw new Api.Fail(ERROR, "No such user");
            }
            useGift(r.me, gift(BOOST_GIFT));
            s.boosts.merge(r.me.id + ":" + to.id, 1, Integer::sum);
            return J.o("successFlag", "true");
        });
        api.on("gift/getFriendGiftBoostList", r -> {
            Store.User about = r.has("friendUserId") && s.user(r.f("friendUserId")) != null ? s.user(r.f("friendUserId")) : r.me;
            Map<Integer, List<Long>> bySender = new LinkedHashMap<>();
            for (Store.GiftRec g : s.giftRecs) {
                if (g.to == about.id) {
                    bySender.computeIfAbsent(g.from, k -> new ArrayList<>()).add(g.giftId);
                }
            }
            Api.Page<Integer> p = Api.page(r, new ArrayList<>(bySender.keySet()));
            List<JsonObject> list = new ArrayList<>();
            for (int id : p.items) {
                Store.User u = s.users.get(id);
                list.add(J.o("userId", String.valueOf(id), "eName", u.eName, "headImgUrl", u.headImgUrl, "social", u.social,
                        "giftSize", bySender.get(id).size(), "giftsArray", bySender.get(id),
                        "bombBoostUserSize", s.boosts.getOrDefault(id + ":" + about.id, 0)));
            }
            return J.o("findRespVoList", list, "pageSet", p.pageSet);
        });
        api.on("gift/getMyReceiveGiftInfoList", r -> {
            List<Store.GiftRec> mine = new ArrayList<>();
            for (Store.GiftRec g : s.giftRecs) {
                if (g.to == r.me.id) {
                    mine.add(0, g);
                }
            }
            Api.Page<Store.GiftRec> p = Api.page(r, mine);
            List<JsonObject> list = new ArrayList<>();
            for (Store.GiftRec rec : p.items) {
                Store.Gift g = gift(rec.giftId);
                JsonObject o = giftInfo(g);
                o.addProperty("giftId", (int) g.id);
                o.addProperty("giftRecId", String.valueOf(rec.id));
                o.addProperty("userId", String.valueOf(rec.from));
                o.addProperty("useStatus", rec.used ? "1" : "0");
                list.add(o);
            }
            return J.o("giftInfoMoneyModel", J.o("balanceSum", r.me.balance, "currency", "USD", "moneyPrice", "",
                            "priceUnit", "coins"),
                    "giftRecInfoList", list, "giftRecInfoListSize", list.size(), "pageSet", p.pageSet, "toTalSize", p.total);
        });
        api.on("gift/applyGiftExchange", r -> {
            for (Store.GiftRec g : s.giftRecs) {
                if (g.to == r.me.id) {
                    g.used = true;
                }
            }
            return new JsonObject();
        });
        api.on("coursePackage/getPurchaseList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.CoinPackage p : s.packages) {
                list.add(J.o("id", p.id, "language", "en", "serialNumber", String.valueOf(p.id), "originalPrice", p.price,
                        "currentPrice", p.price, "currency", "USD", "packageTitle", p.title, "packageType", r.f("queryType"),
                        "packageDescription", p.title, "packageIncluded", J.o("proId", p.proId, "proName", p.title,
                                "proNum", String.valueOf(p.coins), "proType", "coins")));
            }
            return J.o("balanceSum", String.valueOf(r.me.balance), "coursePackageModelList", list);
        });
        api.on("order/orderPayV2", r -> {
            Store.CoinPackage pack = null;
            for (Store.CoinPackage p : s.packages) {
                if (p.id == r.i("packageId")) {
                    pack = p;
                }
            }
            if (pack == null) {
                throw new Api.Fail(ERROR, "No such package");
            }
            Store.Order o = new Store.Order();
            o.orderNo = "O" + s.newId() + s.hex(4);
            o.userId = r.me.id;
            o.packageId = pack.id;
            s.orders.put(o.orderNo, o);
            return J.o("orderNo", o.orderNo, "payType", r.f("payType"));
        });
        api.on("order/payQuery", r -> {
            Store.Order o = s.orders.get(r.f("orderNo"));
            if (o == null || o.userId != r.me.id) {
                throw new Api.Fail(ERROR, "No such order");
            }
            // The store purchase cannot be verified here (no billing service), so the order stays
            // unpaid and no coins are credited.
            return J.o("payResp", J.o("orderNo", o.orderNo, "orderStatus", o.finished ? "ORDER_FINISH" : "ORDER_UNPAID",
                    "payStatus", "0", "queryStatus", "1", "totalFee", "", "tradeNo", ""), "payFlag", o.finished);
        });
    }

    static Store.Gift gift(Store s, long id) {
        for (Store.Gift g : s.gifts) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    private Store.Gift gift(long id) {
        Store.Gift g = gift(s, id);
        if (g == null) {
            throw new Api.Fail(ERROR, "No such gift");
        }
        return g;
    }

    /** Takes coins, or answers 30017 when the user has too few. */
    private void pay(Store.User u, long coins) {
        if (u.balance < coins) {
            throw new Api.Fail(NO_COINS, "Not enough coins");
        }
        u.balance -= coins;
    }

    /** A gift from the user's stock, else bought with coins on the spot. */
    private void useGift(Store.User u, Store.Gift g) {
        int stock = u.giftStock.getOrDefault(g.id, 0);
        if (stock > 0) {
            u.giftStock.put(g.id, stock - 1);
        } else {
            pay(u, g.price);
        }
    }

    private JsonObject giftInfo(Store.Gift g) {
        String img = s.media(g.image);
        return J.o("id", (int) g.id, "giftEName", g.eName, "giftCName", g.eName, "explain1", g.eName,
                "goldPriceValue", String.valueOf(g.price), "priceUnit", "coins", "giftType", "v1_gift",
                "serialNumber", String.valueOf(g.id), "status", "1", "bigImg", img, "smallImg", img,
                "invalidImg", img, "cartoonUrl", "", "createTime", 0L);
    }

    /** The gift picker: every gift with how many of it the user holds. */
    private JsonObject purchased(Store.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Gift g : s.gifts) {
            list.add(J.o("giftId", g.id, "giftEName", g.eName, "explain1", g.eName,
                    "giftSize", u.giftStock.getOrDefault(g.id, 0), "priceValue", g.price));
        }
        return J.o("balanceSum", u.balance, "giftGetList", list);
    }
}
