/*
 * Binds a row of five text views on a ConstraintLayout and observes one LiveData in local field 0,
 * whose changes raise bit 0x1; invalidateAll sets 0x4. executeBindings takes and clears the bits.
 * On mask 0x6 it restyles the root and texts with resource colours, empty texts and visibility. On
 * 0x4 it applies the ripple, and on any bit of 0x7 it sets the title from a built spannable and
 * hides it. The second set of field names aliases the same views.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.mage.ui.common.TextSpanUtils;

public final class TextRowBinding2 extends ViewDataBinding {
    /** badgeView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView fifthText;
    /** discountView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView fourthText;
    /** priceView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView thirdText;
    /** subtitleView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView secondText;
    /** titleView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView firstText;
    /** root under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout cellLayout;
  /**
   * Pending bits: 0x1 for a model change and 0x4 for a full rebind, read and cleared under
   * synchronized(this).
   */
  public long mDirtyFlags;

  public final ConstraintLayout root;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView priceView;

  public final AppCompatTextView discountView;

  public final AppCompatTextView badgeView;

  public TextRowBinding2(DataBindingComponent p_bindingComponent, View p_view, ConstraintLayout root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView priceView, AppCompatTextView discountView, AppCompatTextView badgeView) {
    // The 1 makes ViewDataBinding keep one observed-field slot, the one the LiveData uses at local
    // field 0.
    super(1, p_view, p_bindingComponent);
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.badgeView = badgeView;
        this.cellLayout = this.root;
        this.firstText = this.titleView;
        this.secondText = this.subtitleView;
        this.thirdText = this.priceView;
        this.fourthText = this.discountView;
        this.fifthText = this.badgeView;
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
            // 0x4 lies in both the 0x6 and 0x7 masks, so the style, ripple and title sections all
            // run.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int p_localFieldId, int p_fieldId, Object p_objObserved) {
    switch (p_localFieldId) {
        case 0 :
            // Only local field 0 is observed; any other id reports no change.
            return onChangeModel((LiveData) p_objObserved, p_fieldId);
    }
    return false;
  }
  private boolean onChangeModel(LiveData p_modelObservable, int p_fieldId) {
    switch (p_fieldId) {
        // Only field id 0, the whole LiveData value, marks the row dirty, and returning true lets
        // the base class schedule a rebind.
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int rootBackgroundColor;
    int subtitleTextColor;
    int priceTextColor;
    int discountTextColor;
    boolean discountTextVisible;
    boolean priceTextVisible;
    SpannableStringBuilder titleText;
    boolean rootEnabled;

    // Bit 0x1 alone (a model change) skips the styling below but still rebuilds the title.
    if ((dirtyFlags & 7L) != 0) {
        long modelFlags = dirtyFlags & 6L;
        if (modelFlags != 0) {
            if (modelFlags != 0) {
                // These bits mark only the local copy; of them, 0x200 decides below whether the
                // badge colour is read.
                dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= 0x2000L;
            }
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags |= 0x82a0L;
            }
            rootBackgroundColor = ViewDataBinding.getColorFromResource(root, 2131100704);
            // Both checks are on null, so both return true, and the price, subtitle and discount
            // visibility flags come out false.
            boolean discountTextEmpty = TextUtils.isEmpty(null);
            boolean priceTextEmpty = TextUtils.isEmpty(null);
            subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleView, 2131099855);
            priceTextColor = ViewDataBinding.getColorFromResource(priceView, 2131099855);
            discountTextColor = ViewDataBinding.getColorFromResource(discountView, 2131099854);
            discountTextVisible = !discountTextEmpty;
            priceTextVisible = !priceTextEmpty;
            // The false values in the other branches are never applied, because the style block
            // needs the same mask.
            rootEnabled = true;
        } else {
            rootBackgroundColor = 0;
            discountTextVisible = false;
            subtitleTextColor = 0;
            priceTextColor = 0;
            discountTextColor = 0;
            priceTextVisible = false;
            rootEnabled = false;
        }
        // Registering null in local field 0 drops any LiveData that was observed there.
        updateLiveDataRegistration(0, null);
        // The title is rebuilt on every pass that gets here, from a null source and an empty
        // fallback string.
        titleText = TextSpanUtils.buildSpannable(null, getRoot().getContext(), false, false, "");
        if ((dirtyFlags & 7L) != 0) {
            dirtyFlags |= 8L;
        }
    } else {
        rootBackgroundColor = 0;
        discountTextVisible = false;
        subtitleTextColor = 0;
        priceTextColor = 0;
        discountTextColor = 0;
        priceTextVisible = false;
        rootEnabled = false;
        titleText = null;
    }
    if ((dirtyFlags & 0x10L) != 0 && (dirtyFlags & 6L) != 0) {
        dirtyFlags |= 0x82a0L;
    }
    long titleFlags = dirtyFlags & 7L;
    // The badge colour is read only when 0x200 was raised above, which happens on every style
    // pass; otherwise it stays 0.
    int badgeTextColor = (dirtyFlags & 0x200L) != 0 ? ViewDataBinding.getColorFromResource(badgeView, 2131099856) : 0;
    long styleFlags = dirtyFlags & 6L;
    if (styleFlags == 0) {
        badgeTextColor = 0;
    }

    if (styleFlags != 0) {
        // Each style pass makes a new ColorDrawable instead of reusing one.
        root.setBackground(new ColorDrawable(rootBackgroundColor));
        root.setSelected(false);
        root.setEnabled(rootEnabled);
        subtitleView.setTextColor(subtitleTextColor);
        AppUiUtils.setVisibleOrGone(subtitleView, priceTextVisible);
        priceView.setTextColor(priceTextColor);
        // Texts and content descriptions are set to null, which clears whatever an earlier pass
        // showed.
        TextViewBindingAdapter.setText(priceView, null);
        AppUiUtils.setVisibleOrGone(priceView, priceTextVisible);
        discountView.setTextColor(discountTextColor);
        TextViewBindingAdapter.setText(discountView, null);
        AppUiUtils.setVisibleOrGone(discountView, discountTextVisible);
        badgeView.setTextColor(badgeTextColor);
        TextViewBindingAdapter.setText(badgeView, null);
        // Content descriptions are only set from API level 4 on
        if (ViewDataBinding.SDK_INT >= 4) {
            priceView.setContentDescription(null);
            discountView.setContentDescription(null);
            badgeView.setContentDescription(null);
        }
    }
    // The ripple is applied only on a full rebind, not on a model change or a style pass alone.
    if ((dirtyFlags & 4L) != 0) {
        AppUiUtils.applyRippleEffect(root, true, false, false);
    }
    if (titleFlags != 0) {
        TextViewBindingAdapter.setText(titleView, titleText);
        // The title gets its text and is then hidden with 8, which is View.GONE.
        titleView.setVisibility(8);
    }
  }
}
