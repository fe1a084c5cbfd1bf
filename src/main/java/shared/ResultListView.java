package shared;

/** The result list (o.ResultListView) under the name the layouts and screens of this package give it. */
public class ResultListView extends o.ResultListView {
    public ResultListView(android.content.Context context) {
        super(context);
    }

    public ResultListView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultListView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
