/*
 * Keeps the API server's base address and the relative endpoint paths that request code posts to.
 * Each path starts with a slash and is grouped by its first segment: account, home, im, wallet,
 * host, chat, me and call.
 */
package app.common;

/**
 * Where the app's API server is. The base URL is a setting: the system property
 * evnelia.api.url, or what the start or a test sets here.
 */
public class ApiConfig {

    /**
     * Set once when the class loads: the system property wins, and without it the loopback address
     * on port 8080 is used. The field stays writable, so a later assignment changes what
     * getBaseUrl returns.
     */
    public static String baseUrl = System.getProperty("evnelia.api.url", "http://127.0.0.1:8080");

    /** Paths whose literal the code lost with its screens, named for what they do. */
    public static final String REGISTER = "/account/register";
    public static final String FACEBOOK_LOGIN = "/account/facebook-login";
    public static final String COMPLETE_INFORMATION = "/account/complete-information";
    public static final String HOME_POPUP = "/home/popup-user";
    public static final String HOME_AVATARS = "/home/avatars";
    /**
     * UserRepository posts an AccidsRequest with IM account ids here.
     */
    public static final String USERS_INFO = "/im/users-info";
    public static final String DIAMOND_BALANCE = "/wallet/diamond-balance";
    public static final String DIAMOND_PACKAGES = "/wallet/diamond-packages";
    public static final String DIAMOND_LEAVE_TEXT = "/wallet/diamond-leave-text";
    public static final String VIP_BANNERS = "/wallet/vip-banners";
    public static final String VIP_PLANS = "/wallet/vip-plans";
    public static final String VIP_LEAVE_TEXT = "/wallet/vip-leave-text";
    public static final String PAY_METHODS = "/wallet/pay-methods";
    public static final String HOST_DETAIL = "/host/detail";
    public static final String FOLLOW = "/host/follow";
    public static final String UNFOLLOW = "/host/unfollow";
    public static final String SAY_HI = "/host/say-hi";
    public static final String BLOCK = "/host/block";
    public static final String HOST_PHOTOS = "/host/photos";
    public static final String HOST_VIDEOS = "/host/videos";
    public static final String HOST_GIFTS = "/host/gifts";
    public static final String HOST_SCORE = "/host/score";
    public static final String REPORT = "/host/report";
    public static final String REPORT_PICTURE = "/host/report-picture";
    /**
     * The chat panel posts the peer's user id here in a StringRequest.
     */
    public static final String FREE_CHAT = "/chat/free-chat";
    public static final String MODIFY_PROFILE = "/account/modify-profile";
    public static final String SEND_CHECK = "/chat/send-check";
    public static final String VISITORS = "/me/visitors";
    public static final String SYSTEM_MESSAGES = "/me/system-messages";
    public static final String SET_PASSWORD = "/account/set-password";
    public static final String RTC_TOKEN = "/call/rtc-token";
    public static final String RATE = "/call/rate";
    public static final String STRATEGY_ACCEPT = "/call/strategy-accept";
    public static final String CHANGE_PASSWORD = "/account/change-password";

    /**
     * Returns the field's current value, not its load-time value, so a reassignment is seen by
     * later callers.
     */
    public static String getBaseUrl() {
        return baseUrl;
    }
}
