package app.ui.composable;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.chat.render.CardRenderModel;

import kotlin.jvm.functions.Function0;

/**
 * The chat's deal bubble as the order card draws itself in it, and the colours of the card's
 * parts: the kind label's text (the chips' dark colour) and the inner card's outline (the same
 * faint outline as the card's icon box).
 */
public final class DealTextItemCompact {
    /** The text colour of a card's kind label (order or product, asked or recommended). */
    public static final long value = ChipComposables.darkColor;
    /** The outline colour of the order card's inner card. */
    public static final long kind = OrderBubbleKt.dividerColor;

    private DealTextItemCompact() {
    }

    /**
     * The bubble a deal card sits in: ChipComposables.ThemeDealBubble with the same arguments
     * (defaults bits: 2 str, 4 str2, 8 onClick, 16 padding, 32 color).
     */
    public static final void BubbleCard(CardRenderModel model, String str, String str2, Function0 onClick, PaddingValues padding, long color,
                                        ComposableLambda content, Composer composer, int changed, int defaults) {
        ChipComposables.ThemeDealBubble(model, str, str2, onClick, padding, color, content, composer, changed, defaults);
    }
}
