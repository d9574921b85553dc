/*
 * Stand-in for the app's backend: the in-memory store behind the trade calls and the OSS bucket.
 * Tables hold JSON records keyed by id; the seed file adds what only an administrator creates.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class Store {
    final Map<String, LinkedHashMap<Long, JsonObject>> tables = new ConcurrentHashMap<>();
    final AtomicLong seq = new AtomicLong(1000);
    /** token -> user id */
    final Map<String, Long> tokens = new ConcurrentHashMap<>();
    /** mobile + "/" + type -> last code sent */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** "bucket/key" -> bytes */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    final Map<String, String> objectTypes = new ConcurrentHashMap<>();
    /** uploadId -> (part number -> bytes) */
    final Map<String, Map<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    final Map<String, String> uploadKeys = new ConcurrentHashMap<>();
    JsonObject seed = new JsonObject();

    synchronized LinkedHashMap<Long, JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    synchronized JsonObject insert(String table, JsonObject rec) {
        long id = rec.has("id") ? rec.get("id").getAsLong() : seq.incrementAndGet();
        rec.addProperty("id", id);
        if (!rec.has("createTime")) rec.addProperty("createTime", System.currentTimeMillis());
        t(table).put(id, rec);
        return rec;
    }

    synchronized JsonObject get(String table, long id) {
        return t(table).get(id);
    }

    synchronized JsonObject remove(String table, long id) {
        return t(table).remove(id);
    }

    /** Records matching the filter, newest first. */
    synchronized List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : t(table).values()) {
            if (p.test(o)) r.add(o);
        }
        r.sort(Comparator.comparingLong((JsonObject o) -> J.l(o, "createTime")).thenComparingLong(o -> J.l(o, "id")).reversed());
        return r;
    }

    /** Records in insertion order. */
    synchronized List<JsonObject> all(String table, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : t(table).values()) {
            if (p.test(o)) r.add(o);
        }
        return r;
    }

    synchronized JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : t(table).values()) {
            if (p.test(o)) return o;
        }
        return null;
    }

    /**
     * Loads the seed: stubs/standin/backend/seed.json, or the file named by lywl.backend.seed, or the class path copy;
     * the files in the seed/ directory beside it are served as wied-oss/seed/<name>.
     */
    void loadSeed(String base) {
        String named = System.getProperty("lywl.backend.seed");
        JsonObject s = null;
        try {
            Path p = named != null ? Paths.get(named) : Paths.get("stubs/standin/backend/seed.json");
            if (Files.exists(p)) {
                Path dir = p.resolveSibling("seed");
                if (Files.isDirectory(dir)) {
                    try (java.util.stream.Stream<Path> files = Files.list(dir)) {
                        for (Path f : (Iterable<Path>) files::iterator) {
                            objects.put("wied-oss/seed/" + f.getFileName(), Files.readAllBytes(f));
                            objectTypes.put("wied-oss/seed/" + f.getFileName(), StandinBackend.contentType(f.getFileName().toString(), null));
                        }
                    }
                }
                s = JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
            } else {
                InputStream in = Store.class.getResourceAsStream("seed.json");
                if (in != null) {
                    try (InputStream r = in) {
                        s = JsonParser.parseString(new String(StandinBackend.readAll(r), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed file unreadable", e);
        }
        if (s == null) throw new IllegalStateException("seed.json not found (run from the project root or set lywl.backend.seed)");
        seed = s;
        if (s.has("files")) {
            for (Map.Entry<String, JsonElement> f : s.getAsJsonObject("files").entrySet()) {
                objects.put(f.getKey(), f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
        String[][] tableOf = {
                {"schools", "schools"}, {"users", "users"}, {"leaveModels", "leaveModels"},
                {"forumBlocks", "forumBlocks"}, {"liveSections", "liveSections"}, {"resourceCategories", "resCategories"},
                {"resources", "resources"}, {"categories", "dictionary"}, {"classes", "classes"}, {"classMembers", "members"}, {"news", "news"}, {"information", "infoCategories"}, {"grades", "grades"}, {"bankCategories", "bankCategories"},
        };
        for (String[] m : tableOf) {
            if (!s.has(m[0])) continue;
            for (JsonElement e : s.getAsJsonArray(m[0])) {
                JsonObject rec = e.getAsJsonObject().deepCopy();
                if (m[1].equals("users") && rec.has("password")) {
                    rec.addProperty("password", Trades.md5(rec.get("password").getAsString()));
                }
                insert(m[1], rec);
            }
        }
    }

    JsonArray seedList(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }
}
