/*
 * Another Function1 chosen by kind. Kind 0 constrains an element according to the related item's
 * display type ordinal, and kind 1 builds a Medium ThumbnailViewHolder from a
 * ProductListViewHolder. Any other kind records the tallest measured height for each lazy item key
 * into a MutableState. The four Object fields hold different types per kind, set only by the casts
 * in invoke, and the second constructor always gives kind 0.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;

import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ProductListViewHolder;
import com.ebay.kr.mage.ui.widget.compose.lazy.LazyKeyProvider;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleClickHandler;
import com.ralmelix.gds.component.model.ThumbnailViewData;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import app.entity.VipRelatedItemUiData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.vip.ui.ThumbnailViewHolder;

import java.util.Set;
import app.compose.jvm.ConstraintLayoutJvm;
import app.compose.jvm.DpJvm;

public final class RelatedItemsLayout implements Function1 {
    /**
     * Kind 0: the VipRelatedItemUiData; kind 1: the ProductListViewHolder; other kinds: the Set of
     * keys already measured.
     */
    public final Object source;
    public final Object item;

    /**
     * Kind 0: the reference whose start the element's end links to; kind 1: the first click
     * handler; other kinds: the Density used to convert pixels to Dp.
     */
    public final Object first;
    /**
     * Kind 0: an optional Function0 whose presence decides the end anchor; kind 1: the second
     * click handler; other kinds: the MutableState that holds the largest height.
     */
    public final Object second;

    public final int kind;

    public RelatedItemsLayout(Object source, Object item, Object first, Object second, int kind) {
        this.kind = kind;
        this.source = source;
        this.item = item;
        this.first = first;
        this.second = second;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.constraintlayout.compose.ConstrainScope scope = (androidx.constraintlayout.compose.ConstrainScope) obj;
                RelatedItemDisplayType relatedItemDisplayType = ((VipRelatedItemUiData) this.source).displayType;
                int ordinal = relatedItemDisplayType.ordinal();
                androidx.constraintlayout.compose.VerticalAnchorable startAnchor = scope.getStart();
                ConstrainedLayoutReference itemReference = (ConstrainedLayoutReference) this.item;
                HorizontalAnchorable topAnchor = scope.getTop();
                androidx.constraintlayout.compose.VerticalAnchorable endAnchor = scope.getEnd();
                ConstrainedLayoutReference parent = scope.getParent();
                switch (ordinal) {
                    // Ordinal 0 places the element after the item reference's end with 16 as the
                    // margin and fills the width between its start and end anchors.
                    case 0:
                        float margin = 16;
                        ConstraintLayoutJvm.linkTo(startAnchor, itemReference.getEnd(), margin, 4);
                        // With a non-null callback, the end stops at first's start with 8; with
                        // null, it runs to the parent's end with 16.
                        if (((Function0) this.second) != null) {
                            ConstraintLayoutJvm.linkTo(endAnchor, ((ConstrainedLayoutReference) this.first).getStart(), 8, 4);
                        } else {
                            ConstraintLayoutJvm.linkTo(endAnchor, parent.getEnd(), margin, 4);
                        }
                        ConstraintLayoutJvm.linkTo(topAnchor, parent.getTop(), 0.0f, 6);
                        ConstraintLayoutBaseScope.HorizontalAnchor parentBottom = parent.getBottom();
                        ConstraintLayoutJvm.linkTo(scope.getBottom(), parentBottom, 0.0f, 6);
                        scope.setWidth(Dimension.Companion.getFillToConstraints());
                        scope.setHeight(Dimension.Companion.getWrapContent());
                        break;
                    case 2:
                    case 3:
                        // Ordinals 2 and 3 place the element below the item reference with 6 and
                        // span it from the parent's start to its end, with 4 at the end.
                        ConstraintLayoutJvm.linkTo(topAnchor, itemReference.getBottom(), 6, 4);
                        ConstraintLayoutJvm.linkTo(startAnchor, parent.getStart(), 0.0f, 6);
                        ConstraintLayoutJvm.linkTo(endAnchor, parent.getEnd(), 4, 4);
                        scope.setWidth(Dimension.Companion.getFillToConstraints());
                        scope.setHeight(Dimension.Companion.getWrapContent());
                        break;
                    default:
                        // Other ordinals, 1 included, use 8 below the item, 2 at the start and 16
                        // at the end.
                        ConstraintLayoutJvm.linkTo(topAnchor, itemReference.getBottom(), 8, 4);
                        ConstraintLayoutJvm.linkTo(startAnchor, parent.getStart(), 2, 4);
                        ConstraintLayoutJvm.linkTo(endAnchor, parent.getEnd(), 16, 4);
                        scope.setWidth(Dimension.Companion.getFillToConstraints());
                        scope.setHeight(Dimension.Companion.getWrapContent());
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                ViewGroup group = (ViewGroup) obj;
                // Same holder construction as RelatedItemViewFactory kind 2, except that the
                // lifecycle owner is read from a ProductListViewHolder.
                return new ThumbnailViewHolder(group, ThumbnailViewData.Size.Medium,
                        ((ProductListViewHolder) this.source).lifecycleOwner,
                        (DetailViewModel) this.item,
                        (StaticModuleClickHandler) this.first,
                        (StaticModuleClickHandler) this.second, 12);
            default:
                // Only the low 32 bits of the packed size are used, as an int pixel height that is
                // converted to Dp with the stored Density.
                long packedSize = app.compose.jvm.LayoutJvm.packedSize(obj);
                LazyKeyProvider keyProvider = (LazyKeyProvider) this.item;
                Object key = keyProvider.getKey();
                Set measuredKeys = (Set) this.source;
                // Each key is measured once; the tallest height seen so far is kept in the state.
                if (!measuredKeys.contains(key)) {
                    // For example, items measuring 120, 140 and 130 dp leave the state at 140, and
                    // a later 200 for the first key is ignored because that key is already in the
                    // set.
                    float height = DpJvm.toDp((Density) this.first, (int) (packedSize & 0xffffffffL));
                    MutableState maxHeight = (MutableState) this.second;
                    if (DpJvm.compareTo(height, DpJvm.value(maxHeight.getValue())) > 0) {
                        maxHeight.setValue(DpJvm.box(height));
                    }
                    // The key is read from the provider again instead of reusing key, so both
                    // reads must agree for the contains check above to skip repeat measurements.
                    measuredKeys.add(keyProvider.getKey());
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the field order: itemReference goes to item, the Function0
     * to second and the last reference to first.
     */
    public RelatedItemsLayout(VipRelatedItemUiData source, ConstrainedLayoutReference itemReference, Function0 second, ConstrainedLayoutReference first) {
        this.kind = 0;
        this.source = source;
        this.item = itemReference;
        this.second = second;
        this.first = first;
    }
}
