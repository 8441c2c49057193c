/*
 * Stand-in for the NetEase IM service (not to be had here): keeps in memory the IM accounts and
 * tokens that the API stand-in issues, and logs clients in against them. Results reach the
 * caller on the main thread, as the SDK delivers them.
 */
package server;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImServer {

    /** The SDK's code for a wrong account or token. */
    public static final int CODE_UNAUTHORIZED = 302;

    public static final Map<String, String> tokens = new ConcurrentHashMap<>();
    public static volatile String loggedIn;
    /** When this service started: a message dated before it belongs to an earlier one. */
    public static volatile long startedAt;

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

    /** A conversation as one account sees it: the other side and its last message. */
    public static class Conversation implements RecentContact {
        public final String contactId;
        public IMMessage last;
        public int unread;

        public Conversation(String contactId) {
            this.contactId = contactId;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        /**
         * Every contact here reports a person-to-person session, whereas the SDK's RecentContact
         * gives the session's own type, team sessions included.
         */
        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.P2P;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last.getMsgType();
        }

        @Override
        public String getContent() {
            return last.getContent();
        }

        @Override
        public MsgAttachment getAttachment() {
            return last.getAttachment();
        }

        @Override
        public long getTime() {
            return last.getTime();
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }

    /** Each account's conversations by the other account, and their messages, oldest first. */
    public static final Map<String, Map<String, Conversation>> conversations = new ConcurrentHashMap<>();
    public static final Map<String, Map<String, List<IMMessage>>> histories = new ConcurrentHashMap<>();

    public static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<IMMessage>> statusObservers2 = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();

    public static final MsgServiceObserve msgServiceObserve = new MsgServiceObserve() {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            register(receiveObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            register(statusObservers2, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            register(recentObservers, observer, register);
        }
    };

    public static <T> void register(List<T> observers, T observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public static List<IMMessage> history(String account, String contact) {
        return histories.computeIfAbsent(account, k -> new ConcurrentHashMap<>()).computeIfAbsent(contact, k -> new CopyOnWriteArrayList<>());
    }

    public static Conversation conversation(String account, String contact) {
        return conversations.computeIfAbsent(account, k -> new ConcurrentHashMap<>()).computeIfAbsent(contact, Conversation::new);
    }

    public static final MsgService msgService = new MsgService() {
        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            return callback -> main(() -> {
                List<RecentContact> recent = new ArrayList<>(conversations.getOrDefault(loggedIn, new ConcurrentHashMap<>()).values());
                recent.sort(Comparator.comparingLong(RecentContact::getTime).reversed());
                callback.onSuccess(recent);
            });
        }

        /** Delivers the message to the other account; it fails when the client is not logged in. */
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            String from = loggedIn;
            main(() -> {
                if (from == null) {
                    message.setStatus(MsgStatusEnum.fail);
                } else {
                    MessageBuilder.Message sent = (MessageBuilder.Message) message;
                    sent.fromAccount = from;
                    sent.time = System.currentTimeMillis();
                    sent.status = MsgStatusEnum.success;
                    deliver(sent);
                }
                for (Observer<IMMessage> observer : statusObservers2) {
                    observer.onEvent(message);
                }
            });
            return callback -> main(() -> {
                if (from == null) {
                    callback.onFailed(CODE_UNAUTHORIZED);
                } else {
                    callback.onSuccess(null);
                }
            });
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            return callback -> main(() -> {
                List<IMMessage> found = new ArrayList<>();
                for (IMMessage message : history(loggedIn, anchor.getSessionId())) {
                    boolean older = message.getTime() < anchor.getTime() || message.getTime() == anchor.getTime() && !message.isTheSame(anchor);
                    if (direction == QueryDirectionEnum.QUERY_OLD ? older : message.getTime() > anchor.getTime()) {
                        found.add(message);
                    }
                }
                List<IMMessage> page = direction == QueryDirectionEnum.QUERY_OLD
                        ? found.subList(Math.max(0, found.size() - limit), found.size()) : found.subList(0, Math.min(limit, found.size()));
                List<IMMessage> result = new ArrayList<>(page);
                if (!asc) {
                    Collections.reverse(result);
                }
                callback.onSuccess(result);
            });
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
            return callback -> main(() -> {
                List<IMMessage> found = new ArrayList<>();
                for (List<IMMessage> history : histories.getOrDefault(loggedIn, Map.of()).values()) {
                    for (IMMessage message : history) {
                        if (uuids.contains(message.getUuid())) {
                            found.add(message);
                        }
                    }
                }
                callback.onSuccess(found);
            });
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
            if (time < startedAt) {
                return callback -> main(() -> callback.onSuccess(null));
            }
            ((MessageBuilder.Message) message).time = time;
            List<IMMessage> history = history(loggedIn, message.getSessionId());
            if (!history.contains(message)) {
                history.add(message);
            }
            return callback -> main(() -> callback.onSuccess(null));
        }

        /** The stand-in keeps files at their local paths: they are there already. */
        @Override
        public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
            return callback -> main(() -> callback.onSuccess(null));
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            // The session type is ignored and the contact is looked up among the logged-in
            // account's person-to-person conversations only, whereas the SDK uses that argument to
            // tell a person's session from a team's with the same id.
            Conversation conversation = conversations.getOrDefault(loggedIn, Map.of()).get(account);
            if (conversation != null && conversation.unread > 0) {
                conversation.unread = 0;
                tellRecent(loggedIn, conversation);
            }
        }

        @Override
        public void deleteRecentContact(RecentContact contact) {
            // Only the contact id is used, so the contact's session type plays no part here,
            // unlike the SDK, which keys recent contacts by both id and session type.
            conversations.getOrDefault(loggedIn, new ConcurrentHashMap<>()).remove(contact.getContactId());
        }

        @Override
        public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
            // The session type and the flag are ignored: only the logged-in account's
            // person-to-person history with that account is emptied, whereas the SDK picks the
            // session by id and type.
            history(loggedIn, account).clear();
        }
    };

    /** A text message from one account to another: the receiver has one more unread. */
    public static void deliver(String from, String to, String text) {
        MessageBuilder.Message message = (MessageBuilder.Message) MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text);
        message.fromAccount = from;
        message.status = MsgStatusEnum.success;
        deliver(message);
    }

    /** A custom message, a host's card, from one account to another. */
    public static void deliver(String from, String to, MsgAttachment attachment) {
        MessageBuilder.Message message = (MessageBuilder.Message) MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, attachment);
        message.fromAccount = from;
        message.status = MsgStatusEnum.success;
        deliver(message);
    }

    /** Keeps the sent message for its sender and a received copy for the other side. */
    public static void deliver(MessageBuilder.Message sent) {
        String from = sent.fromAccount;
        String to = sent.sessionId;
        List<IMMessage> outbox = history(from, to);
        if (!outbox.contains(sent)) {
            outbox.add(sent);
        }
        Conversation mine = conversation(from, to);
        mine.last = sent;
        MessageBuilder.Message received = sent.received();
        history(to, from).add(received);
        Conversation theirs = conversation(to, from);
        theirs.last = received;
        theirs.unread++;
        main(() -> {
            tellRecent(from, mine);
            tellRecent(to, theirs);
            if (to.equals(loggedIn)) {
                for (Observer<List<IMMessage>> observer : receiveObservers) {
                    observer.onEvent(List.of(received));
                }
            }
        });
    }

    public static void tellRecent(String account, Conversation conversation) {
        if (account.equals(loggedIn)) {
            for (Observer<List<RecentContact>> observer : recentObservers) {
                observer.onEvent(List.of(conversation));
            }
        }
    }

    public static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** A call on its channel: who called whom, and when she answered (0 before). */
    public static class Call {
        public final String caller;
        public final String callee;
        public final ChannelType type;
        public long answered;

        public Call(String caller, String callee, ChannelType type) {
            this.caller = caller;
            this.callee = callee;
            this.type = type;
        }
    }

    /** The calls in progress, by channel name. */
    public static final Map<String, Call> calls = new ConcurrentHashMap<>();
    public static final List<Observer<ChannelCommonEvent>> signallingObservers = new CopyOnWriteArrayList<>();
    public static final SignallingServiceObserver signallingServiceObserver = (observer, register) -> register(signallingObservers, observer, register);

    public static final SignallingService signallingService = new SignallingService() {
        @Override
        public InvocationFuture<Void> call(String channelName, String accountId, ChannelType type) {
            String from = loggedIn;
            if (from != null) {
                calls.put(channelName, new Call(from, accountId, type));
            }
            return callback -> main(() -> {
                if (from == null) {
                    callback.onFailed(CODE_UNAUTHORIZED);
                } else {
                    callback.onSuccess(null);
                }
            });
        }

        /** An invitation to this client is taken: the caller is already in the channel. */
        @Override
        public InvocationFuture<Void> accept(String channelName) {
            Call call = calls.get(channelName);
            if (call != null) {
                call.answered = System.currentTimeMillis();
            }
            return callback -> main(() -> callback.onSuccess(null));
        }

        /** An invitation to this client is refused: the record says rejected. */
        @Override
        public InvocationFuture<Void> reject(String channelName) {
            return end(channelName, 3);
        }

        /** The caller gives up: the record says cancelled. */
        @Override
        public InvocationFuture<Void> cancel(String channelName) {
            return end(channelName, 2);
        }

        /** The call ends: the record says talked, with how long. */
        @Override
        public InvocationFuture<Void> close(String channelName) {
            return end(channelName, 1);
        }
    };

    public static InvocationFuture<Void> end(String channelName, int status) {
        Call call = calls.remove(channelName);
        if (call != null) {
            record(call, status);
        }
        return callback -> main(() -> callback.onSuccess(null));
    }

    /** Incoming calls' channels are numbered apart from those the API server gives. */
    public static final java.util.concurrent.atomic.AtomicInteger nextChannel = new java.util.concurrent.atomic.AtomicInteger(900001);

    /** Another account calls this one: the logged-in client's observers are invited. */
    public static String invite(String from, String to, ChannelType type) {
        String channelName = String.valueOf(nextChannel.getAndIncrement());
        calls.put(channelName, new Call(from, to, type));
        main(() -> {
            if (to.equals(loggedIn)) {
                for (Observer<ChannelCommonEvent> observer : signallingObservers) {
                    observer.onEvent(new InvitedEvent(channelName, from, type));
                }
            }
        });
        return channelName;
    }

    /** The called account answers; a rejected call ends with its record. */
    public static void answer(String account, boolean accept) {
        for (Map.Entry<String, Call> entry : calls.entrySet()) {
            Call call = entry.getValue();
            if (call.callee.equals(account) && call.answered == 0) {
                if (accept) {
                    call.answered = System.currentTimeMillis();
                } else {
                    calls.remove(entry.getKey());
                    record(call, 3);
                }
                main(() -> {
                    for (Observer<ChannelCommonEvent> observer : signallingObservers) {
                        observer.onEvent(new InviteAckEvent(entry.getKey(), accept));
                    }
                });
            }
        }
    }

    /** The account ends her call: one she still rings is cancelled, an answered one closed. */
    public static void hangUp(String account) {
        for (Map.Entry<String, Call> entry : calls.entrySet()) {
            Call call = entry.getValue();
            if (call.caller.equals(account) || call.answered > 0 && call.callee.equals(account)) {
                boolean ringing = call.answered == 0;
                end(entry.getKey(), ringing ? 2 : 1);
                main(() -> {
                    for (Observer<ChannelCommonEvent> observer : signallingObservers) {
                        observer.onEvent(ringing ? new CanceledInviteEvent(entry.getKey()) : new ChannelCloseEvent(entry.getKey()));
                    }
                });
            }
        }
    }

    /** The call's record, from the caller to the called account, as the IM service writes it. */
    public static void record(Call call, int status) {
        NetCallAttachment attachment = new NetCallAttachment(call.type.getValue());
        attachment.status = status;
        if (status == 1) {
            attachment.durations = new ArrayList<>();
            for (String account : new String[]{call.caller, call.callee}) {
                NetCallAttachment.Duration duration = new NetCallAttachment.Duration();
                duration.accid = account;
                duration.duration = (int) ((System.currentTimeMillis() - call.answered) / 1000);
                attachment.durations.add(duration);
            }
        }
        MessageBuilder.Message message = new MessageBuilder.Message(UUID.randomUUID().toString(), call.callee, SessionTypeEnum.P2P,
                call.caller, MsgTypeEnum.nrtc_netcall, null, attachment);
        message.status = MsgStatusEnum.success;
        deliver(message);
    }

    /** Forgets every account, session and observer, as a new IM service. */
    public static void reset() {
        conversations.clear();
        histories.clear();
        tokens.clear();
        statusObservers.clear();
        receiveObservers.clear();
        statusObservers2.clear();
        recentObservers.clear();
        calls.clear();
        signallingObservers.clear();
        loggedIn = null;
        startedAt = System.currentTimeMillis();
    }

    /** Called by the API stand-in when it issues an IM token. */
    public static void register(String account, String token) {
        tokens.put(account, token);
    }
}
