/*
 * Binds a satisfaction-rating row: a model, a rating state and a selected flag drive four layouts
 * and three text views. Each setter stores its variable, raises a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Bit 0x1 is the model (click router), 0x2 the state (texts and content
 * descriptions) and 0x4 selected (which layouts show); 0x8 is a full rebind, and every mask
 * includes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.RatingData;
import app.listing.SatisfactionRatingItem;
import app.listing.SatisfactionRatingViewModelData;
import app.listing.TrackedLinkData;
import app.search.viewholder.ToggleHolder;

public final class ReviewPhotoBinding extends FenroRiaItemBinding {
  /**
   * Maps four layout view ids to binding slots 8 to 11.
   */
  public static final SparseIntArray viewIdToIndex;

  /**
   * Made on the first model bind and kept afterwards; each later model only retargets it.
   */
  public ClickRouter clickHandler;

  /**
   * Pending-change bits, read and written only inside synchronized(this).
   */
  public long mDirtyFlags;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362306, 8);
    viewIdToIndex.put(2131364166, 9);
    viewIdToIndex.put(2131361951, 10);
    viewIdToIndex.put(2131362729, 11);
  }

  public ReviewPhotoBinding(DataBindingComponent p_bindingComponent, View p_view, ConstraintLayout priceLayout, ConstraintLayout couponLayout, ConstraintLayout deliveryLayout, ConstraintLayout badgeLayout, AppCompatTextView priceText, AppCompatTextView originalPriceText, AppCompatTextView discountText) {
    super(p_bindingComponent, p_view, priceLayout, couponLayout, deliveryLayout, badgeLayout, priceText, originalPriceText, discountText);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a setter that runs during the rebind
    // raises its bit again, so the next pass picks it up instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // 감지된 변경에 따라 변수 값을 읽는다
    ToggleHolder detailModel = model;
    SatisfactionRatingItem itemGoodState = state;
    Boolean selectedGetValue = selected;

    long modelFlags = dirtyFlags & 0x9L;
    String ratingKeyword = null;
    ClickRouter clickHandlerInRouterroot;
    // With no model the router stays null, so the click listeners below are cleared rather than
    // left on an old model.
    if (modelFlags != 0 && detailModel != null) {
        clickHandlerInRouterroot = clickHandler;
        if (clickHandlerInRouterroot == null) {
            clickHandlerInRouterroot = new ClickRouter(18);
            clickHandler = clickHandlerInRouterroot;
        }
        // Reusing the stored router keeps one listener object across rebinds; only its target
        // changes.
        clickHandlerInRouterroot.target = detailModel;
    } else {
        clickHandlerInRouterroot = null;
    }

    long stateFlags = dirtyFlags & 0xaL;
    String subSentence;
    String guideTextAfterRating;
    String badAltText;
    String goodAltText;
    String ratingDescription;
    if (stateFlags != 0) {
        SatisfactionRatingViewModelData itemGoodStateData;
        if (itemGoodState != null) {
            itemGoodStateData = itemGoodState.data;
        } else {
            itemGoodStateData = null;
        }
        RatingData itemGoodStateRating;
        if (itemGoodStateData != null) {
            subSentence = itemGoodStateData.getSubSentence();
            itemGoodStateRating = itemGoodStateData.getRating();
            guideTextAfterRating = itemGoodStateData.getGuideTextAfterRating();
            ratingKeyword = itemGoodStateData.getRatingKeyword();
        } else {
            // ratingKeyword needs no reset here because it keeps the null it was declared with.
            subSentence = null;
            itemGoodStateRating = null;
            guideTextAfterRating = null;
        }
        TrackedLinkData itemGoodStateRatingBad;
        TrackedLinkData itemGoodStateRatingGood;
        if (itemGoodStateRating != null) {
            itemGoodStateRatingBad = itemGoodStateRating.getBad();
            itemGoodStateRatingGood = itemGoodStateRating.getGood();
        } else {
            itemGoodStateRatingBad = null;
            itemGoodStateRatingGood = null;
        }
        // The description joins keyword and guide text only when both exist. For example, "A" and
        // " B" give "A B", while a missing guide leaves the description null.
        ratingDescription = (ratingKeyword != null && guideTextAfterRating != null) ? (ratingKeyword + guideTextAfterRating) : null;
        // The bad and good alt texts go to the two clickable layouts as their content
        // descriptions.
        badAltText = itemGoodStateRatingBad != null ? itemGoodStateRatingBad.getAltText() : null;
        goodAltText = itemGoodStateRatingGood != null ? itemGoodStateRatingGood.getAltText() : null;
    } else {
        subSentence = null;
        guideTextAfterRating = null;
        badAltText = null;
        goodAltText = null;
        ratingDescription = null;
    }

    long selectedFlags = dirtyFlags & 0xcL;
    boolean isSelected;
    boolean isNotSelected;
    if (selectedFlags != 0) {
        // The boxed value goes to ViewDataBinding.s as is, so a null selected is never unboxed here.
        isSelected = ViewDataBinding.safeUnbox(selectedGetValue);
        // A null selected counts as false, so the row shows its unselected layout, and the two
        // layouts below always get opposite flags.
        isNotSelected = !isSelected;
    } else {
        isSelected = false;
        isNotSelected = false;
    }

    if (stateFlags != 0) {
        // Content descriptions are only set from API level 4 on
        if (ViewDataBinding.SDK_INT >= 4) {
            this.priceLayout.setContentDescription(badAltText);
            this.couponLayout.setContentDescription(goodAltText);
            this.priceText.setContentDescription(subSentence);
            this.discountText.setContentDescription(ratingDescription);
        }

        // All three texts are written on every state change, so a field that is now null empties
        // its view.
        TextViewBindingAdapter.setText(this.priceText, subSentence);
        TextViewBindingAdapter.setText(this.originalPriceText, guideTextAfterRating);
        TextViewBindingAdapter.setText(this.discountText, ratingKeyword);
    }
    if (modelFlags != 0) {
        // The bad and good layouts share the one router, so a click on either one reaches the same
        // model.
        this.priceLayout.setOnClickListener(clickHandlerInRouterroot);
        this.couponLayout.setOnClickListener(clickHandlerInRouterroot);
    }
    if (selectedFlags != 0) {
        AppUiUtils.setVisibleOrGone(this.deliveryLayout, isNotSelected);
        AppUiUtils.setVisibleOrGone(this.badgeLayout, isSelected);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Sets only the full-rebind bit, which every mask in executeBindings includes, so
            // every section runs on the next pass.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int p_localFieldId, int p_fieldId, Object p_objObserved) {
    // No observable fields are tracked, so outside changes never mark this binding dirty.
    return false;
  }

  @Override
  public final void setSelected(Boolean selected) {
    // Only bit 0x4 is raised, so the next pass touches just the two layouts' visibility.
    this.selected = selected;
    synchronized(this) {
            mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(135);
    requestRebind();
  }

  @Override
  public final void setModel(ToggleHolder p_arg) {
    model = p_arg;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(188);
    requestRebind();
  }
}
