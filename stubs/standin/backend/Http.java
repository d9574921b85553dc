/*
 * Part of the stand-in for the app's backend: the smallest HTTP/1.1 server that serves it, one request
 * per connection. Unlike the JDK's built-in server it keeps the case of header names, which the OSS
 * SDK reads case-sensitively (Content-Type, ETag).
 */
package standin.backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Http {
    private Http() {
    }

    interface Handler {
        void handle(Exchange ex) throws IOException;
    }

    /** Header names as given; look-ups ignore case. */
    static final class Headers {
        final Map<String, List<String>> map = new LinkedHashMap<>();

        private String key(String name) {
            for (String k : map.keySet()) if (k.equalsIgnoreCase(name)) return k;
            return null;
        }

        void add(String name, String value) {
            String k = key(name);
            map.computeIfAbsent(k == null ? name : k, x -> new ArrayList<>()).add(value);
        }

        void set(String name, String value) {
            String k = key(name);
            if (k != null) map.remove(k);
            add(name, value);
        }

        String getFirst(String name) {
            String k = key(name);
            return k == null || map.get(k).isEmpty() ? null : map.get(k).get(0);
        }

        void putAll(Headers other) {
            for (Map.Entry<String, List<String>> e : other.map.entrySet()) for (String v : e.getValue()) add(e.getKey(), v);
        }
    }

    static final class Server {
        private final ServerSocket socket;
        private final ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        });

        Server(int port, Handler handler) throws IOException {
            socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (!socket.isClosed()) {
                    try {
                        Socket s = socket.accept();
                        pool.execute(() -> serve(s, handler));
                    } catch (IOException e) {
                        // closed by stop()
                    }
                }
            }, "backend-standin-accept");
            accept.setDaemon(true);
            accept.start();
        }

        private static void serve(Socket s, Handler handler) {
            try (Socket ignored = s) {
                Exchange ex = Exchange.read(s);
                if (ex != null) handler.handle(ex);
            } catch (IOException | RuntimeException e) {
                // the client went away
            }
        }

        void stop() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            pool.shutdownNow();
        }
    }

    static final class Exchange {
        private final Socket socket;
        private final OutputStream out;
        private String method;
        private URI uri;
        private final Headers requestHeaders = new Headers();
        private final Headers responseHeaders = new Headers();
        private InputStream body;

        private Exchange(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        static Exchange read(Socket s) throws IOException {
            InputStream in = new BufferedInputStream(s.getInputStream());
            Exchange ex = new Exchange(s);
            String line = line(in);
            if (line == null || line.isEmpty()) return null;
            String[] parts = line.split(" ");
            ex.method = parts[0];
            ex.uri = URI.create(parts[1]);
            while ((line = line(in)) != null && !line.isEmpty()) {
                int i = line.indexOf(':');
                if (i > 0) ex.requestHeaders.add(line.substring(0, i).trim(), line.substring(i + 1).trim());
            }
            String length = ex.requestHeaders.getFirst("Content-Length");
            if ("chunked".equalsIgnoreCase(ex.requestHeaders.getFirst("Transfer-Encoding"))) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                int n;
                while ((n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0) {
                    b.write(readN(in, n));
                    line(in);
                }
                while ((line = line(in)) != null && !line.isEmpty()) {
                    // trailers
                }
                ex.body = new ByteArrayInputStream(b.toByteArray());
            } else {
                ex.body = new ByteArrayInputStream(length == null ? new byte[0] : readN(in, Integer.parseInt(length)));
            }
            return ex;
        }

        private static byte[] readN(InputStream in, int n) throws IOException {
            byte[] b = new byte[n];
            int off = 0;
            while (off < n) {
                int r = in.read(b, off, n - off);
                if (r < 0) throw new IOException("body cut short");
                off += r;
            }
            return b;
        }

        private static String line(InputStream in) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) >= 0 && c != '\n') if (c != '\r') b.write(c);
            if (c < 0 && b.size() == 0) return null;
            return new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
        }

        URI getRequestURI() {
            return uri;
        }

        String getRequestMethod() {
            return method;
        }

        InputStream getRequestBody() {
            return body;
        }

        Headers getRequestHeaders() {
            return requestHeaders;
        }

        Headers getResponseHeaders() {
            return responseHeaders;
        }

        /** As the JDK server: length -1 means no body; a HEAD answer keeps the Content-Length it was given. */
        void sendResponseHeaders(int status, long length) throws IOException {
            // Unlike the JDK server, the reason phrase is only OK below 400 and Error from 400 up.
            // A length of 0 gives Content-Length: 0 rather than a chunked body, so a caller
            // writing a body must pass its exact length.
            StringBuilder sb = new StringBuilder("HTTP/1.1 ").append(status).append(status < 400 ? " OK" : " Error").append("\r\n");
            if (responseHeaders.getFirst("Content-Length") == null) {
                responseHeaders.set("Content-Length", String.valueOf(Math.max(length, 0)));
            }
            responseHeaders.set("Connection", "close");
            for (Map.Entry<String, List<String>> e : responseHeaders.map.entrySet()) {
                for (String v : e.getValue()) sb.append(e.getKey()).append(": ").append(v).append("\r\n");
            }
            out.write(sb.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        }

        OutputStream getResponseBody() {
            // Closing this stream only flushes, unlike the JDK server, where closing the response
            // body ends the exchange; the socket is closed by close() or by the try-with-resources
            // in serve.
            return new FilterOutputStream(out) {
                @Override
                public void close() throws IOException {
                    flush();
                }
            };
        }

        void close() throws IOException {
            out.flush();
            socket.close();
        }
    }
}
