/*
 * Trim-path content of a shape. The constructor creates start, end and offset float animations
 * from the model, registers all three with the layer and listens to each one. Any change in one of
 * them is forwarded to every listener added through addListener, in the order they were added.
 * setContents does nothing here.
 */
package app.shape;

import app.animatable.FloatValue;
import app.keyframe.AnimationListener;
import app.keyframe.FloatKeyframeAnimation;
import app.layer.DrawingLayer;
import app.model.TrimPathModel;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements ShapeContent, AnimationListener {
   public final boolean hidden;
   public final ShapeTrimPath.Type type;
   /**
    * Listeners are kept in insertion order. Adding the same listener twice makes it notified twice
    * per change.
    */
   public final ArrayList listeners = new ArrayList();
   public final FloatKeyframeAnimation startAnimation;

   public TrimPathContent(DrawingLayer layer, TrimPathModel shapeTrimPath) {
      super();
      this.hidden = shapeTrimPath.hidden;
      this.type = (ShapeTrimPath.Type)shapeTrimPath.type;
      this.startAnimation = shapeTrimPath.start.createAnimation();
      this.endAnimation = ((FloatValue)shapeTrimPath.end).createAnimation();
      this.offsetAnimation = ((FloatValue)shapeTrimPath.offset).createAnimation();
      layer.addAnimation(this.startAnimation);
      layer.addAnimation(this.endAnimation);
      layer.addAnimation(this.offsetAnimation);
      this.startAnimation.addUpdateListener(this);
      this.endAnimation.addUpdateListener(this);
      this.offsetAnimation.addUpdateListener(this);
   }
   /**
    * Declared after the constructor but assigned in it, which Java allows for final fields.
    */
   public final FloatKeyframeAnimation endAnimation;
   public final FloatKeyframeAnimation offsetAnimation;

   @Override
   public final void onValueChanged() {
      for(int i = 0; i < this.listeners.size(); ++i) {
         ((AnimationListener)this.listeners.get(i)).onValueChanged();
      }

   }

   public final void addListener(AnimationListener listener) {
      this.listeners.add(listener);
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
   }
}
