/*
 * Binds a review form's rating texts and photo and bottom-bar buttons from a single mapped view
 * array. Each rating text gets its own ClickDispatcher carrying an event id. A click returns to
 * onItemClick, which passes the view model's totalPoint or deliveryPoint, with the matching enum
 * constant, to b_2.h. setTotalPoint and setDeliveryPoint store the current choice and raise bit
 * 0x1 or 0x2, and executeBindings then marks the chosen text selected and bold. Button titles and
 * click listeners are set only when the full-rebind bit 0x8 is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;

import com.ebay.kr.ralmelix.premium_review.data.DeliveryPoint;
import com.ebay.kr.ralmelix.premium_review.data.TotalPoint;
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteViewModel;
import com.ralmelix.gds.component.Button;
import com.taobao.analysis.v3.b_2;

public final class ReviewPointBinding extends FenroRiaPointBinding implements OnItemClickHandler {
  /**
   * Maps fourteen layout ids to slots 12 to 25 of the 26-slot array that mapBindings fills.
   */
  public static final SparseIntArray viewIdToIndex;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x8. Bits used
   * in e(): 0x1 overall rating, 0x2 delivery rating, 0x8 full rebind.
   */
  public long mDirtyFlags = -1L;

  /**
   * Each dispatcher is built once in the constructor with its own event id (best 1, good 2, normal
   * 3, bad 4, fast delivery 5, normal delivery 6, slow delivery 7) and reports back to
   * onItemClick.
   */
  public final ClickDispatcher deliverySlowListener;

  public final ClickDispatcher goodListener;

  public final ClickDispatcher normalListener;

  public final ClickDispatcher badListener;

  public final ClickDispatcher deliveryFastListener;

  public final ClickDispatcher deliveryNormalListener;

  public final ClickDispatcher bestListener;

  /** The area shown while no photo is attached (slot 17, found by its id; slot 12 is the header bar the base activity looks up). */
  public final View emptyPhotoLayout;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131361930, 12);
    viewIdToIndex.put(2131362992, 13);
    viewIdToIndex.put(2131364203, 14);
    viewIdToIndex.put(2131364266, 15);
    viewIdToIndex.put(2131363076, 16);
    viewIdToIndex.put(2131364268, 17);
    viewIdToIndex.put(2131364605, 18);
    viewIdToIndex.put(2131362171, 19);
    viewIdToIndex.put(2131364269, 20);
    viewIdToIndex.put(2131362533, 21);
    viewIdToIndex.put(2131362526, 22);
    viewIdToIndex.put(2131363717, 23);
    viewIdToIndex.put(2131364193, 24);
    viewIdToIndex.put(2131363756, 25);
  }

  public ReviewPointBinding(View p_view) {
    // The view tree is walked once into a 26-slot array, and views found by id are placed by
    // viewIdToIndex.
    this(p_view, ViewDataBinding.mapBindings(p_view, 26, null, viewIdToIndex));
  }

  // The bound views are mapped once and then handed to the superclass
  private ReviewPointBinding(View p_view, Object[] bindings) {
    // The slot order here decides which view each inherited field names; slots 1 to 7 are the
    // rating TextViews and 8 to 11 the Buttons.
    super(null, p_view, (Button) bindings[9], (Button) bindings[10], (Button) bindings[8], (Button) bindings[11], (ConstraintLayout) bindings[19], (EditText) bindings[22], (EditText) bindings[21], (ImageView) bindings[13], (AppCompatImageView) bindings[16], (RecyclerView) bindings[23], (RecyclerView) bindings[25], (AppCompatTextView) bindings[24], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[18]);
    emptyPhotoLayout = (View) bindings[17];
    // The binding tags that mapBindings read are cleared once the views are mapped.
    submitButton.setTag(null);
    cancelButton.setTag(null);
    addButton.setTag(null);
    deleteButton.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    priceText.setTag(null);
    discountText.setTag(null);
    deliveryFeeText.setTag(null);
    reviewCountText.setTag(null);
    pointText.setTag(null);
    dateText.setTag(null);
    nameText.setTag(null);
    // Tags the root with this binding so it can be found from the view later.
    setRootTag(p_view);
    deliverySlowListener = new ClickDispatcher(this, 7, 0);
    goodListener = new ClickDispatcher(this, 2, 0);
    normalListener = new ClickDispatcher(this, 3, 0);
    badListener = new ClickDispatcher(this, 4, 0);
    deliveryFastListener = new ClickDispatcher(this, 5, 0);
    deliveryNormalListener = new ClickDispatcher(this, 6, 0);
    bestListener = new ClickDispatcher(this, 1, 0);
    // This runs after the dispatchers exist because the first rebind hands them to the rating
    // texts; run earlier, every text would get a null listener.
    invalidateAll();
  }

  /** The button titled for the album (앨범보기): attaches pictures from the gallery. */
  public final Button getGalleryButton() {
    return addButton;
  }

  /** The button titled for taking a picture (사진촬영): attaches a picture from the camera. */
  public final Button getCameraButton() {
    return submitButton;
  }

  /**
   * The bottom bar's second button, beside cancel (titled by string 0x7f120193, 등록): registers the review. The
   * field named submitButton is the camera button, as its title says.
   */
  public final Button getRegisterButton() {
    return deleteButton;
  }

  @Override
  public final void onItemClick(View view, int eventID) {
    // The view model is read once; with none bound, every click is ignored.
    final PremiumWriteViewModel prv = viewModel;

    // Ids 1 to 4 pick an overall rating and 5 to 7 a delivery rating; any other id does nothing.
    switch (eventID) {
        case 1:
            if (prv != null) {
                b_2.h(prv.totalPoint, TotalPoint.Best);
            }
            break;
        case 2:
            if (prv != null) {
                b_2.h(prv.totalPoint, TotalPoint.Good);
            }
            break;
        case 3:
            if (prv != null) {
                b_2.h(prv.totalPoint, TotalPoint.Normal);
            }
            break;
        case 4:
            if (prv != null) {
                b_2.h(prv.totalPoint, TotalPoint.Bad);
            }
            break;
        case 5:
            if (prv != null) {
                b_2.h(prv.deliveryPoint, DeliveryPoint.Fast);
            }
            break;
        case 6:
            if (prv != null) {
                b_2.h(prv.deliveryPoint, DeliveryPoint.Normal);
            }
            break;
        case 7:
            if (prv != null) {
                b_2.h(prv.deliveryPoint, DeliveryPoint.Slow);
            }
            break;
        default:
            break;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Every selection flag starts false, so a null rating leaves all texts unselected and not
    // bold.
    TotalPoint totalPointGetValue = null;
    DeliveryPoint deliveryPointGetValue = null;
    boolean deliveryPointEqualsNormalViewDeliveryPointNormal = false;
    boolean deliveryPointEqualsSlowViewDeliveryPointSlow = false;
    boolean deliveryPointEqualsFastViewDeliveryPointFast = false;
    boolean totalPointEqualsGoodViewTotalPointGood = false;
    boolean totalPointEqualsBadViewTotalPointBad = false;
    boolean totalPointEqualsNormalViewTotalPointNormal = false;
    boolean totalPointEqualsBestViewTotalPointBest = false;

    // 감지된 변경에 따라 변수 값을 읽는다
    totalPointGetValue = totalPoint;
    deliveryPointGetValue = deliveryPoint;

    // Mask 0x9 matches a new overall rating or a full rebind.
    if ((dirtyFlags & 0x9L) != 0) {

        if (totalPointGetValue != null) {
            // These are enum identity checks, so at most one of the four is true.
            totalPointEqualsBadViewTotalPointBad = (totalPointGetValue) == (TotalPoint.Bad);
            totalPointEqualsGoodViewTotalPointGood = (totalPointGetValue) == (TotalPoint.Good);
            totalPointEqualsNormalViewTotalPointNormal = (totalPointGetValue) == (TotalPoint.Normal);
            totalPointEqualsBestViewTotalPointBest = (totalPointGetValue) == (TotalPoint.Best);
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        if (deliveryPointGetValue != null) {
            deliveryPointEqualsNormalViewDeliveryPointNormal = (deliveryPointGetValue) == (DeliveryPoint.Normal);
            deliveryPointEqualsSlowViewDeliveryPointSlow = (deliveryPointGetValue) == (DeliveryPoint.Slow);
            deliveryPointEqualsFastViewDeliveryPointFast = (deliveryPointGetValue) == (DeliveryPoint.Fast);
        }
    }
    // Titles and listeners depend on no variable, so they are set only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
        submitButton.setTitle("사진촬영");
        AppUiUtils.bindTitle(this.cancelButton, this.cancelButton.getResources().getString(2131886482));
        addButton.setTitle("앨범보기");
        AppUiUtils.bindTitle(this.deleteButton, this.deleteButton.getResources().getString(2131886483));
        // Each delivery text gets a delivery dispatcher and each overall text an overall one:
        // price fast, discount normal, delivery fee slow, review count best, point good, date
        // normal, name bad.
        priceText.setOnClickListener(deliveryFastListener);
        discountText.setOnClickListener(deliveryNormalListener);
        deliveryFeeText.setOnClickListener(deliverySlowListener);
        reviewCountText.setOnClickListener(bestListener);
        pointText.setOnClickListener(goodListener);
        dateText.setOnClickListener(normalListener);
        nameText.setOnClickListener(badListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Each view gets the same flag through both setSelected and setBoldStyle. When a delivery value
        // is set, exactly one of the three is true.
        this.priceText.setSelected(deliveryPointEqualsFastViewDeliveryPointFast);
        ViewUtilsKt.setBoldStyle(this.priceText, deliveryPointEqualsFastViewDeliveryPointFast);
        this.discountText.setSelected(deliveryPointEqualsNormalViewDeliveryPointNormal);
        ViewUtilsKt.setBoldStyle(this.discountText, deliveryPointEqualsNormalViewDeliveryPointNormal);
        this.deliveryFeeText.setSelected(deliveryPointEqualsSlowViewDeliveryPointSlow);
        ViewUtilsKt.setBoldStyle(this.deliveryFeeText, deliveryPointEqualsSlowViewDeliveryPointSlow);
    }
    // The four overall texts follow the same pattern; for example, totalPoint Good selects and
    // bolds pointText only.
    if ((dirtyFlags & 0x9L) != 0) {
        this.reviewCountText.setSelected(totalPointEqualsBestViewTotalPointBest);
        ViewUtilsKt.setBoldStyle(this.reviewCountText, totalPointEqualsBestViewTotalPointBest);
        this.pointText.setSelected(totalPointEqualsGoodViewTotalPointGood);
        ViewUtilsKt.setBoldStyle(this.pointText, totalPointEqualsGoodViewTotalPointGood);
        this.dateText.setSelected(totalPointEqualsNormalViewTotalPointNormal);
        ViewUtilsKt.setBoldStyle(this.dateText, totalPointEqualsNormalViewTotalPointNormal);
        this.nameText.setSelected(totalPointEqualsBadViewTotalPointBad);
        ViewUtilsKt.setBoldStyle(this.nameText, totalPointEqualsBadViewTotalPointBad);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
            // This overwrites rather than ORs, because the full-rebind bit already falls inside
            // both rating masks.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int p_localFieldId, int p_fieldId, Object p_objObserved) {
    // No observables are registered, so field changes never mark this binding dirty.
    return false;
  }

  /**
   * The overall rating, as setDeliveryPoint takes the delivery one: the field is written, then bit 0x1 raised, so
   * the four overall views show which one is selected.
   */
  public final void setTotalPoint(TotalPoint totalPoint) {
    this.totalPoint = totalPoint;
    synchronized(this) {
      // Raising 0x1 matches mask 0x9, so only the overall-rating section reruns.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void setDeliveryPoint(DeliveryPoint deliveryPoint) {
    this.deliveryPoint = deliveryPoint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
    requestRebind();
  }
}
