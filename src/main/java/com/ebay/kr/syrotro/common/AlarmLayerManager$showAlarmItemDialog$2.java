package com.ebay.kr.syrotro.common;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.alarm.settings.AlarmItemPopup;
import app.api.result.ResultAction;
import app.config.AlarmApi;

import com.ebay.kr.homeshopping.common.callback.AlarmCallback;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.auth.api.TokenException;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmItemDialogFragment;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import factory.ServiceFactory;
import java.io.IOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import listener.AlarmDialogListener;
import retrofit2.HttpException;

/**
 * AlarmLayerManager.showAlarmItemDialog's job: asks the alarm API (the manager's signInHelper
 * holds it) for the item's alarm popup, stores it in the manager's job field and opens the item
 * alarm dialog over it, replacing one already shown. An empty answer shows the failed message
 * ({@link #message}); a token error shows the server's alert (result code 3000 opens the login page
 * once confirmed); a 5xx or network error shows a toast. The listener hears whether the dialog set
 * the alarm.
 */
public final class AlarmLayerManager$showAlarmItemDialog$2 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final AlarmLayerManager manager;
    public final String id;
    public final Context context;
    public final String message;
    public final AlarmDialogListener listener;

    public AlarmLayerManager$showAlarmItemDialog$2(AlarmLayerManager manager, String id, Context context, String message,
            AlarmDialogListener listener, Continuation<? super AlarmLayerManager$showAlarmItemDialog$2> completion) {
        super(2, (Continuation) completion);
        this.manager = manager;
        this.id = id;
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    /** The failed message's confirm button: it only closes the alert. */
    public static Object onAlertConfirmed() {
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new AlarmLayerManager$showAlarmItemDialog$2(this.manager, this.id, this.context, this.message, this.listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AlarmLayerManager$showAlarmItemDialog$2) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object popup;
        try {
            ResultKt.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                popup = ((AlarmApi) this.manager.signInHelper.b).fetchItemPopup(this.id, this);
                if (popup == suspended) {
                    return suspended;
                }
            } else {
                popup = result;
            }
        } catch (Throwable error) {
            onError(error);
            return Unit.INSTANCE;
        }
        if (popup == null) {
            AlarmLayerManager.showAlertDialog(this.context, this.message, new ServiceFactory(18));
            return Unit.INSTANCE;
        }
        AlarmItemPopup status = (AlarmItemPopup) popup;
        this.manager.job = status;
        // Without an activity behind the context the status is stored but no dialog appears.
        FragmentActivity activity = ImUtilsKt.findAppCompatActivity(this.context);
        if (activity == null) {
            return Unit.INSTANCE;
        }
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("alarmItemSettingFragmentTag");
        if (shown instanceof DialogFragment) {
            ((DialogFragment) shown).dismiss();
        }
        SyroTroAlarmItemDialogFragment fragment = new SyroTroAlarmItemDialogFragment();
        AlarmDialogListener resultListener = this.listener;
        if (resultListener != null) {
            // The dialog reports an added alarm (set) or a removed one (not set); a cancel leaves
            // the row as it is.
            fragment.setAlarmResultCallback(new AlarmCallback() {
                @Override
                public void onAlarmAdded() {
                    resultListener.onAlarmResult(true);
                }

                @Override
                public void onAlarmRemoved() {
                    resultListener.onAlarmResult(false);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        Bundle bundle = new Bundle();
        bundle.putString("itemNo", this.id);
        fragment.setArguments(bundle);
        fragment.setAlarmItemPopup(status);
        // The commit follows an asynchronous request, possibly after the activity saved its state.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "alarmItemSettingFragmentTag")
                .commitAllowingStateLoss();
        return Unit.INSTANCE;
    }

    private void onError(Throwable error) {
        Context context = this.context;
        if (error instanceof TokenException) {
            TokenException tokenError = (TokenException) error;
            ResultAction action = tokenError.getResultAction();
            String alert = action != null ? action.getAlertMessage() : null;
            AlarmLayerManager.showAlertDialog(context, alert != null && alert.length() != 0 ? alert : this.message, () -> {
                // Only result code 3000 opens the login page, once the user confirms.
                if (tokenError.getResultCode() == 3000) {
                    LoginWebViewActivity.Companion.openLogin(context);
                }
                return Unit.INSTANCE;
            });
            return;
        }
        // Only 5xx HTTP errors and network errors show a toast.
        String toast = "";
        if (error instanceof HttpException) {
            int code = ((HttpException) error).code();
            if (code >= 500 && code <= 599) {
                toast = context.getString(R.string.api_response_server_error);
            }
        } else if (error instanceof IOException) {
            toast = context.getString(R.string.api_response_network_error);
        }
        if (toast.length() != 0) {
            Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
        }
    }
}
