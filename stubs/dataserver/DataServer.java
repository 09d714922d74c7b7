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
 * <li>{@code odds}: the live line's odds rows: matchid, isfirstinning ("1" = first innings), overs,
 *     score, rate, session.</li>
 * <li>{@code stats}: the live line's match stats: matchid, name, descr (HTML); a match shows its
 *     first three.</li>
 * <li>{@code slides}: the home slider's images: url, slider_name.</li>
 * <li>{@code competitions}: cid, title, abbr, type, category, match_format, status, season,
 *     datestart, dateend, country, and rounds [{rid, order, name, type, match_format, datestart,
 *     dateend, teams [team_id]}], the groups of its standings.</li>
 * <li>{@code teams}: team_id, name, short_name, logo_url, alt_name, type, country, sex.</li>
 * <li>{@code players}: pid, title, nationality, logo_url, batting_style, bowling_style, birthdate
 *     (yyyy-MM-dd), playing_role (bat, bowl, all, wk); batting and bowling: {test, odi, t20i,
 *     lista}, each with the counts matches, innings, notout, runs, balls, highest, run100, run50,
 *     run4, run6, catches, stumpings (batting) or matches, innings, balls, runs, wickets,
 *     bestinning, bestmatch, wicket4i, wicket5i, wicket10m (bowling); a bowling record's own overs
 *     text, such as "-", is sent as given.</li>
 * <li>{@code matches}: match_id, cid, teama and teamb (team ids), status ("1" upcoming, "2"
 *     completed, "3" live, "4" abandoned), timestamp_start and timestamp_end (epoch seconds),
 *     winning_team_id ("" for a tie), venue {name, location, timezone}, toss {winner (team id),
 *     decision}, squads {teama, teamb: {players [pid], playing11 [pid]}}, innings in batting
 *     order [{batting_team_id, status, result, batsmen [{batsman_id, runs, balls_faced, fours,
 *     sixes, how_out ("not out" while batting), dismissal, bowler_id, ...}], bowlers [{bowler_id,
 *     overs ("3.4"), maidens, runs_conceded, wickets, noballs, wides}], extra_runs {byes, legbyes,
 *     wides, noballs, penalty}, fows [{batsman_id, score_at_dismissal, overs_at_dismissal}]}],
 *     and the texts listed in MATCH_TEXTS (subtitle, format_str, status_note, umpires, ...).
 *     Titles, scores, totals, rates, standings and squads' roles are computed from these.</li>
 * <li>{@code matches}, optional {@code balls}: the commentary, in any order [{inning (1-based),
 *     over (overs done before it), ball, batsman_id, bowler_id, run (all runs of the ball), extra
 *     ("w", "nb", "lb", "b"; none for a plain ball), event ("wicket"; none for other balls),
 *     commentary}]. The Live tab's recent balls, last overs, over summaries and the score at each
 *     over's end are computed from them and the innings.</li>
 * <li>{@code rankings}: {@code teams} and {@code bowlers}, each an object of the formats
 *     {@code test}, {@code odi}, {@code t20}, each a list in any order. A team: team, matches,
 *     points. A bowler: player, team (a code such as "IND"), rating, "career best rating".</li>
 * </ul>
 * Images are the files of the folder {@code images/} beside the data file. The lists of
 * predictions, matches and rankings answer status "false" when the file lacks their key.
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
            } else if (route.equals("POST /api/values/matchodds")) {
                sendJson(exchange, matchOdds(readData(), text(jsonBody(exchange), "MatchId")));
            } else if (route.equals("POST /api/values/matchstats")) {
                sendJson(exchange, matchStats(readData(), text(jsonBody(exchange), "MatchId")));
            } else if (route.equals("GET /api/matche_list")) {
                sendJson(exchange, matchList(readData(), null));
            } else if (route.equals("GET /api/live_match")) {
                sendJson(exchange, matchList(readData(), "3"));
            } else if (route.equals("GET /api/upcoming_match")) {
                sendJson(exchange, matchList(readData(), "1"));
            } else if (route.equals("GET /api/recent_match")) {
                sendJson(exchange, matchList(readData(), "2"));
            } else if (route.equals("GET /api/getSliderList")) {
                sendJson(exchange, slides(readData()));
            } else if (route.equals("GET /api/matchdetail")) {
                sendJson(exchange, matchDetail(readData(), query.get("match_id")));
            } else if (route.equals("GET /api/scorecards")) {
                sendJson(exchange, scorecards(readData(), query.get("match_id")));
            } else if (route.equals("GET /api/getMatchSquad")) {
                sendJson(exchange, matchSquads(readData(), query.get("match_id")));
            } else if (route.equals("GET /api/getCompetitonStanding")) {
                sendJson(exchange, standings(readData(), query.get("competition_id")));
            } else if (route.equals("GET /api/about_player")) {
                sendJson(exchange, aboutPlayer(readData(), query.get("pid")));
            } else if (route.equals("GET /api/liveMatchInfo")) {
                sendJson(exchange, liveMatchInfo(readData(), query.get("match_id")));
            } else if (route.equals("GET /api/comments")) {
                sendJson(exchange, comments(readData(), query.get("match_id")));
            } else if (route.equals("GET /api/getInternationalCompetition")) {
                sendJson(exchange, answer("international_competiton", competitions(readData(), "international")));
            } else if (route.equals("GET /api/getDomesticCompetition")) {
                sendJson(exchange, answer("domestic_competiton", competitions(readData(), "domestic")));
            } else if (route.equals("GET /api/getCompetitionMatch")) {
                sendJson(exchange, competitionMatches(readData(), query.get("competition_id")));
            } else if (route.equals("GET /api/getCompetitonStatisticsType")) {
                sendJson(exchange, statisticTypes(readData(), query.get("competition_id")));
            } else if (route.equals("GET /api/getCompetitonStatistics")) {
                sendJson(exchange, statistics(readData(), query.get("competition_id"), query.get("format"), query.get("type")));
            } else if (route.equals("GET /api/getCompetitionSquads")) {
                sendJson(exchange, competitionSquads(readData(), query.get("competition_id")));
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
        return success("allMatch", all);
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
        return answer("new_list", newList);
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
        return data.has("predictions") ? answer("list", list) : failed();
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

    /** The odds rows of one match, in the file's order: {"success": true, "playerslist": [...]}. */
    private JsonObject matchOdds(JsonObject data, String matchId) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : objects(data, "odds")) {
            if (text(row, "matchid").equals(matchId)) {
                rows.add(row.deepCopy());
            }
        }
        return success("playerslist", rows);
    }

    /**
     * The stats of one match as one entry: its line's title as matchname and its first three
     * stats records as stat1name/stat1descr...; no entry when the match has no stats.
     */
    private JsonObject matchStats(JsonObject data, String matchId) {
        JsonArray entries = new JsonArray();
        JsonObject entry = new JsonObject();
        int n = 0;
        for (JsonObject stat : objects(data, "stats")) {
            if (text(stat, "matchid").equals(matchId) && n < 3) {
                n++;
                entry.addProperty("stat" + n + "name", text(stat, "name"));
                entry.addProperty("stat" + n + "descr", text(stat, "descr"));
            }
        }
        if (n > 0) {
            entry.addProperty("matchname", text(byId(data, "lines", "matchid", matchId), "title"));
            entries.add(entry);
        }
        return success("matchst", entries);
    }

    /** {"success": true, key: items}. */
    private static JsonObject success(String key, JsonArray items) {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add(key, items);
        return out;
    }

    /** A request's body as a JSON object. */
    private static JsonObject jsonBody(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- match centre (GET /api/<AppGlobalUrl path>) ----

    private static final String[] MATCH_TEXTS = {"subtitle", "format", "format_str", "status", "status_note",
            "verified", "pre_squad", "odds_available", "game_state", "game_state_str", "domestic", "timestamp_start",
            "timestamp_end", "umpires", "referee", "equation", "live", "result", "result_type", "win_margin",
            "winning_team_id", "commentary", "wagon"};
    private static final String[] STATUS_STR = {"", "Scheduled", "Completed", "Live", "Abandoned"};
    private static final String[] BATSMAN_COUNTS = {"runs", "balls_faced", "fours", "sixes", "run0", "run1", "run2",
            "run3", "run5"};
    private static final String[] BATSMAN_TEXTS = {"how_out", "dismissal", "bowler_id", "first_fielder_id",
            "second_fielder_id", "third_fielder_id"};
    private static final String[] BOWLER_COUNTS = {"overs", "maidens", "runs_conceded", "wickets", "noballs", "wides",
            "run0"};
    private static final String[] EXTRAS = {"byes", "legbyes", "wides", "noballs", "penalty"};
    private static final String[] PLAYER_TEXTS = {"pid", "title", "nationality", "logo_url", "batting_style",
            "bowling_style", "birthdate", "playing_role"};
    private static final String[] BATTING = {"matches", "innings", "notout", "runs", "balls", "highest", "run100",
            "run50", "run4", "run6", "catches", "stumpings"};
    private static final String[] BOWLING = {"matches", "innings", "balls", "runs", "wickets", "bestinning",
            "bestmatch", "wicket4i", "wicket5i", "wicket10m"};

    /** Every match, or those of one status ("1" upcoming, "2" completed, "3" live); completed ones newest first; data without matches: status "false". */
    private JsonObject matchList(JsonObject data, String status) {
        return data.has("matches") ? answer("matchList", matches(data, status, null)) : failed();
    }

    /** The matches of a status and of a competition (null: any), by start; completed ones newest first. */
    private JsonArray matches(JsonObject data, String status, String cid) {
        List<JsonObject> matches = new ArrayList<JsonObject>();
        for (JsonObject m : objects(data, "matches")) {
            if ((status == null || status.equals(text(m, "status"))) && (cid == null || cid.equals(text(m, "cid")))) {
                matches.add(m);
            }
        }
        final int order = "2".equals(status) ? -1 : 1;
        Collections.sort(matches, (a, b) -> order * Long.compare(number(text(a, "timestamp_start")),
                number(text(b, "timestamp_start"))));
        JsonArray list = new JsonArray();
        for (JsonObject m : matches) {
            list.add(match(data, m));
        }
        return list;
    }

    private JsonObject slides(JsonObject data) {
        JsonArray list = new JsonArray();
        for (JsonObject slide : objects(data, "slides")) {
            list.add(slide.deepCopy());
        }
        return answer("slider_list", list);
    }

    private JsonObject matchDetail(JsonObject data, String matchId) {
        JsonObject m = byId(data, "matches", "match_id", matchId);
        return m.size() == 0 ? failed() : answer("match_detail", match(data, m));
    }

    private JsonObject scorecards(JsonObject data, String matchId) {
        JsonObject m = byId(data, "matches", "match_id", matchId);
        return m.size() == 0 ? failed() : answer("score_card", innings(data, m));
    }

    /**
     * A match as the lists and the info tab read it: the record's own texts joined with its
     * competition, its two teams (with their scores once they have batted), venue and toss.
     */
    private JsonObject match(JsonObject data, JsonObject m) {
        JsonObject a = byId(data, "teams", "team_id", text(m, "teama"));
        JsonObject b = byId(data, "teams", "team_id", text(m, "teamb"));
        JsonArray innings = innings(data, m);
        JsonObject out = new JsonObject();
        out.addProperty("match_id", text(m, "match_id"));
        out.addProperty("title", text(a, "name") + " vs " + text(b, "name"));
        out.addProperty("short_title", text(a, "short_name") + " vs " + text(b, "short_name"));
        for (String key : MATCH_TEXTS) {
            out.addProperty(key, text(m, key));
        }
        int status = (int) number(text(m, "status"));
        out.addProperty("status_str", status > 0 && status < STATUS_STR.length ? STATUS_STR[status] : "");
        out.addProperty("date_start", utc(text(m, "timestamp_start")));
        out.addProperty("date_end", utc(text(m, "timestamp_end")));
        out.addProperty("latest_inning_number", String.valueOf(innings.size()));
        out.add("competition", competition(data, text(m, "cid")));
        out.add("teama", matchTeam(a, innings));
        out.add("teamb", matchTeam(b, innings));
        JsonObject venue = new JsonObject();
        for (String key : new String[]{"name", "location", "timezone"}) {
            venue.addProperty(key, text(object(m, "venue"), key));
        }
        out.add("venue", venue);
        JsonObject toss = object(m, "toss");
        JsonObject tossOut = new JsonObject();
        if (!text(toss, "winner").isEmpty()) {
            JsonObject winner = byId(data, "teams", "team_id", text(toss, "winner"));
            tossOut.addProperty("text", text(winner, "name") + " won the toss and elected to " + text(toss, "decision"));
        }
        tossOut.addProperty("winner", text(toss, "winner"));
        tossOut.addProperty("decision", text(toss, "decision"));
        out.add("toss", tossOut);
        return out;
    }

    /** A competition's record; its numbers of matches, rounds and teams are counted. */
    private JsonObject competition(JsonObject data, String cid) {
        JsonObject c = byId(data, "competitions", "cid", cid);
        JsonObject out = new JsonObject();
        for (String key : new String[]{"cid", "title", "abbr", "type", "category", "match_format", "status",
                "season", "datestart", "dateend", "country"}) {
            out.addProperty(key, text(c, key));
        }
        int matches = 0;
        java.util.Set<String> teams = new java.util.HashSet<String>();
        for (JsonObject m : objects(data, "matches")) {
            if (cid.equals(text(m, "cid"))) {
                matches++;
                teams.add(text(m, "teama"));
                teams.add(text(m, "teamb"));
            }
        }
        out.addProperty("total_matches", String.valueOf(matches));
        out.addProperty("total_rounds", String.valueOf(objects(c, "rounds").size()));
        out.addProperty("total_teams", String.valueOf(teams.size()));
        return out;
    }

    /** A team of a match; scores and overs only once it has batted, several innings joined with " & ". */
    private static JsonObject matchTeam(JsonObject team, JsonArray innings) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"team_id", "name", "short_name", "logo_url"}) {
            out.addProperty(key, text(team, key));
        }
        List<String> scores = new ArrayList<String>();
        List<String> full = new ArrayList<String>();
        String overs = null;
        for (JsonElement e : innings) {
            JsonObject inning = e.getAsJsonObject();
            if (text(inning, "batting_team_id").equals(text(team, "team_id"))) {
                scores.add(text(inning, "scores"));
                full.add(text(inning, "scores_full"));
                overs = text(inning.getAsJsonObject("equations"), "overs");
            }
        }
        if (overs != null) {
            out.addProperty("scores_full", String.join(" & ", full));
            out.addProperty("scores", String.join(" & ", scores));
            out.addProperty("overs", overs);
        }
        return out;
    }

    /**
     * The innings of a match as its scorecard shows them. Runs are the batsmen's runs plus extras,
     * wickets the batsmen not "not out", balls the bowlers' balls; rates, the partnership since the
     * last wicket and the batting side's playing XI who did not bat follow from those.
     */
    private JsonArray innings(JsonObject data, JsonObject m) {
        JsonArray out = new JsonArray();
        List<JsonObject> records = objects(m, "innings");
        for (int i = 0; i < records.size(); i++) {
            JsonObject inning = records.get(i);
            String batting = text(inning, "batting_team_id");
            String side = batting.equals(text(m, "teama")) ? "teama" : "teamb";
            JsonObject team = byId(data, "teams", "team_id", batting);
            JsonObject o = new JsonObject();
            o.addProperty("iid", text(m, "match_id") + "-" + (i + 1));
            o.addProperty("number", String.valueOf(i + 1));
            o.addProperty("name", text(team, "name") + " Innings");
            o.addProperty("short_name", text(team, "short_name") + " Innings");
            o.addProperty("status", text(inning, "status"));
            o.addProperty("result", text(inning, "result"));
            o.addProperty("batting_team_id", batting);
            o.addProperty("fielding_team_id", text(m, side.equals("teama") ? "teamb" : "teama"));

            long runs = 0;
            int wickets = 0;
            Map<String, JsonObject> batsmenById = new HashMap<String, JsonObject>();
            JsonArray batsmen = new JsonArray();
            for (JsonObject record : objects(inning, "batsmen")) {
                JsonObject player = byId(data, "players", "pid", text(record, "batsman_id"));
                boolean notOut = text(record, "how_out").equals("not out");
                JsonObject b = new JsonObject();
                b.addProperty("batsman_id", text(record, "batsman_id"));
                b.addProperty("name", text(player, "title"));
                b.addProperty("batting", String.valueOf(notOut));
                b.addProperty("position", String.valueOf(batsmen.size() + 1));
                b.addProperty("role", text(player, "playing_role"));
                b.addProperty("role_str", "");
                putCounts(b, record, BATSMAN_COUNTS);
                for (String key : BATSMAN_TEXTS) {
                    b.addProperty(key, text(record, key));
                }
                b.addProperty("strike_rate", ratio(100 * number(text(record, "runs")), number(text(record, "balls_faced"))));
                runs += number(text(record, "runs"));
                wickets += notOut ? 0 : 1;
                batsmenById.put(text(record, "batsman_id"), b);
                batsmen.add(b);
            }
            o.add("batsmen", batsmen);

            long balls = 0;
            JsonArray bowlers = new JsonArray();
            for (JsonObject record : objects(inning, "bowlers")) {
                JsonObject b = new JsonObject();
                b.addProperty("name", text(byId(data, "players", "pid", text(record, "bowler_id")), "title"));
                b.addProperty("bowler_id", text(record, "bowler_id"));
                b.addProperty("bowling", text(record, "bowling"));
                b.addProperty("position", String.valueOf(bowlers.size() + 1));
                putCounts(b, record, BOWLER_COUNTS);
                long bowled = balls(text(record, "overs"));
                b.addProperty("econ", ratio(6 * number(text(record, "runs_conceded")), bowled));
                balls += bowled;
                bowlers.add(b);
            }
            o.add("bowlers", bowlers);

            JsonObject extras = new JsonObject();
            long extraRuns = 0;
            for (String key : EXTRAS) {
                long value = number(text(object(inning, "extra_runs"), key));
                extras.addProperty(key, String.valueOf(value));
                extraRuns += value;
            }
            extras.addProperty("total", String.valueOf(extraRuns));
            o.add("extra_runs", extras);
            runs += extraRuns;

            JsonArray fows = new JsonArray();
            for (JsonObject record : objects(inning, "fows")) {
                JsonObject batsman = batsmenById.getOrDefault(text(record, "batsman_id"), new JsonObject());
                JsonObject f = new JsonObject();
                for (String key : new String[]{"name", "batsman_id", "runs", "how_out", "dismissal", "bowler_id"}) {
                    f.addProperty(key, text(batsman, key));
                }
                f.addProperty("balls", text(batsman, "balls_faced"));
                f.addProperty("score_at_dismissal", text(record, "score_at_dismissal"));
                f.addProperty("overs_at_dismissal", text(record, "overs_at_dismissal"));
                f.addProperty("number", String.valueOf(fows.size() + 1));
                fows.add(f);
            }
            o.add("fows", fows);
            JsonObject lastWicket = fows.size() == 0 ? null : fows.get(fows.size() - 1).getAsJsonObject();
            if (lastWicket == null) {
                o.addProperty("last_wicket", false);
            } else {
                o.add("last_wicket", lastWicket);
            }

            String overs = overs(balls);
            o.addProperty("scores", runs + "/" + wickets);
            o.addProperty("scores_full", runs + "/" + wickets + " (" + overs + " ov)");
            JsonObject equations = new JsonObject();
            equations.addProperty("runs", String.valueOf(runs));
            equations.addProperty("wickets", String.valueOf(wickets));
            equations.addProperty("overs", overs);
            equations.addProperty("bowlers_used", String.valueOf(bowlers.size()));
            equations.addProperty("runrate", ratio(6 * runs, balls));
            o.add("equations", equations);
            JsonObject partnership = new JsonObject();
            long partnershipBalls = balls - (lastWicket == null ? 0 : balls(text(lastWicket, "overs_at_dismissal")));
            partnership.addProperty("runs", String.valueOf(runs - (lastWicket == null ? 0 : number(text(lastWicket, "score_at_dismissal")))));
            partnership.addProperty("balls", String.valueOf(partnershipBalls));
            partnership.addProperty("overs", overs(partnershipBalls));
            o.add("current_partnership", partnership);

            JsonArray didNotBat = new JsonArray();
            for (String pid : strings(object(object(m, "squads"), side), "playing11")) {
                if (!batsmenById.containsKey(pid)) {
                    JsonObject p = new JsonObject();
                    p.addProperty("player_id", pid);
                    p.addProperty("name", text(byId(data, "players", "pid", pid), "title"));
                    didNotBat.add(p);
                }
            }
            o.add("did_not_bat", didNotBat);
            out.add(o);
        }
        return out;
    }

    /** Each side's squad for a match: players of the playing XI with their role, the others "squad". */
    private JsonObject matchSquads(JsonObject data, String matchId) {
        JsonObject m = byId(data, "matches", "match_id", matchId);
        if (m.size() == 0) {
            return failed();
        }
        JsonObject squads = new JsonObject();
        for (String side : new String[]{"teama", "teamb"}) {
            JsonObject squad = object(object(m, "squads"), side);
            List<String> playing11 = strings(squad, "playing11");
            JsonArray list = new JsonArray();
            for (String pid : strings(squad, "players")) {
                JsonObject player = byId(data, "players", "pid", pid);
                JsonObject p = new JsonObject();
                p.addProperty("player_id", pid);
                p.addProperty("role", playing11.contains(pid) ? text(player, "playing_role") : "squad");
                p.addProperty("role_str", "");
                p.addProperty("playing11", String.valueOf(playing11.contains(pid)));
                p.addProperty("name", text(player, "title"));
                list.add(p);
            }
            JsonObject team = new JsonObject();
            team.add("squads", list);
            squads.add(side, team);
        }
        return answer("match_squads", squads);
    }

    /**
     * A competition's standings, round by round, counted from its completed ("2") and abandoned
     * ("4") matches between teams of the round: 2 points a win, 1 a tie or no result; net run rate
     * is runs per over scored less runs per over conceded. Best first.
     */
    private JsonObject standings(JsonObject data, String cid) {
        JsonObject competition = byId(data, "competitions", "cid", cid);
        JsonArray rounds = new JsonArray();
        for (JsonObject round : objects(competition, "rounds")) {
            List<String> teams = strings(round, "teams");
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (String teamId : teams) {
                rows.add(standing(data, cid, teamId, teams));
            }
            Collections.sort(rows, (a, b) -> number(text(a, "points")) != number(text(b, "points"))
                    ? Long.compare(number(text(b, "points")), number(text(a, "points")))
                    : Double.compare(Double.parseDouble(text(b, "netrr")), Double.parseDouble(text(a, "netrr"))));
            JsonObject roundOut = new JsonObject();
            for (String key : new String[]{"rid", "order", "name", "type", "match_format", "datestart", "dateend"}) {
                roundOut.addProperty(key, text(round, key));
            }
            JsonArray standings = new JsonArray();
            for (JsonObject row : rows) {
                standings.add(row);
            }
            JsonObject entry = new JsonObject();
            entry.add("round", roundOut);
            entry.add("standings", standings);
            rounds.add(entry);
        }
        JsonObject standingData = new JsonObject();
        standingData.add("standings", rounds);
        return answer("standing_data", standingData);
    }

    private JsonObject standing(JsonObject data, String cid, String teamId, List<String> roundTeams) {
        List<JsonObject> matches = new ArrayList<JsonObject>();
        for (JsonObject m : objects(data, "matches")) {
            String opponent = teamId.equals(text(m, "teama")) ? text(m, "teamb")
                    : teamId.equals(text(m, "teamb")) ? text(m, "teama") : null;
            if (cid.equals(text(m, "cid")) && opponent != null && roundTeams.contains(opponent)
                    && (text(m, "status").equals("2") || text(m, "status").equals("4"))) {
                matches.add(m);
            }
        }
        Collections.sort(matches, (a, b) -> Long.compare(number(text(a, "timestamp_start")), number(text(b, "timestamp_start"))));
        int win = 0, loss = 0, draw = 0, nr = 0;
        long runFor = 0, ballsFor = 0, runAgainst = 0, ballsAgainst = 0;
        List<String> ids = new ArrayList<String>();
        List<String> results = new ArrayList<String>();
        for (JsonObject m : matches) {
            String result = text(m, "status").equals("4") ? "N" : text(m, "winning_team_id").isEmpty() ? "D"
                    : text(m, "winning_team_id").equals(teamId) ? "W" : "L";
            win += result.equals("W") ? 1 : 0;
            loss += result.equals("L") ? 1 : 0;
            draw += result.equals("D") ? 1 : 0;
            nr += result.equals("N") ? 1 : 0;
            ids.add(text(m, "match_id"));
            results.add(result);
            for (JsonElement e : innings(data, m)) {
                JsonObject equations = e.getAsJsonObject().getAsJsonObject("equations");
                if (text(e.getAsJsonObject(), "batting_team_id").equals(teamId)) {
                    runFor += number(text(equations, "runs"));
                    ballsFor += balls(text(equations, "overs"));
                } else {
                    runAgainst += number(text(equations, "runs"));
                    ballsAgainst += balls(text(equations, "overs"));
                }
            }
        }
        double netrr = (ballsFor == 0 ? 0 : 6.0 * runFor / ballsFor) - (ballsAgainst == 0 ? 0 : 6.0 * runAgainst / ballsAgainst);
        JsonObject row = new JsonObject();
        row.addProperty("team_id", teamId);
        row.addProperty("played", String.valueOf(matches.size()));
        row.addProperty("win", String.valueOf(win));
        row.addProperty("loss", String.valueOf(loss));
        row.addProperty("draw", String.valueOf(draw));
        row.addProperty("nr", String.valueOf(nr));
        row.addProperty("overfor", overs(ballsFor));
        row.addProperty("runfor", String.valueOf(runFor));
        row.addProperty("overagainst", overs(ballsAgainst));
        row.addProperty("netrr", String.format(java.util.Locale.US, "%.3f", netrr));
        row.addProperty("points", String.valueOf(2 * win + draw + nr));
        row.addProperty("lastfivematch", String.join(",", ids.subList(Math.max(0, ids.size() - 5), ids.size())));
        row.addProperty("lastfivematchresult", String.join(",", results.subList(Math.max(0, results.size() - 5), results.size())));
        JsonObject team = byId(data, "teams", "team_id", teamId);
        JsonObject teamOut = new JsonObject();
        teamOut.addProperty("tid", teamId);
        teamOut.addProperty("title", text(team, "name"));
        teamOut.addProperty("abbr", text(team, "short_name"));
        teamOut.addProperty("thumb_url", text(team, "logo_url"));
        for (String key : new String[]{"logo_url", "alt_name", "type", "country", "sex"}) {
            teamOut.addProperty(key, text(team, key));
        }
        row.add("team", teamOut);
        return row;
    }

    /** One player with his career figures per format; averages, strike rates, economy and overs follow from the counts. */
    private JsonObject aboutPlayer(JsonObject data, String pid) {
        JsonObject player = byId(data, "players", "pid", pid);
        if (player.size() == 0) {
            return failed();
        }
        JsonObject profile = new JsonObject();
        for (String key : PLAYER_TEXTS) {
            profile.addProperty(key, text(player, key));
        }
        JsonObject batting = new JsonObject();
        JsonObject bowling = new JsonObject();
        for (String format : new String[]{"test", "odi", "t20i", "lista"}) {
            JsonObject bat = object(object(player, "batting"), format);
            JsonObject batOut = new JsonObject();
            putCounts(batOut, bat, BATTING);
            long runs = number(text(bat, "runs"));
            batOut.addProperty("average", ratio(runs, number(text(bat, "innings")) - number(text(bat, "notout"))));
            batOut.addProperty("strike", ratio(100 * runs, number(text(bat, "balls"))));
            batting.add(format, batOut);

            JsonObject bowl = object(object(player, "bowling"), format);
            JsonObject bowlOut = new JsonObject();
            putCounts(bowlOut, bowl, BOWLING);
            long balls = number(text(bowl, "balls"));
            long conceded = number(text(bowl, "runs"));
            long wickets = number(text(bowl, "wickets"));
            bowlOut.addProperty("overs", bowl.has("overs") ? text(bowl, "overs") : overs(balls));
            bowlOut.addProperty("econ", ratio(6 * conceded, balls));
            bowlOut.addProperty("average", ratio(conceded, wickets));
            bowlOut.addProperty("strike", ratio(balls, wickets));
            bowling.add(format, bowlOut);
        }
        JsonObject statistics = new JsonObject();
        statistics.add("player", profile);
        statistics.add("batting", batting);
        statistics.add("bowling", bowling);
        JsonArray list = new JsonArray();
        list.add(statistics);
        return answer("player_statistics", list);
    }

    /** Copies the given figures of a record to out, "0" for those it lacks. */
    private static void putCounts(JsonObject out, JsonObject record, String[] keys) {
        for (String key : keys) {
            out.addProperty(key, text(record, key).isEmpty() ? "0" : text(record, key));
        }
    }

    private static JsonObject answer(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "true");
        out.add(key, value);
        return out;
    }

    private static JsonObject failed() {
        JsonObject out = new JsonObject();
        out.addProperty("status", "false");
        return out;
    }

    /** The record of the list data[key] whose idKey is id, or an empty object. */
    private static JsonObject byId(JsonObject data, String key, String idKey, String id) {
        for (JsonObject o : objects(data, key)) {
            if (text(o, idKey).equals(id)) {
                return o;
            }
        }
        return new JsonObject();
    }

    /** o[key] when it is an object, else an empty object. */
    private static JsonObject object(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<String>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** Overs as cricket writes them ("19.4" = 19 overs and 4 balls) to balls. */
    private static long balls(String overs) {
        int dot = overs.indexOf('.');
        return dot < 0 ? 6 * number(overs) : 6 * number(overs.substring(0, dot)) + number(overs.substring(dot + 1));
    }

    private static String overs(long balls) {
        return balls % 6 == 0 ? String.valueOf(balls / 6) : balls / 6 + "." + balls % 6;
    }

    /** numerator / denominator with two decimals, "-" for a zero denominator. */
    private static String ratio(long numerator, long denominator) {
        return denominator == 0 ? "-" : String.format(java.util.Locale.US, "%.2f", (double) numerator / denominator);
    }

    /** Epoch seconds as "yyyy-MM-dd HH:mm:ss" in UTC, "" for none. */
    private static String utc(String seconds) {
        if (seconds.isEmpty()) {
            return "";
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(number(seconds) * 1000));
    }

    /**
     * A live match as its Live tab reads it: its latest innings with the recent balls (the last
     * six results of its balls, oldest first) and the runs/wickets of its last five and ten overs,
     * the batsmen not out and the innings' bowlers. In the second innings of a limited-overs
     * match (competition match_format t20 or odi) the target is the first innings' runs + 1 and
     * requiredRunRate follows from the balls left; otherwise target and required_runrate are "".
     */
    private JsonObject liveMatchInfo(JsonObject data, String matchId) {
        JsonObject m = byId(data, "matches", "match_id", matchId);
        JsonArray innings = innings(data, m);
        if (innings.size() == 0) {
            return failed();
        }
        JsonObject live = innings.get(innings.size() - 1).getAsJsonObject();
        JsonObject equations = live.getAsJsonObject("equations");
        long runs = number(text(equations, "runs"));
        String format = text(byId(data, "competitions", "cid", text(m, "cid")), "match_format");
        long limit = format.equals("t20") ? 120 : format.equals("odi") ? 300 : 0;
        String target = "";
        String required = "";
        if (innings.size() == 2 && limit > 0) {
            long first = number(text(innings.get(0).getAsJsonObject().getAsJsonObject("equations"), "runs"));
            target = String.valueOf(first + 1);
            required = ratio(6 * (first + 1 - runs), limit - balls(text(equations, "overs")));
        }
        JsonObject score = new JsonObject();
        for (String key : new String[]{"runs", "overs", "wickets", "runrate"}) {
            score.addProperty(key, text(equations, key));
        }
        score.addProperty("target", target);
        score.addProperty("required_runrate", required);

        List<JsonObject> played = new ArrayList<JsonObject>();
        for (JsonObject ball : deliveries(m)) {
            if (number(text(ball, "inning")) == innings.size()) {
                played.add(ball);
            }
        }
        List<String> recent = new ArrayList<String>();
        for (JsonObject ball : played.subList(Math.max(0, played.size() - 6), played.size())) {
            recent.add(result(ball));
        }
        long lastOver = played.isEmpty() ? 0 : number(text(played.get(played.size() - 1), "over"));
        live.addProperty("recent_scores", String.join(",", recent));
        live.addProperty("last_five_overs", oversSince(played, lastOver - 5));
        live.addProperty("last_ten_overs", oversSince(played, lastOver - 10));
        JsonArray batsmen = new JsonArray();
        for (JsonElement b : live.getAsJsonArray("batsmen")) {
            if (text(b.getAsJsonObject(), "batting").equals("true")) {
                batsmen.add(b);
            }
        }

        JsonObject detail = new JsonObject();
        detail.addProperty("mid", text(m, "match_id"));
        for (String key : new String[]{"status", "game_state", "game_state_str", "status_note", "wagon"}) {
            detail.addProperty(key, text(m, key));
        }
        detail.addProperty("team_batting", text(live, "batting_team_id"));
        detail.addProperty("team_bowling", text(live, "fielding_team_id"));
        detail.addProperty("live_inning_number", text(live, "number"));
        detail.add("live_score", score);
        detail.add("batsmen", batsmen);
        detail.add("bowlers", live.remove("bowlers"));
        live.remove("batsmen");
        detail.add("live_inning", live);
        detail.addProperty("currentRunRate", text(equations, "runrate"));
        if (!required.isEmpty()) {
            detail.addProperty("requiredRunRate", required);
        }
        return answer("match_detail", detail);
    }

    /**
     * A match's commentary from its balls, in ball order: each ball with its result as score,
     * and after each over of six legal balls an "overend" entry with the over's runs and the
     * innings' score then (its total less the runs and wickets of the balls after). A match
     * without balls: status "false".
     */
    private JsonObject comments(JsonObject data, String matchId) {
        JsonObject m = byId(data, "matches", "match_id", matchId);
        List<JsonObject> balls = deliveries(m);
        if (balls.isEmpty()) {
            return failed();
        }
        JsonArray innings = innings(data, m);
        String[] scoreAfter = new String[balls.size()];
        Map<String, long[]> later = new HashMap<String, long[]>();
        for (int i = balls.size() - 1; i >= 0; i--) {
            JsonObject ball = balls.get(i);
            int n = (int) number(text(ball, "inning"));
            JsonObject equations = n > 0 && n <= innings.size()
                    ? innings.get(n - 1).getAsJsonObject().getAsJsonObject("equations") : new JsonObject();
            long[] after = later.computeIfAbsent(text(ball, "inning"), k -> new long[2]);
            scoreAfter[i] = (number(text(equations, "runs")) - after[0]) + "/" + (number(text(equations, "wickets")) - after[1]);
            after[0] += number(text(ball, "run"));
            after[1] += wicket(ball) ? 1 : 0;
        }
        JsonArray list = new JsonArray();
        long overRuns = 0;
        int legal = 0;
        for (int i = 0; i < balls.size(); i++) {
            JsonObject ball = balls.get(i);
            JsonObject c = new JsonObject();
            c.addProperty("event", text(ball, "event").isEmpty() ? "ball" : text(ball, "event"));
            for (String key : new String[]{"over", "ball", "run", "batsman_id", "bowler_id", "commentary"}) {
                c.addProperty(key, text(ball, key));
            }
            c.addProperty("score", result(ball));
            list.add(c);
            overRuns += number(text(ball, "run"));
            legal += legal(ball) ? 1 : 0;
            JsonObject next = i + 1 < balls.size() ? balls.get(i + 1) : null;
            if (next == null || !text(next, "inning").equals(text(ball, "inning"))
                    || number(text(next, "over")) != number(text(ball, "over"))) {
                if (legal == 6) {
                    JsonObject end = new JsonObject();
                    end.addProperty("event", "overend");
                    end.addProperty("over", String.valueOf(number(text(ball, "over")) + 1));
                    end.addProperty("runs", String.valueOf(overRuns));
                    end.addProperty("score", scoreAfter[i]);
                    end.addProperty("commentary", "");
                    list.add(end);
                }
                overRuns = 0;
                legal = 0;
            }
        }
        return answer("commentary", list);
    }

    /** A match's balls by innings, over and ball; a wide or no-ball before the legal ball of its number. */
    private static List<JsonObject> deliveries(JsonObject m) {
        List<JsonObject> balls = objects(m, "balls");
        balls.sort(Comparator.comparingLong((JsonObject b) -> number(text(b, "inning")))
                .thenComparingLong(b -> number(text(b, "over")))
                .thenComparingLong(b -> number(text(b, "ball")))
                .thenComparing(b -> legal(b)));
        return balls;
    }

    private static boolean legal(JsonObject ball) {
        return !text(ball, "extra").equals("w") && !text(ball, "extra").equals("nb");
    }

    private static boolean wicket(JsonObject ball) {
        return text(ball, "event").equals("wicket");
    }

    /** A ball's result: "W" for a wicket, else its runs and extra ("4", "1w", "1lb"). */
    private static String result(JsonObject ball) {
        return wicket(ball) ? "W" : text(ball, "run") + text(ball, "extra");
    }

    /** "runs/wickets" of the balls after the given over. */
    private static String oversSince(List<JsonObject> balls, long over) {
        long runs = 0;
        long wickets = 0;
        for (JsonObject ball : balls) {
            if (number(text(ball, "over")) > over) {
                runs += number(text(ball, "run"));
                wickets += wicket(ball) ? 1 : 0;
            }
        }
        return runs + "/" + wickets;
    }

    /** The competitions of one category ("international", "domestic"), as the series lists read them. */
    private JsonArray competitions(JsonObject data, String category) {
        JsonArray list = new JsonArray();
        for (JsonObject c : objects(data, "competitions")) {
            if (text(c, "category").equals(category)) {
                JsonObject out = competition(data, text(c, "cid"));
                out.addProperty("game_format", text(c, "match_format"));
                list.add(out);
            }
        }
        return list;
    }

    /**
     * The leaderboards statistics() makes: the batting types, then the bowling types, each with the figures it is
     * sorted by, "-" most first, "+" least first.
     */
    private static final String[] STAT_TYPES = {"batting_most_runs runs-", "batting_most_runs_innings highestRun-",
            "batting_highest_strikerate Astrike-", "batting_highest_average Maverage-", "batting_most_run100 run100-",
            "batting_most_run50 run50-", "batting_most_run6 run6-", "batting_most_run4 run4-",
            "bowling_top_wicket_takers wickets-", "bowling_best_economy_rates Aecon+",
            "bowling_best_bowling_figures Bwickets- Bruns+", "bowling_best_strike_rates Astrike+",
            "bowling_best_averages Aaverage+", "bowling_four_wickets wicket4i-", "bowling_five_wickets wicket5i-",
            "bowling_maidens maidens-"};

    /**
     * A competition's formats (the format_str of its matches in lower case, by start) and the stat types of
     * STAT_TYPES, batting then bowling, each named in words.
     */
    private JsonObject statisticTypes(JsonObject data, String cid) {
        JsonArray formats = new JsonArray();
        for (JsonElement m : matches(data, null, cid)) {
            JsonElement format = new com.google.gson.JsonPrimitive(text(m.getAsJsonObject(), "format_str").toLowerCase(java.util.Locale.US));
            if (!formats.contains(format)) {
                formats.add(format);
            }
        }
        JsonObject batting = new JsonObject();
        JsonObject bowling = new JsonObject();
        for (String spec : STAT_TYPES) {
            String type = spec.substring(0, spec.indexOf(' '));
            (type.startsWith("batting") ? batting : bowling).addProperty(type, type.substring(type.indexOf('_') + 1).replace('_', ' '));
        }
        JsonArray statTypes = new JsonArray();
        for (JsonObject types : new JsonObject[]{batting, bowling}) {
            JsonObject kind = new JsonObject();
            kind.add("types", types);
            statTypes.add(kind);
        }
        JsonObject out = new JsonObject();
        out.add("formats", formats);
        out.add("stat_types", statTypes);
        return answer("competitons_statistic_type", out);
    }

    /**
     * One leaderboard: the figures of a competition's players in one format, counted from the innings of its
     * matches of that format (format_str), a row a player who batted (batting types) or bowled (bowling types),
     * sorted by the figures of the type; a figure without a value ("-": no dismissal, no wicket, no ball) last.
     * Matches count those in whose playing XI, batting or bowling a player is; a batsman's dismissal "caught" or
     * "stumped" counts for his first_fielder_id.
     */
    private JsonObject statistics(JsonObject data, String cid, String format, String type) {
        String[] spec = null;
        for (String s : STAT_TYPES) {
            spec = s.startsWith(type + " ") ? s.split(" ") : spec;
        }
        if (spec == null) {
            return failed();
        }
        boolean batting = type.startsWith("batting");
        Map<String, JsonObject> rows = new java.util.LinkedHashMap<String, JsonObject>();
        List<java.util.Set<String>> lineups = new ArrayList<java.util.Set<String>>();
        Map<String, JsonObject> fielding = new HashMap<String, JsonObject>();
        for (JsonObject m : objects(data, "matches")) {
            if (!text(m, "cid").equals(cid) || !text(m, "format_str").equalsIgnoreCase(format)) {
                continue;
            }
            java.util.Set<String> played = new java.util.HashSet<String>(strings(object(object(m, "squads"), "teama"), "playing11"));
            played.addAll(strings(object(object(m, "squads"), "teamb"), "playing11"));
            Map<String, JsonObject> figures = new HashMap<String, JsonObject>();
            for (JsonObject inning : objects(m, "innings")) {
                for (JsonObject r : objects(inning, "batsmen")) {
                    played.add(text(r, "batsman_id"));
                    JsonObject fielder = fielding.computeIfAbsent(text(r, "first_fielder_id"), k -> new JsonObject());
                    add(fielder, "catches", text(r, "dismissal").equals("caught") ? 1 : 0);
                    add(fielder, "stumpings", text(r, "dismissal").equals("stumped") ? 1 : 0);
                    if (batting) {
                        batted(statRow(data, rows, text(r, "batsman_id")), r);
                    }
                }
                for (JsonObject r : objects(inning, "bowlers")) {
                    played.add(text(r, "bowler_id"));
                    if (!batting) {
                        bowled(statRow(data, rows, text(r, "bowler_id")), r);
                        JsonObject match = figures.computeIfAbsent(text(r, "bowler_id"), k -> new JsonObject());
                        add(match, "wickets", number(text(r, "wickets")));
                        add(match, "runs", number(text(r, "runs_conceded")));
                    }
                }
            }
            for (Map.Entry<String, JsonObject> e : figures.entrySet()) {
                JsonObject row = rows.get(e.getKey());
                long wickets = number(text(e.getValue(), "wickets"));
                add(row, "wicket10m", wickets >= 10 ? 1 : 0);
                best(row, "bestmatch", wickets, number(text(e.getValue(), "runs")));
            }
            lineups.add(played);
        }
        List<JsonObject> sorted = new ArrayList<JsonObject>(rows.values());
        for (JsonObject row : sorted) {
            String pid = text(row.getAsJsonObject("player"), "pid");
            row.addProperty("matches", String.valueOf(lineups.stream().filter(t -> t.contains(pid)).count()));
            long runs = number(text(row, "runs"));
            long balls = number(text(row, "balls"));
            if (batting) {
                putCounts(row, fielding.getOrDefault(pid, new JsonObject()), new String[]{"catches", "stumpings"});
                row.addProperty("average", ratio(runs, number(text(row, "innings")) - number(text(row, "notout"))));
                row.addProperty("strike", ratio(100 * runs, balls));
                row.addProperty("highestRun", text(row, "highest"));
                row.addProperty("Maverage", text(row, "average"));
            } else {
                long wickets = number(text(row, "wickets"));
                row.addProperty("overs", overs(balls));
                row.addProperty("econ", ratio(6 * runs, balls));
                row.addProperty("average", ratio(runs, wickets));
                row.addProperty("strike", ratio(balls, wickets));
                row.addProperty("Aecon", text(row, "econ"));
                row.addProperty("Aaverage", text(row, "average"));
                row.addProperty("Bwickets", text(row, "bestinning").split("/")[0]);
                row.addProperty("Bruns", text(row, "bestinning").split("/")[1]);
            }
            row.addProperty("Astrike", text(row, "strike"));
        }
        Comparator<JsonObject> order = (a, b) -> 0;
        for (int i = 1; i < spec.length; i++) {
            String key = spec[i].substring(0, spec[i].length() - 1);
            int sign = spec[i].endsWith("-") ? -1 : 1;
            order = order.thenComparingDouble(row -> text(row, key).equals("-") ? Double.MAX_VALUE : sign * Double.parseDouble(text(row, key)));
        }
        Collections.sort(sorted, order);
        JsonArray stats = new JsonArray();
        for (JsonObject row : sorted) {
            stats.add(row);
        }
        JsonObject entry = new JsonObject();
        entry.add("stats", stats);
        JsonArray list = new JsonArray();
        list.add(entry);
        return answer("statistics_data", list);
    }

    /** The leaderboard row of a player, made on first use with his pid and title. */
    private static JsonObject statRow(JsonObject data, Map<String, JsonObject> rows, String pid) {
        return rows.computeIfAbsent(pid, k -> {
            JsonObject player = new JsonObject();
            player.addProperty("pid", pid);
            player.addProperty("title", text(byId(data, "players", "pid", pid), "title"));
            JsonObject row = new JsonObject();
            row.add("player", player);
            return row;
        });
    }

    /** Adds one innings of a batsman to his row. */
    private static void batted(JsonObject row, JsonObject r) {
        long runs = number(text(r, "runs"));
        add(row, "innings", 1);
        add(row, "notout", text(r, "how_out").equals("not out") ? 1 : 0);
        add(row, "runs", runs);
        add(row, "balls", number(text(r, "balls_faced")));
        add(row, "run100", runs >= 100 ? 1 : 0);
        add(row, "run50", runs >= 50 && runs < 100 ? 1 : 0);
        add(row, "run4", number(text(r, "fours")));
        add(row, "run6", number(text(r, "sixes")));
        row.addProperty("highest", String.valueOf(Math.max(runs, number(text(row, "highest")))));
    }

    /** Adds one innings of a bowler to his row. */
    private static void bowled(JsonObject row, JsonObject r) {
        long wickets = number(text(r, "wickets"));
        add(row, "innings", 1);
        add(row, "balls", balls(text(r, "overs")));
        add(row, "runs", number(text(r, "runs_conceded")));
        add(row, "wickets", wickets);
        add(row, "maidens", number(text(r, "maidens")));
        add(row, "wicket4i", wickets == 4 ? 1 : 0);
        add(row, "wicket5i", wickets >= 5 ? 1 : 0);
        best(row, "bestinning", wickets, number(text(r, "runs_conceded")));
    }

    /** Keeps "wickets/runs" under key when they beat its figures: more wickets, or as many for fewer runs. */
    private static void best(JsonObject row, String key, long wickets, long runs) {
        String[] best = text(row, key).split("/");
        if (best.length < 2 || wickets > number(best[0]) || wickets == number(best[0]) && runs < number(best[1])) {
            row.addProperty(key, wickets + "/" + runs);
        }
    }

    private static void add(JsonObject row, String key, long n) {
        row.addProperty(key, String.valueOf(number(text(row, key)) + n));
    }

    /** A competition's teams, in the order they first play, each with the players of its squads in its matches. */
    private JsonObject competitionSquads(JsonObject data, String cid) {
        Map<String, List<String>> squads = new java.util.LinkedHashMap<String, List<String>>();
        for (JsonObject m : objects(data, "matches")) {
            for (String side : text(m, "cid").equals(cid) ? new String[]{"teama", "teamb"} : new String[0]) {
                List<String> players = squads.computeIfAbsent(text(m, side), k -> new ArrayList<String>());
                for (String pid : strings(object(object(m, "squads"), side), "players")) {
                    if (!players.contains(pid)) {
                        players.add(pid);
                    }
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<String>> squad : squads.entrySet()) {
            JsonObject team = byId(data, "teams", "team_id", squad.getKey());
            JsonArray players = new JsonArray();
            for (String pid : squad.getValue()) {
                JsonObject player = byId(data, "players", "pid", pid);
                JsonObject p = new JsonObject();
                for (String key : PLAYER_TEXTS) {
                    p.addProperty(key, text(player, key));
                }
                players.add(p);
            }
            JsonObject out = new JsonObject();
            out.addProperty("title", text(team, "name"));
            out.addProperty("logo_url", text(team, "logo_url"));
            out.add("players", players);
            list.add(out);
        }
        return answer("squads", list);
    }

    /**
     * The ranked teams or bowlers of each format, best rating first and ranked from 1, under the
     * keys the app reads: tests, odis and t20 (teams) or t20s (bowlers). A team's ratings are its
     * points per match, rounded. Data without rankings of that kind: status "false".
     */
    private JsonObject rankings(JsonObject data, String kind, String t20Key) {
        JsonElement all = object(data, "rankings").get(kind);
        if (all == null || !all.isJsonObject()) {
            return failed();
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
        return answer(kind, formats);
    }

    /** A competition's matches, by start; data without matches: status "false". */
    private JsonObject competitionMatches(JsonObject data, String cid) {
        return data.has("matches") ? answer("competitons_matches", matches(data, null, cid)) : failed();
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
