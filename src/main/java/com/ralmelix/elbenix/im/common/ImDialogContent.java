/*
 * Builds a modal dialog as a Compose lambda: a full-screen scrim holding a centred card with a
 * title, a message and two stacked buttons. kind picks the behaviour. The two-argument constructor
 * gives the content body, and the three-argument one gives a restart lambda that calls
 * ImComposablesKt.ImDialog again with the same callbacks. The body emits the scrim node, then the
 * card node inside it, sets each node's policy, locals, key hash and modifier, and closes the
 * nodes in reverse order. The scrim, the two buttons and the card each receive a click handler.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;
import app.compose.jvm.ButtonJvm;

public final class ImDialogContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 means the content body and 1 the restart lambda; it is fixed by whichever constructor ran.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;

    public ImDialogContent(kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick) {
        kind = 0;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int flags = (Integer) o1;
                    // The body runs unless the low two bits equal 2. For example, flags 2 passes
                    // false so the composer may skip, while 0 or 3 pass true and the body runs.
                    boolean shouldRun = (flags & 3) != 2;
                    int defaultKey = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, defaultKey)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        // Black at alpha 0.5 dims whatever lies behind the dialog.
                        long scrimColor = ColorJvm.copy(0.5F, app.compose.jvm.ColorJvm.BLACK);
                        Shape rectShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        androidx.compose.ui.Modifier scrimModifier = BackgroundJvm.background(fullSize, scrimColor, rectShape);
                        Object rememberedSource = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // Reuses the remembered interaction source; only while the slot still
                        // holds the empty marker is the value taken from C_2.v instead.
                        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == empty ? androidx.camera.camera2.internal.C_2.v(composerImpl) : rememberedSource);
                        kotlin.jvm.functions.Function0 primaryClick = this.onPrimaryClick;
                        // A tap anywhere on the scrim runs onPrimaryClick.
                        androidx.compose.ui.Modifier scrimClickable = ClickableJvm.clickable(scrimModifier, interactionSource, null, false, null, primaryClick, 28);
                        MeasurePolicy contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        long compositionLocals = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash to an int by XORing its two halves; for
                        // example, 0x0000000100000002 gives 3.
                        int compositionId = (int) (compositionLocals ^ compositionLocals >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier contentComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrimClickable);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Starts the scrim node: a node is created only while inserting, otherwise
                        // the existing one is reused and the setters below update it in place.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        UpdaterJvm.set(setPolicy, composer, contentPolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UpdaterJvm.set(setLocalMap, composer, localMap);
                        Integer integer = compositionId;
                        kotlin.jvm.functions.Function2 setId = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        UpdaterJvm.set(setId, composer, integer);
                        kotlin.jvm.functions.Function1 inject = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        UpdaterJvm.reconcile(inject, composer);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        UpdaterJvm.set(setModifier, composer, contentComposed);
                        // The card is 280 dp wide and 276 dp tall, and its children are placed
                        // inside it by top padding.
                        androidx.compose.ui.Modifier card = SizeJvm.size(modifierCompanion, 280, 276);
                        float cornerDp = 8;
                        // Clipping before the white background rounds the card's corners by 8 dp,
                        // even though the background shape itself is rectangular.
                        androidx.compose.ui.Modifier cardClip = androidx.compose.ui.draw.ClipKt.clip(card, ShapeJvm.roundedCornerShape(cornerDp));
                        long cardColor = ColorJvm.WHITE;
                        androidx.compose.ui.Modifier cardBackground = BackgroundJvm.background(cardClip, cardColor, rectShape);
                        Object rememberedCardSource = composerImpl.rememberedValue();
                        androidx.compose.foundation.interaction.MutableInteractionSource cardInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedCardSource == empty ? androidx.camera.camera2.internal.C_2.v(composerImpl) : rememberedCardSource);
                        // A click handler created once and cached in its own slot gives the card
                        // its own click target, so a tap on the card runs this handler rather than
                        // the scrim's.
                        Object o4 = composerImpl.rememberedValue();
                        if (o4 == empty) {
                            o4 = new factory.ServiceFactory(18);
                            composerImpl.updateRememberedValue(o4);
                        }
                        androidx.compose.ui.Modifier cardFinal = ClickableJvm.clickable(cardBackground, cardInteraction, null, false, null, (kotlin.jvm.functions.Function0) o4, 28);
                        // The card is a top-start box, so each child positions itself through its
                        // own align call and top padding.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        long compositionLocals2 = composerImpl.getCompositeKeyHashCode();
                        int compositionId2 = (int) (compositionLocals2 ^ compositionLocals2 >>> 32);
                        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardFinal);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setPolicy, composer, boxPolicy);
                        UpdaterJvm.set(setLocalMap, composer, localMap2);
                        androidx.fragment.app.a_2.v(compositionId2, composer, setId, composer, inject);
                        UpdaterJvm.set(setModifier, composer, boxComposed);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // Title and message both come from string resources and share the text
                        // colour, 14 sp size and centred alignment; only their weight and top
                        // offset differ (32 and 60 dp).
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886818, composer, 0);
                        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                        androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold();
                        long textColor = palette.Palette.TEXT;
                        androidx.compose.ui.Alignment centerAlignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
                        TextJvm.text(title, PaddingJvm.padding(boxScope.align(modifierCompanion, centerAlignment), 0.0F, 32, 0.0F, 0.0F, 13), textColor, titleSize, null, titleWeight, null, 0L, null, app.compose.jvm.TextJvm.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261032);
                        String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886815, composer, 0);
                        long messageSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                        androidx.compose.ui.text.font.FontWeight messageWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                        TextJvm.text(message, PaddingJvm.padding(boxScope.align(modifierCompanion, centerAlignment), 0.0F, 60, 0.0F, 0.0F, 13), textColor, messageSize, null, messageWeight, null, 0L, null, app.compose.jvm.TextJvm.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261032);
                        // The filled button sits 152 dp down and measures 248 by 44 dp, so it ends
                        // at 196 dp. The outlined one starts at 208 dp, which leaves a 12 dp gap
                        // and 24 dp below it inside the 276 dp card.
                        androidx.compose.ui.Modifier primaryPadding = PaddingJvm.padding(boxScope.align(modifierCompanion, centerAlignment), 0.0F, 152, 0.0F, 0.0F, 13);
                        float buttonWidth = 248;
                        androidx.compose.ui.Modifier primaryWidth = SizeJvm.width(primaryPadding, buttonWidth);
                        float buttonHeight = 44;
                        androidx.compose.ui.Modifier primarySize = SizeJvm.height(primaryWidth, buttonHeight);
                        androidx.compose.foundation.shape.RoundedCornerShape primaryShape = ShapeJvm.roundedCornerShape(cornerDp);
                        PaddingValues colors = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                        // White content on a PRIMARY container.
                        androidx.compose.material3.ButtonColors primaryColors = ButtonJvm.buttonColors(palette.Palette.PRIMARY, cardColor, 0L, 0L, composer, 0, 12);
                        androidx.compose.runtime.internal.ComposableLambda primaryContent = ImComposablesKt.filledButtonContent;
                        // The filled button invokes onSecondaryClick and draws
                        // filledButtonContent.
                        androidx.compose.material3.ButtonKt.Button(onSecondaryClick, primarySize, false, primaryShape, primaryColors, null, null, null, null, (kotlin.jvm.functions.Function3) primaryContent, composer, 805306368, 484);
                        androidx.compose.ui.Modifier secondarySize = SizeJvm.height(SizeJvm.width(PaddingJvm.padding(boxScope.align(modifierCompanion, centerAlignment), 0.0F, 208, 0.0F, 0.0F, 13), buttonWidth), buttonHeight);
                        androidx.compose.foundation.shape.RoundedCornerShape secondaryShape = ShapeJvm.roundedCornerShape(cornerDp);
                        androidx.compose.foundation.BorderStroke secondaryBorder = BackgroundJvm.borderStroke(1, palette.Palette.BORDER);
                        // The outlined button shares the scrim's handler, onPrimaryClick, and
                        // draws a 1-wide BORDER stroke on white.
                        androidx.compose.material3.ButtonKt.OutlinedButton(primaryClick, secondarySize, false, secondaryShape, ButtonJvm.outlinedButtonColors(cardColor, textColor, 0L, 0L, composer, 0, 12), null, secondaryBorder, null, null, (kotlin.jvm.functions.Function3) ImComposablesKt.outlinedButtonContent, composer, 805306368, 420);
                        // The first endNode closes the card and the second closes the scrim,
                        // matching the two startReusableNode calls; dropping either one unbalances
                        // the composer.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        // When the body is skipped, the nodes emitted earlier stay as they are.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ImComposablesKt.ImDialog(this.onPrimaryClick, onSecondaryClick, composer, changed);
                    return unit;
                }
        }
    }

    /**
     * The changed argument is ignored; only kind 1 and the two callbacks are kept.
     */
    public ImDialogContent(kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick, int changed) {
        kind = 1;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }
}
