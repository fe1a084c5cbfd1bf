/*
 * Binds a ButtonViewData to a button layout made of a root ConstraintLayout, an inner icon layout,
 * left and right icons and a label. Four LiveData are observed in local slots 0 to 3: the label
 * text (viewData.startIcon), the background colour, the start icon resource and the end icon
 * resource. A change in slot n sets bit 1<<n in dirtyFlags, while invalidateAll sets bit 32, which
 * every group's mask includes. When requestRebind runs executeBindings, it snapshots and clears
 * the flags, reads values only for dirty groups, then writes background, tints, margins, text
 * size, icons and text in that order.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.audio.AppUiUtils;

import app.ui.button.ButtonEnumMapping;
import com.ralmelix.gds.component.model.ButtonViewData;
import widget.TextStyles;


import kotlin.NoWhenBranchMatchedException;

public final class ButtonBinding extends AbstractButtonBinding {
   /**
    * Starts with every bit set; the constructor's invalidateAll then replaces it with 32, which
    * still matches every mask in executeBindings.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout iconLayout;

   public ButtonBinding(View root) {
      // mapBindings collects the layout's five binding views into an array by binding index before
      // the private constructor unpacks them.
      this(root, ViewDataBinding.mapBindings(root, 5, null, null));
   }

   private ButtonBinding(View root, Object[] bindings) {
      // Slot 2 is the left icon, 4 the right icon, 3 the label, 0 the root layout and 1 the icon
      // layout; the component passed up is null.
      super(root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3],
            (ConstraintLayout) bindings[0], null);
      // The views were located through their binding tags, which are cleared once mapped;
      // invalidateAll at the end schedules the first full bind.
      rootLayout.setTag(null);
      leftIcon.setTag(null);
      rightIcon.setTag(null);
      iconLayout = (ConstraintLayout) bindings[1];
      iconLayout.setTag(null);
      label.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and zeroed under the lock, so a LiveData change arriving during the pass
      // lands in the field and causes a further pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ButtonViewData viewData = this.viewData;
      boolean mirrorText;
      String labelText;
      int horizontalPadding;
      int verticalPadding;
      int contentTint;
      int textStyle;
      Integer backgroundTint;
      boolean noBackgroundTint;
      int startIconRes;
      int endIconRes;
      boolean startIconVisible;
      boolean endIconVisible;
      // 0x3f covers bits 1 to 32; with none set no value is read and every local takes its
      // default.
      if ((0x3fL & dirtyFlags) != 0L) {
         // Mask 0x31 combines the text LiveData bit 1 with bits 16 and 32.
         long textDirty = dirtyFlags & 0x31L;
         if (textDirty != 0L) {
            LiveData text;
            if (viewData != null) {
               text = viewData.startIcon;
               mirrorText = viewData.underlined;
            } else {
               mirrorText = false;
               text = null;
            }
            // Re-registering slot 0 moves observation to the current viewData's LiveData, or drops
            // it when viewData is null.
            updateLiveDataRegistration(0, text);
            if (textDirty != 0L) {
               dirtyFlags |= mirrorText ? 512L : 256L;
            }
            if (text != null) {
               labelText = (String) text.getValue();
            } else {
               labelText = null;
            }
         } else {
            mirrorText = false;
            labelText = null;
         }
         // These plain fields are read only for bits 16 or 32. iconSize and textSize become the
         // icon layout's margins, textColor a colour resource for label and icons, and height the
         // label's dp text size.
         if ((dirtyFlags & 0x30L) != 0L && viewData != null) {
            horizontalPadding = viewData.iconSize;
            verticalPadding = viewData.textSize;
            contentTint = viewData.textColor;
            textStyle = viewData.height;
         } else {
            horizontalPadding = 0;
            verticalPadding = 0;
            contentTint = 0;
            textStyle = 0;
         }
         long tintDirty = dirtyFlags & 0x32L;
         if (tintDirty != 0L) {
            LiveData tint;
            if (viewData != null) {
               tint = viewData.backgroundColor;
            } else {
               tint = null;
            }
            updateLiveDataRegistration(1, tint);
            if (tint != null) {
               backgroundTint = (Integer) tint.getValue();
            } else {
               backgroundTint = null;
            }
            // safeUnbox turns a null value into 0, so a missing colour and a colour of 0 both
            // count as no tint.
            noBackgroundTint = ViewDataBinding.safeUnbox(backgroundTint) == 0;
            if (tintDirty != 0L) {
               dirtyFlags |= noBackgroundTint ? 128L : 64L;
            }
         } else {
            noBackgroundTint = false;
            backgroundTint = null;
         }
         if ((dirtyFlags & 0x34L) != 0L) {
            LiveData startIcon;
            if (viewData != null) {
               startIcon = viewData.startIconRes;
            } else {
               startIcon = null;
            }
            updateLiveDataRegistration(2, startIcon);
            // A null LiveData or null value gives id 0, which hides the left icon; any other id
            // shows it.
            startIconRes = ViewDataBinding.safeUnbox(startIcon != null ? (Integer) startIcon.getValue() : null);
            if (startIconRes != 0) {
               startIconVisible = true;
            } else {
               startIconVisible = false;
            }
         } else {
            startIconRes = 0;
            startIconVisible = false;
         }
         if ((dirtyFlags & 0x38L) != 0L) {
            LiveData endIcon;
            if (viewData != null) {
               endIcon = viewData.endIconRes;
            } else {
               endIcon = null;
            }
            updateLiveDataRegistration(3, endIcon);
            endIconRes = ViewDataBinding.safeUnbox(endIcon != null ? (Integer) endIcon.getValue() : null);
            // Same rule as the start icon: id 0 hides the right icon.
            endIconVisible = endIconRes != 0;
         } else {
            endIconRes = 0;
            endIconVisible = false;
         }
      } else {
         labelText = null;
         horizontalPadding = 0;
         endIconRes = 0;
         startIconRes = 0;
         mirrorText = false;
         verticalPadding = 0;
         contentTint = 0;
         textStyle = 0;
         backgroundTint = null;
         noBackgroundTint = false;
         startIconVisible = false;
         endIconVisible = false;
      }
      // Worked case: with only bit 1 set, tintDirty is 0, so backgroundTint is nulled and the
      // background is not tinted. With bit 2 set and a colour of 0 it is nulled as well.
      long tintDirty = dirtyFlags & 0x32L;
      if (tintDirty == 0L || noBackgroundTint) {
         backgroundTint = null;
      }
      long textDirty = dirtyFlags & 0x31L;
      // Non-null only when the text group ran and underlined is true; postText gets this as its
      // third argument.
      String mirroredText = textDirty != 0L && mirrorText ? labelText : null;
      if ((dirtyFlags & 0x30L) != 0L) {
         View root = this.rootLayout;
         if (viewData != null) {
            // The table maps each Type ordinal to a case. Cases 1 to 4 pick the background by
            // size, 5 to 7 always use the type's drawable, 8 to 13 leave the background alone, and
            // any other value throws.
            int[] typeMapping = ButtonEnumMapping.$EnumSwitchMapping$1;
            ButtonViewData.Type type = viewData.type;
            switch (typeMapping[type.ordinal()]) {
               case 1:
               case 2:
               case 3:
               case 4:
                  switch (viewData.size) {
                     case XLARGE:
                     case LARGE:
                        root.setBackgroundResource(type.getDrawableId());
                        break;
                     case MEDIUM:
                     case SMALL:
                     case TINY:
                        {
                           // smaller sizes use a mutated copy of the drawable with a fixed corner radius
                           Drawable drawable = root.getContext().getDrawable(type.getDrawableId());
                           GradientDrawable gradient;
                           if (drawable instanceof GradientDrawable) {
                              gradient = (GradientDrawable) drawable;
                           } else {
                              gradient = null;
                           }
                           // A drawable that is not a GradientDrawable is skipped, leaving the
                           // previous background in place.
                           if (gradient != null) {
                              // mutate detaches this drawable's state from others loaded from the
                              // same resource, so the radius change stays local to this view.
                              gradient.mutate();
                              gradient.setCornerRadius(root.getContext().getResources()
                                    .getDimension(2131165284));
                              root.setBackground(gradient);
                           }
                           break;
                        }
                     default:
                        throw new NoWhenBranchMatchedException();
                  }
                  break;
               case 5:
               case 6:
               case 7:
                  root.setBackgroundResource(type.getDrawableId());
                  break;
               case 8:
               case 9:
               case 10:
               case 11:
               case 12:
               case 13:
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
         }
         // A non-zero contentTint is resolved to a colour against each icon's own view before
         // bindImageTint.
         AppUiUtils.bindImageTint(this.leftIcon, contentTint != 0 ? ViewDataBinding.getColorFromResource(this.leftIcon, contentTint) : null);
         AppUiUtils.bindImageTint(rightIcon, contentTint != 0 ? ViewDataBinding.getColorFromResource(rightIcon, contentTint) : null);
         ConstraintLayout iconLayout = this.iconLayout;
         float horizontal = horizontalPadding;
         float vertical = verticalPadding;
         AppUiUtils.setMargins(iconLayout, horizontal, horizontal, vertical, vertical);
         AppCompatTextView label = this.label;
         // contentTint is a colour resource; 0 leaves the label's text colour and the icons' filters as they were.
         if (contentTint != 0) {
            TextStyles.applyColor(label, contentTint);
         }
         AppUiUtils.setTextSizeDp(this.label, textStyle);
      }
      // Tinting runs after the background block, so when both groups are dirty the newly set
      // background is the one tinted; with only bit 2 set the existing background is tinted.
      if (tintDirty != 0L) {
         View root = this.rootLayout;
         if (backgroundTint != null) {
            Drawable background = root.getBackground();
            if (background != null) {
               background.setTint(backgroundTint);
            }
         }
      }
      // Bit 32 comes only from invalidateAll or the initial -1, so the ripple is applied on full
      // rebinds and not on LiveData changes.
      if ((0x20L & dirtyFlags) != 0L) {
         AppUiUtils.applyRippleEffect(this.rootLayout, true, false, true);
      }
      if ((dirtyFlags & 0x34L) != 0L) {
         AppUiUtils.setVisibleOrGone(this.leftIcon, startIconVisible);
         AppUiUtils.setImageResourceSafe(this.leftIcon, startIconRes);
      }
      if ((dirtyFlags & 0x38L) != 0L) {
         AppUiUtils.setVisibleOrGone(rightIcon, endIconVisible);
         AppUiUtils.setImageResourceSafe(rightIcon, endIconRes);
      }
      if (textDirty != 0L) {
         TextViewBindingAdapter.setText(this.label, labelText);
         AppUiUtils.postText(this.label, null, mirroredText, null, 0);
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
         // Replaces rather than ORs, since bit 32 alone matches every group's mask.
         dirtyFlags = 32L;
      }
      requestRebind();
   }

   /**
    * Slot 0 (text) sets bit 1 through onViewDataChanged, slot 1 (background colour) sets bit 2
    * through onIconChanged, slot 2 (start icon) sets bit 4 through onLabelChanged, and slot 3 (end
    * icon) sets bit 8. Only fieldId 0 counts, and returning true lets the base schedule a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId == 3) {
                  MutableLiveData observable = (MutableLiveData) object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        dirtyFlags |= 8L;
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
      MutableLiveData observable = (MutableLiveData) object;
      return onViewDataChanged(fieldId);
   }

   /**
    * Marks bit 2, the background-colour group, for a slot 1 change.
    */
   public final boolean onIconChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Marks bit 4, the start-icon group, for a slot 2 change.
    */
   public final boolean onLabelChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Marks bit 1, the label-text group, for a slot 0 change.
    */
   public final boolean onViewDataChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }
}
