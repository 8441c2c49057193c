/*
 * Stand-in for OkGo (not served here): how far a download has come.
 */
package com.lzy.okgo.model;

public class Progress {

    /** From 0 to 1. */
    public float fraction;
}
