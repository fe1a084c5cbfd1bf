/*
 * Shows a popup with one or two lines of shipping detail text and a close icon, placed centred
 * under an anchor view. The constructor inflates the layout, binds the annotated view fields
 * through ViewInjector, and makes the popup focusable and dismissable by an outside touch. Callers
 * should call setDetailTexts before showBelow, because setDetailTexts is where the close icon gets
 * its click handler.
 */
package com.ebay.kr.gmarketui.activity.item.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.ralmelix.R;

public class ShippingInfoPopup extends PopupWindow implements View.OnClickListener {
    private int detailWidth;

    @ViewId(id = R.id.iv_close)
    private ImageView iv_close;

    @ViewId(id = R.id.tv_detail_dot_1)
    private View tv_detail_dot_1;

    @ViewId(id = R.id.tv_detail_dot_2)
    private View tv_detail_dot_2;

    @ViewId(id = R.id.tv_detail_text_1)
    private TextView tv_detail_text_1;

    @ViewId(id = R.id.tv_detail_text_2)
    private TextView tv_detail_text_2;

    public ShippingInfoPopup(Context context) {
        super(context);
        // Read once and used twice: as the popup's fixed width, and in the centring offset in
        // showBelow.
        detailWidth = (int) context.getResources().getDimension(R.dimen.shipping_info_detail_layout_width);
        View view = LayoutInflater.from(context).inflate(R.layout.shipping_info_detail_popup_layout, null);
        ViewInjector.bindView(this, view);

        setContentView(view);

        // A non-null background drawable is set so that setOutsideTouchable can dismiss the popup
        // when the user touches outside it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
    }

    public void setDetailTexts(String mainText, String subText) {
        this.tv_detail_text_1.setText(mainText);

        // A null or empty subText hides the second line and both dots (8 is GONE). Both dots only
        // appear when there are two lines (0 is VISIBLE).
        if (!TextUtils.isEmpty(subText)) {
            TextView textView = this.tv_detail_text_2;
            textView.setVisibility(0);
            textView.setText(subText);

            View view = this.tv_detail_dot_2;
            view.setVisibility(0);
            View view2 = this.tv_detail_dot_1;
            view2.setVisibility(0);
        } else {
            TextView textView2 = this.tv_detail_text_2;
            textView2.setVisibility(8);

            View view3 = this.tv_detail_dot_2;
            view3.setVisibility(8);
            View view4 = this.tv_detail_dot_1;
            view4.setVisibility(8);
        }
        // The close handler is attached here, not in the constructor, so the close icon does
        // nothing until setDetailTexts has run at least once.
        iv_close.setOnClickListener(this);
    }

    public void showBelow(View view) {
        int[] location = new int[2];
        setWidth(this.detailWidth);
        // -2 is WRAP_CONTENT, so the height follows the text while the width stays detailWidth.
        setHeight(-2);
        // The anchor's window position plus its measured size places the popup. Example: an anchor
        // at x=100 with width 300 and detailWidth 200 gives x = 100 + (300-200)/2 = 150, and y is
        // the anchor's top plus its height. The anchor must already be measured.
        view.getLocationInWindow(location);
        // Centered horizontally under the anchor view
        super.showAtLocation(view, 0, location[0] + ((view.getMeasuredWidth() - this.detailWidth) / 2), location[1] + view.getMeasuredHeight());
    }

    @Override
    public void onClick(View view) {
        // Any click routed here closes the popup. Only the close icon registers this listener.
        dismiss();
    }
}
