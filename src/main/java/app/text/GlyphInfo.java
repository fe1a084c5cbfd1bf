package app.text;

/**
 * A matched emoji's glyph state, as the emoji processor keeps it (androidx.emoji2's
 * TypefaceEmojiRasterizer cache): bits 0 and 1 hold whether the font has the glyph, bit 2 marks
 * the emoji as excluded from replacement (app.dispatch.EmptyTracker's match callback sets it).
 */
public final class GlyphInfo {
    public int flags;
}
