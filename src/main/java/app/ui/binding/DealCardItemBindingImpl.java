/*
 * Data-binding implementation for a deal item card. Each setter stores a value in an inherited
 * field, sets one dirty bit and requests a rebind. executeBindings then takes and clears the
 * flags, derives display values from the item card and the Booleans, and writes only to the views
 * whose bits are set. Header values are forwarded to the included headerBinding, which is
 * invalidated and executed together with this binding. Two click dispatchers route taps to
 * onItemClick, which uses the secondary deal model to handle the card tap or to add or remove a
 * favorite.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.FavoriteItemData;
import app.home.model2.TitleLandingInfo;
import app.home.model2.ViewCountInfo;
import app.syrotro.corner.EnabledToggler;
import app.shared.ClickTracker;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.gmarketui.widget.BreakStrategyWidthTextView;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.data.HomeSectionItem;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.ApiErrorHandler;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.BooleanSetterAction;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.SuperDealItemViewHolder;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import java.util.List;

/**
 * Bit 0x40000 is the full-rebind bit. Every mask tested in e() includes it, so after invalidateAll() every
 * view is written again. Each lower bit belongs to one setter; for example, setIsFreeShipping sets
 * 0x8.
 */
public final class DealCardItemBindingImpl extends DealCardBinding implements OnItemClickHandler {
   /**
    * Thirty-one binding slots. The view in slot 8 hosts one include, whose binding lands in slot
    * 17 and is passed to the superclass as an ItemCardBinding21.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(31);
   /**
    * Views found only by id, placed in slots 18 to 30.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Slot 3 view. Its visibility follows the logo flag, and it gets a rounded background on full
    * rebinds.
    */
   public final View dividerView;
   /**
    * Click listener for primaryAnimation, installed only on full rebinds.
    */
   public final ClickDispatcher detailClickCallback;
   /**
    * Click listener for badgeLayout, installed only on full rebinds.
    */
   public final ClickDispatcher wishClickCallback;
   /**
    * Low bits each mark one input (0x1 LiveData title, 0x1000 item card, 0x8 free shipping, and so
    * on). Higher bits are added during a pass to choose branches. Setters OR bits in and
    * executeBindings reads and clears them, both under this object's lock.
    */
   public long dirtyFlags;
   /**
    * Created on demand in executeBindings and then reused. Its target is repointed to the current
    * secondary deal model whenever bit 0x80 or a full rebind is pending.
    */
   public ClickListenerHolder dealClickListener;

   static {
      INCLUDES.setIncludes(8, new String[]{"section_deal_hsp_layer"}, new int[]{17}, new int[]{2131558956});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131362328, 18);
      VIEWS_WITH_IDS.put(2131362089, 19);
      VIEWS_WITH_IDS.put(2131364596, 20);
      VIEWS_WITH_IDS.put(2131362165, 21);
      VIEWS_WITH_IDS.put(2131363304, 22);
      VIEWS_WITH_IDS.put(2131363583, 23);
      VIEWS_WITH_IDS.put(2131364203, 24);
      VIEWS_WITH_IDS.put(2131362412, 25);
      VIEWS_WITH_IDS.put(2131364567, 26);
      VIEWS_WITH_IDS.put(2131363681, 27);
      VIEWS_WITH_IDS.put(2131364552, 28);
      VIEWS_WITH_IDS.put(2131364553, 29);
      VIEWS_WITH_IDS.put(2131363682, 30);
   }

   public DealCardItemBindingImpl(View view) {
      // mapBindings walks the view tree and fills a 31-slot array using the include and id tables;
      // the private constructor then casts each slot.
      this(view, ViewDataBinding.mapBindings(view, 31, INCLUDES, VIEWS_WITH_IDS));
   }

   private DealCardItemBindingImpl(View view, Object[] bindings) {
      super((androidx.databinding.DataBindingComponent)null, view, (CardView)bindings[19], (ConstraintLayout)bindings[16], (ItemCardBinding21)bindings[17], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[12], (CardInfoView)bindings[25], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[14], (LottieAnimationViewEx)bindings[11], (LottieAnimationViewEx)bindings[13], (PriceWithCouponLayout)bindings[23], (TouchAwareRecyclerView)bindings[27], (RecyclerView)bindings[30], (AppCompatImageView)bindings[10], (BreakStrategyWidthTextView)bindings[24], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[15], (View)bindings[28], (View)bindings[29], (View)bindings[26], (View)bindings[20]);
      // Every bit is set here; invalidateAll() below then replaces the flags with the full-rebind bit alone.
      this.dirtyFlags = -1L;
      // Bound views carry the tags that mapBindings used to find them; clearing these once mapping
      // is done frees the views' tags.
      this.rootLayout.setTag((Object)null);
      // Linking the header back to this binding forwards the header's rebind requests here, so the
      // header's work then runs from this executeBindings.
      if (this.headerBinding != null) {
         this.headerBinding.mContainingBinding = this;
      }
      this.priceLayout.setTag((Object)null);
      this.badgeLayout.setTag((Object)null);
      this.couponLayout.setTag((Object)null);
      this.deliveryLayout.setTag((Object)null);
      this.thumbnailImage.setTag((Object)null);
      this.iconImage.setTag((Object)null);
      this.freeShippingImage.setTag((Object)null);
      this.adImage.setTag((Object)null);
      this.couponImage.setTag((Object)null);
      this.primaryAnimation.setTag((Object)null);
      this.secondaryAnimation.setTag((Object)null);
      this.dividerView = (View)bindings[3];
      this.dividerView.setTag((Object)null);
      this.heartImage.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.ratingText.setTag((Object)null);
      // Stores this binding on the root view so it can be looked up from the view.
      this.setRootTag(view);
      this.detailClickCallback = new ClickDispatcher(this, 2, 0);
      this.wishClickCallback = new ClickDispatcher(this, 1, 0);
      // Ends construction with the full-rebind bit and a rebind request, so the first pass writes
      // every view.
      this.invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Passed on so the included header observes its LiveData with the same owner.
      this.headerBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Local field 0 is the title LiveData registered by setLifecycleOwner(MutableLiveData) and
      // is handled by onLiveDataChanged. Local field 1 sets bit 2. Any other id is ignored.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
         return false;
      }
      return this.onLiveDataChanged(fieldId);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Taking and zeroing the flags in one locked step means a setter called during this pass
         // leaves its bit for the next pass instead of losing it.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Each input is copied to a local once, so the whole pass works from one value per input.
      androidx.lifecycle.LiveData lifeData = this.lifecycleOwner;
      Boolean isCoupon = this.isCoupon;
      Boolean isFreeShipping = this.isFreeShipping;
      String deliText = this.discountText;
      String rankText = this.rankText;
      SuperDealItemViewHolder dealModel = this.secondaryDealModel;
      Boolean isAd = this.isAd;
      String priceText = this.priceText;
      SuperDealItemViewHolder primaryDealModel = this.primaryDealModel;
      String originalPrice = this.originalPriceText;
      ItemCard itemCard = this.item;
      Boolean isSoldOut = this.isSoldOut;
      Integer rank = this.rank;
      String subtitle = this.title;
      String titleValue;
      // The title is read only when its bit or a full rebind is pending; with no LiveData set it
      // stays null.
      if ((dirtyFlags & 0x40001L) != 0L && lifeData != null) {
         titleValue = (String)lifeData.getValue();
      } else {
         titleValue = null;
      }

      boolean isHeaderVisible;
      if ((dirtyFlags & 0x40004L) != 0L) {
         // safeUnbox turns a null Boolean into false, so an unset isCoupon hides the header root
         // further down.
         isHeaderVisible = ViewDataBinding.safeUnbox(isCoupon);
      } else {
         isHeaderVisible = false;
      }

      // Bits from 0x1000000 upwards mark which branch of a conditional value has to be computed.
      boolean isFreeShippingValue;
      long freeShippingFlags;
      // If only the sold-out bit 0x2000 is set, the second test fails and the value stays false.
      // This is harmless because the description is written only under 0x41008. Example:
      // isFreeShipping true with bit 0x8 pending adds 0x100000000, so the selected description is
      // built.
      if ((dirtyFlags & 0x43008L) != 0L && (freeShippingFlags = dirtyFlags & 0x41008L) != 0L) {
         isFreeShippingValue = ViewDataBinding.safeUnbox(isFreeShipping);
         if (freeShippingFlags != 0L) {
            if (isFreeShippingValue) {
               dirtyFlags |= 0x100000000L;
            } else {
               dirtyFlags |= 0x80000000L;
            }
         }
      } else {
         isFreeShippingValue = false;
      }

      ClickListenerHolder dealClickListener;
      // Only the target changes between passes. Without a deal model the holder is null, and
      // couponLayout's click listener is cleared below.
      if ((dirtyFlags & 0x40080L) != 0L && dealModel != null) {
         dealClickListener = this.dealClickListener;
         if (dealClickListener == null) {
            dealClickListener = new ClickListenerHolder(19);
            this.dealClickListener = dealClickListener;
         }

         dealClickListener.target = dealModel;
      } else {
         dealClickListener = null;
      }

      // A null isAd unboxes to false, which hides rootLayout.
      boolean isRootVisible = (dirtyFlags & 0x40100L) != 0L ? ViewDataBinding.safeUnbox(isAd) : false;
      long cardFlags = dirtyFlags & 0x41000L;
      int thumbnailTint;
      int thumbnailCorners;
      boolean isIconVisible;
      String thumbnailUrl;
      boolean hasTitleLanding;
      String imageAltText;
      String logoImageUrl;
      int thumbnailMode;
      boolean isCartVisible;
      boolean isBigSmile;
      String viewCountImageUrl;
      String lottieUrl;
      String transInfoIconUrl;
      boolean hasViewCount;
      boolean isTransInfoIconVisible;
      boolean isLogoVisible;
      Drawable heartDrawable;
      String storeText;
      boolean isViewCountImageVisible;
      SpannableStringBuilder landingText;
      String transInfoText;
      String transInfoTextColor;
      boolean isTransInfoVisible;
      // Card-derived values are computed only under bit 0x1000 or a full rebind. The defaults in
      // the else branch are never written to views, because every write that reads them sits under
      // the same mask.
      if (cardFlags != 0L) {
         boolean isCardSoldOut;
         ViewCountInfo viewCountInfo;
         TitleLandingInfo titleLandingInfo;
         // A null card leaves every flag false and every URL null, so the optional views are
         // hidden and null is passed as every image URL.
         if (itemCard != null) {
            isCartVisible = itemCard.isCartVisible();
            isBigSmile = itemCard.isBigSmileItem();
            isCardSoldOut = itemCard.isSoldOut();
            viewCountInfo = itemCard.getViewcountInfo();
            titleLandingInfo = itemCard.getTitleLandingInfo();
            thumbnailUrl = itemCard.getThumbnailUrl();
         } else {
            isCartVisible = false;
            isBigSmile = false;
            isCardSoldOut = false;
            viewCountInfo = null;
            titleLandingInfo = null;
            thumbnailUrl = null;
         }

         if (cardFlags != 0L) {
            dirtyFlags |= isCartVisible ? 1073741824L : 536870912L;
         }

         if ((dirtyFlags & 0x41000L) != 0L) {
            // A big-smile card adds bits that include 0x1000000, which is what lets the tag image
            // URL be read further down.
            dirtyFlags |= isBigSmile ? 83886080L : 41943040L;
         }

         if ((dirtyFlags & 0x41000L) != 0L) {
            dirtyFlags |= isCardSoldOut ? 268435456L : 134217728L;
         }

         if (isCartVisible) {
            // The drawable is loaded only for cart-visible cards; otherwise null reaches
            // setImageDrawableSafe.
            heartDrawable = ImUtilsKt.getDrawable(this.heartImage.getContext(), 2131232149);
         } else {
            heartDrawable = null;
         }

         if (isCardSoldOut) {
            // The non-sold-out color resource is also the placeholder color that is passed to the
            // thumbnail loader later.
            thumbnailTint = ViewDataBinding.getColorFromResource(this.thumbnailImage, 2131100707);
         } else {
            thumbnailTint = ViewDataBinding.getColorFromResource(this.thumbnailImage, 2131100691);
         }

         // Only whether the info object is present, not its contents, decides the visibility of
         // deliveryLayout (view count) and couponLayout (title landing).
         hasViewCount = viewCountInfo != null;
         hasTitleLanding = titleLandingInfo != null;
         if ((dirtyFlags & 0x41000L) != 0L) {
            dirtyFlags |= hasTitleLanding ? 5242880L : 2621440L;
         }

         List displayTexts;
         if (viewCountInfo != null) {
            viewCountImageUrl = viewCountInfo.getImageUrl();
            imageAltText = viewCountInfo.getImageAltText();
            displayTexts = viewCountInfo.getDisplayText();
            lottieUrl = viewCountInfo.getLottieUrl();
         } else {
            displayTexts = null;
            viewCountImageUrl = null;
            imageAltText = null;
            lottieUrl = null;
         }

         if (titleLandingInfo != null) {
            transInfoIconUrl = titleLandingInfo.getTransInfoIconUrl();
            logoImageUrl = titleLandingInfo.getLogoImageUrl();
            storeText = titleLandingInfo.getStoreText();
            transInfoTextColor = titleLandingInfo.getTransInfoTextColor();
            transInfoText = titleLandingInfo.getTransInfoText();
         } else {
            transInfoText = null;
            transInfoIconUrl = null;
            logoImageUrl = null;
            storeText = null;
            transInfoTextColor = null;
         }

         thumbnailMode = hasTitleLanding ? 1 : 8;
         thumbnailCorners = hasTitleLanding ? 15 : 3;
         // TextUtils.isEmpty treats null and "" alike, so a missing info object hides each view
         // that depends on it.
         isViewCountImageVisible = !TextUtils.isEmpty(viewCountImageUrl);
         landingText = TextSpanUtils.buildSpannableList(displayTexts, getRoot().getContext(), false, true, "");
         isTransInfoIconVisible = !TextUtils.isEmpty(transInfoIconUrl);
         isLogoVisible = !TextUtils.isEmpty(logoImageUrl);
         isIconVisible = !TextUtils.isEmpty(storeText);
         isTransInfoVisible = !TextUtils.isEmpty(transInfoText);
      } else {
         isLogoVisible = false;
         isTransInfoVisible = false;
         isTransInfoIconVisible = false;
         transInfoTextColor = null;
         heartDrawable = null;
         isViewCountImageVisible = false;
         hasTitleLanding = false;
         isIconVisible = false;
         storeText = null;
         transInfoText = null;
         lottieUrl = null;
         viewCountImageUrl = null;
         thumbnailTint = 0;
         isCartVisible = false;
         transInfoIconUrl = null;
         isBigSmile = false;
         thumbnailCorners = 0;
         logoImageUrl = null;
         thumbnailUrl = null;
         thumbnailMode = 0;
         imageAltText = null;
         landingText = null;
         hasViewCount = false;
      }

      // The Lottie mask covers free shipping (0x8) and sold out (0x2000), the two inputs of the
      // toggle written at the end. The rank and subtitle masks cover 0x4000 and 0x10000.
      long lottieFlags = dirtyFlags & 0x42008L;
      long rankFlags = dirtyFlags & 0x44000L;
      long subtitleFlags = dirtyFlags & 0x50000L;
      String selectedDescription;
      String animationDescription;
      String tagImageUrl;
      // Runs only when a branch bit added above asks for a description text or the tag URL.
      // Example: isFreeShipping false with 0x8 pending adds 0x80000000, so only
      // animationDescription is built, as a string resource followed by the item name.
      if ((dirtyFlags & 0x181000000L) != 0L) {
         if ((dirtyFlags & 0x180000000L) != 0L) {
            String itemName;
            if (itemCard != null) {
               itemName = itemCard.getItemName();
            } else {
               itemName = null;
            }

            if ((dirtyFlags & 0x100000000L) != 0L) {
               selectedDescription = this.primaryAnimation.getResources().getString(2131886151) + itemName;
            } else {
               selectedDescription = null;
            }

            if ((dirtyFlags & 0x80000000L) != 0L) {
               animationDescription = this.primaryAnimation.getResources().getString(2131886148) + itemName;
            } else {
               animationDescription = null;
            }
         } else {
            animationDescription = null;
            selectedDescription = null;
         }

         tagImageUrl = (dirtyFlags & 0x1000000L) != 0L && itemCard != null ? itemCard.getTagImageUrl() : null;
      } else {
         animationDescription = null;
         tagImageUrl = null;
         selectedDescription = null;
      }

      long cardDirtyFlags = dirtyFlags & 0x41000L;
      // The heart shows for big-smile or cart-visible cards. The tag URL load runs after the
      // drawable is set and is non-null only for big-smile cards.
      boolean isHeartVisible = cardDirtyFlags != 0L && (isBigSmile || isCartVisible);
      String heartImageUrl = cardDirtyFlags != 0L && isBigSmile ? tagImageUrl : null;
      boolean isDescriptionDirty = (dirtyFlags & 0x41008L) != 0L;
      // Picks between the two descriptions built above using the free-shipping value. The result
      // is written to primaryAnimation only under this same mask.
      if (isDescriptionDirty) {
         if (isFreeShippingValue) {
            animationDescription = selectedDescription;
         }
      } else {
         animationDescription = null;
      }

      if ((dirtyFlags & 0x40100L) != 0L) {
         AppUiUtils.setVisibleOrGone(this.rootLayout, isRootVisible);
      }

      if (cardDirtyFlags != 0L) {
         // All card-derived writes share one mask so they change together; the header also
         // receives the card itself.
         this.headerBinding.setItem(itemCard);
         AppUiUtils.setVisibleOrGone(this.couponLayout, hasTitleLanding);
         AppUiUtils.setVisibleOrGone(this.deliveryLayout, hasViewCount);
         AppUiUtils.bindImageTint(this.thumbnailImage, thumbnailTint);
         AppUiUtils.loadImageInto(this.thumbnailImage, thumbnailUrl, false, thumbnailMode, thumbnailCorners, false, false, null, false, false, ViewDataBinding.getColorFromResource(this.thumbnailImage, 2131100691));
         AppUiUtils.setVisibleOrGone(this.iconImage, isIconVisible);
         AppUiUtils.setVisibleOrGone(this.freeShippingImage, isLogoVisible);
         AppUiUtils.loadImageInto(this.freeShippingImage, logoImageUrl, false, 12, null, false, true, null, false, false, 0);
         AppUiUtils.setVisibleOrGone(this.adImage, isTransInfoIconVisible);
         AppUiUtils.loadImageInto(this.adImage, transInfoIconUrl, false, 0, null, false, false, null, false, false, 0);
         AppUiUtils.setVisibleOrGone(this.couponImage, isViewCountImageVisible);
         AppUiUtils.loadImageInto(this.couponImage, viewCountImageUrl, false, 0, null, false, false, null, false, false, 0);
         ViewUtilsKt.setLottieUrl(this.secondaryAnimation, lottieUrl);
         AppUiUtils.setVisibleOrGone(this.dividerView, isLogoVisible);
         AppUiUtils.setVisibleOrGone(this.heartImage, isHeartVisible);
         AppUiUtils.setImageDrawableSafe(this.heartImage, heartDrawable);
         AppUiUtils.loadImageInto(this.heartImage, heartImageUrl, false, 0, null, false, false, null, false, false, 0);
         TextViewBindingAdapter.setText(this.titleText, storeText);
         AppUiUtils.setVisibleOrGone(this.subtitleText, isTransInfoVisible);
         TextViewBindingAdapter.setText(this.subtitleText, transInfoText);
         AppUiUtils.bindTextColor(this.subtitleText, transInfoTextColor, null);
         TextViewBindingAdapter.setText(this.ratingText, landingText);
         if (ViewDataBinding.SDK_INT >= 4) {
            this.couponImage.setContentDescription(imageAltText);
         }
      }

      if ((dirtyFlags & 0x40040L) != 0L) {
         // Header setters take values stored under other names. Example: setDeliveryText stores
         // its value in discountText with bit 0x20, and that value reaches the header through
         // setSubtitle.
         this.headerBinding.setBrand(rankText);
      }

      if ((dirtyFlags & 0x40004L) != 0L) {
         AppUiUtils.setVisibleOrGone(this.headerBinding.getRoot(), isHeaderVisible);
      }

      if ((dirtyFlags & 0x40800L) != 0L) {
         this.headerBinding.setDeliveryText(originalPrice);
      }

      if ((dirtyFlags & 0x40400L) != 0L) {
         this.headerBinding.setDetail(primaryDealModel);
      }

      if (rankFlags != 0L) {
         this.headerBinding.setInHome(rank);
      }

      if ((dirtyFlags & 0x40200L) != 0L) {
         this.headerBinding.setProgress(priceText);
      }

      if ((dirtyFlags & 0x40020L) != 0L) {
         this.headerBinding.setSubtitle(deliText);
      }

      if ((dirtyFlags & 0x40001L) != 0L) {
         this.headerBinding.setTitle(titleValue);
      }

      if ((dirtyFlags & 0x40000L) != 0L) {
         // Setup that depends on no input: the icon, click listeners, ripples and divider
         // background are applied only on full rebinds, such as the first pass after construction.
         this.headerBinding.setIconDrawable(ImUtilsKt.getDrawable(getRoot().getContext(), 2131231345));
         this.badgeLayout.setOnClickListener(this.wishClickCallback);
         AppUiUtils.applyRippleEffect(this.badgeLayout, false, true, false);
         AppUiUtils.applyRippleEffect(this.couponLayout, true, false, false);
         this.primaryAnimation.setOnClickListener(this.detailClickCallback);
         ViewUtilsKt.setRoundedBackground(this.dividerView, null, 12, ViewDataBinding.getColorFromResource(this.dividerView, 2131099846));
      }

      if ((dirtyFlags & 0x40080L) != 0L) {
         // Either the reusable holder or null, which clears the listener when no deal model is
         // set.
         this.couponLayout.setOnClickListener(dealClickListener);
      }

      if (subtitleFlags != 0L && ViewDataBinding.SDK_INT >= 4) {
         this.thumbnailImage.setContentDescription(subtitle);
      }

      if (isDescriptionDirty && ViewDataBinding.SDK_INT >= 4) {
         this.primaryAnimation.setContentDescription(animationDescription);
      }

      if (lottieFlags != 0L) {
         // Both Booleans are passed as they are, so a change to either one redraws the toggle.
         ViewUtilsKt.setLottieToggleState(this.primaryAnimation, isFreeShipping, isSoldOut);
      }

      // Runs the header's own pending bindings in the same pass, after this binding has pushed its
      // values into it.
      this.headerBinding.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Work pending in the header also counts, since executeBindings always runs it.
      if (this.headerBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 262144L;
      }

      // The header keeps separate flags, so it is invalidated as well.
      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   // Callback id 1 comes from wishClickCallback, id 2 from detailClickCallback.
   @Override
   public final void onItemClick(View view, int callbackId) {
      // With no secondary deal model set, both ids do nothing.
      if (callbackId != 1) {
         if (callbackId == 2) {
            SuperDealItemViewHolder dealModel = this.secondaryDealModel;
            if (dealModel != null) {
               FavoriteItemData favoriteItemData = dealModel.getItem().getItemCard().getFavoriteItemData();
               // The click is tracked before the favorite state changes; without favorite data the
               // tracking code is null.
               ClickTracker.sendClick(view, favoriteItemData != null ? favoriteItemData.getTrackingCode() : null, null, null, null, null, 60);
               // For an item already in favorites, both Booleans are set to false first. That
               // marks bits 0x8 and 0x2000, so the Lottie toggle is redrawn off before the remove
               // request completes.
               if (dealModel.getItem().getItemCard().isFavoriteItem()) {
                  DealCardBinding binding = this;
                  Boolean off = Boolean.FALSE;
                  binding.setIsSoldOut(off);
                  binding.setIsFreeShipping(off);
                  String itemNo = dealModel.getItem().getItemCard().getItemNo();
                  // Without an item number no request is sent, but the Booleans set just above
                  // stay false.
                  if (itemNo != null) {
                     BooleanSetterAction onSuccess = new BooleanSetterAction(dealModel, 0);
                     ApiErrorHandler onError = new ApiErrorHandler(dealModel, 0);
                     EnabledToggler onStart = new EnabledToggler(view, 25);
                     EnabledToggler onFinish = new EnabledToggler(view, 26);
                     dealModel.mainViewModel.removeFavorite(itemNo, onSuccess, onError, onStart, onFinish);
                     return;
                  }
               } else {
                  // For an item not in favorites, the view Booleans are left unchanged here, and
                  // the callbacks are built with the other variant ids.
                  String itemNo = dealModel.getItem().getItemCard().getItemNo();
                  if (itemNo != null) {
                     BooleanSetterAction onSuccess = new BooleanSetterAction(dealModel, 1);
                     ApiErrorHandler onError = new ApiErrorHandler(dealModel, 1);
                     EnabledToggler onStart = new EnabledToggler(view, 27);
                     EnabledToggler onFinish = new EnabledToggler(view, 28);
                     dealModel.mainViewModel.addFavorite(itemNo, onSuccess, onError, onStart, onFinish);
                     return;
                  }
               }
            }
         }
      } else {
         SuperDealItemViewHolder dealModel = this.secondaryDealModel;
         if (dealModel != null) {
            // Hands the tap to the deal model's card-click handling.
            dealModel.onCardClick(view);
         }
      }
   }

   @Override
   public final void setDealViewModel(SuperDealItemViewHolder dealModel) {
      // Every setter follows the same order: store the value, OR its bit under the lock, notify
      // the property id, then request a rebind.
      this.secondaryDealModel = dealModel;
      synchronized (this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(242);
      this.requestRebind();
   }

   @Override
   public final void setDeliveryText(String deliveryText) {
      // Stored in discountText; executeBindings passes it to the header's setSubtitle.
      this.discountText = deliveryText;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(221);
      this.requestRebind();
   }

   @Override
   public final void setDiscount(String discount) {
      // Stored in priceText; it reaches the header through setProgress.
      this.priceText = discount;
      synchronized (this) {
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(214);
      this.requestRebind();
   }

   @Override
   public final void setIsAd(Boolean isAd) {
      // Bit 0x100 makes e() pass this value, through ViewDataBinding.s, to the rootLayout call.
      this.isAd = isAd;
      synchronized (this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(94);
      this.requestRebind();
   }

   @Override
   public final void setIsCoupon(Boolean isCoupon) {
      // Bit 0x4 drives only the header root's visibility.
      this.isCoupon = isCoupon;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(100);
      this.requestRebind();
   }

   @Override
   public final void setIsFreeShipping(Boolean isFreeShipping) {
      // Bit 0x8 feeds both primaryAnimation's description and its Lottie toggle.
      this.isFreeShipping = isFreeShipping;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(76);
      this.requestRebind();
   }

   @Override
   public final void setIsSoldOut(Boolean isSoldOut) {
      // Bit 0x2000 affects only the Lottie toggle.
      this.isSoldOut = isSoldOut;
      synchronized (this) {
         this.dirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(77);
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.MutableLiveData liveData) {
      // Registers the LiveData as local field 0, so its changes reach onFieldChange and its value
      // becomes the header title.
      this.updateLiveDataRegistration(0, liveData);
      this.lifecycleOwner = liveData;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(218);
      this.requestRebind();
   }

   @Override
   public final void setPrice(String price) {
      // Stored in originalPriceText; it reaches the header through setDeliveryText.
      this.originalPriceText = price;
      synchronized (this) {
         this.dirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(187);
      this.requestRebind();
   }

   @Override
   public final void setRank(Integer rank) {
      // Passed to the header's setInHome under bit 0x4000.
      this.rank = rank;
      synchronized (this) {
         this.dirtyFlags |= 16384L;
      }

      this.notifyPropertyChanged(212);
      this.requestRebind();
   }

   @Override
   public final void setSubtitle(String subtitle) {
      // Stored in title; executeBindings uses it as thumbnailImage's content description.
      this.title = subtitle;
      synchronized (this) {
         this.dirtyFlags |= 65536L;
      }

      this.notifyPropertyChanged(154);
      this.requestRebind();
   }

   public final boolean onLiveDataChanged(int fieldId) {
      // Field id 0 is a change in the LiveData's value; bit 0x1 makes the next pass read the title
      // again.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }
}
