/*
 * Binds a banner model to one icon view: the image URL is loaded into the icon, and its content
 * description comes from the banner's alternative text or a fallback string. executeBindings works
 * from dirty bits: bit 4 comes from invalidateAll and bit 2 gates the model values. Bit 1, from
 * setClickHandler, is not read in executeBindings, because the click handler is read at tap time.
 * Every tap on the icon goes through the single dispatcher to onItemClick, which hands the view to
 * the handler's onDetach.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.dispatch.BannerViewHolder2;
import app.home.model2.BannerComponentModel;
import app.search.viewholder.BaseResultViewHolder;

public final class ItemDetailBinding3 extends ViewDataBinding implements OnItemClickHandler {
   public BannerComponentModel itemDetail;
   public BannerViewHolder2 clickHandler;
   public final AppCompatImageView iconView;
   public long dirtyFlags;
   public final ClickDispatcher rootClickListener;

   public ItemDetailBinding3(View view) {
      // Two slots come from tagged views: 0 is the layout root and 1 is the icon; there are no
      // id-mapped views or included layouts.
      this(view, ViewDataBinding.mapBindings(view, 2, null, null));
   }

   private ItemDetailBinding3(View view, Object[] bindings) {
      super(0, view, null);
      AppCompatImageView iconView = (AppCompatImageView) bindings[1];
      this.iconView = iconView;
      // Every bit is set until the invalidateAll below leaves only bit 4.
      this.dirtyFlags = -1L;
      this.iconView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      this.rootClickListener = new ClickDispatcher(this, 1, 0);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(View view, int sourceId) {
      BannerViewHolder2 clickHandler = this.clickHandler;
      if (clickHandler != null) {
         // The source id is ignored because only one dispatcher exists; a null handler makes the
         // tap do nothing.
         clickHandler.onDetach(view);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BannerComponentModel itemDetail = this.itemDetail;
      // Bits 2 and 4 both take this path, so a full invalidation re-reads the model just as a
      // model change does.
      long changed = dirtyFlags & 6L;
      String contentDescription = null;
      boolean hasDescription = false;
      String alternativeText;
      boolean hasAlternativeText;
      String imageUrl;
      if (changed != 0L) {
         if (itemDetail != null) {
            imageUrl = itemDetail.getImageUrl();
            alternativeText = itemDetail.getAlternativeText();
         } else {
            alternativeText = null;
            imageUrl = null;
         }

         // 0x40 marks that alternative text exists and 0x20 that it does not; only 0x40 is read
         // afterwards, to decide whether to trim the text.
         hasAlternativeText = alternativeText != null;
         if (changed != 0L) {
            if (hasAlternativeText) {
               dirtyFlags |= 0x40L;
            } else {
               dirtyFlags |= 0x20L;
            }
         }
      } else {
         alternativeText = null;
         imageUrl = null;
         hasAlternativeText = false;
      }

      // the trimmed text only decides whether the alternative text is used; the untrimmed text is shown
      boolean notBlank = (0x40L & dirtyFlags) != 0L
            ? !TextUtils.isEmpty(alternativeText != null ? alternativeText.trim() : null)
            : false;
      long descriptionChanged = dirtyFlags & 6L;
      if (descriptionChanged != 0L) {
         if (hasAlternativeText) {
            hasDescription = notBlank;
         }

         if (descriptionChanged != 0L) {
            dirtyFlags |= hasDescription ? 16L : 8L;
         }
      }

      long bindChanged = 6L & dirtyFlags;
      if (bindChanged != 0L) {
         // Example: alternative text "  " trims to empty, so the fallback string resource is used;
         // "Sale " is not blank and is set untrimmed. A null model also gets the fallback.
         contentDescription = !hasDescription ? this.iconView.getResources().getString(2131886116) : alternativeText;
      }

      // Only invalidateAll sets bit 4, so the listener is attached once per invalidation, not on
      // each model change.
      if ((dirtyFlags & 4L) != 0L) {
         this.iconView.setOnClickListener(this.rootClickListener);
      }

      if (bindChanged != 0L) {
         if (ViewDataBinding.SDK_INT >= 4) {
            this.iconView.setContentDescription(contentDescription);
         }

         // Runs on every model change or full rebind, with a null URL when the model is null.
         AppUiUtils.loadImageInto(this.iconView, imageUrl, false, 0, null, false, false, null, false, false, 0);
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   public final void setClickHandler(BaseResultViewHolder clickHandler) {
      // The cast throws ClassCastException for any BaseResultViewHolder that is not a
      // BannerViewHolder2.
      this.clickHandler = (BannerViewHolder2) clickHandler;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(188);
      this.requestRebind();
   }
}
