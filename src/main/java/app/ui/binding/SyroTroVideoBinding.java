/*
 * Wraps a FrameLayout root holding a SyroTroVideoViewKt. The constructor keeps both views as
 * given, and getRoot returns the frame, the view to attach when this binding is shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;

import androidx.viewbinding.ViewBinding;

public final class SyroTroVideoBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final SyroTroVideoViewKt videoView;

    public SyroTroVideoBinding(FrameLayout frameLayout, SyroTroVideoViewKt syroTroVideoViewKt) {
        this.rootLayout = frameLayout;
        this.videoView = syroTroVideoViewKt;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
