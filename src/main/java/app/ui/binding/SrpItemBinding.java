/*
 * Data binding for a search-result attribute filter row. It binds an AttributeConditionData and a
 * white-color flag to the label text and color, the name wrapper's background, the badge image and
 * the right-arrow drawable. A click on the wrapper is routed to tracking, an event, navigation and
 * a flip of the white flag. The long field idx is the dirty-bit word: setters OR bits into it
 * under the lock and call requestRebind, and executeBindings reads and clears it atomically.
 * Inside executeBindings, higher bits ORed into the local copy remember which branch a value took,
 * so the later drawable lookups pick the matching resource.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.listing.TrackedLinkData;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.search.holder.FooterViewHolder;
import app.tracking5.DataTracking;
import app.tracking.click.ImpressionTracker;
import filter.AttributeConditionData;
import filter.AttributeFilterColorConditionItem;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class SrpItemBinding extends ViewDataBinding implements OnItemClickHandler {
    public final AppCompatImageView srpImgBadge;
    public final TextView srpItemLabelName;
    public final AppCompatImageView srpItemRightArrow;
    public final ConstraintLayout srpItemWrapper;
    public final View srpNameWrapper;
    public final ClickDispatcher itemClickListener;
    /**
     * Holds the dirty bits despite its name: 8 is a full rebind, 1 follows setColorCondWhite, and
     * 4 gates the condition-data work through masks 0xc and 0xd.
     */
    public long idx;
    public FooterViewHolder viewModel;
    public AttributeConditionData conditionData;
    public Boolean colorCondWhite;
    public static final int refreshTargets;

    static {
        refreshTargets = 0;
    }

    public SrpItemBinding(View view) {
        // Five binding slots and no id map; every slot from 0 to 4 is cast into a field by the
        // private constructor.
        this(view, ViewDataBinding.mapBindings(view, 5, null, null));
    }

    private SrpItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.srpNameWrapper = (View) bindings[1];
        this.srpItemLabelName = (TextView) bindings[4];
        this.srpImgBadge = (AppCompatImageView) bindings[2];
        this.srpItemRightArrow = (AppCompatImageView) bindings[3];
        // Set before invalidateAll, which immediately replaces it with 8.
        this.idx = -1L;
        this.srpNameWrapper.setTag(null);
        this.srpItemLabelName.setTag(null);
        this.srpImgBadge.setTag(null);
        this.srpItemWrapper = (ConstraintLayout) bindings[0];
        this.srpItemWrapper.setTag(null);
        this.srpItemRightArrow.setTag(null);
        this.setRootTag(view);
        this.itemClickListener = new ClickDispatcher(this, 1, 0);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 overlaps every tested mask (9, 0xc, 0xd and 8), so one invalidation recomputes
            // all views and installs the listener.
            this.idx = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.idx == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setColorCondWhite(Boolean colorCondWhite) {
        this.colorCondWhite = colorCondWhite;
        synchronized (this) {
            // Bit 1 lies in masks 9 and 0xd only, so a flag change recomputes the text color and
            // the arrow but not the label, background or badge.
            this.idx |= 1L;
        }
        this.notifyPropertyChanged(137);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.idx;
            this.idx = 0L;
        }

        Boolean colorCondWhite = this.colorCondWhite;
        AttributeConditionData conditionData = this.conditionData;
        // Bits above 8 record which branch each value took for the later drawable lookups.
        long whiteDirty = flags & 0xdL;
        boolean noBadge = false;
        boolean white;
        int textColor;
        if (whiteDirty != 0L) {
            // safeUnbox maps null to false, so an unset flag takes the non-white color and arrow
            // paths.
            white = safeUnbox(colorCondWhite);
            if (whiteDirty != 0L) {
                if (white) {
                    // 0x800 marks the white path and 0x400 the plain path; the arrow block below
                    // fetches only the drawable of the marked path.
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }

            if ((flags & 9L) != 0L) {
                flags |= white ? 8192L : 4096L;
            }

            // The color is resolved only when bit 1 or 8 is dirty. If only bit 4 is set it stays
            // 0, but it is never applied then, because setTextColor below uses the same mask.
            textColor = (flags & 9L) != 0L
                    ? white ? getColorFromResource(this.srpItemLabelName, 2131099856)
                    : getColorFromResource(this.srpItemLabelName, 2131099854) : 0;
        } else {
            white = false;
            textColor = 0;
        }

        long dataDirty = flags & 0xcL;
        Drawable noDrawable = null;
        int hasData;
        String description;
        String title;
        String badgeUrl;
        if (dataDirty != 0L) {
            if (conditionData != null) {
                // hasData is 1 for non-null data; null data leaves description, title and badge
                // URL all null.
                hasData = 1;
            } else {
                hasData = 0;
            }

            if (dataDirty != 0L) {
                if (hasData != 0) {
                    flags |= 0x200L;
                } else {
                    flags |= 0x100L;
                }
            }

            TrackedLinkData linkData;
            if (conditionData != null) {
                description = conditionData.getDescription();
                badgeUrl = conditionData.getBadgeImageUrl();
                linkData = conditionData.getLinkData();
            } else {
                description = null;
                badgeUrl = null;
                linkData = null;
            }
            // The label title comes from the link data, so data without link data shows a null
            // title.
            title = linkData != null ? linkData.getTitle() : null;
        } else {
            hasData = 0;
            description = null;
            title = null;
            badgeUrl = null;
        }

        // The badge counts as present only when data exists and its URL is non-empty. For example,
        // data with an empty URL or null data both give false.
        boolean badgeUrlPresent = (flags & 0x200L) != 0L ? !TextUtils.isEmpty(badgeUrl) : false;
        Drawable plainArrow;
        Drawable whiteArrow;
        // Entered only when a white or plain path was marked above, which requires mask 0xd to be
        // dirty.
        if ((flags & 0xc00L) != 0L) {
            boolean selected;
            if (conditionData != null) {
                // Null data counts as not selected.
                selected = conditionData.isSelected();
            } else {
                selected = false;
            }

            if ((flags & 0x400L) != 0L) {
                // Bits 16/32 and 64/128 record the selected state for the plain and white paths
                // respectively.
                flags |= selected ? 32L : 16L;
            }

            if ((flags & 0x800L) != 0L) {
                flags |= selected ? 128L : 64L;
            }

            // Each path chooses between two drawable resources by selected, giving four possible
            // arrows: plain or white, each selected or not.
            plainArrow = (0x400L & flags) != 0L
                    ? ImUtilsKt.getDrawable(this.srpItemRightArrow.getContext(), selected ? 2131232216 : 2131232217)
                    : null;
            if ((flags & 0x800L) != 0L) {
                Context context;
                int drawableRes;
                if (selected) {
                    context = this.srpItemRightArrow.getContext();
                    drawableRes = 2131231003;
                } else {
                    context = this.srpItemRightArrow.getContext();
                    drawableRes = 2131231004;
                }
                whiteArrow = ImUtilsKt.getDrawable(context, drawableRes);
            } else {
                whiteArrow = null;
            }
        } else {
            whiteArrow = null;
            plainArrow = null;
        }

        long bindDataDirty = flags & 0xcL;
        // The badge is hidden unless data is dirty, non-null and has a non-empty URL.
        boolean badgeVisible = bindDataDirty != 0L && hasData != 0 ? badgeUrlPresent : noBadge;
        long arrowDirty = flags & 0xdL;
        // whiteDirty and arrowDirty use the same 0xd mask, so whenever this picks a path, that
        // path's drawable was computed above. When the mask is clean, arrow is null but unused.
        Drawable arrow = arrowDirty != 0L ? white ? whiteArrow : plainArrow : noDrawable;
        if (bindDataDirty != 0L) {
            // Background, label, badge visibility and badge image are refreshed together whenever
            // bit 4 or 8 is dirty, all from the values read out of conditionData above. The image
            // load runs even when the badge is hidden.
            ViewUtilsKt.setBackgroundColorFromString(this.srpNameWrapper, description);
            TextViewBindingAdapter.setText(this.srpItemLabelName, title);
            AppUiUtils.setVisibleOrGone(this.srpImgBadge, badgeVisible);
            AppUiUtils.loadImageInto(this.srpImgBadge, badgeUrl, true, 0, null, false, false, null, false,
                    false, 0);
        }

        if ((flags & 9L) != 0L) {
            this.srpItemLabelName.setTextColor(textColor);
        }

        if ((flags & 8L) != 0L) {
            // Attached once per full invalidation.
            this.srpItemWrapper.setOnClickListener(this.itemClickListener);
        }

        if (arrowDirty != 0L) {
            AppUiUtils.setImageDrawableSafe(this.srpItemRightArrow, arrow);
        }
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        FooterViewHolder holder = this.viewModel;
        AttributeConditionData conditionData = this.conditionData;
        if (holder != null) {
            SrpViewModel srpViewModel = holder.viewModel;
            // While the view model's clickLocked is true, the whole click is ignored, including
            // the flag flip.
            if (!srpViewModel.clickLocked) {
                ImpressionTracker tracker = new ImpressionTracker(holder.getIntentProcessor());
                Context context = holder.itemView.getContext();
                TrackedLinkData itemLink = ((AttributeFilterColorConditionItem) holder.getItem()).data.getLinkData();
                Boolean noValue = null;
                DataTracking trackingInfo;
                ATrackingData trackingData;
                AUTData click;
                // The click tracking data comes from the holder's current item by walking link,
                // tracking and tracking data; a null anywhere in that chain passes a null click to
                // the tracker.
                if (itemLink != null && (trackingInfo = itemLink.getTracking()) != null
                        && (trackingData = trackingInfo.getTrackingData()) != null) {
                    click = trackingData.getClick();
                } else {
                    click = null;
                }
                tracker.track(context, click);

                TrackedLinkData eventLink = conditionData.getLinkData();
                Boolean clicked = Boolean.TRUE;
                // Sends a CLICK_UX_ELEMENT event carrying the condition's link data and a TRUE
                // flag; the remaining arguments are passed as written.
                srpViewModel.sendEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, eventLink, null,
                        null, null, null, null, clicked, null, null, null, null, 522222));

                TrackedLinkData nameLink = conditionData.getLinkData();
                String name = nameLink != null ? nameLink.getTitle() : null;
                // Records the clicked title on the holder's click state before navigating.
                holder.clickState.clickedName = name;

                TrackedLinkData targetLink = conditionData.getLinkData();
                // Navigates with the condition's link data through the view model's static helper.
                SrpViewModel.navigate(holder.viewModel, view, targetLink, null, null, null, 28);

                // Flip the bound flag on the holder's own binding.
                SrpItemBinding binding = (SrpItemBinding) holder.binding;
                Boolean current = binding.colorCondWhite;
                // A null flag stays null, so clicking an unset row does not turn it white. TRUE
                // becomes FALSE and FALSE becomes TRUE, which sets bit 1 on that binding and
                // recolors its text and arrow.
                binding.setColorCondWhite(current != null ? Boolean.valueOf(!current.booleanValue()) : noValue);
            }
        }
    }
}
