/*
 * Loads tab-separated users into session and user maps, then answers each request's form-encoded
 * body in one handler: the caller's id and session must match first, then a known target (friendId
 * for friend requests, userId otherwise), before the path picks an action. Answers are built under
 * a lock on the instance, and an unknown path gives an empty body sent as 404. Aliases, blacklist,
 * reports and friend requests stay in memory.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's API server (not available): serves the users in a data file (one a line:
 * uid, session, user JSON, tab-separated), checks the caller's id and session, and keeps
 * blacklist, report, alias and friend requests in memory.
 * Run: java stubs/server/ApiServer.java [port, default 18080] [users file, default stubs/server/users.txt]
 */
public final class ApiServer {
    static final int BAD_PARAMS = 1001, BAD_SESSION = 1002, NO_USER = 1003, SELF = 1004, REPEATED = 1005;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, String> aliases = new HashMap<>();
    private final Set<String> blacklist = new HashSet<>(), reports = new HashSet<>(), friendRequests = new HashSet<>();

    public static HttpServer start(int port, Path usersFile) throws IOException {
        ApiServer api = new ApiServer();
        for (String line : Files.readAllLines(usersFile, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t", 3);
            if (fields.length == 3) {
                api.sessions.put(fields[0], fields[1]);
                api.users.put(fields[0], fields[2]);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server/users.txt"));
        System.out.println("API server on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        String answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath(), form);
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.isEmpty() ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String path, Map<String, String> form) {
        String id = form.get("id");
        if (id == null || !form.getOrDefault("session", "").equals(sessions.get(id))) {
            return code(BAD_SESSION);
        }
        String target = form.getOrDefault(path.equals("/friend/add") ? "friendId" : "userId", "");
        if (target.isEmpty()) {
            return code(BAD_PARAMS);
        }
        if (!users.containsKey(target)) {
            return code(NO_USER);
        }
        String pair = id + "/" + target;
        switch (path) {
            case "/user/info":
                String alias = aliases.getOrDefault(pair, "");
                return "{\"code\":0,\"list\":[{\"alias\":\"" + alias.replace("\\", "\\\\").replace("\"", "\\\"") + "\","
                        + users.get(target).substring(1) + "]}";
            case "/user/alias":
                if (form.getOrDefault("alias", "").isEmpty()) {
                    return code(BAD_PARAMS);
                }
                aliases.put(pair, form.get("alias"));
                return code(0);
            case "/user/blacklist/add":
                return id.equals(target) ? code(SELF) : added(blacklist, pair);
            case "/user/report":
                return id.equals(target) ? code(SELF) : added(reports, pair);
            case "/friend/add":
                return id.equals(target) ? code(SELF) : friendRequests.add(pair) ? code(0) : code(REPEATED);
            default:
                return "";
        }
    }

    private static String added(Set<String> set, String pair) {
        set.add(pair);
        return code(0);
    }

    private static String code(int code) {
        return "{\"code\":" + code + "}";
    }
}
