// Stand-in for the app's API server: its state and the answer to each endpoint the app calls (see ApiServer).
// Users, rooms, categories, banners, recharge packages and settings come from the seed data; SMS codes, tokens, passwords,
// profiles and cancelled accounts are kept as the app's calls change them.
// Rooms: who is in a room and who sits on which seat is what the voice room stand-in (VoiceRoomServer) holds; the
// seed data's room_members put users there, and this state keeps seat holds, seat applications and follows.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomServer;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The server's data and rules; one method per group of endpoints. */
public final class ApiState {

    /** A refusal: the code and message the app gets in the envelope. */
    public static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final JsonObject original;
    private JsonObject seed;
    private JsonArray users;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Seats held by holdSeat and not yet sat on: "roomId:seat" to the user id and when. */
    private final Map<String, long[]> seatHolds = new HashMap<>();
    /** The recharge orders by order number: user, diamond, amount, notes, paid. */
    private final Map<String, JsonObject> orders = new HashMap<>();
    /** This server's address (set by ApiServer), where Alipay sends its payment notices. */
    String baseUrl = "";
    /** The face verifications started, by order number: nonce, face_id, user. */
    private final Map<String, JsonObject> faceOrders = new HashMap<>();
    /** How many codes send_code_to_user has sent (its answer is the code's number). */
    private int codeRequests;

    ApiState(JsonObject seed) {
        this.original = seed;
        reset();
    }

    /** Back to the data file's state, as a server just started (the test host does this before each test). */
    public synchronized void reset() {
        seed = original.deepCopy();
        users = seed.getAsJsonArray("users");
        smsCodes.clear();
        sessions.clear();
        seatHolds.clear();
        seedVoiceRooms();
        seedGiftWallets();
        orders.clear();
        faceOrders.clear();
    }

    /** The last SMS code sent to this phone (what the user would read on it), or null. */
    public synchronized String smsCodeSentTo(String phone) {
        return smsCodes.get(phone);
    }

    /** The login password the server keeps for this phone's user, or null. */
    public synchronized String passwordOf(String phone) {
        JsonObject user = userByPhone(phone);
        return user != null && user.has("password") ? user.get("password").getAsString() : null;
    }

    /** The wallet (payment) password the server keeps for this phone's user, or null. */
    public synchronized String walletPasswordOf(String phone) {
        JsonObject user = userByPhone(phone);
        return user != null && user.has("wallet_password") ? user.get("wallet_password").getAsString() : null;
    }

    // red packet
    /** The diamonds this phone's user has now. */
    public synchronized long diamondsOf(String phone) {
        return balance(userByPhone(phone)).get("diamond").getAsLong();
    }

    synchronized JsonElement handle(String path, JsonObject body, String token) {
        switch (path) {
            case "v1/config/thirdPartyConfig":
                return seed.get("third_party_config");
            case "v1/app/checkVersion":
                return seed.get("version");
            case "v1/risk/check":
                return new JsonObject();
            case "v1/login/sendSms":
                return sendSms(text(body, "phone"));
            case "v1/login/smsLogin":
                return smsLogin(text(body, "phone"), text(body, "code"));
            case "v1/login/accountLogin":
                return accountLogin(text(body, "account"), text(body, "password"));
            case "v1/user/checkSmsCode":
                checkCode(user(token).get("phone").getAsString(), text(body, "code"));
                return JsonNull.INSTANCE;
            case "v1/user/bindPhone":
                return bindPhone(user(token), text(body, "phone"), text(body, "code"));
            case "v1/user/set_user_password":
                if (body.has("password_type") && body.get("password_type").getAsInt() == 1) {
                    return walletPassword(user(token), text(body, "password"), text(body, "code"));
                }
                user(token).addProperty("password", text(body, "password"));
                return JsonNull.INSTANCE;
            case "v1/user/logoff":
                user(token).addProperty("cancelled", true);
                sessions.remove(token);
                return JsonNull.INSTANCE;
            case "v1/user/bindChannel":
                user(token).addProperty("channel_id", text(body, "channel_id"));
                return JsonNull.INSTANCE;
            case "v1/login/getAndCheckUserCertification":
                return certification(user(token));
            case "v1/user/userInfo":
                return ownProfile(user(token));
            case "v1/user/updatePersonalInfo":
                return updateProfile(user(token), body);
            case "v1/level/userLevel":
                JsonObject level = new JsonObject();
                level.add("user_level", user(token).getAsJsonObject("user_info").get("user_level"));
                return level;
            case "v1/room/getRoomCategory":
                return seed.get("room_categories");
            case "v1/room/getRoomBanner":
                JsonObject banners = new JsonObject();
                banners.add("banner_list", seed.get("banners"));
                return banners;
            case "v1/room/getPartyList":
                return partyList(body);
            case "v1/room/getRandPartyRoom":
                return randomRoom();
            case "v1/room/getUserIsLiveRoom":
                return liveRoomOf(user(token));
            case "v1/room/getRoomSetting":
                return roomSetting(Integer.parseInt(text(body, "room_service_type")));
            case "v1/room/getRoomBg":
                return seed.get("room_backgrounds");
            case "v1/room/createRoom":
                return createRoom(user(token), body);
            case "v1/cos/credential":
                user(token);
                return cosCredential();
            case "v1/search/search":
                return search(text(body, "keyword"));
            case "v1/recharge/list":
                user(token);
                return rechargePackages(Integer.parseInt(text(body, "type")));
            case "v1/room/getRoomInfo":
                JsonObject visited = notKickedOut(token, room(body));
                roomVisited(token, visited);
                return roomInfo(visited, body.has("password") ? body.get("password").getAsString() : null);
            case "v1/room/getEnterBanner":
                room(body);
                JsonObject enterBanners = new JsonObject();
                enterBanners.add("banner_list", seed.get("enter_banners"));
                return enterBanners;
            case "v1/room/exitRoom":
                return exitRoom(user(token), room(body));
            case "v1/room/destroyRoom":
                return destroyRoom(user(token), room(body));
            case "v1/seat/holdSeat":
                return holdSeat(user(token), room(body), Integer.parseInt(text(body, "seat_number")));
            case "v1/seat/getApplySeatList":
                user(token);
                return applySeatList(room(body));
            case "v1/seat/agreeSeat":
                return agreeSeat(user(token), room(body), Integer.parseInt(text(body, "user_id")));
            case "v1/seat/rejectSeat":
                return rejectSeat(user(token), room(body), Integer.parseInt(text(body, "user_id")));
            case "v1/seat/getSeatUserScoreList":
                user(token);
                return seatScores(room(body));
            case "v1/room/getRoomUserList":
                user(token);
                return roomUserList(room(body), body);
            case "v1/user/otherUserInfo":
                return otherUserInfo(user(token), text(body, "user_id"));
            case "v1/relation/follow":
                return follow(user(token), Integer.parseInt(text(body, "attention_id")), true);
            case "v1/relation/unfollow":
                return follow(user(token), Integer.parseInt(text(body, "attention_id")), false);
            case "v1/recharge/checkRecharge":
                return rechargeCertification(user(token));
            case "v1/recharge/aliPay":
                return alipayOrder(user(token), body);
            case "v1/recharge/wxPay":
                return wechatOrder(user(token), body);
            case "v1/recharge/alipayNotify":
                return orderPaid(text(body, "out_trade_no"), text(body, "trade_status"));
            case "v1/recharge/billList":
                return bills(user(token), body);
            case "v1/recharge/firstRechargeConfig":
                user(token);
                return seed.get("first_recharge");
            case "v1/wallet/balance":
                return balance(user(token));
            case "v1/user/send_code_to_user":
                sendSms(user(token).get("phone").getAsString());
                return new JsonPrimitive(String.valueOf(++codeRequests));
            case "v1/user/check_is_set_password":
                return isSetPassword(user(token), body);
            case "v1/wallet/checkTransferDiamondsAuth":
                JsonObject auth = new JsonObject();
                auth.addProperty("is_white_list", user(token).has("is_white_list") && user(token).get("is_white_list").getAsBoolean());
                return auth;
            case "v1/wallet/transferDiamonds":
                return transferDiamonds(user(token), body);
            case "v1/login/getAdvFaceId":
                return faceOrder(user(token), text(body, "name"), text(body, "id_card"));
            case "v1/login/queryFaceRecord":
                return faceRecord(user(token), text(body, "OrderNo"), text(body, "Nonce"));
            case "v1/relation/static":
                return relationStatistics(user(token));
            case "v1/relation/friends":
                return pageOf(relationList(user(token), "friends"), body);
            case "v1/relation/attentionList":
                return pageOf(relationList(user(token), "attention"), body);
            case "v1/user/fansList":
                return pageOf(relationList(user(token), "fans"), body);
            case "v1/user/updateNickName":
                return updateOwnField(user(token), "nick_name", "nickname", text(body, "nickname"));
            case "v1/user/updateAvatar":
                return updateOwnField(user(token), "avatar", "avatar", text(body, "avatar"));
            case "v1/user/get_user_profile":
                return privacyList(user(token));
            case "v1/user/set_user_profile":
                privacySettings(user(token)).add(text(body, "profile_flag"), new JsonPrimitive(Integer.parseInt(text(body, "setting_flag"))));
                return new JsonPrimitive("");
            case "v1/user/blackList":
                return pageOf(relationList(user(token), "black"), body);
            case "v1/user/addBlack":
                return block(user(token), Integer.parseInt(text(body, "attention_id")), true);
            case "v1/user/removeBlack":
                return block(user(token), Integer.parseInt(text(body, "user_id")), false);
            case "v1/user/userCenter":
                return userCenter(user(token), Integer.parseInt(text(body, "user_id")));
            // room chat
            case "v1/guild/getOfficialNoticeList":
                user(token);
                return officialNotices(body);
            case "v1/room/clearRoomChat":
                return clearRoomChat(user(token), room(body));
            // gifts
            case "v1/gift/index":
                user(token);
                return giftIndex();
            case "v1/gift/bag":
                return giftBag(user(token));
            case "v1/gift/reward":
                return rewardGift(user(token), room(body), body);
            case "v1/gift/reward_all_gift":
                return rewardAllGifts(user(token), room(body), body);
            // relationships: who visited the user's home page (getGuestLog) and whose pages the user visited (getVisitLog)
            case "v1/relation/getGuestLog":
                return pageOf(visits(user(token), "visited_id", "user_id"), body);
            case "v1/relation/getVisitLog":
                return pageOf(visits(user(token), "user_id", "visited_id"), body);
            // guilds: the data file's guilds, their members with roles (1 owner, 9 member) and the requests to join or leave
            case "v1/guild/myGuildInfo":
                return myGuild(user(token));
            case "v1/guild/listGuildSquare":
                return guildSquare(user(token), body);
            case "v1/guild/applyJoinGuild":
                return applyToGuild(user(token), guild(body), Integer.parseInt(text(body, "type")));
            case "v1/guild/listUserApplyJoin":
                return guildApplications(ownGuild(user(token), guild(body)));
            case "v1/guild/handleUserApplyGuild":
                return handleGuildApplication(ownGuild(user(token), guild(body)), Integer.parseInt(text(body, "id")), Integer.parseInt(text(body, "type")));
            case "v1/guild/listGuildMember":
                user(token);
                return guildMembers(guild(body), body);
            case "v1/guild/listGuildNotice":
                user(token);
                JsonObject notices = new JsonObject();
                notices.add("list", guild(body).has("feedback") ? guild(body).get("feedback") : new JsonArray());
                return notices;
            case "v1/guild/deleteGuildMember":
                return removeGuildMember(ownGuild(user(token), guild(body)), Integer.parseInt(text(body, "user_id")));
            case "v1/guild/permitGuildUserChat":
                guildMember(ownGuild(user(token), guild(body)), Integer.parseInt(text(body, "user_id"))).addProperty("permit_private_chat", Integer.parseInt(text(body, "state")));
                return new JsonObject();
            case "v1/guild/getForceExitGuildFee":
                return exitFee(user(token), guild(body));
            case "v1/guild/forceQuitGuild":
                return forceQuitGuild(user(token), guild(body));
            // a user's home page: guard (CP) relations and the gift wall; the report screen's home settings
            case "v1/relation/getCpConfig":
                user(token);
                return seed.get("cp_config");
            case "v1/relation/buyCp":
                return buyCp(user(token), body);
            case "v1/relation/getCoupleList":
                user(token);
                return coupleList(Integer.parseInt(text(body, "user_id")));
            case "v1/relation/checkCouple":
                user(token);
                JsonArray couples = coupleList(Integer.parseInt(text(body, "user_id"))).getAsJsonArray("list");
                return couples.size() > 0 ? couples.get(0) : JsonNull.INSTANCE;
            case "v1/gift/getGiftWall":
                user(token);
                return giftWall(body);
            case "v1/home/setting":
                user(token);
                return new JsonObject();
            // loudspeaker and mic relations
            case "v1/room/getBroadcastKv":
                return freeBroadcasts(user(token));
            case "v1/room/sendBroadcastMsg":
                return sendBroadcast(user(token), Integer.parseInt(text(body, "type")), text(body, "content"));
            case "v1/room/getCpConf":
                user(token);
                return seed.get("seat_relation_kinds");
            case "v1/room/getCpList":
                user(token);
                return seatRelations(room(body));
            case "v1/seat/setSeatRelation":
                return setSeatRelation(user(token), room(body), body);
            // rank lists: the global and room lists, computed from the gifts and visits recorded here
            case "v1/rank/charm":
                user(token);
                return rankRows(giftsFor(body), "to", null, "receiver_user_info");
            case "v1/rank/contribution":
                user(token);
                return rankRows(giftsFor(body), "from", null, "sender_user_info");
            case "v1/rank/guardian":
                user(token);
                return rankRows(giftsFor(body), "from", "to", "sender_user_info");
            case "v1/rank/love":
                user(token);
                return loveRows(giftsFor(body));
            case "v1/rank/achievement":
                user(token);
                return achievementRows(giftsFor(body));
            case "v1/room/getRoomStat":
                user(token);
                return roomStat(room(body), body);
            case "v1/room/getRoomOpLog":
                user(token);
                return roomOpLog(room(body), body);
            // room settings and admin
            case "v1/room/updateRoomSetting":
                return updateRoomSetting(user(token), room(body), body);
            case "v1/room/setRoomAdmin":
                return setRoomAdmin(user(token), room(body), Integer.parseInt(text(body, "user_id")), Integer.parseInt(text(body, "type")));
            case "v1/room/removeUser":
                return removeUser(user(token), room(body), Integer.parseInt(text(body, "to_user_id")), body.has("minute") ? body.get("minute").getAsInt() : 0);
            case "v1/room/removeKickOut":
                return removeKickOut(user(token), room(body), Integer.parseInt(text(body, "user_id")));
            case "v1/seat/clearSeatScore":
                return clearSeatScore(user(token), room(body), body);
            case "v1/room/getGiftConfig":
                user(token);
                JsonObject giftConfigRoom = room(body);
                return giftConfigRoom.has("gift_config") ? giftConfigRoom.get("gift_config") : new JsonObject();
            // order-dispatch room
            case "v1/room/dispatchOrder":
                return dispatchOrder(user(token), room(body), text(body, "content"), Integer.parseInt(text(body, "price")));
            case "v1/room/getOrderList":
                user(token);
                return orderList(room(body), body);
            case "v1/room/setOrderStatus":
                return setOrderStatus(user(token), text(body, "order_id"), Integer.parseInt(text(body, "status")));
            // room music
            case "v1/room/getMusicList":
                user(token);
                return musicList(body);
            // room mini-games (capsule toys, singing box, hiding from the activity rank)
            case "v1/activity/getScore":
                return activityScore(user(token), Integer.parseInt(text(body, "activity_id")));
            case "v1/activity/getActivity":
                user(token);
                return activityOf(Integer.parseInt(text(body, "activity_id")));
            case "v1/activity/getRedemptionList":
                user(token);
                return redemptionRules(Integer.parseInt(text(body, "activity_id")));
            case "v1/activity/redemption":
                return redeem(user(token), Integer.parseInt(text(body, "rule_id")), Integer.parseInt(text(body, "number")));
            case "v1/activity/openBox":
                return openBox(user(token), Integer.parseInt(text(body, "activity_id")), Integer.parseInt(text(body, "open_type")),
                        Integer.parseInt(text(body, "type")));
            case "v1/rank/get_user_is_hide_activity_rank":
                return hidesFromRank(user(token), text(body, "act_id"), false);
            case "v1/rank/hide_activity_rank":
                return hidesFromRank(user(token), text(body, "act_id"), true);
            // wish
            case "v1/activity/index":
                user(token);
                return activityIndex(activityOf(Integer.parseInt(body.has("act_id") ? text(body, "act_id") : text(body, "activity_id"))));
            case "v1/activity/kabu/wish_coin/getTempData":
                return wishCard(user(token));
            case "v1/activity/kabu/wish_coin/prize":
                user(token);
                return wishPrize();
            // decoration shop, backpack, gift boxes, level, noble and pretty numbers
            case "v1/goods/index":
                user(token);
                return sizedPage(byKey(seed.getAsJsonArray("goods"), "goods_type", body), body);
            case "v1/goods/buy": // an activity's goods buy its points; the others are decorations
                return activityGoods(Integer.parseInt(text(body, "goods_id"))) != null
                        ? buyActivityGoods(user(token), Integer.parseInt(text(body, "goods_id")), Integer.parseInt(text(body, "num")))
                        : buyGoods(user(token), Integer.parseInt(text(body, "goods_id")));
            case "v1/goods/backpack":
                return sizedPage(byKey(goodsOf(user(token)), "goods_type", body), body);
            case "v1/goods/use":
                return useGoods(user(token), Integer.parseInt(text(body, "goods_id")), true);
            case "v1/goods/stop":
                return useGoods(user(token), Integer.parseInt(text(body, "goods_id")), false);
            case "v1/box/getBoxConfigsByCategory":
                user(token);
                JsonObject boxes = new JsonObject();
                boxes.add("box_configs", byKey(seed.getAsJsonArray("gift_boxes"), "category", body));
                return boxes;
            case "v1/box/raffle":
                return raffle(user(token), Integer.parseInt(text(body, "box_id")), Integer.parseInt(text(body, "num")));
            case "v1/noble/grade":
                return nobleGrade(user(token));
            case "v1/number/list":
                user(token);
                return sizedPage(byKey(seed.getAsJsonArray("pretty_numbers"), "category_id", body), body);
            case "v1/number/buy":
                return buyNumber(user(token), Integer.parseInt(text(body, "id")), Integer.parseInt(text(body, "days")));
            case "v1/number/myList":
                return sizedPage(numbersOf(user(token)), body);
            case "v1/number/use":
                return useNumber(user(token), text(body, "number"), Integer.parseInt(text(body, "type")) == 1);
            // in use and noble
            case "v1/noble/buy":
                return buyNoble(user(token), Integer.parseInt(text(body, "nobel_level")));
            // square posts: the data file's moments, newest first, and the ones the users publish
            case "v1/moments/list":
                return moments(user(token), body);
            case "v1/moments/bannerList":
                user(token);
                return seed.get("moment_banners");
            case "v1/moments/publish":
                return publishMoment(user(token), body);
            // comments and messages: comments and likes of a post are the poster's interaction messages
            case "v1/moments/comment":
                return comment(user(token), body);
            case "v1/moments/commentList":
                return comments(user(token), body);
            case "v1/moments/thumbsup":
                return thumbsup(user(token), body);
            case "v1/moments/commentThumbsup":
                return commentThumbsup(user(token), body);
            case "v1/moments/deleteComment":
                return deleteComment(user(token), body);
            case "v1/moments/details":
                return momentDetails(user(token), body);
            case "v1/message/getInteractionList":
                return interactions(user(token), body.has("type") ? body.get("type").getAsInt() : 0);
            case "v1/message/getLastMessageType":
                return lastMessageType(user(token));
            case "v1/message/getSystemMessageList":
                return systemMessages(user(token));
            default:
                throw new ApiError(404, "no such endpoint: " + path);
        }
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        String text = value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        if (text.isEmpty()) {
            throw new ApiError(400, name + " is required");
        }
        return text;
    }

    private JsonObject user(String token) {
        JsonObject user = token == null ? null : sessions.get(token);
        if (user == null) {
            throw new ApiError(401, "not logged in");
        }
        return user;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonElement e : users) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonElement sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[api-server] SMS code for " + phone + ": " + code);
        return new JsonPrimitive("");
    }

    private void checkCode(String phone, String code) {
        if (!code.equals(smsCodes.get(phone))) {
            throw new ApiError(40008, "wrong verification code");
        }
        smsCodes.remove(phone);
    }

    private JsonObject smsLogin(String phone, String code) {
        checkCode(phone, code);
        JsonObject user = userByPhone(phone);
        if (user == null) {
            user = newUser(phone);
        }
        return login(user);
    }

    private JsonObject accountLogin(String account, String password) {
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            JsonObject info = user.getAsJsonObject("user_info");
            boolean named = account.equals(user.get("phone").getAsString())
                    || account.equals(info.get("user_number").getAsString());
            if (named && user.has("password") && password.equals(user.get("password").getAsString())) {
                return login(user);
            }
        }
        throw new ApiError(400, "wrong account or password");
    }

    private JsonObject newUser(String phone) {
        int id = 10000 + users.size() + 1;
        JsonObject info = new JsonObject();
        info.addProperty("user_id", id);
        info.addProperty("user_number", String.valueOf(id));
        info.addProperty("nick_name", "");
        info.addProperty("avatar", "");
        info.addProperty("user_level", 0);
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("is_reg", false);
        user.add("user_info", info);
        users.add(user);
        return user;
    }

    private JsonObject login(JsonObject user) {
        if (user.has("cancelled") && user.get("cancelled").getAsBoolean()) {
            throw new ApiError(403, "this account has been cancelled");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        VoiceRoomServer.getInstance().putUser(profile(user));
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        reply.addProperty("user_sig", "sig-" + user.getAsJsonObject("user_info").get("user_id").getAsInt());
        reply.add("phone", user.get("phone"));
        reply.add("is_reg", user.get("is_reg"));
        reply.add("user_info", user.get("user_info"));
        return reply;
    }

    private JsonElement bindPhone(JsonObject user, String phone, String code) {
        checkCode(phone, code);
        if (userByPhone(phone) != null) {
            throw new ApiError(400, "this phone is already bound");
        }
        user.addProperty("phone", phone);
        return JsonNull.INSTANCE;
    }

    /** Whether the user has passed real-name verification: identity_verified 1, else 0. */
    private JsonObject certification(JsonObject user) {
        JsonElement verified = user.getAsJsonObject("user_info").get("identity_verified");
        JsonObject reply = new JsonObject();
        reply.addProperty("identity_verified", verified == null ? 0 : verified.getAsInt());
        return reply;
    }

    private JsonElement updateProfile(JsonObject user, JsonObject body) {
        JsonObject info = user.getAsJsonObject("user_info");
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            info.add(field.getKey(), field.getValue());
        }
        user.addProperty("is_reg", true);
        VoiceRoomServer.getInstance().putUser(profile(user));
        return new JsonObject();
    }

    private JsonObject partyList(JsonObject body) {
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int size = body.has("page_size") ? body.get("page_size").getAsInt() : 20;
        int category = body.has("room_category_id") ? body.get("room_category_id").getAsInt() : 0;
        JsonArray matching = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (category == 0 || room.get("room_category_id").getAsInt() == category) {
                matching.add(room);
            }
        }
        JsonArray pageRooms = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(matching.size(), from + size); i++) {
            pageRooms.add(matching.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("is_ended", from + size >= matching.size());
        reply.addProperty("page_index", page);
        reply.add("room_list", pageRooms);
        return reply;
    }

    private JsonObject randomRoom() {
        JsonArray ids = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("is_live").getAsInt() == 1) {
                ids.add(e.getAsJsonObject().get("room_id"));
            }
        }
        if (ids.size() == 0) {
            throw new ApiError(400, "no room is open");
        }
        JsonObject reply = new JsonObject();
        reply.add("randRoomIdList", ids);
        reply.add("room_id", ids.get(random.nextInt(ids.size())));
        return reply;
    }

    private JsonObject liveRoomOf(JsonObject user) {
        int userId = user.getAsJsonObject("user_info").get("user_id").getAsInt();
        int roomId = 0;
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (room.get("owner_id").getAsInt() == userId && room.get("is_live").getAsInt() == 1) {
                roomId = room.get("room_id").getAsInt();
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("room_id", roomId);
        return reply;
    }

    /** The create-room form's presets for a service type: its categories, and no earlier room to fill the form from. */
    private JsonObject roomSetting(int serviceType) {
        JsonArray categories = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("room_categories")) {
            if (e.getAsJsonObject().get("type").getAsInt() == serviceType) {
                categories.add(e);
            }
        }
        JsonObject setting = new JsonObject();
        setting.add("category_list", categories);
        JsonArray list = new JsonArray();
        list.add(setting);
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    /** A new open room owned by the user, from the form's fields; it is listed in its category from now on. */
    private JsonObject createRoom(JsonObject user, JsonObject body) {
        String name = text(body, "room_name");
        int category = Integer.parseInt(text(body, "room_category_id"));
        int roomId = 100;
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            roomId = Math.max(roomId, e.getAsJsonObject().get("room_id").getAsInt());
        }
        roomId++;
        long now = System.currentTimeMillis() / 1000;
        JsonObject room = new JsonObject();
        room.addProperty("room_id", roomId);
        room.addProperty("room_number", 800000 + roomId);
        room.addProperty("room_name", name);
        room.addProperty("notice", body.has("notice") ? body.get("notice").getAsString() : "");
        room.addProperty("cover_path", body.has("cover_path") ? body.get("cover_path").getAsString() : "");
        room.addProperty("bg_path", body.has("bg_path") ? body.get("bg_path").getAsString() : "");
        room.addProperty("room_category_id", category);
        room.addProperty("room_category_icon", "");
        room.addProperty("service_type", Integer.parseInt(text(body, "room_service_type")));
        room.addProperty("owner_id", user.getAsJsonObject("user_info").get("user_id").getAsInt());
        room.addProperty("is_live", 1);
        room.addProperty("password", "");
        room.addProperty("public_chat_status", 1);
        room.addProperty("seat_score_status", 2);
        room.addProperty("seating_type", 8);
        room.addProperty("owner_seat_status", 1);
        room.addProperty("host_seat_status", 0);
        room.addProperty("broadcast_id", 0);
        room.addProperty("welcome_text", "");
        room.addProperty("heat_value", 0);
        room.addProperty("create_time", now);
        room.addProperty("modify_time", now);
        seed.getAsJsonArray("rooms").add(room);
        JsonObject reply = new JsonObject();
        reply.addProperty("room_id", roomId);
        return reply;
    }

    /** Temporary keys for the file storage, valid for half an hour from now (what the COS stand-in asks its provider for). */
    private JsonObject cosCredential() {
        long now = System.currentTimeMillis() / 1000;
        JsonObject keys = new JsonObject();
        keys.addProperty("TmpSecretId", UUID.randomUUID().toString());
        keys.addProperty("TmpSecretKey", UUID.randomUUID().toString());
        keys.addProperty("Token", UUID.randomUUID().toString());
        JsonObject reply = new JsonObject();
        reply.add("Credentials", keys);
        reply.addProperty("StartTime", now);
        reply.addProperty("ExpiredTime", now + 1800);
        reply.addProperty("Expiration", java.time.Instant.ofEpochSecond(now + 1800).toString());
        reply.addProperty("RequestId", UUID.randomUUID().toString());
        return reply;
    }

    /** The recharge packages of one kind (the wallet's is type 1), as the data file lists them. */
    private JsonObject rechargePackages(int type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("recharge_packages")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                list.add(e);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    // ---- voice rooms: info, seats, applications, the users in a room, follows ----

    /** Puts every user's profile and the seed rooms, with their seated users and applicants, into the voice room service. */
    private void seedVoiceRooms() {
        VoiceRoomServer voice = VoiceRoomServer.getInstance();
        voice.reset();
        for (JsonElement e : users) {
            voice.putUser(profile(e.getAsJsonObject()));
        }
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            voice.openRoom(room.get("room_id").getAsInt(), room.get("room_name").getAsString(),
                    room.get("cover_path").getAsString(), VoiceRoomServer.DEFAULT_SEAT_COUNT);
        }
        for (JsonElement e : seed.getAsJsonArray("room_members")) {
            JsonObject members = e.getAsJsonObject();
            int roomId = members.get("room_id").getAsInt();
            JsonArray seats = members.getAsJsonArray("seats");
            for (int i = 0; i < seats.size(); i++) {
                int userId = seats.get(i).getAsInt();
                if (userId != 0) {
                    voice.userEnter(roomId, profile(userById(userId)));
                    voice.userEnterSeat(roomId, i, String.valueOf(userId));
                }
            }
            for (JsonElement apply : members.getAsJsonArray("apply_list")) {
                voice.userEnter(roomId, profile(userById(apply.getAsJsonObject().get("user_id").getAsInt())));
            }
        }
    }

    /** The IM profile the voice room shows for a user: id, nickname, avatar, level and number. */
    private static TRTCVoiceRoomDef.UserInfo profile(JsonObject user) {
        JsonObject info = user.getAsJsonObject("user_info");
        TRTCVoiceRoomDef.UserInfo profile = new TRTCVoiceRoomDef.UserInfo();
        profile.userId = info.get("user_id").getAsString();
        profile.userName = info.get("nick_name").isJsonNull() ? "" : info.get("nick_name").getAsString();
        profile.userAvatar = info.get("avatar").isJsonNull() ? "" : info.get("avatar").getAsString();
        profile.userLevel = info.get("user_level").getAsInt();
        profile.customInfo.put("UserNum", info.get("user_number").getAsString().getBytes(StandardCharsets.UTF_8));
        profile.customInfo.put("UserMall", userMall(user).toString().getBytes(StandardCharsets.UTF_8)); // in use
        return profile;
    }

    private JsonObject userById(int userId) {
        for (JsonElement e : users) {
            if (e.getAsJsonObject().getAsJsonObject("user_info").get("user_id").getAsInt() == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int idOf(JsonObject user) {
        return user.getAsJsonObject("user_info").get("user_id").getAsInt();
    }

    /** The room named by room_id in the request; a destroyed or unknown room is refused. */
    private JsonObject room(JsonObject body) {
        int roomId = Integer.parseInt(text(body, "room_id"));
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("room_id").getAsInt() == roomId) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(400, "this room does not exist");
    }

    /** The room's applications and admins (seed room_members), made when the room has none. */
    private JsonObject membersOf(JsonObject room) {
        int roomId = room.get("room_id").getAsInt();
        JsonArray all = seed.getAsJsonArray("room_members");
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("room_id").getAsInt() == roomId) {
                return e.getAsJsonObject();
            }
        }
        JsonObject members = new JsonObject();
        members.addProperty("room_id", roomId);
        members.add("seats", new JsonArray());
        members.add("apply_list", new JsonArray());
        members.add("admin_ids", new JsonArray());
        all.add(members);
        return members;
    }

    private boolean isOwnerOrAdmin(JsonObject room, int userId) {
        return room.get("owner_id").getAsInt() == userId
                || membersOf(room).getAsJsonArray("admin_ids").contains(new JsonPrimitive(userId));
    }

    /** The room as RoomInfoBean reads it: its fields, its category's name and whether it asks for a password (never the password). */
    private JsonObject roomInfo(JsonObject room, String password) {
        String roomPassword = room.has("password") ? room.get("password").getAsString() : "";
        if (password != null && !password.isEmpty() && !password.equals(roomPassword)) {
            throw new ApiError(400, "wrong room password");
        }
        JsonObject info = room.deepCopy();
        info.remove("password");
        info.addProperty("is_need_pwd", !roomPassword.isEmpty());
        info.addProperty("room_category_name", "");
        for (JsonElement e : seed.getAsJsonArray("room_categories")) {
            if (e.getAsJsonObject().get("id").getAsInt() == room.get("room_category_id").getAsInt()) {
                info.add("room_category_name", e.getAsJsonObject().get("name"));
            }
        }
        return info;
    }

    /** The user leaves the room: out of its users, its seat, its applications and its seat holds. */
    private JsonElement exitRoom(JsonObject user, JsonObject room) {
        int roomId = room.get("room_id").getAsInt();
        int userId = idOf(user);
        VoiceRoomServer.getInstance().userExit(roomId, String.valueOf(userId));
        removeApplication(room, userId);
        seatHolds.values().removeIf(hold -> hold[0] == userId);
        return new JsonPrimitive("");
    }

    /** The owner closes the room: it leaves the lists and everyone in it hears that it is gone. */
    private JsonObject destroyRoom(JsonObject user, JsonObject room) {
        if (room.get("owner_id").getAsInt() != idOf(user)) {
            throw new ApiError(500, "only the room owner can close the room");
        }
        int roomId = room.get("room_id").getAsInt();
        seed.getAsJsonArray("rooms").remove(room);
        VoiceRoomServer.getInstance().destroyRoom(roomId);
        return new JsonObject();
    }

    /**
     * Asks for seat seat_number (0 the host seat). In a room that asks for applying (seating_type 2) a user who is
     * neither its owner nor an admin is put on its application list (data 2); else the seat, when free, is held
     * for the user, who then takes it in the voice room (data 1). A seat taken, closed or held is refused.
     */
    private JsonElement holdSeat(JsonObject user, JsonObject room, int seat) {
        int roomId = room.get("room_id").getAsInt();
        int userId = idOf(user);
        VoiceRoomServer voice = VoiceRoomServer.getInstance();
        List<TRTCVoiceRoomDef.SeatInfo> seats = voice.seatInfoList(roomId);
        if (!voice.memberIds(roomId).contains(String.valueOf(userId))) {
            throw new ApiError(500, "enter the room first");
        }
        if (seat < 0 || seat >= seats.size()) {
            throw new ApiError(500, "no such seat");
        }
        if (room.get("seating_type").getAsInt() == 2 && !isOwnerOrAdmin(room, userId)) {
            removeApplication(room, userId);
            JsonObject apply = new JsonObject();
            apply.addProperty("user_id", userId);
            apply.addProperty("seat_number", seat);
            membersOf(room).getAsJsonArray("apply_list").add(apply);
            applyListChanged(roomId);
            return new JsonPrimitive(2);
        }
        if (!seatFree(roomId, seat, userId)) {
            throw new ApiError(500, "this seat is taken");
        }
        seatHolds.put(roomId + ":" + seat, new long[]{userId, System.currentTimeMillis()});
        return new JsonPrimitive(1);
    }

    /**
     * Whether a seat is empty in the voice room and not held for another user. A hold ends when its user sits
     * down or leaves the room, or after ten seconds.
     */
    private boolean seatFree(int roomId, int seat, int userId) {
        VoiceRoomServer voice = VoiceRoomServer.getInstance();
        List<TRTCVoiceRoomDef.SeatInfo> seats = voice.seatInfoList(roomId);
        if (seats.get(seat).status != TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED) {
            return false;
        }
        long[] hold = seatHolds.get(roomId + ":" + seat);
        if (hold == null || hold[0] == userId) {
            return true;
        }
        String holder = String.valueOf(hold[0]);
        boolean seated = false;
        for (TRTCVoiceRoomDef.SeatInfo s : seats) {
            seated |= holder.equals(s.userId);
        }
        if (seated || !voice.memberIds(roomId).contains(holder) || System.currentTimeMillis() - hold[1] > 10_000) {
            seatHolds.remove(roomId + ":" + seat);
            return true;
        }
        return false;
    }

    /** The users applying for a seat, as SyleVikBean reads them (avater is the app's spelling). */
    private JsonObject applySeatList(JsonObject room) {
        JsonArray list = new JsonArray();
        for (JsonElement e : membersOf(room).getAsJsonArray("apply_list")) {
            JsonObject info = userById(e.getAsJsonObject().get("user_id").getAsInt()).getAsJsonObject("user_info");
            JsonObject mic = new JsonObject();
            mic.add("user_id", info.get("user_id"));
            mic.add("nickname", info.get("nick_name"));
            mic.add("avater", info.get("avatar"));
            list.add(mic);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("total", list.size());
        reply.add("list", list);
        return reply;
    }

    /**
     * The owner (or an admin) lets an applicant on: the applicant is put on the seat asked for, or on the first
     * free one, in the voice room; data is the seat's number.
     */
    private JsonElement agreeSeat(JsonObject user, JsonObject room, int applicant) {
        int roomId = room.get("room_id").getAsInt();
        JsonObject apply = application(user, room, applicant);
        int seat = apply.get("seat_number").getAsInt();
        int seatCount = VoiceRoomServer.getInstance().seatInfoList(roomId).size();
        if (seat < 0 || seat >= seatCount || !seatFree(roomId, seat, applicant)) {
            seat = -1;
            for (int i = 1; i < seatCount && seat < 0; i++) {
                seat = seatFree(roomId, i, applicant) ? i : -1;
            }
        }
        if (seat < 0) {
            throw new ApiError(500, "no seat is free");
        }
        removeApplication(room, applicant);
        applyListChanged(roomId);
        if (VoiceRoomServer.getInstance().userEnterSeat(roomId, seat, String.valueOf(applicant)) != 0) {
            throw new ApiError(500, "this user has left the room");
        }
        return new JsonPrimitive(seat);
    }

    /** The owner (or an admin) turns an applicant down; the reply is the room. */
    private JsonObject rejectSeat(JsonObject user, JsonObject room, int applicant) {
        application(user, room, applicant);
        removeApplication(room, applicant);
        applyListChanged(room.get("room_id").getAsInt());
        return roomInfo(room, null);
    }

    /** The applicant's application, when the user may decide on it. */
    private JsonObject application(JsonObject user, JsonObject room, int applicant) {
        if (!isOwnerOrAdmin(room, idOf(user))) {
            throw new ApiError(500, "only the room owner or an admin can do this");
        }
        for (JsonElement e : membersOf(room).getAsJsonArray("apply_list")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == applicant) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(500, "this user is not applying for a seat");
    }

    private void removeApplication(JsonObject room, int userId) {
        JsonArray list = membersOf(room).getAsJsonArray("apply_list");
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAsJsonObject().get("user_id").getAsInt() == userId) {
                list.remove(i);
            }
        }
    }

    /** Tells everyone in the room that the application list changed (signal 19), as the backend does over IM. */
    private static void applyListChanged(int roomId) {
        JsonObject data = new JsonObject();
        data.addProperty("attach", "");
        data.addProperty("fromId", 0);
        data.addProperty("remark", "");
        data.addProperty("sub_type", 0);
        JsonObject command = new JsonObject();
        command.addProperty("business_type", 19);
        command.addProperty("type", 0);
        command.addProperty("data", data.toString());
        VoiceRoomServer.getInstance().sendRoomCustomMsg(roomId, command.toString(), "", null);
    }

    /** A page of the room's users (user_group 0: everyone in the room, in joining order; 1: its admins). */
    /** The seat game scores of the room, user id to score; a room without scores answers an empty map. */
    private static JsonObject seatScores(JsonObject room) {
        if (!room.has("seat_scores")) {
            room.add("seat_scores", new JsonObject());
        }
        return room.getAsJsonObject("seat_scores");
    }

    private JsonObject roomUserList(JsonObject room, JsonObject body) {
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        int size = body.has("page_size") ? body.get("page_size").getAsInt() : 20;
        int group = body.has("user_group") ? body.get("user_group").getAsInt() : 0;
        JsonArray ids = new JsonArray();
        if (group == 1) {
            ids = membersOf(room).getAsJsonArray("admin_ids");
        } else if (group == 2) {
            ids = bannedIds(room);
        } else {
            for (String id : VoiceRoomServer.getInstance().memberIds(room.get("room_id").getAsInt())) {
                ids.add(Integer.parseInt(id));
            }
        }
        JsonArray list = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(ids.size(), from + size); i++) {
            JsonObject user = userById(ids.get(i).getAsInt());
            if (user != null) {
                JsonObject info = user.getAsJsonObject("user_info");
                JsonObject row = new JsonObject();
                row.add("user_id", info.get("user_id"));
                row.add("nickname", info.get("nick_name"));
                row.add("avatar", info.get("avatar"));
                list.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", ids.size());
        reply.addProperty("is_ended", from + size >= ids.size());
        reply.add("list", list);
        return reply;
    }

    /** Another user's card (by user id or number): attention 10 when the asker follows them, 20 when both follow each other. */
    private JsonObject otherUserInfo(JsonObject asker, String idOrNumber) {
        JsonObject other = null;
        for (JsonElement e : users) {
            JsonObject info = e.getAsJsonObject().getAsJsonObject("user_info");
            if (idOrNumber.equals(info.get("user_id").getAsString()) || idOrNumber.equals(info.get("user_number").getAsString())) {
                other = e.getAsJsonObject();
            }
        }
        if (other == null) {
            throw new ApiError(400, "no such user");
        }
        JsonObject info = other.getAsJsonObject("user_info");
        boolean follows = following(asker).contains(new JsonPrimitive(idOf(other)));
        boolean followed = following(other).contains(new JsonPrimitive(idOf(asker)));
        JsonObject reply = new JsonObject();
        reply.addProperty("attention", follows ? (followed ? 20 : 10) : 0);
        reply.add("avatar", info.get("avatar"));
        reply.add("nickname", info.get("nick_name"));
        reply.add("user_number", info.get("user_number"));
        for (String field : new String[]{"private_sign", "sex", "age"}) {
            if (info.has(field)) {
                reply.add(field, info.get(field));
            }
        }
        // the card's gift wall: the gifts the user has received
        JsonObject wallQuery = new JsonObject();
        wallQuery.addProperty("user_id", idOf(other));
        wallQuery.addProperty("page", 1);
        wallQuery.addProperty("page_size", seed.getAsJsonArray("gifts").size());
        JsonArray received = new JsonArray();
        for (JsonElement row : giftWall(wallQuery).getAsJsonArray("list")) {
            if (row.getAsJsonObject().get("num").getAsInt() > 0) {
                received.add(row);
            }
        }
        reply.add("gift_wall", received);
        return reply;
    }

    private static JsonArray following(JsonObject user) {
        if (!user.has("following")) {
            user.add("following", new JsonArray());
        }
        return user.getAsJsonArray("following");
    }

    /** Follows or unfollows a user: what the next otherUserInfo of that user says. */
    private JsonObject follow(JsonObject user, int attentionId, boolean follow) {
        if (userById(attentionId) == null) {
            throw new ApiError(400, "no such user");
        }
        JsonArray list = following(user);
        list.remove(new JsonPrimitive(attentionId));
        if (follow) {
            list.add(attentionId);
        }
        return new JsonObject();
    }

    /** Real-name verification comes first: a user who hasn't passed it is asked to verify before recharging. */
    private JsonObject rechargeCertification(JsonObject user) {
        boolean verified = certification(user).get("identity_verified").getAsInt() == 1;
        JsonObject reply = new JsonObject();
        reply.addProperty("is_need_certification", !verified);
        reply.addProperty("msg", verified ? "" : "根据相关规定，充值前请先完成实名认证");
        return reply;
    }

    /**
     * Creates an unpaid order for the picked package (id) or first-charge offer (first_recharge_id) and answers with the
     * order string the Alipay SDK pays; Alipay reports the payment to its notify_url (v1/recharge/alipayNotify).
     */
    private JsonElement alipayOrder(JsonObject user, JsonObject body) {
        String orderNo = newOrder(user, body);
        return new JsonPrimitive("app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&total_amount=" + orders.get(orderNo).get("amount").getAsString() + "&notify_url=" + baseUrl + "v1/recharge/alipayNotify&sign=stand-in");
    }

    /** The same order for WeChat Pay: the prepay fields the WeChat SDK is handed (WeChat would notify its payment). */
    private JsonObject wechatOrder(JsonObject user, JsonObject body) {
        String orderNo = newOrder(user, body);
        JsonObject reply = new JsonObject();
        reply.addProperty("app_id", "wx0000000000000000");
        reply.addProperty("mch_id", "1600000000");
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        reply.addProperty("prepay_id", "wx" + orderNo);
        reply.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        reply.addProperty("pay_sign", "stand-in");
        return reply;
    }

    /** Keeps a new unpaid order of the picked package or first-charge offer and answers its number. */
    private String newOrder(JsonObject user, JsonObject body) {
        JsonObject item = null;
        String notes = null;
        if (body.has("id")) {
            for (JsonElement e : seed.getAsJsonArray("recharge_packages")) {
                if (e.getAsJsonObject().get("id").getAsInt() == body.get("id").getAsInt()) {
                    item = e.getAsJsonObject();
                    notes = "充值" + item.get("diamond_num").getAsInt() + "钻石";
                }
            }
        } else if (body.has("first_recharge_id")) {
            for (JsonElement e : seed.getAsJsonArray("first_recharge")) {
                if (e.getAsJsonObject().get("first_recharge_id").getAsInt() == body.get("first_recharge_id").getAsInt()) {
                    item = e.getAsJsonObject();
                    notes = "首充" + item.get("recharge_amount").getAsInt() + "元礼包";
                }
            }
        }
        if (item == null) {
            throw new ApiError(400, "no such recharge package");
        }
        String orderNo = "TY" + System.currentTimeMillis() + random.nextInt(1000);
        JsonObject order = new JsonObject();
        order.add("user", user.getAsJsonObject("user_info").get("user_id"));
        order.addProperty("diamond", item.has("diamond_num") ? item.get("diamond_num").getAsInt() : item.get("diamond").getAsInt());
        order.addProperty("amount", item.has("currency_num") ? item.get("currency_num").getAsString() : item.get("recharge_amount").getAsString());
        order.addProperty("notes", notes);
        order.addProperty("paid", false);
        orders.put(orderNo, order);
        return orderNo;
    }

    /** Alipay's notice that an order was paid: the diamonds go to its user once, with a bill line. */
    private JsonElement orderPaid(String orderNo, String status) {
        JsonObject order = orders.get(orderNo);
        if (order == null) {
            throw new ApiError(404, "no such order");
        }
        if ("TRADE_SUCCESS".equals(status) && !order.get("paid").getAsBoolean()) {
            order.addProperty("paid", true);
            for (JsonElement e : users) {
                if (e.getAsJsonObject().getAsJsonObject("user_info").get("user_id").equals(order.get("user"))) {
                    addBill(e.getAsJsonObject(), 1, order.get("diamond").getAsInt(), order.get("notes").getAsString());
                }
            }
        }
        return new JsonPrimitive("success");
    }

    /** Changes the user's diamonds by the amount (genre 1 income, else spending) and lists it in the user's bills. */
    void addBill(JsonObject user, int genre, int diamond, String notes) {
        user.addProperty("diamond", balance(user).get("diamond").getAsLong() + (genre == 1 ? diamond : -diamond));
        if (!user.has("bills")) {
            user.add("bills", new JsonArray());
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("genre", genre);
        bill.addProperty("diamond", diamond);
        bill.addProperty("notes", notes);
        bill.addProperty("create_time", System.currentTimeMillis() / 1000);
        user.getAsJsonArray("bills").add(bill);
    }

    /** One page (page, pagesize) of the user's bills, newest first. */
    private JsonObject bills(JsonObject user, JsonObject body) {
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int size = body.has("pagesize") ? body.get("pagesize").getAsInt() : 20;
        JsonArray all = user.has("bills") ? user.getAsJsonArray("bills") : new JsonArray();
        JsonArray pageBills = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && pageBills.size() < size; i--) {
            pageBills.add(all.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("bills", pageBills);
        return reply;
    }

    /** The user's diamonds (the data file's diamond, 0 if none); nothing is frozen here. */
    private JsonObject balance(JsonObject user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("diamond", user.has("diamond") ? user.get("diamond").getAsLong() : 0);
        reply.addProperty("freeze_diamond", 0);
        reply.addProperty("xcoin", 0);
        reply.addProperty("freeze_xcoin", 0);
        return reply;
    }

    /** Sets the wallet (payment) password once the SMS code sent to the user's own phone is given. */
    private JsonElement walletPassword(JsonObject user, String password, String code) {
        checkCode(user.get("phone").getAsString(), code);
        user.addProperty("wallet_password", password);
        return JsonNull.INSTANCE;
    }

    /** Whether the user has a password of password_type: 1 the wallet password, else the login password. */
    private JsonObject isSetPassword(JsonObject user, JsonObject body) {
        boolean wallet = body.has("password_type") && body.get("password_type").getAsInt() == 1;
        JsonObject reply = new JsonObject();
        reply.addProperty("is_set", user.has(wallet ? "wallet_password" : "password"));
        return reply;
    }

    /** Gives amount diamonds to to_user_id, allowed with the sender's wallet password and enough diamonds. */
    private JsonElement transferDiamonds(JsonObject user, JsonObject body) {
        if (!user.has("wallet_password")) {
            throw new ApiError(400, "请先设置支付密码");
        }
        if (!user.get("wallet_password").getAsString().equals(text(body, "password"))) {
            throw new ApiError(400, "支付密码错误");
        }
        int amount = Integer.parseInt(text(body, "amount"));
        if (amount <= 0 || balance(user).get("diamond").getAsLong() < amount) {
            throw new ApiError(400, "钻石余额不足");
        }
        for (JsonElement e : users) {
            if (e.getAsJsonObject().getAsJsonObject("user_info").get("user_id").getAsString().equals(text(body, "to_user_id"))) {
                addBill(user, 2, amount, "转赠钻石");
                addBill(e.getAsJsonObject(), 1, amount, "收到转赠钻石");
                return new JsonObject();
            }
        }
        throw new ApiError(404, "no such user");
    }

    /** Starts a face verification of the named person: an order number and nonce for the face verification SDK. */
    private JsonObject faceOrder(JsonObject user, String name, String idCard) {
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "FACE" + System.currentTimeMillis() + random.nextInt(1000));
        order.addProperty("nonce", UUID.randomUUID().toString().replace("-", ""));
        order.addProperty("face_id", UUID.randomUUID().toString());
        order.add("user", user.getAsJsonObject("user_info").get("user_id"));
        faceOrders.put(order.get("order_no").getAsString(), order);
        return order;
    }

    /**
     * The result of the user's face verification, as the face verification service keeps it: a face seen for that
     * order makes the user verified (identity_verified 1); anything else is refused.
     */
    private JsonElement faceRecord(JsonObject user, String orderNo, String nonce) {
        JsonObject order = faceOrders.get(orderNo);
        if (order == null || !order.get("nonce").getAsString().equals(nonce)
                || !order.get("user").equals(user.getAsJsonObject("user_info").get("user_id"))
                || !com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk.faceSeen(orderNo)) {
            throw new ApiError(400, "人脸认证未通过");
        }
        user.getAsJsonObject("user_info").addProperty("identity_verified", 1);
        return new JsonObject();
    }

    /** The rooms and the users (cancelled accounts left out) whose name or number contains the keyword. */
    private JsonObject search(String keyword) {
        String key = keyword.toLowerCase();
        JsonArray rooms = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (contains(room, "room_name", key) || contains(room, "room_number", key)) {
                rooms.add(room);
            }
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : users) {
            JsonObject info = e.getAsJsonObject().getAsJsonObject("user_info");
            if (!e.getAsJsonObject().has("cancelled") && (contains(info, "nick_name", key) || contains(info, "user_number", key))) {
                found.add(info);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("room_list", rooms);
        reply.add("user_list", found);
        return reply;
    }

    private static boolean contains(JsonObject item, String field, String key) {
        JsonElement value = item.get(field);
        return value != null && !value.isJsonNull() && value.getAsString().toLowerCase().contains(key);
    }

    /** The own profile as the Mine tab and the profile editor read it: the user's info, its nickname also as "nickname". */
    private static JsonObject ownProfile(JsonObject user) {
        JsonObject info = user.getAsJsonObject("user_info").deepCopy();
        info.add("nickname", info.get("nick_name"));
        return info;
    }

    /** Sets one field of the own profile (what the next userInfo answers) and answers it under the app's name. */
    private JsonObject updateOwnField(JsonObject user, String field, String replyName, String value) {
        user.getAsJsonObject("user_info").addProperty(field, value);
        VoiceRoomServer.getInstance().putUser(profile(user));
        JsonObject reply = new JsonObject();
        reply.addProperty(replyName, value);
        return reply;
    }

    /** A user's home page as the asker sees it: the user's profile, and whether the asker follows them. */
    private JsonObject userCenter(JsonObject asker, int userId) {
        JsonObject other = userById(userId);
        if (other == null) {
            throw new ApiError(400, "no such user");
        }
        JsonObject reply = ownProfile(other);
        reply.addProperty("is_attention", following(asker).contains(new JsonPrimitive(userId)));
        reply.add("room", new JsonArray());
        homePageVisited(asker, userId);
        return reply;
    }

    /** The counts on the Mine tab: friends follow each other, attention is whom the user follows, fans follow the user. */
    private JsonObject relationStatistics(JsonObject user) {
        JsonObject reply = new JsonObject();
        for (String kind : new String[]{"friends", "attention", "fans"}) {
            reply.addProperty(kind, relationList(user, kind).size());
        }
        reply.addProperty("visitor", visits(user, "visited_id", "user_id").size());
        return reply;
    }

    /** The users the user follows ("attention"), who follow the user ("fans"), both ("friends"), or whom the user blocked ("black"). */
    private JsonArray relationList(JsonObject user, String kind) {
        JsonArray list = new JsonArray();
        for (JsonElement e : users) {
            JsonObject other = e.getAsJsonObject();
            boolean follows = following(user).contains(new JsonPrimitive(idOf(other)));
            boolean followed = following(other).contains(new JsonPrimitive(idOf(user)));
            boolean listed = kind.equals("black") ? blocked(user).contains(new JsonPrimitive(idOf(other)))
                    : kind.equals("attention") ? follows : kind.equals("fans") ? followed : follows && followed;
            if (listed) {
                JsonObject info = other.getAsJsonObject("user_info");
                JsonObject row = new JsonObject();
                row.add("user_id", info.get("user_id"));
                row.add("nickname", info.get("nick_name"));
                row.add("avatar", info.get("avatar"));
                for (String field : new String[]{"private_sign", "sex", "age"}) {
                    if (info.has(field)) {
                        row.add(field, info.get(field));
                    }
                }
                list.add(row);
            }
        }
        return list;
    }

    /** One page of a list ("page" from 1, "size" or "limit" rows; the whole list when the app names no page). */
    private static JsonArray pageOf(JsonArray list, JsonObject body) {
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int size = body.has("size") ? body.get("size").getAsInt() : body.has("limit") ? body.get("limit").getAsInt() : list.size();
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(list.size(), page * size); i++) {
            rows.add(list.get(i));
        }
        return rows;
    }

    // relationships: visits to users' home pages
    /** Records that the asker opened another user's home page (each user's latest visit counts). */
    private void homePageVisited(JsonObject asker, int userId) {
        if (idOf(asker) == userId) {
            return;
        }
        if (!seed.has("home_visits")) {
            seed.add("home_visits", new JsonArray());
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("user_id", idOf(asker));
        visit.addProperty("visited_id", userId);
        visit.addProperty("time", System.currentTimeMillis() / 1000);
        seed.getAsJsonArray("home_visits").add(visit);
    }

    /**
     * The users on the other side of the user's home-page visits, newest first, each once: with mine "visited_id" the
     * visitors of the user's page, with mine "user_id" the users whose pages the user visited.
     */
    private JsonArray visits(JsonObject user, String mine, String other) {
        JsonArray rows = new JsonArray();
        JsonArray all = seed.has("home_visits") ? seed.getAsJsonArray("home_visits") : new JsonArray();
        java.util.Set<Integer> listed = new java.util.HashSet<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject visit = all.get(i).getAsJsonObject();
            int id = visit.get(other).getAsInt();
            if (visit.get(mine).getAsInt() == idOf(user) && listed.add(id)) {
                JsonObject info = userById(id).getAsJsonObject("user_info");
                JsonObject row = new JsonObject();
                row.addProperty("user_id", id);
                row.add("nickname", info.get("nick_name"));
                row.add("avatar", info.get("avatar"));
                row.add("time", visit.get("time"));
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonArray blocked(JsonObject user) {
        if (!user.has("blocked")) {
            user.add("blocked", new JsonArray());
        }
        return user.getAsJsonArray("blocked");
    }

    /** Puts a user on the own blacklist or takes them off it: what the next blackList answers. */
    private JsonObject block(JsonObject user, int otherId, boolean block) {
        if (userById(otherId) == null) {
            throw new ApiError(400, "no such user");
        }
        blocked(user).remove(new JsonPrimitive(otherId));
        if (block) {
            blocked(user).add(otherId);
        }
        return new JsonObject();
    }

    /** The privacy switches (profile flag to setting flag) the user has set; none set answers an empty list. */
    private static JsonObject privacySettings(JsonObject user) {
        if (!user.has("privacy")) {
            user.add("privacy", new JsonObject());
        }
        return user.getAsJsonObject("privacy");
    }

    /** The privacy switches as the app reads them: one {profile_flag, setting_flag} per switch set. */
    private static JsonArray privacyList(JsonObject user) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> flag : privacySettings(user).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("profile_flag", Integer.parseInt(flag.getKey()));
            row.add("setting_flag", flag.getValue());
            list.add(row);
        }
        return list;
    }

    // room chat
    /** A page (page, pagesize) of the data file's official notices, newest first, and whether it is the last. */
    private JsonObject officialNotices(JsonObject body) {
        JsonArray all = seed.getAsJsonArray("official_notices");
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int size = body.has("pagesize") ? body.get("pagesize").getAsInt() : all.size();
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("notice_list", rows);
        result.addProperty("is_end", page * size >= all.size());
        return result;
    }

    /**
     * The owner or an admin clears the room's public screen: everyone in the room hears signal 2 over IM, on which the
     * app empties its cached room messages, as the backend does.
     */
    private JsonElement clearRoomChat(JsonObject user, JsonObject room) {
        if (!isOwnerOrAdmin(room, idOf(user))) {
            throw new ApiError(500, "no permission");
        }
        addOpLog(room, user, "清空了公屏");
        JsonObject data = new JsonObject();
        data.addProperty("attach", "");
        data.addProperty("fromId", idOf(user));
        data.addProperty("remark", "");
        data.addProperty("sub_type", 0);
        JsonObject command = new JsonObject();
        command.addProperty("business_type", 2);
        command.addProperty("type", 0);
        command.addProperty("data", data.toString());
        VoiceRoomServer.getInstance().sendRoomCustomMsg(room.get("room_id").getAsInt(), command.toString(), "", null);
        return new JsonPrimitive("");
    }

    // gifts: the gift list (seed gifts), each user's backpack, gifts sent in a room
    /** The seed gift_wallets: the diamonds and backpack gifts (gift id to count) some users start with. */
    private void seedGiftWallets() {
        if (!seed.has("gift_wallets")) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("gift_wallets").entrySet()) {
            JsonObject user = userById(Integer.parseInt(e.getKey()));
            JsonObject wallet = e.getValue().getAsJsonObject();
            user.add("diamond", wallet.get("diamond"));
            user.add("gift_bag", wallet.getAsJsonObject("bag").deepCopy());
        }
    }

    /** The gift panel's gifts (v1/gift/index): every gift of the data file; no blind boxes here. */
    private JsonObject giftIndex() {
        JsonObject reply = new JsonObject();
        reply.add("gift", seed.getAsJsonArray("gifts").deepCopy());
        reply.add("box", new JsonArray());
        return reply;
    }

    /** The user's backpack (v1/gift/bag): each gift held, with bag_num its count. */
    private JsonObject giftBag(JsonObject user) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : bagOf(user).entrySet()) {
            if (e.getValue().getAsInt() > 0) {
                JsonObject gift = gift(Integer.parseInt(e.getKey())).deepCopy();
                gift.add("bag_num", e.getValue());
                list.add(gift);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("gift", list);
        return reply;
    }

    private static JsonObject bagOf(JsonObject user) {
        if (!user.has("gift_bag")) {
            user.add("gift_bag", new JsonObject());
        }
        return user.getAsJsonObject("gift_bag");
    }

    private JsonObject gift(int giftId) {
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            if (e.getAsJsonObject().get("gift_id").getAsInt() == giftId) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(400, "礼物不存在");
    }

    /**
     * Sends num of gift_id to each user of user_info (v1/gift/reward): paid from the sender's diamonds, or with is_bag 1
     * from the backpack; refused when they don't cover all receivers. Each receiver's seat score rises by the gifts'
     * diamonds, the sender's bills list it, and the room hears the gift (signal 9).
     */
    private JsonElement rewardGift(JsonObject sender, JsonObject room, JsonObject body) {
        JsonObject gift = gift(Integer.parseInt(text(body, "gift_id")));
        int num = Integer.parseInt(text(body, "num"));
        JsonArray receivers = body.getAsJsonArray("user_info");
        if (num <= 0 || receivers == null || receivers.size() == 0) {
            throw new ApiError(400, "请选择收礼人");
        }
        int count = num * receivers.size();
        int diamonds = gift.get("gift_diamond").getAsInt() * count;
        String giftKey = gift.get("gift_id").getAsString();
        if (body.has("is_bag") && body.get("is_bag").getAsInt() == 1) {
            JsonElement held = bagOf(sender).get(giftKey);
            if (held == null || held.getAsInt() < count) {
                throw new ApiError(400, "背包礼物数量不足");
            }
            bagOf(sender).addProperty(giftKey, held.getAsInt() - count);
            addBill(sender, 2, 0, "背包礼物 " + gift.get("name").getAsString() + " x" + count);
        } else {
            if (balance(sender).get("diamond").getAsLong() < diamonds) {
                throw new ApiError(400, "钻石余额不足，请先充值");
            }
            addBill(sender, 2, diamonds, "送出礼物 " + gift.get("name").getAsString() + " x" + count);
        }
        giftSent(sender, room, gift, num, receivers);
        return new JsonPrimitive("success");
    }

    /** Sends all the sender's backpack gifts to the (first) user of user_info (v1/gift/reward_all_gift). */
    private JsonElement rewardAllGifts(JsonObject sender, JsonObject room, JsonObject body) {
        JsonArray receivers = body.getAsJsonArray("user_info");
        if (receivers == null || receivers.size() != 1) {
            throw new ApiError(400, "请选择一位用户赠送礼物");
        }
        JsonObject bag = bagOf(sender);
        boolean any = false;
        for (Map.Entry<String, JsonElement> e : bag.entrySet()) {
            int held = e.getValue().getAsInt();
            if (held > 0) {
                JsonObject gift = gift(Integer.parseInt(e.getKey()));
                e.setValue(new JsonPrimitive(0));
                addBill(sender, 2, 0, "背包礼物 " + gift.get("name").getAsString() + " x" + held);
                giftSent(sender, room, gift, held, receivers);
                any = true;
            }
        }
        if (!any) {
            throw new ApiError(400, "背包中没有礼物");
        }
        return new JsonPrimitive("success");
    }

    /** Raises the receivers' seat scores by num of the gift and tells the room (signal 9, the gift message). */
    private void giftSent(JsonObject sender, JsonObject room, JsonObject gift, int num, JsonArray receivers) {
        recordGifts(sender, room, gift, num, receivers);
        JsonObject scores = seatScores(room);
        JsonArray seats = new JsonArray();
        for (JsonElement e : receivers) {
            int toUserId = e.getAsJsonObject().get("user_id").getAsInt();
            String key = String.valueOf(toUserId);
            int score = (scores.has(key) ? scores.get(key).getAsInt() : 0) + gift.get("gift_diamond").getAsInt() * num;
            scores.addProperty(key, String.valueOf(score));
            JsonObject wall = giftWallOf(userById(toUserId));
            String giftKey = gift.get("gift_id").getAsString();
            wall.addProperty(giftKey, (wall.has(giftKey) ? wall.get(giftKey).getAsInt() : 0) + num);
            JsonObject to = userById(toUserId).getAsJsonObject("user_info");
            JsonObject seat = new JsonObject();
            seat.add("seat_number", e.getAsJsonObject().get("seat"));
            seat.addProperty("seat_score", score);
            seat.addProperty("to_user_id", toUserId);
            seat.add("to_nickname", to.get("nick_name"));
            seat.add("to_avatar", to.get("avatar"));
            seats.add(seat);
        }
        JsonObject from = sender.getAsJsonObject("user_info");
        JsonObject extra = new JsonObject();
        for (String name : new String[] {"room_banner_notify", "room_middle_notify", "lottery_room_banner_notify",
                "lottery_room_middle_notify", "lottery_room_chat_notify"}) {
            extra.addProperty(name, 0);
        }
        extra.addProperty("room_chat_notify", 1);
        JsonObject msg = new JsonObject();
        msg.addProperty("diff_prev_score", 0);
        msg.add("form_user_id", from.get("user_id"));
        msg.add("form_nickname", from.get("nick_name"));
        msg.add("form_avatar", from.get("avatar"));
        for (String name : new String[] {"gift_id", "gift_gif", "gift_img", "gift_diamond"}) {
            msg.add(name, gift.get(name));
        }
        msg.add("gift_name", gift.get("name"));
        msg.addProperty("gift_number", num);
        msg.add("gift_extra_cfg", extra);
        msg.addProperty("heat_value", gift.get("gift_diamond").getAsInt() * num * receivers.size());
        msg.addProperty("rank", 0);
        msg.add("room_id", room.get("room_id"));
        msg.addProperty("is_need_screen", false);
        msg.addProperty("screen_position", 0);
        msg.add("user_seat_list", seats);
        JsonObject data = new JsonObject();
        data.addProperty("attach", msg.toString());
        data.add("fromId", from.get("user_id"));
        data.addProperty("remark", "");
        data.addProperty("sub_type", 0);
        JsonObject command = new JsonObject();
        command.addProperty("business_type", 9);
        command.addProperty("type", 0);
        command.addProperty("data", data.toString());
        VoiceRoomServer.getInstance().sendRoomCustomMsg(room.get("room_id").getAsInt(), command.toString(), "", null);
        tellRoom(room.get("room_id").getAsInt(), 16, idOf(sender), topThree(scores).toString());
    }

    /** The room title's top three: the avatars of the users with the highest seat scores in the room, highest first. */
    private JsonObject topThree(JsonObject scores) {
        List<String> ids = new ArrayList<>(scores.keySet());
        ids.sort(Comparator.comparingInt((String id) -> scores.get(id).getAsInt()).reversed());
        JsonArray users = new JsonArray();
        for (String id : ids.subList(0, Math.min(3, ids.size()))) {
            JsonObject user = new JsonObject();
            user.add("avatar", userById(Integer.parseInt(id)).getAsJsonObject("user_info").get("avatar"));
            users.add(user);
        }
        JsonObject top = new JsonObject();
        top.add("charm_users", users);
        return top;
    }

    // a user's home page: guard (CP) relations bought for a user, and the gifts a user has received
    /** Buys a guard package (price, keep_days) for user_id: paid from the buyer's diamonds, then listed as the user's CP. */
    private JsonElement buyCp(JsonObject buyer, JsonObject body) {
        JsonObject user = userById(Integer.parseInt(text(body, "user_id")));
        int price = Integer.parseInt(text(body, "price"));
        if (user == null || idOf(user) == idOf(buyer)) {
            throw new ApiError(400, "不能守护该用户");
        }
        if (balance(buyer).get("diamond").getAsLong() < price) {
            throw new ApiError(400, "钻石余额不足，请先充值");
        }
        addBill(buyer, 2, price, "守护 " + user.getAsJsonObject("user_info").get("nick_name").getAsString() + " " + text(body, "keep_days") + "天");
        for (JsonObject[] pair : new JsonObject[][] {{user, buyer}, {buyer, user}}) {
            if (!pair[0].has("couples")) {
                pair[0].add("couples", new JsonArray());
            }
            pair[0].getAsJsonArray("couples").add(idOf(pair[1]));
        }
        return new JsonPrimitive("success");
    }

    /** The CP relations of the user: each partner's avatar and nickname, with the relation's name. */
    private JsonObject coupleList(int userId) {
        JsonObject user = userById(userId);
        JsonArray list = new JsonArray();
        if (user != null && user.has("couples")) {
            for (JsonElement partnerId : user.getAsJsonArray("couples")) {
                JsonObject partner = userById(partnerId.getAsInt()).getAsJsonObject("user_info");
                JsonObject row = new JsonObject();
                row.add("avatar", partner.get("avatar"));
                row.add("nickname", partner.get("nick_name"));
                row.addProperty("name", "守护");
                list.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    /** The gifts the user has received, gift id to count. */
    private static JsonObject giftWallOf(JsonObject user) {
        if (!user.has("gift_wall")) {
            user.add("gift_wall", new JsonObject());
        }
        return user.getAsJsonObject("gift_wall");
    }

    /** A page (page from 1, page_size) of every gift with how many of it user_id has received; num counts the gifts lit. */
    private JsonObject giftWall(JsonObject body) {
        JsonObject user = userById(Integer.parseInt(text(body, "user_id")));
        if (user == null) {
            throw new ApiError(400, "用户不存在");
        }
        JsonObject wall = giftWallOf(user);
        JsonArray gifts = seed.getAsJsonArray("gifts");
        int size = Integer.parseInt(text(body, "page_size"));
        int from = (Integer.parseInt(text(body, "page")) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, gifts.size()); i++) {
            JsonObject gift = gifts.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", gift.get("gift_id"));
            row.add("name", gift.get("name"));
            for (String name : new String[] {"genre", "gift_banner", "gift_desc", "gift_gif", "gift_icon", "gift_img"}) {
                row.add(name, gift.has(name) ? gift.get(name) : (name.equals("genre") ? new JsonPrimitive(1) : new JsonPrimitive("")));
            }
            JsonElement received = wall.get(gift.get("gift_id").getAsString());
            row.addProperty("num", received == null ? 0 : received.getAsInt());
            list.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("num", wall.size());
        reply.addProperty("total", gifts.size());
        reply.add("list", list);
        return reply;
    }

    // loudspeaker and mic relations
    /** The user's free loudspeaker messages left, small and big (first the data file's broadcast free counts). */
    private JsonObject freeBroadcasts(JsonObject user) {
        if (!user.has("free_broadcasts")) {
            user.add("free_broadcasts", seed.getAsJsonObject("broadcast").getAsJsonObject("free").deepCopy());
        }
        return user.getAsJsonObject("free_broadcasts");
    }

    /**
     * A loudspeaker message (type 1 small, 2 big): a free one of its type if the user has one left, else paid with the
     * type's price (the data file's broadcast prices) from the user's diamonds; refused when they don't cover it. A
     * small one is heard in the rooms the user is in (signal 10), a big one in every room (signal 11).
     */
    private JsonElement sendBroadcast(JsonObject user, int type, String content) {
        String kind = type == 2 ? "big_broadcast" : "small_broadcast";
        JsonObject free = freeBroadcasts(user);
        if (free.get(kind).getAsInt() > 0) {
            free.addProperty(kind, free.get(kind).getAsInt() - 1);
        } else {
            int price = seed.getAsJsonObject("broadcast").getAsJsonObject("price").get(kind).getAsInt();
            if (balance(user).get("diamond").getAsLong() < price) {
                throw new ApiError(400, "钻石余额不足，请先充值");
            }
            addBill(user, 2, price, type == 2 ? "大广播" : "小广播");
        }
        JsonObject attach = new JsonObject();
        attach.addProperty("form_user_id", idOf(user));
        attach.addProperty("content", content);
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            int roomId = e.getAsJsonObject().get("room_id").getAsInt();
            if (type == 2 || VoiceRoomServer.getInstance().memberIds(roomId).contains(String.valueOf(idOf(user)))) {
                tellRoom(roomId, type == 2 ? 11 : 10, idOf(user), attach.toString());
            }
        }
        return new JsonObject();
    }

    /** Tells everyone in the room a signal (business_type) with its attach, as the backend does over IM. */
    private static void tellRoom(int roomId, int businessType, int fromId, String attach) {
        JsonObject data = new JsonObject();
        data.addProperty("attach", attach);
        data.addProperty("fromId", fromId);
        data.addProperty("remark", "");
        data.addProperty("sub_type", 0);
        JsonObject command = new JsonObject();
        command.addProperty("business_type", businessType);
        command.addProperty("type", 0);
        command.addProperty("data", data.toString());
        VoiceRoomServer.getInstance().sendRoomCustomMsg(roomId, command.toString(), "", null);
    }

    /** The room's seat-pair relations still running: group, intimacy (real_val) and seconds left; kept by group. */
    private JsonArray seatRelations(JsonObject room) {
        JsonObject byGroup = membersOf(room).getAsJsonObject("seat_relations");
        JsonArray list = new JsonArray();
        if (byGroup != null) {
            long now = System.currentTimeMillis() / 1000;
            for (Map.Entry<String, JsonElement> e : byGroup.entrySet()) {
                long left = e.getValue().getAsJsonObject().get("end_time").getAsLong() - now;
                if (left > 0) {
                    JsonObject cp = new JsonObject();
                    cp.addProperty("group", Integer.parseInt(e.getKey()));
                    cp.add("real_val", e.getValue().getAsJsonObject().get("real_val"));
                    cp.addProperty("time_left", left);
                    list.add(cp);
                }
            }
        }
        return list;
    }

    /**
     * The owner or an admin sets a relation (cp_id, one of the data file's seat_relation_kinds) on seat pair group (1: seats
     * 1 and 2, 2: 3 and 4, 3: 5 and 6) for minute minutes; the room hears its running relations (signal 21).
     */
    private JsonElement setSeatRelation(JsonObject user, JsonObject room, JsonObject body) {
        if (!isOwnerOrAdmin(room, idOf(user))) {
            throw new ApiError(500, "no permission");
        }
        int group = Integer.parseInt(text(body, "group"));
        int cpId = Integer.parseInt(text(body, "cp_id"));
        int minutes = Integer.parseInt(text(body, "minute"));
        if (group < 1 || group > 3 || minutes <= 0) {
            throw new ApiError(400, "请选择麦组和时间");
        }
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("seat_relation_kinds")) {
            known |= e.getAsJsonObject().get("id").getAsInt() == cpId;
        }
        if (!known) {
            throw new ApiError(400, "请选择关系");
        }
        JsonObject members = membersOf(room);
        if (!members.has("seat_relations")) {
            members.add("seat_relations", new JsonObject());
        }
        JsonObject relation = new JsonObject();
        relation.addProperty("cp_id", cpId);
        relation.addProperty("real_val", 0);
        relation.addProperty("end_time", System.currentTimeMillis() / 1000 + minutes * 60L);
        members.getAsJsonObject("seat_relations").add(String.valueOf(group), relation);
        tellRoom(room.get("room_id").getAsInt(), 21, idOf(user), seatRelations(room).toString());
        return new JsonObject();
    }

    // rank lists: each gift sent and each room visit is recorded with its time; the lists rank them
    /** The gifts sent, each {from, to, room_id, gift_img, value (diamonds), time}: the seed rank_gifts (seconds_ago before now) first. */
    private JsonArray giftRecords() {
        if (!seed.has("gift_records")) {
            JsonArray records = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            if (seed.has("rank_gifts")) {
                for (JsonElement e : seed.getAsJsonArray("rank_gifts")) {
                    JsonObject given = e.getAsJsonObject();
                    JsonObject gift = gift(given.get("gift_id").getAsInt());
                    JsonObject record = new JsonObject();
                    record.add("from", given.get("from"));
                    record.add("to", given.get("to"));
                    record.add("room_id", given.get("room_id"));
                    record.add("gift_img", gift.get("gift_img"));
                    record.addProperty("value", gift.get("gift_diamond").getAsInt() * given.get("num").getAsInt());
                    record.addProperty("time", now - given.get("seconds_ago").getAsLong());
                    records.add(record);
                }
            }
            seed.add("gift_records", records);
        }
        return seed.getAsJsonArray("gift_records");
    }

    /** Records num of the gift from the sender to each receiver, in the room, now. */
    private void recordGifts(JsonObject sender, JsonObject room, JsonObject gift, int num, JsonArray receivers) {
        for (JsonElement e : receivers) {
            JsonObject record = new JsonObject();
            record.addProperty("from", idOf(sender));
            record.add("to", e.getAsJsonObject().get("user_id"));
            record.add("room_id", room.get("room_id"));
            record.add("gift_img", gift.get("gift_img"));
            record.addProperty("value", gift.get("gift_diamond").getAsInt() * num);
            record.addProperty("time", System.currentTimeMillis() / 1000);
            giftRecords().add(record);
        }
    }

    /**
     * The time span of a list's time_period, in seconds [from, to): 2 today, 3 the last 7 days, 4 the last 30 days,
     * 5 yesterday, 6 the 7 days before the last 7; 1 (and anything else) all the time.
     */
    private static long[] period(int timePeriod) {
        long now = System.currentTimeMillis() / 1000;
        long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        long day = 24 * 3600;
        switch (timePeriod) {
            case 2: return new long[] {midnight, Long.MAX_VALUE};
            case 3: return new long[] {now - 7 * day, Long.MAX_VALUE};
            case 4: return new long[] {now - 30 * day, Long.MAX_VALUE};
            case 5: return new long[] {midnight - day, midnight};
            case 6: return new long[] {now - 14 * day, now - 7 * day};
            default: return new long[] {0, Long.MAX_VALUE};
        }
    }

    /** The gifts a list covers: those of its time_period, and with board_type 1 only those sent in its room_id. */
    private JsonArray giftsFor(JsonObject body) {
        long[] span = period(body.has("time_period") ? body.get("time_period").getAsInt() : 1);
        boolean inRoom = body.has("board_type") && body.get("board_type").getAsInt() == 1 && body.has("room_id");
        JsonArray found = new JsonArray();
        for (JsonElement e : giftRecords()) {
            JsonObject record = e.getAsJsonObject();
            long time = record.get("time").getAsLong();
            if (time >= span[0] && time < span[1]
                    && (!inRoom || record.get("room_id").getAsInt() == body.get("room_id").getAsInt())) {
                found.add(record);
            }
        }
        return found;
    }

    /** A user as the rank beans read one: id, number, nickname, avatar and levels. */
    private JsonObject rankUser(int userId) {
        JsonObject info = userById(userId).getAsJsonObject("user_info");
        JsonObject row = new JsonObject();
        row.add("user_id", info.get("user_id"));
        row.addProperty("user_number", info.get("user_number").getAsInt());
        row.add("nickname", info.get("nick_name"));
        row.add("avatar", info.get("avatar"));
        row.addProperty("user_level", info.has("user_level") ? info.get("user_level").getAsInt() : 1);
        row.addProperty("live_level", info.has("live_level") ? info.get("live_level").getAsInt() : 1);
        row.addProperty("user_rank_active", false);
        row.addProperty("live_rank_active", false);
        row.addProperty("sex", info.has("sex") ? info.get("sex").getAsInt() : 0);
        row.addProperty("birthday", info.has("birthday") ? info.get("birthday").getAsString() : "");
        row.addProperty("year", 0);
        return row;
    }

    /**
     * The gifts' diamonds summed per user (key "to": the receivers, the charm list; "from": the senders) or, with a
     * pair key, per sender and receiver (the guardian list), highest first (ties: who got there first); each row has
     * the user under userField, its gap_to_pre_one and gift_total_value.
     */
    private JsonArray rankRows(JsonArray gifts, String key, String pairKey, String userField) {
        Map<String, long[]> totals = new java.util.LinkedHashMap<>();
        for (JsonElement e : gifts) {
            JsonObject record = e.getAsJsonObject();
            String id = record.get(key).getAsString() + (pairKey == null ? "" : ":" + record.get(pairKey).getAsString());
            totals.computeIfAbsent(id, k -> new long[1])[0] += record.get("value").getAsLong();
        }
        List<Map.Entry<String, long[]>> ranked = new java.util.ArrayList<>(totals.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue()[0], a.getValue()[0]));
        JsonArray rows = new JsonArray();
        long previous = -1;
        for (Map.Entry<String, long[]> entry : ranked) {
            String[] ids = entry.getKey().split(":");
            JsonObject row = new JsonObject();
            row.addProperty("gap_to_pre_one", previous < 0 ? 0 : previous - entry.getValue()[0]);
            row.addProperty("gift_total_value", entry.getValue()[0]);
            row.add(userField, rankUser(Integer.parseInt(ids[0])));
            if (pairKey != null) {
                row.add("receiver_user_info", rankUser(Integer.parseInt(ids[1])));
            }
            rows.add(row);
            previous = entry.getValue()[0];
        }
        return rows;
    }

    /** The love list: each gift with its sender and receiver, the most diamonds first, then the newest. */
    private JsonArray loveRows(JsonArray gifts) {
        List<JsonObject> sorted = new java.util.ArrayList<>();
        for (JsonElement e : gifts) {
            sorted.add(e.getAsJsonObject());
        }
        sorted.sort((a, b) -> a.get("value").getAsLong() != b.get("value").getAsLong()
                ? Long.compare(b.get("value").getAsLong(), a.get("value").getAsLong())
                : Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        JsonArray rows = new JsonArray();
        for (JsonObject record : sorted) {
            JsonObject row = new JsonObject();
            row.add("gift_img", record.get("gift_img"));
            row.addProperty("love_gift_timestamp", record.get("time").getAsLong());
            row.add("sender_user_info", rankUser(record.get("from").getAsInt()));
            row.add("receiver_user_info", rankUser(record.get("to").getAsInt()));
            rows.add(row);
        }
        return rows;
    }

    /** The achievement list: the senders by diamonds sent, each with the room of their latest gift. */
    private JsonArray achievementRows(JsonArray gifts) {
        JsonArray rows = rankRows(gifts, "from", null, "sender_user_info");
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            int sender = row.getAsJsonObject("sender_user_info").get("user_id").getAsInt();
            row.addProperty("sender_user_id", sender);
            for (JsonElement g : gifts) {
                if (g.getAsJsonObject().get("from").getAsInt() == sender) {
                    row.add("room_id", g.getAsJsonObject().get("room_id"));
                }
            }
        }
        return rows;
    }

    /** Each time a logged-in user opens a room's info (entering it), a visit {user_id, room_id, time} is kept. */
    private void roomVisited(String token, JsonObject room) {
        JsonObject user = token == null ? null : sessions.get(token);
        if (user == null) {
            return;
        }
        if (!seed.has("room_visits")) {
            seed.add("room_visits", new JsonArray());
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("user_id", idOf(user));
        visit.add("room_id", room.get("room_id"));
        visit.addProperty("time", System.currentTimeMillis() / 1000);
        seed.getAsJsonArray("room_visits").add(visit);
    }

    /**
     * The room's figures from start_time to end_time (seconds): total_live the visits, total_visitor the users who
     * came, total_flow the diamonds of the gifts sent in it, pay_user the users who sent them.
     */
    private JsonObject roomStat(JsonObject room, JsonObject body) {
        long from = body.has("start_time") ? body.get("start_time").getAsLong() : 0;
        long to = body.has("end_time") ? body.get("end_time").getAsLong() : Long.MAX_VALUE;
        int roomId = room.get("room_id").getAsInt();
        int visits = 0;
        java.util.Set<Integer> visitors = new java.util.HashSet<>();
        for (JsonElement e : seed.has("room_visits") ? seed.getAsJsonArray("room_visits") : new JsonArray()) {
            JsonObject visit = e.getAsJsonObject();
            long time = visit.get("time").getAsLong();
            if (visit.get("room_id").getAsInt() == roomId && time >= from && time <= to) {
                visits++;
                visitors.add(visit.get("user_id").getAsInt());
            }
        }
        long flow = 0;
        java.util.Set<Integer> payers = new java.util.HashSet<>();
        for (JsonElement e : giftRecords()) {
            JsonObject record = e.getAsJsonObject();
            long time = record.get("time").getAsLong();
            if (record.get("room_id").getAsInt() == roomId && time >= from && time <= to) {
                flow += record.get("value").getAsLong();
                payers.add(record.get("from").getAsInt());
            }
        }
        JsonObject stat = new JsonObject();
        stat.addProperty("total_live", visits);
        stat.addProperty("total_flow", flow);
        stat.addProperty("total_visitor", visitors.size());
        stat.addProperty("pay_user", payers.size());
        return stat;
    }

    /** Notes an owner's or admin's operation in the room's log ("nickname text"). */
    private void addOpLog(JsonObject room, JsonObject user, String text) {
        if (!room.has("op_log")) {
            room.add("op_log", new JsonArray());
        }
        room.getAsJsonArray("op_log").add(user.getAsJsonObject("user_info").get("nick_name").getAsString() + " " + text);
    }

    /** A page (page from 1, page_size) of the room's operation log, the newest first. */
    private JsonObject roomOpLog(JsonObject room, JsonObject body) {
        JsonArray log = room.has("op_log") ? room.getAsJsonArray("op_log") : new JsonArray();
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        int size = body.has("page_size") ? body.get("page_size").getAsInt() : 10;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(log.size(), page * size); i++) {
            list.add(log.get(log.size() - 1 - i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("is_ended", page * size >= log.size());
        reply.add("list", list);
        return reply;
    }

    /** The users banned from the room: those whose kick (removeUser) has not ended or been lifted. */
    private JsonArray bannedIds(JsonObject room) {
        JsonArray ids = new JsonArray();
        for (Map.Entry<String, JsonElement> kick : kicks(room).entrySet()) {
            if (kick.getValue().getAsLong() > System.currentTimeMillis()) {
                ids.add(Integer.parseInt(kick.getKey()));
            }
        }
        return ids;
    }

    // room settings and admin
    /**
     * The owner (or an admin) changes the room: the fields sent (text ones when not empty, numbers when not below
     * 0); a password sets the room's, the app's "99999999" clears it. The room hears signal 1, on which the app
     * reloads the room and applies its seat-score switch, as the backend tells it over IM.
     */
    private JsonElement updateRoomSetting(JsonObject user, JsonObject room, JsonObject body) {
        if (!isOwnerOrAdmin(room, idOf(user))) {
            throw new ApiError(500, "only the room owner or an admin can change the room");
        }
        for (String field : new String[]{"room_name", "welcome_text", "cover_path", "bg_path", "notice"}) {
            if (body.has(field) && !body.get(field).isJsonNull() && !body.get(field).getAsString().trim().isEmpty()) {
                room.addProperty(field, body.get(field).getAsString().trim());
            }
        }
        for (String field : new String[]{"room_category_id", "seating_type", "public_chat_status", "seat_score_status", "host_seat_status", "owner_seat_status"}) {
            if (body.has(field) && body.get(field).getAsInt() >= 0) {
                room.addProperty(field, body.get(field).getAsInt());
            }
        }
        String password = body.has("password") ? body.get("password").getAsString().trim() : "";
        if ("99999999".equals(password)) {
            room.addProperty("password", "");
        } else if (!password.isEmpty()) {
            room.addProperty("password", password);
        }
        tellRoom(room.get("room_id").getAsInt(), 1, idOf(user), roomInfo(room, null).toString());
        return new JsonPrimitive("");
    }

    /** The owner makes a user of the room an admin (type 1) or takes the role away (type 0); the room hears signal 7. */
    private JsonObject setRoomAdmin(JsonObject user, JsonObject room, int userId, int type) {
        if (room.get("owner_id").getAsInt() != idOf(user)) {
            throw new ApiError(500, "only the room owner can set admins");
        }
        if (userById(userId) == null || userId == idOf(user)) {
            throw new ApiError(400, "no such user");
        }
        JsonArray admins = membersOf(room).getAsJsonArray("admin_ids");
        admins.remove(new JsonPrimitive(userId));
        if (type == 1) {
            admins.add(userId);
        }
        JsonObject change = new JsonObject();
        change.addProperty("to_user_id", userId);
        change.addProperty("is_set_admin", type == 1 ? 1 : 0);
        tellRoom(room.get("room_id").getAsInt(), 7, idOf(user), change.toString());
        return roomInfo(room, null);
    }

    /**
     * The owner (or an admin) kicks a user out for {@code minute} minutes (0: for good): the user leaves the room and
     * its seat, hears signal 6, and can't load the room again until then or until the kick is removed. The owner and
     * (for an admin) other admins can't be kicked.
     */
    private JsonObject removeUser(JsonObject user, JsonObject room, int userId, int minute) {
        int roomId = room.get("room_id").getAsInt();
        if (!isOwnerOrAdmin(room, idOf(user))) {
            throw new ApiError(500, "only the room owner or an admin can kick users out");
        }
        if (userId == room.get("owner_id").getAsInt() || (isOwnerOrAdmin(room, userId) && room.get("owner_id").getAsInt() != idOf(user))) {
            throw new ApiError(500, "this user can't be kicked out");
        }
        kicks(room).addProperty(String.valueOf(userId), minute <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + minute * 60_000L);
        JsonObject removed = new JsonObject();
        removed.addProperty("to_user_id", userId);
        tellRoom(roomId, 6, idOf(user), removed.toString());
        VoiceRoomServer.getInstance().userExit(roomId, String.valueOf(userId));
        removeApplication(room, userId);
        seatHolds.values().removeIf(hold -> hold[0] == userId);
        return roomInfo(room, null);
    }

    /** The owner (or an admin) lifts a user's kick: the user may enter again. */
    private JsonElement removeKickOut(JsonObject user, JsonObject room, int userId) {
        if (!isOwnerOrAdmin(room, idOf(user))) {
            throw new ApiError(500, "only the room owner or an admin can do this");
        }
        kicks(room).remove(String.valueOf(userId));
        return new JsonPrimitive("");
    }

    /** The room when the asker may load it: a user kicked out of it is refused until the kick ends or is lifted. */
    private JsonObject notKickedOut(String token, JsonObject room) {
        JsonObject user = token == null ? null : sessions.get(token);
        String userId = user == null ? null : String.valueOf(idOf(user));
        JsonObject kicks = kicks(room);
        if (userId != null && kicks.has(userId)) {
            if (kicks.get(userId).getAsLong() > System.currentTimeMillis()) {
                throw new ApiError(500, "你已被踢出该房间");
            }
            kicks.remove(userId);
        }
        return room;
    }

    /** The room's kicked-out users: user id to the time (ms) the kick ends. */
    private static JsonObject kicks(JsonObject room) {
        if (!room.has("kicked_out")) {
            room.add("kicked_out", new JsonObject());
        }
        return room.getAsJsonObject("kicked_out");
    }

    /**
     * The owner (or an admin) clears seat scores: of user_id when it is a user, else of everyone in the room; the
     * room hears signal 4, on which the app reloads the seat scores.
     */
    private JsonElement clearSeatScore(JsonObject user, JsonObject room, JsonObject body) {
        if (!isOwnerOrAdmin(room, idOf(user))) {
            throw new ApiError(500, "only the room owner or an admin can clear seat scores");
        }
        int userId = body.has("user_id") ? body.get("user_id").getAsInt() : -1;
        if (userId > 0) {
            seatScores(room).remove(String.valueOf(userId));
        } else {
            room.add("seat_scores", new JsonObject());
        }
        tellRoom(room.get("room_id").getAsInt(), 4, idOf(user), "");
        return new JsonPrimitive("");
    }

    // order-dispatch room
    /** Whether the user may dispatch and finish the room's orders: its owner, an admin or who sits on the host seat. */
    private boolean dispatches(JsonObject room, int userId) {
        List<TRTCVoiceRoomDef.SeatInfo> seats = VoiceRoomServer.getInstance().seatInfoList(room.get("room_id").getAsInt());
        return isOwnerOrAdmin(room, userId) || !seats.isEmpty() && String.valueOf(userId).equals(seats.get(0).userId);
    }

    /** The room's dispatch orders, oldest first (kept with the room's members, made when it has none). */
    private JsonArray ordersOf(JsonObject room) {
        JsonObject members = membersOf(room);
        if (!members.has("dispatch_orders")) {
            members.add("dispatch_orders", new JsonArray());
        }
        return members.getAsJsonArray("dispatch_orders");
    }

    /** A new order (status 1, open) in the room, dispatched by its owner, an admin or the host. */
    private JsonObject dispatchOrder(JsonObject user, JsonObject room, String content, int price) {
        if (!dispatches(room, idOf(user))) {
            throw new ApiError(500, "no permission");
        }
        JsonArray orders = ordersOf(room);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", room.get("room_id").getAsInt() + String.format("%04d", orders.size() + 1));
        order.addProperty("room_id", room.get("room_id").getAsInt());
        order.addProperty("user_id", idOf(user));
        order.addProperty("room_name", room.get("room_name").getAsString());
        order.addProperty("order_info", content);
        order.addProperty("order_price", price);
        order.addProperty("status", 1);
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        order.addProperty("modify_time", System.currentTimeMillis() / 1000);
        orders.add(order);
        return new JsonObject();
    }

    /** A page (page, pagesize) of the room's orders, newest first. */
    private JsonObject orderList(JsonObject room, JsonObject body) {
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int size = body.has("pagesize") ? body.get("pagesize").getAsInt() : 20;
        JsonArray orders = ordersOf(room);
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(orders.size(), from + size); i++) {
            list.add(orders.get(orders.size() - 1 - i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("is_ended", from + size >= orders.size());
        reply.add("list", list);
        return reply;
    }

    /** The order's new status (2: finished), set by its room's owner, an admin or the host. */
    private JsonObject setOrderStatus(JsonObject user, String orderId, int status) {
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            for (JsonElement o : ordersOf(room)) {
                if (o.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                    if (!dispatches(room, idOf(user))) {
                        throw new ApiError(500, "no permission");
                    }
                    o.getAsJsonObject().addProperty("status", status);
                    o.getAsJsonObject().addProperty("modify_time", System.currentTimeMillis() / 1000);
                    return new JsonObject();
                }
            }
        }
        throw new ApiError(400, "this order does not exist");
    }

    // room music
    /**
     * A song uploaded to the room music library, as the upload page (the address the app's upload screen shows) adds
     * it; the next music list has it.
     */
    public synchronized void addMusic(String name, String singer, String path) {
        JsonObject music = new JsonObject();
        music.addProperty("music_name", name);
        music.addProperty("music_singer", singer);
        music.addProperty("music_path", path);
        seed.getAsJsonArray("music").add(music);
    }

    /** A page (page, from 1; page_size) of the room music library (the data file's music and the songs uploaded). */
    private JsonObject musicList(JsonObject body) {
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        int size = body.has("page_size") ? body.get("page_size").getAsInt() : 50;
        JsonArray music = seed.getAsJsonArray("music");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(music.size(), page * size); i++) {
            list.add(music.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    // guilds
    /** The guild named by guild_id in the request; an unknown one is refused. */
    private JsonObject guild(JsonObject body) {
        int guildId = Integer.parseInt(text(body, "guild_id"));
        for (JsonElement e : seed.getAsJsonArray("guilds")) {
            if (e.getAsJsonObject().get("guild_id").getAsInt() == guildId) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(400, "公会不存在");
    }

    /** The guild the user belongs to and their role in it (1 owner, 9 member), or null. */
    private JsonObject membershipOf(JsonObject user) {
        for (JsonElement e : seed.getAsJsonArray("guilds")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("members")) {
                if (m.getAsJsonObject().get("user_id").getAsInt() == idOf(user)) {
                    JsonObject membership = new JsonObject();
                    membership.add("guild", e);
                    membership.add("role", m.getAsJsonObject().get("role"));
                    return membership;
                }
            }
        }
        return null;
    }

    /** The guild, if the user owns it; another user is refused. */
    private JsonObject ownGuild(JsonObject user, JsonObject guild) {
        if (guild.get("user_id").getAsInt() != idOf(user)) {
            throw new ApiError(403, "只有公会长可以处理");
        }
        return guild;
    }

    /** The user's guild and role; a user in no guild gets role 0 (the square then recommends guilds to join). */
    private JsonObject myGuild(JsonObject user) {
        JsonObject membership = membershipOf(user);
        JsonObject mine = new JsonObject();
        JsonObject guild = membership != null ? membership.getAsJsonObject("guild") : null;
        mine.addProperty("guild_id", guild != null ? guild.get("guild_id").getAsInt() : 0);
        mine.addProperty("guild_name", guild != null ? guild.get("guild_name").getAsString() : "");
        mine.addProperty("guild_number", guild != null ? guild.get("guild_id").getAsInt() : 0);
        mine.addProperty("role", membership != null ? membership.get("role").getAsInt() : 0);
        return mine;
    }

    /** A guild as the square lists it, with its owner's name and number. */
    private JsonObject guildItem(JsonObject guild) {
        JsonObject owner = userById(guild.get("user_id").getAsInt()).getAsJsonObject("user_info");
        JsonObject item = new JsonObject();
        for (String key : new String[] {"guild_id", "guild_name", "icon", "user_id", "recruit_slogan", "briefing"}) {
            item.add(key, guild.get(key));
        }
        item.add("nickname", owner.get("nick_name"));
        item.add("user_number", owner.get("user_number"));
        return item;
    }

    /** The square: a member sees their own guild, anyone else every guild; paged by page and page_size. */
    private JsonObject guildSquare(JsonObject user, JsonObject body) {
        JsonObject membership = membershipOf(user);
        JsonArray guilds = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("guilds")) {
            if (membership == null || membership.get("guild").equals(e)) {
                guilds.add(guildItem(e.getAsJsonObject()));
            }
        }
        JsonObject paging = new JsonObject();
        paging.add("page", body.get("page"));
        paging.add("size", body.get("page_size"));
        JsonObject page = new JsonObject();
        page.add("list", pageOf(guilds, paging));
        return page;
    }

    /** A request to join (type 0) or leave (type 1) the guild; it waits in the owner's list until agreed or refused. */
    private JsonObject applyToGuild(JsonObject user, JsonObject guild, int type) {
        JsonObject membership = membershipOf(user);
        if (type == 0 && membership != null) {
            throw new ApiError(400, "你已加入公会");
        }
        if (type == 1 && (membership == null || !membership.get("guild").equals(guild) || membership.get("role").getAsInt() == 1)) {
            throw new ApiError(400, "你不是该公会的成员");
        }
        int nextId = 1;
        for (JsonElement e : seed.getAsJsonArray("guilds")) {
            JsonArray applies = e.getAsJsonObject().has("applies") ? e.getAsJsonObject().getAsJsonArray("applies") : new JsonArray();
            for (JsonElement a : applies) {
                if (a.getAsJsonObject().get("user_id").getAsInt() == idOf(user)) {
                    throw new ApiError(400, "申请已提交，请等待公会长处理");
                }
                nextId = Math.max(nextId, a.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }
        if (!guild.has("applies")) {
            guild.add("applies", new JsonArray());
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("id", nextId);
        apply.addProperty("user_id", idOf(user));
        apply.addProperty("type", type);
        apply.addProperty("create_time", System.currentTimeMillis() / 1000);
        guild.getAsJsonArray("applies").add(apply);
        return new JsonObject();
    }

    /** The requests waiting in the guild's list, with the applicants' names and numbers. */
    private JsonObject guildApplications(JsonObject guild) {
        JsonArray list = new JsonArray();
        for (JsonElement e : guild.has("applies") ? guild.getAsJsonArray("applies") : new JsonArray()) {
            JsonObject apply = e.getAsJsonObject().deepCopy();
            JsonObject info = userById(apply.get("user_id").getAsInt()).getAsJsonObject("user_info");
            apply.add("nickname", info.get("nick_name"));
            apply.add("avatar", info.get("avatar"));
            apply.add("user_number", info.get("user_number"));
            list.add(apply);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    /** The owner agrees (1) to or refuses (2) a request: an agreed join makes the user a member (role 9), an agreed leave takes them out. */
    private JsonObject handleGuildApplication(JsonObject guild, int applyId, int type) {
        JsonArray applies = guild.has("applies") ? guild.getAsJsonArray("applies") : new JsonArray();
        for (int i = 0; i < applies.size(); i++) {
            JsonObject apply = applies.get(i).getAsJsonObject();
            if (apply.get("id").getAsInt() != applyId) {
                continue;
            }
            applies.remove(i);
            JsonArray members = guild.getAsJsonArray("members");
            if (type == 1 && apply.get("type").getAsInt() == 0) {
                JsonObject member = new JsonObject();
                member.add("user_id", apply.get("user_id"));
                member.addProperty("role", 9);
                members.add(member);
            } else if (type == 1) {
                for (int m = members.size() - 1; m >= 0; m--) {
                    if (members.get(m).getAsJsonObject().get("user_id").equals(apply.get("user_id"))) {
                        members.remove(m);
                    }
                }
            }
            return new JsonObject();
        }
        throw new ApiError(400, "申请不存在");
    }

    /** The guild's members with their roles, a page (page, page_size) at a time. */
    private JsonObject guildMembers(JsonObject guild, JsonObject body) {
        JsonArray list = new JsonArray();
        for (JsonElement e : guild.getAsJsonArray("members")) {
            JsonObject member = e.getAsJsonObject();
            JsonObject info = userById(member.get("user_id").getAsInt()).getAsJsonObject("user_info");
            JsonObject row = new JsonObject();
            row.add("user_id", member.get("user_id"));
            row.add("nickname", info.get("nick_name"));
            row.add("user_number", info.get("user_number"));
            row.add("role", member.get("role"));
            row.addProperty("room_id", 0);
            row.addProperty("permit_private_chat", member.has("permit_private_chat") ? member.get("permit_private_chat").getAsInt() : 1);
            list.add(row);
        }
        JsonObject paging = new JsonObject();
        paging.add("page", body.get("page"));
        paging.add("size", body.get("page_size"));
        JsonObject page = new JsonObject();
        page.add("list", pageOf(list, paging));
        return page;
    }

    /** The member row of the user in the guild; a user who isn't a member is refused. */
    private JsonObject guildMember(JsonObject guild, int userId) {
        for (JsonElement e : guild.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == userId) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(400, "你不是该公会的成员");
    }

    /** The owner takes a member (not themself) out of the guild. */
    private JsonObject removeGuildMember(JsonObject guild, int userId) {
        JsonObject member = guildMember(guild, userId);
        if (member.get("role").getAsInt() == 1) {
            throw new ApiError(400, "不能移除公会长");
        }
        guild.getAsJsonArray("members").remove(member);
        return new JsonObject();
    }

    /**
     * What leaving the guild at once costs a member: the guild's exit_fee rate (percent) of the diamonds of the gifts
     * they received in its last days days, at least its min.
     */
    private JsonObject exitFee(JsonObject user, JsonObject guild) {
        if (guildMember(guild, idOf(user)).get("role").getAsInt() == 1) {
            throw new ApiError(400, "公会长不能退出公会");
        }
        JsonObject terms = guild.getAsJsonObject("exit_fee");
        int days = terms.get("days").getAsInt();
        long since = System.currentTimeMillis() / 1000 - days * 86400L;
        int total = 0;
        for (JsonElement e : giftRecords()) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("to").getAsInt() == idOf(user) && record.get("time").getAsLong() >= since) {
                total += record.get("value").getAsInt();
            }
        }
        JsonObject fee = new JsonObject();
        fee.addProperty("fee", Math.max(terms.get("min").getAsInt(), total * terms.get("rate").getAsInt() / 100));
        fee.addProperty("total", total);
        fee.addProperty("days", days);
        fee.add("rate", terms.get("rate"));
        fee.add("min", terms.get("min"));
        return fee;
    }

    /** A member leaves the guild at once, paying the fee exitFee names from their diamonds (in the bills); what they can't cover is refused. */
    private JsonObject forceQuitGuild(JsonObject user, JsonObject guild) {
        int fee = exitFee(user, guild).get("fee").getAsInt();
        if (balance(user).get("diamond").getAsLong() < fee) {
            throw new ApiError(400, "钻石余额不足，请先充值");
        }
        addBill(user, 2, fee, "退出公会 " + guild.get("guild_name").getAsString());
        guild.getAsJsonArray("members").remove(guildMember(guild, idOf(user)));
        return new JsonObject();
    }

    // room mini-games (capsule toys, singing box, hiding from the activity rank)
    /** The user's points (lucky coins) in an activity: bought with its goods, spent on its draws. */
    private JsonObject activityScore(JsonObject user, int activityId) {
        JsonObject reply = new JsonObject();
        reply.addProperty("point", pointsOf(user).has("" + activityId) ? pointsOf(user).get("" + activityId).getAsInt() : 0);
        return reply;
    }

    /** The user's points per activity id; at first the data file's activity_points for that user. */
    private JsonObject pointsOf(JsonObject user) {
        if (!user.has("activity_points")) {
            JsonObject points = new JsonObject();
            for (JsonElement e : seed.getAsJsonArray("activity_points")) {
                JsonObject seeded = e.getAsJsonObject();
                if (seeded.get("user_id").getAsInt() == user.getAsJsonObject("user_info").get("user_id").getAsInt()) {
                    points.add(seeded.get("activity_id").getAsString(), seeded.get("point"));
                }
            }
            user.add("activity_points", points);
        }
        return user.getAsJsonObject("activity_points");
    }

    /** The data file's activity: its id, name and the goods (goods_list) that buys its points. */
    private JsonObject activityOf(int activityId) {
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            if (e.getAsJsonObject().get("id").getAsInt() == activityId) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(400, "活动不存在");
    }

    /** The ways to spend an activity's points: one rule per activity, whose id the draw names and whose point is its price. */
    private JsonObject redemptionRules(int activityId) {
        JsonArray rules = rulesOf(activityOf(activityId));
        JsonObject reply = new JsonObject();
        reply.addProperty("count", rules.size());
        reply.add("rule_list", rules);
        return reply;
    }

    /** The goods (goods_list) of the activity it buys points in, or null for other goods. */
    private JsonObject activityGoods(int goodsId) {
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            if (e.getAsJsonObject().getAsJsonObject("goods_list").get("id").getAsInt() == goodsId) {
                return e.getAsJsonObject().getAsJsonObject("goods_list");
            }
        }
        return null;
    }

    /** Buys num of an activity's goods from the user's diamonds; each raises the user's points in that activity by one. */
    private JsonObject buyActivityGoods(JsonObject user, int goodsId, int num) {
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject goods = e.getAsJsonObject().getAsJsonObject("goods_list");
            if (goods.get("id").getAsInt() == goodsId) {
                int price = goods.get("price").getAsInt() * num;
                if (num <= 0 || balance(user).get("diamond").getAsLong() < price) {
                    throw new ApiError(400, "余额不足");
                }
                addBill(user, 2, price, goods.get("goods_name").getAsString() + " x" + num);
                String key = goods.get("act_id").getAsString();
                pointsOf(user).addProperty(key, (pointsOf(user).has(key) ? pointsOf(user).get(key).getAsInt() : 0) + num);
                return new JsonObject();
            }
        }
        throw new ApiError(400, "商品不存在");
    }

    /**
     * Draws number times under a redemption rule: each draw costs the rule's points and picks a gift from its activity's
     * prize table (by weight) with this stand-in's random source; the gifts go to the backpack.
     */
    private JsonObject redeem(JsonObject user, int ruleId, int number) {
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject activity = e.getAsJsonObject();
            JsonObject rule = null;
            for (JsonElement r : rulesOf(activity)) {
                if (r.getAsJsonObject().get("id").getAsInt() == ruleId) {
                    rule = r.getAsJsonObject();
                }
            }
            if (rule == null) {
                continue;
            }
            String key = activity.get("id").getAsString();
            int held = pointsOf(user).has(key) ? pointsOf(user).get(key).getAsInt() : 0;
            int cost = rule.get("point").getAsInt() * number;
            if (number <= 0 || held < cost) {
                throw new ApiError(400, "幸运币不足");
            }
            pointsOf(user).addProperty(key, held - cost);
            Map<Integer, Integer> won = drawPrizes(user, activity, number);
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Integer> w : won.entrySet()) {
                JsonObject gift = new JsonObject();
                gift.add("gift_img", gift(w.getKey()).get("gift_img"));
                gift.add("gift_name", gift(w.getKey()).get("name"));
                gift.addProperty("num", w.getValue());
                list.add(gift);
            }
            JsonObject reply = new JsonObject();
            reply.add("gift_list", list);
            return reply;
        }
        throw new ApiError(400, "活动不存在");
    }

    /** An activity's redemption rules: its rules (the singing box: normal, then advanced), or its one rule. */
    private static JsonArray rulesOf(JsonObject activity) {
        if (activity.has("rules")) {
            return activity.getAsJsonArray("rules");
        }
        JsonArray rules = new JsonArray();
        rules.add(activity.get("rule"));
        return rules;
    }

    /** Draws number gifts from the activity's prize table (by weight) with this stand-in's random source, into the backpack. */
    private Map<Integer, Integer> drawPrizes(JsonObject user, JsonObject activity, int number) {
        Map<Integer, Integer> won = new LinkedHashMap<>();
        JsonArray prizes = activity.getAsJsonArray("prizes");
        int total = 0;
        for (JsonElement prize : prizes) {
            total += prize.getAsJsonObject().get("weight").getAsInt();
        }
        for (int i = 0; i < number; i++) {
            int pick = random.nextInt(total);
            for (JsonElement prize : prizes) {
                pick -= prize.getAsJsonObject().get("weight").getAsInt();
                if (pick < 0) {
                    won.merge(prize.getAsJsonObject().get("gift_id").getAsInt(), 1, Integer::sum);
                    break;
                }
            }
        }
        JsonObject bag = bagOf(user);
        for (Map.Entry<Integer, Integer> w : won.entrySet()) {
            String id = "" + w.getKey();
            bag.addProperty(id, (bag.has(id) ? bag.get(id).getAsInt() : 0) + w.getValue());
        }
        return won;
    }

    /**
     * Opens count boxes of the singing box activity under its type-th rule (0 normal, 1 advanced): they cost the rule's
     * points each, which the user must have (else code 2), and each draws a gift as a redemption does. The answer is the
     * box type and the highest level among the gifts won (the prize table's level).
     */
    private JsonObject openBox(JsonObject user, int activityId, int count, int type) {
        JsonObject activity = activityOf(activityId);
        JsonObject rule = rulesOf(activity).get(type).getAsJsonObject();
        String key = "" + activityId;
        int held = pointsOf(user).has(key) ? pointsOf(user).get(key).getAsInt() : 0;
        int cost = rule.get("point").getAsInt() * count;
        if (count <= 0 || held < cost) {
            throw new ApiError(2, "积分不足");
        }
        pointsOf(user).addProperty(key, held - cost);
        Map<Integer, Integer> won = drawPrizes(user, activity, count);
        int level = 0;
        for (JsonElement prize : activity.getAsJsonArray("prizes")) {
            if (won.containsKey(prize.getAsJsonObject().get("gift_id").getAsInt())) {
                level = Math.max(level, prize.getAsJsonObject().get("level").getAsInt());
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("type", type);
        reply.addProperty("level", level);
        return reply;
    }

    /** Whether the user hides from an activity's rank (is_hide); flip switches it first. */
    private static JsonObject hidesFromRank(JsonObject user, String activityId, boolean flip) {
        if (!user.has("hidden_activity_ranks")) {
            user.add("hidden_activity_ranks", new JsonObject());
        }
        JsonObject hidden = user.getAsJsonObject("hidden_activity_ranks");
        boolean hides = hidden.has(activityId) && hidden.get(activityId).getAsBoolean();
        if (flip) {
            hides = !hides;
            hidden.addProperty(activityId, hides);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("is_hide", hides);
        return reply;
    }

    // wish
    /**
     * An activity's settings as the wish games read them: the activity it links to (link_activity, 0 when none), the
     * price of its goods (point_income.param.price) and its redemption rules (rule_list).
     */
    private static JsonObject activityIndex(JsonObject activity) {
        JsonObject param = new JsonObject();
        param.add("price", activity.getAsJsonObject("goods_list").get("price"));
        JsonObject income = new JsonObject();
        income.add("param", param);
        JsonObject reply = new JsonObject();
        reply.addProperty("link_activity", activity.has("link_activity") ? activity.get("link_activity").getAsInt() : 0);
        reply.add("point_income", income);
        reply.add("rule_list", rulesOf(activity));
        return reply;
    }

    /** The user's card of wishes (bingo_card: gift id to state); no endpoint here makes a wish, so it stays empty. */
    private static JsonObject wishCard(JsonObject user) {
        if (!user.has("wish_card")) {
            user.add("wish_card", new JsonObject());
        }
        JsonObject reply = new JsonObject();
        reply.add("bingo_card", user.get("wish_card"));
        return reply;
    }

    /** The wish-coin prize to take out (diamond, gift_list): nothing here makes a wish come true, so there is none. */
    private static JsonObject wishPrize() {
        JsonObject reply = new JsonObject();
        reply.addProperty("diamond", 0);
        reply.add("gift_list", new JsonArray());
        return reply;
    }

    // decoration shop, backpack, gift boxes, level, noble and pretty numbers
    /** The gift boxes' draws; the stand-in's own random source. */
    private final java.util.Random boxDraws = new java.util.Random();

    /** The items of the list whose key equals the body's (all of them when the body has none). */
    private static JsonArray byKey(JsonArray items, String key, JsonObject body) {
        if (!body.has(key)) {
            return items;
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(body.get(key).getAsString())) {
                found.add(e);
            }
        }
        return found;
    }

    /** One page (page from 1, page_size rows, 20 when not named) of the items. */
    private static JsonArray sizedPage(JsonArray items, JsonObject body) {
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        int size = body.has("page_size") ? body.get("page_size").getAsInt() : 20;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            list.add(items.get(i));
        }
        return list;
    }

    private static JsonArray listOf(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    /** The user's goods (backpack decorations): goods_id, goods_type, goods_name, goods_icon, goods_end_time, is_actived. */
    private static JsonArray goodsOf(JsonObject user) {
        return listOf(user, "goods");
    }

    /** Pays a shop good's price from the user's diamonds and puts it in the backpack for its days (-1 for good). */
    private JsonElement buyGoods(JsonObject user, int goodsId) {
        JsonObject good = null;
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == goodsId) {
                good = e.getAsJsonObject();
            }
        }
        if (good == null) {
            throw new ApiError(400, "商品不存在");
        }
        int price = good.get("price").getAsInt();
        if (balance(user).get("diamond").getAsLong() < price) {
            throw new ApiError(400, "钱包余额不足");
        }
        addBill(user, 2, price, "购买装扮 " + good.get("goods_name").getAsString());
        int days = good.get("days").getAsInt();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : goodsOf(user)) {
            JsonObject held = e.getAsJsonObject();
            if (held.get("goods_id").getAsInt() == goodsId) {
                long end = held.get("goods_end_time").getAsLong();
                held.addProperty("goods_end_time", days < 0 || end <= 0 ? 0 : Math.max(end, now) + days * 86400L);
                return new JsonObject();
            }
        }
        JsonObject held = new JsonObject();
        held.addProperty("goods_id", goodsId);
        held.add("goods_type", good.get("goods_type"));
        held.add("goods_name", good.get("goods_name"));
        held.add("goods_icon", good.get("goods_image"));
        held.addProperty("goods_end_time", days < 0 ? 0 : now + days * 86400L);
        held.addProperty("is_actived", false);
        goodsOf(user).add(held);
        return new JsonObject();
    }

    /** Puts a backpack good in use (the other goods of its type out of use) or out of use. */
    private static JsonElement useGoods(JsonObject user, int goodsId, boolean use) {
        JsonObject held = null;
        for (JsonElement e : goodsOf(user)) {
            if (e.getAsJsonObject().get("goods_id").getAsInt() == goodsId) {
                held = e.getAsJsonObject();
            }
        }
        if (held == null) {
            throw new ApiError(400, "背包中没有该装扮");
        }
        for (JsonElement e : goodsOf(user)) {
            if (use && e.getAsJsonObject().get("goods_type").equals(held.get("goods_type"))) {
                e.getAsJsonObject().addProperty("is_actived", false);
            }
        }
        held.addProperty("is_actived", use);
        VoiceRoomServer.getInstance().putUser(profile(user)); // in use: the IM profile's UserMall
        return new JsonObject();
    }

    /** Opens num of a gift box: pays its price each, draws each prize from its table by weight, puts them in the backpack. */
    private JsonObject raffle(JsonObject user, int boxId, int num) {
        JsonObject box = null;
        for (JsonElement e : seed.getAsJsonArray("gift_boxes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == boxId) {
                box = e.getAsJsonObject();
            }
        }
        if (box == null || num <= 0) {
            throw new ApiError(400, "盒子不存在");
        }
        int price = box.get("price").getAsInt() * num;
        if (balance(user).get("diamond").getAsLong() < price) {
            throw new ApiError(400, "钱包余额不足");
        }
        addBill(user, 2, price, "开启 " + box.get("name").getAsString() + " x" + num);
        JsonArray prizes = box.getAsJsonArray("prizes");
        int total = 0;
        for (JsonElement e : prizes) {
            total += e.getAsJsonObject().get("weight").getAsInt();
        }
        Map<Integer, Integer> won = new java.util.LinkedHashMap<>();
        for (int i = 0; i < num; i++) {
            int draw = boxDraws.nextInt(total);
            for (JsonElement e : prizes) {
                draw -= e.getAsJsonObject().get("weight").getAsInt();
                if (draw < 0) {
                    won.merge(e.getAsJsonObject().get("gift_id").getAsInt(), 1, Integer::sum);
                    break;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> w : won.entrySet()) {
            JsonObject gift = gift(w.getKey());
            JsonElement held = bagOf(user).get(String.valueOf(w.getKey()));
            bagOf(user).addProperty(String.valueOf(w.getKey()), (held == null ? 0 : held.getAsInt()) + w.getValue());
            JsonObject prize = new JsonObject();
            prize.addProperty("gift_id", w.getKey());
            prize.add("gift_img", gift.get("gift_img"));
            prize.add("gift_name", gift.get("name"));
            prize.add("gift_price", gift.get("gift_diamond"));
            prize.addProperty("num", w.getValue());
            list.add(prize);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("diamond", price);
        reply.add("gift_list", list);
        return reply;
    }

    /** The noble ranks of the data file and the user's own growth (the diamonds spent, from the bills). */
    private JsonObject nobleGrade(JsonObject user) {
        int spent = 0;
        for (JsonElement e : listOf(user, "bills")) {
            if (e.getAsJsonObject().get("genre").getAsInt() != 1) {
                spent += e.getAsJsonObject().get("diamond").getAsInt();
            }
        }
        JsonObject me = new JsonObject();
        me.addProperty("growth_value", spent);
        me.addProperty("end_time", user.getAsJsonObject("user_info").has("noble_end_time") ? user.getAsJsonObject("user_info").get("noble_end_time").getAsLong() : 0);
        JsonObject reply = new JsonObject();
        reply.add("list", seed.getAsJsonArray("nobles").deepCopy());
        reply.add("me", me);
        return reply;
    }

    /** The user's pretty numbers: number, start_time, end_time, is_actived. */
    private static JsonArray numbersOf(JsonObject user) {
        return listOf(user, "numbers");
    }

    /** Pays the price of a pretty number for the days picked; the number is then the user's for those days, and sold (status 2). */
    private JsonElement buyNumber(JsonObject user, int id, int days) {
        for (JsonElement e : seed.getAsJsonArray("pretty_numbers")) {
            JsonObject number = e.getAsJsonObject();
            if (number.get("id").getAsInt() != id) {
                continue;
            }
            if (number.has("status") && number.get("status").getAsInt() == 2) {
                throw new ApiError(400, "已售出");
            }
            for (JsonElement p : number.getAsJsonArray("price")) {
                if (p.getAsJsonObject().get("days").getAsInt() == days) {
                    int price = p.getAsJsonObject().get("price").getAsInt();
                    if (balance(user).get("diamond").getAsLong() < price) {
                        throw new ApiError(400, "钱包余额不足");
                    }
                    addBill(user, 2, price, "购买靓号 " + number.get("number").getAsString());
                    number.addProperty("status", 2);
                    long now = System.currentTimeMillis() / 1000;
                    JsonObject owned = new JsonObject();
                    owned.add("number", number.get("number"));
                    owned.addProperty("start_time", now);
                    owned.addProperty("end_time", now + days * 86400L);
                    owned.addProperty("is_actived", false);
                    numbersOf(user).add(owned);
                    return new JsonObject();
                }
            }
        }
        throw new ApiError(400, "靓号不存在");
    }

    /** Starts or stops using an owned pretty number; in use, it is the number the user is shown with. */
    private static JsonElement useNumber(JsonObject user, String number, boolean use) {
        for (JsonElement e : numbersOf(user)) {
            JsonObject owned = e.getAsJsonObject();
            owned.addProperty("is_actived", use && owned.get("number").getAsString().equals(number));
        }
        JsonObject info = user.getAsJsonObject("user_info");
        info.addProperty("user_number", use ? number : info.get("user_id").getAsString());
        return new JsonObject();
    }

    // in use and noble
    /** The IM profile's "UserMall": each good the user has in use, goods id to its end time (0: for good). */
    private static JsonObject userMall(JsonObject user) {
        JsonObject mall = new JsonObject();
        for (JsonElement e : user.has("goods") ? user.getAsJsonArray("goods") : new JsonArray()) {
            if (e.getAsJsonObject().get("is_actived").getAsBoolean()) {
                mall.add(e.getAsJsonObject().get("goods_id").getAsString(), e.getAsJsonObject().get("goods_end_time"));
            }
        }
        return mall;
    }

    /** Opens (or renews) a noble rank: pays its price (the data file's noble_prices) for its days; the user then has it until then. */
    private JsonElement buyNoble(JsonObject user, int level) {
        for (JsonElement e : seed.getAsJsonArray("noble_prices")) {
            JsonObject price = e.getAsJsonObject();
            if (price.get("nobel_level").getAsInt() != level) {
                continue;
            }
            if (balance(user).get("diamond").getAsLong() < price.get("price").getAsInt()) {
                throw new ApiError(400, "钱包余额不足");
            }
            addBill(user, 2, price.get("price").getAsInt(), "开通贵族 " + seed.getAsJsonArray("nobles").get(level - 1).getAsJsonObject().get("nobel_name").getAsString());
            JsonObject info = user.getAsJsonObject("user_info");
            long now = System.currentTimeMillis() / 1000;
            long end = info.has("noble_end_time") && info.get("noble_level").getAsInt() == level ? Math.max(now, info.get("noble_end_time").getAsLong()) : now;
            info.addProperty("noble_level", level);
            info.addProperty("noble_end_time", end + price.get("days").getAsInt() * 86400L);
            return new JsonObject();
        }
        throw new ApiError(400, "贵族不存在");
    }

    // square posts
    /** A page of moments, newest first (of one user, or all for user_id 0), without those of users the asker blocked; the flags are the asker's. */
    private JsonObject moments(JsonObject asker, JsonObject body) {
        int userId = body.has("user_id") ? body.get("user_id").getAsInt() : 0;
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int size = body.has("page_size") ? body.get("page_size").getAsInt() : 20;
        JsonArray rows = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("moments")) {
            JsonObject moment = e.getAsJsonObject().deepCopy();
            int poster = moment.get("user_id").getAsInt();
            if ((userId == 0 || poster == userId) && !blocked(asker).contains(new JsonPrimitive(poster))) {
                JsonObject info = userById(poster).getAsJsonObject("user_info");
                JsonObject simple = new JsonObject();
                simple.add("avatar", info.get("avatar"));
                simple.add("nickname", info.get("nick_name"));
                moment.add("simple_user_info", simple);
                moment.addProperty("already_attention_flag", following(asker).contains(new JsonPrimitive(poster)) ? 1 : 2);
                moment.addProperty("already_thumbsup_flag", moment.has("thumbsup") && moment.getAsJsonArray("thumbsup").contains(new JsonPrimitive(idOf(asker))) ? 1 : 2);
                rows.add(moment);
            }
        }
        JsonArray shown = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(rows.size(), page * size); i++) {
            shown.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("moments_details_list", shown);
        return data;
    }

    /** A new moment of the user, first in the feed; the text is required. */
    private JsonObject publishMoment(JsonObject user, JsonObject body) {
        JsonArray all = seed.getAsJsonArray("moments");
        int id = 1;
        for (JsonElement e : all) {
            id = Math.max(id, e.getAsJsonObject().get("moments_id").getAsInt() + 1);
        }
        JsonObject moment = new JsonObject();
        moment.addProperty("moments_id", id);
        moment.addProperty("user_id", idOf(user));
        moment.addProperty("content", text(body, "content"));
        moment.addProperty("images", body.has("images") ? body.get("images").getAsString() : "");
        moment.addProperty("type", body.has("type") ? body.get("type").getAsInt() : 3);
        moment.addProperty("create_time", System.currentTimeMillis() / 1000);
        JsonArray reordered = new JsonArray();
        reordered.add(moment);
        reordered.addAll(all);
        seed.add("moments", reordered);
        return new JsonObject();
    }

    // svga and viewers
    /** A moment the user (by phone) has posted with the given text and pictures (comma-separated URLs), first in the feed. */
    public synchronized void addMoment(String phone, String content, String images) {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        body.addProperty("images", images);
        publishMoment(userByPhone(phone), body);
    }

    // comments and messages
    /** The moment named by moments_id; an unknown one is refused. */
    private JsonObject moment(JsonObject body) {
        int id = Integer.parseInt(text(body, "moments_id"));
        for (JsonElement e : seed.getAsJsonArray("moments")) {
            if (e.getAsJsonObject().get("moments_id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "no such moment");
    }

    /** A comment (content required) on the moment, or a reply to its comment_id; the poster hears of it. */
    private JsonObject comment(JsonObject user, JsonObject body) {
        JsonObject moment = moment(body);
        JsonArray comments = listOf(moment, "comments");
        int id = 1;
        for (JsonElement e : comments) {
            id = Math.max(id, e.getAsJsonObject().get("comment_id").getAsInt() + 1);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", id);
        comment.add("moments_id", moment.get("moments_id"));
        comment.addProperty("user_id", idOf(user));
        comment.add("user_nikename", user.getAsJsonObject("user_info").get("nick_name"));
        comment.addProperty("content", text(body, "content"));
        comment.addProperty("reply_user_id", body.has("user_id") ? body.get("user_id").getAsInt() : 0);
        comment.addProperty("reply_comment_id", body.has("comment_id") ? body.get("comment_id").getAsInt() : 0);
        comments.add(comment);
        interact(user, moment, "评论了你的动态：" + comment.get("content").getAsString());
        return new JsonObject();
    }

    /** A page of the moment's comments, newest first, with the asker's like flag. */
    private JsonObject comments(JsonObject asker, JsonObject body) {
        JsonArray all = listOf(moment(body), "comments");
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int size = body.has("page_size") ? body.get("page_size").getAsInt() : 20;
        JsonArray shown = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            JsonObject comment = all.get(all.size() - 1 - i).getAsJsonObject().deepCopy();
            comment.addProperty("already_thumbsup_flag", listOf(comment, "thumbsup").contains(new JsonPrimitive(idOf(asker))) ? 1 : 2);
            shown.add(comment);
        }
        JsonObject data = new JsonObject();
        data.add("list", shown);
        return data;
    }

    /** Likes (already_thumbsup_flag 1) or unlikes the moment; a like is the poster's interaction message. */
    private JsonObject thumbsup(JsonObject user, JsonObject body) {
        JsonObject moment = moment(body);
        JsonArray likes = listOf(moment, "thumbsup");
        JsonPrimitive id = new JsonPrimitive(idOf(user));
        likes.remove(id);
        if (Integer.parseInt(text(body, "already_thumbsup_flag")) == 1) {
            likes.add(id);
            interact(user, moment, "赞了你的动态");
        }
        return new JsonObject();
    }

    /** Likes (already_thumbsup_flag 1) or unlikes a comment of the moment. */
    private JsonObject commentThumbsup(JsonObject user, JsonObject body) {
        JsonArray likes = listOf(commentOf(moment(body), body), "thumbsup");
        JsonPrimitive id = new JsonPrimitive(idOf(user));
        likes.remove(id);
        if (Integer.parseInt(text(body, "already_thumbsup_flag")) == 1) {
            likes.add(id);
        }
        return new JsonObject();
    }

    /** Deletes a comment: its author's or the poster's own; others are refused. */
    private JsonObject deleteComment(JsonObject user, JsonObject body) {
        JsonObject moment = moment(body);
        JsonObject comment = commentOf(moment, body);
        if (comment.get("user_id").getAsInt() != idOf(user) && moment.get("user_id").getAsInt() != idOf(user)) {
            throw new ApiError(403, "not your comment");
        }
        listOf(moment, "comments").remove(comment);
        return new JsonObject();
    }

    private static JsonObject commentOf(JsonObject moment, JsonObject body) {
        int id = Integer.parseInt(text(body, "comment_id"));
        for (JsonElement e : listOf(moment, "comments")) {
            if (e.getAsJsonObject().get("comment_id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "no such comment");
    }

    /** The moment as the feed shows it to the asker. */
    private JsonObject momentDetails(JsonObject asker, JsonObject body) {
        JsonObject moment = moment(body);
        JsonObject query = new JsonObject();
        query.add("user_id", moment.get("user_id"));
        query.addProperty("page_size", Integer.MAX_VALUE);
        for (JsonElement e : moments(asker, query).getAsJsonArray("moments_details_list")) {
            if (e.getAsJsonObject().get("moments_id").equals(moment.get("moments_id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "no such moment");
    }

    /** Records, for the moment's poster, an interaction message (business type 13) of someone else. */
    private void interact(JsonObject from, JsonObject moment, String remark) {
        JsonObject poster = userById(moment.get("user_id").getAsInt());
        if (poster == null || poster == from) {
            return;
        }
        JsonObject info = from.getAsJsonObject("user_info");
        JsonObject sender = new JsonObject();
        sender.add("user_id", info.get("user_id"));
        sender.addProperty("user_number", info.get("user_number").getAsInt());
        sender.add("user_nickname", info.get("nick_name"));
        sender.add("avatar", info.get("avatar"));
        sender.addProperty("sex", info.has("sex") ? info.get("sex").getAsInt() : 0);
        sender.addProperty("birth_year", 0);
        sender.addProperty("birth_day", "");
        JsonObject attach = new JsonObject();
        attach.add("moments_id", moment.get("moments_id"));
        attach.add("from_user_id", sender);
        JsonArray messages = listOf(poster, "interactions");
        JsonObject message = new JsonObject();
        message.addProperty("uid", messages.size() + 1);
        message.addProperty("fromId", idOf(from));
        message.addProperty("toId", idOf(poster));
        message.addProperty("businessType", 13);
        message.addProperty("createTime", System.currentTimeMillis() / 1000);
        message.addProperty("remark", remark);
        message.addProperty("attach", attach.toString());
        messages.add(message);
    }

    /** The user's interaction messages of a business type (0: all), newest first. */
    private JsonArray interactions(JsonObject user, int type) {
        JsonArray all = listOf(user, "interactions");
        JsonArray rows = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type == 0 || all.get(i).getAsJsonObject().get("businessType").getAsInt() == type) {
                rows.add(all.get(i));
            }
        }
        return rows;
    }

    /** 1 when the newest interaction message is about a moment (the second tab), else 0. */
    private JsonPrimitive lastMessageType(JsonObject user) {
        JsonArray all = interactions(user, 0);
        return new JsonPrimitive(all.size() > 0 && all.get(0).getAsJsonObject().get("businessType").getAsInt() == 13 ? 1 : 0);
    }

    /** The data file's system messages to everyone (toId 0) or to the user. */
    private JsonArray systemMessages(JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("system_messages")) {
            int to = e.getAsJsonObject().get("toId").getAsInt();
            if (to == 0 || to == idOf(user)) {
                rows.add(e);
            }
        }
        return rows;
    }

    // web pages
    /** The H5 pages the app opens (under its H5 base URLs, which point here): the path of each page. */
    private static final java.util.List<String> PAGES = java.util.Arrays.asList("recharge", "wallet",
            "report/report-users", "report/report-union", "contact-us", "tonality-box/debris",
            "other/user-agreement", "other/privacy-policy", "other/szsm", "other/system-inventory-Android",
            "other/data-sharing", "other/xyzzsczzx", "other/blind-box-rule", "other/gzsm", "other/gift-intro",
            "other/noble-rule", "tonality2401/rule", "tonality2401/jackpot", "tonality2401/record",
            "tonality2401/billboard", "rabbit-wish-box/rule", "rabbit-wish-box/jackpot", "rabbit-wish-box/record",
            "rabbit-wish-box/billboard", "egg-twisting-machine/rule", "egg-twisting-machine/jackpot",
            "egg-twisting-machine/record", "egg-twisting-machine/billboard");

    /** A plain HTML page (titled with its path) for each H5 page's path, or null for any other path. */
    String page(String path) {
        return PAGES.contains(path)
                ? "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h1>"
                        + path + "</h1></body></html>"
                : null;
    }
}
