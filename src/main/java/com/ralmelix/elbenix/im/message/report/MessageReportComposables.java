package com.ralmelix.elbenix.im.message.report;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ebay.kr.ralmelix.feature.common.itemcard.ComposeBlockLambda;
import com.ebay.kr.picturepicker.editor.AppInitSupplier;
import com.ralmelix.elbenix.compat.common.CompatUtils;
import com.ralmelix.elbenix.im.common.ImComposablesKt;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

/**
 * Composable entry points and shared sizes for the report overlay.
 */
public abstract class MessageReportComposables {

    /**
     * Used as both ReportButton's fixed height and the height in popup placement, so change both
     * together.
     */
    public static final float ReportIconSize = ((float) 36);

    /**
     * Padding from the popup edges and insets used when placing the button.
     */
    public static final float ReportSpacingLarge = ((float) 12);

    /**
     * Gap between the target bounds and the button.
     */
    public static final float ReportSpacingSmall = ((float) 8);

    public static final t_2 ReportDefaults;

    public static final void MessageReportOverlay(MessageReportTarget reportState, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onReport, androidx.compose.runtime.Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-790105850);
        // reportState sets 4 or 2 and onReport sets 256 or 128. onDismiss adds no bit of its own.
        int $dirty = ($composer2.changedInstance(reportState) ? 4 : 2) | $changed | ($composer2.changedInstance(onReport) ? 256 : 128);
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            CompatUtils.ProvideContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1151609444, true, new MessageReportOverlayContent(onDismiss, reportState, onReport), $composer2, 54), $composer2, 6);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // Restart block that repeats this call with the same three arguments.
            scope.updateScope(new MessageReportOverlayContent(reportState, onDismiss, onReport, $changed));
        }
    }

    public static final void ReportButton(int $changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer $composer, Modifier modifier) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1138148532);
        // onClick sets 4 or 2 and modifier sets 32 or 16. Skipping requires the 0x13 bits to equal
        // 18.
        int $dirty = $changed | ($composer2.changedInstance(onClick) ? 4 : 2) | ($composer2.changed(modifier) ? 32 : 16);
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.shape.RoundedCornerShape shape = ShapeJvm.roundedCornerShape(8);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Shadow, background, border and click handling with a fixed height
            Modifier buttonModifier = SizeJvm.height(ClickableJvm.clickable(BackgroundJvm.border(BackgroundJvm.background(app.compose.jvm.ShadowJvm.shadow(modifier,
                    4, shape, 0L, 0L, 24), androidx.compose.ui.graphics.ColorKt.Color(4294964725L), shape), 1, androidx.compose.ui.graphics.ColorKt.Color(4294950847L), shape), false, null, null, onClick, 15),
                    ReportIconSize);
            // 16 serves as both the horizontal padding and the icon's side length.
            float contentSize = 16;
            Modifier paddedModifier = PaddingJvm.padding(buttonModifier, contentSize, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            long compositeKey = $composer2.getCompositeKeyHashCode();
            // Folds the 64-bit key to 32 bits using the same formula as Long.hashCode.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, paddedModifier);
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer2, rowMeasurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer2, localMap);
            Integer keyHash = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer2, keyHash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), $composer2);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer2, materializedModifier);
            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231411, $composer2, 0);
            long primaryContainer = ColorJvm.UNSPECIFIED;
            IconJvm.icon(icon, null, SizeJvm.size(companion, contentSize), primaryContainer, $composer2, 3512, 0);
            // Spacer of width 2 between the icon and the label.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(companion, 2), $composer2, 0);
            TextStyle textItemStyle = ImComposablesKt.createTextStyle(androidx.compose.ui.unit.TextUnitKt.getSp(14), androidx.compose.ui.unit.TextUnitKt.getSp(20), $composer2);
            androidx.compose.ui.text.font.FontFamily defaultFontFamily = (androidx.compose.ui.text.font.FontFamily) $composer2.consume(fonts.AppFonts.LocalFontFamily);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            TextJvm.text("신고하기", null, androidx.compose.ui.graphics.ColorKt.Color(4293864234L), 0L, null, fontWeight, defaultFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textItemStyle, $composer2, 1573254, 0, 130874);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original $changed.
            scope.updateScope(new ComposeBlockLambda(onClick, modifier, $changed));
        }
    }

    static {
        // ReportDefaults is built once, when the class is initialised.
        AppInitSupplier appInitSupplier = new AppInitSupplier(18);
        ReportDefaults = new t_2(appInitSupplier);
    }
}
