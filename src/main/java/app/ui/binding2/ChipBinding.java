/*
 * Binds a ChipViewData to a chip layout of root ConstraintLayout, icon and label. Three LiveData
 * are observed in slots 0 to 2 (the title text, a ColorStateList from getEnabledState and a
 * Boolean from isIcon), and a change in slot n sets bit 1<<n. Bit 8 appears in every mask
 * alongside bit 16, which invalidateAll sets. executeBindings snapshots the flags, reads values
 * for dirty groups, then applies visibility, colours, icon and background, ripple and text.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.audio.AppUiUtils;

import app.viewdata.ChipViewData;

import com.ralmelix.gds.component.model.ChipViewData.Type;

public final class ChipBinding extends AbstractChipBinding {
   /**
    * Starts at -1; the constructor's invalidateAll replaces it with 16, which every mask includes.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   public ChipBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 3, null, null));
   }

   private ChipBinding(View root, Object[] bindings) {
      // Slot 2 is the icon, 1 the label and 0 the root layout; the component passed up is null.
      super(null, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
      icon.setTag(null);
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      label.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so changes made during the pass remain marked for the
      // next one.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ChipViewData viewData = this.viewData;
      String labelText;
      ColorStateList contentColor;
      int iconRes;
      int backgroundRes;
      boolean iconVisible;
      // 0x1f covers bits 1 to 16; with none set every local keeps its default.
      if ((0x1fL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x19L) != 0L) {
            LiveData text;
            if (viewData != null) {
               text = viewData.getTitle();
            } else {
               text = null;
            }
            updateLiveDataRegistration(0, text);
            if (text != null) {
               labelText = (String) text.getValue();
            } else {
               labelText = null;
            }
         } else {
            labelText = null;
         }
         if ((dirtyFlags & 0x1aL) != 0L) {
            LiveData color;
            if (viewData != null) {
               color = viewData.getEnabledState();
            } else {
               color = null;
            }
            updateLiveDataRegistration(1, color);
            if (color != null) {
               contentColor = (ColorStateList) color.getValue();
            } else {
               contentColor = null;
            }
         } else {
            contentColor = null;
         }
         // These are not LiveData, so there is no registration. getStateAlpha's Integer becomes
         // the icon resource (null gives 0), and the type's drawable id becomes the background (0
         // when there is no type).
         if ((dirtyFlags & 0x18L) != 0L) {
            Integer icon;
            Type type;
            if (viewData != null) {
               icon = viewData.getStateAlpha();
               type = viewData.getType();
            } else {
               icon = null;
               type = null;
            }
            iconRes = ViewDataBinding.safeUnbox(icon);
            backgroundRes = type != null ? type.getDrawableId() : 0;
         } else {
            iconRes = 0;
            backgroundRes = 0;
         }
         if ((dirtyFlags & 0x1cL) != 0L) {
            LiveData visible;
            if (viewData != null) {
               visible = viewData.isIcon();
            } else {
               visible = null;
            }
            updateLiveDataRegistration(2, visible);
            // A null LiveData or null value unboxes to false, so the icon stays gone until isIcon
            // holds true.
            iconVisible = ViewDataBinding.safeUnbox(visible != null ? (Boolean) visible.getValue() : null);
         } else {
            iconVisible = false;
         }
      } else {
         iconVisible = false;
         iconRes = 0;
         backgroundRes = 0;
         contentColor = null;
         labelText = null;
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
         AppUiUtils.setVisibleOrGone(this.icon, iconVisible);
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
         ImageView iconView = this.icon;
         // The current icon drawable is tinted only when a colour list exists and an image is set;
         // the label's text colour is set in either case.
         if (contentColor != null) {
            Drawable drawable = iconView.getDrawable();
            if (drawable != null) {
               drawable.setTintList(contentColor);
            }
         }
         this.label.setTextColor(contentColor);
      }
      if ((dirtyFlags & 0x18L) != 0L) {
         AppUiUtils.setImageResourceSafe(this.icon, iconRes);
         // A background id of 0 removes the root's background.
         rootLayout.setBackgroundResource(backgroundRes);
      }
      // Bit 16 comes only from invalidateAll or the initial -1, so the ripple is applied on full
      // rebinds only.
      if ((0x10L & dirtyFlags) != 0L) {
         AppUiUtils.applyRippleEffect(rootLayout, true, false, true);
      }
      if ((dirtyFlags & 0x19L) != 0L) {
         TextViewBindingAdapter.setText(this.label, labelText);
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
         dirtyFlags = 16L;
      }
      requestRebind();
   }

   /**
    * Slot 0 (title) sets bit 1 through onIconChanged, slot 1 (colour list) sets bit 2 through
    * onLabelChanged, and slot 2 (icon visibility) sets bit 4. Only fieldId 0 counts; any other
    * slot or id returns false without marking.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               MutableLiveData observable = (MutableLiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
            return false;
         }
         MutableLiveData observable = (MutableLiveData) object;
         return onLabelChanged(fieldId);
      }
      MutableLiveData observable = (MutableLiveData) object;
      return onIconChanged(fieldId);
   }

   /**
    * Marks bit 2, the colour group.
    */
   public final boolean onLabelChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Marks bit 1, the title text group.
    */
   public final boolean onIconChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }
}
