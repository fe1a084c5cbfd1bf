/*
 * Binds one of two layouts chosen by layoutVariant. Variant 0 observes the badge's count text,
 * icon id and primary colour, uses bit 16 for full invalidation, and shows the icon, the count
 * label and a type background. Every other variant observes nothing: invalidateAll sets bit 2, and
 * a pass hides the icon and sets the label from toSpannableList with a null source. Each public
 * binding method switches on layoutVariant.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.gds.component.model.BadgeViewData;

public final class ItemButtonBinding extends ViewDataBinding {
   /**
    * Starts at 0 and the constructor does not invalidate, so nothing binds until setData or
    * invalidateAll is called.
    */
   public long dirtyFlags;
   public final int layoutVariant;
   public final ConstraintLayout rootLayout;
   public final AppCompatImageView icon;
   public final AppCompatTextView label;

   /**
    * The badge's data (gds_badge, variant 0): its count text (slot 0), icon (slot 1) and primary
    * colour (slot 2). Setting it marks bit 0x8.
    */
   public BadgeViewData data;

   public BadgeViewData getData() {
      return data;
   }

   /**
    * The field is written before the bit is marked and the rebind requested, so the pass that
    * follows reads the new object.
    */
   public void setData(BadgeViewData data) {
      this.data = data;
      synchronized (this) {
         dirtyFlags |= 8L;
      }
      requestRebind();
   }

   public ItemButtonBinding(DataBindingComponent component, View view, ConstraintLayout rootLayout,
         AppCompatImageView icon, AppCompatTextView label, int layoutVariant) {
      // variant 1 observes no fields, every other variant observes three
      super(layoutVariant == 1 ? 0 : 3, view, component);
      this.layoutVariant = layoutVariant;
      this.rootLayout = rootLayout;
      this.icon = icon;
      this.label = label;
   }

   private final void executeObservedBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      boolean labelVisible;
      BadgeViewData data = this.data;
      String countText = null;
      int iconId = 0;
      // 0x1f covers bits 1 to 16; the icon, text and background steps below test subsets of the
      // same bits, so with none set they are skipped too.
      if ((0x1fL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x19L) != 0L) {
            LiveData<String> countTextData = data != null ? data.getCountText() : null;
            updateLiveDataRegistration(0, countTextData);
            countText = countTextData != null ? countTextData.getValue() : null;
            // Worked case: a null or empty count hides the label, and a count of 3 shows it.
            labelVisible = !TextUtils.isEmpty(countText);
         } else {
            labelVisible = false;
         }
         long iconDirty = dirtyFlags & 0x1aL;
         if (iconDirty != 0L) {
            LiveData<Integer> iconIdData = data != null ? data.getIconId() : null;
            updateLiveDataRegistration(1, iconIdData);
            Integer iconValue = iconIdData != null ? iconIdData.getValue() : null;
            // A missing LiveData or a null value gives icon id 0.
            iconId = iconValue != null ? iconValue : 0;
            if (iconDirty != 0L) {
               dirtyFlags |= 0x20L;
            }
         }
         if ((0x1cL & dirtyFlags) != 0L) {
            // The primary colour is only registered here, so a change to it sets bit 4 and reruns
            // this registration step.
            updateLiveDataRegistration(2, data != null ? data.getPrimaryColor() : null);
         }
      } else {
         labelVisible = false;
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
         AppUiUtils.setImageResourceSafe(icon, iconId);
      }
      if ((dirtyFlags & 0x19L) != 0L) {
         TextViewBindingAdapter.setText(label, countText);
         AppUiUtils.setVisibleOrGone(label, labelVisible);
      }
      if ((dirtyFlags & 0x18L) != 0L) {
         // Runs on setData or full invalidation; without data the label's background is removed
         // with id 0.
         label.setBackgroundResource(data != null ? data.getType().getDrawableId() : 0);
      }
   }

   private final boolean hasObservedPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   private final void invalidateObservedBindings() {
      synchronized (this) {
         // Bit 16 is included in every variant-0 mask, so it alone reruns every step.
         dirtyFlags = 16L;
      }
      requestRebind();
   }

   /**
    * Marks bit 1, the count-text group, for a slot 0 change.
    */
   public boolean onIconVisibilityChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      switch (layoutVariant) {
         case 0:
            executeObservedBindings();
            return;
         default:
            {
               long dirtyFlags;
               synchronized (this) {
                  dirtyFlags = this.dirtyFlags;
                  this.dirtyFlags = 0L;
               }
               long changed = dirtyFlags & 3L;
               // TextUtils.isEmpty(null) is true, so iconVisible is false whenever the block runs
               // and the icon is hidden.
               boolean iconVisible = changed != 0L ? !TextUtils.isEmpty(null) : false;
               if (changed != 0L) {
                  AppUiUtils.setVisibleOrGone(icon, iconVisible);
                  TextViewBindingAdapter.setText(label, TextSpanUtils.toSpannableList(null, label.getContext(), false));
               }
               return;
            }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      switch (layoutVariant) {
         case 0:
            return hasObservedPendingBindings();
         default:
            {
               boolean pending;
               synchronized (this) {
                  if (dirtyFlags != 0L) {
                     pending = true;
                  } else {
                     pending = false;
                  }
               }
               return pending;
            }
      }
   }

   @Override
   public final void invalidateAll() {
      switch (layoutVariant) {
         case 0:
            invalidateObservedBindings();
            return;
         default:
            synchronized (this) {
               // Bit 2 alone matches mask 3 in the non-zero variants' pass.
               dirtyFlags = 2L;
            }
            requestRebind();
            return;
      }
   }

   /**
    * Variant 0: slot 0 (count text) sets bit 1 through onIconVisibilityChanged, slot 1 (icon id)
    * sets bit 2 through onLabelChanged, and slot 2 (primary colour) sets bit 4, with only fieldId
    * 0 counting. Other variants register nothing and report no change.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      switch (layoutVariant) {
         case 0:
            {
               boolean changed;
               if (localFieldId != 0) {
                  changed = true;
                  if (localFieldId != 1) {
                     if (localFieldId == 2) {
                        MutableLiveData observable = (MutableLiveData) object;
                        if (fieldId == 0) {
                           synchronized (this) {
                              dirtyFlags |= 4L;
                              return changed;
                           }
                        }
                     }
                     changed = false;
                  } else {
                     MutableLiveData observable = (MutableLiveData) object;
                     changed = onLabelChanged(fieldId);
                  }
               } else {
                  MutableLiveData observable = (MutableLiveData) object;
                  changed = onIconVisibilityChanged(fieldId);
               }
               return changed;
            }
         default:
            return false;
      }
   }

   /**
    * Marks bit 2, the icon group, for a slot 1 change.
    */
   public boolean onLabelChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }
}
