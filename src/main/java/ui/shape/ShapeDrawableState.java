/*
 * Holds the shared drawing settings of a shape drawable: shape model, shadow, fill and stroke
 * tints, tint mode, padding, scale, alpha, offsets, rotation, paint style and stroke width. One
 * constructor starts from defaults around a shape model; the other copies another state.
 * newDrawable builds drawables over this state.
 */
package ui.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.shadow2.ShadowStyle;

public class ShapeDrawableState extends Drawable.ConstantState {
    public ColorStateList fillTint;
    public ColorStateList strokeTint;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public Rect paddingRect;
    public float scale;
    public float alpha;
    public int paintAlpha;
    public float translateX;
    public float translateY;
    public int verticalOffset;
    public int rotation;
    public Paint.Style paintStyle;
    public ShapeModel shapeModel;
    public ShadowStyle shadowStyle;
    /**
     * Left at 0 by the shape-model constructor; only the copy constructor sets it.
     */
    public float strokeWidth;

    public ShapeDrawableState(ShapeModel shapeModel) {
        this.fillTint = null;
        this.strokeTint = null;
        this.tint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.paddingRect = null;
        this.scale = 1.0f;
        this.alpha = 1.0f;
        this.paintAlpha = 255;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.verticalOffset = 0;
        this.rotation = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeModel;
        this.shadowStyle = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // This state reports no configuration changes.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Each call builds a new drawable around this same state object, not a copy, and sets
        // dirty before returning it.
        ConfigurationChangeCallbacks shapeDrawable = new ConfigurationChangeCallbacks(this);
        shapeDrawable.dirty = true;
        return shapeDrawable;
    }

    public ShapeDrawableState(ShapeDrawableState shapeDrawableState) {
        // Defaults are set first and then overwritten from the source, so each field ends with the
        // source value, except paddingRect, which stays null if the source has none.
        this.fillTint = null;
        this.strokeTint = null;
        this.tint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.paddingRect = null;
        this.scale = 1.0f;
        this.alpha = 1.0f;
        this.paintAlpha = 255;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.verticalOffset = 0;
        this.rotation = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        // shapeModel, shadowStyle and the color lists are shared references, not copies.
        this.shapeModel = shapeDrawableState.shapeModel;
        this.shadowStyle = shapeDrawableState.shadowStyle;
        this.strokeWidth = shapeDrawableState.strokeWidth;
        this.fillTint = shapeDrawableState.fillTint;
        this.strokeTint = shapeDrawableState.strokeTint;
        this.tintMode = shapeDrawableState.tintMode;
        this.tint = shapeDrawableState.tint;
        this.paintAlpha = shapeDrawableState.paintAlpha;
        this.scale = shapeDrawableState.scale;
        this.rotation = shapeDrawableState.rotation;
        this.alpha = shapeDrawableState.alpha;
        this.translateX = shapeDrawableState.translateX;
        this.translateY = shapeDrawableState.translateY;
        this.verticalOffset = shapeDrawableState.verticalOffset;
        this.paintStyle = shapeDrawableState.paintStyle;
        if (shapeDrawableState.paddingRect != null) {
            // paddingRect is duplicated so that changing one state's padding does not alter the
            // other.
            this.paddingRect = new Rect(shapeDrawableState.paddingRect);
        }
    }
}
