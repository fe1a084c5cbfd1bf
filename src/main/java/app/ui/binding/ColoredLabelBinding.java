/*
 * Binds a label row made of a root ConstraintLayout, an icon and a title text, using androidx data
 * binding. The constructor maps the three views, clears their tags, wraps this binding in a
 * ClickDispatcher and calls invalidateAll, which sets dirty bit 4 and requests a rebind.
 * executeBindings takes the flags and clears them under the instance lock. When bit 2 or 4 is set
 * it applies the colours, text and visibility, and it attaches the dispatcher to the root only
 * when bit 4 is set. setViewModel stores the model, sets bit 1 and notifies property 111.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class ColoredLabelBinding extends ViewDataBinding implements OnItemClickHandler {
   public SrpViewModel viewModel;
   public final AppCompatImageView iconView;
   public final AppCompatTextView titleView;
   /**
    * The flags are read and cleared together under the instance lock, so a bit set after that
    * point waits for the next pass.
    */
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   public final ClickDispatcher clickCallback;

   public ColoredLabelBinding(View root) {
      // The three-slot array holds the root layout at 0, the icon at 1 and the title at 2, and the
      // private constructor casts the slots in that order.
      this(root, ViewDataBinding.mapBindings(root, 3, null, null));
   }

   private ColoredLabelBinding(View root, Object[] bindings) {
      super(0, root, null);
      AppCompatImageView iconView = (AppCompatImageView) bindings[1];
      AppCompatTextView titleView = (AppCompatTextView) bindings[2];
      this.iconView = iconView;
      this.titleView = titleView;
      // invalidateAll at the end of the constructor overwrites this with 4.
      dirtyFlags = -1L;
      this.iconView.setTag(null);
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      this.titleView.setTag(null);
      setRootTag(root);
      clickCallback = new ClickDispatcher(this, 1, 0);
      invalidateAll();
   }

   @Override
   public final void onItemClick(View view, int position) {
      if (viewModel != null) {
         throw null;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      long viewModelDirty = dirtyFlags & 6L;
      boolean textEmpty;
      int textColor;
      boolean iconVisible;
      if (viewModelDirty != 0L) {
         if (viewModelDirty != 0L) {
            dirtyFlags |= 0xa8L;
         }
         textEmpty = TextUtils.isEmpty(null);
         textColor = ViewDataBinding.getColorFromResource(this.titleView, 2131099848);
         iconVisible = !textEmpty;
      } else {
         textEmpty = false;
         textColor = 0;
         iconVisible = false;
      }
      // Example: right after invalidateAll the flags are 4, and 4 & 6 is 4, so the whole view
      // block runs.
      long bindFlags = 6L & dirtyFlags;
      String borderColor;
      String backgroundColor;
      if (bindFlags != 0L) {
         borderColor = "#e0e0e0";
         backgroundColor = "#ffffff";
      } else {
         borderColor = null;
         backgroundColor = null;
      }
      if (bindFlags != 0L) {
         AppUiUtils.setVisibleOrGone(iconView, iconVisible);
         AppUiUtils.loadImageInto(iconView, null, false, 0, null, false, true, null, false, false, 0);
         ViewUtilsKt.applyBackgroundFromStrings(rootLayout, backgroundColor, 6, borderColor);
         TextViewBindingAdapter.setText(this.titleView, null);
         this.titleView.setTextColor(textColor);
         AppUiUtils.setVisibleOrGone(this.titleView, textEmpty);
      }
      // Of the methods here, only invalidateAll sets bit 4, so the click listener is attached once
      // per full rebind.
      if ((dirtyFlags & 4L) != 0L) {
         ViewUtilsKt.setClickListenerWithCallback(rootLayout, clickCallback);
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
         // The assignment drops any pending bit, such as 1, and leaves only 4.
         dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are tracked, so this never marks the binding dirty.
      return false;
   }

   public final void setViewModel(SrpViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // The bit is set under the same lock that executeBindings uses to take the flags.
         dirtyFlags |= 1L;
      }
      notifyPropertyChanged(111);
      requestRebind();
   }
}
