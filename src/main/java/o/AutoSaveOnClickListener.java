package o;

import android.view.View;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The auto-save prompt's button: turns recent keyword saving on and rebuilds the suggestion area. */
public final class AutoSaveOnClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    public AutoSaveOnClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.saveSearchKeyword(SearchActivity.getPrefs(activity), "Y");
        SearchActivity.refreshSuggestViewOf(activity);
    }
}
