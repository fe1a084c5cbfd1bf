/*
 * Holds the settings screen's views as final fields (buttons, layouts, setting rows, switches,
 * texts, dividers and spacers) together with three bindable variables: a PrefsStore, a
 * SettingsViewModel and the version string. The constructor stores every passed view, then fills
 * three more fields with instances it already holds. As a result the one-click and contact fields
 * are second names for other views, not views of their own. Re-applying the settings and setting
 * the version text are left abstract for the concrete binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.ralmelix.settings.ui.SettingsViewModel;
import com.ebay.kr.ralmelix.settings.ui.view.SettingsCommonItem;
import com.ebay.kr.ralmelix.settings.ui.view.SettingsSwitchItem;
import com.ralmelix.gds.component.Button;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final ConstraintLayout profileLayout;
    public final ConstraintLayout accountLayout;
    public final AppCompatTextView subtitleText;
    /**
     * Bindable PrefsStore variable. It is a public mutable field, so it is written directly or by
     * a subclass.
     */
    public PrefsStore navigator;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton closeButton;
    public final ConstraintLayout notificationLayout;
    public final SettingsCommonItem inquiryItem;
    public final SettingsSwitchItem marketingSwitchItem;
    public final SettingsSwitchItem locationSwitchItem;
    public final AppCompatTextView titleText;
    public final SettingsSwitchItem nightSwitchItem;
    public final SettingsCommonItem logoutItem;
    public final SettingsCommonItem couponItem;
    public final SettingsSwitchItem pushSwitchItem;
    public final SettingsCommonItem eventItem;
    public final SwitchCompat darkModeSwitch;
    public SettingsViewModel viewModel;
    public final AppCompatTextView footerText;
    public final SettingsSwitchItem autoLoginSwitchItem;
    public final SettingsSwitchItem wifiSwitchItem;
    public final AppCompatImageView logoImage;
    public final SettingsSwitchItem cellularSwitchItem;
    public final View dividerTop;
    public final View dividerMiddle;
    public final SettingsCommonItem noticeItem;
    public final View dividerBottom;
    public final AppCompatTextView versionLabel;
    public final View spacerView;
    public String versionText;
    public final View dividerExtra;
    public final SettingsCommonItem faqItem;
    public final Button loginButton;
    public final View spacerBottom;
    /** SettingsBinding's one-click payment layout (switch, description, error text): shown once registered. */
    public final ConstraintLayout oneClickManageView;
    /** SettingsBinding's one-click payment button: the way to register. */
    public final Button oneClickRegisterView;
    /** SettingsBinding's contact access switch row. */
    public final SettingsSwitchItem contactSwitchItem;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameters are ordered differently from the field declarations. The button comes first, then
     * the three layouts, the two image buttons, the logo, the common and switch rows interleaved,
     * the switch, four texts and six plain views. Callers must follow this order exactly, since
     * many parameters share a type.
     */
    public AbstractSettingsBinding(DataBindingComponent bindingComponent, View view, Button button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, AppCompatImageView appCompatImageView, SettingsCommonItem settingsCommonItem, SettingsCommonItem settingsCommonItem2, SettingsCommonItem settingsCommonItem3, SettingsCommonItem settingsCommonItem4, SettingsSwitchItem settingsSwitchItem, SettingsCommonItem settingsCommonItem5, SettingsSwitchItem settingsSwitchItem2, SettingsSwitchItem settingsSwitchItem3, SettingsSwitchItem settingsSwitchItem4, SettingsCommonItem settingsCommonItem6, SettingsSwitchItem settingsSwitchItem5, SettingsSwitchItem settingsSwitchItem6, SettingsSwitchItem settingsSwitchItem7, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view2, View view3, View view4, View view5, View view6, View view7) {
        super(6, view, bindingComponent);
        this.loginButton = button;
        this.profileLayout = constraintLayout;
        this.accountLayout = constraintLayout2;
        this.notificationLayout = constraintLayout3;
        this.backButton = appCompatImageButton;
        this.closeButton = appCompatImageButton2;
        this.logoImage = appCompatImageView;
        this.noticeItem = settingsCommonItem;
        this.faqItem = settingsCommonItem2;
        this.inquiryItem = settingsCommonItem3;
        this.couponItem = settingsCommonItem4;
        this.pushSwitchItem = settingsSwitchItem;
        this.eventItem = settingsCommonItem5;
        this.marketingSwitchItem = settingsSwitchItem2;
        this.nightSwitchItem = settingsSwitchItem3;
        this.locationSwitchItem = settingsSwitchItem4;
        this.logoutItem = settingsCommonItem6;
        this.autoLoginSwitchItem = settingsSwitchItem5;
        this.wifiSwitchItem = settingsSwitchItem6;
        this.cellularSwitchItem = settingsSwitchItem7;
        this.darkModeSwitch = switchCompat;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.footerText = appCompatTextView3;
        this.versionLabel = appCompatTextView4;
        this.dividerTop = view2;
        this.dividerMiddle = view3;
        this.dividerBottom = view4;
        this.dividerExtra = view5;
        this.spacerView = view6;
        this.spacerBottom = view7;
        // oneClickManageView is the same ConstraintLayout instance as notificationLayout, so
        // showing, hiding or retagging either one changes both.
        this.oneClickManageView = constraintLayout3;
        // oneClickRegisterView and loginButton are one Button instance, so a click listener set
        // through either name replaces the one set through the other.
        this.oneClickRegisterView = button;
        // contactSwitchItem is the same SettingsSwitchItem as pushSwitchItem, so any state set
        // through one field is seen through the other.
        this.contactSwitchItem = settingsSwitchItem;
    }

    /**
     * Has no body here; the concrete binding decides how the settings are re-applied to the views.
     */
    public abstract void refreshSettings();

    /**
     * The concrete binding supplies the body; versionText is the field declared here for that
     * value.
     */
    public abstract void setVersionText(String versionText);

}
