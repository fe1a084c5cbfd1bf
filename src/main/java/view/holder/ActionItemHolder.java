/*
 * Binds a CategoryListItem into a title row: its name, colors and icon chosen by selection, and a
 * click that hands the item and this holder to ViewClickDispatcher kind 6. A selected row with
 * accessibility enabled also schedules a delayed TaskRunnable.
 */
package view.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.text.input.A_2;
import androidx.window.area.f_2;

import app.category.model.CategoryListItem;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.dispatch.TaskRunnable;
import app.image.ImageUtils;
import app.player.ui.ViewClickDispatcher;
import app.ui.binding.TitleRowBinding;
import app.util.ItemTextUtils;

public final class ActionItemHolder extends GroupedViewHolder {
    public final A_2 callback;
    /** The same callback under the name the category click (ViewClickDispatcher kind 6) reads. */
    public final A_2 categoryCallback;
    public final TitleRowBinding binding;

    public ActionItemHolder(ViewGroup viewGroup, A_2 callback) {
        this(callback, (TitleRowBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558450, viewGroup, false));
    }

    private ActionItemHolder(A_2 callback, TitleRowBinding titleRowBinding) {
        super(titleRowBinding.getRoot());
        this.callback = callback;
        this.categoryCallback = callback;
        this.binding = titleRowBinding;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        CategoryListItem item = (CategoryListItem) diffableItem;
        TitleRowBinding titleRowBinding = this.binding;
        AppCompatTextView appCompatTextView = titleRowBinding.titleText;
        String baseTitle = item.getName();
        // A null name leaves the text and content description as the view already has them.
        if (baseTitle != null) {
            appCompatTextView.setText(baseTitle);
            appCompatTextView.setContentDescription(baseTitle);
        }
        // A new listener on each bind captures the current item, so a reused row reports the item
        // it now shows.
        titleRowBinding.getRoot().setOnClickListener(new ViewClickDispatcher(item, 6, this));
        boolean isSelected = item.isSelect();
        View view = this.itemView;
        // Selection picks one of two color resources for the background and text, and which image
        // URL to load.
        titleRowBinding.rootLayout.setBackgroundColor(view.getContext().getColor(isSelected ? 2131099862 : 2131099851));
        titleRowBinding.titleText.setTextColor(view.getContext().getColor(isSelected ? 2131100704 : 2131099856));
        String str = isSelected ? item.getSelectedImageUrl() : item.getDefaultImageUrl();
        ImageUtils.loadImageWithOptions(titleRowBinding.iconView, str, null, null, false, 126);
        // Selected state is also set on the row view, alongside the colors above.
        view.setSelected(isSelected);
        // Only when accessibility is enabled and the row is selected is TaskRunnable kind 13
        // posted on the row, 500 ms later.
        if (com.ebay.kr.mage.common.extension.ContextExtensions.isAccessibilityEnabled(view.getContext()) && isSelected)
            view.postDelayed(new TaskRunnable(this, 13), 500);
    }
}
