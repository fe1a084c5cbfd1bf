package com.ralmelix.elbenix.im.message.detail;

import app.compose.jvm.ShapeJvm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import checks.Checks;
import com.ralmelix.elbenix.im.message.detail.input.InputButtons;
import com.ralmelix.elbenix.im.message.detail.input.InputLambdas;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.ui.theme.ThemeColors;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.SurfaceJvm;

/**
 * Composable body with two layouts picked by variant. Variant 0 shows the action content only
 * while enabled; any other value lays out a row with an icon, a label and a bordered button.
 */
public final class InputActionContent implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;

    public InputActionContent(boolean enabled, Function0 onClick, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The group runs unless the low two bits of changed equal 2; bit 0 is passed
                    // on separately as flags.
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags)) {
                        if (this.enabled) {
                            // The two branches pass different key constants to c0, and both reach
                            // the single p(false) below. Keep the keys distinct so the enabled and
                            // disabled paths stay apart.
                            composerImpl.startReplaceGroup(-982966211);
                            androidx.compose.runtime.internal.ComposableLambda content = DetailLambdas.actionContent;
                            // While disabled this variant emits nothing at all, where the default
                            // variant still shows a dimmed button.
                            androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, null, (kotlin.jvm.functions.Function2) content, composer, 1572864, 62);
                        } else {
                            composerImpl.startReplaceGroup(-1009265836);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags)) {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier rowModifier = SizeJvm.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), 66, 0.0F, 2);
                        // The same 16 is also passed for the icon modifier below, so changing it
                        // changes both the row padding and the icon.
                        float padding = 16;
                        androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(rowModifier, padding, 0.0F, 2);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                verticalAlignment, composer, 48);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key into an int by XOR of its high and low halves. For
                        // example, 0x0000000100000002 gives 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // The property writes that follow must stay after this branch, because
                        // they apply to the node set up in either path.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hashValue = compositeKeyHash;
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231712, composer, 0);
                        androidx.compose.ui.Modifier iconModifier = SizeJvm.size(modifier, padding);
                        long tint = ThemeColors.subtleGray;
                        IconJvm.icon(painter, null, iconModifier, tint, composer, 440, 0);
                        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886819, composer, 0);
                        androidx.compose.ui.text.font.x_2 fontFamily = androidx.compose.ui.text.font.FontFamily.b;
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                        long fontSize = TextUnitKt.getSp(14);
                        long lineHeight = TextUnitKt.getSp(20);
                        long letterSpacing = TextUnitKt.getSp(0);
                        androidx.compose.ui.text.TextStyle style = app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L,
                                0, 0L, new androidx.compose.ui.text.PlatformTextStyle(false), null, 0, 16252927);
                        // The weight passed below is 1.0, so this never throws as written. Any new
                        // weight must stay above zero or this check throws.
                        if (!(1.0F > 0.0)) {
                            Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true lets the label take the width left between the
                        // icon and the button.
                        TextJvm.text(text,
                                PaddingJvm.padding(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F,
                                true), 4, 0.0F, 8, 0.0F, 10), tint, fontSize, null, fontWeight, fontFamily, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, style,
                                composer, 102260736, 48, 128552);
                        RoundedCornerShape shape = ShapeJvm.roundedCornerShape(6);
                        long containerColor = ColorJvm.WHITE;
                        androidx.compose.foundation.BorderStroke border = BackgroundJvm.borderStroke(1,
                                androidx.compose.ui.graphics.ColorKt.Color(4290624957L));
                        androidx.compose.ui.Modifier buttonModifier = SizeJvm.height(SizeJvm.width(modifier,
                                InputButtons.buttonWidth),
                                InputButtons.buttonHeight);
                        // Unlike variant 0, a disabled state here keeps the button visible; it is
                        // only dimmed, and enabled is also passed to the button itself.
                        boolean enabled = this.enabled;
                        // Dims the button while it is disabled.
                        androidx.compose.ui.Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.alpha(buttonModifier, enabled ? 1.0F : 0.4F);
                        androidx.compose.runtime.internal.ComposableLambda label = InputLambdas.buttonLabel;
                        SurfaceJvm.surface(onClick, alphaModifier, enabled, shape, containerColor, 0L, 0.0F, 0.0F, border, null, (kotlin.jvm.functions.Function2) label, composer, 100687872, 0, 736);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
