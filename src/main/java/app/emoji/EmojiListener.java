/*
 * Receives text input as one string per call.
 */
package app.emoji;

public interface EmojiListener {
    void onInput(String input);
}
