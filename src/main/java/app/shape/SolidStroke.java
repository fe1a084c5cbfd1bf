/*
 * A stroke drawn in a single animated color. The constructor passes cap, join, miter limit,
 * opacity, width and dash settings to BaseStroke, and registers a color keyframe animation with
 * the layer with itself as the update listener. On each draw, unless hidden, the paint color comes
 * from the animation's current keyframe and progress, and an optional color-filter animation is
 * applied before BaseStroke draws. addValueCallback can replace the color's source or install a
 * new color-filter animation.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

import app.keyframe.ColorKeyframeAnimation;
import app.keyframe.ValueCallbackKeyframeAnimation;
import app.layer.DrawingLayer;
import app.model.StrokeModel;
import app.util3.SqlBuilder;
import app.utils.DrawClip;

import com.airbnb.lottie.y_2;

public final class SolidStroke extends BaseStroke {
   public final DrawingLayer layer;
   public final String name;
   public final boolean hidden;
   public final ColorKeyframeAnimation colorAnimation;
   /**
    * Stays null until a color-filter callback is added. Each new callback replaces it and removes
    * the previous one from the layer.
    */
   public ValueCallbackKeyframeAnimation colorFilterContent;

   public SolidStroke(com.airbnb.lottie.v_2 lottieDrawable, DrawingLayer baseLayer, StrokeModel stroke) {
      super(lottieDrawable, baseLayer, stroke.capType.toPaintCap(), stroke.joinType.toPaintJoin(), stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
      this.layer = baseLayer;
      this.name = stroke.name;
      this.hidden = stroke.hidden;
      this.colorAnimation = (ColorKeyframeAnimation)stroke.color.createAnimation();
      this.colorAnimation.addUpdateListener(this);
      baseLayer.addAnimation(this.colorAnimation);
   }

   @Override
   public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawClip clipRect) {
      // A hidden stroke draws nothing, not even through BaseStroke.
      if(!this.hidden) {
         ColorKeyframeAnimation colorAnimation = this.colorAnimation;
         int color = colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(), colorAnimation.getKeyframeProgress());
         this.paint.setColor(color);
         ValueCallbackKeyframeAnimation colorFilterContent = this.colorFilterContent;
         if(colorFilterContent != null) {
            // Without a filter callback the paint keeps whatever color filter it already had.
            this.paint.setColorFilter((ColorFilter)colorFilterContent.getValue());
         }

         super.draw(canvas, parentMatrix, parentAlpha, clipRect);
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void addValueCallback(ColorFilter property, SqlBuilder callback) {
      // The base class handles the callback first; the branches below handle only the color and
      // the color-filter properties.
      super.addValueCallback(property, callback);
      PointF pointProperty = y_2.a;
      // The stroke color property is compared by identity with the boxed value 2.
      if((Object)property == Integer.valueOf(2)) {
         this.colorAnimation.setValueCallback(callback);
      } else if(property == y_2.F) {
         if(this.colorFilterContent != null) {
            // The previous filter animation is removed from the layer first, so only the newest
            // one stays registered and updating.
            this.layer.removeAnimation(this.colorFilterContent);
         }

         this.colorFilterContent = new ValueCallbackKeyframeAnimation(callback, null);
         this.colorFilterContent.addUpdateListener(this);
         this.layer.addAnimation(this.colorFilterContent);
      }

   }
}
