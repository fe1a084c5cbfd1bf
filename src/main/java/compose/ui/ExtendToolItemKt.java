/*
 * Builds a Compose item: a clickable column holding a circular box with a centred icon and, when a
 * label is given, a small gap and a text line beneath it. The composable works directly on
 * ComposerImpl: it opens a restart group, decides from change bits whether to emit, and creates or
 * reuses layout nodes whose measure policy, locals, key hash and modifier are set through
 * UpdaterJvm. The background Paint, the click wrapper and the draw lambda are kept in remembered
 * slots and rebuilt only when their inputs change. At the end a restart lambda is registered so
 * the item can recompose alone.
 */
package compose.ui;

import app.compose.jvm.ShapeJvm;
import app.dispatch.MultiLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.graphics.Paint;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.compose.content.ComposeContentLambda2;
import app.device.CommonUtils;
import app.ui3.UiHelpers;

import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import androidx.compose.foundation.shape.RoundedCornerShape;

import typography.GdsTypography;
import typography.TypographyKey;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class ExtendToolItemKt {
    /**
     * Side length of the circular icon box, passed to SizeJvm.size.
     */
    public static final float ITEM_SIZE;
    /**
     * Derived once from ColorJvm.BLACK through ColorJvm.copy with 0.08f.
     */
    public static final long OVERLAY_COLOR;

    static {
        ITEM_SIZE = 52;

        OVERLAY_COLOR = ColorJvm.copy(0.08f, ColorJvm.BLACK);
    }

    // An icon in a bordered box with an optional label below it; clicking runs onClick.
    public static final void ExtendToolItem(Modifier modifier, String label, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(505061205);
        // Packs change state into 3-bit slots after bit 0: 6 marks the modifier slot as static, 16
        // or 32 mark label as unchanged or changed, and 128 or 256 do the same for onClick.
        int i = changed | 6 | (impl.changed(label) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        Modifier value;
        // The mask keeps bit 0 and the low bit of each slot. Example with changed = 0: label and
        // onClick unchanged give 6|16|128 = 150, and 150 & 0x93 = 146, so the body may be skipped;
        // a new label gives 166, and 166 & 0x93 = 130, so it runs.
        if (impl.shouldExecute((i & 0x93) != 146, i & 1)) {
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            Object rememberedPaint = impl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The Paint is created only on the first composition of this slot, with anti-aliasing
            // and colour 0, and is reused on later passes.
            if (rememberedPaint == empty) {
                androidx.compose.ui.graphics.Paint drawPaint = androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint();
                rememberedPaint = drawPaint;
                Paint paint = drawPaint.asFrameworkPaint();
                paint.setAntiAlias(true);
                paint.setColor(0);
                impl.updateRememberedValue(rememberedPaint);
            }
            androidx.compose.ui.graphics.Paint backgroundPaint = (androidx.compose.ui.graphics.Paint) rememberedPaint;
            // Bits 7 to 9 hold the onClick slot; 256 means onClick changed, which forces a new
            // wrapper even when a remembered one exists.
            int clickChanged = (i & 0x380) == 256 ? 1 : 0;
            Object rememberedClick = impl.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ActionWrapper(onClick, 0);
                impl.updateRememberedValue(rememberedClick);
            }
            Modifier clickable = ClickableJvm.clickable(baseModifier, false, null, null, (Function0) rememberedClick, 15);
            Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, impl, 48);
            long keyHash = impl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, clickable);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            // On first insertion a node is created from the factory; on recomposition the existing
            // node is reused and the setters below only update it.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, impl, columnMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, impl, locals);
            Integer keyHashValue = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, impl, keyHashValue);
            Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(initNode, impl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, impl, materialized);
            Modifier sized = SizeJvm.size(baseModifier, ITEM_SIZE);
            boolean paintChanged = impl.changedInstance(backgroundPaint);
            Object rememberedDraw = impl.rememberedValue();
            // The draw-behind lambda is rebuilt only when the remembered Paint instance changes,
            // which keeps this modifier stable across recompositions.
            if (paintChanged || rememberedDraw == empty) {
                rememberedDraw = new MultiLambda(backgroundPaint, 9);
                impl.updateRememberedValue(rememberedDraw);
            }
            Modifier drawModifier = DrawModifierKt.drawBehind(sized, (Function1) rememberedDraw);
            long backgroundColor = CommonUtils.resolveColor(impl, 2131100704);
            RoundedCornerShape shape = ShapeJvm.CIRCLE;
            // One circular shape serves both the background fill and the border of width 1, so
            // both follow the same outline.
            Modifier bordered = BackgroundJvm.border(BackgroundJvm.background(drawModifier, backgroundColor, shape), 1,
                    CommonUtils.resolveColor(impl, 2131099849), shape);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            long boxKeyHash = impl.getCompositeKeyHashCode();
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, bordered);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, impl, boxMeasurePolicy);
            UpdaterJvm.set(setLocals, impl, boxLocals);
            UiHelpers.applyComposeEffect(boxCompositeKeyHash, impl, setKeyHash, impl, initNode);
            UpdaterJvm.set(setModifier, impl, boxMaterialized);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231280, impl, 0);
            long iconTint = CommonUtils.resolveColor(impl, 2131099856);
            IconJvm.icon(painter, null, SizeJvm.size(baseModifier, 24), iconTint, impl, 440, 0);
            impl.endNode();
            // Separate replace-group keys for the labelled and unlabelled branches let Compose
            // tell the two layouts apart when label switches between null and non-null.
            if (label != null) {
                impl.startReplaceGroup(-952313298);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, 4), impl, 0);
                TextStyle textStyle = ((GdsTypography) GDSDataFactoryImpl.instance.get(TypographyKey.class)).textStyle(true, impl);

                // i >> 3 & 14 moves label's slot into the first-parameter position for the text
                // call. Example: 166 >> 3 = 20 and 20 & 14 = 4, the changed state; 150 gives 2,
                // the unchanged state.
                TextJvm.text(label, null, CommonUtils.resolveColor(impl, 2131099854), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, i >> 3 & 14, 0, 131066);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-955235017);
                impl.endReplaceGroup();
            }
            impl.endNode();

            value = baseModifier;
        } else {
            // Nothing is emitted on this pass, so the composer jumps to the group end and the
            // incoming modifier is passed on to the restart lambda.
            impl.skipToGroupEnd();
            value = modifier;
        }
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        // endRestartGroup returns null when no recomposition scope is needed; otherwise the lambda
        // re-invokes the item with the same arguments and changed bits.
        if (updateScope != null) {
            updateScope.updateScope(new ComposeContentLambda2(value, label, onClick, changed, 3));
        }
    }
}
