package o;

/** A page of the item page's pager, told when it comes into view (true) or leaves it (false). */
public interface VisibilityAwareFragment {
    void onVisibilityChanged(boolean visible);
}
