package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the search keyword row (layout keyword_item): the keyword list, its title and
 * the divider under it. KeywordHolder looks the views up and builds it.
 */
public final class KeywordItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvKeywords;
    public final AppCompatTextView titleText;
    public final View divider;

    public KeywordItemBinding(LinearLayout rootView, RecyclerView rvKeywords, AppCompatTextView titleText, View divider) {
        this.rootView = rootView;
        this.rvKeywords = rvKeywords;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
