package app.vip.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;

import app.broadcast.ViewFactoryTask;
import app.dispatch.ComposeLambda;
import app.entity.VipRelatedItemComposeVHData;
import kotlin.jvm.functions.Function0;
import app.tracking.view.TrackingComposeViewHolder;

import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;

import plugin.ComposeItem;
import plugin.Initializer;

/**
 * Compose holder for one related item. The DetailViewModel serves as its intent processor.
 */
public final class ComposeItemHolder extends TrackingComposeViewHolder {

    public final DetailViewModel processor;
    public final Initializer[] processors;
    /** The holder's content view ({@link #itemView}, the ComposeView the base builds), re-laid out after each composition. */
    public final View view;

    public ComposeItemHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, DetailViewModel processor, Initializer... processors) {
        super(parent, lifecycleOwner, null, 12);
        this.processor = processor;
        this.processors = processors;
        this.view = this.itemView;
    }

    public void renderCompose(VipRelatedItemComposeVHData data, Composer composer, int diff) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-458336100);
        // With no caller bits and the 2 and 16 choices, dirty is 2|16 = 18. The second argument to
        // c.getCompositeKeyHashCode() is then false.
        int dirty = (c.changed(data) ? 4 : 2) | diff | (c.changedInstance(this) ? 32 : 16);
        if (c.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The ViewFactoryTask is rebuilt when the data bits came out as 4, or c.changedInstance(this) is
            // true. Otherwise the remembered one is reused unless it equals androidx.compose.runtime.Composer.Companion.getEmpty().
            boolean invalidate = c.changedInstance(this) | ((dirty & 0xe) == 4);
            Object remembered = c.rememberedValue();
            if (invalidate || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ViewFactoryTask(this, 8, data);
                c.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            VipDetailComposableKt.VipRelatedItem(data.data, onClick, null, c, 0);
            // Re-measure the hosted content after composing.
            ViewGroup composeView = (ComposeView) this.view;
            // this.view may be null, and the container may have no child yet.
            if (composeView != null) {
                View child = composeView.getChildAt(0);
                if (child != null) {
                    child.requestLayout();
                }
            }
        } else {
            c.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposeLambda keeps this, data and the caller's diff, not the computed dirty bits.
            endRestartGroup.updateScope(new ComposeLambda(this, data, diff, 12));
        }
    }

    @Override
    public Initializer getIntentProcessor() {
        return this.processor;
    }

    @Override
    public void bind(ComposeItem data, Composer composer) {
        // Binding always starts with no caller bits.
        renderCompose((VipRelatedItemComposeVHData) data, composer, 0);
    }

}
