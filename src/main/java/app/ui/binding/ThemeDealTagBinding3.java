/*
 * Binds a theme deal tag onto a row. The tag's image goes into the icon, its background color
 * string goes onto the root layout, and the container shows only when the tag is a time deal. The
 * constructor maps seven view slots, hands six of them to the base and keeps the root as
 * container2. executeBindings then runs for dirty bit 1 or for bit 2, which invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.main.domain.search.result.data.ThemeDealTag;

public final class ThemeDealTagBinding3 extends ThemeDealTagBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ConstraintLayout container2;

   static {
      sViewsWithIds.put(2131364412, 3);
      sViewsWithIds.put(2131364417, 4);
      sViewsWithIds.put(2131364418, 5);
      sViewsWithIds.put(2131364419, 6);
   }

   public ThemeDealTagBinding3(View view) {
      // Slots 0 to 2 come from tagged views and slots 3 to 6 from the ids in sViewsWithIds.
      this(view, ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds));
   }

   private ThemeDealTagBinding3(View view, Object[] bindings) {
      super(null, view, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[3],
            (RollingTextView) bindings[4], (RollingTextView) bindings[5], (RollingTextView) bindings[6]);
      this.icon.setTag(null);
      this.container.setTag(null);
      // Slot 0, the root, is not passed to the base, so it is kept here to receive the background.
      this.container2 = (ConstraintLayout) bindings[0];
      this.container2.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ThemeDealTag dealTag = this.dealTag;
      long changed = dirtyFlags & 3L;
      boolean isTimeDeal = false;
      String backgroundColor;
      String imageUrl;
      if (changed != 0L) {
         int themeType;
         if (dealTag != null) {
            backgroundColor = dealTag.getBackgroundColor();
            themeType = dealTag.getThemeType();
            imageUrl = dealTag.getImageUrl();
         } else {
            backgroundColor = null;
            imageUrl = null;
            // A null tag is treated as theme type 0, so its container is visible only if
            // TIME_DEAL's ordinal is 0.
            themeType = 0;
         }

         // The tag's int theme type is compared with the enum constant's ordinal, so both must use
         // the same numbering.
         if (themeType == ThemeDealTag.ThemeType.TIME_DEAL.ordinal()) {
            isTimeDeal = true;
         }
      } else {
         backgroundColor = null;
         imageUrl = null;
      }

      if (changed != 0L) {
         AppUiUtils.loadImageInto(this.icon, imageUrl, false, 0, null, false, false, null, false, false, 0);
         AppUiUtils.setVisibleOrGone(this.container, isTimeDeal);
         // All three updates run together, so a null tag loads a null image URL and passes a null
         // color string.
         ViewUtilsKt.applyBackgroundFromStrings(this.container2, backgroundColor, 4, null);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
