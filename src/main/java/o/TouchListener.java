package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The search screen's lists and scroll areas: a touch puts the keyboard away (the touch goes on to the list). */
public final class TouchListener implements View.OnTouchListener {
    private final SearchActivity activity;

    public TouchListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return false;
    }
}
