package app.emoji;

public interface EmojiListener {

}
