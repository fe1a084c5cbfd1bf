/*
 * Binds an entry with departure and arrival details: an image, a title describing the trip, and a
 * subtitle naming the departure and arrival locations. executeBindings reads mItem, and whether
 * the arrival date is empty decides between two title formats. The shorter one has departure date,
 * time, seat class, trip type and passenger count, and the longer one also adds arrival date and
 * time. The item enters through the item field and rebind(), and clicks on the root go through one
 * ClickDispatcher to onItemClick, which passes them to the holder stored by setClickHandler.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import app.core.listener.OnItemClickHandler;
import app.core.listener.ClickDispatcher;
import app.home.model2.AirLatestSearchComponentModel;
import app.search.viewholder.BaseResultViewHolder;
import app.vip.viewholder.DeliveryInfoViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Bits in dirtyFlags: 0x1 is set by setClickHandler, 0x2 gates item data together with 0x4, and
 * 0x4 is set by invalidateAll(). e() never tests 0x1, because onItemClick reads mClickHandler at click time.
 */
public final class ItemInfoBinding3 extends ViewDataBinding implements OnItemClickHandler {
  /**
   * executeBindings also ORs 0x8 or 0x10 into its local copy to choose the title format; those two
   * bits never reach this field.
   */
  public long dirtyFlags;

  @Nullable
  public AirLatestSearchComponentModel mItem;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Read on each click, so a handler swapped later takes effect without a rebind.
   */
  @Nullable
  public DeliveryInfoViewHolder mClickHandler;

  /**
   * The item as DeliveryInfoViewHolder sets it (before {@link #rebind()}), which hands it to
   * {@link #mItem}, the field the bindings read.
   */
  @Nullable
  public AirLatestSearchComponentModel item;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @Nullable
  public final ClickDispatcher clickListener;

  public ItemInfoBinding3(@NonNull View rootView) {
    // Four slots are mapped from the layout's tags: 0 is the root, 1 the image, 2 the subtitle and
    // 3 the title.
    this(rootView, ViewDataBinding.mapBindings(rootView, 4, null, null));
  }

  // The views are mapped before the superclass constructor runs.
  private ItemInfoBinding3(View rootView, Object[] bindings) {
    super(0, rootView, null);
    final AppCompatImageView imageView = (AppCompatImageView) bindings[1];
    final AppCompatTextView titleView = (AppCompatTextView) bindings[3];
    final AppCompatTextView subtitleView = (AppCompatTextView) bindings[2];
    this.imageView = imageView;
    // This -1 is overwritten with 0x4 when invalidateAll() runs at the end of the constructor.
    dirtyFlags = -1;
    this.imageView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.titleView = titleView;
    this.titleView.setTag(null);
    this.subtitleView = subtitleView;
    this.subtitleView.setTag(null);
    setRootTag(rootView);
    clickListener = new ClickDispatcher(this, 1, 0);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AirLatestSearchComponentModel item = mItem;

    // Item values are built only when 0x2 or 0x4 is pending; otherwise every value stays null or
    // false.
    long itemDirty = dirtyFlags & 0x6L;
    String emptyText = null;
    String arrivalDate;
    String subtitleText;
    boolean arrivalDateEmpty;
    String imageUrl;
    if (itemDirty != 0L) {
      String arrivalLocation;
      String departureLocation;
      if (item != null) {
        arrivalLocation = item.getArrivalLocation();
        imageUrl = item.getImageUrl();
        departureLocation = item.getDepartureLocation();
        arrivalDate = item.getArrivalDate();
      } else {
        arrivalLocation = null;
        imageUrl = null;
        departureLocation = null;
        arrivalDate = null;
      }
      subtitleText = this.subtitleView.getResources().getString(2131886251, departureLocation, arrivalLocation);
      // isEmpty treats both null and "" as empty. Empty sets 0x10 for the short title; otherwise
      // 0x8 selects the long one.
      arrivalDateEmpty = TextUtils.isEmpty(arrivalDate);
      if (itemDirty != 0L) {
        if (arrivalDateEmpty) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    } else {
      arrivalDateEmpty = false;
      subtitleText = null;
      arrivalDate = null;
      imageUrl = null;
    }

    String tripType;
    String departureTime;
    String departureDate;
    int passengerCount;
    String seatClass;
    String simpleDescription;
    // 0x18 covers both formats because each needs the shared departure fields. Example: arrival
    // date "" gives 0x10 and a five-argument title, while a non-empty arrival date gives 0x8 and a
    // seven-argument title that also includes the arrival date and time.
    if ((0x18L & dirtyFlags) != 0L) {
      if (item != null) {
        tripType = item.getTripType();
        departureTime = item.getDepartureTime();
        departureDate = item.getDepartureDate();
        passengerCount = item.getPassengerCount();
        seatClass = item.getSeatClass();
      } else {
        passengerCount = 0;
        tripType = null;
        departureTime = null;
        departureDate = null;
        seatClass = null;
      }
      simpleDescription = (dirtyFlags & 0x10L) != 0L
          ? this.titleView.getResources().getString(2131886253, departureDate, departureTime, seatClass, tripType,
              Integer.valueOf(passengerCount))
          : null;
    } else {
      passengerCount = 0;
      simpleDescription = null;
      tripType = null;
      departureTime = null;
      departureDate = null;
      seatClass = null;
    }

    String description;
    if ((dirtyFlags & 0x8L) != 0L) {
      // Arrival time is read only for the long format.
      String arrivalTime = item != null ? item.getArrivalTime() : null;
      description = this.titleView.getResources().getString(2131886252, departureDate, departureTime, arrivalDate,
          arrivalTime, seatClass, tripType, Integer.valueOf(passengerCount));
    } else {
      description = null;
    }

    long itemDirtyAfter = dirtyFlags & 0x6L;
    // When no item bit is pending, the title is emptyText, which is null, and the views are left
    // alone below.
    String titleText = itemDirtyAfter != 0L ? arrivalDateEmpty ? simpleDescription : description : emptyText;
    if (itemDirtyAfter != 0L) {
      // The image is reloaded on every item pass, whether or not the URL changed.
      AppUiUtils.loadImageInto(this.imageView, imageUrl, false, 8, null, false, false, null, false, false, 0);
      TextViewBindingAdapter.setText(this.titleView, titleText);
      TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
    }
    // The root's click listener and k_2.F run only on the invalidateAll() pass, not on item changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.root.setOnClickListener(this.clickListener);
      AppUiUtils.applyRippleEffect(this.root, true, false, false);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

    /**
     * The cast accepts null but throws ClassCastException for any BaseResultViewHolder that is not
     * a DeliveryInfoViewHolder.
     */
    public final void setClickHandler(@Nullable BaseResultViewHolder clickHandler) {
        this.mClickHandler = (DeliveryInfoViewHolder) clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    /** Binds the item set through {@link #item} (as mItem) on the next frame. */
    public final void rebind() {
        // No dirty bit is set, so the new item appears only on a pass where 0x2 or 0x4 is also
        // pending, such as the one invalidateAll() requests.
        this.mItem = this.item;
        requestRebind();
    }

    /** The row's holder, under the name DeliveryInfoViewHolder sets it by ({@link #setClickHandler}). */
    public final void setHolder(@Nullable DeliveryInfoViewHolder holder) {
        setClickHandler(holder);
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // With no handler stored, the click is ignored.
        DeliveryInfoViewHolder clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onItemClick(view);
        }
    }
}
