package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

/**
 * Data binding of a search item card in the grid layout, as far as the code reads it: the
 * badge text over the thumbnail and its bound badge.
 */
public abstract class ItemCardGridBinding extends ViewDataBinding {
    public final AppCompatTextView badgeText;

    /** Bound variable; null hides the badge. */
    public ItemCardGeneralViewModelData.Badge badge;

    protected ItemCardGridBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView badgeText) {
        super(bindingComponent, root, 0);
        this.badgeText = badgeText;
    }
}
