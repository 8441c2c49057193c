/*
 * Shares one writable download folder path, null until something assigns it.
 */
package app.download;

/**
 * Where downloads are kept.
 */
public class DownloadConfig {

    public String folder;

    public static class Holder {
        public static DownloadConfig instance = new DownloadConfig();
    }
}
