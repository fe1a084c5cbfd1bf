/*
 * Shows the mount-point selection row for a MountModel and opens MountLayerActivity to pick one.
 * setData switches between a search state and a change state, and the change state also shows the
 * chosen name under a divider. onClick logs a tracking event when the context allows it, then
 * starts the picker for a result tagged with mountRequestCode, which the hosting activity
 * receives. Unlike the other option cells, createView neither checks for a cell click delegate nor
 * attaches cellClickListener.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketui.activity.item.MountLayerActivity;
import com.ebay.kr.gmarketui.activity.item.model.MountModel;

import o.ViewId;
import o.ViewInjector;

/**
 * 장착점 선택(매장) <br>
 * <br>
 * Model.class : {@link com.ebay.kr.gmarketui.activity.item.model.MountModel}
 */

public class OptionLayerMountCell extends BaseListCell<MountModel> implements View.OnClickListener {
    @ViewId(parent = "this", value = R.id.mItemDetailOptionMountButton)
    private Button mItemDetailOptionMountButton;
    @ViewId(value = R.id.mItemDetailOptionMountTextDivider)
    private View mItemDetailOptionMountTextDivider;
    @ViewId(value = R.id.mItemDetailOptionMountTextContainer)
    private LinearLayout mItemDetailOptionMountTextContainer;
    @ViewId(value = R.id.mItemDetailOptionMountSelectedNameText)
    private TextView mItemDetailOptionMountSelectedNameText;

    /**
     * Request code passed to startActivityForResult; the activity's result handler must compare
     * against this same value, 323, to recognise the picker's reply.
     */
    public static int mountRequestCode = 323;

    public OptionLayerMountCell(Context context) {
        super(context);
    }

    @Override
    public void setData(MountModel model) {
        super.setData(model);

        // When selected, the name container and divider are shown, and the button is relabelled
        // and given the bottom-edged background. Otherwise both views are set to GONE so they take
        // no space, and the search label and background are restored.
        if (model.isSelected()) {
            mItemDetailOptionMountSelectedNameText.setText(model.getSelectedName());

            mItemDetailOptionMountTextDivider.setVisibility(View.VISIBLE);
            mItemDetailOptionMountTextContainer.setVisibility(View.VISIBLE);

            mItemDetailOptionMountButton.setText("장착점 변경");
            mItemDetailOptionMountButton.setBackgroundResource(R.drawable.item_btn_option_mount_search_bottom_selector);

        } else {

            mItemDetailOptionMountTextDivider.setVisibility(View.GONE);
            mItemDetailOptionMountTextContainer.setVisibility(View.GONE);

            mItemDetailOptionMountButton.setText("장착점 검색");
            mItemDetailOptionMountButton.setBackgroundResource(R.drawable.item_btn_option_mount_search_selector);

        }

    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_option_layer_mount, null);

        ViewInjector.inject(this, view);

        ViewInjector.bindViews(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // mItemDetailOptionMountButton 를 클릭한 경우
        switch (v.getId()) {
            case R.id.mItemDetailOptionMountButton:
                // The tracking call runs only for a GMKTBaseActivity context, but the launch below
                // casts to Activity unconditionally, so this cell needs an Activity context or the
                // cast throws ClassCastException.
                if (getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).trackEvent("200000360", "Utility");
                }
                Intent intent = new Intent(getContext(), MountLayerActivity.class);
                // The picker receives the model's mount sequence under the MOUNT_GROUP_SEQ extra.
                intent.putExtra("MOUNT_GROUP_SEQ", model.getMountSeq());
                ((Activity)getContext()).startActivityForResult(intent, mountRequestCode);
                break;
        }
    }

}
