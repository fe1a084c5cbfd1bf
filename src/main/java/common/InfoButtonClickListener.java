package common;

import android.view.View;

import com.ebay.kr.ralmelix.search.cpp.CppActivity;

/** The category screen's best-info button: shows the popup on how the best items are chosen, under the button. */
public class InfoButtonClickListener implements View.OnClickListener {
    private final CppActivity activity;

    public InfoButtonClickListener(CppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCppCategoryBestInfoView(v);
    }
}
