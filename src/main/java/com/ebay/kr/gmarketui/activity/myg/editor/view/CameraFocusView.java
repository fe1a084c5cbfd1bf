/*
 * Draws one of two autofocus indicator drawables inside a rectangle the caller supplies, or draws
 * nothing. showAt sets the visibility flag and the rectangle together, and setFindFocus chooses
 * between the "on" and "off" drawable; onDraw reads these fields. show() reuses whatever rectangle
 * the last showAt stored, so showAt must run before the view is drawn visible. None of the setters
 * call invalidate, so the caller has to trigger the redraw.
 */
package com.ebay.kr.gmarketui.activity.myg.editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ebay.kr.ralmelix.R;

public class CameraFocusView extends View {
    private Drawable autoFocusOffDrawable;
    private Drawable autoFocusOnDrawable;
    private boolean findFocus;
    private Rect focusRect;
    private boolean visible;

    public CameraFocusView(Context context) {
        super(context);
        this.findFocus = false;
        this.visible = false;
        this.autoFocusOnDrawable = getResources().getDrawable(R.drawable.icon_camera_autofocus_on);
        this.autoFocusOffDrawable = getResources().getDrawable(R.drawable.icon_camera_autofocus_off);
    }

    public CameraFocusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.findFocus = false;
        this.visible = false;
        this.autoFocusOnDrawable = getResources().getDrawable(R.drawable.icon_camera_autofocus_on);
        this.autoFocusOffDrawable = getResources().getDrawable(R.drawable.icon_camera_autofocus_off);
    }

    public void hide() {
        this.visible = false;
    }

    /**
     * showFocus becomes the visibility flag, so showAt(false, r) stores r while keeping the
     * indicator hidden.
     */
    public void showAt(boolean showFocus, Rect rect) {
        this.visible = showFocus;
        this.focusRect = rect;
    }

    public void show() {
        this.visible = true;
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        if (this.visible) {
            // The drawable follows the last setFindFocus value, true choosing the "on" icon; both
            // are stretched to the same rectangle.
            if (this.findFocus) {
                this.autoFocusOnDrawable.setBounds(this.focusRect);
                this.autoFocusOnDrawable.draw(canvas);
                return;
            }
            this.autoFocusOffDrawable.setBounds(this.focusRect);
            this.autoFocusOffDrawable.draw(canvas);
        }
    }

    public void setFindFocus(boolean findFocus) {
        this.findFocus = findFocus;
    }
}
