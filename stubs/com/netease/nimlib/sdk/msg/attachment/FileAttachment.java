/*
 * Stand-in for the NetEase IM SDK (not served here): a message's file, kept at a local path.
 */
package com.netease.nimlib.sdk.msg.attachment;

public class FileAttachment implements MsgAttachment {
    public String path;
    public String extension;

    public String getPath() {
        return path;
    }

    /** Where the file is kept once downloaded. */
    public String getPathForSave() {
        return path == null ? "" : path;
    }

    /**
     * Always null here, whereas the SDK gives the thumbnail's local path.
     */
    public String getThumbPath() {
        return null;
    }

    public String getExtension() {
        return extension;
    }
}
