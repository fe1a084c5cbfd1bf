package common;

import android.view.View;

import com.ebay.kr.ralmelix.search.cpp.CppActivity;

/** The category screen's to-top button: back to the list's first row. */
public class TopClickListener implements View.OnClickListener {
    private final CppActivity activity;

    public TopClickListener(CppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CppActivity.getListView(activity).setSelection(0);
    }
}
