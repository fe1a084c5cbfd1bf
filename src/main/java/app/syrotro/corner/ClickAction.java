package app.syrotro.corner;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import androidx.compose.ui.input.pointer.t_2;

import alarm.model.AlarmKeywordModel;
import app.search.compose.RecentKeywordHolder;

import com.ebay.kr.ralmelix.common.LoginWebViewActivity;

/**
 * The confirming button of a question dialog (the cancelling one is {@link DialogClickHandler});
 * the kind says which question and what target is:
 * 0 cancel a broadcast's alarm ({@link BroadcastViewHolder2}), 1 delete every alarm of the
 * management tab ({@link KeywordTagViewHolder}), 2 delete one item's alarm ({@link BroadcastHolder}),
 * 3 delete a registered keyword ({@link TitleViewHolder}), 4 delete every item alarm
 * ({@link VisibilityViewHolder}), 5 sign in to switch the saving of recent keywords
 * ({@link RecentKeywordHolder}, which applies the switch when the user comes back), 8 refuse a
 * page's location request (a {@link t_2} holding the geolocation callback and the page's origin).
 */
public final class ClickAction implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((BroadcastViewHolder2) target).deleteAlarm();
                return;
            case 1:
                ((KeywordTagViewHolder) target).deleteAllAlarms();
                return;
            case 2:
                ((BroadcastHolder) target).deleteAlarm();
                return;
            case 3: {
                TitleViewHolder holder = (TitleViewHolder) target;
                String keyword = ((AlarmKeywordModel) holder.getItem()).getKeyword();
                // A missing or empty keyword deletes nothing.
                if (keyword != null && keyword.length() > 0) {
                    holder.listener.deleteKeyword(keyword);
                }
                return;
            }
            case 4:
                ((VisibilityViewHolder) target).listener.deleteAllItemAlarm();
                return;
            case 5: {
                RecentKeywordHolder holder = (RecentKeywordHolder) target;
                holder.awaitingLogin = true;
                LoginWebViewActivity.startLogin(holder.itemView.getContext());
                return;
            }
            case 8: {
                t_2 request = (t_2) target;
                if (request != null) {
                    ((GeolocationPermissions.Callback) request.b).invoke((String) request.c, false, false);
                }
                return;
            }
            default:
                dialog.dismiss();
        }
    }
}
