/*
 * Builds the best tab's list rows from the screen's rows. Each best-item row becomes a horizontal
 * line holding one vertical box per item, built fresh on every bind. Any other row goes to the
 * shared footer from CppRowAdapter, which also supplies the row list, the activity, the view types
 * and the dp conversion.
 */
package common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ebay.kr.gmarketapi.data.search.cpp.CppBestItem;
import com.ebay.kr.gmarketapi.data.search.cpp.CppBestSellerItem;
import com.ebay.kr.gmarketapi.data.search.cpp.CppCategoryRow;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.search.cpp.CppActivity;

import java.text.NumberFormat;
import java.util.ArrayList;

import o.LinkNavigator;

/**
 * The best tab's rows: two best items a row (rank, picture, name, price; a tap opens the item),
 * then the footer.
 */
public class BestAdapter extends CppRowAdapter {

    public BestAdapter(CppActivity activity, ArrayList<CppCategoryRow> rows) {
        super(activity, rows);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CppCategoryRow row = rows.get(position);
        // Any row that is not a best-item row, in practice the last one, renders as the login
        // footer, and only that path reuses convertView.
        if (!(row instanceof CppBestItem)) {
            return footerView(convertView);
        }
        LinearLayout line = new LinearLayout(activity);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (CppBestSellerItem item : ((CppBestItem) row).mItemList) {
            // A width of 0 with weight 1 splits the line equally, so two items take half each and
            // a lone item fills the whole row.
            line.addView(itemView(item), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return line;
    }

    private View itemView(CppBestSellerItem item) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(8), dp(8), dp(8), dp(12));

        TextView rank = new TextView(activity);
        rank.setText(String.valueOf(item.item_no));
        rank.setTextColor(Color.parseColor("#2e8de5"));
        box.addView(rank);

        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundResource(R.drawable.placeholder_image);
        box.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(150)));
        // With no image URL the placeholder background stays in view instead of a loaded picture.
        if (!TextUtils.isEmpty(item.ImageURL)) {
            Glide.with(activity).load(item.ImageURL).into(image);
        }

        TextView name = new TextView(activity);
        name.setText(item.GoodsName);
        name.setMaxLines(2);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setTextColor(Color.parseColor("#222222"));
        box.addView(name);

        TextView price = new TextView(activity);
        // The price prefers the server's display string; otherwise the discount price wins when
        // above zero, so DiscountPrice 0 and SellPrice 12900 give 12,900원 in a locale that groups
        // digits by commas.
        price.setText(!TextUtils.isEmpty(item.DisplayPriceStr) ? item.DisplayPriceStr
                : NumberFormat.getInstance().format(item.DiscountPrice > 0 ? item.DiscountPrice : item.SellPrice) + "원");
        price.setTextColor(Color.BLACK);
        box.addView(price);

        box.setOnClickListener(v -> {
            // An empty link makes the tap do nothing.
            if (!TextUtils.isEmpty(item.LinkURL)) {
                LinkNavigator.navigate(activity, item.LinkURL, "ANIM_TYPE_PUSH");
            }
        });
        return box;
    }
}
