/*
 * Compose content for the option screen, split by kind across two nested lambdas. The kind 0
 * instance runs inside AppTheme and passes it a remembered composable built from a new kind 1
 * instance that holds the same fragment, binding and button data. The kind 1 instance builds a
 * DetailDispatchAction from those three values, keeps it in composition memory and hands it to
 * ListReleaser.show as a no-argument callback. Both kinds skip their body when the composer allows
 * it.
 */
package com.ebay.kr.vip.presentation.option;

import binding.ContentOptionFragmentBinding;
import app.log.ListReleaser;

import androidx.compose.runtime.ComposerImpl;

import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse;
import com.ebay.kr.vip.presentation.detail.ui.DetailDispatchAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AdapterStateCollector2 implements Function2 {

    /**
     * Selects the branch in invoke: 0 wraps content in AppTheme, and any other value runs the
     * inner body.
     */
    public final int kind;
    public final ItemOptionFragment fragment2;
    public final ContentOptionFragmentBinding binding3;
    public final FooterResponse.Button inButtonData;

    public AdapterStateCollector2(
        ItemOptionFragment fragment,
        ContentOptionFragmentBinding binding3,
        FooterResponse.Button inButtonData,
        int kind) {
        this.kind = kind;
        fragment2 = fragment;
        this.binding3 = binding3;
        this.inButtonData = inButtonData;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        final int n = (Integer) p1;
        switch (this.kind) {
            case 0: {
                // Derives the skip check from the changed-flags argument; for n = 2, z is false
                // and i is 0, so the body runs only when the composer decides it cannot skip.
                boolean z = (n & 3) != 2;
                int i = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    ContentOptionFragmentBinding inBinding = binding3;

                    FooterResponse.Button buttonData = inButtonData;

                    ResourceCloseKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-697362914, true,
                            new AdapterStateCollector2(fragment2, inBinding, buttonData, 1), composer, 54), composer, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean z = (n & 3) != 2;
                int i = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    // The non-short-circuit | makes all three changedInstance calls run on every
                    // pass, so each input is checked even after one has already changed.
                    boolean changed = composerImpl.changedInstance(fragment2) | composerImpl.changedInstance(binding3) | composerImpl.changedInstance(inButtonData);

                    Object remembered = composerImpl.rememberedValue();

                    // Rebuilds the action only when one of the three inputs is a different
                    // instance or nothing was stored yet, so recompositions otherwise reuse the
                    // same callback object.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new DetailDispatchAction(fragment2, 2, binding3, inButtonData);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ListReleaser.show((Function0) remembered, null, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
