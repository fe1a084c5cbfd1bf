/*
 * Re-invokes DetailListComposer.MessageList with every argument captured at construction, in the
 * same order as the constructor takes them.
 */
package com.ralmelix.elbenix.im.message.detail;

import java.util.List;
import java.util.Set;

public final class MessageListContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final float elevation;
    public final kotlin.jvm.functions.Function1 onClick;
    public final String label;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final Set tags;

    public MessageListContent(List items, boolean enabled,
                              androidx.compose.foundation.lazy.LazyListState listState, String label,
                              kotlin.jvm.functions.Function1 onClick,
                              androidx.compose.ui.Modifier modifier, float elevation,
                              boolean selected, Set tags, int changedFlags) {
        this.items = items;
        this.enabled = enabled;
        this.listState = listState;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.elevation = elevation;
        this.selected = selected;
        this.tags = tags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) flags).getClass();
        // Gives a mask with only the force bit set, so MessageList runs its body instead of
        // skipping as a whole.
        int mask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        boolean selected = this.selected;
        Set expandedKeys = this.tags;
        DetailListComposer.MessageList(items, enabled, listState,
                label, onClick, modifier, elevation, selected,
                expandedKeys, currentComposer, mask);
        return kotlin.Unit.INSTANCE;
    }
}
