package com.ebay.kr.ralmelix.imageedit;

import android.content.Context;
import android.graphics.Paint;

/** The thumbnail of a canvas object in the layout's control column; touching it brings its object forward. */
public class ControlObject extends CanvasObject {
    private CanvasObject target;

    public ControlObject(Context context, ImageEditLayout layout, Paint paint) {
        super(context, layout, paint);
        type = 4;
    }

    public CanvasObject getTarget() {
        return target;
    }

    public void setTarget(CanvasObject target) {
        this.target = target;
    }
}
