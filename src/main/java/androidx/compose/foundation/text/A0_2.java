package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;

import app.homerecommend.TabChipStyle;

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.TabChipLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The project's class under this shrunk name, in the shape the rounded tab row uses it (kind 2): a
 * tab chip's label content, drawn for the chip's type (the GDS chip hands it in and the label does
 * not read it) as TabChipLabel of the tab, selected or not.
 */
public final class A0_2 implements Function3 {
    /** The kind the constructor was called with (2: a tab chip's label). */
    public final int kind;
    public final Object tab;
    public final boolean selected;

    public A0_2(int kind, Object tab, boolean selected) {
        this.kind = kind;
        this.tab = tab;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object chipType, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Nothing of the chip type is read, so only the low bit decides whether the group may be
        // skipped.
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            TabChipLabelKt.TabChipLabel((TabChipStyle) this.tab, this.selected, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
