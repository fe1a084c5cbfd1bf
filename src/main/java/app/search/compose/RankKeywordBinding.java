/*
 * Holds the five views of a ranked keyword row as a data binding that declares no variables, so
 * every binding hook below is a no-op and the holder writes the views directly.
 */
package app.search.compose;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the popular keyword row (layout 2131558863): the rank, its change icon and number,
 * and the keyword. The views are looked up by SearchItemViewHolder.
 */
public final class RankKeywordBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView rankIcon;
    public final AppCompatTextView rankText;
    public final AppCompatTextView changeText;
    public final AppCompatTextView keywordText;

    public RankKeywordBinding(ConstraintLayout root, AppCompatImageView rankIcon, AppCompatTextView rankText,
            AppCompatTextView changeText, AppCompatTextView keywordText) {
        // Passes no binding component and zero observable fields, so there is never a field for
        // onFieldChange to react to.
        super(null, root, 0);
        this.rootLayout = root;
        this.rankIcon = rankIcon;
        this.rankText = rankText;
        this.changeText = changeText;
        this.keywordText = keywordText;
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since no variable can change.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // False means no change ever schedules a rebind.
        return false;
    }
}
