package common;

import android.view.View;

import com.ebay.kr.ralmelix.search.cpp.CppActivity;

/** The category screen's category tab: shows the category rows. */
public class TabCategoryClickListener implements View.OnClickListener {
    private final CppActivity activity;

    public TabCategoryClickListener(CppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CppActivity.showCategoryTab(activity);
    }
}
