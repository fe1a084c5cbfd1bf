/*
 * Shows a bitmap in an ImageView under a CropGuidelinesView and maps the on-screen crop edges back
 * to pixels of the source image. Each time the image is set or the view is measured, the
 * guidelines receive the rectangle the image is fitted into. getActualCropRect then scales the
 * shared EdgeItem coordinates by that fit. Rotation rebuilds the bitmap and adds to
 * degreesRotated, which is saved in the state bundle and replayed on restore. Aspect-ratio
 * settings reach both the data item and the guidelines, but only while data is set.
 */
package com.ebay.kr.picturepicker.editor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import app.crop.TransformImageItem
import com.ebay.kr.picturepicker.editor.model.EdgeItem
import com.ebay.kr.picturepicker.editor.util.dpToPx
import com.ebay.kr.picturepicker.editor.util.getFitRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageTransformView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var degreesRotated = 0
    lateinit var imageView: ImageView
    lateinit var cropGuidelinesView: CropGuidelinesView
    lateinit var progressBar: ProgressBar

    /**
     * Gives the crop in source-bitmap pixels, or an empty rect when there is no drawable. For
     * example, a 2000 px wide bitmap fitted into a 500 px wide rect gives widthScale 4, so a LEFT
     * edge at 60 with fitRect.left 10 maps to 200.
     */
    fun getActualCropRect(): RectF {
        val original = getImageBitmap() ?: return RectF(0f, 0f, 0f, 0f)
        val fitRect = getFitRect(original.width, original.height, imageView.width, imageView.height, context)

        val widthScale = original.width.toFloat() / fitRect.width()
        val heightScale = original.height.toFloat() / fitRect.height()
        val actualCropRect = RectF(
            (EdgeItem.LEFT.coordinate - fitRect.left) * widthScale,
            (EdgeItem.TOP.coordinate - fitRect.top) * heightScale,
            0f,
            0f)

        // An edge left of or above the fitted image would give negative pixels, so it is clamped
        // to the image origin.
        if (actualCropRect.left < 0) actualCropRect.left = 0f
        if (actualCropRect.top < 0) actualCropRect.top = 0f

        // The crop size is measured from the clamped top-left corner
        actualCropRect.right = EdgeItem.leftSize(context) * widthScale + actualCropRect.left
        actualCropRect.bottom = EdgeItem.topSize(context) * heightScale + actualCropRect.top

        // Keeps the rect inside the bitmap when the scaled size runs past its right or bottom
        // edge.
        if (actualCropRect.right > original.width) actualCropRect.right = original.width.toFloat()
        if (actualCropRect.bottom > original.height) actualCropRect.bottom = original.height.toFloat()
           
        return actualCropRect
    }

    /**
     * A BitmapDrawable whose bitmap matches its intrinsic size is returned as is; otherwise a
     * scaled copy is made. Any other drawable is drawn into a new ARGB_8888 bitmap of its
     * intrinsic size.
     */
    fun getImageBitmap(): Bitmap? {
        val drawable: Drawable = imageView?.drawable ?: return null

        // Get image dimensions
        // Then call Drawable#draw() on the result
        val bounds: Rect
        val saveLeft: Int
        val saveTop: Int
        val saveRight: Int
        val saveBottom: Int
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        if (drawable is BitmapDrawable) {
            val original = drawable.bitmap ?: throw IllegalArgumentException("bitmap is null")
            return if (w == original.getWidth() && h == original.getHeight()) {
                original
            } else Bitmap.createScaledBitmap(
                original,
                w,
                h,
                true
            )
        }
        bounds = drawable.bounds
        saveLeft = bounds.left
        saveTop = bounds.top
        saveRight = bounds.right
        saveBottom = bounds.bottom
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws at intrinsic size, then puts the old bounds back so the ImageView's own placement
        // of the drawable is left unchanged.
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        drawable.setBounds(saveLeft, saveTop, saveRight, saveBottom)
        return bitmap
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
        // Re-syncs the guidelines so their edges follow the new image.
        cropGuidelinesView.syncEdges()
    }

    fun setImageResource(resId: Int) {
        // A resId of 0 is ignored, so the current image stays.
        if (resId != 0) {
            setImageBitmap(BitmapFactory.decodeResource(resources, resId))
        }
    }

    companion object {
        /**
         * Passed to the guidelines when there is no image, giving them a zero-size rect.
         */
        private val emptyRect = Rect()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val bitmap = getImageBitmap()
        // The fit is computed from the spec sizes, the same values later set as the measured size.
        val keepAspectRatio = bitmap?.let { getFitRect(it.width, bitmap.height, width, height, context) } ?: emptyRect
        cropGuidelinesView.setBitmapRect(keepAspectRatio)
        setMeasuredDimension(width, height)
    }

    fun setGuidelines(mode: Int) {
        cropGuidelinesView.setGuidelinesMode(mode)
    }

    fun setChanged(value: Boolean) {

    }

    fun setIsChanged(value: Boolean) {

    }

    fun setAspectRatio(x: Int, y: Int) {
        // Does nothing while data is null, so neither the item nor the guidelines change.
        data?.let {
            it.aspectRatioX = x
            cropGuidelinesView.setAspectRatioX(x)
            it.aspectRatioY = y
            cropGuidelinesView.setAspectRatioY(y)
        }
    }

    fun setFixedAspectRatio(fixed: Boolean) {
        data?.let {
            it.fixedAspectRatio = fixed
            cropGuidelinesView.setFixedAspectRatio(fixed)
        }
    }

    fun rotateImage(degrees: Int) {
        val original = getImageBitmap() ?: return
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        val rotated = Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
        setImageBitmap(rotated)
        // Keeps the running angle below 360, e.g. 270 then 180 gives 450 % 360 = 90. Negative
        // turns stay negative.
        degreesRotated = (degreesRotated + degrees) % 360
    }

    var data: TransformImageItem? = null

    override fun onSaveInstanceState(): Parcelable? {
        return bundleOf(
            "instanceState" to super.onSaveInstanceState(),
            "DEGREES_ROTATED" to degreesRotated
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.getParcelable("instanceState"))
        // rotateImage adds to degreesRotated, so the saved value is assigned, replayed, then
        // assigned again. For example, a saved 90 becomes 180 after the replay and is reset to 90.
        // Nothing happens when no image is loaded yet.
        getImageBitmap()?.let {
            degreesRotated = state.getInt("DEGREES_ROTATED")
            rotateImage(degreesRotated)
            degreesRotated = state.getInt("DEGREES_ROTATED")
        }
    }

    fun setCropGuidelinesEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            // Insets the image 9 dp so there is room around it for the guidelines.
            val padding = dpToPx(context, 9f)
            imageView.setPadding(padding, padding, padding, padding)
            // Sync and show the guidelines on the main thread after a short delay
            CoroutineScope(Dispatchers.Default).launch {
                delay(100)
                withContext(Dispatchers.Main) {
                    if (cropGuidelinesView.isEnabled) {
                        cropGuidelinesView.syncEdges()
                        cropGuidelinesView.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            imageView.setPadding(0, 0, 0, 0)
            cropGuidelinesView.setVisibility(View.INVISIBLE)
        }
        cropGuidelinesView.isEnabled = isEnabled
    }
}
