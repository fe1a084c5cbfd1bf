/*
 * Shows a home section's title area from the first HomeDisplayView in a SyroTroModel's section.
 * While the on-air layout is visible, it also refreshes the on-air time on each tick of
 * TimeTickerLiveData. bindData() builds and sets a TitleUiState, gives the binding the lifecycle
 * owner, and starts observing the ticker only when that state asks for the on-air layout.
 * onChanged() installs a new OnAirTimeUiState on each tick, and onDetached() stops observing.
 * Registering this same holder again with the same owner does not add a second registration.
 */
package app.home.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.alarm.settings.Title;
import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.SyroTroCornerBinding3;
import app.ui.binding.ViewModelDataBase;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData;
import com.ebay.kr.syrotro.corner.home.SyroTroCornerHomeViewModel;
import com.ebay.kr.syrotro.data.HomeDisplayView;
import com.ebay.kr.syrotro.data.Section2;
import com.ebay.kr.syrotro.home.data.SyroTroModel;

import java.util.List;

public final class SyroTroSectionViewHolder extends BaseResultViewHolder implements Observer {
    public final ViewModelDataBase binding;
    public final SyroTroCornerHomeViewModel corner;
    public final LifecycleOwner lifecycleOwner;

    public SyroTroSectionViewHolder(ViewGroup viewGroup, SyroTroCornerHomeViewModel syroTroCornerHomeViewModel, LifecycleOwner lifecycleOwner) {
        this(inflateBinding(viewGroup), syroTroCornerHomeViewModel, lifecycleOwner);
    }

    private SyroTroSectionViewHolder(ViewModelDataBase shoppingCornerBinding, SyroTroCornerHomeViewModel syroTroCornerHomeViewModel, LifecycleOwner lifecycleOwner) {
        super(shoppingCornerBinding.getRoot());
        this.corner = syroTroCornerHomeViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = shoppingCornerBinding;
    }

    private static ViewModelDataBase inflateBinding(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int version = ViewModelDataBase.DEFAULT_FLAG;
        // The layout is passed as a raw resource id. The cast needs it to be a data-binding layout
        // of this binding type.
        return (ViewModelDataBase) DataBindingUtil.inflate(inflater, 2131558622, viewGroup, false);
    }

    @Override // app.search.viewholder.BaseResultViewHolder
    public final void bindData(DiffableItem diffableItem) {
        SyroTroModel syroTroModel = (SyroTroModel) diffableItem;
        // The binding must be a SyroTroCornerBinding3 so the holder field and dirty bits can be
        // set; any other class throws ClassCastException.
        SyroTroCornerBinding3 bindingImpl = (SyroTroCornerBinding3) this.binding;
        bindingImpl.holder = this;
        synchronized (bindingImpl) {
            bindingImpl.pendingFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(188);
        bindingImpl.requestRebind();
        Section2 section2 = syroTroModel.getSection();
        HomeDisplayView home_display_view = null;
        List contents;
        // getOrNull() returns null for an empty list. So a null section, null contents or an empty
        // list all lead to "no display view".
        if (section2 != null && (contents = section2.getContents()) != null) {
            home_display_view = (HomeDisplayView) kotlin.collections.CollectionsKt.getOrNull(contents, 0);
        }
        boolean showAlarmCount;
        // The count badge is shown only in a member session and only when the count is above 0. A
        // missing title or count maps to -1, so a count of 0 or no count gives false, while 3
        // gives true.
        if (LoginPreferences.INSTANCE.isMemberSession()) {
            int alarmCount;
            Title title;
            Integer myAlarmCount;
            if (home_display_view != null && (title = home_display_view.getTitle()) != null && (myAlarmCount = title.getMyAlarmCount()) != null) {
                alarmCount = myAlarmCount;
            } else {
                alarmCount = -1;
            }
            showAlarmCount = alarmCount > 0;
        } else {
            showAlarmCount = false;
        }
        // The text is the count's digits even when the badge is hidden, such as "0" or a guest's
        // count. It is "" only when the count is missing.
        String alarmCountText = "";
        Title countTitle;
        Integer count;
        if (home_display_view != null && (countTitle = home_display_view.getTitle()) != null && (count = countTitle.getMyAlarmCount()) != null) {
            alarmCountText = count.toString();
        }
        // This flag and the one passed after image are always opposites, since one tests for
        // non-null and the other for null.
        boolean hasDisplayView = home_display_view != null;
        String image;
        Title imageTitle;
        if (home_display_view == null || (imageTitle = home_display_view.getTitle()) == null || (image = imageTitle.getImage()) == null) {
            image = "";
        }
        String altText;
        Title altTextTitle;
        if (home_display_view == null || (altTextTitle = home_display_view.getTitle()) == null || (altText = altTextTitle.getAltText()) == null) {
            altText = "";
        }
        this.binding.setItemState(new TitleUiState(alarmCountText, showAlarmCount, image, hasDisplayView, home_display_view == null, altText));
        // The lifecycle owner lets LiveData-based expressions in the binding update while the
        // owner is active.
        this.binding.setLifecycleOwner(this.lifecycleOwner);
        // The state is read back through the binding's titleUiState field, so the on-air decision
        // follows the state that was just set.
        TitleUiState itemState = this.binding.titleUiState;
        if (itemState != null && itemState.isOnAirLayoutVisible) {
            // The registration is tied to lifecycleOwner, so LiveData drops it when that owner is
            // destroyed; onDetached() drops it sooner.
            TimeTickerLiveData.INSTANCE.observe(this.lifecycleOwner, this);
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ((Number) value).longValue();
        // Each tick installs a new OnAirTimeUiState and sets bit 4, a different bit from the one
        // bindData() sets. Then the binding is notified and a rebind is requested.
        SyroTroCornerBinding3 bindingImpl = (SyroTroCornerBinding3) this.binding;
        bindingImpl.onAirTimeUiState = new OnAirTimeUiState();
        synchronized (bindingImpl) {
            bindingImpl.pendingFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(197);
        bindingImpl.requestRebind();
    }

    @Override // app.search.viewholder.BaseResultViewHolder
    public final void onDetached() {
        // Detaching stops the tick updates. A later bindData() registers again if the on-air
        // layout is still visible.
        TimeTickerLiveData.INSTANCE.removeObserver(this);
    }
}
