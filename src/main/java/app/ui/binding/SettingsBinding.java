/*
 * Binds the settings screen's views to a SettingsViewModel, a version string and a preferences
 * store, and sends the clicks on its rows back into the view model. Changes arrive as bits in
 * mDirtyFlags. Each observed LiveData change, setVersionText, refreshSettings and invalidateAll OR
 * in their own bit. executeBindings then takes and clears those bits under the lock and rewrites
 * only the view properties whose masks meet them. Clicks go through ClickDispatcher listeners,
 * each built with a numeric id, into onItemClick, which toggles values, writes preferences or
 * raises one-shot events.
 */
package app.ui.binding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.arch.event.OneShotEvent;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.ralmelix.fcm.FcmRegisterer;
import com.ebay.kr.ralmelix.fcm.repository.PushAgree;
import com.ebay.kr.ralmelix.settings.ui.SettingsAlertErrorCallback;
import com.ebay.kr.ralmelix.settings.ui.SettingsViewModel;
import com.ebay.kr.ralmelix.settings.ui.UserClickEvent;
import com.ebay.kr.ralmelix.settings.ui.view.SettingsCommonItem;
import com.ebay.kr.ralmelix.settings.ui.view.SettingsSwitchItem;
import com.ralmelix.gds.component.Button;

import kotlin.Unit;

import payment.oneclick.OneClickPaymentModel;

import java.util.Collections;
import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Passes itself to every ClickDispatcher as the OnItemClickHandler, and its onItemClick switches
 * on the ids those dispatchers were built with.
 */
public final class SettingsBinding extends AbstractSettingsBinding implements OnItemClickHandler {
    // AbstractSettingsBinding's views under the names this binding binds them by, paired by their
    // constructor positions (the switch rows are the SettingsSwitchItems, the others the common rows).
    public final Button oneClickPaymentButton;
    public final ConstraintLayout oneClickPaymentLayout;
    public final AppCompatImageButton footerImageButton;
    public final AppCompatImageButton headerImageButton;
    public final SettingsCommonItem customerServiceItem;
    public final SettingsCommonItem topItem;
    public final SettingsCommonItem thirdInfoItem;
    public final SettingsCommonItem versionItem;
    public final SettingsSwitchItem contactAccessItem;
    public final SettingsCommonItem firstInfoItem;
    public final SettingsSwitchItem eventPushItem;
    public final SettingsSwitchItem galleryAccessItem;
    public final SettingsSwitchItem importantPushItem;
    public final SettingsCommonItem secondInfoItem;
    public final SettingsSwitchItem showPushItem;
    public final SettingsSwitchItem systemPushItem;
    public final SettingsSwitchItem useCacheItem;
    public final SwitchCompat oneClickPaymentSwitch;
    public final AppCompatTextView oneClickPaymentDescriptionText;
    public final AppCompatTextView oneClickPaymentErrorText;
    public final AppCompatTextView loginStatusText;
    public final AppCompatTextView oneClickPaymentTitleText;
    /**
     * One dispatcher per clickable view. Most are attached in executeBindings on a full rebind
     * (bit 0x200); oneClickPaymentListener is attached whenever the one-click settings change.
     */
    public final ClickDispatcher contactAccessListener;
    public final ClickDispatcher locationAccessListener;
    public final ClickDispatcher eventPushListener;
    public final ClickDispatcher oneClickPaymentButtonListener;
    public final ClickDispatcher firstInfoItemListener;
    public final ClickDispatcher useCacheListener;
    public final ClickDispatcher systemPushListener;
    public final ClickDispatcher customerServiceListener;
    public final ClickDispatcher showPushListener;
    public final ClickDispatcher importantPushListener;
    public final ClickDispatcher oneClickPaymentListener;
    public final ClickDispatcher topItemListener;
    public final ClickDispatcher secondInfoItemListener;
    public final ClickDispatcher footerImageButtonListener;
    public final ClickDispatcher thirdInfoItemListener;
    public final ClickDispatcher headerImageButtonListener;
    /**
     * Pending work as bits: 0x1 to 0x20 follow the six observed LiveData fields, 0x40 the version
     * text, 0x80 the preferences store and 0x200 a full rebind. The initial -1 keeps every bit
     * raised until the constructor's invalidateAll replaces it with 0x200, and higher bits are set
     * only inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // Maps view ids without binding expressions to their index in the bindings array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public SettingsBinding(View view) {
        // Collects the view tree into a 41-slot array. Views listed in viewIndexMap land at the
        // slots given there (23 to 40), and the rest land at the slots their layout binding tags
        // name.
        this(view, ViewDataBinding.mapBindings(view, 41, null, viewIndexMap));
    }

    private SettingsBinding(View view, Object[] bindings) {
        // Each cast must match the view type at its slot, or a ClassCastException is thrown while
        // the binding is built.
        super(null, view, (Button) bindings[12], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[39],
                (ConstraintLayout) bindings[8], (AppCompatImageButton) bindings[22],
                (AppCompatImageButton) bindings[3], (AppCompatImageView) bindings[32],
                (SettingsCommonItem) bindings[20], (SettingsCommonItem) bindings[1], (SettingsCommonItem) bindings[19],
                (SettingsCommonItem) bindings[21], (SettingsSwitchItem) bindings[16], (SettingsCommonItem) bindings[15],
                (SettingsSwitchItem) bindings[6], (SettingsSwitchItem) bindings[17], (SettingsSwitchItem) bindings[5],
                (SettingsCommonItem) bindings[18], (SettingsSwitchItem) bindings[7], (SettingsSwitchItem) bindings[4],
                (SettingsSwitchItem) bindings[14], (SwitchCompat) bindings[10], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9],
                (View) bindings[34], (View) bindings[36], (View) bindings[26], (View) bindings[29],
                (View) bindings[38], (View) bindings[33]);
        this.oneClickPaymentButton = this.loginButton;
        this.oneClickPaymentLayout = this.notificationLayout;
        this.footerImageButton = this.backButton;
        this.headerImageButton = this.closeButton;
        this.customerServiceItem = this.noticeItem;
        this.topItem = this.faqItem;
        this.thirdInfoItem = this.inquiryItem;
        this.versionItem = this.couponItem;
        this.contactAccessItem = this.pushSwitchItem;
        this.firstInfoItem = this.eventItem;
        this.eventPushItem = this.marketingSwitchItem;
        this.galleryAccessItem = this.nightSwitchItem;
        this.importantPushItem = this.locationSwitchItem;
        this.secondInfoItem = this.logoutItem;
        this.showPushItem = this.autoLoginSwitchItem;
        this.systemPushItem = this.wifiSwitchItem;
        this.useCacheItem = this.cellularSwitchItem;
        this.oneClickPaymentSwitch = this.darkModeSwitch;
        this.oneClickPaymentDescriptionText = this.titleText;
        this.oneClickPaymentErrorText = this.subtitleText;
        this.loginStatusText = this.footerText;
        this.oneClickPaymentTitleText = this.versionLabel;
        // Clears the tags that mapBindings used to locate the views this binding writes to,
        // including the root LinearLayoutCompat at slot 0.
        this.oneClickPaymentButton.setTag(null);
        this.oneClickPaymentLayout.setTag(null);
        this.footerImageButton.setTag(null);
        this.headerImageButton.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.customerServiceItem.setTag(null);
        this.topItem.setTag(null);
        this.thirdInfoItem.setTag(null);
        this.versionItem.setTag(null);
        this.contactAccessItem.setTag(null);
        this.firstInfoItem.setTag(null);
        this.eventPushItem.setTag(null);
        this.galleryAccessItem.setTag(null);
        this.importantPushItem.setTag(null);
        this.secondInfoItem.setTag(null);
        this.showPushItem.setTag(null);
        this.systemPushItem.setTag(null);
        this.useCacheItem.setTag(null);
        this.oneClickPaymentSwitch.setTag(null);
        this.oneClickPaymentDescriptionText.setTag(null);
        this.oneClickPaymentErrorText.setTag(null);
        this.loginStatusText.setTag(null);
        this.oneClickPaymentTitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(view);
        // Ids 1 to 16 each appear once and match the case labels of onItemClick. galleryAccessItem
        // gets locationAccessListener (12), whose case reads galleryAccessLiveData.
        this.contactAccessListener = new ClickDispatcher(this, 11, 0);
        this.locationAccessListener = new ClickDispatcher(this, 12, 0);
        this.eventPushListener = new ClickDispatcher(this, 5, 0);
        this.oneClickPaymentButtonListener = new ClickDispatcher(this, 8, 0);
        this.firstInfoItemListener = new ClickDispatcher(this, 10, 0);
        this.useCacheListener = new ClickDispatcher(this, 9, 0);
        this.systemPushListener = new ClickDispatcher(this, 3, 0);
        this.customerServiceListener = new ClickDispatcher(this, 15, 0);
        this.showPushListener = new ClickDispatcher(this, 6, 0);
        this.importantPushListener = new ClickDispatcher(this, 4, 0);
        this.oneClickPaymentListener = new ClickDispatcher(this, 7, 0);
        this.topItemListener = new ClickDispatcher(this, 1, 0);
        this.secondInfoItemListener = new ClickDispatcher(this, 13, 0);
        this.footerImageButtonListener = new ClickDispatcher(this, 16, 0);
        this.thirdInfoItemListener = new ClickDispatcher(this, 14, 0);
        this.headerImageButtonListener = new ClickDispatcher(this, 2, 0);
        // Raises the full-rebind bit and schedules the first executeBindings. It comes after the
        // listeners are built because that first pass attaches them.
        this.invalidateAll();
    }

    static {
        // Registers slots 23 to 40, each exactly once, for views that are found by resource id
        // rather than by binding tag.
        viewIndexMap.put(2131361930, 23);
        viewIndexMap.put(2131364372, 24);
        viewIndexMap.put(2131362284, 25);
        viewIndexMap.put(2131364607, 26);
        viewIndexMap.put(2131362285, 27);
        viewIndexMap.put(2131364373, 28);
        viewIndexMap.put(2131364611, 29);
        viewIndexMap.put(2131364370, 30);
        viewIndexMap.put(2131362288, 31);
        viewIndexMap.put(2131363036, 32);
        viewIndexMap.put(2131364644, 33);
        viewIndexMap.put(2131364561, 34);
        viewIndexMap.put(2131364371, 35);
        viewIndexMap.put(2131364564, 36);
        viewIndexMap.put(2131364377, 37);
        viewIndexMap.put(2131364632, 38);
        viewIndexMap.put(2131362286, 39);
        viewIndexMap.put(2131364374, 40);
    }

    /**
     * Runs for local field 3 (importantPushLive). Only field id 0 raises bit 0x8 and returns true,
     * which lets the framework schedule a rebind; any other id returns false and leaves the flags
     * untouched.
     */
    public final boolean onChangeImportantPush(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        // Snapshot-and-clear under the lock: a change reported while this pass runs sets its bit
        // on the fresh zero value, so it triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the bound variables once into locals, so the whole pass works from one set of
        // values even if a setter runs meanwhile.
        String versionText = this.versionText;
        PrefsStore navigator = this.navigator;
        SettingsViewModel viewModel = this.viewModel;
        // Among the shown methods only invalidateAll (or the initial -1) sets 0x200, so login
        // state and push permissions are re-read from LoginPreferences only on a full rebind.
        long rootFlags = dirtyFlags & 0x200L;
        boolean systemPushPermitted;
        String loginText;
        int loginTextColor;
        if (rootFlags != 0L) {
            boolean loggedIn = LoginPreferences.isLoggedIn();
            systemPushPermitted = LoginPreferences.isSystemPushPermitted();
            if (rootFlags != 0L) {
                // Records the login branch in higher bits: 0x880000 (8912896) when logged in and
                // 0x440000 (4456448) otherwise.
                dirtyFlags |= loggedIn ? 8912896L : 4456448L;
            }
            // System-push permission adds 0x200000 when granted and 0x100000 when refused;
            // 0x100000 later makes the pass read the event-push permission as well.
            if ((dirtyFlags & 0x200L) != 0L) {
                if (systemPushPermitted) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // Text and color each take one of two resources by login state, both looked up through
            // loginStatusText; they are applied in the 0x200 block near the end.
            loginText = loggedIn ? this.loginStatusText.getResources().getString(2131887364)
                    : this.loginStatusText.getResources().getString(2131887363);
            loginTextColor = ViewDataBinding.getColorFromResource(this.loginStatusText,
                    loggedIn ? 2131099706 : 2131099852);
        } else {
            // These placeholders are never applied, because the block that writes login text is
            // also gated on 0x200.
            loginTextColor = 0;
            systemPushPermitted = false;
            loginText = null;
        }

        String csOpenTime;
        String csTitle;
        // Mask 0x280 runs the customer-service texts on a full rebind, or after refreshSettings
        // raised 0x80.
        if ((dirtyFlags & 0x280L) != 0L) {
            String csPhoneNumber;
            // navigator becomes non-null once refreshSettings stores PrefsStore.INSTANCE, yet the
            // preferences are read through PrefsStore's static accessor. With navigator null, both
            // texts stay null and the title below is formatted with a null phone number.
            if (navigator != null) {
                SharedPreferences preferences = PrefsStore.getPreferences();
                // Each value starts at its default and is replaced only by a non-null stored
                // string. For example, an absent phone key makes getString return the default, and
                // the title is formatted with that default.
                csPhoneNumber = "0000-0000";
                String storedPhoneNumber = preferences.getString("MOBILE_CS_PHONE_NUMBER", "0000-0000");
                if (storedPhoneNumber != null) {
                    csPhoneNumber = storedPhoneNumber;
                }
                SharedPreferences openTimePreferences = PrefsStore.getPreferences();
                csOpenTime = "\uc6d4~\uae08 09:00~18:00 / \uacf5\ud734\uc77c \uc81c\uc678";
                String storedOpenTime = openTimePreferences.getString("MOBILE_CS_OPEN_TIME",
                        "\uc6d4~\uae08 09:00~18:00 / \uacf5\ud734\uc77c \uc81c\uc678");
                if (storedOpenTime != null) {
                    csOpenTime = storedOpenTime;
                }
            } else {
                csPhoneNumber = null;
                csOpenTime = null;
            }
            // Formats the title resource with the phone number as its argument; this runs even
            // when navigator is null.
            csTitle = this.customerServiceItem.getResources().getString(2131887370, csPhoneNumber);
        } else {
            csTitle = null;
            csOpenTime = null;
        }

        boolean descriptionMissing;
        boolean oneClickChecked;
        boolean oneClickClickable;
        boolean oneClickFailed;
        boolean switchVisible;
        boolean oneClickVisible;
        boolean titleMissing;
        boolean useCacheChecked;
        String title;
        String description;
        boolean systemPushChecked;
        boolean showPushChecked;
        boolean importantPushChecked;
        boolean eventPushChecked;
        // 0x33f joins the six LiveData bits (0x1 to 0x20) with 0x100 and 0x200. Each inner block
        // then tests its own bit plus 0x300, so a show-push change (0x2) reaches only the 0x302
        // block.
        if ((0x33fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData useCacheLive;
                if (viewModel != null) {
                    useCacheLive = viewModel.useCacheLive;
                } else {
                    useCacheLive = null;
                }
                // Registration index 0 is the localFieldId that onFieldChange routes to
                // onChangeUseCache. Registering null, when there is no view model, drops any
                // earlier observer in that slot.
                this.updateLiveDataRegistration(0, useCacheLive);
                // safeUnbox turns a missing view model, LiveData or value into false, so the row
                // shows unchecked instead of throwing.
                useCacheChecked = ViewDataBinding.safeUnbox(
                        useCacheLive != null ? (Boolean) useCacheLive.getValue() : null);
            } else {
                useCacheChecked = false;
            }

            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData showPushLive;
                if (viewModel != null) {
                    showPushLive = viewModel.showPushLive;
                } else {
                    showPushLive = null;
                }
                // Same pattern as above, for index 1 (showPushLive, 0x2) here, then index 2
                // (systemPushLive, 0x4) and index 3 (importantPushLive, 0x8). Each index must
                // match its case in onFieldChange.
                this.updateLiveDataRegistration(1, showPushLive);
                showPushChecked = ViewDataBinding.safeUnbox(
                        showPushLive != null ? (Boolean) showPushLive.getValue() : null);
            } else {
                showPushChecked = false;
            }

            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData systemPushLive;
                if (viewModel != null) {
                    systemPushLive = viewModel.systemPushLive;
                } else {
                    systemPushLive = null;
                }
                this.updateLiveDataRegistration(2, systemPushLive);
                systemPushChecked = ViewDataBinding.safeUnbox(
                        systemPushLive != null ? (Boolean) systemPushLive.getValue() : null);
            } else {
                systemPushChecked = false;
            }

            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData importantPushLive;
                if (viewModel != null) {
                    importantPushLive = viewModel.importantPushLive;
                } else {
                    importantPushLive = null;
                }
                this.updateLiveDataRegistration(3, importantPushLive);
                importantPushChecked = ViewDataBinding.safeUnbox(
                        importantPushLive != null ? (Boolean) importantPushLive.getValue() : null);
            } else {
                importantPushChecked = false;
            }

            long oneClickFlags = dirtyFlags & 0x310L;
            if (oneClickFlags != 0L) {
                LiveData settingsLive;
                if (viewModel != null) {
                    settingsLive = viewModel.oneClickPaymentSettingsLive;
                } else {
                    settingsLive = null;
                }
                // Index 4 watches the one-click payment model. A null model leaves every derived
                // flag false and title and description null, and the resource defaults below then
                // fill the texts.
                this.updateLiveDataRegistration(4, settingsLive);
                OneClickPaymentModel settings;
                if (settingsLive != null) {
                    settings = (OneClickPaymentModel) settingsLive.getValue();
                } else {
                    settings = null;
                }
                boolean failed;
                if (settings != null) {
                    oneClickChecked = settings.getOneClickPaymentEnabled();
                    oneClickVisible = settings.isVisible();
                    title = settings.getTitle();
                    failed = settings.isFailed();
                    description = settings.getDescription();
                    oneClickFailed = failed;
                } else {
                    oneClickVisible = false;
                    oneClickFailed = false;
                    failed = false;
                    description = null;
                    title = null;
                    oneClickChecked = false;
                }
                // Visible adds 0x800, which alone decides whether the authentication check further
                // down runs; hidden adds 0x400.
                if (oneClickFlags != 0L) {
                    if (oneClickVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The switch shows and the layout stays clickable only while the model has not
                // failed. For example, isFailed true hides the switch, shows the error text and
                // the button, and makes the layout unclickable.
                titleMissing = title == null;
                switchVisible = !oneClickFailed;
                descriptionMissing = description == null;
                oneClickClickable = !failed;
                if ((dirtyFlags & 0x310L) != 0L) {
                    // These bits record whether title and description must fall back to resource
                    // strings.
                    dirtyFlags |= titleMissing ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x310L) != 0L) {
                    dirtyFlags |= descriptionMissing ? 8192L : 4096L;
                }
            } else {
                oneClickVisible = false;
                titleMissing = false;
                oneClickFailed = false;
                oneClickClickable = false;
                description = null;
                title = null;
                oneClickChecked = false;
                switchVisible = false;
                descriptionMissing = false;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData eventPushLive;
                if (viewModel != null) {
                    eventPushLive = viewModel.eventPushLive;
                } else {
                    eventPushLive = null;
                }
                // Index 5 has no named handler; onFieldChange handles it inline by raising 0x20.
                this.updateLiveDataRegistration(5, eventPushLive);
                eventPushChecked = ViewDataBinding.safeUnbox(
                        eventPushLive != null ? (Boolean) eventPushLive.getValue() : null);
            } else {
                eventPushChecked = false;
            }
        } else {
            oneClickClickable = false;
            eventPushChecked = false;
            systemPushChecked = false;
            importantPushChecked = false;
            oneClickChecked = false;
            switchVisible = false;
            useCacheChecked = false;
            showPushChecked = false;
            titleMissing = false;
            oneClickFailed = false;
            oneClickVisible = false;
            description = null;
            title = null;
            descriptionMissing = false;
        }

        // Fills missing texts from resources after the model has been read. For example, a null
        // model makes both titleMissing and descriptionMissing true, so both text views get their
        // resource strings rather than null.
        long oneClickDirty = dirtyFlags & 0x310L;
        if (oneClickDirty != 0L) {
            if (descriptionMissing) {
                description = this.oneClickPaymentDescriptionText.getResources().getString(2131887408);
            }
            if (titleMissing) {
                title = this.oneClickPaymentTitleText.getResources().getString(2131887409);
            }
        } else {
            // Without a one-click change, the block that writes these values does not run, so
            // clearing them changes nothing on screen.
            description = null;
            title = null;
        }

        // The authentication check runs only when the model is visible (0x800), so a hidden row
        // never queries LoginPreferences.INSTANCE.
        boolean authenticated = (dirtyFlags & 0x800L) != 0L ? LoginPreferences.INSTANCE.isAuthenticated() : false;
        boolean pushPermitted;
        // Reads the event-push permission only when system push was refused (0x100000); when
        // system push is granted, the combined answer below is already true.
        if ((dirtyFlags & 0x100000L) != 0L) {
            pushPermitted = LoginPreferences.isEventPushPermitted();
        } else {
            pushPermitted = false;
        }

        boolean oneClickLayoutVisible;
        if (oneClickDirty != 0L) {
            // The layout shows only when the model is visible and the user is authenticated;
            // visible but unauthenticated still hides it.
            oneClickLayoutVisible = !oneClickVisible ? false : authenticated;
        } else {
            oneClickLayoutVisible = false;
        }

        long rootDirty = dirtyFlags & 0x200L;
        if (rootDirty != 0L) {
            // pushPermitted becomes system OR event permission. When neither holds, 0x10000 is
            // set, which brings in the important-push permission.
            if (systemPushPermitted) {
                pushPermitted = true;
            }
            if (rootDirty != 0L) {
                if (pushPermitted) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            pushPermitted = false;
        }

        boolean importantPushPermitted;
        if ((dirtyFlags & 0x10000L) != 0L) {
            importantPushPermitted = LoginPreferences.isImportantPushPermitted();
        } else {
            importantPushPermitted = false;
        }

        long bindFlags = dirtyFlags & 0x200L;
        boolean showPushEnabled;
        if (bindFlags != 0L) {
            // For example, with system push refused, event push refused and important push
            // granted, 0x100000 and then 0x10000 are set, pushPermitted stays false,
            // importantPushPermitted is true, and the show-push row is enabled. With all three
            // refused, the row is disabled.
            showPushEnabled = pushPermitted ? true : importantPushPermitted;
        } else {
            showPushEnabled = false;
        }

        // On a full rebind every row gets its dispatcher and the login text is written. Other
        // passes skip this block, so listeners are attached once per invalidateAll.
        if (bindFlags != 0L) {
            this.oneClickPaymentButton.setOnClickListener(this.oneClickPaymentButtonListener);
            this.footerImageButton.setOnClickListener(this.footerImageButtonListener);
            this.headerImageButton.setOnClickListener(this.headerImageButtonListener);
            this.customerServiceItem.setOnClickListener(this.customerServiceListener);
            this.topItem.setOnClickListener(this.topItemListener);
            this.thirdInfoItem.setOnClickListener(this.thirdInfoItemListener);
            this.contactAccessItem.setOnClickListener(this.contactAccessListener);
            this.firstInfoItem.setOnClickListener(this.firstInfoItemListener);
            this.eventPushItem.setOnClickListener(this.eventPushListener);
            this.galleryAccessItem.setOnClickListener(this.locationAccessListener);
            this.importantPushItem.setOnClickListener(this.importantPushListener);
            this.secondInfoItem.setOnClickListener(this.secondInfoItemListener);
            this.showPushItem.setOnClickListener(this.showPushListener);
            // The enabled state comes from the permissions computed above, while the checked state
            // comes separately from showPushLive in the 0x302 block.
            this.showPushItem.setEnable(showPushEnabled);
            this.systemPushItem.setOnClickListener(this.systemPushListener);
            this.useCacheItem.setOnClickListener(this.useCacheListener);
            TextViewBindingAdapter.setText(this.loginStatusText, loginText);
            this.loginStatusText.setTextColor(loginTextColor);
        }

        if ((dirtyFlags & 0x310L) != 0L) {
            // The button and the error text share the failed flag, so they appear and vanish
            // together, always opposite to the switch.
            AppUiUtils.setVisibleOrGone(this.oneClickPaymentButton, oneClickFailed);
            AppUiUtils.setVisibleOrGone(this.oneClickPaymentLayout, oneClickLayoutVisible);
            View layout = this.oneClickPaymentLayout;
            layout.setOnClickListener(this.oneClickPaymentListener);
            layout.setClickable(oneClickClickable);
            SwitchCompat paymentSwitch = this.oneClickPaymentSwitch;
            // Comparing first means the switch is written only when its state differs from the
            // model.
            if (paymentSwitch.isChecked() != oneClickChecked) {
                paymentSwitch.setChecked(oneClickChecked);
            }
            AppUiUtils.setVisibleOrGone(this.oneClickPaymentSwitch, switchVisible);
            TextViewBindingAdapter.setText(this.oneClickPaymentDescriptionText, description);
            AppUiUtils.setVisibleOrGone(this.oneClickPaymentErrorText, oneClickFailed);
            TextViewBindingAdapter.setText(this.oneClickPaymentTitleText, title);
        }

        // Each remaining block writes one view when its own bit or 0x200 is set. For example,
        // setVersionText raises 0x40, and among all sections only the 0x240 block runs.
        if ((dirtyFlags & 0x280L) != 0L) {
            this.customerServiceItem.setDescription(csOpenTime);
            this.customerServiceItem.setTitle(csTitle);
        }

        if ((dirtyFlags & 0x240L) != 0L) {
            // The version title is the raw string passed to setVersionText, with no resource
            // lookup.
            this.versionItem.setTitle(versionText);
        }

        if ((dirtyFlags & 0x320L) != 0L) {
            this.eventPushItem.setCheck(eventPushChecked);
        }

        if ((dirtyFlags & 0x308L) != 0L) {
            this.importantPushItem.setCheck(importantPushChecked);
        }

        if ((dirtyFlags & 0x302L) != 0L) {
            this.showPushItem.setCheck(showPushChecked);
        }

        if ((dirtyFlags & 0x304L) != 0L) {
            this.systemPushItem.setCheck(systemPushChecked);
        }

        if ((dirtyFlags & 0x301L) != 0L) {
            this.useCacheItem.setCheck(useCacheChecked);
        }
    }

    /**
     * Runs for local field 1 (showPushLive), raising bit 0x2 under the same field-id-0 rule as the
     * other handlers.
     */
    public final boolean onChangeShowPush(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 use
        // cache, 1 show push, 2 system push, 3 important push, 4 one-click settings, 5 event push.
        // Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeUseCache(fieldId);
            case 1:
                return this.onChangeShowPush(fieldId);
            case 2:
                return this.onChangeSystemPush(fieldId);
            case 3:
                return this.onChangeImportantPush(fieldId);
            case 4:
                return this.onChangeOneClickPaymentSettings(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Runs for local field 2 (systemPushLive), raising bit 0x4.
     */
    public final boolean onChangeSystemPush(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is pending, including the initial -1 before invalidateAll has run.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits instead of OR-ing them in. That is enough
            // because every view-writing mask in executeBindings includes 0x200.
            this.mDirtyFlags = 512L;
        }
        // Schedules executeBindings for later instead of running it inside this call.
        this.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Payload for the plain click events below. Every case does nothing when viewModel is
        // null.
        Unit unit = Unit.INSTANCE;
        switch (sourceId) {
            case 1: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.taobao.analysis.v3.b_2.h(viewModel.topItemClickEvent, new OneShotEvent(unit, null));
                }
                break;
            }
            // The header (2) and footer (16) buttons share imageButtonClickEvent and differ only
            // by payload, TRUE for 2 and FALSE for 16.
            case 2: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.taobao.analysis.v3.b_2.h(viewModel.imageButtonClickEvent, new OneShotEvent(Boolean.TRUE, null));
                    return;
                }
                break;
            }
            // Acts only when a current value exists and ensureLoggedIn passes. For example, false
            // becomes true, the new value is handed with systemPushLive and systemPushChangedEvent
            // to b_2.h, and the SYSTEM_PUSH_ON alert is sent; going from true to false sends no
            // alert.
            case 3: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableLiveData systemPushLive = viewModel.systemPushLive;
                    Boolean current = (Boolean) systemPushLive.getValue();
                    if (current != null) {
                        boolean enabled = current;
                        if (viewModel.ensureLoggedIn()) {
                            boolean toggled = !enabled;
                            com.taobao.analysis.v3.b_2.h(systemPushLive, toggled);
                            com.taobao.analysis.v3.b_2.h(viewModel.systemPushChangedEvent,
                                    new OneShotEvent(toggled, null));
                            if (!enabled) {
                                viewModel.sendAlertMessageEvent(SettingsViewModel.AlertMessageType.SYSTEM_PUSH_ON);
                                return;
                            }
                        }
                    }
                }
                break;
            }
            // Same flow for important push, with the IMPORTANT_PUSH_ON alert only when switching
            // on.
            case 4: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableLiveData importantPushLive = viewModel.importantPushLive;
                    Boolean current = (Boolean) importantPushLive.getValue();
                    if (current != null) {
                        boolean enabled = current;
                        if (viewModel.ensureLoggedIn()) {
                            boolean toggled = !enabled;
                            com.taobao.analysis.v3.b_2.h(importantPushLive, toggled);
                            com.taobao.analysis.v3.b_2.h(viewModel.importantPushChangedEvent,
                                    new OneShotEvent(toggled, null));
                            if (!enabled) {
                                viewModel.sendAlertMessageEvent(SettingsViewModel.AlertMessageType.IMPORTANT_PUSH_ON);
                                return;
                            }
                        }
                    }
                }
                break;
            }
            // Stores the new permission locally first. It then sends one Event-type PushAgree
            // through FcmRegisterer, whose errors reach the view model via
            // SettingsAlertErrorCallback, and hands the value to b_2.h. No alert is sent in either
            // direction.
            case 5: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableLiveData eventPushLive = viewModel.eventPushLive;
                    Boolean current = (Boolean) eventPushLive.getValue();
                    if (current != null) {
                        boolean enabled = current;
                        if (viewModel.ensureLoggedIn()) {
                            boolean toggled = !enabled;
                            LoginPreferences.setEventPushPermitted(toggled);
                            PushAgree.Type type = PushAgree.Type.Event;
                            // !enabled equals toggled, so the agree code always matches the
                            // permission stored just above.
                            String agree = !enabled ? "Y" : "N";
                            List list = Collections.singletonList(new PushAgree(type, agree, Boolean.TRUE));
                            FcmRegisterer.INSTANCE.updatePushAgrees(list, new SettingsAlertErrorCallback(viewModel));
                            com.taobao.analysis.v3.b_2.h(eventPushLive, toggled);
                            com.taobao.analysis.v3.b_2.h(viewModel.eventPushChangedEvent,
                                    new OneShotEvent(toggled, null));
                            return;
                        }
                    }
                }
                break;
            }
            // Needs no login check. The new value is committed synchronously under the
            // "push_nitifi" key before showPushLive and the change event are handed on, and an ON
            // or OFF alert follows in both directions.
            case 6: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableLiveData showPushLive = viewModel.showPushLive;
                    Boolean current = (Boolean) showPushLive.getValue();
                    if (current != null) {
                        boolean enabled = current;
                        boolean toggled = !enabled;
                        SharedPreferences.Editor editor = LoginPreferences.getPreferences().edit();
                        editor.putBoolean("push_nitifi", toggled);
                        editor.commit();
                        com.taobao.analysis.v3.b_2.h(showPushLive, toggled);
                        com.taobao.analysis.v3.b_2.h(viewModel.showPushChangedEvent, new OneShotEvent(toggled, null));
                        viewModel.sendAlertMessageEvent(!enabled ? SettingsViewModel.AlertMessageType.SHOW_PUSH_ON
                                : SettingsViewModel.AlertMessageType.SHOW_PUSH_OFF);
                        return;
                    }
                }
                break;
            }
            // Case 7 comes from the one-click layout and case 8 from the one-click button, per the
            // listener ids set in the constructor.
            case 7: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickOneClickPayment();
                    return;
                }
                break;
            }
            case 8: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.subscribePushListener();
                    return;
                }
                break;
            }
            case 9: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.togglePreferenceUseCache();
                    return;
                }
                break;
            }
            case 10: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.taobao.analysis.v3.b_2.h(viewModel.firstInfoClickEvent, new OneShotEvent(unit, null));
                    return;
                }
                break;
            }
            // Flips the data of the UserClickEvent currently held in contactAccessLiveData, saves
            // the result asynchronously with apply, and hands it with contactAccessState, a
            // different LiveData, to b_2.h. For example, data true stores false; with no current
            // event the click does nothing.
            case 11: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    OneShotEvent event = (OneShotEvent) viewModel.contactAccessLiveData.getValue();
                    if (event != null) {
                        boolean agreed = !((UserClickEvent) event.value).data;
                        SharedPreferences.Editor editor = PrefsStore.getPreferences().edit();
                        editor.putBoolean("IS_CONTACT_ACCESS_AGREE", agreed);
                        editor.apply();
                        com.taobao.analysis.v3.b_2.h(viewModel.contactAccessState,
                                new OneShotEvent(new UserClickEvent(agreed, true), null));
                        return;
                    }
                }
                break;
            }
            // Gallery access follows the same flip, saved through
            // PrefsStore.setGalleryAccessAgreed and handed on with galleryAccessState.
            case 12: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    OneShotEvent event = (OneShotEvent) viewModel.galleryAccessLiveData.getValue();
                    if (event != null) {
                        boolean agreed = !((UserClickEvent) event.value).data;
                        PrefsStore.setGalleryAccessAgreed(agreed);
                        com.taobao.analysis.v3.b_2.h(viewModel.galleryAccessState,
                                new OneShotEvent(new UserClickEvent(agreed, true), null));
                        return;
                    }
                }
                break;
            }
            // Cases 13, 14 and 15 raise plain events carrying Unit, like cases 1 and 10.
            case 13: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.taobao.analysis.v3.b_2.h(viewModel.secondInfoClickEvent, new OneShotEvent(unit, null));
                    return;
                }
                break;
            }
            case 14: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.taobao.analysis.v3.b_2.h(viewModel.thirdInfoClickEvent, new OneShotEvent(unit, null));
                    return;
                }
                break;
            }
            case 15: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.taobao.analysis.v3.b_2.h(viewModel.customerServiceClickEvent, new OneShotEvent(unit, null));
                    return;
                }
                break;
            }
            case 16: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.taobao.analysis.v3.b_2.h(viewModel.imageButtonClickEvent, new OneShotEvent(Boolean.FALSE, null));
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs for local field 0 (useCacheLive), raising bit 0x1.
     */
    public final boolean onChangeUseCache(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Runs for local field 4, raising bit 0x10, which triggers the whole one-click section under
     * mask 0x310.
     */
    public final boolean onChangeOneClickPaymentSettings(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
        }
    }

    @Override
    public final void setVersionText(String versionText) {
        // The field is stored before 0x40 is raised, so the pass that bit triggers reads the new
        // text. Property id 286 is announced to observers before the rebind is requested.
        this.versionText = versionText;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(286);
        this.requestRebind();
    }

    @Override
    public final void refreshSettings() {
        // Raises 0x80 so the next pass re-reads the customer-service phone number and open time;
        // each call repeats that read.
        this.navigator = PrefsStore.INSTANCE;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(229);
        this.requestRebind();
    }
}
