/*
 * Data binding for the alarm-consent dialog layout. It renders the fragment's
 * AlarmAgreeDialogUiState into the views and routes taps on six views back through onItemClick.
 * The fragment is read from alarmDialogFragment, and executeBindings observes that fragment's
 * UI-state LiveData, so each new value sets bit 1 through onFieldChange and the next pass re-reads
 * every text, selection and visibility. invalidateAll, called at the end of construction, sets bit
 * 4, which also installs the click dispatchers; each dispatcher carries the case number that
 * onItemClick switches on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmAgreeDialogUiState;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmAgreeDialogFragment;
import com.ebay.kr.mage.common.SafeAlertDialog;

import app.syrotro.corner.DialogClickHandler;
import app.core.listener.OnItemClickHandler;
import app.core.listener.ClickDispatcher;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class SyroTroAlarmAgreeBinding extends AbstractAlarmAgreeBinding implements OnItemClickHandler {
    /**
     * Only the view at slot 14 is found by id; the other slots are filled from the layout's
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is set when alarmState changes, and bit 4 by invalidateAll() for a full rebind. The mask 7 in e()
     * covers bits 1, 2 and 4.
     */
    public long mDirtyFlags = -1L;
    /**
     * These text views have no field in the base binding and are named by their slot. In
     * executeBindings, 10 gets the night title, 12 the night subtitle, 3 the receive title, 8 the
     * app-push title and 9 the app-push description.
     */
    public final TextView mboundView10;
    public final TextView mboundView12;
    public final TextView mboundView3;
    public final TextView mboundView8;
    public final TextView mboundView9;
    /**
     * Each dispatcher calls onItemClick with its id, as wired in executeBindings: 1 top icon, 2
     * left icon, 3 button row, 4 bottom icon, 5 right icon, 6 agree button.
     */
    public final ClickDispatcher mcallbackOnClick1;
    public final ClickDispatcher mcallbackOnClick2;
    public final ClickDispatcher mcallbackOnClick3;
    public final ClickDispatcher mcallbackOnClick4;
    public final ClickDispatcher mcallbackOnClick5;
    public final ClickDispatcher mcallbackOnClick6;

    static {
        sViewsWithIds.put(2131364567, 14);
    }

    public SyroTroAlarmAgreeBinding(View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14, from the inflated tree before the
        // private constructor casts each slot.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 15, null, sViewsWithIds));
    }

    // Views mapped from the layout, indexed by their binding position.
    private SyroTroAlarmAgreeBinding(View root, Object[] bindings) {
        // The base constructor takes views by position, so each slot index must match both the
        // layout and the parameter order; a mismatched type fails with ClassCastException during
        // construction.
        super(null, root, (AppCompatButton) bindings[13], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[6], (TextView) bindings[2], (View) bindings[14]);
        // Views that have been mapped into fields have their tags cleared.
        this.agreeButton.setTag(null);
        this.container.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.topIcon.setTag(null);
        this.bottomIcon.setTag(null);
        this.buttonRow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding as the root view's tag.
        this.setRootTag(root);
        this.mcallbackOnClick5 = new ClickDispatcher(this, 5, 0);
        this.mcallbackOnClick3 = new ClickDispatcher(this, 3, 0);
        this.mcallbackOnClick1 = new ClickDispatcher(this, 1, 0);
        this.mcallbackOnClick6 = new ClickDispatcher(this, 6, 0);
        this.mcallbackOnClick4 = new ClickDispatcher(this, 4, 0);
        this.mcallbackOnClick2 = new ClickDispatcher(this, 2, 0);
        // Sets bit 4 and requests the first pass, which fills the views and installs the
        // listeners.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(View v, int n) {
        // Shared event code that cases 3 and 4 log when fragment.agreed is false.
        String s = "200003113";
        // Every case does nothing when alarmDialogFragment is null, and each logged code depends
        // on fragment.agreed.
        switch (n) {
            case 1: {
                SyroTroAlarmAgreeDialogFragment fragment = alarmDialogFragment;
                if (fragment != null) {
                    // Top icon: log the tap, then close the dialog.
                    SyroTroAlarmAgreeDialogFragment.trackClick(v, fragment.agreed ? "200003213" : "200003111");
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                SyroTroAlarmAgreeDialogFragment fragment = alarmDialogFragment;
                if (fragment != null) {
                    SyroTroAlarmAgreeDialogFragment.trackClick(v, fragment.agreed ? "200003214" : "200003112");
                    // Left switch: when the switch is on, it is turned off in the UI state only;
                    // when it is off, the tap goes through the permission check before the
                    // fragment stores the new state.
                    androidx.lifecycle.MutableLiveData alarmState = fragment.getUiState();
                    AlarmAgreeDialogUiState uiState = (AlarmAgreeDialogUiState) alarmState.getValue();
                    if (uiState != null) {
                        if (uiState.isAgreeSwitchSelected) {
                            AlarmAgreeDialogUiState current = (AlarmAgreeDialogUiState) alarmState.getValue();
                            if (current != null) {
                                // The LiveData value is replaced by a copy, which triggers a
                                // rebind through onFieldChange. When agreed is true the
                                // button-selected argument is forced to false; otherwise it keeps
                                // current.isAgreeButtonSelected. updateAlarmState is not called on
                                // this path.
                                alarmState.setValue(AlarmAgreeDialogUiState.copy(current, false, false, false,
                                        !fragment.agreed ? current.isAgreeButtonSelected : false, 15836));
                                return;
                            }
                            break;
                        }
                        // Without notification permission, the agreement dialog is shown with
                        // style 0 and the state is left unchanged.
                        if (!fragment.hasNotificationPermission()) {
                            fragment.showAgreementDialog(0);
                            return;
                        }
                        if (fragment.agreed) {
                            PrefsStore instance = PrefsStore.INSTANCE;
                            // The preference defaults to true, so the message dialog appears only
                            // when the value was stored as false, agreed is true and the message
                            // is non-empty.
                            if (!PrefsStore.getPrefs().getBoolean("home_shopping_alarm_agree", true)) {
                                String message = uiState.alarmTypeMessage;
                                if (message.length() > 0) {
                                    AlertDialog.Builder dialog = new SafeAlertDialog(fragment.requireContext());
                                    dialog.setMessage(message);
                                    dialog.setPositiveButton(2131886259, new DialogClickHandler(10)).show();
                                }
                            }
                        }
                        // This is reached once permission is granted, whether or not the message
                        // dialog was shown.
                        fragment.updateAlarmState();
                        return;
                    }
                }
                break;
            }
            case 3: {
                SyroTroAlarmAgreeDialogFragment fragment = alarmDialogFragment;
                if (fragment != null) {
                    // The button row (case 3) and the bottom icon (case 4) only log the tap.
                    SyroTroAlarmAgreeDialogFragment.trackClick(v, fragment.agreed ? "200003215" : s);
                    return;
                }
                break;
            }
            case 4: {
                SyroTroAlarmAgreeDialogFragment fragment = alarmDialogFragment;
                if (fragment != null) {
                    SyroTroAlarmAgreeDialogFragment.trackClick(v, fragment.agreed ? "200003215" : s);
                    return;
                }
                break;
            }
            case 5: {
                SyroTroAlarmAgreeDialogFragment fragment = alarmDialogFragment;
                if (fragment != null) {
                    SyroTroAlarmAgreeDialogFragment.trackClick(v, fragment.agreed ? "200003217" : "200003115");
                    androidx.lifecycle.MutableLiveData alarmState = fragment.getUiState();
                    AlarmAgreeDialogUiState uiState = (AlarmAgreeDialogUiState) alarmState.getValue();
                    if (uiState != null) {
                        // Night switch: same shape as case 2. An on switch is turned off purely by
                        // a copy, the permission dialog uses fragment.dialogStyle, and with
                        // permission a copy with the second flag true is set before
                        // updateAlarmState.
                        if (uiState.isAgreeNightSwitchSelected) {
                            alarmState.setValue(AlarmAgreeDialogUiState.copy(uiState, false, false, false, false, 16381));
                            return;
                        }
                        if (!fragment.hasNotificationPermission()) {
                            fragment.showAgreementDialog(fragment.dialogStyle);
                            return;
                        }
                        alarmState.setValue(AlarmAgreeDialogUiState.copy(uiState, false, true, false, false, 16381));
                        fragment.updateAlarmState();
                        return;
                    }
                }
                break;
            }
            case 6: {
                SyroTroAlarmAgreeDialogFragment fragment = alarmDialogFragment;
                if (fragment != null) {
                    // Agree button: all of the handling is left to the fragment.
                    fragment.onAlarmAgreeClick(v);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a LiveData change during the pass sets
            // bit 1 again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SyroTroAlarmAgreeDialogFragment fragment = alarmDialogFragment;
        // Any of bits 1, 2 or 4 forces a full state read. For example, a new LiveData value leaves
        // dirtyFlags at 1, and 7 & 1 = 1, so the texts update while the listener block (bit 4) is
        // skipped.
        long stateDirty = 7L & dirtyFlags;
        boolean agreeButtonSelected = false;
        String buttonText = null;
        boolean agreeSwitchSelected = false;
        boolean nightSwitchSelected = false;
        boolean appPushEnabled = false;
        boolean appPushVisible = false;
        String receiveTitle = null;
        String nightReceiveTitle = null;
        String nightReceiveSubtitle = null;
        String appPushTitle = null;
        String appPushDesc = null;
        String alarmDesc = null;
        if (stateDirty != 0L) {
            androidx.lifecycle.LiveData alarmState = fragment != null ? fragment.getUiState() : null;
            // Observes the LiveData under local field 0, the id that onFieldChange checks;
            // registering on every state pass picks up a different fragment or LiveData.
            this.updateLiveDataRegistration(0, alarmState);
            AlarmAgreeDialogUiState uiState = alarmState != null ? (AlarmAgreeDialogUiState) alarmState.getValue() : null;
            // With no fragment or no value yet, the locals keep their defaults, so the texts are
            // set to null and every flag to false.
            if (uiState != null) {
                agreeButtonSelected = uiState.isAgreeButtonSelected;
                receiveTitle = uiState.receiveTitle;
                alarmDesc = uiState.alarmDesc;
                appPushTitle = uiState.appPushTitle;
                agreeSwitchSelected = uiState.isAgreeSwitchSelected;
                appPushVisible = uiState.isAppPushVisible;
                nightReceiveTitle = uiState.nightReceiveTitle;
                buttonText = uiState.buttonText;
                appPushDesc = uiState.appPushDesc;
                nightReceiveSubtitle = uiState.nightReceiveSubtitle;
                appPushEnabled = uiState.isAppPushEnabled;
                nightSwitchSelected = uiState.isAgreeNightSwitchSelected;
            }
        }
        if (stateDirty != 0L) {
            TextViewBindingAdapter.setText(this.agreeButton, buttonText);
            this.agreeButton.setSelected(agreeButtonSelected);
            AppUiUtils.setVisibleOrGone(this.container, appPushVisible);
            this.leftIcon.setSelected(agreeSwitchSelected);
            this.rightIcon.setSelected(nightSwitchSelected);
            this.bottomIcon.setEnabled(appPushEnabled);
            TextViewBindingAdapter.setText(this.mboundView10, nightReceiveTitle);
            TextViewBindingAdapter.setText(this.mboundView12, nightReceiveSubtitle);
            TextViewBindingAdapter.setText(this.mboundView3, receiveTitle);
            TextViewBindingAdapter.setText(this.mboundView8, appPushTitle);
            TextViewBindingAdapter.setText(this.mboundView9, appPushDesc);
            TextViewBindingAdapter.setText(this.messageText, alarmDesc);
            // Each icon's content description reuses the matching title text.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.leftIcon.setContentDescription(receiveTitle);
                this.rightIcon.setContentDescription(nightReceiveTitle);
                this.bottomIcon.setContentDescription(appPushTitle);
            }
        }
        // Only a full invalidation (bit 4) installs the listeners and marks the bottom icon
        // selected; these stay in place across later state-only passes.
        if ((dirtyFlags & 4L) != 0L) {
            ViewUtilsKt.setClickListenerWithCallback(this.agreeButton, this.mcallbackOnClick6);
            this.leftIcon.setOnClickListener(this.mcallbackOnClick2);
            this.rightIcon.setOnClickListener(this.mcallbackOnClick5);
            this.topIcon.setOnClickListener(this.mcallbackOnClick1);
            this.bottomIcon.setOnClickListener(this.mcallbackOnClick4);
            this.bottomIcon.setSelected(true);
            this.buttonRow.setOnClickListener(this.mcallbackOnClick3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including the initial -1 and bit 4 from invalidateAll.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not ORed, because bit 4 alone covers every step: 7 & 4 is
            // non-zero, and the listener block also runs.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 (the UI-state LiveData) with field id 0 sets bit 1 and returns true,
        // which schedules a rebind; anything else returns false.
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData alarmState = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
