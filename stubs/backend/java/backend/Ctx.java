// Stand-in for the app's REST backend, which can't be had here: one request as the handlers see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Util.*;

final class Ctx {
    final Store st;
    /** the request envelope {data, userGuid, companyGuid} */
    final JsonObject env;
    /** server root, "http://127.0.0.1:port/" */
    final String root;
    /** the bearer token sent, "" when none */
    final String bearer;
    /** caller (by token), the company of the request and the caller's contact there */
    JsonObject user, company, me;
    /** set by the login handlers: goes out as the response's accessToken */
    String accessToken;

    Ctx(Store st, JsonObject env, String root, String bearer) {
        this.st = st;
        this.env = env;
        this.root = root;
        this.bearer = bearer;
    }

    /** data as an object (the token refresh sends "Data"); an empty object when data is not one. */
    JsonObject data() {
        JsonElement e = env.has("data") ? env.get("data") : env.get("Data");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** data as a string ("" when it is not one). */
    String text() {
        JsonElement e = env.get("data");
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    boolean dataIsText() {
        JsonElement e = env.get("data");
        return e != null && e.isJsonPrimitive();
    }

    /** Picks the company of the envelope among the caller's, else the caller's first company. */
    void useCompany() {
        List<JsonObject> mine = st.companiesOf(user);
        if (mine.isEmpty()) throw new Fail("You are not linked to any company");
        company = mine.get(0);
        String wanted = s(env, "companyGuid");
        for (JsonObject c : mine)
            if (eq(s(c, "companyGuid"), wanted) || eq(s(c, "companyCode"), wanted)) company = c;
        me = Store.contactOf(company, s(user, "userGuid"));
    }

    String myGuid() {
        return s(me, "userContactsGuid");
    }

    List<JsonObject> rows(String coll) {
        return list(company, coll);
    }

    JsonObject find(String coll, String key, String value) {
        return Store.find(company, coll, key, value);
    }

    /** URL of a file the server serves, e.g. url("files/proforma/x.html"). */
    String url(String path) {
        return root + path;
    }

    // ---- list requests (CommonSortFilterWrapperModel) ----

    /** listOfFilter as lower-cased key to value; blank values are left out. */
    static Map<String, String> filters(JsonObject data) {
        Map<String, String> out = new LinkedHashMap<>();
        for (JsonObject f : list(data, "listOfFilter")) {
            String k = s(f, "key"), v = sn(f, "value");
            if (!blank(k) && !blank(v)) out.put(k.toLowerCase(Locale.ROOT), v.trim());
        }
        return out;
    }

    /** Values of a listOfMultiSelectFilters entry (empty when absent). */
    static List<String> multi(JsonObject data, String key) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : list(data, "listOfMultiSelectFilters"))
            if (eq(s(f, "key"), key)) out.addAll(strings(f, "value"));
        return out;
    }

    /** Page pageIndex (1-based) of size rows; pageIndex below 1 gives everything. */
    static <T> List<T> page(List<T> all, int pageIndex, int size) {
        if (pageIndex < 1) return all;
        int from = Math.min(all.size(), (pageIndex - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pageIndex(JsonObject data) {
        return data.has("pageIndex") ? i(data, "pageIndex") : 1;
    }
}
