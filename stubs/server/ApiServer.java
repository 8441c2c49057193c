/*
 * Stand-in for the app's API server (not to be had here): a small HTTP server on 127.0.0.1 that
 * the start command and the tests start in-process. It routes on the literal paths the app posts
 * to, reads the bodies with the app's own encryption and key setting, keeps its state in memory
 * and answers in the app's JSON (the app's own model classes, so their @SerializedName keys).
 * Code 0 is success, 1 an expired session, 2 a refused request.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.common.ApiConfig;
import app.common.model.ApiResponse;
import app.common.util.CryptoKeys;
import app.model.AppConfig;
import app.model.rank.AddressInfo;
import app.model.rank.LoginResponse;
import app.model.rank.StatusInfo;
import app.model.request.FacebookTokenRequest;
import app.model.request.LoginRequest;
import app.model.request.ProfileRequest;

public class ApiServer {

    public static final String LOGIN = "/kt3FUiWxmnQyG4Mwu1U3SA==/5RuFxbUDQUSPd1PUX6psCg==";
    public static final String HEARTBEAT = "/BGXJagz2X6MuvEN_CAbXYQ==/MQooN-ECLZLcnP8zrP6CRw==";
    public static final String VIP_STATUS = "/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=";
    public static final String AVATAR_UPLOAD = "/kt3FUiWxmnQyG4Mwu1U3SA==/mjFE_xf6duzl8-UrxS7mf9uy4SrIpv2o5N41FV4NUaU=";
    public static final String FILES = "/files/";

    /** One account as the server keeps it. */
    public static class Account {
        public AppConfig user = new AppConfig();
        public String password;
        public String facebookId;
        public String token;
        public String imToken;
        public boolean vip;
        public long vipUpdateTime;
        public int heartbeats;
    }

    public final Gson gson = new Gson();
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final AtomicInteger nextId = new AtomicInteger(100001);
    public HttpServer http;

    /** Starts the server on a free port of 127.0.0.1 and points the app's base URL at it. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** Creates an account that can log in with a password. */
    public Account addAccount(String account, String password, String nickname, String country) {
        Account created = newAccount();
        created.user.account = account;
        created.user.nickname = nickname;
        created.user.country = country;
        created.password = password;
        accounts.put(account, created);
        return created;
    }

    /** Ends an account's session, as the real server does when a token runs out. */
    public void expire(String account) {
        accounts.get(account).token = null;
    }

    public Account newAccount() {
        Account created = new Account();
        int id = nextId.getAndIncrement();
        created.user.userId = String.valueOf(id);
        created.user.accountId = "im" + id;
        created.user.account = "u" + id;
        created.user.nickname = "User " + id;
        created.imToken = UUID.randomUUID().toString();
        ImServer.register(created.user.accountId, created.imToken);
        return created;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        Account caller = byToken(exchange.getRequestHeaders().getFirst("Authorization"));
        Object answer;
        try {
            if (path.startsWith(FILES) && files.containsKey(path)) {
                send(exchange, files.get(path));
                return;
            }
            switch (path) {
                case LOGIN:
                    answer = login(read(body, LoginRequest.class));
                    break;
                case ApiConfig.REGISTER:
                    answer = register(read(body, ProfileRequest.class));
                    break;
                case ApiConfig.FACEBOOK_LOGIN:
                    answer = facebookLogin(read(body, FacebookTokenRequest.class));
                    break;
                case ApiConfig.COMPLETE_INFORMATION:
                    answer = caller == null ? expired() : completeInformation(caller, read(body, ProfileRequest.class));
                    break;
                case HEARTBEAT:
                    answer = caller == null ? expired() : heartbeat(caller);
                    break;
                case VIP_STATUS:
                    answer = caller == null ? expired() : vipStatus(caller);
                    break;
                case AVATAR_UPLOAD:
                    answer = caller == null ? expired() : uploadAvatar(caller, body, exchange.getRequestHeaders().getFirst("Content-Type"));
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
            }
        } catch (RuntimeException e) {
            answer = refused(String.valueOf(e.getMessage()));
        }
        send(exchange, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    public ApiResponse<LoginResponse> login(LoginRequest request) {
        Account account = accounts.get(String.valueOf(request.account));
        if (account == null || account.password == null || !account.password.equals(request.password)) {
            return refused("wrong account or password");
        }
        return ok(session(account, false));
    }

    public ApiResponse<LoginResponse> register(ProfileRequest request) {
        Account account = newAccount();
        account.user.gender = String.valueOf(request.gender);
        account.user.age = request.age;
        accounts.put(account.user.account, account);
        return ok(session(account, true));
    }

    public ApiResponse<LoginResponse> facebookLogin(FacebookTokenRequest request) {
        if (request.accessToken == null || request.accessToken.isEmpty() || request.userId == null) {
            return refused("no Facebook token");
        }
        for (Account account : accounts.values()) {
            if (request.userId.equals(account.facebookId)) {
                return ok(session(account, false));
            }
        }
        Account account = newAccount();
        account.facebookId = request.userId;
        accounts.put(account.user.account, account);
        return ok(session(account, true));
    }

    public ApiResponse<AppConfig> completeInformation(Account account, ProfileRequest request) {
        account.user.gender = String.valueOf(request.gender);
        account.user.age = request.age;
        return ok(account.user);
    }

    public ApiResponse<Object> heartbeat(Account account) {
        account.heartbeats++;
        return ok(null);
    }

    public ApiResponse<StatusInfo> vipStatus(Account account) {
        StatusInfo status = new StatusInfo();
        status.enabled = account.vip;
        status.updateTime = account.vipUpdateTime;
        return ok(status);
    }

    /** Keeps the uploaded image and answers its address. */
    public ApiResponse<AddressInfo> uploadAvatar(Account account, byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        String path = FILES + UUID.randomUUID() + ".jpg";
        files.put(path, text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        account.user.avatar = ApiConfig.getBaseUrl() + path;
        AddressInfo address = new AddressInfo();
        address.province = account.user.avatar;
        address.city = account.user.avatar;
        address.district = account.user.avatar;
        return ok(address);
    }

    public LoginResponse session(Account account, boolean newUser) {
        account.token = UUID.randomUUID().toString();
        LoginResponse response = new LoginResponse();
        response.userToken = account.token;
        response.userNimAccessToken = account.imToken;
        response.user = account.user;
        response.newUser = newUser;
        response.firstLogin = newUser;
        response.hasPassword = account.password != null;
        return response;
    }

    public Account byToken(String token) {
        if (token == null) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    public <T> T read(byte[] body, Class<T> type) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CryptoKeys.getKey(), "AES"));
            return gson.fromJson(new String(cipher.doFinal(body), StandardCharsets.UTF_8), type);
        } catch (Exception e) {
            throw new IllegalArgumentException("body not readable: " + e.getMessage());
        }
    }

    public static <T> ApiResponse<T> ok(T data) {
        ApiResponse<T> response = new ApiResponse<>();
        response.msg = "ok";
        response.data = data;
        return response;
    }

    public static <T> ApiResponse<T> refused(String message) {
        ApiResponse<T> response = new ApiResponse<>();
        response.code = 2;
        response.msg = message;
        return response;
    }

    public static <T> ApiResponse<T> expired() {
        ApiResponse<T> response = new ApiResponse<>();
        response.code = 1;
        response.msg = "session expired";
        return response;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void send(HttpExchange exchange, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
