/*
 * A list cell that shows a group item's first image and its two-digit item number. bindWithPadding
 * sets the data, then pads the container by the cell's place in the list. setSelected passes the
 * selection state on to the image, border and number views and bolds the number when selected. A
 * click calls sendMessage with 0 and a null payload.
 */
package com.ebay.kr.renewal_vip.presentation.group.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.renewal_vip.presentation.detail.data.GroupDetailData;

public class GroupDetailThumbCell extends BaseListCell<GroupDetailData.GroupItem> {

    @ViewId(id = R.id.item_container)
    View itemContainer;

    @ViewId(id = R.id.item_image)
    ImageView itemImage;

    @ViewId(id = R.id.item_image_border)
    ImageView itemImageBorder;

    @ViewId(id = R.id.item_num_container)
    View itemNumContainer;

    @ViewId(id = R.id.item_num_text)
    TextView itemNumText;

    public GroupDetailThumbCell(Context context) {
        super(context);
    }

    @Override
    public View createContentView(Context context, LayoutInflater layoutInflater) {
        View contentView = layoutInflater.inflate(R.layout.item_detail_group_thumb_item_cell, null);
        // This binds the @ViewId fields, and setData and setSelected use them, so neither should
        // run before this.
        ViewInjector.bind(this, contentView);

        setOnClickListener(view -> sendMessage(0, null));

        return contentView;
    }

    public void bindWithPadding(GroupDetailData.GroupItem data, boolean isFirst, boolean isLast) {
        setData(data);

        // Leading padding is 12dp on the first cell and 14dp on the others. Trailing padding is
        // 12dp only on the last cell, so a list with one item gets 12dp on both sides.
        int start = isFirst ? AppComponents.getInstance().getDisplayHelper().dpToPx(12f) : AppComponents.getInstance().getDisplayHelper().dpToPx(14f);
        int end = isLast ? AppComponents.getInstance().getDisplayHelper().dpToPx(12f) : 0;
        itemContainer.setPadding(start, 0, end, 0);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        itemImageBorder.setSelected(selected);
        itemImage.setSelected(selected);
        itemNumContainer.setSelected(selected);
        itemNumText.setSelected(selected);

        if (selected) {
            itemNumText.setTypeface(null, Typeface.BOLD);
        } else {
            itemNumText.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void setData(GroupDetailData.GroupItem data) {
        super.setData(data);

        // The first URL is loaded only when the list is non-null and non-empty; otherwise no image
        // load is requested.
        if (data.getImageUrls() != null && !data.getImageUrls().isEmpty()) {
            loadImage(data.getImageUrls().get(0), itemImage);
        }
        // The number is zero-padded to two digits: 3 shows as 03, while 123 stays 123.
        itemNumText.setText(String.format("%02d", data.getItemNumber()));
    }
}
