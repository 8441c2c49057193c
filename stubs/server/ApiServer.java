/*
 * Stand-in for the app's API server (not to be had here): a small HTTP server on 127.0.0.1 that
 * the start command and the tests start in-process. It routes on the literal paths the app posts
 * to, reads the bodies with the app's own encryption and key setting, keeps its state in memory
 * and answers in the app's JSON (the app's own model classes, so their @SerializedName keys).
 * Code 0 is success, 1 an expired session, 2 a refused request.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.crypto.spec.SecretKeySpec;

import app.common.ApiConfig;
import app.common.model.ApiResponse;
import app.common.model.request.EnterRoomRequest;
import app.common.util.CryptoKeys;
import app.model.AppConfig;
import app.chat.core.model.entity.GiftInfo;
import app.chat.core.model.entity.UserInfo2;
import app.model.rank.AccountInfo;
import app.model.rank.AddressInfo;
import app.model.rank.ContactBrief;
import app.model.rank.ChannelConfig;
import app.model.rank.CountBean;
import app.model.rank.CountResult;
import app.model.rank.CountStats;
import app.model.rank.FlagBean;
import app.model.rank.IdBean;
import app.model.rank.MessageInfo;
import app.model.rank.ItemBean;
import app.model.rank.ItemPage;
import app.model.rank.NameBean;
import app.model.rank.PageResult;
import app.model.rank.ProfileDetail;
import app.model.rank.RangeBean;
import app.model.rank.RoomInfo;
import app.model.rank.SessionInfo;
import app.model.rank.RoomDetail;
import app.model.rank.RoomSummary;
import app.model.rank.ScoreInfo;
import app.model.rank.UserBrief;
import app.model.rank.UserWrapper;
import app.model.rank.LoginResponse;
import app.model.rank.StatusInfo;
import app.model.rank.TagBean;
import app.model.rank.TimedItem;
import app.model.request.DeleteRequest;
import app.model.request.FacebookTokenRequest;
import app.model.request.AccidsRequest;
import app.model.request.FollowersRequest;
import app.model.request.LoginRequest;
import app.model.request.PageRequest;
import app.model.rank.SimpleStatus;
import app.model.bean.TokenResponse;
import app.model.response.CallResponse;
import app.model.request.RatingRequest;
import app.videocall.request.ChannelIdRequest;
import app.videocall.request.CallRequest;
import app.model.request.PasswordRequest;
import app.model.request.ThirdPartyUnbindRequest;
import app.model.request.GoogleTokenRequest;
import app.model.rank.SwitchConfig;
import app.model.request.PageRequest2;
import app.model.request.ProfileRequest;
import app.model.request.ReportRequest;
import app.model.request.SendGiftRequest;
import app.model.request.SubmitRequest;
import app.model.request.UserIdRequest;
import app.model.response.ChatStatusResponse;
import app.model.response.SendGiftResponse;
import app.model.response.InfoResponse;

public class ApiServer {

    public static final String LOGIN = "/kt3FUiWxmnQyG4Mwu1U3SA==/5RuFxbUDQUSPd1PUX6psCg==";
    public static final String HEARTBEAT = "/BGXJagz2X6MuvEN_CAbXYQ==/MQooN-ECLZLcnP8zrP6CRw==";
    public static final String VIP_STATUS = "/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=";
    public static final String AVATAR_UPLOAD = "/kt3FUiWxmnQyG4Mwu1U3SA==/mjFE_xf6duzl8-UrxS7mf9uy4SrIpv2o5N41FV4NUaU=";
    public static final String FILES = "/files/";
    public static final String CALL_REPORT = "/FKOApHFVeWpWcvT3tR0HIw==/v-1HGB7yr01Jgw-bnOpIGA==";
    public static final String CHAT_CALL = "/FKOApHFVeWpWcvT3tR0HIw==/F4Lz2flHQimxVtt_PeE0otuy4SrIpv2o5N41FV4NUaU=";
    public static final String STRATEGY_CALL = "/Ykv_YK9otI97cvnOu6CEcQ==/t7T-bLDDtXhOX-G_SwZDcNuy4SrIpv2o5N41FV4NUaU=";
    public static final String RATING_TAGS = "/4uUp6bSQBeOnu5tqxlKRJw==/nhv4Gvbu8k4e6RLxn8b0xA==";
    /** The tags a rating may choose from, three at most. */
    public static final String[] RATING_TAG_NAMES = {"Friendly", "Beautiful", "Funny", "Patient", "Shy"};
    public static final String PROVIDERS = "/kt9DVeWtsbRtE0Hxu5N0FU==/x46RYLeIqscfMbOYcrXb-C5BE3CWe7GIsYilGPSRKzO=";
    public static final String BIND_FACEBOOK = "/kt8SBlLrgtBiK2Pka7R5HV==/XYP5sUcORHqnlqZZ-UA2brBH0QvOex2LaxmSnq51NF3=";
    public static final String BIND_GOOGLE = "/kt6GOiVzbtKuG6Hgj0B6TO==/FXH1wOdIGGsffpUD-IZ4cIYqMNGfZmA3JXTRphWg4UV=";
    public static final String UNBIND = "/kt3FUiWxmnQyG4Mwu1U3SA==/CZ66cKyqAcTOfBH4t1hWroufQ1sRNyCv3j__VYRnAs4=";
    public static final String COUNTRIES = "/kt3FUiWxmnQyG4Mwu1U3SA==/s5Lx09Wjoqp4b4SelcD_MEiyxmnr1e-OUwbbAIpqjKY=";
    public static final String HOT_HOSTS = "/Ykv_YK9otI97cvnOu6CEcQ==/d5u5FHnBAKTHMePFvFrf00iyxmnr1e-OUwbbAIpqjKY=";
    public static final String FOLLOWING = "/XgJpTn-S-RhLZHzOvBDdag==/i9BfDawl3zrBUTuduzxDmg==";
    public static final String FOLLOW_COUNTS = "/XgJpTn-S-RhLZHzOvBDdag==/cBNgH6QPAqQNLU1OVgGDpw==";
    public static final String HOST_RANKING = "/FKOApHFVeWpWcvT3tR0HIw==/wv48DFDVcupUvtuGp2uAPtuy4SrIpv2o5N41FV4NUaU=";
    public static final String RICH_RANKING = "/FKOApHFVeWpWcvT3tR0HIw==/7spXIoJG58-QEUwuN31nPQ==";
    public static final String PROFILE = "/kt3FUiWxmnQyG4Mwu1U3SA==/YCJ5wFija9QpPYdQ1mvNGQ==";
    public static final String LEVEL = "/FKOApHFVeWpWcvT3tR0HIw==/vw-4493aJx8K7yvUBzHX89uy4SrIpv2o5N41FV4NUaU=";
    public static final String NEW_VISITORS = "/7N5Y5BPddf8OEpih_V4dMA==/6zhAiowH97jU98sO-Ddv0Q==";
    public static final String CREATE_ORDER = "/FKOApHFVeWpWcvT3tR0HIw==/4syOTMz6c8LjKodD3f5Bn9uy4SrIpv2o5N41FV4NUaU=";
    public static final String VERIFY_PURCHASE = "/FKOApHFVeWpWcvT3tR0HIw==/LzCgelq9H1kFbqoop318Y8x3GtbApskgIKmQ5D1T41A=";
    public static final String GIFTS = "/FKOApHFVeWpWcvT3tR0HIw==/Y5yW8idGV6V4bDMz02cGgg==";
    public static final String SEND_GIFT = "/FKOApHFVeWpWcvT3tR0HIw==/bnjJQp4X4GXN7Kcjyk2FXg==";
    public static final String SPACE_PICTURES = "/Ykv_YK9otI97cvnOu6CEcQ==/47CV6yIa1DgpTZyyiZIn4GvTb2oIzYoTWncj8QOgWZw=";
    public static final String SPACE_UPLOAD = "/Ykv_YK9otI97cvnOu6CEcQ==/Lxo-MjtZeOfJq2pnLdQ9xvh8Ig5zomU7dzm7eSSRPkQ=";
    public static final String SPACE_DELETE = "/Ykv_YK9otI97cvnOu6CEcQ==/NwGpIRabWmis6tmaP11gVA8VYG82FFtyOC2lnetlqJk=";
    public static final String CALL_CHECK = "/FKOApHFVeWpWcvT3tR0HIw==/sQxSRbpm4kLC5SlwHH9IPA==";
    public static final String LIKES = "/FKOApHFVeWpWcvT3tR0HIw==/MD0wU0CSk55CdXDZaQg-oA==";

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
        public int age;
        public final Set<String> following = ConcurrentHashMap.newKeySet();
        /** The users this account said hi to, and those it blocked. */
        public final Set<String> greeted = ConcurrentHashMap.newKeySet();
        public final Set<String> blocked = ConcurrentHashMap.newKeySet();
        /** Her photos (the address in phone), videos (address in nickname, cover in avatarUrl), the
         * gifts she received and her score. */
        public final List<ContactBrief> photos = new ArrayList<>();
        public final List<AccountInfo> videos = new ArrayList<>();
        public final List<ItemBean> gifts = new ArrayList<>();
        public ScoreInfo score = new ScoreInfo();
        /** The pictures of the user's own space. */
        public final List<MessageInfo> space = new ArrayList<>();
        /** The chat messages a user who is not VIP may still send for free. */
        public int freeChats = 3;
        public int diamonds;
        public int level;
        public int likes;
        public int newVisitors;
        /** The ratings this user got after calls. */
        public final List<RatingRequest> ratings = new CopyOnWriteArrayList<>();
        /** The id token of the bound Google sign-in. */
        public String googleToken;
        /** The users who opened this one's profile, newest first. */
        public final List<String> visitors = new CopyOnWriteArrayList<>();
    }

    /** An order as the server keeps it; its purchase token once Play's purchase was verified. */
    public static class Order {
        public Account account;
        public ProfileDetail goods;
        public String payType;
        public String purchaseToken;
    }

    public final Gson gson = new Gson();
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The system's messages, the same for every user. */
    public final List<SessionInfo.SessionItem> systemMessages = new CopyOnWriteArrayList<>();
    public final AtomicInteger nextId = new AtomicInteger(100001);
    /** Call channels, and the RTC token issued for each (those of incoming calls on request). */
    public final AtomicInteger nextChannel = new AtomicInteger(1);
    public final Map<Integer, String> rtcTokens = new ConcurrentHashMap<>();
    public HttpServer http;
    /** The wallet's goods: SKU, quantity (or days), bonus, price and its note. */
    public final List<ProfileDetail> diamondPackages = new ArrayList<>(List.of(
            goods("diamonds_60", "60", "", "US$", "0.99"),
            goods("diamonds_300", "300", "10%", "US$", "4.99"),
            goods("diamonds_650", "650", "20%", "US$", "9.99")));
    public final List<ProfileDetail> vipPlans = new ArrayList<>(List.of(
            goods("vip_30", "30", "", "US$", "9.99"),
            goods("vip_90", "90", "15%", "US$", "24.99")));
    public final List<TagBean> vipBanners = new ArrayList<>();
    public boolean packagesOnSale = true;
    /** The gifts on sale. */
    public final List<GiftInfo> gifts = new ArrayList<>();
    /** The diamonds a call needs at least. */
    public int callPrice = 60;
    /** The pay methods: name and icon. */
    public final List<UserBrief> payMethods = new ArrayList<>();
    public final Map<Long, Order> orders = new ConcurrentHashMap<>();
    public final List<ReportRequest> reports = new ArrayList<>();
    public String diamondLeaveText = "Leave now? <b>Diamonds</b> let you call and send gifts.";
    public String vipLeaveText = "Leave now? <b>VIP</b> opens every country.";

    /** Starts the server on a free port of 127.0.0.1 and points the app's base URL at it. */
    public static ApiServer start() throws IOException {
        ImServer.reset();
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort();
        for (int i = 1; i <= 2; i++) {
            TagBean banner = new TagBean();
            banner.tag = ApiConfig.baseUrl + FILES + "vip-banner-" + i + ".png";
            server.vipBanners.add(banner);
        }
        int giftId = 1;
        for (String name : List.of("Rose", "Heart", "Bear", "Cake", "Ring", "Car", "Castle", "Rocket", "Crown")) {
            GiftInfo gift = new GiftInfo();
            gift.id = giftId++;
            gift.giftName = name;
            gift.imageUrl = ApiConfig.baseUrl + FILES + "gift-" + name + ".png";
            gift.diamondNum = 10 * gift.id;
            server.files.put(FILES + "gift-" + name + ".png", label(name));
            server.gifts.add(gift);
        }
        for (String name : List.of("googlepay", "webpay")) {
            UserBrief method = new UserBrief();
            method.name = name;
            method.avatar = ApiConfig.baseUrl + FILES + name + ".png";
            server.files.put(FILES + name + ".png", label(name));
            server.payMethods.add(method);
        }
        return server;
    }

    public void stop() {
        // The app's calls still open are answered first, so that none lands in a later test.
        while (com.lzy.okgo.OkGo.client.dispatcher().runningCallsCount() > 0) {
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
        }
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
        created.user.signature = "";
        created.user.gender = "2";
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
                case COUNTRIES:
                    answer = caller == null ? expired() : ok(countries());
                    break;
                case HOT_HOSTS:
                    answer = caller == null ? expired() : ok(hotHosts(caller, read(body, PageRequest.class)));
                    break;
                case FOLLOWING:
                    answer = caller == null ? expired() : ok(following(caller, read(body, FollowersRequest.class)));
                    break;
                case FOLLOW_COUNTS:
                    answer = caller == null ? expired() : ok(followCounts(caller));
                    break;
                case HOST_RANKING:
                case RICH_RANKING:
                    answer = caller == null ? expired() : ok(ranking(path.equals(HOST_RANKING), read(body, PageRequest2.class)));
                    break;
                case PROFILE:
                    answer = caller == null ? expired() : ok(caller.user);
                    break;
                case LEVEL:
                    answer = caller == null ? expired() : ok(levelAndBalance(caller));
                    break;
                case ApiConfig.VISITORS:
                    answer = caller == null ? expired() : ok(visitors(caller));
                    break;
                case ApiConfig.SYSTEM_MESSAGES:
                    answer = caller == null ? expired() : ok(systemMessages());
                    break;
                case NEW_VISITORS:
                    answer = caller == null ? expired() : ok(caller.newVisitors);
                    break;
                case LIKES:
                    answer = caller == null ? expired() : ok(likes(caller));
                    break;
                case ApiConfig.HOME_POPUP:
                    answer = caller == null ? expired() : ok(homePopup(caller));
                    break;
                case ApiConfig.HOME_AVATARS:
                    answer = caller == null ? expired() : ok(homeAvatars(caller));
                    break;
                case ApiConfig.USERS_INFO:
                    answer = caller == null ? expired() : ok(usersInfo(caller, read(body, AccidsRequest.class)));
                    break;
                case ApiConfig.DIAMOND_BALANCE:
                    answer = caller == null ? expired() : ok(balance(caller));
                    break;
                case ApiConfig.DIAMOND_PACKAGES:
                    answer = caller == null ? expired() : packagesOnSale ? ok(diamondPackages) : refused("no packages on sale");
                    break;
                case ApiConfig.DIAMOND_LEAVE_TEXT:
                    answer = caller == null ? expired() : ok(text(diamondLeaveText));
                    break;
                case ApiConfig.VIP_BANNERS:
                    answer = caller == null ? expired() : ok(vipBanners);
                    break;
                case ApiConfig.VIP_PLANS:
                    answer = caller == null ? expired() : ok(vipPlans);
                    break;
                case ApiConfig.VIP_LEAVE_TEXT:
                    answer = caller == null ? expired() : ok(text(vipLeaveText));
                    break;
                case ApiConfig.PAY_METHODS:
                    answer = caller == null ? expired() : ok(payMethods);
                    break;
                case CREATE_ORDER:
                    answer = caller == null ? expired() : createOrder(caller, read(body, SubmitRequest.class));
                    break;
                case VERIFY_PURCHASE:
                    answer = caller == null ? expired() : verifyPurchase(caller, read(body, EnterRoomRequest.class));
                    break;
                case ApiConfig.HOST_DETAIL:
                    answer = caller == null ? expired() : hostDetail(caller, read(body, UserIdRequest.class).userId);
                    break;
                case ApiConfig.FOLLOW:
                case ApiConfig.UNFOLLOW:
                case ApiConfig.SAY_HI:
                case ApiConfig.BLOCK:
                    answer = caller == null ? expired() : hostAction(caller, path, read(body, UserIdRequest.class).userId);
                    break;
                case ApiConfig.HOST_PHOTOS:
                case ApiConfig.HOST_VIDEOS:
                case ApiConfig.HOST_GIFTS:
                case ApiConfig.HOST_SCORE:
                    answer = caller == null ? expired() : hostLists(path, read(body, UserIdRequest.class));
                    break;
                case ApiConfig.REPORT_PICTURE:
                    answer = caller == null ? expired() : ok(address(upload(body, exchange.getRequestHeaders().getFirst("Content-Type"))));
                    break;
                case ApiConfig.REPORT:
                    answer = caller == null ? expired() : report(read(body, ReportRequest.class));
                    break;
                case ApiConfig.FREE_CHAT:
                    answer = caller == null ? expired() : ok(freeChat(caller));
                    break;
                case ApiConfig.SEND_CHECK:
                    answer = caller == null ? expired() : ok(sendCheck(caller));
                    break;
                case GIFTS:
                    answer = caller == null ? expired() : ok(gifts);
                    break;
                case SEND_GIFT:
                    answer = caller == null ? expired() : sendGift(caller, read(body, SendGiftRequest.class));
                    break;
                case CALL_REPORT:
                    answer = caller == null ? expired() : reportCall(read(body, CallRequest.class));
                    break;
                case ApiConfig.RTC_TOKEN:
                    answer = caller == null ? expired() : rtcToken(read(body, ChannelIdRequest.class));
                    break;
                case CHAT_CALL:
                    answer = caller == null ? expired() : chatCall(caller, read(body, app.model.request.CallRequest.class));
                    break;
                case ApiConfig.STRATEGY_ACCEPT:
                    answer = caller == null ? expired() : ok(callCheck(caller));
                    break;
                case STRATEGY_CALL:
                    answer = caller == null ? expired() : strategyCall(caller);
                    break;
                case RATING_TAGS:
                    answer = caller == null ? expired() : ok(ratingTags());
                    break;
                case ApiConfig.RATE:
                    answer = caller == null ? expired() : rate(read(body, RatingRequest.class));
                    break;
                case PROVIDERS:
                    answer = caller == null ? expired() : ok(providers(caller));
                    break;
                case BIND_FACEBOOK:
                    answer = caller == null ? expired() : bind(caller, "facebook", read(body, FacebookTokenRequest.class).userId);
                    break;
                case BIND_GOOGLE:
                    answer = caller == null ? expired() : bind(caller, "google", read(body, GoogleTokenRequest.class).accountToken);
                    break;
                case UNBIND:
                    answer = caller == null ? expired() : bind(caller, read(body, ThirdPartyUnbindRequest.class).providerId, null);
                    break;
                case ApiConfig.SET_PASSWORD:
                case ApiConfig.CHANGE_PASSWORD:
                    answer = caller == null ? expired() : password(caller, path.equals(ApiConfig.SET_PASSWORD), read(body, PasswordRequest.class));
                    break;
                case ApiConfig.MODIFY_PROFILE:
                    answer = caller == null ? expired() : ok(modifyProfile(caller, read(body, AppConfig.class)));
                    break;
                case SPACE_PICTURES:
                    answer = caller == null ? expired() : ok(caller.space);
                    break;
                case SPACE_UPLOAD:
                    answer = caller == null ? expired() : ok(addToSpace(caller, upload(body, exchange.getRequestHeaders().getFirst("Content-Type"))));
                    break;
                case SPACE_DELETE:
                    answer = caller == null ? expired() : deleteFromSpace(caller, read(body, DeleteRequest.class));
                    break;
                case CALL_CHECK:
                    answer = caller == null ? expired() : ok(callCheck(caller));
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
        account.age = request.age;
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
        account.age = request.age;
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
        account.user.avatar = upload(body, contentType);
        account.user.avatarUrl = account.user.avatar;
        return ok(address(account.user.avatar));
    }

    /** Keeps the first file of a multipart body and answers its address. */
    public String upload(byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        String path = FILES + UUID.randomUUID() + ".jpg";
        files.put(path, text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        return ApiConfig.getBaseUrl() + path;
    }

    public static AddressInfo address(String url) {
        AddressInfo address = new AddressInfo();
        address.province = url;
        address.city = url;
        address.district = url;
        return address;
    }

    /** The accounts other than the caller, as hosts to show. */
    public List<Account> hosts(Account caller) {
        List<Account> hosts = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account != caller) {
                hosts.add(account);
            }
        }
        hosts.sort(Comparator.comparing(account -> account.user.userId));
        return hosts;
    }

    public Account byUserId(String userId) {
        for (Account account : accounts.values()) {
            if (account.user.userId.equals(userId)) {
                return account;
            }
        }
        return null;
    }

    public int followers(Account account) {
        int followers = 0;
        for (Account other : accounts.values()) {
            if (other.following.contains(account.user.userId)) {
                followers++;
            }
        }
        return followers;
    }

    /** The countries of the accounts, by code. */
    public List<ChannelConfig> countries() {
        Set<String> codes = new TreeSet<>();
        for (Account account : accounts.values()) {
            if (account.user.country != null) {
                codes.add(account.user.country);
            }
        }
        List<ChannelConfig> countries = new ArrayList<>();
        for (String code : codes) {
            ChannelConfig country = new ChannelConfig();
            country.description = code;
            country.channelName = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
            countries.add(country);
        }
        return countries;
    }

    /** One page of the hosts of a country, all countries for an empty code. */
    public List<RoomDetail> hotHosts(Account caller, PageRequest request) {
        List<RoomDetail> page = new ArrayList<>();
        List<Account> hosts = new ArrayList<>();
        for (Account host : hosts(caller)) {
            if ((request.country == null || request.country.isEmpty() || request.country.equals(host.user.country))
                    && !caller.blocked.contains(host.user.userId)) {
                hosts.add(host);
            }
        }
        int from = (request.page - 1) * request.pageSize;
        for (Account host : hosts.subList(Math.min(from, hosts.size()), Math.min(from + request.pageSize, hosts.size()))) {
            RoomDetail room = new RoomDetail();
            room.roomName = host.user.userId;
            room.roomNotice = host.user.nickname;
            room.nickName = host.user.nickname;
            room.city = host.user.avatar;
            room.accid = host.user.countryFlagUrl;
            page.add(room);
        }
        return page;
    }

    /** The users following the caller for type "fans", those both ways for "friends", else those the caller follows. */
    public List<AppConfig> following(Account caller, FollowersRequest request) {
        List<AppConfig> users = new ArrayList<>();
        for (Account host : hosts(caller)) {
            boolean follows = caller.following.contains(host.user.userId);
            boolean followsMe = host.following.contains(caller.user.userId);
            if ("fans".equals(request.type) ? followsMe : "friends".equals(request.type) ? follows && followsMe : follows) {
                host.user.followed = caller.greeted.contains(host.user.userId);
                host.user.mutual = host.following.contains(caller.user.userId);
                host.user.id = host.user.userId;
                users.add(host.user);
            }
        }
        int from = (request.page - 1) * request.pageSize;
        return new ArrayList<>(users.subList(Math.min(from, users.size()), Math.min(from + request.pageSize, users.size())));
    }

    /** Following, followers and friends (both ways). */
    public CountStats followCounts(Account caller) {
        CountStats counts = new CountStats();
        counts.likeCount = caller.following.size();
        counts.commentCount = followers(caller);
        for (String userId : caller.following) {
            Account other = byUserId(userId);
            if (other != null && other.following.contains(caller.user.userId)) {
                counts.shareCount++;
            }
        }
        return counts;
    }

    /** Hosts by followers, or users by diamonds, most first. */
    public List<RoomSummary> ranking(boolean hostRanking, PageRequest2 request) {
        List<Account> ranked = new ArrayList<>(accounts.values());
        ranked.sort(Comparator.comparingInt((Account account) -> hostRanking ? followers(account) : account.diamonds).reversed()
                .thenComparing(account -> account.user.userId));
        List<RoomSummary> ranking = new ArrayList<>();
        for (Account account : ranked.subList(0, Math.min(request.pageSize, ranked.size()))) {
            RoomSummary entry = new RoomSummary();
            entry.roomName = account.user.userId;
            entry.label = account.user.nickname;
            entry.notice = account.user.avatar;
            entry.accid = account.user.countryFlagUrl;
            entry.memberCount = followers(account);
            entry.maxMembers = account.diamonds;
            entry.level = account.level;
            // The key that RoomDetail reads as the tagline: the user's signature.
            entry.type = account.user.signature;
            ranking.add(entry);
        }
        return ranking;
    }

    /** The level, and the balance that the gift popup reads from the same answer. */
    public JsonObject levelAndBalance(Account caller) {
        JsonObject answer = gson.toJsonTree(level(caller)).getAsJsonObject();
        answer.addProperty("balance", caller.diamonds);
        return answer;
    }

    /** A gift from the caller: code 9 when the diamonds run short, else they pay for it and she gets it. */
    public ApiResponse<SendGiftResponse> sendGift(Account caller, SendGiftRequest request) {
        Account receiver = byUserId(request.toUserId);
        GiftInfo gift = null;
        for (GiftInfo candidate : gifts) {
            if (candidate.id == request.giftId) {
                gift = candidate;
            }
        }
        if (receiver == null || gift == null) {
            return refused("no such user or gift");
        }
        if (caller.diamonds < gift.diamondNum) {
            return refused(9, "not enough diamonds");
        }
        caller.diamonds -= gift.diamondNum;
        ItemBean received = new ItemBean();
        received.code = gift.imageUrl;
        received.name = gift.giftName;
        received.rank = 1;
        received.score = gift.diamondNum;
        receiver.gifts.add(received);
        SendGiftResponse answer = new SendGiftResponse();
        answer.giftId = gift.id;
        answer.giftName = gift.giftName;
        answer.giftUrl = gift.imageUrl;
        answer.giftCount = 1;
        answer.giftPrice = gift.diamondNum;
        answer.senderId = caller.user.userId;
        answer.receiverId = receiver.user.userId;
        return ok(answer);
    }

    /** The diamonds spent from which each level starts, level 1 first. */
    public static final int[] LEVEL_DIAMONDS = {0, 100, 500, 2000, 10000};

    public PageResult level(Account caller) {
        PageResult level = new PageResult();
        level.pageIndex = caller.level;
        level.rangeList = new ArrayList<>();
        for (int i = 0; i < LEVEL_DIAMONDS.length; i++) {
            RangeBean range = new RangeBean();
            range.min = LEVEL_DIAMONDS[i];
            range.max = i + 1;
            level.rangeList.add(range);
        }
        return level;
    }

    /** Each visitor with the avatar in district, as the visitors' page reads it. */
    public List<RoomInfo> visitors(Account caller) {
        List<RoomInfo> visitors = new ArrayList<>();
        for (String userId : caller.visitors) {
            RoomInfo visitor = new RoomInfo();
            visitor.district = byUserId(userId).user.avatar;
            visitor.roomName = byUserId(userId).user.nickname;
            visitors.add(visitor);
        }
        return visitors;
    }

    public SessionInfo systemMessages() {
        SessionInfo messages = new SessionInfo();
        messages.items = new ArrayList<>(systemMessages);
        messages.totalCount = messages.items.size();
        return messages;
    }

    /** The host as the caller sees her. */
    public ApiResponse<AppConfig> hostDetail(Account caller, String userId) {
        Account host = byUserId(userId);
        if (host == null || caller.blocked.contains(userId)) {
            return refused("no such user");
        }
        host.visitors.remove(caller.user.userId);
        host.visitors.add(0, caller.user.userId);
        AppConfig detail = gson.fromJson(gson.toJson(host.user), AppConfig.class);
        detail.followed = caller.greeted.contains(userId);
        detail.following = caller.following.contains(userId);
        detail.followsMe = host.following.contains(caller.user.userId);
        detail.mutual = detail.following && detail.followsMe;
        detail.followers = followers(host);
        detail.status = host.user.accountId.equals(ImServer.loggedIn) ? "1" : "3";
        return ok(detail);
    }

    /** Follow, unfollow, say hi (for a VIP only: code 14) or block. */
    public ApiResponse<IdBean> hostAction(Account caller, String action, String userId) {
        if (byUserId(userId) == null || userId.equals(caller.user.userId)) {
            return refused("no such user");
        }
        switch (action) {
            case ApiConfig.FOLLOW:
                caller.following.add(userId);
                break;
            case ApiConfig.UNFOLLOW:
                caller.following.remove(userId);
                break;
            case ApiConfig.SAY_HI:
                if (!caller.vip) {
                    return refused(14, "saying hi is for VIPs");
                }
                caller.greeted.add(userId);
                break;
            default:
                caller.blocked.add(userId);
                caller.following.remove(userId);
        }
        IdBean answer = new IdBean();
        answer.id = nextId.getAndIncrement();
        return ok(answer);
    }

    /** One of a host's lists; photos and videos newest first for sort type 0, else oldest first. */
    public ApiResponse<Object> hostLists(String list, UserIdRequest request) {
        Account host = byUserId(request.userId);
        if (host == null) {
            return refused("no such user");
        }
        switch (list) {
            case ApiConfig.HOST_PHOTOS:
                List<ContactBrief> photos = new ArrayList<>(host.photos);
                photos.sort(Comparator.comparingLong((ContactBrief photo) -> photo.timestamp));
                if (request.sortType == 0) {
                    Collections.reverse(photos);
                }
                return ok(photos);
            case ApiConfig.HOST_VIDEOS:
                List<AccountInfo> videos = new ArrayList<>(host.videos);
                videos.sort(Comparator.comparingLong((AccountInfo video) -> video.userId));
                if (request.sortType == 0) {
                    Collections.reverse(videos);
                }
                return ok(videos);
            case ApiConfig.HOST_GIFTS:
                ItemPage page = new ItemPage();
                page.items = host.gifts;
                for (ItemBean gift : host.gifts) {
                    page.total += gift.rank;
                }
                return ok(page);
            default:
                return ok(host.score);
        }
    }

    /** Keeps a report of a user: it needs a reason. */
    public ApiResponse<Object> report(ReportRequest request) {
        if (byUserId(request.userId) == null || request.reason == null || request.reason.isEmpty()) {
            return refused("a report needs a user and a reason");
        }
        reports.add(request);
        return ok(null);
    }

    public InfoResponse freeChat(Account caller) {
        InfoResponse info = new InfoResponse();
        info.count = caller.freeChats;
        info.label = "today";
        return info;
    }

    /** May the caller send a chat message: a VIP always, anyone else while free messages are left. */
    public ChatStatusResponse sendCheck(Account caller) {
        ChatStatusResponse status = new ChatStatusResponse();
        boolean free = caller.vip || caller.freeChats > 0;
        if (free && !caller.vip) {
            caller.freeChats--;
        }
        status.freeChat = free ? "1" : "0";
        status.count = caller.freeChats;
        status.label = "today";
        status.recharged = "2";
        for (Order order : orders.values()) {
            if (order.account == caller && order.purchaseToken != null) {
                status.recharged = "1";
            }
        }
        return status;
    }

    /** Keeps an uploaded picture in the user's space. */
    public Object addToSpace(Account caller, String address) {
        MessageInfo picture = new MessageInfo();
        picture.timestamp = nextId.getAndIncrement();
        picture.content = address;
        picture.sender = address;
        caller.space.add(picture);
        return null;
    }

    public ApiResponse<Object> deleteFromSpace(Account caller, DeleteRequest request) {
        return caller.space.removeIf(picture -> picture.timestamp == request.timestamp) ? ok(null) : refused("no such picture");
    }

    /** The nickname and signature that the user set. */
    /** A call to the first user listed: its new channel and her IM account. */
    public ApiResponse<CallResponse> reportCall(CallRequest request) {
        Account callee = request.callUserList == null || request.callUserList.isEmpty() ? null : byUserId(request.callUserList.get(0));
        if (callee == null) {
            return refused("no such user");
        }
        CallResponse call = new CallResponse();
        call.channelId = nextChannel.getAndIncrement();
        call.accid = callee.user.accountId;
        rtcTokens.put(call.channelId, UUID.randomUUID().toString());
        return ok(call);
    }

    public ApiResponse<TokenResponse> rtcToken(ChannelIdRequest request) {
        if (request.channelId <= 0) {
            return refused("no such channel");
        }
        TokenResponse token = new TokenResponse();
        token.token = rtcTokens.computeIfAbsent(request.channelId, channel -> UUID.randomUUID().toString());
        return ok(token);
    }

    public List<SimpleStatus> ratingTags() {
        List<SimpleStatus> tags = new ArrayList<>();
        for (int i = 0; i < RATING_TAG_NAMES.length; i++) {
            SimpleStatus tag = new SimpleStatus();
            tag.code = i + 1;
            tag.message = RATING_TAG_NAMES[i];
            tags.add(tag);
        }
        return tags;
    }

    /** Keeps the rating with the rated user: one to five stars, three tags at most. */
    public ApiResponse<Void> rate(RatingRequest request) {
        Account rated = null;
        for (Account account : accounts.values()) {
            if (account.user.accountId.equals(request.accid)) {
                rated = account;
            }
        }
        if (rated == null || request.stars < 1 || request.stars > 5 || (request.tags != null && request.tags.size() > 3)) {
            return refused("rating refused");
        }
        rated.ratings.add(request);
        return ok(null);
    }

    public List<SwitchConfig> providers(Account caller) {
        List<SwitchConfig> providers = new ArrayList<>();
        for (String label : new String[]{"facebook", "google"}) {
            SwitchConfig provider = new SwitchConfig();
            provider.label = label;
            provider.enabled = (label.equals("facebook") ? caller.facebookId : caller.googleToken) != null;
            providers.add(provider);
        }
        return providers;
    }

    /** Binds a provider to the id or token given, or unbinds it for null; an empty one is refused. */
    public ApiResponse<Void> bind(Account caller, String provider, String id) {
        if ("".equals(id)) {
            return refused("no token");
        }
        if (provider.equals("facebook")) {
            caller.facebookId = id;
        } else {
            caller.googleToken = id;
        }
        return ok(null);
    }

    /** Sets a password where there is none, or changes it given the old one. */
    public ApiResponse<Void> password(Account caller, boolean set, PasswordRequest request) {
        if (request.password == null || request.password.isEmpty()
                || (set ? caller.password != null : !request.oldPassword.equals(caller.password))) {
            return refused("password refused");
        }
        caller.password = request.password;
        return ok(null);
    }

    public AppConfig modifyProfile(Account caller, AppConfig change) {
        caller.user.nickname = change.nickname;
        caller.user.signature = change.signature;
        return caller.user;
    }

    /** May the caller call: with the diamonds that a call needs. */
    /** A call back from the chat: allowed with the call price in diamonds (else code 9). */
    public ApiResponse<CallResponse> chatCall(Account caller, app.model.request.CallRequest request) {
        Account callee = byUserId(request.toUserId);
        if (callee == null) {
            return refused("no such user");
        }
        if (caller.diamonds < callPrice) {
            return refused(9, "not enough diamonds");
        }
        CallResponse call = new CallResponse();
        call.accid = callee.user.accountId;
        return ok(call);
    }

    /** A host's video call, accepted, costs the call price. */
    public ApiResponse<Void> strategyCall(Account caller) {
        if (caller.diamonds < callPrice) {
            return refused(9, "not enough diamonds");
        }
        caller.diamonds -= callPrice;
        return ok(null);
    }

    public FlagBean callCheck(Account caller) {
        FlagBean answer = new FlagBean();
        answer.flag = caller.diamonds >= callPrice;
        return answer;
    }

    /** An order for the goods of the SKU; a method other than Google Play pays on a web page. */
    public ApiResponse<TimedItem> createOrder(Account caller, SubmitRequest request) {
        ProfileDetail goods = goodsOf(request.productId);
        if (goods == null) {
            return refused("no such product");
        }
        Order order = new Order();
        order.account = caller;
        order.goods = goods;
        order.payType = request.payType;
        TimedItem answer = new TimedItem();
        answer.timestamp = nextId.getAndIncrement();
        if (!"googlepay".equalsIgnoreCase(request.payType)) {
            answer.title = ApiConfig.getBaseUrl() + "/pay/web/" + answer.timestamp;
        }
        orders.put(answer.timestamp, order);
        return ok(answer);
    }

    /**
     * Checks a Play purchase against its order, asking the store that it issued the token for the
     * order's product, and credits the goods once per token: diamonds to the balance, VIP days to
     * the VIP's end.
     */
    public ApiResponse<CountBean> verifyPurchase(Account caller, EnterRoomRequest request) {
        Order order = request.ownerId == null ? null : orders.get(Long.parseLong(request.ownerId));
        if (order == null || order.account != caller || request.roomId == null
                || e.a.a.a.c_2.issued.stream().noneMatch(purchase -> purchase.sku.equals(order.goods.nickname)
                        && purchase.token.equals(request.roomId))) {
            return refused("purchase does not match its order");
        }
        for (Order other : orders.values()) {
            if (other != order && request.roomId.equals(other.purchaseToken)) {
                return refused("purchase already used");
            }
        }
        if (order.purchaseToken == null) {
            order.purchaseToken = request.roomId;
            if (vipPlans.contains(order.goods)) {
                caller.vipUpdateTime = Math.max(caller.vip ? caller.vipUpdateTime : 0, System.currentTimeMillis())
                        + Long.parseLong(order.goods.region) * 24 * 3600 * 1000;
                caller.vip = true;
            } else {
                caller.diamonds += Integer.parseInt(order.goods.region);
            }
        } else if (!order.purchaseToken.equals(request.roomId)) {
            return refused("order already paid");
        }
        CountBean answer = new CountBean();
        answer.count = 1;
        return ok(answer);
    }

    public ProfileDetail goodsOf(String sku) {
        for (ProfileDetail goods : diamondPackages) {
            if (goods.nickname.equals(sku)) {
                return goods;
            }
        }
        for (ProfileDetail goods : vipPlans) {
            if (goods.nickname.equals(sku)) {
                return goods;
            }
        }
        return null;
    }

    public static ProfileDetail goods(String sku, String quantity, String bonus, String price, String priceNote) {
        ProfileDetail goods = new ProfileDetail();
        goods.nickname = sku;
        goods.region = quantity;
        goods.hobby = bonus;
        goods.occupation = price;
        goods.website = priceNote;
        return goods;
    }

    public CountResult balance(Account caller) {
        CountResult balance = new CountResult();
        balance.total = caller.diamonds;
        return balance;
    }

    /** A PNG that shows the name, as the icon of a pay method. */
    public static byte[] label(String name) throws IOException {
        BufferedImage image = new BufferedImage(360, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 360, 120);
        graphics.setColor(Color.DARK_GRAY);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        graphics.drawString(name, 20, 78);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static NameBean text(String html) {
        NameBean text = new NameBean();
        text.name = html;
        return text;
    }

    public CountResult likes(Account caller) {
        CountResult likes = new CountResult();
        likes.total = caller.likes;
        return likes;
    }

    /** The host recommended on the home popup: the first one the caller doesn't follow. */
    public UserWrapper homePopup(Account caller) {
        UserWrapper wrapper = new UserWrapper();
        wrapper.title = "Say hi";
        for (Account host : hosts(caller)) {
            if (!caller.following.contains(host.user.userId)) {
                wrapper.contact = host.user;
                break;
            }
        }
        return wrapper;
    }

    public List<UserBrief> homeAvatars(Account caller) {
        List<UserBrief> avatars = new ArrayList<>();
        for (Account host : hosts(caller)) {
            UserBrief brief = new UserBrief();
            brief.name = host.user.nickname;
            brief.avatar = host.user.avatar;
            avatars.add(brief);
        }
        return avatars;
    }

    /** The users behind IM accounts, with whether their IM is online; those the caller blocked are left out. */
    public List<UserInfo2> usersInfo(Account caller, AccidsRequest request) {
        List<UserInfo2> users = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (request.accids.contains(account.user.accountId) && !caller.blocked.contains(account.user.userId)) {
                UserInfo2 user = new UserInfo2();
                user.userId = account.user.userId;
                user.accid = account.user.accountId;
                user.nickname = account.user.nickname;
                user.avatarUrl = account.user.avatar;
                user.avatarName = account.user.avatar;
                user.online = account.user.accountId.equals(ImServer.loggedIn);
                users.add(user);
            }
        }
        return users;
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
        return refused(2, message);
    }

    public static <T> ApiResponse<T> refused(int code, String message) {
        ApiResponse<T> response = new ApiResponse<>();
        response.code = code;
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
