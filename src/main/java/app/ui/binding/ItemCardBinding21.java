/*
 * Binds an item card: a root layout, a thumbnail, a progress bar and title and subtitle texts.
 * Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings() copies
 * and clears the flags under the lock, then works from that local copy. From the item name,
 * subtitle, title, brand, seller and detail it builds the root's content description. It also sets
 * fallback title and icon values, and updates only the views whose bits are set. Taps on the root
 * go through mCallback1 to onClick(), which forwards them to the current click handler.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.view.listener.ViewClickListener;

import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Binds an item card. Setter bits: 0x1 click handler, 0x2 progress, 0x4 seller, 0x8 detail, 0x10
 * item, 0x20 brand, 0x40 title, 0x80 subtitle, 0x100 icon. Bit 0x200 comes from invalidateAll().
 */
public final class ItemCardBinding21 extends androidx.databinding.ViewDataBinding implements OnItemClickHandler {
  public final ConstraintLayout mboundView0;
  public final AppCompatImageView mboundView1;
  public final ProgressBar mboundView4;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  /**
   * Fields read by executeBindings(). A setter only writes its field and bit, so several setters
   * called together can share one pass.
   */
  public Integer mProgress;
  public String mSeller;
  public String mDetail;
  public ItemCard mItem;
  public String mBrand;
  public String mSubtitle;
  public String mTitle;
  public ViewClickListener mClickHandler;
  public Drawable mIconDrawable;
  /**
   * The root's click listener, created with this binding as its OnItemClickHandler and attached on
   * a full rebind.
   */
  public final ClickDispatcher mCallback1;

  public ItemCardBinding21(View root) {
    // Maps 5 slots with no id table, so every view is found by its layout tag: root 0, thumbnail
    // 1, title 2, subtitle 3, progress bar 4.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, null, null));
  }

  private ItemCardBinding21(View root, Object[] bindings) {
    super(0, root, null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1, 0);
        // runs bindings
        invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /** The dispatcher's click, handled by {@link #onClick(View, int)}. */
  @Override
  public final void onItemClick(View view, int position) {
    onClick(view, position);
  }

  @Override
  public final void onClick(View v, int position) {
    // Read into a local once. If no handler is set, the tap does nothing, and the position is
    // ignored.
    ViewClickListener ownerClickHandler = this.mClickHandler;
    if (ownerClickHandler != null) {
      ownerClickHandler.onViewClicked(v);
    }
  }

  public final void setProgress(Integer progress) {
    this.mProgress = progress;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(212);
    requestRebind();
  }

  public final void setSeller(String seller) {
    this.mSeller = seller;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(187);
    requestRebind();
  }

  public final void setDetail(String detail) {
    this.mDetail = detail;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(221);
    requestRebind();
  }

  // The deal card's header (DealCardItemBindingImpl) sets this binding by the names of its own
  // variables: the rank as the progress, the price and the original price as the seller and detail
  // texts its promotion description reads (brand, seller, detail), and its deal holder as the
  // header's click target.

  /** The original price: the last part of the promotion description ({@link #setDetail(String)}). */
  public final void setDeliveryText(String deliveryText) {
    setDetail(deliveryText);
  }

  /** The price: the promotion description's second part ({@link #setSeller(String)}). */
  public final void setProgress(String price) {
    setSeller(price);
  }

  /** The deal's rank, drawn by the progress bar ({@link #setProgress(Integer)}). */
  public final void setInHome(Integer rank) {
    setProgress(rank);
  }

  /** The deal holder a tap on the header goes to: its item card click (null: no click handler). */
  public final void setDetail(listener.ItemClickListener holder) {
    setClickHandler(holder == null ? null : view -> holder.onItemCardClick(view));
  }

  public final void setItem(ItemCard item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }

  public final void setBrand(String brand) {
    this.mBrand = brand;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(99);
    requestRebind();
  }

  public final void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(214);
    requestRebind();
  }

  public final void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(259);
    requestRebind();
  }

  public final void setClickHandler(ViewClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(188);
    requestRebind();
  }

  public final void setIconDrawable(Drawable iconDrawable) {
    this.mIconDrawable = iconDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(205);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Integer progress = mProgress;
    String seller = mSeller;
    String detail = mDetail;
    ItemCard item = mItem;
    String brand = mBrand;
    String title = mTitle;
    String subtitle = mSubtitle;
    Drawable iconDrawable = mIconDrawable;
    // safeUnbox turns a null progress into 0. For example, a null progress gives 0 and 40 gives
    // 40. Outside a progress or full pass, the value stays 0 and goes unused.
    int progressInt = (dirtyFlags & 0x202L) != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(progress) : 0;
    // The mask covers seller, detail, item, brand, title, subtitle and a full rebind. A change to
    // only the click handler, progress or icon skips the description work.
    long descriptionDirty = dirtyFlags & 0x2fcL;
    boolean titleNullBoolean;
    String itemDescription;

    if (descriptionDirty != 0L) {
      String itemName = item != null ? item.getItemName() : null;
      // Null and "" both count as an empty title.
      titleNullBoolean = TextUtils.isEmpty(title);
      // Record which branch of the empty-title choices is needed below
      if (descriptionDirty != 0L) {
        if (titleNullBoolean) {
          // 0x400 and 0x800 are derived bits added only to the local copy. 0x400, meaning the
          // title is not empty, decides whether the promotion string is built below.
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0x240L) != 0L) {
        // Records the title branch only when the title changed or a full rebind is running.
        dirtyFlags |= titleNullBoolean ? 0x2000L : 0x1000L;
      }
      // Nulls become "". For example, item name "Cap" with a null subtitle gives "Cap", and a null
      // item with subtitle "Red" gives "Red".
      itemDescription = ((itemName != null ? itemName : "") + (subtitle != null ? subtitle : ""));
    } else {
      titleNullBoolean = false;
      itemDescription = null;
    }
    long iconDirty = dirtyFlags & 0x300L;
    boolean iconDrawableNull;
    if (iconDirty != 0L) {
      iconDrawableNull = iconDrawable == null;
      if (iconDirty != 0L) {
        dirtyFlags |= iconDrawableNull ? 0x8000L : 0x4000L;
      }
    } else {
      iconDrawableNull = false;
    }
    // Built only when the title is not empty: brand, seller and detail are formatted, in that
    // order, into one resource string. Otherwise the value is null.
    String promotionDescription = (dirtyFlags & 0x400L) != 0L
        ? mboundView0.getResources().getString(2131886130, brand, seller, detail) : null;
    long titleDirty = dirtyFlags & 0x240L;
    if (titleDirty != 0L) {
      if (titleNullBoolean) {
        // An empty title is replaced by a fixed resource string, and a non-empty title is shown as
        // is.
        title = this.titleText.getResources().getString(2131886790);
      }
    } else {
      title = null;
    }
    long iconSetDirty = dirtyFlags & 0x300L;
    if (iconSetDirty != 0L) {
      if (iconDrawableNull) {
        // A null drawable is replaced by a fallback drawable from resources before it is set.
        iconDrawable = ImUtilsKt.loadDrawable(mboundView1.getContext(), 2131231639);
      }
    } else {
      iconDrawable = null;
    }
    long descriptionSetDirty = dirtyFlags & 0x2fcL;
    // For example, description "Cap" with title "Sale" gives "Cap" followed by the promotion
    // string. With an empty title it gives "Cap" followed by the same fixed string the title falls
    // back to.
    String contentDescription = descriptionSetDirty != 0L
        ? (itemDescription + (titleNullBoolean ? mboundView0.getResources().getString(2131886790) : promotionDescription))
        : null;
    // 0x200 is set by invalidateAll() and marks a full rebind
    if ((dirtyFlags & 0x200L) != 0L) {
      // The click listener, ripple and color filter depend on no variable, so they are applied
      // only on a full rebind.
      this.mboundView0.setOnClickListener(mCallback1);
      AppUiUtils.applyRippleEffect(this.mboundView0, true, false, true);
      AppCompatImageView thumbnailView = this.mboundView1;
      ViewUtilsKt.setColorFilterFromValue(thumbnailView, androidx.databinding.ViewDataBinding.getColorFromResource(thumbnailView, 2131100704));
    }
    if (descriptionSetDirty != 0L && androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
      this.mboundView0.setContentDescription(contentDescription);
    }
    if (iconSetDirty != 0L) {
      AppUiUtils.setImageDrawableSafe(this.mboundView1, iconDrawable);
    }
    // The progress bar updates on a progress change or a full rebind.
    if ((dirtyFlags & 0x202L) != 0L) {
      this.mboundView4.setProgress(progressInt);
    }
    if (titleDirty != 0L) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    // Mask 0x280, subtitle or full: a title change alone leaves the subtitle text untouched.
    if ((dirtyFlags & 0x280L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      // 512 is 0x200. It replaces any pending setter bits, because a full pass recomputes every
      // view anyway.
      mDirtyFlags = 512L;
    }
    requestRebind();
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x200 before any pass
   * runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
