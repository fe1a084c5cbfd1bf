package internal;

/** The related items sheet controller (o.RelationController) under the name the category screen gives it. */
public class RelationController extends o.RelationController {
    /** Whether the related items sheet shows now ({@link #isShowing}), as the category screen reads it. */
    public boolean shown;

    @Override
    public void show(com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity activity, o.RelationItem item) {
        super.show(activity, item);
        shown = isShowing;
    }
}
