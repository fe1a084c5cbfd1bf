package common;

import android.view.View;

import com.ebay.kr.ralmelix.search.cpp.CppActivity;

import o.LinkNavigator;

/** The category screen's sort / view-all button: opens the category's whole listing on the web site, where it can be sorted. */
public class SortClickListener implements View.OnClickListener {
    private final CppActivity activity;

    public SortClickListener(CppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = ApiUrls.getWebBaseUrl(activity) + "/Category/Category?lcId=" + activity.categoryId;
        LinkNavigator.navigate(activity, url, "ANIM_TYPE_PUSH");
    }
}
