/*
 * Concrete data binding for an event banner section that maps ten view slots and wires two click
 * dispatchers. On each rebind it shows the toggle icon only for the BannerA1 content type and
 * writes the content title into the subtitle view. Setters OR bits into dirtyFlags under the lock
 * and call requestRebind, and executeBindings clears the word atomically before acting on bit
 * masks. onItemClick routes root clicks to showing an EventBannerFragment, and toggle clicks to
 * pausing or resuming the holder's auto scroll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.BannerListItem;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.main.domain.home.content.section.manager.banner.EventBannerFragment;
import com.ebay.kr.main.domain.home.content.section.viewholder.BannerSectionViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class EventBannerBinding extends ContentSectionBinding implements OnItemClickHandler {
    /**
     * Maps view ids to binding slots; the static block at the end fills it before any instance is
     * built.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    public final ClickDispatcher bannerClickListener;
    public final ClickDispatcher toggleClickListener;
    /**
     * Dirty bits: 8 is a full rebind and 4 follows setContentType. Bit 1 is tested together with 8
     * before the title is written.
     */
    public long dirtyFlags = -1L;

    public EventBannerBinding(View view) {
        // Ten binding slots; the private constructor casts the returned array by index.
        this(view, ViewDataBinding.mapBindings(view, 10, null, ID_INDEX_MAP));
    }

    private EventBannerBinding(View view, Object[] bindings) {
        super(null, view, (ViewPager2) bindings[6], (AppCompatButton) bindings[4], (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[2]);
        this.eventBannerToggleButton.setTag(null);
        this.icToggle.setTag(null);
        this.root.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        // Source id 1 belongs to the root and id 2 to the toggle button, matching the branches in
        // onItemClick.
        this.bannerClickListener = new ClickDispatcher(this, 1, 0);
        this.toggleClickListener = new ClickDispatcher(this, 2, 0);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 overlaps every mask executeBindings tests (9, 12 and 8), so one invalidation
            // refreshes listeners, icon and title.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setContentType(ContentType contentType) {
        this.contentType = contentType;
        synchronized (this) {
            // Bit 4 lies only in mask 12, so a type change re-evaluates the toggle icon and leaves
            // the title alone.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(250);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Cleared inside the same lock as the read, so a concurrent setter's bit survives into
            // the next pass.
            this.dirtyFlags = 0L;
        }

        String contentTitle = this.contentTitle;
        ContentType contentType = this.contentType;
        // Mask 9 pairs bit 1 with the full-rebind bit for the title; mask 12 pairs bit 4 with it
        // for the toggle icon.
        long titleDirty = flags & 9L;
        long typeDirty = flags & 12L;
        boolean toggleVisible = false;
        // Any type other than BannerA1, including null, leaves the toggle icon hidden.
        if (typeDirty != 0L && contentType == ContentType.BannerA1) {
            toggleVisible = true;
        }

        // Listeners are installed only on a full invalidation, not on every rebind.
        if ((flags & 8L) != 0L) {
            this.eventBannerToggleButton.setOnClickListener(this.toggleClickListener);
            this.root.setOnClickListener(this.bannerClickListener);
        }

        if (typeDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.icToggle, toggleVisible);
        }

        // An unchanged title is not rewritten; a null contentTitle is passed straight to the
        // adapter.
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, contentTitle);
        }
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Source 1 is the root and 2 the toggle button; any other id, or a null viewHolder, does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BannerSectionViewHolder holder = this.viewHolder;
                if (holder != null) {
                    // The flag is inverted before the branch, so paused holds the state before
                    // this click. A running banner is stopped and gets the first description
                    // string; a paused one is restarted and gets the second.
                    boolean paused = holder.autoScrollPaused;
                    holder.autoScrollPaused = !paused;
                    View toggleButton = holder.binding.eventBannerToggleButton;
                    View itemView = holder.itemView;
                    String description;
                    if (!paused) {
                        holder.stopAutoScroll();
                        description = itemView.getContext().getString(2131886157);
                    } else {
                        holder.startAutoScroll();
                        description = itemView.getContext().getString(2131886156);
                    }
                    // Keeps the toggle button's accessibility description in step with the new
                    // scroll state.
                    toggleButton.setContentDescription(description);
                    return;
                }
            }
        } else {
            BannerSectionViewHolder holder = this.viewHolder;
            if (holder != null) {
                BannerListItem item = (BannerListItem) holder.getItem();
                ContentType type = ContentType.BannerA1;
                // Only an item whose templateCode is BannerA1 opens the event banner fragment;
                // other templates ignore the click.
                if (item.templateCode == type) {
                    new ArrayList<>().addAll((Collection) ((BannerListItem) holder.getItem()).items);
                    List items = ((BannerListItem) holder.getItem()).items;
                    // Stores the item list on the holder's view model before showing the fragment
                    // with the tag EVENT_BANNER_ITEM.
                    holder.homeViewModel.eventBanners = items;
                    new EventBannerFragment().show(holder.fragmentManager, "EVENT_BANNER_ITEM");
                }
            }
        }
    }

    static {
        // Registers five view ids at slots 5 to 9; only slots 6 and 8 of these are cast by the
        // constructor.
        ID_INDEX_MAP.put(2131362115, 5);
        ID_INDEX_MAP.put(2131361952, 6);
        ID_INDEX_MAP.put(2131362727, 7);
        ID_INDEX_MAP.put(2131364498, 8);
        ID_INDEX_MAP.put(2131364476, 9);
    }
}
