/*
 * A dialog button listener that picks its behavior from kind and reads target and extra as the
 * objects that kind needs. The kinds cover a recent-keyword login prompt, a session error, an SSL
 * warning, a live-deal alarm deletion, a search keyword and a Q&A redirect. Any other kind opens
 * this app's settings page and grants a pending geolocation request. The caller must pair kind
 * with matching target and extra types, because each branch casts them without checking and a
 * mismatch throws ClassCastException.
 */
package app.search.compose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;

import androidx.compose.ui.input.pointer.t_2;

import auth.SessionErrorAction;
import app.api.result.ResultAction;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.main.domain.home.content.section.ContentFragment;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveEvent;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.ShowDeleteAlarmDialog;
import com.ebay.kr.main.domain.search.result.ui.SearchResultFragment;
import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ebay.kr.mage.webkit.BaseWebViewClient;
import com.ebay.kr.vip.presentation.qna.ui.QnaFragment;

import java.util.ArrayList;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick: 0 to 5 are named cases, and any other value falls through to
     * the settings branch.
     */
    public final int kind;
    public final Object extra;

    public DialogClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(
            DialogInterface dialog,
            int which
    ) {
        switch (kind) {
            case 0:
                RecentKeywordHolder holder = (RecentKeywordHolder) target;
                // The flag is set before the login step. SearchDialogLambda kind 4 builds this
                // listener with its SafeAlertDialog builder as extra.
                holder.awaitingLogin = true;

                SafeAlertDialog safeAlertDialog = (SafeAlertDialog) extra;

                LoginWebViewActivity.Companion.buildSpmIntent(safeAlertDialog.getContext());

                return;
            case 1:
                GMKTBaseActivity.handleSessionErrorClick((GMKTBaseActivity) target, (SessionErrorAction) extra, dialog, which);

                return;
            case 2:
                // target may be null here; the pending handlers held in extra still proceed.
                SslErrorHandler clickedHandler = (SslErrorHandler) target;
                if (clickedHandler != null) {
                    clickedHandler.proceed();
                }

                BaseWebViewClient client = (BaseWebViewClient) extra;
                for (SslErrorHandler handler : (ArrayList<SslErrorHandler>) client.pendingSslHandlers) {
                    handler.proceed();
                }
                // The list is cleared after proceeding, so a later click does not proceed the same
                // handlers again.
                client.pendingSslHandlers.clear();

                return;
            case 3:
                ((ContentFragment) target).getViewModel().deleteAlarm(((ShowDeleteAlarmDialog) (DealLiveEvent) extra).eventLiveSettingSeq);

                return;
            case 4:
                ((SearchResultFragment) target).getViewModel().setKeyword((String) extra);

                return;
            case 5:
                String redirectUrl = ((ResultAction) extra).getRedirectUrl();

                ((QnaFragment) target).openUrl(redirectUrl);
                // The dialog is dismissed only after the URL has been handed to the fragment.
                dialog.dismiss();

                return;
            default:
                Context context = (Context) target;
                // A failure to open the settings page is swallowed, so the geolocation grant below
                // still runs.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.addFlags(268435456);
                    intent.setData(uri);
                    context.startActivity(intent);
                } catch (Throwable th) {
                }

                // extra may be null, in which case no callback is invoked; otherwise its b field
                // holds the callback and its c field the origin.
                t_2 permissionRequestArgs = (t_2) extra;
                if (permissionRequestArgs != null) {
                    GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) permissionRequestArgs.b;
                    String origin = (String) permissionRequestArgs.c;
                    // Allows the origin without retaining the decision, following the
                    // invoke(origin, allow, retain) parameter order.
                    callback.invoke(origin, true, false);
                }

                return;
        }
    }
}
