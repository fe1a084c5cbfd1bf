package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The result list of the search and category screens (their layouts name it): a plain ListView. */
public class ResultListView extends ListView {
    public ResultListView(Context context) {
        super(context);
    }

    public ResultListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
