package dataserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A stand-in for the app's data servers (live line, match centre, download ping, images), for runs
 * where the real ones cannot be reached. Every answer is computed from a JSON data file: the file
 * holds plain records and the server wraps, filters, sorts and encodes them. The file is read anew
 * on each request, so a test may rewrite it between requests.
 *
 * <p>The app's host names (scores.example, api.scores.example, api.livescore.example, ...) are mapped
 * to 127.0.0.1 by a hosts file given to the JVM; the server listens there on port 80 (http) and 443
 * (https) and routes by path only. The TLS key comes from the PKCS12 file named by the system
 * property {@code test.tls.keystore} (password "changeit").
 *
 * <p>Data file, top-level keys:
 * <ul>
 * <li>{@code lines}: matches: matchid, title, matchtype, teama, teamb, teamaimage, teambimage,
 *     result, matchdate (dd-MM-yyyy), matchtime, venue, and optional objects jsondata / jsonruns
 *     (the live-line fields).</li>
 * <li>{@code news}: aut, tit, des, thb, img, pub (epoch seconds), con.</li>
 * <li>{@code predictions}: title, description, overview, image, created_at, updated_at
 *     (yyyy-MM-dd HH:mm:ss).</li>
 * <li>{@code rankings}: {@code teams} and {@code bowlers}, each an object of the formats
 *     {@code test}, {@code odi}, {@code t20}, each a list in any order. A team: team, matches,
 *     points. A bowler: player, team (a code such as "IND"), rating, "career best rating".</li>
 * </ul>
 * Images are the files of the folder {@code images/} beside the data file.
 */
public class DataServer {

    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final String PASSWORD = "changeit";

    private final File dataFile;
    private final File imagesDir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, Integer> downloads = new HashMap<String, Integer>();
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;

    private DataServer(File dataFile) {
        this.dataFile = dataFile.getAbsoluteFile();
        this.imagesDir = new File(this.dataFile.getParentFile(), "images");
    }

    /** Starts http on 127.0.0.1:80 and https on 127.0.0.1:443 serving answers from dataFile. */
    public static DataServer start(File dataFile) throws Exception {
        DataServer server = new DataServer(dataFile);
        server.listen(Integer.getInteger("dataserver.http.port", 80),
                Integer.getInteger("dataserver.https.port", 443));
        return server;
    }

    private void listen(int httpPort, int httpsPort) throws Exception {
        String keystore = System.getProperty("test.tls.keystore");
        if (keystore == null || keystore.isEmpty()) {
            throw new IllegalStateException("system property test.tls.keystore is not set");
        }
        SSLContext ssl = sslContext(new File(keystore));
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "dataserver");
                t.setDaemon(true);
                return t;
            }
        });
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        };
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
            http.createContext("/", handler);
            http.setExecutor(executor);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", handler);
            https.setExecutor(executor);
        } catch (IOException e) {
            close();
            throw e;
        }
        http.start();
        https.start();
    }

    /**
     * Inside a Robolectric JVM the provider "Conscrypt" comes first and a SunJSSE server engine then
     * resets every handshake, so the context is built on Conscrypt when it is installed.
     */
    private static SSLContext sslContext(File keystoreFile) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(keystoreFile);
        try {
            keyStore.load(in, PASSWORD.toCharArray());
        } finally {
            in.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        Provider conscrypt = Security.getProvider("Conscrypt");
        SSLContext context = conscrypt != null
                ? SSLContext.getInstance("TLS", conscrypt)
                : SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** Stops both listeners. */
    public void close() {
        if (http != null) {
            http.stop(0);
        }
        if (https != null) {
            https.stop(0);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    /** Every request received so far, oldest first, as "METHOD path?query". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<String>(requests);
        }
    }

    // ---- routing ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            requests.add(method + " " + exchange.getRequestURI().getRawPath()
                    + (rawQuery == null ? "" : "?" + rawQuery));
            Map<String, String> query = parseForm(rawQuery);
            String route = method + " " + path;

            // The live line's odds and stats (matchodds, matchstats) get their routes here later.
            if (route.equals("GET /api/values/livematches")) {
                sendJson(exchange, liveMatches(readData()));
            } else if (route.equals("GET /api/values/upcomingmatches")) {
                sendJson(exchange, upcomingMatches(readData(), exchange.getRequestHeaders().getFirst("Host")));
            } else if (route.equals("POST /api/values/liveline")) {
                Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                sendJson(exchange, liveLine(readData(), form.get("MatchId")));
            } else if (route.equals("GET /api/news_list")) {
                sendJson(exchange, newsList(readData()));
            } else if (route.equals("GET /api/getpredicitionList")) {
                sendJson(exchange, predictionList(readData()));
            } else if (route.equals("GET /api/getIccRankingteams")) {
                sendJson(exchange, rankings(readData(), "teams", "t20"));
            } else if (route.equals("GET /api/getIccRankingbowlers")) {
                sendJson(exchange, rankings(readData(), "bowlers", "t20s"));
            } else if (route.equals("GET /instantloan/localadds.php")
                    && "downloaddata".equals(query.get("request_for"))
                    && query.get("packagename") != null) {
                sendJson(exchange, download(query.get("packagename")));
            } else if (method.equals("GET")) {
                sendImage(exchange, path.substring(path.lastIndexOf('/') + 1));
            } else {
                sendNotFound(exchange);
            }
        } catch (Exception e) {
            byte[] body = ("error: " + e).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    // ---- answers ----

    /** One MultimatchPojo per line; jsondata / jsonruns travel as strings holding JSON. */
    private JsonArray liveMatches(JsonObject data) {
        JsonArray out = new JsonArray();
        for (JsonObject line : objects(data, "lines")) {
            JsonObject m = new JsonObject();
            for (String key : new String[]{"matchid", "title", "matchtype", "teama", "teamb",
                    "teamaimage", "teambimage", "result", "matchdate", "matchtime"}) {
                m.addProperty(key, text(line, key));
            }
            m.addProperty("jsondata", wrapped(line, "jsondata"));
            m.addProperty("jsonruns", wrapped(line, "jsonruns"));
            out.add(m);
        }
        return out;
    }

    /** Matches not started: blank result and no live data, or live data with bowler "0". */
    private JsonObject upcomingMatches(JsonObject data, String host) {
        String imageUrl = "http://" + (host == null ? "127.0.0.1" : host) + "/ManagePlaying/TeamImages/";
        JsonArray all = new JsonArray();
        for (JsonObject line : objects(data, "lines")) {
            JsonObject live = line.has("jsondata") && line.get("jsondata").isJsonObject()
                    ? line.getAsJsonObject("jsondata") : null;
            boolean started = live != null && !"0".equals(text(live, "bowler"));
            if (!text(line, "result").trim().isEmpty() || started) {
                continue;
            }
            JsonObject m = new JsonObject();
            m.addProperty("title", text(line, "title"));
            m.addProperty("matchtime", (text(line, "matchdate") + " " + text(line, "matchtime")).trim());
            m.addProperty("venue", text(line, "venue"));
            m.addProperty("result", text(line, "result"));
            m.addProperty("teamA", text(line, "teama"));
            m.addProperty("teamB", text(line, "teamb"));
            m.addProperty("teamAImage", text(line, "teamaimage"));
            m.addProperty("teamBImage", text(line, "teambimage"));
            m.addProperty("imageUrl", imageUrl);
            all.add(m);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("allMatch", all);
        return out;
    }

    /** The live line of one match: a one-element array, empty for an unknown id. */
    private JsonArray liveLine(JsonObject data, String matchId) {
        JsonArray out = new JsonArray();
        for (JsonObject line : objects(data, "lines")) {
            if (matchId != null && matchId.equals(text(line, "matchid"))) {
                JsonObject m = new JsonObject();
                m.addProperty("jsondata", wrapped(line, "jsondata"));
                m.addProperty("jsonruns", wrapped(line, "jsonruns"));
                out.add(m);
                break;
            }
        }
        return out;
    }

    /** News, newest first; pub goes out as a string of digits. */
    private JsonObject newsList(JsonObject data) {
        List<JsonObject> items = objects(data, "news");
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(number(text(b, "pub")), number(text(a, "pub")));
            }
        });
        JsonArray arts = new JsonArray();
        for (JsonObject item : items) {
            JsonObject art = item.deepCopy();
            if (art.has("pub")) {
                art.addProperty("pub", text(art, "pub"));
            }
            arts.add(art);
        }
        JsonObject newList = new JsonObject();
        newList.add("arts", arts);
        JsonObject out = new JsonObject();
        out.addProperty("status", "true");
        out.add("new_list", newList);
        return out;
    }

    /** Predictions, newest created_at first ("yyyy-MM-dd HH:mm:ss" sorts as text). */
    private JsonObject predictionList(JsonObject data) {
        List<JsonObject> items = objects(data, "predictions");
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return text(b, "created_at").compareTo(text(a, "created_at"));
            }
        });
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            list.add(item.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "true");
        out.add("list", list);
        return out;
    }

    /** Records one download of a package and answers the count so far. */
    private JsonObject download(String packageName) {
        int count;
        synchronized (downloads) {
            Integer before = downloads.get(packageName);
            count = (before == null ? 0 : before) + 1;
            downloads.put(packageName, count);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "true");
        out.addProperty("downloads", count);
        return out;
    }

    /**
     * The ranked teams or bowlers of each format, best rating first and ranked from 1, under the
     * keys the app reads: tests, odis and t20 (teams) or t20s (bowlers). A team's ratings are its
     * points per match, rounded. Data without rankings of that kind: status "false".
     */
    private JsonObject rankings(JsonObject data, String kind, String t20Key) {
        JsonObject out = new JsonObject();
        JsonElement all = data.has("rankings") && data.get("rankings").isJsonObject()
                ? data.getAsJsonObject("rankings").get(kind) : null;
        if (all == null || !all.isJsonObject()) {
            out.addProperty("status", "false");
            return out;
        }
        final boolean teams = kind.equals("teams");
        final String ratingKey = teams ? "ratings" : "rating";
        JsonObject formats = new JsonObject();
        for (String[] format : new String[][]{{"test", "tests"}, {"odi", "odis"}, {"t20", t20Key}}) {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject record : objects(all.getAsJsonObject(), format[0])) {
                JsonObject row = record.deepCopy();
                if (teams) {
                    long matches = number(text(record, "matches"));
                    row.addProperty("ratings", matches == 0 ? 0 : Math.round((double) number(text(record, "points")) / matches));
                }
                rows.add(row);
            }
            Collections.sort(rows, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Long.compare(number(text(b, ratingKey)), number(text(a, ratingKey)));
                }
            });
            JsonArray list = new JsonArray();
            for (JsonObject row : rows) {
                row.addProperty("rank", String.valueOf(list.size() + 1));
                list.add(row);
            }
            formats.add(format[1], list);
        }
        out.addProperty("status", "true");
        out.add(kind, formats);
        return out;
    }

    // ---- helpers ----

    private JsonObject readData() throws IOException {
        Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8);
        try {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
    }

    private static List<JsonObject> objects(JsonObject data, String key) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        if (data.has(key) && data.get(key).isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray(key)) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** A field as text: "" when missing or null. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** {"key":{...}} serialized from the line's object of that name, or "" when it has none. */
    private String wrapped(JsonObject line, String key) {
        JsonElement e = line.get(key);
        if (e == null || !e.isJsonObject()) {
            return "";
        }
        JsonObject o = new JsonObject();
        o.add(key, e);
        return gson.toJson(o);
    }

    private static Map<String, String> parseForm(String s) throws UnsupportedEncodingException {
        Map<String, String> out = new HashMap<String, String>();
        if (s == null || s.isEmpty()) {
            return out;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private void sendJson(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, JSON_TYPE, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void sendImage(HttpExchange exchange, String name) throws IOException {
        File file = new File(imagesDir, name);
        if (name.isEmpty() || name.startsWith(".") || !file.isFile()) {
            sendNotFound(exchange);
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void sendNotFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** args[0] = data file. Serves until the process is stopped. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: DataServer <data.json>   (-Dtest.tls.keystore=<server.p12>)");
            System.exit(2);
        }
        DataServer server = start(new File(args[0]));
        System.out.println("dataserver: http 127.0.0.1:" + server.http.getAddress().getPort()
                + ", https 127.0.0.1:" + server.https.getAddress().getPort()
                + ", data " + server.dataFile);
        Thread.currentThread().join();
    }
}
