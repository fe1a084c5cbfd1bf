/*
 * Reacts to view-tree layout passes for several unrelated targets, chosen by kind. Kinds 0 and 3
 * and the deal-holder default unregister themselves after acting, so they run once per
 * registration; kind 0 first waits until the view has a width. Kinds 1, 2 and 4 stay registered
 * and check on every pass whether their popup's anchor is still shown. They dismiss the popup when
 * it is not and call show again when it is. Private state of popups and spinners is read through
 * LibraryMembers by field or method name.
 */
package app.compose.content;

import app.device2.AppUtils;
import app.internals.LibraryMembers;
import binding.RecommendSuperDealItemBinding;
import app.decoration.GridSpacingItemDecoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.MenuPopupWindow;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.RecommendSuperDealItem;
import com.ebay.kr.main.domain.search.result.viewholders.deal.RecommendSuperDealViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Chooses the branch in onGlobalLayout; target must match that branch's cast.
     */
    public final int kind;
    public final Object target;

    public GlobalLayoutCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                View view = (View) this.target;
                // A zero width means the view is not measured yet, so the listener waits for the
                // next pass. After that the measured size, say 320 by 48, is pinned into the
                // layout params.
                if (view.getMeasuredWidth() != 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    view.getLayoutParams().width = view.getMeasuredWidth();
                    view.getLayoutParams().height = view.getMeasuredHeight();
                }
                break;
            case 1:
                ShowableListMenu menuHost = (ShowableListMenu) this.target;
                if (menuHost.isShowing()) {
                    // Entries of mShowingMenus are expected to expose a window field; an empty
                    // list does nothing.
                    List<Object> arrayList = LibraryMembers.get(menuHost, "mShowingMenus");
                    if (arrayList.size() > 0) {
                        Object panelEntry = arrayList.get(0);
                        // Only the first entry's modality is checked, and a modal menu is left
                        // alone.
                        if (!LibraryMembers.<MenuPopupWindow>get(panelEntry, "window").isModal()) {
                            View view2 = LibraryMembers.get(menuHost, "mShownAnchorView");
                            // A missing or hidden anchor dismisses the whole menu; otherwise every
                            // showing window is shown again against the current layout.
                            if (view2 == null || !view2.isShown()) {
                                menuHost.dismiss();
                            } else {
                                Iterator<Object> it = arrayList.iterator();
                                while (it.hasNext()) {
                                    LibraryMembers.<MenuPopupWindow>get(it.next(), "window").show();
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                ShowableListMenu dropDownPopup = (ShowableListMenu) this.target;
                // Does nothing while the popup is hidden or modal.
                if (!dropDownPopup.isShowing() || LibraryMembers.<MenuPopupWindow>get(dropDownPopup, "mPopup").isModal()) {
                    return;
                }
                View view3 = LibraryMembers.get(dropDownPopup, "mShownAnchorView");
                if (view3 == null || !view3.isShown()) {
                    dropDownPopup.dismiss();
                } else {
                    LibraryMembers.<MenuPopupWindow>get(dropDownPopup, "mPopup").show();
                }
                break;
            case 3:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                // Shows the spinner popup with its text direction and alignment only if it is not
                // already showing, then unregisters.
                if (!LibraryMembers.<Boolean>call(LibraryMembers.call(appCompatSpinner, "getInternalPopup"), "isShowing")) {
                    LibraryMembers.call(LibraryMembers.get(appCompatSpinner, "mPopup"), "show", appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                break;
            case 4:
                ListPopupWindow anchorPopup = (ListPopupWindow) this.target;
                // this$0 is read as the anchor view. The popup is dismissed when that view is
                // detached or has no visible area, and the visibility check also fills
                // mVisibleRect.
                View view4 = LibraryMembers.get(anchorPopup, "this$0");
                boolean attached = view4.isAttachedToWindow();
                Rect rect = LibraryMembers.get(anchorPopup, "mVisibleRect");
                if (!attached || !view4.getGlobalVisibleRect(rect)) {
                    anchorPopup.dismiss();
                    break;
                } else {
                    // Content width is recomputed before show so the popup fits its current
                    // contents.
                    LibraryMembers.call(anchorPopup, "computeContentWidth");
                    anchorPopup.show();
                    break;
                }
            default:
                RecommendSuperDealViewHolder recommendSuperDealViewHolder = (RecommendSuperDealViewHolder) this.target;
                RecyclerView recyclerView = ((RecommendSuperDealItemBinding) recommendSuperDealViewHolder.binding).recyclerView;
                // canScroll is true if the list can move in either direction.
                boolean canScroll = recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1);
                List items = ((app.listing.RecommendSuperDealItem) recommendSuperDealViewHolder.getItem()).data.getItems();
                // The scroll bar is only shown for more than two deals that can actually scroll.
                boolean showScrollBar = (items != null ? items.size() : 0) > 2 && canScroll;
                RecommendSuperDealItemBinding binding = (RecommendSuperDealItemBinding) recommendSuperDealViewHolder.binding;
                RecyclerView recyclerView2 = binding.recyclerView;
                recyclerView2.setHorizontalScrollBarEnabled(showScrollBar);
                AppUtils.configureRecycler(recyclerView2);
                // Pixel sizes are dp times the system density: at density 2.0 the 16 dp scroll-bar
                // space is 32 px, and it is 0 without a scroll bar.
                int scrollBarSpace = (int) ((showScrollBar ? (float) 16 : 0) * Resources.getSystem().getDisplayMetrics().density);
                app.listing.RecommendSuperDealItem model = (app.listing.RecommendSuperDealItem) recommendSuperDealViewHolder.getItem();
                RecommendSuperDealItem.DealType gallery = RecommendSuperDealItem.DealType.Gallery;
                // The next three spacings are nonzero only for the Gallery deal type: 4, 4 and 16
                // dp.
                int spacing1 = (int) ((model.dealType == gallery ? (float) 4 : 0) * Resources.getSystem().getDisplayMetrics().density);
                int spacing2 = (int) ((((app.listing.RecommendSuperDealItem) recommendSuperDealViewHolder.getItem()).dealType == gallery ? (float) 4 : 0) * Resources.getSystem().getDisplayMetrics().density);
                int spacing3 = (int) ((((app.listing.RecommendSuperDealItem) recommendSuperDealViewHolder.getItem()).dealType == gallery ? (float) 16 : 0) * Resources.getSystem().getDisplayMetrics().density);
                // A new decoration is added each time this branch runs; the listener removal below
                // limits that to once per registration.
                recyclerView2.addItemDecoration(new GridSpacingItemDecoration(scrollBarSpace, spacing1, spacing2, 0, spacing3, 16, 0, 2));
                if (((app.listing.RecommendSuperDealItem) recommendSuperDealViewHolder.getItem()).dealType == gallery) {
                    // Gallery lists get 24 dp of bottom padding with a scroll bar and 16 dp
                    // without.
                    binding.layout.setPadding(0, 0, 0, (int) ((showScrollBar ? (float) 24 : 16) * Resources.getSystem().getDisplayMetrics().density));
                }
                recommendSuperDealViewHolder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
        }
    }
}
