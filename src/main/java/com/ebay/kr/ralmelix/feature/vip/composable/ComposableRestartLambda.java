/*
 * Holds the arguments of one CircleIconButton call so that its recompose scope can replay it.
 * invoke casts the composer it receives and passes the stored modifier, selection, colours and
 * click callback in their original order, so the button is drawn with exactly what it was first
 * given.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiContainerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart block that recomposition calls again with the same arguments. Kind 2, the one its
 * callers make, restarts ItemCardSelectiContainerKt.CircleIconButton.
 */
public final class ComposableRestartLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isSelected;
    public final List colors;
    public final Function0 onClick;
    /**
     * The change bits of the first call. Every replay reuses them, and invoke ORs in 1 before
     * passing them on.
     */
    public final int changed;
    public final int kind;

    public ComposableRestartLambda(Modifier modifier, boolean isSelected, List colors, Function0 onClick, int changed, int kind) {
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the low force bit, so the replayed button runs its body instead of
        // skipping it; updateChangedFlags carries over the other bits. The second argument of
        // invoke is not read.
        ItemCardSelectiContainerKt.CircleIconButton(modifier, isSelected, colors, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
