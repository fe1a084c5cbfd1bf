/*
 * Supplies the composable bodies for two slots behind one three-argument function, with kind fixed
 * by the constructor. Kind 0 is a crossfade child: given the target Boolean, it draws the primary
 * icon resource when true and the secondary when false, dimmed to 0.4 alpha when inactive. Kind 1
 * is RowScope content for an ItemData. Its first row holds an icon, the label and an optional
 * wrapped sub-label; its second row holds an optional dot and the item count. The Object fields
 * change type with kind, so each branch casts them.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import item.ItemData;
import strings.StringConcat;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

public final class PickerItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the icon branch and 1 the row branch; only the constructors set it.
     */
    public final int kind;
    /**
     * Integer drawable id for the true state in kind 0; ItemData in kind 1.
     */
    public final Object primary;
    /**
     * Icon edge length, used by both branches.
     */
    public final float size;
    /**
     * Integer drawable id for the false state in kind 0; the TextStyle for every text in kind 1.
     */
    public final Object secondary;
    /**
     * When false, it dims the kind 0 icon; in kind 1, true adds the spacer after the sub-label and
     * the dot on the second row.
     */
    public final boolean active;

    /**
     * Item-row constructor; sets kind 1.
     */
    public PickerItemContent(ItemData primary, float size, TextStyle secondary, boolean active) {
        kind = 1;
        this.primary = primary;
        this.size = size;
        this.secondary = secondary;
        this.active = active;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                {
                    boolean targetState = (Boolean) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = (Integer) third;
                    // When the caller gave no bits for the first argument, they are computed by
                    // comparing it with the previous composition.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(targetState) ? 4 : 2;
                    }
                    // Skips when the argument is unchanged and bit 0 does not force execution.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        // The drawable id is picked by the target state and cast to Integer, so a
                        // kind 0 instance needs both ids non-null.
                        IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource((Integer) (targetState ? primary : secondary), composer, 0), null,
                                androidx.compose.ui.draw.AlphaKt.alpha(SizeJvm.size(androidx.compose.ui.Modifier.Companion, this.size),
                                this.active ? 1.0F : 0.4F), app.compose.jvm.ColorJvm.UNSPECIFIED, composer, 3128, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = (Integer) third;
                    // The same change-bit rule as the icon branch, applied to the RowScope.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Both rows are centered vertically in the parent row and lay out their
                        // children from the start.
                        androidx.compose.ui.Modifier firstRowModifier = scope.align(companion, verticalAlignment);
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        androidx.compose.ui.layout.MeasurePolicy firstRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
                        long firstKey = composerImpl.getCompositeKeyHashCode();
                        int firstKeyHash = (int) (firstKey ^ firstKey >>> 32);
                        CompositionLocalMap firstLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier firstMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, firstRowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Reuses the existing node when recomposing and creates one on first
                        // insertion.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        UpdaterJvm.set(setMeasurePolicy, composer, firstRowPolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UpdaterJvm.set(setLocalMap, composer, firstLocalMap);
                        Integer boxedKeyHash = firstKeyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        UpdaterJvm.set(setKeyHash, composer, boxedKeyHash);
                        kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        UpdaterJvm.reconcile(applyKeyHash, composer);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        UpdaterJvm.set(setModifier, composer, firstMaterialized);
                        // The label group is always opened, so the slot table stays aligned
                        // whether or not the label is shown.
                        composerImpl.startReplaceGroup(530625612);
                        ItemData item = (ItemData) primary;
                        String label = item.getLabel();
                        TextStyle textStyle = (TextStyle) secondary;
                        // A null or empty label hides both the fixed resource icon and the text;
                        // the label is padded at its start by the item's dimens spacing.
                        if (label != null && label.length() != 0) {
                            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231377, composer, 0);
                            androidx.compose.ui.Modifier iconModifier = SizeJvm.size(companion, this.size);
                            long iconTint = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099706, composer, 0);
                            androidx.compose.foundation.ImageKt.Image(painter, "", iconModifier, null, null, 0.0F,
                                    app.compose.jvm.ColorFilterJvm.tint(iconTint, 5), composer, 56, 56);
                            TextJvm.text(label, PaddingJvm.padding(companion, item.getDimens().spacing, 0.0F, 0.0F, 0.0F, 14), 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(530645904);
                        String subLabel = item.getSubLabel();
                        boolean active = this.active;
                        // The sub-label shows only when non-empty; it is passed to
                        // StringConcat.enclose with '(' and ')', padded by 1 at its start and
                        // colored from a resource.
                        if (subLabel != null && subLabel.length() != 0) {
                            String enclosedSubLabel = StringConcat.enclose(')', "(", subLabel);
                            long subLabelColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099853, composer, 0);
                            TextJvm.text(enclosedSubLabel, PaddingJvm.padding(companion, 1, 0.0F, 0.0F, 0.0F, 14), subLabelColor, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                            // When active, a spacer of size 3 follows the sub-label; each branch
                            // opens its own keyed group.
                            if (active) {
                                composerImpl.startReplaceGroup(-1202559952);
                                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.size(companion, 3), composer, 0);
                            } else {
                                composerImpl.startReplaceGroup(1371420632);
                            }
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the first row before the second starts at the same level.
                        composerImpl.endNode();
                        androidx.compose.ui.Modifier secondRowModifier = scope.align(companion, verticalAlignment);
                        androidx.compose.ui.layout.MeasurePolicy secondRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
                        long secondKey = composerImpl.getCompositeKeyHashCode();
                        int secondKeyHash = (int) (secondKey ^ secondKey >>> 32);
                        CompositionLocalMap secondLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier secondMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, secondRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            // The node factory from the first row is reused for the second.
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, secondRowPolicy);
                        UpdaterJvm.set(setLocalMap, composer, secondLocalMap);
                        androidx.fragment.app.a_2.v(secondKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        UpdaterJvm.set(setModifier, composer, secondMaterialized);
                        // When active, a circular dot of size 2 and then a spacer of size 3 come
                        // before the count.
                        if (active) {
                            composerImpl.startReplaceGroup(-1436847243);
                            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.size(companion, 2),
                                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099850, composer, 0), ShapeJvm.CIRCLE), composer, 0);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.size(companion, 3), composer, 0);
                        } else {
                            composerImpl.startReplaceGroup(-1441052858);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(92205846);
                        String countText = item.getCountText();
                        // The gate is on countText being non-empty, while the text shown is the
                        // numeric count.
                        if (countText != null && countText.length() != 0) {
                            TextJvm.text(String.valueOf(item.getCount()), null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099853, composer, 0), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the second row.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Icon constructor used by the crossfade; sets kind 0, with primary as the icon for the true
     * state.
     */
    public PickerItemContent(Integer primary, Integer secondary, float size, boolean active) {
        kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.size = size;
        this.active = active;
    }
}
