package app.tracking.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.F_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.p_2;
import androidx.lifecycle.J_2;

import app.diff2.DiffableItem;
import plugin.Initializer;

import app.common.BaseExposableDataItem;

/**
 * Hosts a ComposeHostLayout and emits one layout node using MaxWidthMeasurePolicy. Subclass
 * content from renderContent becomes that node's children.
 */
public abstract class ComposeContentHolder extends TrackingComposeViewHolder {

    public ComposeContentHolder(ViewGroup parent, J_2 lifecycleOwner, Initializer intentProcessor) {
        super(parent, lifecycleOwner, intentProcessor, new ComposeHostLayout(parent.getContext()));
    }

    public abstract void renderContent(BaseExposableDataItem item, j_2 composer, int changed);

    @Override
    public final void bindContent(DiffableItem item, j_2 composer) {
        BaseExposableDataItem item2 = (BaseExposableDataItem) item;
        F_2 composerImpl = (F_2) composer;
        // This opening call, the node start and the two closing p calls must stay paired, with
        // renderContent between them.
        composerImpl.c0(-694085100);
        Object cached = composerImpl.Q();
        androidx.compose.runtime.d_2 composerEmpty = i_2.a;
        if (cached == composerEmpty) {
            // Remembered once per composition. The -1 start differs from any real size, so the
            // policy's first measure always records and posts.
            cached = new int[]{-1};
            composerImpl.n0(cached);
        }
        int[] maxWidth = (int[]) cached;
        boolean maxWidthChanged = composerImpl.h(maxWidth);
        View a_5 = this.a_5;
        boolean dirty = composerImpl.h(a_5) | maxWidthChanged;
        Object policyCached = composerImpl.Q();
        // The policy is rebuilt only when the cell or the item view changes, or nothing is cached
        // yet. Otherwise the remembered instance is reused.
        if (dirty || policyCached == composerEmpty) {
            policyCached = new MaxWidthMeasurePolicy(maxWidth, a_5);
            composerImpl.n0(policyCached);
        }
        X_2 measurePolicy = (X_2) policyCached;

        m_2 modifier = m_2.a;
        long j = composerImpl.T;
        // Folds the 64-bit key to an int by XORing the high 32 bits into the low 32 bits.
        int hash = (int) (j ^ (j >>> 32));

        p0_2 compositionContext = composerImpl.l();
        p_2 materializedModifier = androidx.compose.ui.a_2.c(composerImpl, modifier);
        g_2.N0.getClass();
        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.f_2.b;
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.k(factory);
        } else {
            composerImpl.q0();
        }

        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, compositionContext);
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, Integer.valueOf(hash));
        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
        // Runs after the node setters, so subclass content composes inside this node.
        renderContent(item2, composerImpl, 0);
        composerImpl.p(true);
        composerImpl.p(false);
    }
}
