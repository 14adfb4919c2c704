// Stand-in for the app's REST backend, which can't be had here: JSON and date helpers of the stand-in server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Util {
    private Util() {
    }

    /** A business error: answered as statusCode "-1" with this message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    // ---- JSON ----

    static String s(JsonObject o, String k) {
        String v = sn(o, k);
        return v == null ? "" : v;
    }

    static String sn(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        String v = sn(o, k);
        if (v == null || v.isBlank()) return 0;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) Math.round(d(o, k));
    }

    static boolean b(JsonObject o, String k) {
        String v = sn(o, k);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The array under k, created when missing. */
    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(k, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The objects of the array under k (live objects, a new list). */
    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray())
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray())
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
        return out;
    }

    static JsonArray jsonArray(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonArray stringArray(List<String> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String x) return new JsonPrimitive(x);
        if (v instanceof Number x) return new JsonPrimitive(x);
        if (v instanceof Boolean x) return new JsonPrimitive(x);
        if (v instanceof List<?> l) {
            JsonArray a = new JsonArray();
            for (Object x : l) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** Builds an object from key, value pairs (null values are written as JSON null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) o.add((String) kv[n], el(kv[n + 1]));
        return o;
    }

    /** Copies the named fields of from into to (missing ones as ""). */
    static JsonObject copy(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) {
            JsonElement e = from.get(k);
            to.add(k, e == null || e.isJsonNull() ? new JsonPrimitive("") : e.deepCopy());
        }
        return to;
    }

    static boolean has(String hay, String needle) {
        return needle == null || needle.isBlank()
                || (hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.trim().toLowerCase(Locale.ROOT)));
    }

    static boolean eq(String a, String b) {
        return a != null && b != null && a.equalsIgnoreCase(b.trim());
    }

    static boolean blank(String v) {
        return v == null || v.isBlank() || v.equals("null");
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%,.2f", v);
    }

    // ---- dates ----

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter SHOW = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final Pattern YMD = Pattern.compile(
            "^(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?.*");
    private static final Pattern DMY = Pattern.compile(
            "^(\\d{1,2})[-/](\\d{1,2})[-/](\\d{4})(?: (\\d{1,2}):(\\d{1,2}))?.*");
    private static final List<DateTimeFormatter> TEXT_FORMATS = List.of(
            fmt("MMM d, yyyy, h:mm:ss a"), fmt("MMM d, yyyy h:mm:ss a"), fmt("dd MMM yyyy hh:mm a"),
            fmt("dd MMM yyyy"), fmt("EEE MMM dd HH:mm:ss zzz yyyy"));

    private static DateTimeFormatter fmt(String p) {
        return new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p).toFormatter(Locale.ENGLISH);
    }

    /** Today, or the date in system property sapsalesapp.backend.today (yyyy-MM-dd) for fixed runs. */
    static LocalDate today() {
        String fixed = System.getProperty("sapsalesapp.backend.today");
        return fixed == null || fixed.isBlank() ? LocalDate.now() : LocalDate.parse(fixed.trim());
    }

    static LocalDateTime now() {
        return LocalDateTime.of(today(), LocalTime.now().withNano(0));
    }

    /** Reads the date forms the app sends and the store holds; null when blank or not a date. */
    static LocalDateTime parse(String v) {
        if (blank(v)) return null;
        String t = v.trim().replace('\u202f', ' ').replace('\u00a0', ' ');
        Matcher m = YMD.matcher(t);
        try {
            if (m.matches()) {
                LocalDate day = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                        Integer.parseInt(m.group(3)));
                if (m.group(4) == null) return day.atStartOfDay();
                return day.atTime(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)),
                        m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
            }
            m = DMY.matcher(t);
            if (m.matches()) {
                LocalDate day = LocalDate.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)),
                        Integer.parseInt(m.group(1)));
                return m.group(4) == null ? day.atStartOfDay()
                        : day.atTime(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)));
            }
        } catch (RuntimeException e) {
            return null;
        }
        for (DateTimeFormatter f : TEXT_FORMATS) {
            try {
                var parsed = f.parse(t);
                LocalDate day = LocalDate.from(parsed);
                return parsed.isSupported(java.time.temporal.ChronoField.HOUR_OF_DAY)
                        ? day.atTime(LocalTime.from(parsed)) : day.atStartOfDay();
            } catch (RuntimeException ignored) {
                // next form
            }
        }
        return null;
    }

    static LocalDate day(String v) {
        LocalDateTime t = parse(v);
        return t == null ? null : t.toLocalDate();
    }

    static String iso(LocalDateTime t) {
        return t == null ? "" : ISO.format(t);
    }

    static String iso(LocalDate d) {
        return d == null ? "" : ISO.format(d.atStartOfDay());
    }

    static String show(LocalDate d) {
        return d == null ? "" : SHOW.format(d);
    }

    static boolean within(LocalDate d, LocalDate[] range) {
        return d != null && !d.isBefore(range[0]) && !d.isAfter(range[1]);
    }

    /** Monday to Sunday of the week offset weeks from this one. */
    static LocalDate[] week(int offset) {
        LocalDate start = today().with(DayOfWeek.MONDAY).plusWeeks(offset);
        return new LocalDate[]{start, start.plusDays(6)};
    }

    static LocalDate[] month(int offset) {
        LocalDate start = today().withDayOfMonth(1).plusMonths(offset);
        return new LocalDate[]{start, start.plusMonths(1).minusDays(1)};
    }

    static LocalDate[] quarter(int offset) {
        LocalDate t = today();
        LocalDate start = LocalDate.of(t.getYear(), ((t.getMonthValue() - 1) / 3) * 3 + 1, 1).plusMonths(3L * offset);
        return new LocalDate[]{start, start.plusMonths(3).minusDays(1)};
    }

    /** The inclusive range between two dates the app sent; an open end when a side is missing. */
    static LocalDate[] between(String from, String to) {
        LocalDate f = day(from), t = day(to);
        return new LocalDate[]{f == null ? LocalDate.MIN : f, t == null ? LocalDate.MAX : t};
    }

    /** Start year of the April-to-March financial year holding d. */
    static int fyStartYear(LocalDate d) {
        return d.getMonthValue() >= 4 ? d.getYear() : d.getYear() - 1;
    }
}
