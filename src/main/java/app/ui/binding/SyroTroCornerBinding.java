/*
 * Abstract data binding for an alarm item dialog that holds its product, broadcast, alarm and
 * footer views, plus the dialog fragment and a static UI state as public fields. Four extra fields
 * name existing layout views a second time for code that reads them by alarm option. How a new
 * state reaches the views is left to subclasses through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout;
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmItemDialogStaticUiState;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmItemDialogFragment;

public abstract class SyroTroCornerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set to 0 in the static block; nothing here reads it.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Both fields are public and start null; nothing here assigns them.
     */
    public SyroTroAlarmItemDialogFragment alarmDialog;
    public AlarmItemDialogStaticUiState viewModel;
    /**
     * Views are grouped by type: constraint layouts, the progress layout, image views, linear
     * layouts, text views, then plain views, in the same order as the constructor parameters.
     */
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout productInfoLayout;
    public final SyroTroProgressLayout progressLayout;
    public final AppCompatImageView alarmIconView;
    public final AppCompatImageView alertImageView;
    public final AppCompatImageView arrowView;
    public final AppCompatImageView broadcastIconView;
    public final AppCompatImageView closeView;
    public final AppCompatImageView companyLogoView;
    public final AppCompatImageView playView;
    public final AppCompatImageView productImageView;
    public final AppCompatImageView progressBackground;
    public final AppCompatImageView saveIconView;
    public final LinearLayout alarmTypeLayout;
    public final LinearLayout companyNameLayout;
    public final LinearLayout descLayout;
    public final LinearLayout priceLayout;
    public final TextView alarmTypeView;
    public final TextView broadcastTimeView;
    public final TextView companyNameView;
    public final TextView desc1View;
    public final TextView desc2View;
    public final TextView productNameView;
    public final TextView productPriceView;
    public final View broadcastDimOverlay;
    public final View dividerView;
    public final View saveBackground;

    /**
     * The alarm dialog's four choice rows under the names the accessibility observer reads
     * (AlarmStateObserver): the "30 minutes before" option (the row AlarmItemDialogBinding calls
     * optionLayout), the "at broadcast time" option (optionTimeLayout), the alarm row (alarmLayout)
     * and the night alarm row (alarmNightLayout).
     */
    public final LinearLayout optionTime30View;
    public final LinearLayout optionTimeLiveView;
    public final LinearLayout alarmView;
    public final LinearLayout alarmNightView;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Takes twenty-seven child views by position after the root. Many share a type, so swapping
     * two arguments of the same type still compiles but binds the wrong view; callers must keep
     * this exact order.
     */
    public SyroTroCornerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout footerLayout,
            ConstraintLayout productInfoLayout, SyroTroProgressLayout progressLayout,
            AppCompatImageView alarmIconView, AppCompatImageView alertImageView, AppCompatImageView arrowView,
            AppCompatImageView broadcastIconView, AppCompatImageView closeView, AppCompatImageView companyLogoView,
            AppCompatImageView playView, AppCompatImageView productImageView, AppCompatImageView progressBackground,
            AppCompatImageView saveIconView, LinearLayout alarmTypeLayout, LinearLayout companyNameLayout,
            LinearLayout descLayout, LinearLayout priceLayout, TextView alarmTypeView, TextView broadcastTimeView,
            TextView companyNameView, TextView desc1View, TextView desc2View, TextView productNameView,
            TextView productPriceView, View broadcastDimOverlay, View dividerView, View saveBackground) {
        super(1, view, bindingComponent);
        this.footerLayout = footerLayout;
        this.productInfoLayout = productInfoLayout;
        this.progressLayout = progressLayout;
        this.alarmIconView = alarmIconView;
        this.alertImageView = alertImageView;
        this.arrowView = arrowView;
        this.broadcastIconView = broadcastIconView;
        this.closeView = closeView;
        this.companyLogoView = companyLogoView;
        this.playView = playView;
        this.productImageView = productImageView;
        this.progressBackground = progressBackground;
        this.saveIconView = saveIconView;
        this.alarmTypeLayout = alarmTypeLayout;
        this.companyNameLayout = companyNameLayout;
        this.descLayout = descLayout;
        this.priceLayout = priceLayout;
        this.alarmTypeView = alarmTypeView;
        this.broadcastTimeView = broadcastTimeView;
        this.companyNameView = companyNameView;
        this.desc1View = desc1View;
        this.desc2View = desc2View;
        this.productNameView = productNameView;
        this.productPriceView = productPriceView;
        this.broadcastDimOverlay = broadcastDimOverlay;
        this.dividerView = dividerView;
        this.saveBackground = saveBackground;
        // Each alias is the same object as a layout field: optionTime30View is priceLayout,
        // optionTimeLiveView is descLayout, alarmView is alarmTypeLayout and alarmNightView is
        // companyNameLayout. A change made through either name, such as visibility or a listener,
        // shows through both.
        this.optionTime30View = priceLayout;
        this.optionTimeLiveView = descLayout;
        this.alarmView = alarmTypeLayout;
        this.alarmNightView = companyNameLayout;
    }

    /**
     * The viewModel field is public, but nothing here writes it or pushes it to the views.
     */
    public abstract void setViewModel(AlarmItemDialogStaticUiState viewModel);
}
