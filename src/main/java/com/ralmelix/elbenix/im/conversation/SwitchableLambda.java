/*
 * Four single-argument Compose callbacks share one class, chosen by kind, and each casts target to
 * the type it needs. Kind 0 records a measured layout size in a MutableState. Kind 1 turns an
 * Animatable value into a vertical IntOffset. Kind 2 adds one lazy-list item per element of a
 * List. Any other kind turns a State value into a horizontal IntOffset.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.internal.x_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.LayoutCoordinates;
import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda;
import app.compose.content.LazyItemContentLambda;
import java.util.List;
import kotlin.Unit;

public final class SwitchableLambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final Object target;

    public SwitchableLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Integer.valueOf((int) (app.compose.jvm.LayoutJvm.layoutSize((LayoutCoordinates) obj) >> 32)));
                return Unit.INSTANCE;
            case 1:
                // The offset is packed as x in the high 32 bits and y in the low 32 bits.
                return app.compose.jvm.IntOffsetJvm.box(0, kotlin.math.MathKt.roundToInt(((Number) ((Animatable) this.target).getValue()).floatValue()));
            case 2:
                // The same List target is used for the item count, for both helper lambdas and as
                // both list arguments of the item content. Because of that, the count and the
                // content always refer to the same elements.
                DetailComposeLambda lazyListContentMapper = new DetailComposeLambda(11);
                x_2 modifierNodeV18 = new x_2(lazyListContentMapper, 21, (List) this.target);
                ComposeListItemContentScopeImpl composeListItemContentScopeImpl = new ComposeListItemContentScopeImpl(1, (List) this.target);
                ((LazyListScope) obj).items(((List) this.target).size(), modifierNodeV18, composeListItemContentScopeImpl, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new LazyItemContentLambda((List) this.target, (List) this.target, 2)));
                return Unit.INSTANCE;
            default:
                // y is fixed at 0 and x is the rounded state value; roundToInt turns -3.4 into -3,
                // giving the offset (-3, 0).
                return app.compose.jvm.IntOffsetJvm.box(kotlin.math.MathKt.roundToInt(((Number) ((State) this.target).getValue()).floatValue()), 0);
        }
    }
}
