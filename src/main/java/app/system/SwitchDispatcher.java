package app.system;

import com.google.firebase.components.ComponentContainer;

import androidx.core.graphics.Insets;

import com.google.firebase.components.ComponentFactory;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;

import com.google.common.base.Function;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import enrichment.BuyerEnrichment;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * One class serves four unrelated callback interfaces, and `kind` picks the behaviour of each. An
 * instance is only meaningful for the interface its kind was built for.
 */
public final class SwitchDispatcher implements OnApplyWindowInsetsListener, ComponentFactory, Function, ListenerSet.Event, androidx.viewpager.widget.ViewPager.PageTransformer {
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
        Insets insets = windowInsets.getInsets(655);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // This returns the shared WindowInsetsCompat.b instead of the incoming insets, so the
        // originals never pass on from this listener.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override // com.google.common.base.q_2
    public Object apply(Object obj) {
        return ((BuyerEnrichment) obj).value;
    }

    @Override // messaging.AgooAckSender
    public Object create(ComponentContainer container) {
        int i = this.kind;
        // Kind 1 calls TransportRegistrar.c, 2 calls b and 3 calls a. Every other kind, including
        // 0 and 5, falls through to FirebaseDynamicLinkRegistrar.a.
        // The registrars' own factories: the transport ones initialise the runtime from the
        // container's context and make a factory for the CCT destination (kind 1) or its legacy
        // one (kinds 2 and 3); the dynamic links one is the dynamic links instance.
        if (i != 1 && i != 2 && i != 3) {
            return FirebaseDynamicLinks.getInstance();
        }
        com.google.android.datatransport.runtime.TransportRuntime.initialize((android.content.Context) container.get(android.content.Context.class));
        return com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory(
                i == 1 ? com.google.android.datatransport.cct.CCTDestination.INSTANCE : com.google.android.datatransport.cct.CCTDestination.LEGACY_INSTANCE);
    }

    @Override // androidx.media3.common.util.n_2
    public void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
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

    /**
     * Kind 7, the banner carousel's page transformer (app.binding.CarouselViewHolder, pages about
     * 320 dp wide under a negative page margin): every page keeps translation X 0, so neighbouring
     * pages overlap by the margin alone, as the express shop's top banner does.
     */
    @Override // androidx.viewpager.widget.ViewPager.PageTransformer
    public void transformPage(View page, float position) {
        page.setTranslationX(0.0F);
    }
}
