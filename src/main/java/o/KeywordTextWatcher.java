package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

import java.io.UnsupportedEncodingException;

import logging.AppLogger;

/**
 * The search screen's keyword box: typed text shows the suggestion area and asks for completions
 * and recommended keywords of it; an emptied box goes back to the recent keywords and items.
 */
public final class KeywordTextWatcher implements TextWatcher {
    private final SearchActivity activity;

    public KeywordTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        if (text.isEmpty()) {
            SearchActivity.getSuggestLayout(activity).setVisibility(View.GONE);
            SearchActivity.getRecentLayout(activity).setVisibility(View.VISIBLE);
            SearchActivity.refreshSuggestViewOf(activity);
            return;
        }
        SearchActivity.getSuggestLayout(activity).setVisibility(View.VISIBLE);
        SearchActivity.getSuggestList(activity).setVisibility(View.VISIBLE);
        SearchActivity.getRecommendList(activity).setVisibility(View.GONE);
        SearchActivity.getEmptyImage(activity).setVisibility(View.GONE);
        SearchActivity.getRecentLayout(activity).setVisibility(View.GONE);
        try {
            SearchActivity.requestAutoCompleteFrom(activity, text);
        } catch (UnsupportedEncodingException e) {
            AppLogger.log("Auto complete failed : " + e.getMessage());
        }
        SearchActivity.fetchRecommendKeywordsFrom(activity, text);
    }
}
