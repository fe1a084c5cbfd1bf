package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.CommonItemInfo;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

/**
 * Abstract binding for the general item card. Subclasses implement setViewModel. mItemData has no
 * setter declared here.
 */
public abstract class ItemCardGeneralBinding extends ViewDataBinding {
    /** Read by the holders before inflating, so the binding class is initialised first. */
    public static final int CLASS_INIT = 0;
  /**
   * NONE is assigned in the static block, not inline, so it is not a compile-time constant.
   */
  public static final int NONE;

  public ItemCardGeneralViewModelData.ItemCardData itemData;

  public final ConstraintLayout mboundView0;

  public final ConstraintLayout mboundView01;

  public final ImageView mboundView1;

  public final ImageView mboundView3;

  public final AppCompatImageView icBoldArtist;

  public final AppCompatImageView icOpenhouse;

  public final AppCompatTextView titleTv;

  public final AppCompatTextView tvEventArtistName;

  public final AppCompatTextView tvEventBridge;

  public final AppCompatTextView tvEventDDay;

  public final AppCompatTextView tvEventExtraBadge2;

  public final AppCompatTextView tvEventReciviMethod;

  public final AppCompatTextView tvEventReview;

  public final AppCompatTextView tvEventReview2;

  public final AppCompatTextView tvEventReviewConv;

  public final AppCompatTextView tvEventStarfair;

  public CommonItemInfo mViewModel;

  static {
    NONE = 0;
  }

  /**
   * Views are passed by position. The two ConstraintLayouts and the two ImageViews share types, so
   * swapping mboundView0 with mboundView01, or mboundView1 with mboundView3, still compiles but
   * binds the wrong views. The same holds for the many AppCompatTextView parameters.
   */
  public ItemCardGeneralBinding(DataBindingComponent bindingComponent, View root0,
      ConstraintLayout mboundView0, ConstraintLayout mboundView01, ImageView mboundView1,
      ImageView mboundView3, AppCompatImageView icBoldArtist, AppCompatImageView icOpenhouse,
      AppCompatTextView titleTv, AppCompatTextView tvEventArtistName,
      AppCompatTextView tvEventBridge, AppCompatTextView tvEventDDay,
      AppCompatTextView tvEventExtraBadge2, AppCompatTextView tvEventReciviMethod,
      AppCompatTextView tvEventReview, AppCompatTextView tvEventReview2,
      AppCompatTextView tvEventReviewConv, AppCompatTextView tvEventStarfair) {
    super(0, root0, bindingComponent);
    this.mboundView0 = mboundView0;
    this.mboundView01 = mboundView01;
    this.mboundView1 = mboundView1;
    this.mboundView3 = mboundView3;
    this.icBoldArtist = icBoldArtist;
    this.icOpenhouse = icOpenhouse;
    this.titleTv = titleTv;
    this.tvEventArtistName = tvEventArtistName;
    this.tvEventBridge = tvEventBridge;
    this.tvEventDDay = tvEventDDay;
    this.tvEventExtraBadge2 = tvEventExtraBadge2;
    this.tvEventReciviMethod = tvEventReciviMethod;
    this.tvEventReview = tvEventReview;
    this.tvEventReview2 = tvEventReview2;
    this.tvEventReviewConv = tvEventReviewConv;
    this.tvEventStarfair = tvEventStarfair;
  }

  public abstract void setViewModel(CommonItemInfo viewModel);
}
