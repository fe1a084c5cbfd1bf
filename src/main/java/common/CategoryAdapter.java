/*
 * Builds the category tab's list rows: each sub-category row becomes a single reusable text view,
 * and every other row falls through to the footer of CppRowAdapter.
 */
package common;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.ebay.kr.gmarketapi.data.search.cpp.CppCategory;
import com.ebay.kr.gmarketapi.data.search.cpp.CppCategoryRow;
import com.ebay.kr.ralmelix.search.cpp.CppActivity;

import java.util.ArrayList;

import o.LinkNavigator;

/**
 * The category tab's rows: one row per sub-category (its name and item count; a tap opens that
 * sub-category's listing under the screen's category), then the footer.
 */
public class CategoryAdapter extends CppRowAdapter {
    private final String categoryId;

    public CategoryAdapter(CppActivity activity, ArrayList<CppCategoryRow> rows, String categoryId) {
        super(activity, rows);
        this.categoryId = categoryId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CppCategoryRow row = rows.get(position);
        if (!(row instanceof CppCategory)) {
            return footerView(convertView);
        }
        CppCategory category = (CppCategory) row;
        // A recycled view is reused only when it is a TextView; the footer's LinearLayout never
        // qualifies, so category rows and the footer stay apart.
        TextView text = convertView instanceof TextView ? (TextView) convertView : newRowText();
        // The count is appended only when positive: Shoes with 12 shows "Shoes (12)", and with 0
        // just "Shoes".
        text.setText(category.CategoryNm + (category.CategoryCount > 0 ? " (" + category.CategoryCount + ")" : ""));
        // The listener is set on every bind so that a recycled row opens its current category, not
        // the one it showed before.
        text.setOnClickListener(v -> {
            String url = ApiUrls.getWebBaseUrl(activity) + "/Category/List?lcId=" + categoryId + "&mcId=" + category.CategoryId;
            LinkNavigator.navigate(activity, url, "ANIM_TYPE_PUSH");
        });
        return text;
    }

    private TextView newRowText() {
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(dp(15), 0, dp(15), 0);
        text.setTextColor(Color.parseColor("#222222"));
        text.setTextSize(14);
        // Each row is a fixed 48dp tall and fills the list's width.
        text.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return text;
    }
}
