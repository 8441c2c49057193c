/*
 * Stand-in for the NetEase IM SDK (not served here): the format of a recording.
 */
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR, AAC
}
