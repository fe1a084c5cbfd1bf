/*
 * Binds a text list layout whose only data-bound work is the alarm button's click listener, and
 * handles that click. The constructor maps 14 views, passes the seven at indexes 1, 3 and so on up
 * to 13 to the base binding, and schedules a full rebind that installs the listener. On click it
 * records a tracking event, then either sends a non-member to the login web view or, for a member
 * whose holder has an alarm item, shows the alarm agreement dialog.
 */
package app.ui.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.syrotro.common.AlarmLayerManager;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import app.syrotro.corner.TextListViewHolder;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.shared.ClickTracker;

public final class LoginPromptBinding extends TextListBinding implements OnItemClickHandler {

    // layout index of each view id that has no binding expression
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * The -1 is replaced by the 2 that invalidateAll() assigns in the constructor.
     */
    public long mDirtyFlags = -1L;

    public final ClickDispatcher mCallback;

    static {
        VIEWS_WITH_IDS.put(2131363297, 2);
        VIEWS_WITH_IDS.put(2131364173, 3);
        VIEWS_WITH_IDS.put(2131363298, 4);
        VIEWS_WITH_IDS.put(2131364174, 5);
        VIEWS_WITH_IDS.put(2131363299, 6);
        VIEWS_WITH_IDS.put(2131364175, 7);
        VIEWS_WITH_IDS.put(2131363300, 8);
        VIEWS_WITH_IDS.put(2131364176, 9);
        VIEWS_WITH_IDS.put(2131363301, 10);
        VIEWS_WITH_IDS.put(2131364177, 11);
        VIEWS_WITH_IDS.put(2131363302, 12);
        VIEWS_WITH_IDS.put(2131364178, 13);
    }

    public LoginPromptBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 14, null, VIEWS_WITH_IDS));
    }

    private LoginPromptBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        alarmButton.setTag(null);
        setRootTag(view);
        // Created before invalidateAll(), so the rebind never sets a null listener on the alarm button.
        mCallback = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll(), so the listener is installed once per full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            alarmButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // With no holder set, the click does nothing, and no tracking event is recorded either.
        TextListViewHolder holder = this.holder;
        if (holder != null) {
            // Tracking runs before the session check, so clicks by non-members are recorded too.
            ClickTracker.trackClick(view, new UTSTrackingDataV2("200003094", null, null), null, null, null, null, 60);
            boolean loggedIn = LoginPreferences.INSTANCE.isMemberSession();
            View itemView = holder.itemView;
            if (!loggedIn) {
                // The message is shown before the login screen opens.
                Toast.makeText(itemView.getContext(), 2131887158, 0).show();
                Intent intent = new Intent(itemView.getContext(), LoginWebViewActivity.class);
                intent.setFlags(131072);
                itemView.getContext().startActivity(intent);
                // Returning here means the agreement dialog is never shown in the same click that
                // opens login.
                return;
            }
            // A member whose holder has no alarm item gets no response to the click.
            if (holder.alarmItem != null) {
                AlarmLayerManager.showAgreeDialog(itemView.getContext(), null, false);
            }
        }
    }
}
