/*
 * Stand-in for the NetEase IM service (not to be had here): keeps in memory the IM accounts and
 * tokens that the API stand-in issues, and logs clients in against them. Results reach the
 * caller on the main thread, as the SDK delivers them.
 */
package server;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImServer {

    /** The SDK's code for a wrong account or token. */
    public static final int CODE_UNAUTHORIZED = 302;

    public static final Map<String, String> tokens = new ConcurrentHashMap<>();
    public static volatile String loggedIn;

    public static final AuthService authService = new AuthService() {
        @Override
        public com.netease.nimlib.sdk.AbortableFuture<LoginInfo> login(LoginInfo info) {
            return callback -> new Handler(Looper.getMainLooper()).post(() -> {
                String token = info.getAccount() == null ? null : tokens.get(info.getAccount());
                if (token != null && token.equals(info.getToken())) {
                    loggedIn = info.getAccount();
                    callback.onSuccess(info);
                    setStatus(StatusCode.LOGINED);
                } else {
                    callback.onFailed(CODE_UNAUTHORIZED);
                }
            });
        }

        @Override
        public void logout() {
            loggedIn = null;
        }
    };

    public static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();

    public static final AuthServiceObserver authServiceObserver = (observer, register) -> {
        if (register) {
            statusObservers.add(observer);
        } else {
            statusObservers.remove(observer);
        }
    };

    public static void setStatus(StatusCode status) {
        for (Observer<StatusCode> observer : statusObservers) {
            observer.onEvent(status);
        }
    }

    /** The client's connection breaks: the session is logged out and its observers told. */
    public static void disconnect() {
        loggedIn = null;
        new Handler(Looper.getMainLooper()).post(() -> setStatus(StatusCode.NET_BROKEN));
    }

    /** A conversation as one account sees it: the other side and the last text message. */
    public static class Conversation implements RecentContact {
        public final String contactId;
        public String content;
        public long time;
        public int unread;

        public Conversation(String contactId) {
            this.contactId = contactId;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.P2P;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return MsgTypeEnum.text;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return null;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }

    /** Each account's conversations by the other account. */
    public static final Map<String, Map<String, Conversation>> conversations = new ConcurrentHashMap<>();

    public static final MsgService msgService = new MsgService() {
        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            return callback -> new Handler(Looper.getMainLooper()).post(() -> {
                List<RecentContact> recent = new ArrayList<>(conversations.getOrDefault(loggedIn, new ConcurrentHashMap<>()).values());
                recent.sort(Comparator.comparingLong(RecentContact::getTime).reversed());
                callback.onSuccess(recent);
            });
        }

        /** Delivers the text to the other account; it fails when the client is not logged in. */
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            String from = loggedIn;
            return callback -> new Handler(Looper.getMainLooper()).post(() -> {
                if (from == null) {
                    callback.onFailed(CODE_UNAUTHORIZED);
                } else {
                    deliver(from, message.getSessionId(), message.getContent());
                    callback.onSuccess(null);
                }
            });
        }
    };

    /** A text message from one account to another: the receiver has one more unread. */
    public static void deliver(String from, String to, String text) {
        long now = System.currentTimeMillis();
        Conversation received = conversations.computeIfAbsent(to, k -> new ConcurrentHashMap<>()).computeIfAbsent(from, Conversation::new);
        received.content = text;
        received.time = now;
        received.unread++;
        Conversation sent = conversations.computeIfAbsent(from, k -> new ConcurrentHashMap<>()).computeIfAbsent(to, Conversation::new);
        sent.content = text;
        sent.time = now;
    }

    /** Forgets every account, session and observer, as a new IM service. */
    public static void reset() {
        conversations.clear();
        tokens.clear();
        statusObservers.clear();
        loggedIn = null;
    }

    /** Called by the API stand-in when it issues an IM token. */
    public static void register(String account, String token) {
        tokens.put(account, token);
    }
}
