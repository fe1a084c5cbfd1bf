/*
 * Declares the image-transform screen's binding: twenty view references that the constructor fixes
 * and six mutable public fields that hold the bound state. ImageTransformActivityBindingImpl
 * passes the views from its mapped array and implements the four abstract setters. Each setter
 * stores its field and marks a dirty bit for the next executeBindings(). No setter is declared
 * here for cropType or activity, so assigning them directly marks no bit.
 */
package app.gallery.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.picturepicker.editor.ImageTransformActivity;

public abstract class ImageTransformBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView cropToolButton;
    public final TextView cancelTextView;
    /**
     * The Impl's executeBindings() reads this into the selected state of the free, 3:4 and square
     * crop buttons; null selects none of them.
     */
    public ImageTransformActivity.CropType cropType;
    public final LinearLayout cropOptionsLayout;
    public final LinearLayout flipLayout;
    public final LinearLayout freeCropButton;
    public final TextView titleView;
    public final LinearLayout ratio34CropButton;
    public ImageTransformActivity activity;
    public final LinearLayout squareCropButton;
    public final ImageView mosaicToolButton;
    public final ImageView rotationToolButton;
    public final RelativeLayout toolbarLayout;
    public final LinearLayout rotateLayout;
    /**
     * The Impl unboxes null as false, which disables redoLayout.
     */
    public Boolean redoEnabled;
    public final LinearLayout mosaicOptionsLayout;
    public final TextView resetButton;
    public final LinearLayout rotationOptionsLayout;
    public final ImageView undoButton;
    /**
     * The Impl unboxes null as false, which disables resetButton.
     */
    public Boolean resetEnabled;
    public final LinearLayout redoLayout;
    /**
     * The Impl compares this against the rotation, mosaic and crop modes; null matches none of
     * them and counts as not mosaic.
     */
    public ImageTransformActivity.TransformMode transformMode;
    /**
     * The Impl unboxes null as false, which disables undoButton.
     */
    public Boolean undoEnabled;
    public final TextView mosaicTextView;
    public final ViewPager2 editPager;

    /**
     * The parameter order differs from the field order, and the Impl passes its array slots in
     * this parameter order, so any reordering here must be matched in its super call.
     */
    public ImageTransformBinding(DataBindingComponent bindingComponent, View view, ImageView backButton, LinearLayout freeCropButton, LinearLayout ratio34CropButton, LinearLayout squareCropButton, ImageView cropToolButton, TextView resetButton, ImageView mosaicToolButton, ImageView undoButton, TextView titleView, LinearLayout rotateLayout, LinearLayout flipLayout, LinearLayout redoLayout, ImageView rotationToolButton, LinearLayout cropOptionsLayout, LinearLayout mosaicOptionsLayout, RelativeLayout toolbarLayout, LinearLayout rotationOptionsLayout, TextView cancelTextView, TextView mosaicTextView, ViewPager2 editPager) {
        super(0, view, bindingComponent);
        this.backButton = backButton;
        this.freeCropButton = freeCropButton;
        this.ratio34CropButton = ratio34CropButton;
        this.squareCropButton = squareCropButton;
        this.cropToolButton = cropToolButton;
        this.resetButton = resetButton;
        this.mosaicToolButton = mosaicToolButton;
        this.undoButton = undoButton;
        this.titleView = titleView;
        this.rotateLayout = rotateLayout;
        this.flipLayout = flipLayout;
        this.redoLayout = redoLayout;
        this.rotationToolButton = rotationToolButton;
        this.cropOptionsLayout = cropOptionsLayout;
        this.mosaicOptionsLayout = mosaicOptionsLayout;
        this.toolbarLayout = toolbarLayout;
        this.rotationOptionsLayout = rotationOptionsLayout;
        this.cancelTextView = cancelTextView;
        this.mosaicTextView = mosaicTextView;
        this.editPager = editPager;
    }

    public abstract void setResetEnabled(Boolean enabled);

    public abstract void setRedoEnabled(Boolean enabled);

    public abstract void setUndoEnabled(Boolean enabled);

    public abstract void setTransformMode(ImageTransformActivity.TransformMode transformMode);
}
