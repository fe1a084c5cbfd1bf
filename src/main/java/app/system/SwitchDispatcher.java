package app.system;

import lifecycle.ViewModelLazy;

import adapters.AttachImageAdapter;

import messaging.AgooAckSender;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.n_2;

import com.google.common.base.q_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

import com.ebay.kr.ralmelix.feature.vip.composable.BuyerEnrichment;

import listeners.PlayerEventListener;

/**
 * One class serves four unrelated callback interfaces, and `kind` picks the behaviour of each. An
 * instance is only meaningful for the interface its kind was built for.
 */
public final class SwitchDispatcher implements OnApplyWindowInsetsListener, AgooAckSender, q_2, n_2 {
    public final int kind;

    public SwitchDispatcher(int i) {
        this.kind = i;
    }

    /**
     * The view argument is never stored. This constructor only fixes kind to 5, which `create`
     * routes to its fallback branch.
     */
    public SwitchDispatcher(PreviewView view) {
        this.kind = 5;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The incoming insets are filtered through mask 655 before being applied as padding.
        AttachImageAdapter insets = windowInsets.a.g(655);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // This returns the shared WindowInsetsCompat.b instead of the incoming insets, so the
        // originals never pass on from this listener.
        return WindowInsetsCompat.b;
    }

    @Override // com.google.common.base.q_2
    public Object apply_2(Object obj) {
        return ((BuyerEnrichment) obj).value;
    }

    @Override // messaging.AgooAckSender
    public Object create(ViewModelLazy container) {
        int i = this.kind;
        // Kind 1 calls TransportRegistrar.c, 2 calls b and 3 calls a. Every other kind, including
        // 0 and 5, falls through to FirebaseDynamicLinkRegistrar.a.
        return i != 1 ? i != 2 ? i != 3 ? FirebaseDynamicLinkRegistrar.a(container) : TransportRegistrar.a(container) : TransportRegistrar.b(container) : TransportRegistrar.c(container);
    }

    @Override // androidx.media3.common.util.n_2
    public void invoke(Object obj) {
        PlayerEventListener listener = (PlayerEventListener) obj;
        // Every kind, including values outside 8 to 28, does the same thing. getClass() only
        // forces a null check, so a null listener throws NullPointerException and nothing else
        // happens.
        switch (this.kind) {
            case 8:
                listener.getClass();
                return;
            case 9:
                listener.getClass();
                return;
            case 10:
                listener.getClass();
                return;
            case 11:
                listener.getClass();
                return;
            case 12:
                listener.getClass();
                return;
            case 13:
                listener.getClass();
                return;
            case 14:
                listener.getClass();
                return;
            case 15:
                listener.getClass();
                return;
            case 16:
                listener.getClass();
                return;
            case 17:
                listener.getClass();
                return;
            case 18:
                listener.getClass();
                return;
            case 19:
                listener.getClass();
                return;
            case 20:
                listener.getClass();
                return;
            case 21:
                listener.getClass();
                return;
            case 22:
                listener.getClass();
                return;
            case 23:
                listener.getClass();
                return;
            case 24:
                listener.getClass();
                return;
            case 25:
                listener.getClass();
                return;
            case 26:
                listener.getClass();
                return;
            case 27:
                listener.getClass();
                return;
            case 28:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }
}
