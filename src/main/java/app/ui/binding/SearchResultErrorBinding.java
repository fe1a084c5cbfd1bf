package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/search_result_error, the search result screen's error state
 * (SearchResultFragment.showEmptyView fills it from the view model's error resources): its title,
 * message, action button (retry or the main screen, SectionClickListener kind 11) and the extra
 * block shown only for the network error (error code -2). It has no variables.
 */
public class SearchResultErrorBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final Button btnAction;
    public final LinearLayout layoutExtra;

    public SearchResultErrorBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvMessage = root.findViewById(R.id.tv_message);
        this.btnAction = root.findViewById(R.id.btn_action);
        this.layoutExtra = root.findViewById(R.id.layout_extra);
        setRootTag(root);
    }

    public static SearchResultErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_result_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchResultErrorBinding(null, root);
    }

    /** The binding already on [view], or a new one over it. */
    public static SearchResultErrorBinding bind(View view) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SearchResultErrorBinding) {
            return (SearchResultErrorBinding) bound;
        }
        return new SearchResultErrorBinding(null, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
