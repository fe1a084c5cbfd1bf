package runnable;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ats.AtsProvider;
import app.ats.AtsSupport;

/**
 * A step the home screen posts on its content list, picked by {@link #kind}.
 * <p>
 * 10: posted 300 ms after the home list goes idle (HomeRecyclerScrollListener) and when the
 * content list is handed to the home screen (HomeFragmentObserver): while the home fragment
 * ({@code second}) is resumed, every ad row of the list ({@code first}) whose holder is an
 * {@link AtsProvider} and that shows at least half of its height sends its ATS viewable impression
 * through {@link AtsSupport#sendViewableImpression}, as the rows do themselves on resume; the ATS
 * data sends it once, so rows that stay on screen across scrolls are not counted twice.
 */
public final class ViewClickRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public ViewClickRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                sendVisibleImpressions((RecyclerView) first, (Fragment) second);
                return;
            default:
                throw new IllegalArgumentException("ViewClickRunnable has no kind " + kind);
        }
    }

    private static void sendVisibleImpressions(RecyclerView list, Fragment fragment) {
        if (!fragment.isResumed() || !list.isAttachedToWindow()) {
            return;
        }
        Rect shown = new Rect();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            RecyclerView.ViewHolder holder = list.getChildViewHolder(child);
            if (!(holder instanceof AtsProvider) || child.getHeight() <= 0) {
                continue;
            }
            if (child.getGlobalVisibleRect(shown) && shown.height() * 2 >= child.getHeight()) {
                AtsSupport.sendViewableImpression((AtsProvider) holder);
            }
        }
    }
}
