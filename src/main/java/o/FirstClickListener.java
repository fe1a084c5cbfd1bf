package o;

import android.view.View;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The search screen's first tab (voice): starts the voice search. */
public final class FirstClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    public FirstClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.triggerVoiceSearch(activity);
    }
}
