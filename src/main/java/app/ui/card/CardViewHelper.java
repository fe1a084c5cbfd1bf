/*
 * Builds and updates the drawables of a MaterialCardView: a shape-backed background, a foreground
 * that is either a plain shape or a stack of ripple, shape and checked icon, and the padding that
 * keeps content and icon clear of corners and compat shadows. setShapeAppearance keeps every shape
 * drawable on one model, which the inset and padding maths read through getMaxCornerInset.
 * updateForeground picks the layered stack only when the card or an ancestor whose state it
 * mirrors is clickable. updateLayerInsets places the icon by gravity, and animateForegroundAlpha
 * fades it while tracking checkedProgress.
 */
package app.ui.card;

import app.animation2.AnimatorUpdateHandler;
import motion.Interpolators;
import resources.Styleable;
import ripple.RippleStates;
import shadow.RoundRectDrawable;
import shadow.RoundRectPadding;
import shape.CutCornerTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;
import shape.ShapeAppearanceModel;
import shared.ShapeAppearanceBuilder;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.view.e0_2;

import com.google.android.gms.cloudmessaging.k_2;
import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

public final class CardViewHelper {
   /**
    * About 0.7071. Insetting by (1 − COS_45)·r on each side clears a rounded corner of radius r at
    * its 45° point, so r = 16 gives about 4.69.
    */
   public static final double COS_45 = Math.cos(Math.toRadians(45.0));
   /**
    * Placed in the checked layer when no icon is given. It exists only on SDK 28 and lower, so on
    * later versions that layer becomes null.
    */
   public static final ColorDrawable emptyDrawable = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
   public final MaterialCardView cardView;
   public final MaterialShapeDrawable shapeDrawable;
   public final MaterialShapeDrawable backgroundShape;
   public Drawable foreground;
   public Drawable checkedForeground;
   public LayerDrawable layerDrawable;
   public MaterialShapeDrawable rippleShape;
   public RippleDrawable rippleDrawable;
   public final Rect contentRect = new Rect();
   /**
    * When true, updateBackground leaves the card's background as it is and only rewraps the
    * foreground.
    */
   public boolean backgroundInsetsApplied = false;
   public ColorStateList rippleTint;
   /**
    * gravity, insetBase and insetExtra feed updateLayerInsets. insetBase is the icon's margin from
    * the edges it sits against, and insetExtra is its extent along each axis.
    */
   public int gravity;
   public int insetBase;
   public int insetExtra;
   public ShapeAppearanceModel shapeModel;
   public int strokeWidth;
   public boolean checkedState;
   public ValueAnimator checkedAnimator;
   public ColorStateList tint;
   public final TimeInterpolator checkedInterpolator;
   public final int checkedDurationIn;
   public final int checkedDurationOut;
   public ColorStateList checkedTint;
   /**
    * Fraction of the checked icon shown, from 0 (hidden) to 1 (fully shown). Animations start from
    * this value.
    */
   public float checkedProgress = 0.0F;

   public CardViewHelper(MaterialCardView cardView, AttributeSet attrs) {
      this.cardView = cardView;
      this.shapeDrawable = new MaterialShapeDrawable(cardView.getContext(), attrs, 2130969524, 2131952831);
      this.shapeDrawable.initialize(cardView.getContext());
      this.shapeDrawable.prepare();
      ShapeAppearanceBuilder shapeAppearanceBuilder = this.shapeDrawable.state.shapeModel.toBuilder();
      TypedArray a = cardView.getContext().obtainStyledAttributes(attrs, Styleable.materialCardView, 2130969524, 2131951930);
      // A corner size given in the card's own attributes overrides all four corners of the style's
      // shape.
      if (a.hasValue(3)) {
         shapeAppearanceBuilder.setAllCornerSizes(a.getDimension(3, 0.0F));
      }

      this.backgroundShape = new MaterialShapeDrawable();
      // Runs after backgroundShape exists, so that drawable receives the model. rippleShape is
      // still null here and gets the model when buildLayerDrawable creates it.
      this.setShapeAppearance(shapeAppearanceBuilder.build());
      this.checkedInterpolator = androidx.camera.core.impl.utils.executor.g_2.I(cardView.getContext(), 2130969601, Interpolators.defaultInterpolator);
      this.checkedDurationIn = androidx.camera.core.impl.utils.executor.g_2.H(cardView.getContext(), 2130969591, 300);
      this.checkedDurationOut = androidx.camera.core.impl.utils.executor.g_2.H(cardView.getContext(), 2130969590, 300);
      a.recycle();
   }

   /**
    * Returns the inset that clears a corner: (1 − COS_45)·size for a rounded treatment, size / 2
    * for a cut one, and 0 for any other. For size 16 that is about 4.69 or 8.
    */
   public static float getCornerInset(androidx.camera.core.c_2 cornerTreatment, float cornerSize) {
      if (cornerTreatment instanceof RoundedCornerTreatment) {
         return (float)((1.0 - COS_45) * cornerSize);
      }
      if (cornerTreatment instanceof CutCornerTreatment) {
         return cornerSize / 2.0F;
      }
      return 0.0F;
   }

   /**
    * Largest inset of the four corners, each treatment paired with its size resolved against the
    * drawable's current bounds.
    */
   public final float getMaxCornerInset() {
      androidx.camera.core.c_2 topLeft = this.shapeModel.topLeftCorner;
      MaterialShapeDrawable shape = this.shapeDrawable;
      return Math.max(
         Math.max(getCornerInset(topLeft, shape.getTopLeftCornerSize()),
            getCornerInset(this.shapeModel.topRightCorner, shape.state.shapeModel.topRightCornerSize.resolve(shape.getBoundsRect()))),
         Math.max(getCornerInset(this.shapeModel.bottomRightCorner, shape.state.shapeModel.bottomRightCornerSize.resolve(shape.getBoundsRect())),
            getCornerInset(this.shapeModel.bottomLeftCorner, shape.state.shapeModel.bottomLeftCornerSize.resolve(shape.getBoundsRect()))));
   }

   /**
    * Built once and then cached. The ripple is masked by a shape on the card model so it stays
    * inside the card outline. The background shape sits above it and the checked icon is the top
    * layer. That top layer gets an id so setCheckedIcon can swap it, and its index 2 is what
    * updateLayerInsets moves.
    */
   public final LayerDrawable buildLayerDrawable() {
      if (this.rippleDrawable == null) {
         int[] rippleStates = RippleStates.states;
         this.rippleShape = new MaterialShapeDrawable(this.shapeModel);
         ColorStateList rippleColor = this.rippleTint;
         MaterialShapeDrawable mask = this.rippleShape;
         this.rippleDrawable = new RippleDrawable(rippleColor, null, mask);
      }

      if (this.layerDrawable == null) {
         Drawable[] layers = new Drawable[]{this.rippleDrawable, this.backgroundShape, this.checkedForeground};
         (this.layerDrawable = new LayerDrawable(layers)).setId(2, 2131363447);
      }

      return this.layerDrawable;
   }

   /**
    * With compat padding, the insets make room for the shadow: vertical is ceil(1.5·maxElevation +
    * corner inset) and horizontal is ceil(maxElevation + corner inset). Max elevation 4 with no
    * corner padding gives 6 and 4. Without compat padding, both are 0.
    */
   public final CardInsetDrawable wrapForeground(Drawable foreground) {
      CardView card = this.cardView;
      int horizontalPadding;
      int verticalPadding;
      if (card.getUseCompatPadding()) {
         verticalPadding = (int)Math.ceil(card.getMaxCardElevation() * 1.5F + (this.shouldAddCornerPadding() ? this.getMaxCornerInset() : 0.0F));
         horizontalPadding = (int)Math.ceil(card.getMaxCardElevation() + (this.shouldAddCornerPadding() ? this.getMaxCornerInset() : 0.0F));
      } else {
         horizontalPadding = 0;
         verticalPadding = 0;
      }

      return new CardInsetDrawable(foreground, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
   }

   public final void updateLayerInsets(int width, int height) {
      if (this.layerDrawable != null) {
         MaterialCardView card = this.cardView;
         int verticalPadding;
         int horizontalPadding;
         if (card.getUseCompatPadding()) {
            // Padding counts both sides here, so elevation 4 with no corner padding gives 12
            // vertical and 8 horizontal.
            verticalPadding = (int)Math.ceil((card.getMaxCardElevation() * 1.5F + (this.shouldAddCornerPadding() ? this.getMaxCornerInset() : 0.0F)) * 2.0F);
            horizontalPadding = (int)Math.ceil((card.getMaxCardElevation() + (this.shouldAddCornerPadding() ? this.getMaxCornerInset() : 0.0F)) * 2.0F);
         } else {
            verticalPadding = 0;
            horizontalPadding = 0;
         }

         int gravity = this.gravity;
         int leftInset;
         // 0x800005 masks Gravity.END and 0x50 masks Gravity.BOTTOM. With width 100, insetBase 8,
         // insetExtra 24 and no padding, end gravity gives a left inset of 68 and a right inset of
         // 8, so the 24 px icon ends 8 px from the right edge. Start gravity gives 8 and 68. The
         // vertical axis works the same way with top and bottom.
         if ((gravity & 0x800005) == 8388613) {
            leftInset = width - this.insetBase - this.insetExtra - horizontalPadding;
         } else {
            leftInset = this.insetBase;
         }
         int bottomInset = (gravity & 0x50) == 80 ? this.insetBase : height - this.insetBase - this.insetExtra - verticalPadding;
         int layerStart;
         if ((gravity & 0x800005) == 8388613) {
            layerStart = this.insetBase;
         } else {
            layerStart = width - this.insetBase - this.insetExtra - horizontalPadding;
         }
         int topInset = (gravity & 0x50) == 80 ? height - this.insetBase - this.insetExtra - verticalPadding : this.insetBase;
         WeakHashMap viewProperties = e0_2.a;
         int layerEnd;
         // In right-to-left layouts the horizontal insets are mirrored.
         if (card.getLayoutDirection() == 1) {
            layerEnd = leftInset;
         } else {
            layerEnd = layerStart;
            layerStart = leftInset;
         }
         this.layerDrawable.setLayerInset(2, layerStart, topInset, layerEnd, bottomInset);
      }
   }

   /**
    * Does nothing without an icon. Without animation, the alpha and checkedProgress jump to their
    * end values. With animation, any running animator is cancelled and a new one runs from the
    * current progress, its duration scaled by the distance left: checking from 0.4 with a 300 ms
    * in-duration lasts 180 ms.
    */
   public final void animateForegroundAlpha(boolean checked, boolean animated) {
      int hiddenAlpha = 0;
      Drawable icon = this.checkedForeground;
      if (icon != null) {
         float targetValue = 0.0F;
         if (animated) {
            if (checked) {
               targetValue = 1.0F;
            }

            float remaining = checked ? 1.0F - this.checkedProgress : this.checkedProgress;
            ValueAnimator animator = this.checkedAnimator;
            if (animator != null) {
               animator.cancel();
               this.checkedAnimator = null;
            }

            (this.checkedAnimator = ValueAnimator.ofFloat(this.checkedProgress, targetValue)).addUpdateListener(new AnimatorUpdateHandler(this, 10));
            this.checkedAnimator.setInterpolator(this.checkedInterpolator);
            this.checkedAnimator.setDuration((long)((checked ? this.checkedDurationIn : this.checkedDurationOut) * remaining));
            this.checkedAnimator.start();
            return;
         }

         icon.setAlpha(checked ? 255 : hiddenAlpha);
         this.checkedProgress = checked ? 1.0F : targetValue;
      }
   }

   public final void setCheckedIcon(Drawable checkedIcon) {
      if (checkedIcon != null) {
         (this.checkedForeground = checkedIcon.mutate()).setTintList(this.tint);
         this.animateForegroundAlpha(this.cardView.j, false);
      } else {
         this.checkedForeground = emptyDrawable;
      }

      LayerDrawable layers = this.layerDrawable;
      if (layers != null) {
         // If the stack is not built yet, buildLayerDrawable picks up checkedForeground when it
         // runs.
         layers.setDrawableByLayerId(2131363447, this.checkedForeground);
      }
   }

   public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
      this.shapeModel = shapeAppearance;
      MaterialShapeDrawable shape = this.shapeDrawable;
      shape.setShapeAppearanceModel(shapeAppearance);
      shape.nonRoundRect = !shape.state.shapeModel.isRoundRect(shape.getBoundsRect());
      MaterialShapeDrawable background = this.backgroundShape;
      if (background != null) {
         background.setShapeAppearanceModel(shapeAppearance);
      }

      MaterialShapeDrawable ripple = this.rippleShape;
      if (ripple != null) {
         ripple.setShapeAppearanceModel(shapeAppearance);
      }
   }

   /**
    * True only when corner overlap is prevented, the shape is a round rect and compat padding is
    * on.
    */
   public final boolean shouldAddCornerPadding() {
      CardView card = this.cardView;
      if (card.getPreventCornerOverlap()) {
         MaterialShapeDrawable shape = this.shapeDrawable;
         if (shape.state.shapeModel.isRoundRect(shape.getBoundsRect()) && card.getUseCompatPadding()) {
            return true;
         }
      }

      return false;
   }

   /**
    * The card counts as clickable if it, or the first ancestor reached up a chain of
    * duplicate-parent-state views, is clickable.
    */
   public final boolean hasClickableTarget() {
      View view = this.cardView;
      if (view.isClickable()) {
         return true;
      }
      // Walk up while the view only mirrors its parent's pressed state.
      for (; view.isDuplicateParentStateEnabled() && view.getParent() instanceof View; view = (View)view.getParent()) {}
      return view.isClickable();
   }

   public final void updateForeground() {
      Drawable previous = this.foreground;
      Drawable drawable;
      if (this.hasClickableTarget()) {
         drawable = this.buildLayerDrawable();
      } else {
         drawable = this.backgroundShape;
      }

      this.foreground = drawable;
      // Nothing happens when the choice is unchanged. An existing InsetDrawable foreground only
      // swaps its inner drawable and keeps its insets.
      if (previous != drawable) {
         View card = this.cardView;
         if (card.getForeground() instanceof InsetDrawable) {
            ((InsetDrawable)card.getForeground()).setDrawable(drawable);
            return;
         }
         card.setForeground(this.wrapForeground(drawable));
      }
   }

   public final void updateContentPadding() {
      MaterialCardView card = this.cardView;
      MaterialShapeDrawable shape;
      int notRoundRect;
      if (card.getPreventCornerOverlap() && !(shape = this.shapeDrawable).state.shapeModel.isRoundRect(shape.getBoundsRect())) {
         notRoundRect = 1;
      } else {
         notRoundRect = 0;
      }

      // The corner inset applies when a non-round-rect shape prevents overlap or when
      // shouldAddCornerPadding holds. The amount compat padding already reserves for the card
      // radius is subtracted, and the result is truncated to an int. For example, a corner inset
      // of 4.69 minus the amount for a card radius of 16 gives 0.
      int padding = (int)((notRoundRect == 0 && !this.shouldAddCornerPadding() ? 0.0F : this.getMaxCornerInset())
         - (card.getPreventCornerOverlap() && card.getUseCompatPadding()
            ? (float)((1.0 - COS_45) * card.getCardViewRadius()) : 0.0F));
      Rect rect = this.contentRect;
      int left = rect.left + padding;
      int top = rect.top + padding;
      int right = rect.right + padding;
      int bottom = rect.bottom + padding;
      card.c.set(left, top, right, bottom);
      k_2 cardImpl = card.e;
      // Without compat padding, zero shadow padding is applied. With it, the horizontal and
      // vertical amounts come from the RoundRectDrawable's padding and radius, rounded up.
      if (!((CardView)cardImpl.c).getUseCompatPadding()) {
         cardImpl.M(0, 0, 0, 0);
         return;
      }

      RoundRectDrawable background = (RoundRectDrawable)(Drawable)cardImpl.b;
      float shadowPadding = background.padding;
      float radius = background.radius;
      CardView owner = (CardView)cardImpl.c;
      int horizontal = (int)Math.ceil(RoundRectPadding.horizontal(shadowPadding, radius, owner.getPreventCornerOverlap()));
      int vertical = (int)Math.ceil(RoundRectPadding.vertical(shadowPadding, radius, owner.getPreventCornerOverlap()));
      cardImpl.M(horizontal, vertical, horizontal, vertical);
   }

   public final void updateBackground() {
      boolean insetsApplied = this.backgroundInsetsApplied;
      MaterialCardView card = this.cardView;
      if (!insetsApplied) {
         card.setBackgroundInternal(this.wrapForeground(this.shapeDrawable));
      }

      // The foreground is always rewrapped, so its insets follow the current elevation and
      // corners.
      card.setForeground(this.wrapForeground(this.foreground));
   }
}
