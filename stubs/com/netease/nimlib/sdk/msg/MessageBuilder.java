/*
 * Stand-in for the NetEase IM SDK (not served here): makes messages to send.
 */
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new Message(UUID.randomUUID().toString(), sessionId, sessionType, null, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return new Message(UUID.randomUUID().toString(), sessionId, sessionType, null, MsgTypeEnum.custom, null, attachment);
    }

    /** A picture message: the file and its size. */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        ImageAttachment attachment = new ImageAttachment();
        attachment.path = file.getPath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        attachment.width = bounds.outWidth;
        attachment.height = bounds.outHeight;
        return new Message(UUID.randomUUID().toString(), sessionId, sessionType, null, MsgTypeEnum.image, displayName, attachment);
    }

    /** A voice message: the recording and its length in ms. */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        AudioAttachment attachment = new AudioAttachment();
        attachment.path = file.getPath();
        attachment.duration = duration;
        return new Message(UUID.randomUUID().toString(), sessionId, sessionType, null, MsgTypeEnum.audio, null, attachment);
    }

    /** A message that marks a point in a conversation's time, to query the history from. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        Message anchor = new Message("", sessionId, sessionType, null, MsgTypeEnum.text, null, null);
        anchor.time = time;
        return anchor;
    }

    /** A message; the IM service sets its sender, time and direction when it is sent or received. */
    public static class Message implements IMMessage {
        public final String uuid;
        public String sessionId;
        public final SessionTypeEnum sessionType;
        public String fromAccount;
        public final MsgTypeEnum type;
        public final String content;
        public final MsgAttachment attachment;
        public MsgStatusEnum status = MsgStatusEnum.sending;
        public MsgDirectionEnum direct = MsgDirectionEnum.Out;
        public long time = System.currentTimeMillis();
        public Map<String, Object> remoteExtension;
        public Map<String, Object> localExtension;

        public Message(String uuid, String sessionId, SessionTypeEnum sessionType, String fromAccount, MsgTypeEnum type,
                String content, MsgAttachment attachment) {
            this.uuid = uuid;
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.fromAccount = fromAccount;
            this.type = type;
            this.content = content;
            this.attachment = attachment;
        }

        /** The copy that the other side receives. */
        public Message received() {
            Message copy = new Message(uuid, fromAccount, sessionType, fromAccount, type, content, attachment);
            copy.status = MsgStatusEnum.unread;
            copy.direct = MsgDirectionEnum.In;
            copy.time = time;
            copy.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
            return copy;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return type;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return status;
        }

        @Override
        public void setStatus(MsgStatusEnum status) {
            this.status = status;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return direct;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        /** Files are kept where the IM service put them. */
        @Override
        public AttachStatusEnum getAttachStatus() {
            // Every message reports transferred here, while the IM SDK reports a received file's
            // download state, which can also be def, transferring or fail.
            return AttachStatusEnum.transferred;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return remoteExtension;
        }

        @Override
        public void setRemoteExtension(Map<String, Object> extension) {
            remoteExtension = extension;
        }

        @Override
        public Map<String, Object> getLocalExtension() {
            return localExtension;
        }

        @Override
        public void setLocalExtension(Map<String, Object> extension) {
            localExtension = extension;
        }

        @Override
        public boolean isTheSame(IMMessage other) {
            return other != null && uuid.equals(other.getUuid());
        }
    }
}
