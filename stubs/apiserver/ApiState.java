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
        room.addProperty("seat_score_status", 0);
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
