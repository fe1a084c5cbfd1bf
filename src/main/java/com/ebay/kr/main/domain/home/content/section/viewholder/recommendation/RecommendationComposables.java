/*
 * Holds the recommendation section's refresh button and its support pieces: two composable lambdas
 * built at class load, spacer items for both ends of the banner tab row, and a painter lookup for
 * the refresh icon. RefreshButton records which arguments changed in a dirty bit mask and skips
 * its body when none did. Otherwise it resolves default styling when needed and draws an action
 * button whose content shows the label with page and maxPages. At group end it registers
 * RecommendationButtonContent so Compose can restart it with the same values.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import androidx.compose.foundation.layout.PaddingValues;
import app.compose.jvm.PaddingJvm;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;

import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

public abstract class RecommendationComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda refreshButtonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda refreshIconLambda;
    /** The banner tab row's fixed first item (TabLazyContent): a 12dp spacer, RoundedTabWithThumbnailKt.tabRowEdgeSpacer. */
    public static final kotlin.jvm.functions.Function3 leadingItem = RoundedTabWithThumbnailKt.getTabRowEdgeSpacer();
    /** The banner tab row's fixed last item: the same 12dp spacer. */
    public static final kotlin.jvm.functions.Function3 trailingItem = RoundedTabWithThumbnailKt.getTabRowEdgeSpacer();

    static {
        // Each lambda wraps a ComposableBlock selected by its int argument. The key given to
        // ComposableLambdaImpl identifies the lambda to the composer and must stay stable, and
        // false marks it as not tracked.
        lambdas.ComposableBlock refreshButtonBlock = new lambdas.ComposableBlock(12);
        refreshButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1236177871, false, refreshButtonBlock);
        lambdas.ComposableBlock refreshIconBlock = new lambdas.ComposableBlock(13);
        refreshIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2130228026, false, refreshIconBlock);
    }

    /**
     * Refresh button that shows pageString along with page and maxPages. The passed textStyle,
     * shape, color and borderStrokeWidth are kept only when bit 1 of $changed is set and
     * composer.getDefaultsInvalid() is false. Otherwise the defaults below replace them.
     */
    public static final void RefreshButton(String pageString, int page, int maxPages, androidx.compose.ui.Modifier modifier, TextStyle textStyle,
            app.ui.theme2.CustomShape shape, long color, float borderStrokeWidth, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // Paired with endRestartGroup near the end of the method. Every path between them must
        // keep the group balanced, which is why the skip branch also calls skipToGroupEnd.
        composer.startRestartGroup(224226193);
        // Each compared argument adds one of two bits: a higher bit when it changed and a lower
        // one when it did not. For example, pageString adds 4 or 2, page adds 32 or 16 and onClick
        // adds 67108864 or 33554432. A fixed constant fills the slots that are not compared.
        int dirty = $changed | (composer.changed(pageString) ? 4 : 2) | (composer.changed(page) ? 32 : 16) | (composer.changed(maxPages) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024) | 0xc92000 | (composer.changedInstance(onClick) ? 67108864 : 33554432);
        TextStyle resolvedTextStyle;
        app.ui.theme2.CustomShape resolvedShape;
        // 38347922 is the pattern of every masked slot reporting "unchanged", so the body runs
        // only when some compared argument differs. The force bit is passed as the second
        // argument.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            int dirtyDefaults;
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedTextStyle = textStyle;
                resolvedShape = shape;
                // Both branches clear the same dirty bits, so the defaulted slots never reach the
                // flags passed to ActionButton.
                dirtyDefaults = dirty & ~0x3fe000;
            } else {
                // Default values for the text style, shape, color and border width
                resolvedTextStyle = ((typography.TypographyKeyImpl) (typography.TypographyKey) GDSDataFactoryImpl.instance
                        .get(typography.TypographyKey.class)).resolve(false, composer);
                float zero = 0;
                // Zero padding on all sides is built into the default shape together with the
                // resolved text style.
                PaddingValues padding = PaddingJvm.paddingValues(zero, zero, zero, zero, 0);
                shapes.CornerShape corners = shapes.RoundedCornerShapes.create(24);
                resolvedShape = new app.ui.theme2.CustomShape(padding, resolvedTextStyle, corners);
                // The default color comes from a color resource resolved through the composer, so
                // it follows the current configuration. The border width defaults to 1.
                color = app.device.CommonUtils.resolveColor(composer, 2131099849);
                dirtyDefaults = dirty & ~0x3fe000;
                borderStrokeWidth = 1;
            }
            // Must close the startDefaults section before any content is emitted, on both the keep
            // and default paths.
            composer.endDefaults();
            // The accessibility text is formatted from a string resource with page and maxPages as
            // arguments; for example, page 2 of 5 passes {2, 5}.
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886194, new Object[]{page, maxPages}, composer, 0);
            // The test tag lets UI tests find the button by the string PageRefreshButton.
            androidx.compose.ui.Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifier, "PageRefreshButton");
            boolean descriptionChanged = composer.changed(contentDescription);
            Object semantics = composer.rememberedValue();
            // The semantics block is rebuilt only when the description text changed or no value is
            // remembered yet, so recompositions with the same text reuse one object.
            if (descriptionChanged || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semantics = new com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction(contentDescription, 4);
                composer.updateRememberedValue(semantics);
            }
            // Only the onClick bits of the dirty mask are forwarded, combined with a fixed bit.
            // The content lambda is remembered under its own key so the label, page and style
            // changes flow through it.
            util.AppUtils.ActionButton(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(taggedModifier, false, (kotlin.jvm.functions.Function1) semantics),
                    new app.compose.component.ContentWrapper(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2025041992, true,
                            new app.ui.product.ContentSlot(maxPages, pageString, resolvedTextStyle, page, 3), composer, 54)),
                    resolvedShape, false, color, borderStrokeWidth, null, null, onClick, composer, 0xe000000 & dirtyDefaults | 0x30000, 200);
        } else {
            // On the skip path the passed style and shape are reused, so the restart lambda
            // receives the caller's original values.
            composer.skipToGroupEnd();
            resolvedTextStyle = textStyle;
            resolvedShape = shape;
        }
        // endRestartGroup returns null when there is no restart scope, and then no restart lambda
        // is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved style and shape, plus the possibly reassigned color and width,
            // rather than the raw arguments.
            endRestartGroup.updateScope(new RecommendationButtonContent(pageString, page, maxPages, modifier, resolvedTextStyle, resolvedShape,
                    color, borderStrokeWidth, onClick, $changed));
        }
    }

    // Returns the refresh icon only in inspection mode (the composition local is true), otherwise null
    public static final androidx.compose.ui.graphics.painter.Painter refreshIcon(androidx.compose.runtime.Composer $composer) {
        androidx.compose.runtime.ProvidableCompositionLocal inspectionModeLocal = androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode();
        ComposerImpl composer = (ComposerImpl) $composer;
        if ((Boolean) composer.consume(inspectionModeLocal)) {
            // The two branches use distinct replace-group keys, so switching inspection mode does
            // not reuse the painter's slots in the empty branch.
            composer.startReplaceGroup(-1051683965);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230914, $composer, 6);
            composer.endReplaceGroup();
            return painter;
        }
        composer.startReplaceGroup(-1051629343);
        composer.endReplaceGroup();
        return null;
    }
}
