/*
 * Bundles two content view models as a tracking host and hands the second out as its
 * Initializer-typed intent processor.
 */
package intent;

import kotlin.jvm.functions.Function1;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import plugin.Initializer;

import app.analytics.events.TrackingHost;

public final class IntentProcessorHolder implements TrackingHost {

    public final ContentViewModel viewModel;
    public final ContentViewModel intentProcessor;

    public IntentProcessorHolder(ContentViewModel viewModel, ContentViewModel intentProcessor) {
        this.viewModel = viewModel;
        this.intentProcessor = intentProcessor;
    }

    /**
     * Returns intentProcessor, not viewModel, so the two constructor arguments are not
     * interchangeable.
     */
    @Override
    public Initializer getIntentProcessor() {
        return intentProcessor;
    }

    @Override
    public void accept(Function1 oneArgFunction) {
        // Not supported here; always fails with a NullPointerException.
        throw null;
    }
}
