/*
 * Captures the arguments of one ImUtilsKt.ArrangedImageBox call and replays them when invoked with
 * a composer, acting as that composable's restart lambda. The constructor stores its ten arguments
 * unchanged, though most field names do not match the parameters they receive. invoke passes the
 * values back in constructor order, so a new argument must be added at the same position in both
 * places.
 */
package app.compose.content;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import kotlin.Unit;

public final class ChunkMeasureLambda implements Function2 {
    public final ImmutableList content;
    public final int itemCount;
    public final float weight;
    public final float spacing;
    public final Alignment.Horizontal modifier;
    public final Alignment.Vertical arrangement;
    public final Modifier contentPadding;
    public final ComposableLambdaImpl itemContent;
    public final int maxItems;
    public final int flags;

    public ChunkMeasureLambda(ImmutableList bannerItemList, int i, float f, float f2, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment, Modifier modifier, ComposableLambdaImpl composableLambda, int i2, int i3) {
        this.content = bannerItemList;
        this.itemCount = i;
        this.weight = f;
        this.spacing = f2;
        this.modifier = horizontalAlignment;
        this.arrangement = verticalAlignment;
        this.contentPadding = modifier;
        this.itemContent = composableLambda;
        this.maxItems = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and dereferenced, so a null or non-Integer value fails
        // here; its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // maxItems carries the caller's changed flags; the low bit is set before
        // updateChangedFlags, and flags goes through untouched as the final argument.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.maxItems | 1);
        ImmutableList content = this.content;
        ComposableLambdaImpl itemContent = this.itemContent;
        int flags = this.flags;
        ImUtilsKt.ArrangedImageBox(content, this.itemCount, this.weight, this.spacing, this.modifier, this.arrangement, this.contentPadding, itemContent, composer, iUpdateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
