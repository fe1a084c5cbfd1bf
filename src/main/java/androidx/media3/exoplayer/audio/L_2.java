package androidx.media3.exoplayer.audio;

import com.ebay.kr.montelena.ObjectBuilder;
import com.ebay.kr.ralmelix.fcm.PushMessage;

import java.util.LinkedHashSet;

/**
 * A shrunk class of the project (merged under a library package), written out with the members its
 * callers use: kind 29 is the home feed's impression set, one for all the business-slot cards of a
 * module (display.SectionItemBuilder makes it, HomeMX2BusinessSlotViewData holds it as its
 * audioSink, and app.itemcard4.ComposeCardViewHolder adds each card's impression key to {@link #a}
 * so a key is reported once); its push form is the origin of a shown push notification's event, the
 * message itself (FcmService, through tracking.AreaBuilder).
 */
public final class L_2 implements ObjectBuilder {
    public final Object a;

    public L_2(int kind) {
        this.a = kind == 29 ? new LinkedHashSet<Object>() : null;
    }

    public L_2(PushMessage message) {
        this.a = message;
    }

    @Override
    public final Object build() {
        return a;
    }
}
