package app.text;

/**
 * Called by the emoji processor for each matched span (androidx.emoji2's EmojiProcessCallback):
 * handleMatch gets the text, the span's start and end and the span's glyph info, and returns
 * whether processing goes on; getResult is what the pass hands back at its end.
 */
public interface MatchCallback {
    boolean handleMatch(CharSequence text, int start, int end, GlyphInfo info);

    Object getResult();
}
