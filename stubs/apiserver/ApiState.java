// Stand-in for the app's API server: its state and the answer to each endpoint the app calls (see ApiServer).
// Users, rooms, categories, banners, recharge packages and settings come from the seed data; SMS codes, tokens, passwords,
// profiles and cancelled accounts are kept as the app's calls change them.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.HashMap;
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
                return user(token).get("user_info");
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
            case "v1/search/search":
                return search(text(body, "keyword"));
            case "v1/recharge/list":
                user(token);
                return rechargePackages(Integer.parseInt(text(body, "type")));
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
}
