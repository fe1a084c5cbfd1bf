/*
 * Binds an ItemCard to a small card layout: a tag image and a main image with their alt texts, an
 * image label shown only when its text is non-empty, and the item name. invalidateAll sets bit
 * 0x4, and the flag mapping gives bit 0x2 to the item; executeBindings rebinds the item views when
 * either bit is set. Bits 0x8 and 0x10 are derived within a single bind from whether the label
 * text is empty, and they gate the formatted card description. A click on the root layout goes
 * through one ClickDispatcher to onItemClick, which hands the view to the view holder.
 */
package databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.ColorSource;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemCardSmallViewHolder;

public final class ItemCardSmallBindingImpl extends ItemCardSmallBinding implements OnItemClickHandler {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Keys are paired with slots 6 and 7 of the eight-slot array that mapBindings fills. Those
    // slots become the price layout and the card info view.
    viewIds.put(2131363583, 6);
    viewIds.put(2131362412, 7);
  }

  // dirty flag
  public long mDirtyFlags = -1L;
  /**
   * Attached to rootLayout only on a full invalidation. onItemClick never reads its id, since this
   * is the only callback.
   */
  public final ClickDispatcher mCallback1;
  /** The item name's text view: binding slot 5 (the base's couponView), bound from item.itemName. */
  public final AppCompatTextView mboundView2;

  public ItemCardSmallBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(root, 8, null, viewIds));
  }
  private ItemCardSmallBindingImpl(View root, Object[] bindings) {
      // Slot 5 is passed to the base as its last view and is also kept in mboundView2 below, so
      // both names refer to the same text view.
      super(null, root
            , (ConstraintLayout) bindings[0]
            , (CardInfoView) bindings[7]
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (PriceWithCouponLayout) bindings[6]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        rootLayout.setTag(null);
        cardView.setTag(null);
        imageView.setTag(null);
        badgeView.setTag(null);
        nameView.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[5];
        mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1, 0);
        invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 marks the listener, the ripple and the item views for the next bind,
        // because 0x4 passes both the 0x4 check and the 0x6 mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Returns false because no observable fields are tracked.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and the clear happen under one lock, so bits set by a setter during this bind
      // trigger another pass instead of being dropped.
      mDirtyFlags = 0;
    }
    ItemCard item = this.item;
    long itemDirtyFlags = dirtyFlags & 0x6L;
    java.lang.String bindingCardViewAndroidContentDescription = null;
    java.lang.String itemImgAlt;
    boolean itemImageLabelVisible;
    java.lang.String itemImgUrl;
    java.lang.String itemName;
    boolean itemImageLabelTextJavaLangStringIsEmpty;
    java.lang.String itemTagImgUrl;
    java.lang.String itemTagImgAlt;
    java.lang.String itemImageLabelText;
    boolean itemTagImgUrlVisible;
    boolean itemImgUrlVisible;

    if (itemDirtyFlags != 0) {
        ColorSource itemImageLabel;
        if (item != null) {
          // read item.imageAlt
          itemImgAlt = item.getImageAltText();
          // read item.tagImageUrl
          itemTagImgUrl = item.getTagImageUrl();
          // read item.itemName
          itemName = item.getItemName();
          // read item.tagImageAltText
          itemTagImgAlt = item.getTagImageAltText();
          // read item.imageLabel
          itemImageLabel = item.getImageLabel();
          // read item.imgUrl
          itemImgUrl = item.getImageUrl();
        }
        else {
          // With no item, every string and the label source are null. Below, this yields false
          // visibility flags and cleared views.
          itemImgUrl = null;
          itemImgAlt = null;
          itemTagImgUrl = null;
          itemName = null;
          itemTagImgAlt = null;
          itemImageLabel = null;
        }

        // TextUtils.isEmpty is true for both null and "", so a missing URL and an empty URL give
        // the same false visibility.
        boolean itemTagImgUrlIsEmpty = TextUtils.isEmpty(itemTagImgUrl);
        boolean itemImgUrlIsEmpty = TextUtils.isEmpty(itemImgUrl);
        if (itemImageLabel != null) {
          // read item.imageLabel.text
          itemImageLabelText = itemImageLabel.getText();
        }
        else {
          itemImageLabelText = null;
        }
        itemTagImgUrlVisible = !itemTagImgUrlIsEmpty;
        itemImgUrlVisible = !itemImgUrlIsEmpty;
        // read TextUtils.isEmpty(item.imageLabel.text)
        itemImageLabelTextJavaLangStringIsEmpty = TextUtils.isEmpty(itemImageLabelText);
        // These bits live only in the local copy and are never written back to mDirtyFlags. For
        // example, a label text of "Sale" sets 0x8, while null or "" sets 0x10.
        if(itemDirtyFlags != 0) {
          if(itemImageLabelTextJavaLangStringIsEmpty) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        itemImageLabelVisible = !itemImageLabelTextJavaLangStringIsEmpty;
    }
    else {
        // When the item is not dirty, bindDirtyFlags is 0, so these defaults never reach the
        // views.
        itemImageLabelVisible = false;
        itemImageLabelTextJavaLangStringIsEmpty = false;
        itemTagImgAlt = null;
        itemImageLabelText = null;
        itemName = null;
        itemImgAlt = null;
        itemImgUrl = null;
        itemTagImgUrl = null;
        itemTagImgUrlVisible = false;
        itemImgUrlVisible = false;
    }
    // the formatted label text is only read while the label is not empty
    java.lang.String itemImageLabelTextFormatted = (dirtyFlags & 0x8L) != 0
        ? String.format(this.cardView.getResources().getString(2131886199), itemImageLabelText)
        : null;
    long bindDirtyFlags = dirtyFlags & 0x6L;
    // The card's description stays null unless the label is non-empty. With "Sale", it becomes the
    // string resource used as a format, filled with "Sale".
    if (bindDirtyFlags != 0 && !itemImageLabelTextJavaLangStringIsEmpty) {
        bindingCardViewAndroidContentDescription = itemImageLabelTextFormatted;
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(mCallback1);
      AppUiUtils.applyRippleEffect(this.cardView, false, true, false);
    }
    if (bindDirtyFlags != 0) {
      if (ViewDataBinding.SDK_INT >= 4) {
        this.cardView.setContentDescription(bindingCardViewAndroidContentDescription);
        // imageView shows the tag image with the tag alt text, and badgeView shows the main image
        // URL with the main alt text.
        this.imageView.setContentDescription(itemTagImgAlt);
        this.badgeView.setContentDescription(itemImgAlt);
      }
      AppUiUtils.setVisibleOrGone(this.imageView, itemTagImgUrlVisible);
      AppUiUtils.loadImageInto(this.imageView, itemTagImgUrl, false, 0, null, false, false, null, false, false, 0);
      AppUiUtils.setVisibleOrGone(this.badgeView, itemImgUrlVisible);
      // Unlike the tag image, the main image is loaded with its sixth argument set to true.
      AppUiUtils.loadImageInto(this.badgeView, itemImgUrl, false, 0, null, true, false, null, false, false, 0);
      // nameView shows the image label text, not the item name. Its visibility comes from the same
      // empty check that gates the card description.
      TextViewBindingAdapter.setText(this.nameView, itemImageLabelText);
      AppUiUtils.setVisibleOrGone(this.nameView, itemImageLabelVisible);
      TextViewBindingAdapter.setText(this.mboundView2, itemName);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(android.view.View callbackArg_0, int sourceId) {
      // localize variables for thread safety
      // viewHolder
      ItemCardSmallViewHolder viewHolder = holder;
      // The source id is not checked. A null holder makes the click a no-op; otherwise onDetach
      // receives the clicked view.
      if (viewHolder != null) {
        viewHolder.onDetach(callbackArg_0);
      }
  }

  /* flag mapping
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.imageLabel.text is not empty
        flag 4 (0x10L): item.imageLabel.text is empty
    flag mapping end*/
}
