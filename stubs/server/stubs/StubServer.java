/*
 * StubServer: a local stand-in for the outside services the app talks to, for tests and for running
 * the app offline: the livescore data API, the app's own server, newsapi, the YouTube Data API v3 and
 * the RSS feeds, all on one HTTP server bound to 127.0.0.1. Every answer comes from files in the data
 * folder (stubs/data by default); the only state kept is what the app sends (see received()) and the
 * poll votes. Unknown paths and missing files answer 404.
 *
 * Request                                          -> data file (under the data folder)
 *   GET /sportsdata/sportsdataservice.svc/games/{league}?date=MM/dd/yyyy
 *                                                  -> livescore/games/{league}.json, the games whose
 *                                                     StartTime falls on that day
 *   GET .../games/{league}?week=N                  -> same file, the games whose "Week" is N
 *   GET .../teamGames/{teamId}?season=S&month=M    -> livescore/teamGames/{teamId}.json, the games in
 *                                                     month M (season is not used: one season a file)
 *   GET .../game/{gameId}                          -> livescore/game/{gameId}.json if present, else the
 *                                                     game with that GameID in livescore/games/*.json
 *   GET .../{any/other/path}                       -> livescore/{any/other/path}.json, segments kept as
 *                                                     they are, commas included (query ignored), e.g.
 *                                                     basketballSeasonTeamStats/25,13.json
 *   GET /app/versionCode | news | orderBanners     -> app/versionCode.json | app/news.json | app/orderBanners.json
 *   POST /app/questions {matchID,...}              -> app/questions/{matchID}.json with the votes so far ([] if none)
 *   PUT /app/questions {question_id, answer_id}    -> adds a vote to that answer and its question; 200, no body
 *   POST /app/tokenPush                            -> the stored registration as a PostResponse
 *   PUT /app/updateToken, POST|DELETE /app/tokenPushTeam, POST|DELETE /app/tokenPushMatch -> {}
 *   GET /newsapi/v2/everything                     -> newsapi/everything.json
 *   GET /youtube/youtube/v3/search | channels      -> youtube/search.json | youtube/channels.json
 *   GET /feeds/{name}.xml                          -> feeds/{name}.xml
 *   GET /img/{path}                                -> img/{path}
 *
 * Game days: a StartTime "/Date(millis-0500)/" is read in the offset it carries (America/New_York
 * when it carries none), so the selection does not depend on the JVM's or the device's zone.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    /**
     * Both content types name UTF-8 because Reply.of encodes every string body in UTF-8.
     */
    private static final String JSON = "application/json; charset=utf-8";
    private static final String RSS = "application/rss+xml; charset=utf-8";
    private static final String SVC = "/sportsdata/sportsdataservice.svc/";
    /**
     * Used by gameDay only when a StartTime has no offset, so the day does not depend on the zone
     * of the JVM or the device.
     */
    private static final ZoneId NO_OFFSET_ZONE = ZoneId.of("America/New_York");
    /**
     * Group 1 is the signed epoch millis and group 2 the optional ±hhmm offset; gameDay needs the
     * whole string to match, so any extra text makes it throw.
     */
    private static final Pattern NET_DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");
    /**
     * M and d accept one or two digits, so both zero-padded and unpadded query days parse.
     */
    private static final DateTimeFormatter QUERY_DATE = DateTimeFormatter.ofPattern("M/d/uuuu");

    /** One answer: status, content type (null for none) and body. */
    private record Reply(int code, String type, byte[] body) {
        /**
         * The body is encoded once here, so body().length is the byte count that handle sends in
         * the headers.
         */
        static Reply of(int code, String type, String body) {
            return new Reply(code, type, body.getBytes(UTF_8));
        }
    }

    /**
     * One shared 404 reply; its body array is only ever read, never changed.
     */
    private static final Reply NOT_FOUND = Reply.of(404, JSON, "{\"error\":\"not found\"}");

    private final HttpServer server;
    private final ExecutorService pool;
    private final Path data;
    private final Gson gson = new Gson();
    /**
     * Keys are the bare app path and "METHOD path" (see record); each list is a
     * CopyOnWriteArrayList, so handler threads can append while received() copies it.
     */
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();
    /** Polls by match id, loaded from app/questions/{matchID}.json; votes are added here. */
    private final Map<Integer, JsonArray> polls = new HashMap<>();
    /**
     * The first registration gets id 1, because incrementAndGet runs before the value is read.
     */
    private final AtomicInteger pushIds = new AtomicInteger();

    private StubServer(HttpServer server, Path data) {
        this.server = server;
        // Normalized once, so that resolve's startsWith test compares against the same normalized
        // form it builds.
        this.data = data.toAbsolutePath().normalize();
        // A cached pool gives each concurrent request a thread; daemon threads keep a server that
        // is never stopped from holding the JVM open.
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        // A single context on "/" catches every path, and route does all dispatching.
        server.createContext("/", this::handle);
    }

    /** Starts a server bound to 127.0.0.1:port that answers from dataDir. */
    public static StubServer start(int port, Path dataDir) throws IOException {
        // Backlog 0 means the system default; port 0 lets the system pick a free port, which
        // port() then reports.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer stub = new StubServer(http, dataDir);
        http.start();
        return stub;
    }

    public void stop() {
        // stop(0) does not wait for exchanges in progress, and shutdownNow interrupts the pool's
        // threads.
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Bodies the app POSTed, PUT or DELETEd to an app-server path, oldest first. The path is given
     * without the "/app/" prefix ("tokenPushTeam"); prefix it with the method ("DELETE tokenPushTeam")
     * to get only the bodies sent with that method.
     */
    public List<String> received(String path) {
        // Strips an optional leading "/" and "app/" but keeps a method prefix: "DELETE
        // /app/tokenPushTeam" becomes "DELETE tokenPushTeam", and "/app/questions" becomes
        // "questions".
        String key = path.replaceFirst("^(\\w+ )?/?(app/)?", "$1");
        // Returns a copy, so the caller's list does not grow as later requests arrive.
        return new ArrayList<>(received.getOrDefault(key, List.of()));
    }

    /** Args: port (default 8089) and data folder (default stubs/data). Runs until killed. */
    public static void main(String[] args) throws IOException {
        // A port argument that is not a number throws NumberFormatException before anything
        // starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        start(port, dir);
        System.out.println("StubServer on http://127.0.0.1:" + port + "/ serving " + dir.toAbsolutePath());
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            // The whole request body is read for every method, GET included, so route always gets
            // it as a string.
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Reply reply;
            try {
                reply = route(method, path, query(ex.getRequestURI().getRawQuery()), body);
            } catch (RuntimeException e) {
                reply = Reply.of(500, JSON, gson.toJson(Map.of("error", String.valueOf(e))));
            }
            if (reply.type() != null) ex.getResponseHeaders().set("Content-Type", reply.type());
            // A length of -1 tells HttpServer there is no body; 0 would mean a chunked body of
            // unknown length.
            ex.sendResponseHeaders(reply.code(), reply.body().length == 0 ? -1 : reply.body().length);
            if (reply.body().length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body());
                }
            }
        } finally {
            // Closing in finally ends the exchange even when the reply could not be written.
            ex.close();
        }
    }

    private Reply route(String method, String path, Map<String, String> q, String body) throws IOException {
        // The /app/ test runs before the GET-only rule, so POST, PUT and DELETE reach app(); every
        // other path answers only GET.
        if (path.startsWith("/app/")) return app(method, path.substring("/app/".length()), body);
        if (!method.equals("GET")) return NOT_FOUND;
        if (path.startsWith(SVC)) return livescore(path.substring(SVC.length()), q);
        switch (path) {
            case "/newsapi/v2/everything": return file("newsapi/everything.json", JSON);
            case "/youtube/youtube/v3/search": return file("youtube/search.json", JSON);
            case "/youtube/youtube/v3/channels": return file("youtube/channels.json", JSON);
            // No match here falls through to the feed and image checks below.
            default:
        }
        // Feed names are limited to word characters and hyphens, so no slash or dot segment
        // reaches resolve from this branch.
        if (path.matches("/feeds/[\\w-]+\\.xml")) return file(path.substring(1), RSS);
        if (path.startsWith("/img/")) {
            // The type is guessed from the file extension; when none is known the reply is
            // application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(path);
            return file(path.substring(1), type == null ? "application/octet-stream" : type);
        }
        return NOT_FOUND;
    }

    // ---------------------------------------------------------------- livescore

    private Reply livescore(String rest, Map<String, String> q) throws IOException {
        // String.split drops trailing empty strings, so "game/5/" also yields the two segments
        // "game" and "5".
        String[] seg = rest.split("/");
        if (seg.length == 2 && seg[0].equals("games")) {
            JsonArray games = readArray("livescore/games/" + seg[1] + ".json");
            if (games == null) return NOT_FOUND;
            // When both date and week are given, date wins and week is ignored.
            if (q.containsKey("date")) {
                // A date that does not parse throws DateTimeParseException, which handle turns
                // into a 500.
                LocalDate day = LocalDate.parse(q.get("date"), QUERY_DATE);
                return json(select(games, g -> day.equals(gameDay(g))));
            }
            if (q.containsKey("week")) {
                int week = Integer.parseInt(q.get("week"));
                // Games without a Week field never match a week query.
                return json(select(games, g -> g.has("Week") && g.get("Week").getAsInt() == week));
            }
            return json(games);
        }
        if (seg.length == 2 && seg[0].equals("teamGames")) {
            JsonArray games = readArray("livescore/teamGames/" + seg[1] + ".json");
            if (games == null) return NOT_FOUND;
            if (!q.containsKey("month")) return json(games);
            int month = Integer.parseInt(q.get("month"));
            // month is 1-based here (getMonthValue gives 1 to 12); a game without a StartTime
            // throws, which gives a 500.
            return json(select(games, g -> gameDay(g).getMonthValue() == month));
        }
        // A game's own file takes precedence; only when it is absent are the league files
        // searched.
        if (seg.length == 2 && seg[0].equals("game") && !Files.isRegularFile(resolve("livescore/" + rest + ".json"))) {
            return findGame(seg[1]);
        }
        // rest is used unchanged, so commas and further segments stay in the file name.
        return file("livescore/" + rest + ".json", JSON);
    }

    /** game/{id} without its own file: the game of that GameID in any livescore/games/*.json. */
    private Reply findGame(String id) throws IOException {
        Path dir = resolve("livescore/games");
        if (!Files.isDirectory(dir)) return NOT_FOUND;
        // The directory stream's order is not specified, so if a GameID appears in two files,
        // either one may be returned.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path f : files) {
                for (JsonElement g : readArray(data.relativize(f).toString())) {
                    // Each entry must be an object with a GameID; one without it throws and the
                    // request gets a 500.
                    if (g.getAsJsonObject().get("GameID").getAsString().equals(id)) return json(g);
                }
            }
        }
        return NOT_FOUND;
    }

    /** The calendar day of a game's StartTime, in the offset the value carries. */
    private static LocalDate gameDay(JsonObject game) {
        Matcher m = NET_DATE.matcher(game.get("StartTime").getAsString());
        if (!m.matches()) throw new IllegalArgumentException("bad StartTime in " + game);
        Instant at = Instant.ofEpochMilli(Long.parseLong(m.group(1)));
        // Example: millis for 03:00 UTC with "-0500" gives 22:00 at that offset, so the game
        // belongs to the previous calendar day.
        ZoneId zone = m.group(2) == null ? NO_OFFSET_ZONE : ZoneOffset.of(m.group(2));
        return at.atZone(zone).toLocalDate();
    }

    private static JsonArray select(JsonArray all, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        // Matching elements are added by reference, not copied; readArray parses the file afresh
        // on each request, so nothing is shared between requests.
        for (JsonElement e : all) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    // ---------------------------------------------------------------- app server

    private Reply app(String method, String path, String body) throws IOException {
        // The switch labels are "METHOD path"; a path with extra segments, such as "questions/3",
        // matches none and gets a 404.
        String call = method + " " + path;
        switch (call) {
            case "GET versionCode": return file("app/versionCode.json", JSON);
            case "GET news": return file("app/news.json", JSON);
            case "GET orderBanners": return file("app/orderBanners.json", JSON);
            case "POST questions":
                // The body is recorded before it is parsed, so a body that then fails to parse is
                // still visible through received().
                record(path, call, body);
                // A missing or non-numeric matchID throws and gives a 500; the reply is the cached
                // array, so it includes the votes counted so far.
                return json(poll(gson.fromJson(body, JsonObject.class).get("matchID").getAsInt()));
            case "PUT questions": {
                record(path, call, body);
                JsonObject vote = gson.fromJson(body, JsonObject.class);
                boolean counted = vote(vote.get("question_id").getAsInt(), vote.get("answer_id").getAsInt());
                // A null type and an empty body make handle send no Content-Type and a length of
                // -1.
                return counted ? Reply.of(200, null, "") : NOT_FOUND;
            }
            case "POST tokenPush": {
                record(path, call, body);
                JsonObject in = gson.fromJson(body, JsonObject.class);
                JsonObject out = new JsonObject(); // a PostResponse: the stored registration
                out.addProperty("id", pushIds.incrementAndGet());
                // Only token, league and team are copied into the reply, and only when present;
                // any other field is dropped.
                for (String k : new String[]{"token", "league", "team"}) if (in.has(k)) out.add(k, in.get(k));
                // lastUpdate is the server clock in epoch milliseconds at the time of the request.
                out.addProperty("lastUpdate", System.currentTimeMillis());
                return json(out);
            }
            case "PUT updateToken", "POST tokenPushTeam", "DELETE tokenPushTeam",
                    "POST tokenPushMatch", "DELETE tokenPushMatch":
                record(path, call, body);
                return Reply.of(200, JSON, "{}");
            default:
                return NOT_FOUND;
        }
    }

    private void record(String path, String call, String body) {
        // Each body is stored under both keys, so received("tokenPushTeam") sees every method
        // while received("DELETE tokenPushTeam") sees only the DELETE bodies.
        received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(body);
        received.computeIfAbsent(call, k -> new CopyOnWriteArrayList<>()).add(body);
    }

    /** The questions of a match with the votes counted so far; [] when it has no poll file. */
    private synchronized JsonArray poll(int matchId) throws IOException {
        // The first call loads the file, and later calls return the same array, so votes added by
        // vote() show up in later POSTs.
        JsonArray questions = polls.get(matchId);
        if (questions == null) {
            questions = readArray("app/questions/" + matchId + ".json");
            // A missing file gives a new empty array that is not cached, so a poll file added
            // later is still picked up.
            if (questions == null) return new JsonArray();
            polls.put(matchId, questions);
        }
        return questions;
    }

    /** Adds one vote to an answer and its question; false when no poll file has that pair. */
    private synchronized boolean vote(int questionId, int answerId) throws IOException {
        // Every numerically named poll file is loaded first, so a vote can land on a match that no
        // POST has requested yet; other file names are skipped.
        Path dir = resolve("app/questions");
        if (Files.isDirectory(dir)) {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
                for (Path f : files) {
                    String name = f.getFileName().toString();
                    if (name.matches("\\d+\\.json")) poll(Integer.parseInt(name.replace(".json", "")));
                }
            }
        }
        // HashMap order is not specified; if the same question and answer ids occur in more than
        // one match, only the first pair found gets the vote.
        for (JsonArray questions : polls.values()) {
            for (JsonElement qe : questions) {
                JsonObject question = qe.getAsJsonObject();
                if (question.get("id").getAsInt() != questionId) continue;
                for (JsonElement ae : question.getAsJsonArray("answers")) {
                    JsonObject answer = ae.getAsJsonObject();
                    if (answer.get("id").getAsInt() != answerId) continue;
                    // The answer and its question each gain one vote, so a question's total tracks
                    // the sum of its answers only when the file starts with consistent counts.
                    addOne(answer);
                    addOne(question);
                    return true;
                }
            }
        }
        return false;
    }

    private static void addOne(JsonObject o) {
        // A missing totalVotes counts as 0, so the first vote writes 1; an existing 4 becomes 5.
        o.addProperty("totalVotes", (o.has("totalVotes") ? o.get("totalVotes").getAsInt() : 0) + 1);
    }

    // ---------------------------------------------------------------- files

    /** A path inside the data folder; a name that would leave it maps to a path that never exists. */
    private Path resolve(String name) {
        // For example, "../x" normalizes to a path outside data, which is then swapped for
        // data/..invalid.., so the file checks fail and the caller answers 404.
        Path p = data.resolve(name).normalize();
        return p.startsWith(data) ? p : data.resolve("..invalid..");
    }

    private Reply file(String name, String type) throws IOException {
        Path p = resolve(name);
        // The whole file is read into memory and sent with the given type.
        return Files.isRegularFile(p) ? new Reply(200, type, Files.readAllBytes(p)) : NOT_FOUND;
    }

    private JsonArray readArray(String name) throws IOException {
        Path p = resolve(name);
        // Returns null rather than an empty array for a missing file, so callers can tell "no
        // file" (404) apart from an empty list.
        if (!Files.isRegularFile(p)) return null;
        try (Reader r = Files.newBufferedReader(p, UTF_8)) {
            // Content that is not a JSON array throws from Gson, which becomes a 500 in handle.
            return gson.fromJson(r, JsonArray.class);
        }
    }

    private Reply json(JsonElement e) {
        return Reply.of(200, JSON, gson.toJson(e));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            // A pair without '=' maps its key to ""; keys and values are URL-decoded, so %2F
            // becomes "/"; a repeated key keeps its last value.
            q.put(URLDecoder.decode(k, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return q;
    }
}
