/*
 * Binds a corner section: a title state drives the visibility of the section layout and the
 * banner, the banner image and the alarm count, and an on-air state fills two time texts. Three
 * click dispatchers, one per clickable view, route to onItemClick, which branches on their ids to
 * track the click and open either a landing URL or the corner tab screen. Setters mark a dirty bit
 * and request a rebind; executeBindings takes and clears the bits under the lock and writes only
 * the groups whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import alarm.AlarmRequest;
import alarm.AlarmRequestHeader;
import app.alarm.settings.Title;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.SyroTroSectionViewHolder;
import app.home.holder.OnAirTimeUiState;
import app.home.holder.TitleUiState;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.syrotro.data.HomeDisplayView;
import com.ebay.kr.syrotro.data.Section2;
import com.ebay.kr.syrotro.home.data.SyroTroModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.google.gson.Gson;

import java.util.List;

public final class SyroTroCornerBinding3 extends ViewModelDataBase implements OnItemClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickDispatcher clickOne;
    public final ClickDispatcher clickThree;
    public final ClickDispatcher clickTwo;
    /**
     * Starts with every bit set; the constructor's closing invalidateAll() call replaces it with 8. Bits: 1
     * title state, 4 on-air state, 8 initial pass.
     */
    public long pendingFlags = -1;

    static {
        // Maps four view ids to slots 8 through 11 of the twelve-slot array; slots 9 and 10 become
        // the two dividers, while slots 8 and 11 are found but passed to no field.
        sViewsWithIds.put(2131363035, 8);
        sViewsWithIds.put(2131364567, 9);
        sViewsWithIds.put(2131364568, 10);
        sViewsWithIds.put(2131362831, 11);
    }

    public SyroTroCornerBinding3(View root) {
        this(root, ViewDataBinding.mapBindings(root, 12, null, sViewsWithIds));
    }

    private SyroTroCornerBinding3(View root, Object[] mapBindings) {
        // Slot order differs from field order: 6 is the container, 2 the section layout, 1 the
        // icon, 5 the footer, 7, 4 and 3 the three texts, and 9 and 10 the dividers.
        super(null, root, ((ConstraintLayout) mapBindings[6]), ((ConstraintLayout) mapBindings[2]), (AppCompatImageView) mapBindings[1], (LinearLayout) mapBindings[5], (TextView) mapBindings[7], (TextView) mapBindings[4], (TextView) mapBindings[3], (View) mapBindings[9], (View) mapBindings[10]);
        // Clears the tags that mapBindings used to find these views, including the outer root in
        // slot 0.
        this.container.setTag(null);
        this.sectionLayout.setTag(null);
        this.iconView.setTag(null);
        this.footerLayout.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Each dispatcher carries the id that onItemClick branches on: 1 for the icon, 2 for the
        // footer, 3 for the container, matching how executeBindings attaches them.
        this.clickOne = new ClickDispatcher(this, 1, 0);
        this.clickThree = new ClickDispatcher(this, 3, 0);
        this.clickTwo = new ClickDispatcher(this, 2, 0);
        // Runs last, so the first pass, with flags 8, attaches all three listeners and writes both
        // states.
        invalidateAll();
    }

    @Override
    public final void setItemState(TitleUiState titleUiState) {
        this.titleUiState = titleUiState;
        synchronized (this) {
            // Example: with only bit 1 set, mask 9 matches and the title views are rewritten,
            // while mask 12 and bit 8 do not match, so the on-air texts and the listeners are left
            // alone.
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

    @Override
    public final void onItemClick(View target, int tag) {
        Title name2;
        // Any tag other than 1, 2 or 3, or a null holder, does nothing.
        if (tag != 1) {
            if (tag != 2) {
                if (tag == 3) {
                    SyroTroSectionViewHolder holder = this.holder;
                    if (holder != null) {
                        Section2 section = ((SyroTroModel) holder.getModel()).getSection();
                        UTSTrackingDataV2 alarmTracking = null;
                        if (section != null) {
                            List contents = section.getContents();
                            if (contents != null) {
                                // getOrNull gives null for an empty list, so a section without
                                // contents is tracked with null alarm data instead of throwing.
                                HomeDisplayView child = (HomeDisplayView) kotlin.collections.CollectionsKt.getOrNull(contents, 0);
                                if (child != null) {
                                    Tracking lcl = child.getTracking();
                                    if (lcl != null) {
                                        alarmTracking = lcl.getAlarm();
                                    }
                                }
                            }
                        }
                        ClickTracker.trackClick$default(target, alarmTracking, null, null, null, null, 60);
                        // The tab screen opens for this corner whether or not tracking data was
                        // found.
                        SyroTroCornerTabActivity.Companion.start(holder.itemView.getContext(), 2, null, holder.corner.tabInfo.getCornerId());
                        return;
                    }
                    return;
                }
                return;
            }
            SyroTroSectionViewHolder holder2 = this.holder;
            if (holder2 != null) {
                AppCompatActivity activity = holder2.getActivity();
                // The click event is sent only when the holder's activity is a GMKTBaseActivity;
                // the tab screen opens either way.
                GMKTBaseActivity act = activity instanceof GMKTBaseActivity ? (GMKTBaseActivity) activity : null;
                if (act != null) {
                    AlarmRequest request = new AlarmRequest(new AlarmRequestHeader(0), "utility", "200001117");
                    act.sendJsonClickEvent(new Gson().toJson(request));
                }
                SyroTroCornerTabActivity.Companion.start(holder2.itemView.getContext());
                return;
            }
            return;
        }
        SyroTroSectionViewHolder holder3 = this.holder;
        if (holder3 != null) {
            Section2 section2 = ((SyroTroModel) holder3.getModel()).getSection();
            HomeDisplayView child2 = null;
            if (section2 != null) {
                List contents2 = section2.getContents();
                if (contents2 != null) {
                    child2 = (HomeDisplayView) kotlin.collections.CollectionsKt.getOrNull(contents2, 0);
                }
            }
            UTSTrackingDataV2 title = null;
            if (child2 != null) {
                Tracking lcl2 = child2.getTracking();
                if (lcl2 != null) {
                    title = lcl2.getTitle();
                }
            }
            ClickTracker.trackClick$default(target, title, null, null, null, null, 60);
            // The landing URL is null when there is no first content or it has no title, and that
            // null is passed to resolveExecutorFromString as it is.
            UrlExecutorFactory.INSTANCE.resolveExecutorFromString(holder3.itemView.getContext(), (child2 == null || (name2 = child2.getTitle()) == null) ? null : name2.getLandingUrl(), false, true).open(holder3.itemView.getContext());
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean isAlarmCountVisible;
        long dirtyFlags;
        boolean isOnAirLayoutVisible;
        String altText;
        String alarmCount;
        boolean isTitleBannerVisible;
        String titleBannerImgUrl;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        TitleUiState titleViewModel = this.titleUiState;
        OnAirTimeUiState viewModel = this.onAirTimeUiState;
        // Mask 9 is the title bit plus the initial bit; a null title state while dirty leaves
        // every flag false and every string null, and those defaults are written to the views.
        if ((dirtyFlags & 9) != 0 && titleViewModel != null) {
            altText = titleViewModel.altText;
            alarmCount = titleViewModel.alarmCount;
            isOnAirLayoutVisible = titleViewModel.isOnAirLayoutVisible;
            titleBannerImgUrl = titleViewModel.titleBannerImgUrl;
            isTitleBannerVisible = titleViewModel.isTitleBannerVisible;
            isAlarmCountVisible = titleViewModel.isAlarmCountVisible;
        } else {
            isOnAirLayoutVisible = false;
            altText = null;
            alarmCount = null;
            titleBannerImgUrl = null;
            isAlarmCountVisible = false;
            isTitleBannerVisible = false;
        }
        // Mask 12 is the on-air bit plus the initial bit; this class has no setter for that field.
        long onAirDirty = 12 & dirtyFlags;
        String amPmText = null;
        String onAirText = null;
        if (onAirDirty != 0 && viewModel != null) {
            amPmText = viewModel.amPmText;
            onAirText = viewModel.onAirText;
        }
        // Only passes after invalidateAll carry bit 8, so passes started by setters leave the
        // listeners alone.
        if ((dirtyFlags & 8) != 0) {
            ViewUtilsKt.setClickListenerWithCallback(this.container, this.clickThree);
            ViewUtilsKt.setClickListenerWithCallback(this.iconView, this.clickOne);
            ViewUtilsKt.setClickListenerWithCallback(this.footerLayout, this.clickTwo);
        }
        if ((dirtyFlags & 9) != 0) {
            AppUiUtils.setVisibleOrGone(this.sectionLayout, isOnAirLayoutVisible);
            AppUiUtils.setVisibleOrGone(this.iconView, isTitleBannerVisible);
            AppUiUtils.loadImageInto(this.iconView, titleBannerImgUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.titleText, alarmCount);
            AppUiUtils.setVisibleOrGone(this.titleText, isAlarmCountVisible);
            // SDK_INT is the device's API level, so this check holds on any device at level 4 or
            // above.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.iconView.setContentDescription(altText);
            }
        }
        if (onAirDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, amPmText);
            TextViewBindingAdapter.setText(this.priceText, onAirText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
