/*
 * Reserves space for and paints horizontal dividers between home sections in a RecyclerView.
 * getItemOffsets and onDraw both find the ItemListAdapter behind the list, unwrapping a
 * ConcatAdapter when one is set. Both also ask isSpacedAfter whether an item gets a divider, so
 * the reserved gap and the painted bar follow one rule and one height. Gallery and business-slot
 * items take their offsets from a separate spacing decoration instead.
 */
package com.ebay.kr.main.domain.home.content.section;

import app.diff2.ItemListAdapter;
import app.diff2.DiffableItem;
import app.gallery.impression.BaseGalleryItem;
import app.home.model2.ContentTyped;
import app.home.model2.Exposable;
import app.home.model2.HomeMX2BusinessSlotViewData;
import decoration.SpacingItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SectionItemDecoration extends app.home.decor.SectionItemDecoration
{
    /**
     * Paint for the divider bars, built from the fragment on first use.
     */
    public final Lazy dividerPaint;
    /**
     * Divider thickness, read as a Number; it serves both as the bottom offset and as the painted
     * bar's height, so the bar exactly fills the reserved gap.
     */
    public final Lazy dividerHeight;
    /**
     * Supplies offsets for gallery and business-slot items in place of the divider gap.
     */
    public final SpacingItemDecoration spacing;
    
    /**
     * The lazy values are not resolved here, only on the first layout or draw pass that needs
     * them.
     */
    public SectionItemDecoration(final ContentFragment fragment) {
        super(3);
        this.dividerPaint = LazyKt.lazy(new ContentFragmentSupplier(fragment, 4));
        this.dividerHeight = LazyKt.lazy(new ServiceProvider(18));
        this.spacing = new SpacingItemDecoration(2, 0, 0, 30);
    }
    
    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // For a ConcatAdapter, the ItemListAdapter found in its adapters is used. If none is found,
        // if the list is null, or if the adapter is not a ConcatAdapter, the RecyclerView's own adapter is cast,
        // and it must be an ItemListAdapter or ClassCastException is thrown.
        final ConcatAdapter wrapperAdapter = (ConcatAdapter)((adapter instanceof ConcatAdapter) ? adapter : null);
        ItemListAdapter itemListAdapter;
        if (wrapperAdapter != null) {
            final List adapters = wrapperAdapter.getAdapters();
            if (adapters != null) {
                final Iterable iterable = (Iterable)adapters;
                final ArrayList itemListAdapters = new ArrayList();
                for (final Object candidate : iterable) {
                    if(candidate instanceof ItemListAdapter)
                    	itemListAdapters.add(candidate);
                }
                itemListAdapter = (ItemListAdapter)kotlin.collections.CollectionsKt.first(itemListAdapters);
                if (itemListAdapter == null) {
                    itemListAdapter = (ItemListAdapter)recyclerView.getAdapter();
                }
            }
            else {
                itemListAdapter = (ItemListAdapter)recyclerView.getAdapter();
            }
        }
        else {
            itemListAdapter = (ItemListAdapter)recyclerView.getAdapter();
        }
        final ItemListAdapter resolvedAdapter = itemListAdapter;
        // The view's position in the RecyclerView's adapter is used directly as the index into the
        // resolved adapter.
        final int position = recyclerView.getChildAdapterPosition(view);
        final DiffableItem itemAt = resolvedAdapter.getItemAt(position);
        // Gallery items and business-slot items skip to the spacing decoration below; every other
        // item gets only a bottom gap, and only when isSpacedAfter allows it.
        if (!(itemAt instanceof BaseGalleryItem)) {
            if (!(itemAt instanceof HomeMX2BusinessSlotViewData)) {
                if (isSpacedAfter(resolvedAdapter, position)) {
                    // Only the bottom edge is set; the other offsets stay as the caller passed
                    // them.
                    outRect.bottom = ((Number)this.dividerHeight.getValue()).intValue();
                }
                return;
            }
        }
        this.spacing.getItemOffsets(outRect, view, recyclerView, state);
    }
    
    /**
     * Paints beneath the children, so a bar drawn into the gap sits under any item content that
     * overlaps it.
     */
    @Override
    public void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final ConcatAdapter wrapperAdapter = (ConcatAdapter)((adapter instanceof ConcatAdapter) ? adapter : null);
        ItemListAdapter itemListAdapter;
        if (wrapperAdapter != null) {
            final List adapters = wrapperAdapter.getAdapters();
            if (adapters != null) {
                final Iterable iterable = (Iterable)adapters;
                final ArrayList itemListAdapters = new ArrayList();
                for (final Object candidate : iterable) {
                    if(candidate instanceof ItemListAdapter)
                    	itemListAdapters.add(candidate);
                }
                itemListAdapter = (ItemListAdapter)kotlin.collections.CollectionsKt.first(itemListAdapters);
                if (itemListAdapter == null) {
                    itemListAdapter = (ItemListAdapter)recyclerView.getAdapter();
                }
            }
            else {
                itemListAdapter = (ItemListAdapter)recyclerView.getAdapter();
            }
        }
        else {
            itemListAdapter = (ItemListAdapter)recyclerView.getAdapter();
        }
        final ItemListAdapter resolvedAdapter = itemListAdapter;
        // Only attached children are visited, so bars are painted just for items currently laid
        // out.
        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            final View childAt = recyclerView.getChildAt(i);
            // getChildAt returns null only for an index outside the child range, which the loop
            // bound rules out; such a case is reported as out of bounds.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (isSpacedAfter(resolvedAdapter, recyclerView.getChildAdapterPosition(childAt))) {
                // The cast assumes RecyclerView layout params, which carry the margins read next.
                final ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)childAt.getLayoutParams();
                // The bar starts below the bottom margin: with a child bottom of 500, a margin of
                // 10 and a height of 2, it covers y 510 to 512 across the child's width.
                final int top = childAt.getBottom() + layoutParams.bottomMargin;
                final int bottom = ((Number)this.dividerHeight.getValue()).intValue() + top;
                canvas.drawRect((float)childAt.getLeft(), (float)top, (float)childAt.getRight(), (float)bottom, (Paint)this.dividerPaint.getValue());
            }
        }
    }
    
    /**
     * Draws nothing above the items; all divider painting happens in onDraw.
     */
    @Override
    public void onDrawOver(final Canvas canvas, final RecyclerView recyclerView) {
    }
    
    // Whether a divider is drawn below the item at the given position.
    public static boolean isSpacedAfter(final ItemListAdapter itemListAdapter, final int position) {
        // A negative position, such as RecyclerView.NO_POSITION for a view not bound to the
        // adapter, never gets a divider.
        if (position <= -1) {
            return false;
        }
        final DiffableItem itemAt = itemListAdapter.getItemAt(position);
        final ContentTyped contentTyped = itemAt instanceof ContentTyped ? (ContentTyped) itemAt : null;
        if (contentTyped != null) {
            final ContentType contentType = contentTyped.getContentType();
            // For typed content the type alone decides: the listed banner, notice, thumbnail and
            // gallery types get no divider, and every other type gets one regardless of
            // isDividerVisible.
            switch (contentType) {
                case BannerNoticeA:
                case BannerNoticeB1:
                case BannerNoticeB2:
                case BannerNoticeB3:
                case BannerNoticeC1:
                case BannerNoticeC2:
                case BannerNoticeC3:
                case BannerA1:
                case BannerA2:
                case BannerA3:
                case ServiceNoticeWelmeTecB:
                case ServiceNoticeSmileFreshA:
                case ThumbnailC:
                case ItemGalleryX3J:
                case ItemGalleryCombinationA: {
                    return false;
                }
                default: {
                    return true;
                }
            }
        }
        // Items without a content type fall back to their own isDividerVisible flag; items that
        // are neither typed nor exposable get no divider.
        final Exposable exposable = itemAt instanceof Exposable ? (Exposable) itemAt : null;
        return exposable != null && exposable.isDividerVisible();
    }
}
