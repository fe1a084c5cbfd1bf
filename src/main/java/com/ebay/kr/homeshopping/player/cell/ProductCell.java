/*
 * Shows one ProductItem in the player's product list: image, name, price or sold-out marks, and a
 * divider unless the item is the last. The whole cell registers itself as clickable, so a tap
 * reaches the list's listener with the cell as the clicked view. The fragment recognises that tap
 * by checking for a ProductCell. createView must run before setData because setData uses the
 * stored root view.
 */
package com.ebay.kr.homeshopping.player.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.data.ListItem;
import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;

import lib.core.app.feature.player.model.ProductItem;

public class ProductCell extends BaseCell<ListItem> {

    @ViewId(id = R.id.tv_product_price)
    private TextView mProductPrice;

    @ViewId(id = R.id.iv_product_img)
    private ImageView mProductImage;

    @ViewId(id = R.id.tv_product_title)
    private TextView mProductName;

    @ViewId(id = R.id.iv_special_price)
    private TextView mSpecialTag;

    @ViewId(id = R.id.tv_product_soldout)
    private TextView mProductSoldout;

    @ViewId(id = R.id.iv_product_soldout)
    private ImageView mIvProductSoldout;

    @ViewId(id = R.id.rl_price)
    private RelativeLayout mProductPriceLayout;

    @ViewId(id = R.id.v_line)
    View line;

    private View rootView;
    public ProductCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.home_shopping_player_bundle_product_list_cell, null);
        ViewInjector.bind(this, rootView);
        // Registering the cell itself rather than a child view makes the whole row one tap target.
        addClickableView(this);
        this.rootView = rootView;
        return rootView;
    }

    @Override
    public void setData(ListItem item) {
        super.setData(item);
        // A null item hides the row instead of showing the previous product.
        if (item == null) rootView.setVisibility(GONE);
        else  {
            rootView.setVisibility(VISIBLE);
            ProductItem data = (ProductItem) item;

            loadImage(data.getImageUrl(), mProductImage);

            mProductName.setText(data.getName());

            // Sold out hides the price block and shows both sold-out marks; otherwise the marks
            // are hidden and the price is filled in.
            if (data.isSoldOut()) {
                mProductPriceLayout.setVisibility(View.GONE);
                mProductSoldout.setVisibility(View.VISIBLE);
                mIvProductSoldout.setVisibility(VISIBLE);
            } else {
                mProductSoldout.setVisibility(View.GONE);
                mIvProductSoldout.setVisibility(GONE);
                mProductPriceLayout.setVisibility(View.VISIBLE);
                mProductPrice.setText(data.getPrice());
            }

            // The last product gets no divider, so the list ends without a trailing separator
            // line.
            if (data.isLast()) {
                line.setVisibility(GONE);
            } else {

                line.setVisibility(View.VISIBLE);
            }

        }
    }
}
