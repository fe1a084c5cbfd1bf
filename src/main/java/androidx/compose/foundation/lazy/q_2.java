/*
 * Builds measured entries for a list layout on demand. Given an index and child constraints, it
 * looks up the item's key and content type through the stored n_2 provider and measures placeables
 * with the inherited measurePlaceables. It then wraps these in a v_2 together with layout settings
 * fixed at construction. createItem overrides the base method and forwards to measureItem, which
 * does the work.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.I_2;
import androidx.compose.foundation.lazy.layout.T_2;
import androidx.compose.foundation.lazy.layout.U_2;
import androidx.compose.ui.unit.LayoutDirection;

import constraints.ConstraintsFactory;
import constraints.PackedConstraints;
import measure.ItemProviderBase;

import java.util.List;

public final class q_2 extends ItemProviderBase {
    public final boolean reverseLayout;
    public final T_2 measureScope;
    public final int lastIndex;
    public final int spacing;
    public final androidx.compose.ui.Alignment.Horizontal horizontalAlignment;
    public final androidx.compose.ui.Alignment.Vertical verticalAlignment;
    public final boolean isVertical;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long contentOffset;
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final n_2 itemsProvider;
    /**
     * Holds the same scope object as measureScope; measureItem measures with this one and reads
     * the layout direction through the other.
     */
    public final T_2 measureScopeCopy;
    /**
     * Packed Constraints built once in the constructor; measureItem does not read it and uses the
     * childConstraints it is given instead.
     */
    public final long constraints;

    public q_2(long parentConstraints, boolean reverseLayout, n_2 itemsProvider, T_2 measureScope, int lastIndex, int spacing, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.ui.Alignment.Vertical verticalAlignment, boolean isVertical, int beforeContentPadding, int afterContentPadding, long contentOffset, androidx.compose.foundation.lazy.LazyListState state) {
        super(6);
        this.reverseLayout = reverseLayout;
        this.measureScope = measureScope;
        this.lastIndex = lastIndex;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.isVertical = isVertical;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.contentOffset = contentOffset;
        this.state = state;
        this.itemsProvider = itemsProvider;
        this.measureScopeCopy = measureScope;
        // The axis limits depend on reverseLayout: when true the width is capped at the parent's
        // maxWidth and the height is left at 0x7FFFFFFF, and when false the reverse holds; both
        // minimums are 0.
        int maxWidth = reverseLayout ? PackedConstraints.maxWidth(parentConstraints) : 0x7FFFFFFF;
        int maxHeight = !reverseLayout ? PackedConstraints.maxHeight(parentConstraints) : 0x7FFFFFFF;
        this.constraints = ConstraintsFactory.create(0, maxWidth, 0, maxHeight, 5);
    }

    @Override
    public final U_2 createItem(int index, int ignoredStart, int ignoredEnd, long childConstraints) {
        return measureItem(index, childConstraints);
    }

    public final v_2 measureItem(int index, long childConstraints) {
        n_2 provider = this.itemsProvider;
        // The key comes from provider.b and the content type from provider.b.j for the same index,
        // and both are passed into the v_2.
        Object key = provider.b(index);
        Object contentType = provider.b.j(index);
        List placeables = measurePlaceables(this.measureScopeCopy, index, childConstraints);
        // No trailing spacing for index lastIndex - 1: with lastIndex 10 and spacing 8, index 9
        // gets 0 and every other index gets 8.
        int spacingAfter = index == this.lastIndex - 1 ? 0 : this.spacing;
        LayoutDirection layoutDirection = this.measureScope.b.getLayoutDirection();
        // The animator is read from state.o on each call, so each v_2 gets the instance current at
        // measure time.
        I_2 animator = this.state.o;
        return new v_2(index, placeables, this.reverseLayout, this.horizontalAlignment, this.verticalAlignment, layoutDirection, this.isVertical, this.beforeContentPadding, this.afterContentPadding, spacingAfter, this.contentOffset, key, contentType, animator, childConstraints);
    }
}
