/*
 * Binds a titled box that has a button caption. titleModel becomes the target of a reused
 * ClickRouter on the container. titleInfo supplies the title spans and the button text.
 * executeBindings applies each group only when its bits are set: 1 for the click target, 2 for the
 * texts, and 4 (invalidateAll) for both of those plus the rounded background.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.common.TextSpanUtils;

import java.util.List;

import filter.FilterItem;
import vip.claim.CustomerServiceInfoSectionData;
import vip.claim.ItemClaimButtonData;

public final class SpannableTextBinding extends TitleBinding7 {
   public ClickRouter clickRouter;
   public long dirtyFlags ;
   public final TextView bar_bottom;

   public SpannableTextBinding(View root) {
      // Four tagged slots are resolved. Slot 3 is the caption view, held here as bar_bottom.
      this(root, ViewDataBinding.mapBindings(root, 4, null, null));
   }
   private SpannableTextBinding(View root, Object[] bindings) {
      super(null, root, (ConstraintLayout) bindings[2], (TextView) bindings[1]
      );
      this.dirtyFlags = 0xffffffffffffffffL;
      container.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.bar_bottom = (TextView) bindings[3];
      bar_bottom.setTag(null);
      titleView.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      FilterItem filterItem = this.titleModel;
      CustomerServiceInfoSectionData data = this.titleInfo;
      long l = 5L & dirtyFlags;
      String buttonText = null;
      ClickRouter clickListener;
      // When filterItem is null, or bit 1 or 4 is not set, clickListener stays null. When the mask
      // passes with a null item, the container's listener is cleared.
      if (l != 0L && filterItem != null) {
         clickListener = this.clickRouter;
         // The router is created once with 22 and then reused. Each pass only replaces its target,
         // so clicks act on the latest filterItem.
         if (clickListener == null) {
            clickListener = new ClickRouter(22);
            this.clickRouter = clickListener;
         }
         clickListener.target = filterItem;
      } else {
         clickListener = null;
      }
      long l1 = 6L & dirtyFlags;
      SpannableStringBuilder titleText;
      if (l1 != 0L) {
         CustomerServiceInfoSectionData.Title title;
         ItemClaimButtonData button;
         if (data != null) {
            title = data.getTitle();
            button = data.getButton();
         } else {
            button = null;
            title = null;
         }
         // If data, title or the item list is missing, null is passed to toSpannableList. The
         // button text stays null when there is no button.
         List list = title != null ? title.getItems() : null;
         if (button != null) {
            buttonText = button.getText();
         }
         // The spans are rebuilt with the root's context on every pass where bit 2 or bit 4 is
         // set.
         titleText = TextSpanUtils.toSpannableList(list, getRoot().getContext(), true);
      } else {
         titleText = null;
      }
      if (l != 0L) {
         this.container.setOnClickListener(clickListener);
      }
      // The background colors come from resources and do not depend on data, so only bit 4 from
      // invalidateAll applies them.
      if ((dirtyFlags & 4L) != 0L) {
         ConstraintLayout container = this.container;
         ViewUtilsKt.setRoundedBackground(container, ViewDataBinding.getColorFromResource(container, 2131100704), 6,
               ViewDataBinding.getColorFromResource(this.container, 2131099850));
      }
      if (l1 != 0L) {
         TextViewBindingAdapter.setText(bar_bottom, buttonText);
         TextViewBindingAdapter.setText(this.titleView, titleText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 4 falls inside both masks (5 and 6), so a full pass binds the click target and the
         // texts as well.
         this.dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
