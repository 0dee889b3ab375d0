// Stand-in for the app's API server, used by the tests and the README: in-memory state and the work of each endpoint.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.util.*;

final class Store {
    static final Set<String> ENDPOINTS = Set.of("auth/login", "auth/logout", "auth/forgotPassword", "auth/contactUs",
            "rooms/get", "rooms/favorite", "rooms/add", "rooms/updateRoom", "rooms/deleteRoom", "rooms/deleteImage");
    private static final List<String> EDITABLE = List.of("number_of_rooms", "room_price", "room_desc", "zipcode",
            "latitude", "longitude", "location", "contact_name", "contact_email", "contact_mobile", "room_images");
    private static final List<String> REQUIRED = List.of("location", "zipcode", "room_price", "number_of_rooms",
            "room_desc", "contact_name", "contact_email", "contact_mobile");
    private static final List<String> IMAGE_PARTS = List.of("imageone", "imagetwo", "imagethree", "imagefour");
    private static final int PAGE_SIZE = 20;

    private static final class Seed {
        List<User> users = new ArrayList<>();
        List<Room> rooms = new ArrayList<>();
        Map<String, List<String>> favourites = new HashMap<>();
    }

    private final Gson gson = new Gson();
    final Map<String, User> users = new LinkedHashMap<>();
    final List<Room> rooms = new ArrayList<>();
    final Map<String, Set<String>> favourites = new HashMap<>();
    final List<ContactMessage> messages = new ArrayList<>();
    final List<String> loggedOut = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private long sequence;
    private long lastRoomId;

    Store(Reader data) {
        Seed seed = gson.fromJson(data, Seed.class);
        for (User u : seed.users) users.put(u.userId, u);
        for (Room r : seed.rooms) {
            r.added = ++sequence;
            rooms.add(r);
            lastRoomId = Math.max(lastRoomId, (long) number(r.roomId));
        }
        seed.favourites.forEach((user, ids) -> favourites.put(user, new LinkedHashSet<>(ids)));
    }

    synchronized JsonObject handle(String endpoint, JsonObject b) {
        switch (endpoint) {
            case "auth/login": return login(b);
            case "auth/logout": return logout(b);
            case "auth/forgotPassword": return forgotPassword(b);
            case "auth/contactUs": return contactUs(b);
            case "rooms/get": return getRooms(b);
            case "rooms/favorite": return favorite(b);
            case "rooms/add": return addRoom(b);
            case "rooms/updateRoom": return updateRoom(b);
            case "rooms/deleteRoom": return deleteRoom(b);
            case "rooms/deleteImage": return deleteImage(b);
            default: throw new IllegalArgumentException(endpoint);
        }
    }

    private JsonObject login(JsonObject b) {
        User u = byEmail(str(b, "user_email"));
        if (u == null || !u.password.equals(str(b, "user_password"))) return fail("Invalid email or password");
        return ok("Login successful", array(u.toJson()));
    }

    private JsonObject logout(JsonObject b) {
        String id = str(b, "user_id");
        if (!users.containsKey(id)) return fail("User not found");
        loggedOut.add(id);
        return ok("Logged out successfully", new JsonArray());
    }

    private JsonObject forgotPassword(JsonObject b) {
        User u = byEmail(str(b, "user_email"));
        if (u == null) return fail("This email is not registered");
        return ok("A password reset link has been sent to " + u.userEmail, new JsonArray());
    }

    private JsonObject contactUs(JsonObject b) {
        for (String key : List.of("user_name", "user_email", "user_subject", "user_msg")) {
            if (str(b, key).trim().isEmpty()) return fail(key + " is required");
        }
        messages.add(new ContactMessage(str(b, "user_id"), str(b, "user_email"), str(b, "user_subject"),
                str(b, "user_msg"), str(b, "user_name")));
        return ok("Your message has been sent", new JsonArray());
    }

    private JsonObject getRooms(JsonObject b) {
        String userId = str(b, "user_id");
        double lat = orZero(number(str(b, "lat")));
        double lng = orZero(number(str(b, "lng")));
        String offset = str(b, "offset").trim();
        long page;
        try {
            page = offset.isEmpty() ? 1 : Long.parseLong(offset);
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) return fail("offset must be a page number from 1");
        double[] price = range(str(b, "price_min_max"));
        if (price == null) return fail("price_min_max must be min|max");
        double[] count = range(str(b, "room_min_max"));
        if (count == null) return fail("room_min_max must be min|max");
        String zip = str(b, "search_by_zip").trim();
        boolean search = !zip.isEmpty() && !zip.equals("0");
        Set<String> favs = favourites.getOrDefault(userId, Set.of());

        List<Room> list = new ArrayList<>();
        for (Room r : rooms) {
            if ("1".equals(str(b, "FAV")) && !favs.contains(r.roomId)) continue;
            if ("1".equals(str(b, "VYR")) && !r.userId.equals(userId)) continue;
            if (search && !r.zipcode.startsWith(zip)) continue;
            if (!inRange(r.roomPrice, price) || !inRange(r.numberOfRooms, count)) continue;
            list.add(r);
        }
        Comparator<Room> newest = Comparator.comparingLong((Room r) -> r.added).reversed();
        Comparator<Room> byPrice = Comparator.comparingDouble(r -> orZero(number(r.roomPrice)));
        switch (str(b, "sort").trim()) {
            case "1": list.sort(Comparator.comparingDouble((Room r) -> miles(lat, lng, r)).thenComparing(newest)); break;
            case "2": list.sort(byPrice.reversed().thenComparing(newest)); break;
            case "3": list.sort(byPrice.thenComparing(newest)); break;
            case "5": list.sort(newest.reversed()); break;
            default: list.sort(newest);
        }
        long from = (page - 1) * PAGE_SIZE;
        if (from >= list.size()) return fail("No rooms found");
        JsonArray result = new JsonArray();
        for (Room r : list.subList((int) from, (int) Math.min(from + PAGE_SIZE, list.size()))) {
            JsonObject o = gson.toJsonTree(r).getAsJsonObject();
            o.addProperty("distance", String.format(Locale.ROOT, "%.2f", miles(lat, lng, r)));
            o.addProperty("is_favourite", favs.contains(r.roomId) ? "1" : "0");
            result.add(o);
        }
        return ok("Rooms found", result);
    }

    private JsonObject favorite(JsonObject b) {
        String userId = str(b, "user_id");
        if (!users.containsKey(userId)) return fail("User not found");
        Room room = room(str(b, "room_id"));
        if (room == null) return fail("Room not found");
        switch (str(b, "is_favourite")) {
            case "1":
                favourites.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(room.roomId);
                return ok("Added to favourites", new JsonArray());
            case "0":
                favourites.getOrDefault(userId, new HashSet<>()).remove(room.roomId);
                return ok("Removed from favourites", new JsonArray());
            default:
                return fail("is_favourite must be 1 or 0");
        }
    }

    private JsonObject addRoom(JsonObject b) {
        String userId = str(b, "user_id");
        if (!users.containsKey(userId)) return fail("User not found");
        for (String key : REQUIRED) {
            if (str(b, key).trim().isEmpty()) return fail(key + " is required");
        }
        Room r = new Room();
        r.roomId = String.valueOf(++lastRoomId);
        r.userId = userId;
        for (String key : EDITABLE) r.set(key, str(b, key));
        r.added = ++sequence;
        rooms.add(r);
        JsonObject o = gson.toJsonTree(r).getAsJsonObject();
        o.addProperty("is_favourite", "0");
        return ok("Room added successfully", array(o));
    }

    private JsonObject updateRoom(JsonObject b) {
        Room r = room(str(b, "room_id"));
        JsonObject refusal = checkOwner(r, str(b, "user_id"));
        if (refusal != null) return refusal;
        for (String key : EDITABLE) {
            if (b.has(key)) r.set(key, str(b, key));
        }
        return ok("Room updated successfully", new JsonArray());
    }

    private JsonObject deleteRoom(JsonObject b) {
        Room r = room(str(b, "room_id"));
        JsonObject refusal = checkOwner(r, str(b, "user_id"));
        if (refusal != null) return refusal;
        rooms.remove(r);
        for (Set<String> favs : favourites.values()) favs.remove(r.roomId);
        return ok("Room deleted successfully", new JsonArray());
    }

    private JsonObject deleteImage(JsonObject b) {
        Room r = room(str(b, "room_id"));
        JsonObject refusal = checkOwner(r, str(b, "user_id"));
        if (refusal != null) return refusal;
        String name = str(b, "room_images").trim();
        List<String> kept = new ArrayList<>();
        boolean found = false;
        for (String url : r.roomImages.split("\\|")) {
            if (url.isEmpty()) continue;
            if (!name.isEmpty() && url.substring(url.lastIndexOf('/') + 1).equals(name)) found = true;
            else kept.add(url);
        }
        if (!found) return fail("Image not found");
        r.roomImages = String.join("|", kept);
        return ok("Image deleted successfully", new JsonArray());
    }

    synchronized JsonObject upload(List<Multipart.Part> parts, String host) {
        String userId = "";
        Map<String, Multipart.Part> files = new HashMap<>();
        for (Multipart.Part p : parts) {
            if ("user_id".equals(p.name) && p.filename == null) userId = p.text().trim();
            else if (IMAGE_PARTS.contains(p.name) && p.filename != null && !(p.filename.isEmpty() && p.data.length == 0)) {
                files.putIfAbsent(p.name, p);
            }
        }
        if (!users.containsKey(userId)) return fail("User not found");
        JsonArray urls = new JsonArray();
        for (String partName : IMAGE_PARTS) {
            Multipart.Part p = files.get(partName);
            if (p == null) continue;
            String name = UUID.randomUUID().toString().replace("-", "") + extension(p.filename);
            uploads.put(name, p.data);
            urls.add("http://" + host + "/api/v1/uploads/" + name);
        }
        return ok("Images uploaded", urls);
    }

    synchronized byte[] uploaded(String name) {
        return uploads.get(name);
    }

    private JsonObject checkOwner(Room r, String userId) {
        if (r == null) return fail("Room not found");
        if (!r.userId.equals(userId)) return fail("This room does not belong to you");
        return null;
    }

    private Room room(String id) {
        for (Room r : rooms) if (r.roomId.equals(id)) return r;
        return null;
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (u.userEmail.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** "0" or "" means no bounds; otherwise "min|max" with either side optional. Null if malformed. */
    private static double[] range(String s) {
        s = s.trim();
        if (s.isEmpty() || s.equals("0")) return new double[] {Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY};
        String[] sides = s.split("\\|", -1);
        if (sides.length != 2) return null;
        double min = sides[0].trim().isEmpty() ? Double.NEGATIVE_INFINITY : number(sides[0]);
        double max = sides[1].trim().isEmpty() ? Double.POSITIVE_INFINITY : number(sides[1]);
        return Double.isNaN(min) || Double.isNaN(max) ? null : new double[] {min, max};
    }

    private static boolean inRange(String value, double[] range) {
        if (range[0] == Double.NEGATIVE_INFINITY && range[1] == Double.POSITIVE_INFINITY) return true;
        double v = number(value);
        return !Double.isNaN(v) && v >= range[0] && v <= range[1];
    }

    /** Great-circle distance in miles from (lat, lng) to the room. */
    private static double miles(double lat, double lng, Room r) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(orZero(number(r.latitude)));
        double dLat = la2 - la1, dLng = Math.toRadians(orZero(number(r.longitude)) - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static String extension(String filename) {
        String base = filename.substring(Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) + 1);
        int dot = base.lastIndexOf('.');
        String ext = dot < 0 ? "" : base.substring(dot);
        return ext.matches("\\.[A-Za-z0-9]{1,10}") ? ext : "";
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static double orZero(double d) {
        return Double.isNaN(d) || Double.isInfinite(d) ? 0 : d;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject ok(String msg, JsonArray result) {
        return reply("1", msg, result);
    }

    private static JsonObject fail(String msg) {
        return reply("0", msg, new JsonArray());
    }

    private static JsonObject reply(String status, String msg, JsonArray result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("result", result);
        return o;
    }
}
