/*
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers the app's
 * POST app/trade calls from an in-memory store, takes the OSS object calls the Aliyun OSS SDK makes
 * (path style /<bucket>/<key>: PutObject, multipart upload, HeadObject, DeleteObject) and serves
 * GET downloads with Range of what was uploaded.
 * Port: system property lywl.backend.port (default 18080). In process: StandinBackend.start(port)
 * and StandinBackend.stop(); from the command line: main().
 */
package standin.backend;

import com.google.gson.JsonObject;
import standin.backend.Http.Exchange;
import standin.backend.Http.Headers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Serves the app/trade POSTs through Trades and every other path as an OSS object request, keeping
 * uploaded objects, their content types and open multipart uploads in the shared Store. Each start
 * replaces any running server and builds a fresh store from the seed, so nothing uploaded survives
 * a restart.
 */
public final class StandinBackend {
    private static Http.Server server;
    private static Store store;
    private static Trades trades;
    private static int port;

    private StandinBackend() {
    }

    public static int defaultPort() {
        return Integer.getInteger("lywl.backend.port", 18080);
    }

    /** Starts the server on 127.0.0.1:port with a fresh store loaded from the seed. */
    public static synchronized void start(int p) throws IOException {
        if (server != null) stop();
        port = p;
        store = new Store();
        store.loadSeed(baseUrl());
        trades = new Trades(store, baseUrl());
        server = new Http.Server(p, StandinBackend::handle);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public static void main(String[] args) throws IOException {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : defaultPort();
        start(p);
        System.out.println("backend stand-in listening on " + baseUrl());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            stop();
        }
    }

    private static void handle(Exchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            if (path.equals("/app/trade") && method.equals("POST")) {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                String out = trades.handle(body);
                send(ex, 200, "application/json;charset=UTF-8", out.getBytes(StandardCharsets.UTF_8), null);
            } else {
                oss(ex, path, method);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    // ---- OSS object calls -------------------------------------------------------------------

    private static void oss(Exchange ex, String rawPath, String method) throws IOException {
        // Unlike OSS, no request signature is checked and the bucket name is only echoed back in
        // responses; the whole bucket/object path is the store key.
        String key = URLDecoder.decode(rawPath.replaceFirst("^/+", ""), "UTF-8");
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Headers h = new Headers();
        h.add("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        String bucket = key.contains("/") ? key.substring(0, key.indexOf('/')) : key;
        String object = key.contains("/") ? key.substring(key.indexOf('/') + 1) : "";
        if (method.equals("POST") && q.containsKey("uploads")) {
            String id = UUID.randomUUID().toString().replace("-", "");
            store.uploads.put(id, new TreeMap<>());
            store.uploadKeys.put(id, key);
            store.objectTypes.put(key, contentType(object, ex.getRequestHeaders().getFirst("Content-Type")));
            xml(ex, 200, h, "<InitiateMultipartUploadResult><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(object)
                    + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
        } else if (method.equals("PUT") && q.containsKey("uploadId")) {
            Map<Integer, byte[]> parts = store.uploads.get(q.get("uploadId"));
            if (parts == null) {
                noUpload(ex, h);
                return;
            }
            byte[] b = body;
            parts.put(Integer.parseInt(q.get("partNumber")), b);
            h.add("ETag", "\"" + md5Hex(b) + "\"");
            send(ex, 200, null, new byte[0], h);
        } else if (method.equals("GET") && q.containsKey("uploadId")) {
            Map<Integer, byte[]> parts = store.uploads.get(q.get("uploadId"));
            if (parts == null) {
                noUpload(ex, h);
                return;
            }
            StringBuilder sb = new StringBuilder("<ListPartsResult><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(object)
                    + "</Key><UploadId>" + q.get("uploadId") + "</UploadId><IsTruncated>false</IsTruncated>");
            for (Map.Entry<Integer, byte[]> p : parts.entrySet()) {
                // Unlike OSS, the part list is never paged, and every LastModified is the same
                // fixed value.
                sb.append("<Part><PartNumber>").append(p.getKey()).append("</PartNumber><LastModified>2020-01-01T00:00:00.000Z</LastModified><ETag>\"")
                        .append(md5Hex(p.getValue())).append("\"</ETag><Size>").append(p.getValue().length).append("</Size></Part>");
            }
            xml(ex, 200, h, sb.append("</ListPartsResult>").toString());
        } else if (method.equals("POST") && q.containsKey("uploadId")) {
            // Unlike OSS CompleteMultipartUpload, the part list in the request body is ignored:
            // every uploaded part is joined in part-number order, which the TreeMap keeps.
            Map<Integer, byte[]> parts = store.uploads.remove(q.get("uploadId"));
            if (parts == null) {
                noUpload(ex, h);
                return;
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] b : parts.values()) all.write(b);
            store.objects.put(key, all.toByteArray());
            store.objectTypes.putIfAbsent(key, contentType(object, null));
            String etag = "\"" + md5Hex(all.toByteArray()) + "\"";
            h.add("ETag", etag);
            xml(ex, 200, h, "<CompleteMultipartUploadResult><Location>" + esc(baseUrl() + key) + "</Location><Bucket>" + esc(bucket)
                    + "</Bucket><Key>" + esc(object) + "</Key><ETag>" + esc(etag) + "</ETag></CompleteMultipartUploadResult>");
        } else if (method.equals("DELETE") && q.containsKey("uploadId")) {
            // Aborting an upload id that is not open still answers 204 here, where OSS answers
            // NoSuchUpload.
            store.uploads.remove(q.get("uploadId"));
            send(ex, 204, null, null, h);
        } else if (method.equals("PUT")) {
            byte[] b = body;
            store.objects.put(key, b);
            store.objectTypes.put(key, contentType(object, ex.getRequestHeaders().getFirst("Content-Type")));
            h.add("ETag", "\"" + md5Hex(b) + "\"");
            send(ex, 200, null, new byte[0], h);
        } else if (method.equals("DELETE")) {
            store.objects.remove(key);
            send(ex, 204, null, null, h);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            byte[] b = store.objects.get(key);
            if (b == null) {
                xml(ex, 404, h, "<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message><Key>"
                        + esc(object) + "</Key></Error>");
                return;
            }
            // Only the action name at the start of x-oss-process is looked at; options after it,
            // such as a snapshot time or size, are ignored here, unlike OSS.
            String process = q.get("x-oss-process");
            if (process != null && process.startsWith("image/info")) {
                send(ex, 200, "application/json", imageInfo(b).toString().getBytes(StandardCharsets.UTF_8), h);
                return;
            }
            if (process != null && process.startsWith("video/snapshot")) {
                send(ex, 200, "image/jpeg", snapshot(), h);
                return;
            }
            h.add("ETag", "\"" + md5Hex(b) + "\"");
            h.add("Accept-Ranges", "bytes");
            String range = ex.getRequestHeaders().getFirst("Range");
            int status = 200;
            int from = 0;
            int to = b.length - 1;
            if (range != null && range.startsWith("bytes=")) {
                String[] r = range.substring(6).split("-", -1);
                if (r[0].isEmpty()) {
                    from = Math.max(0, b.length - Integer.parseInt(r[1].trim()));
                } else {
                    from = Integer.parseInt(r[0].trim());
                    if (!r[1].trim().isEmpty()) to = Math.min(to, Integer.parseInt(r[1].trim()));
                }
                if (from >= b.length || from > to) {
                    h.add("Content-Range", "bytes */" + b.length);
                    send(ex, 416, null, new byte[0], h);
                    return;
                }
                status = 206;
                h.add("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
            }
            byte[] part = new byte[to - from + 1];
            System.arraycopy(b, from, part, 0, part.length);
            String type = store.objectTypes.getOrDefault(key, "application/octet-stream");
            if (method.equals("HEAD")) {
                h.add("Content-Type", type);
                h.add("Content-Length", String.valueOf(part.length));
                ex.getResponseHeaders().putAll(h);
                ex.sendResponseHeaders(status, -1);
            } else {
                send(ex, status, type, part, h);
            }
        } else {
            xml(ex, 405, h, "<Error><Code>MethodNotAllowed</Code></Error>");
        }
    }

    private static void noUpload(Exchange ex, Headers h) throws IOException {
        xml(ex, 404, h, "<Error><Code>NoSuchUpload</Code><Message>The specified upload does not exist.</Message></Error>");
    }

    /** OSS video/snapshot: no video is decoded here, the frame is a plain 320x180 picture. */
    private static byte[] snapshot() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** The fields of OSS image/info: width and height read from the stored picture. */
    private static JsonObject imageInfo(byte[] b) {
        int w = 0;
        int ht = 0;
        String format = "";
        try {
            BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(b));
            if (img != null) {
                w = img.getWidth();
                ht = img.getHeight();
            }
            if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) format = "jpg";
            else if (b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') format = "png";
        } catch (IOException | RuntimeException | LinkageError ignored) {
            // unreadable picture: sizes stay 0
        }
        return J.o("FileSize", J.o("value", String.valueOf(b.length)), "Format", J.o("value", format),
                "ImageWidth", J.o("value", String.valueOf(w)), "ImageHeight", J.o("value", String.valueOf(ht)));
    }

    static String contentType(String name, String given) {
        if (given != null && !given.isEmpty()) return given;
        String n = name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    // ---- plumbing ----------------------------------------------------------------------------

    private static void xml(Exchange ex, int status, Headers h, String body) throws IOException {
        send(ex, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8), h);
    }

    private static void send(Exchange ex, int status, String type, byte[] body, Headers h) throws IOException {
        if (h != null) ex.getResponseHeaders().putAll(h);
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (body == null || (body.length == 0 && status == 204)) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? p : p.substring(0, i), "UTF-8");
            m.put(k, i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String md5Hex(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
