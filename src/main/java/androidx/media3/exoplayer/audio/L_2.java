package androidx.media3.exoplayer.audio;

import java.util.LinkedHashSet;

/**
 * A shrunk class of the project (merged under a library package), written out with the members its
 * callers use: kind 29 is the home feed's impression set, one for all the business-slot cards of a
 * module (display.SectionItemBuilder makes it, HomeMX2BusinessSlotViewData holds it as its
 * audioSink, and app.itemcard4.ComposeCardViewHolder adds each card's impression key to {@link #a}
 * so a key is reported once).
 */
public final class L_2 {
    public final Object a;

    public L_2(int kind) {
        this.a = kind == 29 ? new LinkedHashSet<Object>() : null;
    }
}
