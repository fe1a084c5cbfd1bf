/*
 * Shows a bundle of navigation links split into pages of a view pager. Each bind cuts the bundle's
 * items into pages of pageSize links and stores them in pageMap by page index. It then sets the
 * indicator's page total and point count, installs a new pager adapter built from this holder and
 * replaces the page-change listener. Last, it sizes the pager by item count.
 */
package app.search.viewholder;

import app.diff2.DiffableItem;
import app.listing.TrackedLinkData;
import app.listing.SimpleNavigationItem;
import app.listing.SimpleNavigationPageItem;
import app.ui.binding.LpSimpleNavigationBinding;
import app.ui.binding.PagerBinding2;

import android.view.ViewGroup;

import com.ebay.kr.mage.ui.widget.ViewPagerPointView;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class PagedSectionViewHolder extends BaseResultViewHolder {
    /**
     * Page index to the list copied from pageBuffer when that page closed, rebuilt on each bind.
     */
    public final HashMap pageMap;
    /**
     * Collects the items of the page being built; cleared each time a page is closed.
     */
    public final ArrayList pageBuffer;
    public final SrpViewModel viewModel;
    public int itemCount;
    public int pageSize;
    public final Lazy pagerBinding;
    private PageChangeListener2 pageChangeListener;

    @Override
    public void bindData(final DiffableItem diffableItem) {
        final SimpleNavigationItem bundlePageItem = (SimpleNavigationItem) diffableItem;
        final Object value = this.pagerBinding.getValue();
        if (value != null) {
            final PagerBinding2 pagerBinding2 = (PagerBinding2) value;
            // itemCount restarts at zero on each bind, and pageMap is cleared so only the
            // pages of the current bundle remain.
            this.itemCount = 0;
            this.pageMap.clear();
            this.pageSize = bundlePageItem.data.getPageSize();
            final List items = bundlePageItem.data.getItems();
            if (items != null) {
                int n = 0;
                for (final Object item : items) {
                    final int next = n + 1;
                    // Guard against the index wrapping past Integer.MAX_VALUE, in the form
                    // Kotlin's indexed loop uses.
                    if (n < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final TrackedLinkData actionLink = (TrackedLinkData) item;
                    ++this.itemCount;
                    this.pageBuffer.add(new SimpleNavigationPageItem(actionLink));
                    final int size = this.pageSize;
                    // Close a page when it is full or the last item has been added
                    if (n % size == size - 1 || n == bundlePageItem.data.getItems().size() - 1) {
                        this.pageMap.put(n / this.pageSize, CollectionsKt.toList(this.pageBuffer));
                        this.pageBuffer.clear();
                    }
                    n = next;
                }
            }
            final LpSimpleNavigationBinding navigationBinding = (LpSimpleNavigationBinding) pagerBinding2;
            // The page total uses dirty bit 2, separate from the current-index bit 4 that the
            // page-change listener sets.
            navigationBinding.indexTotal = this.pageMap.size();
            synchronized (navigationBinding) {
                navigationBinding.dirtyFlags |= 2L;
            }
            navigationBinding.notifyPropertyChanged(202);
            navigationBinding.requestRebind();
            final ViewPagerPointView pointView = pagerBinding2.pointView;
            pointView.leftMarginDp = 2.0f;
            pointView.rightMarginDp = 2.0f;
            pointView.pointCount = this.pageMap.size();
            pointView.selectedResId = 2131231801;
            pointView.unselectedResId = 2131231800;
            // The indicator starts on the first page.
            pointView.setSelection(0);
            final ItemPagerAdapter pagerAdapter = new ItemPagerAdapter(this);
            pagerBinding2.pager.setAdapter(pagerAdapter);
            // The old listener is removed first so that rebinding a recycled holder does not leave
            // several listeners updating the indicator.
            if (this.pageChangeListener != null) {
                pagerBinding2.pager.removeOnPageChangeListener(this.pageChangeListener);
            }
            this.pageChangeListener = new PageChangeListener2(this, pagerBinding2);
            pagerBinding2.pager.addOnPageChangeListener(this.pageChangeListener);
            final int itemCount = this.itemCount;
            int n2;
            // Pager height steps with item count: one dimension up to 2 items, another up to 4,
            // and a third above that.
            if (itemCount <= 2) {
                n2 = this.itemView.getContext().getResources().getDimensionPixelSize(2131165418);
            }
            else if (itemCount <= 4) {
                n2 = this.itemView.getContext().getResources().getDimensionPixelSize(2131165419);
            }
            else {
                n2 = this.itemView.getContext().getResources().getDimensionPixelSize(2131165420);
            }
            pagerBinding2.pager.getLayoutParams().height = n2;
        }
    }

    public PagedSectionViewHolder(final ViewGroup viewGroup, final SrpViewModel viewModel) {
        super(viewGroup, 2131558713);
        this.viewModel = viewModel;
        this.pageBuffer = new ArrayList();
        this.pageMap = new HashMap();
        this.pagerBinding = LazyKt.lazy(new LazyViewFactory(this, 25));
    }
}
