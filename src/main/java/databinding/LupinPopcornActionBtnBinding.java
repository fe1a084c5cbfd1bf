package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.menu.MenuItem2;
import com.ebay.kr.ralmelix.R;

/**
 * Data binding of layout lupin_popcorn_action_btn, built by the app's binder mapper: the Lupin
 * popup's action button (LupinPopcornActionComponentButton), a box ({@link #rootLayout}, the root)
 * with its icon, title and subtitle, which show the bound menu item ({@link #viewModel}); an item
 * that is not visible hides the box, and a missing icon or subtitle hides its view.
 */
public class LupinPopcornActionBtnBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    /** The menu item the button shows. */
    private MenuItem2 viewModel;

    private boolean dirty = true;

    public LupinPopcornActionBtnBinding(View root) {
        super(null, root, 0);
        this.rootLayout = (ConstraintLayout) root;
        this.icon = root.findViewById(R.id.lupin_action_icon);
        this.titleText = root.findViewById(R.id.lupin_action_title);
        this.subtitleText = root.findViewById(R.id.lupin_action_subtitle);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates layout lupin_popcorn_action_btn through the binder mapper. */
    public static LupinPopcornActionBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.lupin_popcorn_action_btn, parent, attachToParent);
    }

    public void setViewModel(MenuItem2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    public MenuItem2 getViewModel() {
        return viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        MenuItem2 item = viewModel;
        if (item == null) {
            return;
        }
        rootLayout.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
        titleText.setText(item.getTitle());
        String subtitle = item.getSubtitle();
        subtitleText.setText(subtitle);
        subtitleText.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        Integer iconRes = item.getIconRes();
        if (iconRes != null) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
