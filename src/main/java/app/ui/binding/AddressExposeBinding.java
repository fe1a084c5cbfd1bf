/*
 * Concrete data binding for an address-expose section that maps twelve view slots, wires three
 * click dispatchers, and turns the selected flag, the holder listener and the section model into
 * badge visibility, address-row visibility and click listeners. Setters OR bits into dirtyFlags
 * under the instance lock and call requestRebind. executeBindings takes and clears those bits
 * atomically, then updates only the views whose mask overlaps them. Clicks on the wired views come
 * back through onItemClick with the dispatcher's source id and are forwarded to the listener.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.delivery.viewholder.DeliveryBannerViewHolder;
import app.home.model2.SmileFreshArrivalNotice;
import app.home.model2.TimeTable;
import app.home.model2.UserAddressInfo;
import com.ebay.kr.main.domain.home.content.section.viewholder.service.AddressExposeCommonType;
import androidx.media3.common.audio.AppUiUtils;

public final class AddressExposeBinding extends ToggleSectionBinding implements OnItemClickHandler {
    /**
     * Maps view ids to slot indices in the array mapBindings returns; the static block at the end
     * fills it during class initialization, so it is complete before any constructor runs.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    public final ConstraintLayout addressLayout;
    public final ClickDispatcher editClickListener;
    public final ClickDispatcher removeClickListener;
    public final ClickDispatcher selectClickListener;
    public ClickListenerHolder clickListener;
    /**
     * Dirty-bit word: 8 means a full rebind, 2 follows setSelected, bits 1 and 4 gate the listener
     * and section-model work in executeBindings, and 16 to 128 are scratch bits set only on the
     * local copy there. It starts at -1, but the constructor's invalidateAll narrows it to 8.
     */
    public long dirtyFlags = -1L;

    public AddressExposeBinding(View view) {
        // Twelve is the number of binding slots; mapBindings walks the view tree and fills the
        // array that the private constructor then casts by index.
        this(view, ViewDataBinding.mapBindings(view, 12, null, ID_INDEX_MAP));
    }

    private AddressExposeBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6],
                (ConstraintLayout) bindings[5], (View) bindings[10], (RecyclerView) bindings[11],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        // Clears the tags the layout carried for the binding framework on each kept view, then
        // setRootTag attaches this binding to the root view.
        this.addressExposeBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.addressLayout = (ConstraintLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.titleText.setTag(null);
        this.sectionSubtitleText.setTag(null);
        this.setRootTag(view);
        // Each dispatcher carries a source id (2 for the address row, 1 for the title, 3 for the
        // subtitle) that onItemClick switches on to pick the listener method.
        this.editClickListener = new ClickDispatcher(this, 2, 0);
        this.removeClickListener = new ClickDispatcher(this, 1, 0);
        this.selectClickListener = new ClickDispatcher(this, 3, 0);
        // Sets bit 8 so the first executeBindings installs the click listeners and evaluates every
        // visibility.
        this.invalidateAll();
    }

    @Override
    public final ConstraintLayout getAddressLayout() {
        return addressLayout;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 8 overlaps each tested mask (9, 10, 12 and 8), so it
            // alone forces every branch of the next pass.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means no setter has marked anything since the last executeBindings cleared the
            // word.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 2 lies only in mask 10, so a selection change recomputes badge visibility and
            // nothing else.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(143);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DeliveryBannerViewHolder listener = this.listener;
        Boolean selected = this.selected;
        SmileFreshArrivalNotice sectionModel = this.sectionModel;
        AddressExposeCommonType noType = null;
        ClickListenerHolder badgeClickListener;
        // The badge listener is created once and then only retargeted.
        if ((flags & 9L) != 0L && listener != null) {
            badgeClickListener = this.clickListener;
            if (badgeClickListener == null) {
                badgeClickListener = new ClickListenerHolder(21);
                this.clickListener = badgeClickListener;
            }
            badgeClickListener.target = listener;
        } else {
            badgeClickListener = null;
        }

        boolean layoutVisible = false;
        // safeUnbox turns a null selected into false, so the badge is hidden when no value was
        // ever set.
        boolean badgeVisible = (flags & 10L) != 0L ? safeUnbox(selected) : false;
        long modelDirty = flags & 12L;
        boolean urlEmpty;
        if (modelDirty != 0L) {
            TimeTable timetable;
            if (sectionModel != null) {
                timetable = sectionModel.getTimetable();
            } else {
                timetable = null;
            }

            // The landing URL picks the path. If the URL is empty or missing, including when the
            // model or timetable is null, scratch bit 128 is set. If a URL is present, bit 64 is
            // set, and only bit 64 leads into the address-type check below.
            urlEmpty = TextUtils.isEmpty(timetable != null ? timetable.getLandingUrl() : null);
            if (modelDirty != 0L) {
                if (urlEmpty) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }
        } else {
            urlEmpty = false;
        }

        long urlPresentDirty = flags & 64L;
        boolean userAddress;
        if (urlPresentDirty != 0L) {
            UserAddressInfo addressInfo;
            if (sectionModel != null) {
                addressInfo = sectionModel.getUserAddressInfo();
            } else {
                addressInfo = null;
            }

            // noType is null, so missing address info compares unequal and counts as not a user
            // address.
            if ((addressInfo != null ? addressInfo.getAddressExposeType() : noType) == AddressExposeCommonType.UserAddress) {
                userAddress = true;
            } else {
                userAddress = false;
            }

            if (urlPresentDirty != 0L) {
                flags |= userAddress ? 32L : 16L;
            }
        } else {
            userAddress = false;
        }

        long layoutDirty = flags & 12L;
        // The row shows only when a URL is present and the type is UserAddress. For example, a
        // model with a URL but another type gives false, and a null model gives false because
        // urlEmpty is true.
        if (layoutDirty != 0L && !urlEmpty) {
            layoutVisible = userAddress;
        }

        if ((flags & 10L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.addressExposeBadge, badgeVisible);
        }

        if ((flags & 9L) != 0L) {
            // badgeClickListener is null when no listener is set, which removes any earlier click
            // listener from the badge.
            this.addressExposeBadge.setOnClickListener(badgeClickListener);
        }

        if (layoutDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.addressLayout, layoutVisible);
        }

        // Bit 8 comes from invalidateAll, so the three dispatchers are attached once per full
        // invalidation rather than on every rebind.
        if ((flags & 8L) != 0L) {
            this.addressLayout.setOnClickListener(this.editClickListener);
            this.titleText.setOnClickListener(this.removeClickListener);
            this.sectionSubtitleText.setOnClickListener(this.selectClickListener);
        }
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Source ids match the constructor's dispatchers. Ids 1 (title) and 3 (subtitle) both call
        // onDetach, and id 2 (address row) calls onViewDetached. A null listener or any other id
        // does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    DeliveryBannerViewHolder listener = this.listener;
                    if (listener != null) {
                        listener.onDetach(view);
                        return;
                    }
                }
            } else {
                DeliveryBannerViewHolder listener = this.listener;
                if (listener != null) {
                    listener.onViewDetached(view);
                    return;
                }
            }
        } else {
            DeliveryBannerViewHolder listener = this.listener;
            if (listener != null) {
                listener.onDetach(view);
            }
        }
    }

    static {
        // Registers seven view ids at slots 5 to 11; the constructor casts slots 5, 6, 10 and 11
        // into the superclass, while slots 7 to 9 are not cast into any field.
        ID_INDEX_MAP.put(2131363230, 5);
        ID_INDEX_MAP.put(2131362773, 6);
        ID_INDEX_MAP.put(2131363234, 7);
        ID_INDEX_MAP.put(2131362776, 8);
        ID_INDEX_MAP.put(2131364522, 9);
        ID_INDEX_MAP.put(2131363232, 10);
        ID_INDEX_MAP.put(2131363757, 11);
    }
}
