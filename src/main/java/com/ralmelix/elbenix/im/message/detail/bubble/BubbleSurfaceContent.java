/*
 * Re-invokes one of two bubble composables with a captured interaction item, modifier, selected
 * flag and click action. Variant 0 re-runs MessageBubbleStyles.ChipBubble; any other variant
 * re-runs BubbleComponentsKt.ChatBubbleButton. Each call ORs bit 0 into the stored flags, forcing
 * a redraw, before updateChangedFlags adapts them.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import app.interaction.InteractionItem;

public final class BubbleSurfaceContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final InteractionItem item;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public BubbleSurfaceContent(InteractionItem interactionItem, androidx.compose.ui.Modifier modifier, boolean z2, kotlin.jvm.functions.Function0 supplier, int i2, int i3) {
        this.variant = i3;
        this.item = interactionItem;
        this.modifier = modifier;
        this.selected = z2;
        this.onClick = supplier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The composer comes from the invoker; the Integer argument is only dereferenced,
                // which throws on null, and is otherwise unused.
                MessageBubbleStyles.ChipBubble(this.item, this.modifier, this.selected, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BubbleComponentsKt.ChatBubbleButton(this.item, this.modifier, this.selected, this.onClick, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
