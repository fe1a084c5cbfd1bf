package binding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.SectionListBinding;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout home_shopping_alarm_myvod_broadcast_container (the home shopping alarm tab's
 * broadcast list), which the app's data binding mapper builds for that layout (code 27): the
 * SectionListBinding its holder (app.syrotro.corner.AlarmBroadcastContainerViewHolder) reads, its
 * views found by id (keyword row and divider, broadcast list, empty layout and text); it binds nothing.
 */
public final class HomeShoppingAlarmMyvodBroadcastContainerBinding extends SectionListBinding {
    public long dirtyFlags;

    public HomeShoppingAlarmMyvodBroadcastContainerBinding(View root) {
        super(null, root, (LinearLayout) root.findViewById(R.id.vgEmpty), null,
                (RecyclerViewCompat) root.findViewById(R.id.recyclerViewSecond),
                (RecyclerViewCompat) root.findViewById(R.id.recyclerView),
                (TextView) root.findViewById(R.id.tvEmpty), root.findViewById(R.id.recyclerViewDivider));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
