/*
 * ComposableDelegate is a Function2 that, when invoked with a Composer, calls one of three
 * composables with the arguments captured by whichever constructor built it. Kind 0 calls
 * ImReadinessChecker.ItemListLayout, kind 1 calls Compose's LazyVerticalGrid, and kind 2 calls
 * CommonUtils.SurfaceContent. The Object fields are shared slots whose contents depend on kind,
 * and invoke casts each back to the type its constructor stored. The two flag words are kept so
 * the same flags reach the call again.
 */
package app.compose.content;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import app.compose.component.ContainerColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import app.util3.CommonUtils;

public final class ComposableDelegate implements Function2 {
    /**
     * Each constructor fixes it: 0 for the item list, 1 for the grid, 2 for the surface; any other
     * value would also take the SurfaceContent branch.
     */
    public final int kind;
    public final Object source;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * Holds a LazyGridState for kind 1, a Shape for kind 2 and PaddingValues for kind 0.
     */
    public final Object state;
    public final Object arrangement;
    /**
     * Holds PaddingValues for kind 1, a BorderStroke for kind 2 and an Alignment.Vertical for kind
     * 0.
     */
    public final Object indication;
    /**
     * Holds an Arrangement.Vertical for kind 1 and a FlingBehavior for kind 0; only kind 2 stores
     * PaddingValues here.
     */
    public final Object paddingValues;
    /**
     * Holds a FlingBehavior for kind 1, a TextStyle for kind 2 and a String for kind 0.
     */
    public final Object contentDescription;
    /**
     * Holds an OverscrollEffect for kind 1, a MutableInteractionSource for kind 2 and the first
     * ImmutableList for kind 0.
     */
    public final Object dialogProperties;
    /**
     * Holds the grid's content Function1, the surface's ComposableLambda, or the second
     * ImmutableList for kind 0.
     */
    public final Object value;
    /**
     * invoke sets bit 0 of changed before passing it through updateChangedFlags, while changed1 is
     * forwarded unchanged.
     */
    public final int changed;
    public final int changed1;

    public ComposableDelegate(androidx.compose.foundation.lazy.grid.GridCells source, androidx.compose.ui.Modifier modifier, LazyGridState state, PaddingValues indication, androidx.compose.foundation.layout.Arrangement.Vertical paddingValues, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.foundation.gestures.FlingBehavior contentDescription, boolean enabled, androidx.compose.foundation.OverscrollEffect dialogProperties, Function1 value, int changed, int changed1) {
        this.kind = 1;
        this.source = source;
        this.modifier = modifier;
        this.state = state;
        this.indication = indication;
        this.paddingValues = paddingValues;
        this.arrangement = arrangement;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.dialogProperties = dialogProperties;
        this.value = value;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public ComposableDelegate(Function0 source, androidx.compose.ui.Modifier modifier, boolean enabled, Shape state, ContainerColors arrangement, androidx.compose.foundation.BorderStroke indication, PaddingValues paddingValues, TextStyle contentDescription, androidx.compose.foundation.interaction.MutableInteractionSource dialogProperties, ComposableLambda value, int changed, int changed1) {
        this.kind = 2;
        this.source = source;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.arrangement = arrangement;
        this.indication = indication;
        this.paddingValues = paddingValues;
        this.contentDescription = contentDescription;
        this.dialogProperties = dialogProperties;
        this.value = value;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The only constructor whose first parameter is the Modifier; here source holds the
     * LazyListState.
     */
    public ComposableDelegate(androidx.compose.ui.Modifier modifier, LazyListState source, PaddingValues state, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical indication, FlingBehavior paddingValues, boolean enabled, String contentDescription, ImmutableList dialogProperties, ImmutableList value, int changed, int changed1) {
        this.kind = 0;
        this.modifier = modifier;
        this.source = source;
        this.state = state;
        this.arrangement = arrangement;
        this.indication = indication;
        this.paddingValues = paddingValues;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.dialogProperties = dialogProperties;
        this.value = value;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // Re-invokes the wrapped composable with its captured arguments on recomposition
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 is set in every branch before updateChangedFlags, e.g. a stored changed of
                // 4 becomes 5 before the update.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImReadinessChecker.ItemListLayout(this.modifier, (LazyListState) this.source, (PaddingValues) this.state, (androidx.compose.foundation.layout.Arrangement.Horizontal) this.arrangement, (androidx.compose.ui.Alignment.Vertical) this.indication, (FlingBehavior) this.paddingValues, this.enabled, (String) this.contentDescription, (ImmutableList) this.dialogProperties, (ImmutableList) this.value, composer, updatedChanged, this.changed1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int updatedChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The literal false fills LazyVerticalGrid's reverseLayout position, and enabled
                // fills its userScrollEnabled position.
                androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid((androidx.compose.foundation.lazy.grid.GridCells) this.source, this.modifier, (LazyGridState) this.state, (PaddingValues) this.indication, false, (androidx.compose.foundation.layout.Arrangement.Vertical) this.paddingValues, (androidx.compose.foundation.layout.Arrangement.Horizontal) this.arrangement, (androidx.compose.foundation.gestures.FlingBehavior) this.contentDescription, this.enabled, (androidx.compose.foundation.OverscrollEffect) this.dialogProperties, (Function1) this.value, composer2, updatedChanged2, this.changed1, 0);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int updatedChanged3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments are passed in the same order the kind 2 constructor takes them.
                CommonUtils.SurfaceContent((Function0) this.source, this.modifier, this.enabled, (Shape) this.state, (ContainerColors) this.arrangement, (androidx.compose.foundation.BorderStroke) this.indication, (PaddingValues) this.paddingValues, (TextStyle) this.contentDescription, (androidx.compose.foundation.interaction.MutableInteractionSource) this.dialogProperties, (ComposableLambda) this.value, composer3, updatedChanged3, this.changed1);
                return Unit.INSTANCE;
        }
    }
}
