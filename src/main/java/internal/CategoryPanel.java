package internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

/**
 * The list page's category drawer: the category the list is narrowed to, level by level (large,
 * medium, small), the deepest in bold. Picking a level narrows the list to it (the screen's
 * addFilterValue with that level's ids, the deeper ones cleared) and closes the drawer (refreshSearch).
 */
public class CategoryPanel extends LinearLayout {
    public CategoryPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** The filter info whose category (CateogryList) the drawer shows. */
    public void setData(SearchResultModel.SearchFilterInfo filterInfo) {
        removeAllViews();
        SearchResultModel.CategoryListResult category = filterInfo != null ? filterInfo.CateogryList : null;
        if (category == null) {
            return;
        }
        boolean hasMc = !TextUtils.isEmpty(category.McIdName);
        boolean hasSc = !TextUtils.isEmpty(category.ScIdName);
        addLevel(category.LcIdName, 0, !hasMc && !hasSc, category.LcId, null, null);
        if (hasMc) {
            addLevel(category.McIdName, 1, !hasSc, category.LcId, category.McId, null);
        }
        if (hasSc) {
            addLevel(category.ScIdName, 2, true, category.LcId, category.McId, category.ScId);
        }
    }

    private void addLevel(String name, int depth, boolean current, String lcId, String mcId, String scId) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        TextView row = new TextView(getContext());
        int padding = dp(16);
        row.setPadding(padding + dp(12) * depth, padding, padding, padding);
        row.setText(name);
        if (current) {
            row.setTypeface(null, Typeface.BOLD);
        }
        row.setOnClickListener(v -> {
            if (getContext() instanceof SearchFilterInterface) {
                SearchFilterInterface screen = (SearchFilterInterface) getContext();
                screen.addFilterValue(lcId, mcId, scId);
                screen.refreshSearch();
            }
        });
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
