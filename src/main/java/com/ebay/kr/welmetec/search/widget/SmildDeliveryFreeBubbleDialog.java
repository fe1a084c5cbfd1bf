/*
 * Shows a small dialog with no title and a transparent background, anchored to the top-left of the
 * screen and filled with the smile_delivery_free_bubble layout. Each constructor stores its
 * optional page type and offset before calling initWindow, because initWindow reads both once to
 * place the window. Touching the bubble layout, tapping its delete image, touching outside the
 * dialog or pressing back all dismiss it.
 */
package com.ebay.kr.welmetec.search.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ebay.kr.gmarket.R;
import o.DisplayUtils;
import com.ebay.kr.welmetec.api.common.PageType;

public class SmildDeliveryFreeBubbleDialog extends Dialog {

    /**
     * Chooses the vertical position in initWindow. It is null when a constructor without a page
     * type is used.
     */
    private PageType pageType;
    /**
     * Horizontal shift in dp that is added to the 36dp base x position. It stays 0 unless the
     * three-argument constructor sets it.
     */
    private int offset = 0;

    public SmildDeliveryFreeBubbleDialog(@NonNull Context context) {
        super(context);
        initWindow(context);
    }

    public SmildDeliveryFreeBubbleDialog(@NonNull Context context, PageType pageType) {
        super(context);
        this.pageType = pageType;
        initWindow(context);
    }

    public SmildDeliveryFreeBubbleDialog(@NonNull Context context, PageType pageType, int offset ) {
        super(context);
        this.pageType = pageType;
        // Stores the caller's value plus 6, so passing 10 gives 16 and an x position of 36 + 16 =
        // 52dp.
        this.offset = offset +6;
        initWindow(context);
    }

    public SmildDeliveryFreeBubbleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initWindow(context);
    }

    protected SmildDeliveryFreeBubbleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initWindow(context);
    }

    /**
     * Must run after pageType and offset are assigned, because the window position is computed
     * only once here from their values at that moment.
     */
    private void initWindow(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // The dp value is converted to pixels for the current display, so the bubble keeps the
        // same physical distance from the left edge at any screen density.
        params.x = (int) DisplayUtils.dpToPx(getContext(), 36 + offset);

        // The vertical position depends on the page: 170dp for LP and 120dp for SRP. Any other
        // page type leaves y at 0.
        // The constructors without a page type leave it null, and then the switch is skipped.
        if (pageType != null)
        switch (pageType)
        {
            case LP:
                params.y = (int) DisplayUtils.dpToPx(getContext(), 170);
                break;
            case SRP:
                params.y = (int) DisplayUtils.dpToPx(getContext(), 120);
                break;
        }

        // Replaces the window's layout attributes with these params. The width and height below
        // are then written to the attributes object the window now holds.
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;

        setContentView(R.layout.smile_delivery_free_bubble);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ((RelativeLayout)findViewById(R.id.free_delivery_bubble_layout)).setOnTouchListener( new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false after dismissing leaves the touch unconsumed, so the view's own
                // touch handling still receives it.
                dismiss();
                return false;
            }
        });

        ((ImageView)findViewById(R.id.bubble_delete)).setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        if(Build.VERSION.SDK_INT < 11) {

        }
    }
}
