// Stand-in for the app's REST backend, which can't be had here: the in-memory store, loaded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Util.*;

/**
 * Users are global; every company holds its own lists (contacts, accounts, invoices, ...), named as in seed.json.
 * Seed strings "@today", "@today-30", "@today+5 14:30" become dates relative to today when the seed is loaded,
 * and a financial year's yearOffset (0 = the current April-to-March year) becomes its dates.
 */
final class Store {
    private static final Pattern RELATIVE = Pattern.compile("^@today(?:([+-]\\d+))?(?: (\\d{1,2}):(\\d{2}))?$");

    /** the check-in follow-up form the app writes and parses */
    static final java.time.format.DateTimeFormatter FOLLOW_UP = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    final Path seed;
    JsonObject root;
    /** access token to user guid */
    final Map<String, String> tokens = new LinkedHashMap<>();
    /** every mail or OTP message the server "sent", in order */
    final List<JsonObject> outbox = new ArrayList<>();
    /** stored files by file guid: {fileGuid, name, ext, bytes (base64)} */
    final Map<String, JsonObject> files = new LinkedHashMap<>();

    Store(Path seed) {
        this.seed = seed;
        reload();
    }

    void reload() {
        try {
            root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the backend seed " + seed, e);
        }
        root = resolve(root).getAsJsonObject();
        tokens.clear();
        outbox.clear();
        files.clear();
        for (JsonObject f : list(root, "files")) files.put(s(f, "fileGuid"), f);
        for (JsonObject c : companies())
            for (JsonObject ci : list(c, "checkIns")) {
                java.time.LocalDateTime follow = parse(s(ci, "checkInFollowupDate"));
                ci.addProperty("checkInFollowupDate", follow == null ? "" : follow.format(FOLLOW_UP));
            }
        int fy0 = fyStartYear(today());
        for (JsonObject c : companies())
            for (JsonObject fy : list(c, "financialYears")) {
                int start = fy0 + i(fy, "yearOffset");
                LocalDate from = LocalDate.of(start, 4, 1), to = LocalDate.of(start + 1, 3, 31);
                fy.addProperty("fyFromDate", iso(from));
                fy.addProperty("fyToDate", iso(to));
                fy.addProperty("fyToDisplayFromDate", show(from));
                fy.addProperty("fyToDisplayToDate", show(to));
                fy.addProperty("currentFY", i(fy, "yearOffset") == 0);
                fy.addProperty("formattedDate", start + "-" + String.format("%02d", (start + 1) % 100));
            }
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), resolve(x.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(resolve(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate d = today().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)));
                LocalTime t = m.group(2) == null ? LocalTime.MIDNIGHT
                        : LocalTime.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
                return new JsonPrimitive(iso(d.atTime(t)));
            }
        }
        return e;
    }

    // ---- look-ups ----

    List<JsonObject> users() {
        return list(root, "users");
    }

    List<JsonObject> companies() {
        return list(root, "companies");
    }

    JsonObject user(String guid) {
        return first(users(), "userGuid", guid);
    }

    JsonObject userByCode(String code) {
        return first(users(), "userCode", code);
    }

    JsonObject company(String guid) {
        return first(companies(), "companyGuid", guid);
    }

    JsonObject companyByCode(String code) {
        return first(companies(), "companyCode", code);
    }

    static JsonObject first(List<JsonObject> rows, String key, String value) {
        if (blank(value)) return null;
        for (JsonObject r : rows) if (eq(s(r, key), value)) return r;
        return null;
    }

    /** The row of company list coll whose key equals value, or null. */
    static JsonObject find(JsonObject company, String coll, String key, String value) {
        return first(list(company, coll), key, value);
    }

    /** The contact (employee record) of a user in a company. */
    static JsonObject contactOf(JsonObject company, String userGuid) {
        return find(company, "contacts", "userGuid", userGuid);
    }

    static JsonObject contact(JsonObject company, String contactGuid) {
        return find(company, "contacts", "userContactsGuid", contactGuid);
    }

    /** The companies a user works for, in seed order. */
    List<JsonObject> companiesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : companies()) if (contactOf(c, s(user, "userGuid")) != null) out.add(c);
        return out;
    }

    /** A contact and every contact reporting to it, directly or further down. */
    static List<String> team(JsonObject company, String contactGuid) {
        List<String> out = new ArrayList<>();
        out.add(contactGuid);
        for (int n = 0; n < out.size(); n++)
            for (JsonObject c : list(company, "contacts"))
                if (eq(s(c, "managerContactGuid"), out.get(n)) && !out.contains(s(c, "userContactsGuid")))
                    out.add(s(c, "userContactsGuid"));
        return out;
    }

    static String name(JsonObject company, String contactGuid) {
        return s(contact(company, contactGuid), "name");
    }

    // ---- changes ----

    static String newGuid() {
        return UUID.randomUUID().toString();
    }

    String issueToken(String userGuid) {
        String t = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userGuid);
        return t;
    }

    void revokeTokens(String userGuid) {
        tokens.values().removeIf(g -> g.equals(userGuid));
    }

    void send(String kind, String from, List<String> to, String subject, String body) {
        outbox.add(obj("kind", kind, "from", from, "to", to, "subject", subject, "body", body, "sentOn", iso(now())));
    }

    /** Stores base64 file bytes and gives the new file guid. */
    String addFile(String name, String ext, String base64) {
        String guid = newGuid();
        files.put(guid, obj("fileGuid", guid, "name", name, "ext", ext, "bytes", base64));
        return guid;
    }
}
