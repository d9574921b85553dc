/*
 * Stand-in for the app's backend (the server behind app/trade and the OSS bucket): JSON helpers.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class J {
    private J() {
    }

    /** Builds an object from key, value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v != null) o.add(k, el(v));
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Collection<?> c) {
        return (JsonArray) el(c);
    }

    static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static long l(JsonObject o, String k) {
        return l(o, k, 0);
    }

    static long l(JsonObject o, String k, long def) {
        String v = s(o, k);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k, 0);
    }

    static int i(JsonObject o, String k, int def) {
        return (int) l(o, k, def);
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    /** A list sent either as a JSON array, as JSON text inside a string, or as comma-joined text. */
    static JsonArray list(JsonObject o, String k) {
        if (!has(o, k)) return new JsonArray();
        JsonElement e = o.get(k);
        if (e.isJsonArray()) return e.getAsJsonArray();
        String t = e.getAsString().trim();
        if (t.startsWith("[")) {
            try {
                return JsonParser.parseString(t).getAsJsonArray();
            } catch (RuntimeException ignored) {
                // falls through to the comma form
            }
        }
        JsonArray a = new JsonArray();
        for (String p : t.split(",")) {
            if (!p.trim().isEmpty()) a.add(p.trim());
        }
        return a;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : list(o, k)) r.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return r;
    }

    static List<Long> longs(JsonObject o, String k) {
        List<Long> r = new ArrayList<>();
        for (String p : strings(o, k)) {
            try {
                r.add((long) Double.parseDouble(p));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return r;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** java.util.Date as Gson writes it through reflection: the shape the client's TimeBean reads. */
    @SuppressWarnings("deprecation")
    static JsonObject time(long ms) {
        Date d = new Date(ms);
        return o("date", d.getDate(), "day", d.getDay(), "hours", d.getHours(), "minutes", d.getMinutes(),
                "month", d.getMonth(), "seconds", d.getSeconds(), "time", ms,
                "timezoneOffset", d.getTimezoneOffset(), "year", d.getYear());
    }

    static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ms));
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or epoch ms. */
    static long parseTime(String v) {
        // Nine or more digits are taken as epoch milliseconds; the text forms are parsed in the
        // JVM's default time zone, and 0 comes back when no form matches.
        if (v == null || v.trim().isEmpty()) return 0;
        v = v.trim();
        if (v.matches("\\d{9,}")) return Long.parseLong(v);
        String[] forms = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String f : forms) {
            try {
                return new SimpleDateFormat(f, Locale.CHINA).parse(v).getTime();
            } catch (java.text.ParseException ignored) {
                // next form
            }
        }
        return 0;
    }

    static long startOfDay(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
