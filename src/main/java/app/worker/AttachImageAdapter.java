package app.worker;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ad.expandable.ExpandableAdBannerState;
import com.ebay.kr.ralmelix.feature.ad.widget.ExpandableAdBannerView;
import log.LogDispatcher;

/**
 * Work run once before a view's next draw; kind says which. Kind 6: the expandable ad banner's
 * motion layout snaps from its current state to the start state (progress 1, no animation) and
 * the state records that pair when the current state id is positive.
 */
public final class AttachImageAdapter implements Runnable {
    public final int kind;
    public final View view;
    public final Object target;
    public final Object owner;

    public AttachImageAdapter(View view, int kind, Object target, Object owner) {
        this.view = view;
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 6:
                MotionLayout layout = (MotionLayout) this.target;
                ExpandableAdBannerView banner = (ExpandableAdBannerView) this.owner;
                layout.setTransition(layout.getCurrentState(), 2131361905);
                layout.setProgress(1.0f);
                ExpandableAdBannerState state = (ExpandableAdBannerState) banner.data;
                if (layout.getCurrentState() > 0 && state != null) {
                    state.startId = layout.getCurrentState();
                    state.endId = 2131361905;
                }
                LogDispatcher logDispatcher = LogDispatcher.instance;
                logDispatcher.logInfo("[" + layout.getClass().getSimpleName() + "] data?.startId = " + layout.getCurrentState());
                logDispatcher.logInfo("[" + layout.getClass().getSimpleName() + "] data?.endId = R.id.advertisement_banner_start(2131361905)");
                return;
            default:
                return;
        }
    }
}
