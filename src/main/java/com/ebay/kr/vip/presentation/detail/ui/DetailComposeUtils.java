/*
 * Draws the footer under a paged list, and opens the coupon download web screen. PagingContent
 * lays out a full-width column with a background and bottom padding. Inside it, a looping Lottie
 * animation shows while loading, a retry button framed by spacers shows on error, and nothing
 * shows otherwise. It then registers itself to restart with the same arguments. openCouponDownload
 * adds a coupon download fragment over the resolved activity's container and puts it on the back
 * stack.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.content.res.Resources;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.LottieProgressProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.device.CommonUtils;

import app.im.util.ImUtils;

import kotlin.Pair;

import app.ui.theme2.ItemState;

import app.util.ItemTextUtils;

import androidx.compose.ui.unit.Density;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class DetailComposeUtils {
    public static final int flagNone = 0;
    public static final int flagNoneSecond = 0;
    /**
     * Label content for the retry button, built once at class load and reused on every
     * composition.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cachedContent =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(932432172, false, new DetailComposeLambda(0));

    /* Shows a loading animation or a retry button depending on the paging load state. */
    public static final void PagingContent(androidx.paging.LoadState loadState, DetailActionRunner detailActionRunner, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(107545949);
        // Builds the dirty mask. Bit 4 or 2 marks the load state as changed or the same, and bit
        // 32 or 16 does the same for the runner; the caller's flags are ORed in. With both inputs
        // unchanged and changed 0, the mask is 2|16 = 18.
        int dirty = (composerImpl.changedInstance(loadState) ? 4 : 2) | changed | (composerImpl.changedInstance(detailActionRunner) ? 32 : 16);
        // Masking with 0x13 keeps the force bit plus each input's "same" bit. A result of 18 means
        // nothing changed and nothing forced, so the group is skipped. A changed state gives 20&19
        // = 16, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier backgroundModifier = BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                    CommonUtils.resolveColor(composerImpl, 2131100704), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // Bottom padding is a dimension resource in pixels divided by density, giving dp. For
            // example, 48 px at density 3.0 gives 16.
            androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(backgroundModifier, 0.0F, 0.0F, 0.0F,
                    ((Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getDimension(2131166107) / density.getDensity(), 7);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 48);
            long compositeKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high and low halves.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // The node is created on first composition and reused on recomposition. The setters
            // below then fill in its measure policy, locals, key hash and modifier before any
            // children are emitted.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnMeasurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHash = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            // Each state branch opens its own replace group, so switching between loading, error
            // and idle swaps whole groups.
            if (loadState instanceof androidx.paging.LoadState.Loading) {
                composerImpl.startReplaceGroup(-1951777640);
                com.airbnb.lottie.compose.LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(app.compose.jvm.LottieJvm.rawResSpec(2131820565), null, null, null, null, null, composerImpl, 6, 62);
                // An iteration count of Integer.MAX_VALUE keeps the animation looping for as long
                // as the state stays Loading.
                com.airbnb.lottie.compose.LottieAnimationState progressState = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((com.airbnb.lottie.LottieComposition) compositionResult.getValue(), true, false, false, null, 1.0F, Integer.MAX_VALUE, null, false, false, composerImpl, 0, 924);
                com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) compositionResult.getValue();
                boolean progressChanged = composerImpl.changed(progressState);
                Object progressProvider = composerImpl.rememberedValue();
                // The progress provider is rebuilt only when the animation state object changes or
                // nothing is remembered yet. Otherwise the remembered one is reused.
                if (progressChanged || progressProvider == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    progressProvider = new LottieProgressProvider(progressState, 3);
                    composerImpl.updateRememberedValue(progressProvider);
                }
                com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, (kotlin.jvm.functions.Function0) progressProvider, SizeJvm.size(modifier, 48), false, false, false, false, null,
                        false, null, null, null, false, false, null, null, false, composerImpl, 384, 0, 131064);
                composerImpl.endReplaceGroup();
            } else if (loadState instanceof androidx.paging.LoadState.Error) {
                composerImpl.startReplaceGroup(-1951117898);
                // The same 16 spacing goes above the button and, through appendSpacer, below it.
                float spacing = 16;
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, spacing), composerImpl, 0);
                // The runner becomes the button's action. Shifting dirty left by 15 and masking
                // with 0x380000 moves the runner's flag bits (16, 32, 64) into the button's slot;
                // for example, 32 becomes 0x100000.
                ImUtils.ActionButton(null, ItemState.Default.INSTANCE, true, 0.0F, 0L, detailActionRunner, cachedContent, composerImpl,
                        0xc00180 | dirty << 15 & 0x380000, 57);
                ItemTextUtils.appendSpacer(modifier, spacing, composerImpl, false);
            } else {
                // Any other state, such as not loading, emits an empty group, leaving the column
                // with no children.
                composerImpl.startReplaceGroup(-1032752265);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope
        // re-runs PagingContent with the same state, runner and flags through ComposeContentLambda
        // role 1.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(loadState, detailActionRunner, changed));
        }
    }

    /**
     * Does nothing when the activity is null or when no activity can be resolved from it.
     */
    public static void openCouponDownload(FragmentActivity activity, String url, String body) {
        if (activity != null) {
            FragmentActivity targetActivity = ImUtilsKt.resolveActivity(activity);
            if (targetActivity != null) {
                FragmentManager supportFragmentManager = targetActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Only the enter animation is set. The exit and both pop animations are 0, so none
                // play.
                transaction.setCustomAnimations(2130771997, 0, 0, 0);
                CouponDownloadFragment fragment = new CouponDownloadFragment();
                // The URL goes under the fragment's own argument key, and the body goes under
                // "BODY".
                fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>(fragment.getUrlArgumentKey(), url), new Pair<>("BODY", body)));
                // The fragment is added rather than replaced, so the page below stays while the
                // web screen covers it.
                transaction.add(2131363620, fragment, null);
                // This back-stack entry is what the coupon close button in FragmentClickListener
                // pops.
                transaction.addToBackStack("coupondownload_webview");
                // Allowing state loss lets the commit go through after the activity has saved its
                // state. The overlay is then not restored if that state is recreated.
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
