/*
 * Binds a section layout made of a banner image, an included header layout and a recycler list,
 * and refreshes those views from a coupon template model, a listener, and two Boolean flags. The
 * setters store a value, set a bit in mDirtyFlags and call requestRebind; executeBindings later
 * copies and clears the bits under the lock and updates only the view groups whose bit (or the
 * full-rebind bit 0x40) is set. The included header is a child binding: this class pushes titles
 * and the listener into it, then runs its pending bindings at the end of each pass. A click on the
 * banner goes through mCallback68 to onItemClick, then onClick, then to the listener.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.CouponTemplateModel;
import app.home.model2.RepresentativeBannerComponentModel;
import app.home.model2.TitleComponentModel;

import com.ebay.kr.gmarket.R;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.viewholder.coupon.CouponViewHolder2;
import androidx.media3.common.audio.AppUiUtils;

public final class ButtonBarBinding extends CouponSectionBinding implements
    OnItemClickHandler {

  /**
   * Sized for the six binding slots; slot 3 holds the included header layout, attached under the
   * root in slot 0.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);

  /**
   * Maps two view ids that have no bound expressions to binding slots 4 and 5, so mapBindings can
   * find them.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Bits: 1 header changed, 2 listener, 4 selected, 8 view model, 0x10 visible, 0x40 full rebind;
   * the -1 start is replaced by invalidateAll at the end of the constructor.
   */
  public long mDirtyFlags = -1L;

  /**
   * Set as the banner image's click listener on each full rebind; it calls back into onItemClick.
   */
  public final ClickDispatcher mCallback68;

  /** Whether the coupon list shows, as setSelected stores it (bit 4). */
  public Boolean mSelected;

  /** Whether the header shows, as setVisible (and setEnabled) stores it (bit 0x10). */
  public Boolean mVisible;

  static {
    // Slot 0 (the root) contains the include at slot 3.
    includes.setIncludes(0, new String[]{"module_header_text_size_20"}, new int[]{3},
	    new int[]{R.layout.module_header_text_size_20});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.detailed_price, 4);
    viewsWithIds.put(R.id.seller_badge, 5);
  }

  public ButtonBarBinding(View view) {
    // mapBindings fills one array slot per tagged, included or id-mapped view; the private
    // constructor casts each slot to its widget type.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 6, includes, viewsWithIds));
  }

  private ButtonBarBinding(View view, Object[] bindings) {
    super(null, view, (ActionComponentButton) bindings[4],
        (BottomComponentButton) bindings[5], (AppCompatImageView) bindings[1],
        (ItemCardInfoBinding2) bindings[3],
        (RecyclerView) bindings[2]);
    // Clearing the layout tags stops these views from being mapped again as binding targets.
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    androidx.databinding.ViewDataBinding headerbinding1 = this.header;
    if (headerbinding1 != null) {
      // Linking the header back to this binding lets its changes reach onFieldChange here.
      headerbinding1.mContainingBinding = this;
    }
    this.recyclerView.setTag(null);
    setRootTag(view);
    // listeners
    mCallback68 = new ClickDispatcher(this, 1, 0);
    // Sets only the full-rebind bit, so the first pass binds every view group.
    invalidateAll();
  }

  /** The dispatcher's click, handled by {@link #onClick(View, int)}. */
  @Override
  public final void onItemClick(View view, int position) {
    onClick(view, position);
  }

  @Override
  public final void onClick(View v, int pos) {
    // With no listener set, the click is ignored.
    CouponViewHolder2 couponviewholder1 = this.listener;
    if (couponviewholder1 != null) {
      couponviewholder1.onDetach(v);
    }
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      // Copying and clearing under the lock means a setter that runs during this pass marks a new
      // bit for the next pass instead of being lost.
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CouponViewHolder2 item = this.listener;
    Boolean selected = this.mSelected;
    CouponTemplateModel viewModel1 = this.viewModel;
    Boolean visible = this.mVisible;
    boolean isHeaderVisible = false;
    // Only computed when bit 4 or the full-rebind bit is set; a null selected unboxes to false,
    // which hides the list.
    boolean isListVisible = (j & 0x44L) != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(selected) : false;
    long viewModelChanged = j & 0x48L;
    String alternativeText = null;
    boolean isBannerMissing;
    boolean hasImageUrl;
    String tagName;
    String shortcutText;
    String title1;
    String title2;
    String imageUrl;
    if (viewModelChanged != 0L) {
      TitleComponentModel titleModel;
      RepresentativeBannerComponentModel headerImgData;
      // A null model gives null titles, a missing banner and a null image URL, so the views below
      // are cleared rather than left stale.
      if (viewModel1 != null) {
        titleModel = viewModel1.getTitleArea();
        headerImgData = viewModel1.getRepresentativeBanner();
      } else {
        headerImgData = null;
        titleModel = null;
      }
      if (titleModel != null) {
        shortcutText = titleModel.getShortcutText();
        title1 = titleModel.getTitle1();
        title2 = titleModel.getTitle2();
        tagName = titleModel.getTagName();
      } else {
        tagName = null;
        shortcutText = null;
        title1 = null;
        title2 = null;
      }
      String bannerAltText;
      String bannerImageUrl = null;
      if (headerImgData != null) {
        bannerAltText = headerImgData.getAlternativeText();
        bannerImageUrl = headerImgData.getImageUrl();
      } else {
        bannerAltText = null;
      }
      isBannerMissing = headerImgData == null;
      // True for both a null and an empty URL, so hasImageUrl is false in either case.
      boolean isImageUrlEmpty = TextUtils.isEmpty(bannerImageUrl);
      if (viewModelChanged != 0L) {
        j |= isImageUrlEmpty ? 256L : 128L;
      }
      hasImageUrl = !isImageUrlEmpty;
      imageUrl = bannerImageUrl;
      alternativeText = bannerAltText;
    } else {
      isBannerMissing = false;
      hasImageUrl = false;
      shortcutText = null;
      title1 = null;
      title2 = null;
      tagName = null;
      imageUrl = null;
    }
    // Bit 0x10 marks a visibility change; 0x40 forces it on full rebind, where a null visible
    // unboxes to false.
    long visibleChanged = j & 0x50L;
    if (visibleChanged != 0L) {
      isHeaderVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
    }
    if ((j & 0x40L) != 0L) {
      this.imageView.setOnClickListener(this.mCallback68);
    }
    if ((j & 0x48L) != 0L) {
      // setContentDescription exists from API level 4.
      if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
        this.imageView.setContentDescription(alternativeText);
      }
      AppUiUtils.setVisibleOrGone(this.imageView, isBannerMissing);
      AppUiUtils.setVisibleOrGone(this.imageView, hasImageUrl);
      AppUiUtils.loadImageInto(this.imageView, imageUrl, false, 8, null, false, false, null, false, false, 0);
      this.header.setTitle1(title1);
      this.header.setTitle2(title2);
      this.header.setShortcutText(shortcutText);
      this.header.setTagName(tagName);
    }
    // Bit 2 or a full rebind pushes the current listener into the header.
    if ((0x42L & j) != 0L) {
      this.header.setItem(item);
    }
    if (visibleChanged != 0L) {
      AppUiUtils.setVisibleOrGone(this.header.getRoot(), isHeaderVisible);
    }
    if ((j & 0x44L) != 0L) {
      AppUiUtils.setVisibleOrGone(this.recyclerView, isListVisible);
    }
    // Runs after the header setters above, so the header's own views reflect them in the same
    // pass.
    this.header.executeBindingsInternal();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Pending when this binding or its included header still has dirty bits.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 64 is 0x40, which every update group in executeBindings checks, so one pass rebinds all
      // views.
      this.mDirtyFlags = 64L;
    }
    this.header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
    if (localFieldId == 0) {
      ItemCardInfoBinding2 headerbinding = (ItemCardInfoBinding2) obj;
      if (fieldId == 0) {
        synchronized (this) {
          // A change to any header property marks bit 1, and returning true lets the base schedule
          // a rebind.
          this.mDirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void setSelected(Boolean selected) {
    this.mSelected = selected;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    // Notifies property observers before scheduling the rebind that applies bit 4.
    notifyPropertyChanged(112);
    requestRebind();
  }

  @Override
  public final void setVisible(Boolean visible) {
    this.mVisible = visible;
    synchronized (this) {
      // Bit 0x10 drives the header's visibility on the next pass.
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(142);
    requestRebind();
  }

  /** The base's second flag, which this bar binds as the header's visibility ({@link #setVisible}). */
  @Override
  public final void setEnabled(Boolean enabled) {
    setVisible(enabled);
  }
}
