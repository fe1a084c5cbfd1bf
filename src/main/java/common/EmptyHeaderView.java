/*
 * Header view for the no-result search list: a message line, a search-again button and a caption
 * above the best items, all built in the constructor. The screen names the failed keyword through
 * setLastKeywordText, which both stores it and rewrites the message. It also registers a listener,
 * which the button's tap calls with that stored keyword.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.search.srp.NoSearchResultsActivity;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

/**
 * The list header of the no-result search screen: says that nothing was found for the last keyword
 * (or category), offers to search again, and introduces the best items below it.
 */
public class EmptyHeaderView extends LinearLayout {
    /** Hears the header's search-again tap. */
    public interface OnEmptyHeaderEventListener {
        void onSearchAgain(String lastKeyword);
    }

    /** The no-result screen's answer to a search-again tap: the search input opens with the last keyword. */
    public static class EmptyHeaderListener implements OnEmptyHeaderEventListener {
        private final NoSearchResultsActivity activity;

        public EmptyHeaderListener(NoSearchResultsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSearchAgain(String lastKeyword) {
            SearchActivity.start(activity, NoSearchResultsActivity.getKeyword(activity));
        }
    }

    private final TextView messageText;
    private String lastKeyword;
    private OnEmptyHeaderEventListener listener;

    public EmptyHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // AbsListView layout params are used because the view is added to a list as its header.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        int pad = dp(24);
        setPadding(pad, pad, pad, dp(16));

        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        messageText.setTextColor(Color.parseColor("#222222"));
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // Generic message shown until a keyword is set.
        messageText.setText("검색결과가 없습니다.");
        addView(messageText);

        TextView againButton = new TextView(context);
        againButton.setGravity(Gravity.CENTER);
        againButton.setTextColor(Color.parseColor("#1a73e8"));
        againButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        againButton.setPadding(dp(12), dp(12), dp(12), dp(12));
        againButton.setText("다시 검색하기");
        againButton.setOnClickListener(v -> {
            // Without a listener the tap does nothing; before setLastKeywordText the listener
            // receives null.
            if (listener != null) {
                listener.onSearchAgain(lastKeyword);
            }
        });
        addView(againButton);

        TextView bestTitle = new TextView(context);
        bestTitle.setTextColor(Color.parseColor("#666666"));
        bestTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        bestTitle.setPadding(0, dp(16), 0, 0);
        bestTitle.setText("이런 상품은 어떠세요? 베스트 상품");
        addView(bestTitle);
    }

    /** Names the keyword (or category) that found nothing. */
    public void setLastKeywordText(String keyword) {
        // Stored so that a later search-again tap passes the same keyword; a null keyword shows as
        // 'null' in the message through string concatenation.
        lastKeyword = keyword;
        messageText.setText("'" + keyword + "'에 대한 검색결과가 없습니다.");
    }

    public void setOnEmptyHeaderEventListener(OnEmptyHeaderEventListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        // Converts dp to whole pixels by truncation: 24dp at density 2 gives 48 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
