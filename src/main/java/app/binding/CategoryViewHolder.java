/*
 * Shows one category tab in a row of best-menu categories. Each title is a quarter of the screen
 * width less 4 dp. The selected tab is drawn bold, marked as a selected tab for accessibility and
 * underlined by a divider that matches the measured title width. Clicks on the root go to a
 * CPPCategoryClickListener created with this holder.
 */
package app.binding;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.lorriza.content.BestMenuContent;
import app.lorriza.content.ContentModel;
import app.ui.binding.LayoutRootBinding;

import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CategoryViewHolder extends GroupedViewHolder {
   public final CategoryListener listener;
   public final Lazy binding;
   /** The holder that owns this row of categories (the listener it was built with); a click selects its category there. */
   public final CategoryListener parentHolder;

   public CategoryViewHolder(ViewGroup parent, CategoryListener listener) {
      super(parent, 2131558505);
      this.listener = listener;
      this.parentHolder = listener;
      this.binding = LazyKt.lazy(new BindingFactory(this, 1));
      this.getBinding().root.setOnClickListener(new CPPCategoryClickListener(this, 21));
      // For example, a 1080 px screen at density 3 gives (1080 - 12) / 4 = 267 px.
      this.getBinding().titleText.getLayoutParams().width = (ImUtilsKt.getScreenWidth(this.itemView.getContext()) - (int)(4.0F * Resources.getSystem().getDisplayMetrics().density)) / 4;
   }

   @Override
   public final void bindData(DiffableItem item) {
      BestMenuContent newItem = (BestMenuContent)item;
      TextView titleText = this.getBinding().titleText;
      ContentModel data = newItem.data;
      titleText.setText(data.getName());
      // 1 is Typeface.BOLD and 0 is Typeface.NORMAL. The same value also drives the selected
      // state, the divider visibility and the accessibility tab state.
      int style = newItem.isSelected ? 1 : 0;
      titleText.setTypeface(null, style);
      titleText.setSelected(style != 0);
      // Measuring with unspecified specs gives the title's natural width, which the 2 dp divider
      // then copies.
      titleText.measure(0, 0);
      // 8 is View.GONE and 0 is View.VISIBLE, so only the selected tab shows the divider.
      this.getBinding().divider.setVisibility(style == 0 ? 8 : 0);
      this.getBinding().divider.setLayoutParams(new LinearLayout.LayoutParams(this.getBinding().titleText.getMeasuredWidth(), (int)(2.0F * Resources.getSystem().getDisplayMetrics().density)));
      com.ebay.kr.mage.common.AccessibilitySelectedExtKt.setTabSelected(this.getBinding().root, style != 0);
      this.getBinding().root.setContentDescription(data.getName());
   }

   public final LayoutRootBinding getBinding() {
      return (LayoutRootBinding)this.binding.getValue();
   }
}
