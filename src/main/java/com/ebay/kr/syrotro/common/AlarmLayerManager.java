package com.ebay.kr.syrotro.common;

import app.alarm.settings.AlarmItemPopup;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.adapter.MultiTypeAdapter;
import coroutine.config.AppCoroutines;
import kotlin.jvm.functions.Function0;
import listener.AlarmDialogListener;
import factory.ServiceFactory;

import com.ebay.kr.gmarketui.activity.cart.ActionClickListener;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmAgreeDialogFragment;
import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.google.android.gms.auth.api.signin.internal.h_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * 알림 설정 Layer Manager
 */
public final class AlarmLayerManager implements CoroutineScope {
    public AlarmItemPopup job;

    public h_2 signInHelper;

    /**
     * Shows a fresh agree dialog under the alarm setting tag. Nothing happens when no activity can
     * be found from the context.
     */
    public static void showAgreeDialog(Context context, MultiTypeAdapter multiTypeAdapter, boolean agreed) {
        FragmentActivity activity = ImUtilsKt.findAppCompatActivity(context);
        if (activity != null) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("alarmSettingFragmentTag");
            DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
            // Any dialog already shown under the same tag is dismissed first, so two alarm setting
            // dialogs are not stacked.
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            SyroTroAlarmAgreeDialogFragment syroTroAlarmAgreeDialogFragment = new SyroTroAlarmAgreeDialogFragment();
            syroTroAlarmAgreeDialogFragment.agreed = agreed;
            // A null adapter leaves the fragment's viewHolder unset.
            if (multiTypeAdapter != null) {
                syroTroAlarmAgreeDialogFragment.viewHolder = multiTypeAdapter;
            }
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(syroTroAlarmAgreeDialogFragment, "alarmSettingFragmentTag");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Single-button alert; onConfirm runs only when the positive button is tapped.
     */
    public static void showAlertDialog(Context context, String message, Function0 onConfirm) {
        SafeAlertDialog safeAlertDialog = new SafeAlertDialog(context);
        safeAlertDialog.setMessage(message);
        safeAlertDialog.setPositiveButton(context.getResources().getString(2131886259), new ActionClickListener(onConfirm, 1));
        safeAlertDialog.show();
    }

    public final void checkOnlyStatusAlarm(String id, androidx.compose.ui.text.input.A_2 callback) {
        // The job reference is cleared before a new status check is launched in this manager's
        // scope.
        this.job = null;
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlarmLayerManager$checkOnlyStatusAlarm$1(this, id, callback, null));
    }

    /**
     * Reads the alarm status of the item {@code id} ({@link #checkOnlyStatusAlarm}), under the name
     * the item page's broadcast row calls it by, with the row's live timer callback.
     */
    public final void requestStatus(String id, androidx.compose.ui.text.input.A_2 callback) {
        checkOnlyStatusAlarm(id, callback);
    }

    public final void showAlarmItemDialog(Context context, String id, AlarmDialogListener listener) {
        this.job = null;
        String message = context.getResources().getString(2131886882);
        // The coroutine is launched only for a non-null, non-empty id. The early return keeps the
        // plain alert below from also being shown.
        if (id != null && id.length() != 0) {
            kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlarmLayerManager$showAlarmItemDialog$2(this, id, context, message, listener, null));
            return;
        }
        // Without an id only the plain alert is shown
        showAlertDialog(context, message, new ServiceFactory(18));
    }

    /**
     * The same dialog for a caller that listens with the alarm layer's {@link alarm.AlarmListener} (the
     * home's best-alarm row): a set alarm reaches it as onCompleted, a declined one as onRejected.
     */
    public final void showAlarmItemDialog(Context context, String id, alarm.AlarmListener listener) {
        showAlarmItemDialog(context, id, (AlarmDialogListener) isSet -> {
            if (listener == null) {
                return;
            }
            if (isSet) {
                listener.onCompleted();
            } else {
                listener.onRejected();
            }
        });
    }

    /**
     * Every coroutine launched from this manager, through BuildersKt.launch with this scope, runs in the
     * shared AppCoroutines context.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return AppCoroutines.coroutineContext;
    }
}
