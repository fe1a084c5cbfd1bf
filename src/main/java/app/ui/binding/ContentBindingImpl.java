/*
 * Binds a state model to a card row that has an icon, a Lottie animation, title, subtitle and
 * action texts, and a divider. executeBindings takes a copy of mDirtyFlags under the lock, clears
 * the field and reads the model values once. It then ORs extra bits into its local copy to record
 * which branch each boolean took. Later steps test those bits to decide whether to read the
 * detail-only values, and only the ItemDetailState case fills the title and the icon.
 * invalidateAll sets bit 2 and requests a rebind, and onFieldChange never marks anything dirty.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.n_2;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

import app.item.detail.ItemDetailState;

public final class ContentBindingImpl extends LottieStateBinding
{
  /**
   * Starts at -1 so every bit is set. The invalidateAll() call in the constructor then replaces it with 2.
   */
  public long mDirtyFlags = -1;
  /**
   * The outer layout in slot 0 of the mapped views. executeBindings changes only its start and end
   * padding.
   */
  public final ConstraintLayout rootLayout2;

  public ContentBindingImpl(View vm) {
    // mapBindings collects the eight tagged views of this layout into an array by slot, with no
    // included layouts and no id map.
    this(vm, ViewDataBinding.mapBindings(vm, 8, null, null));
  }

  private ContentBindingImpl(View vm, Object[] components) {
    // Slots 1 to 7 go to the base class in its own parameter order, so slot 7 (the animation)
    // comes third and slot 4 (the divider) comes last. If the layout changes, these indices must
    // change with it.
    super(null, vm, (ConstraintLayout) components[1], (AppCompatImageView) components[2],
      (LottieAnimationViewEx) components[7], (AppCompatTextView) components[3],
      (AppCompatTextView) components[5], (AppCompatTextView) components[6], (View) components[4]);

    rootLayout.setTag(null);
    iconView.setTag(null);
    animationView.setTag(null);

    this.rootLayout2 = (ConstraintLayout) components[0];
    rootLayout2.setTag(null);

    titleView.setTag(null);
    subtitleView.setTag(null);
    actionView.setTag(null);
    dividerView.setTag(null);
    setRootTag(vm);
    // invalidateAll must come last: it sets bit 2 and requests a rebind, and that rebind reads the
    // fields assigned above.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    String subtitle;
    boolean enabled;
    String cardBackground, border;
    Float iconSize;
    String textColor;
    String subtitleColor;
    String lottieValue;
    boolean isDetail, hasSubtitle, showLottie, hideLottie, noIconSize;
    int iconResValue;
    float titleSize;

    synchronized (this) {
      // The dirty bits are copied and reset in one locked step, so a change that is marked while
      // the bindings run is kept for the next pass.
      dirty = mDirtyFlags;
      mDirtyFlags = 0;
    }

    var model = viewModel;
    // Bits 1 and 2 mean the model must be read again. After invalidateAll only bit 2 is set, and
    // that is enough.
    long flags = dirty & 3;

    if (flags != 0) {
      Integer iconResId;
      if (model != null) {
        iconSize = model.d;
        subtitle = model.a();
        textColor = model.b;
        enabled = model.e();
        cardBackground = model.a;
        border = model.c;
        iconResId = model.d();
        lottieValue = model.f;
        subtitleColor = model.b();
        showLottie = model.c();
      } else {
        // A null model binds as disabled, with no texts, no icon and no animation.
        textColor = null;
        enabled = false;
        cardBackground = null;
        border = null;
        lottieValue = null;
        iconSize = null;
        subtitle = null;
        iconResId = null;
        subtitleColor = null;
        showLottie = false;
      }

      if (flags != 0) {
        // From here on the local dirty copy also records which side of each boolean was taken:
        // 131072 for enabled, 65536 for disabled.
        dirty |= enabled ? 131072L : 65536L;
      }

      isDetail = model instanceof ItemDetailState;

      if ((dirty & 3) != 0) {
        dirty |= isDetail ? 32768L : 16384L;
      }

      noIconSize = iconSize == null;

      // Disabled rows are dimmed: enabled gives an alpha of 1.0, disabled gives 0.4.
      titleSize = enabled ? 1.0F : 0.4F;

      // True when border is null or empty. hasSubtitle below is its inverse, so a non-empty border
      // turns on the icon tint.
      boolean shouldShowSubtitle = TextUtils.isEmpty(border);

      iconResValue = ViewDataBinding.safeUnbox(iconResId);

      hideLottie = !showLottie;

      if ((dirty & 3) != 0) {
        dirty |= noIconSize ? 8192L : 4096L;
      }

      if ((dirty & 3) != 0) {
        // 2080 is 2048 plus 32, and 1040 is 1024 plus 16. Bit 32 is set only when the animation is
        // hidden, and it gates the action text check below.
        dirty |= hideLottie ? 2080L : 1040L;
      }

      hasSubtitle = !shouldShowSubtitle;

      if ((dirty & 3) != 0) {
        dirty |= !shouldShowSubtitle ? 128L : 64L;
      }
    } else {
      textColor = null;
      enabled = false;
      cardBackground = null;
      border = null;
      isDetail = false;
      lottieValue = null;
      subtitle = null;
      iconResValue = 0;
      showLottie = false;
      hideLottie = false;
      titleSize = 0.0F;
      iconSize = null;
      subtitleColor = null;
      noIconSize = false;
      hasSubtitle = false;
    }

    ItemDetailState detailModel;
    String detailLink;
    // Bit 32768 was set only for an ItemDetailState model, so the cast below matches the model's
    // type. Other models leave detailLink null.
    if ((dirty & 32768L) != 0) {
      if (model != null) {
        detailModel = (ItemDetailState) model;
      } else {
        detailModel = null;
      }
      if (detailModel != null) {
        detailLink = detailModel.f();
      } else {
        detailLink = null;
      }
    } else {
      detailModel = null;
      detailLink = null;
    }

    // True only when the animation is hidden and the value bound as the action text is non-empty.
    boolean shouldShowTitle = (dirty & 32L) != 0 ? !TextUtils.isEmpty(subtitleColor) : false;

    flags = dirty & 3;
    String iconValue;
    boolean isDetailAndFlag;
    float baseSize;

    if (flags != 0) {
      iconValue = hasSubtitle ? border : null;
      // The title and icon branch needs both a hidden animation and an ItemDetailState model.
      isDetailAndFlag = hideLottie ? isDetail : false;

      // Without an explicit size the default dimension is used for the padding
      if (noIconSize) {
        baseSize = rootLayout2.getResources().getDimension(2131165269);
      } else {
        baseSize = iconSize;
      }

      if (flags != 0) {
        // 520 is 512 plus 8. Both bits are set only when isDetailAndFlag is true, and they gate
        // the title and icon reads below.
        dirty |= isDetailAndFlag ? 520L : 260L;
      }
    } else {
      baseSize = 0.0F;
      iconValue = null;
      isDetailAndFlag = false;
    }

    flags = dirty & 3;
    String titleValue;
    boolean showAction;

    if (flags != 0) {
      titleValue = isDetail ? detailLink : null;
      // Example: with the animation hidden and an action text of "More" this is true; with the
      // animation shown it is false, whatever the text.
      showAction = !hideLottie ? false : shouldShowTitle;
    } else {
      showAction = false;
      titleValue = null;
    }

    boolean hasDetailIcon;
    boolean finalShouldShowTitle;
    if ((dirty & 520L) != 0) {
      if (model != null) {
        detailModel = (ItemDetailState) model;
      }
      // The icon counts as present when the detail model's d() returns a non-null value.
      hasDetailIcon = (dirty & 8L) != 0 && (detailModel != null ? detailModel.d() : null) != null;
      finalShouldShowTitle = (dirty & 512L) != 0 ? !TextUtils.isEmpty(detailModel != null ? detailModel.f() : detailLink) : false;
    } else {
      finalShouldShowTitle = false;
      hasDetailIcon = false;
    }

    boolean showTitle;
    boolean showIcon;
    if (flags != 0) {
      // The title and the divider share showTitle. Both appear only for a detail model with a
      // non-empty f() while the animation is hidden.
      showTitle = !isDetailAndFlag ? false : finalShouldShowTitle;
      showIcon = !isDetailAndFlag ? false : hasDetailIcon;
    } else {
      showIcon = false;
      showTitle = false;
    }

    if (flags != 0) {
      // Alpha is applied only when ViewDataBinding.SDK_INT is at least 11. The enabled state is set in every case.
      if (ViewDataBinding.SDK_INT >= 11) {
        rootLayout.setAlpha(titleSize);
      }
      rootLayout.setEnabled(enabled);

      ViewUtilsKt.applyBackgroundFromStrings(rootLayout, cardBackground, 8, textColor);

      ViewUtilsKt.setColorFilterFromValue(iconView, iconValue);

      AppUiUtils.setVisibleOrGone(iconView, showIcon);

      AppUiUtils.setImageResourceSafe(iconView, iconResValue);

      // The animation view and the subtitle never show together: showLottie shows the first, and
      // hideLottie shows the second.
      AppUiUtils.setVisibleOrGone(animationView, showLottie);

      ViewUtilsKt.setLottieUrl(animationView, lottieValue);

      // The same value, n_2.G of baseSize, is applied first as the start padding and then as the
      // end padding. Top and bottom keep their current values, and the second call reads the start
      // padding that the first call set.
      rootLayout2.setPaddingRelative(n_2.G(baseSize),
        rootLayout2.getPaddingTop(),
        rootLayout2.getPaddingEnd(),
        rootLayout2.getPaddingBottom());

      rootLayout2.setPaddingRelative(rootLayout2.getPaddingStart(),
        rootLayout2.getPaddingTop(),
        n_2.G(baseSize),
        rootLayout2.getPaddingBottom());

      TextViewBindingAdapter.setText(titleView, titleValue);

      AppUiUtils.setVisibleOrGone(titleView, showTitle);

      // All three texts take their colour from border, the same string that decides the icon tint.
      AppUiUtils.bindTextColor(titleView, border, null);

      AppUiUtils.setVisibleOrGone(subtitleView, hideLottie);

      TextViewBindingAdapter.setText(subtitleView, subtitle);

      AppUiUtils.bindTextColor(subtitleView, border, null);

      TextViewBindingAdapter.setText(actionView, subtitleColor);

      AppUiUtils.setVisibleOrGone(actionView, showAction);

      AppUiUtils.bindTextColor(actionView, border, null);

      AppUiUtils.setVisibleOrGone(dividerView, showTitle);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are tracked, so field changes never mark this binding dirty.
    return false;
  }
}
