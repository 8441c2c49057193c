/* Stand-in for Tiny's file callback (see com.zxy.tiny.Tiny). */
package e.p.a.b;

public interface f_2 {

    /** The compression ended: the file's path, or what went wrong. */
    void e(boolean success, String outputPath, Throwable throwable);
}
