package internal;

/** The seller layer (o.PowerClickGridView) under the name the category screen and its layout give it. */
public class PowerClickGridView extends o.PowerClickGridView {
    public PowerClickGridView(android.content.Context context) {
        super(context);
    }

    public PowerClickGridView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public PowerClickGridView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
