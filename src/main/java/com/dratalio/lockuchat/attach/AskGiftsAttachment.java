package com.dratalio.lockuchat.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom IM message; the chat shows its content.
 */
public class AskGiftsAttachment implements MsgAttachment {
}
