/*
 * One Function3 class serves as six composable bodies, chosen by switchCase. They are an error row
 * for a paging load, an item card, an animated bar with a label, a sheet of three actions, an
 * icon-and-text cell picked by content type, and an image text with the image on the right. Each
 * invoke receives a scope, the Composer and the packed changed flags. It casts the three captured
 * objects to the types that case expects, then either emits its UI or skips to the group end. A
 * capture of the wrong type fails with ClassCastException when invoke runs, not at construction.
 */
package com.ebay.kr.mage.compose.arch.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.paging.LoadState;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveClickLambda;
import com.ebay.kr.vip.presentation.detail.ui.compose.DetailShapes;
import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponents;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import app.util.ItemTextUtils;

import app.compose.jvm.ConstraintsJvm;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.home.model2.V2BroadcastAUiData;

import app.image5.ImageData;

import app.device.CommonUtils;

import app.compose.component.Action;
import app.compose.component.ContentSpec;
import app.compose.component.ContentWrapper;
import app.compose.component.Expand;
import app.compose.component.Refresh;
import app.compose.component.Right;

import app.ui.theme.ThemeColors;

import widgets.ComposeWidgets;

import kotlin.Pair;
import kotlin.Unit;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public final class DetailContentLambda implements Function3 {
    /**
     * What these hold is set by switchCase. Case 0 reads a ComposableLambda, a LoadState.Error and
     * LazyPagingItems. Case 1 reads two V2BroadcastAUiData around a click Function1, and case 2
     * two Animatables and a String. Case 3 reads three Function0 callbacks, case 4 a ContentSpec,
     * an icon Integer and a Color, and the default a Pair, an Integer and a Right.
     */
    public final Object first, second, third;
    /**
     * Values 0 to 4 have their own cases. Every other value, including the 5 set by the second
     * constructor, runs the default branch.
     */
    public final int switchCase;


    /**
     * The argument order (first, switchCase, second, third) differs from the field order, so
     * callers must put switchCase in the second position.
     */
    public DetailContentLambda(Object first, int switchCase, Object second, Object third) {
        this.switchCase = switchCase;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the default-branch variant. The pair gives the image dimensions, num the image
     * resource and right the text. switchCase is fixed at 5, so invoke falls through to default.
     */
    public DetailContentLambda(Pair pair, Integer num, Right right, TextStyle textStyle) {
        this.switchCase = 5;
        this.first = pair;
        this.second = num;
        this.third = right;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchCase) {
            case 0: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only the masked value 16 (bit 4 set, force bit 0 clear) passes false as
                // shouldExecute's first argument. Flags of 16 may skip, while 0 or 17 make the
                // body run. Cases 1 and 3 and the default use the same test.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // second must be the error state of a paging load, or the cast fails. Its
                    // throwable and the remembered callback go to the first lambda with changed
                    // flags 0, which leaves that lambda to compare both values itself.
                    Throwable exception = ((LoadState.Error) this.second).getError();
                    androidx.paging.compose.LazyPagingItems pagingItems = (androidx.paging.compose.LazyPagingItems) this.third;
                    // changedInstance compares by identity, so a new LazyPagingItems object
                    // rebuilds the callback even when its contents are equal.
                    boolean itemsChanged = composerImpl.changedInstance(pagingItems);
                    Object remembered = composerImpl.rememberedValue();
                    // A new ComposeCallback is built and stored only when h(pagingItems) is true
                    // or Q returned i_2.a. Otherwise the earlier instance is reused, so the same
                    // Function0 object reaches first.
                    if (itemsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ComposeCallback(pagingItems, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ((androidx.compose.runtime.internal.ComposableLambda) this.first).invoke(exception, (Function0) remembered, composer, 0);
                } else {
                    // When shouldExecute says no, skipToGroupEnd keeps the output of the previous
                    // composition without running the body. Every case's else branch does the
                    // same.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // first supplies the card data that is shown, while third feeds and keys the
                    // click callback. The two are read separately.
                    V2BroadcastAUiData v2BroadcastAUiData = (V2BroadcastAUiData) this.first;
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    Modifier paddingModifier = PaddingJvm.padding(companion, 6);
                    Modifier sizeModifier = SizeJvm.width(companion, 64);
                    Function1 onClick = (Function1) this.second;
                    boolean clickChanged = composerImpl2.changed(onClick);
                    V2BroadcastAUiData v2BroadcastAUiData2 = (V2BroadcastAUiData) this.third;
                    // The non-short-circuit | makes both changed() calls run every time. Each call
                    // consumes a slot in the composer, so dropping the second call on some passes
                    // would misalign later comparisons.
                    boolean changed = clickChanged | composerImpl2.changed(v2BroadcastAUiData2);
                    Object remembered = composerImpl2.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The handler is rebuilt only when onClick or the data changes. Otherwise
                        // the card receives the same Function0 object across recompositions.
                        remembered = new DealLiveClickLambda(onClick, v2BroadcastAUiData2, 3);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    androidx.compose.foundation.draganddrop.a_2.ItemCardContent(v2BroadcastAUiData.itemCardDataV2, paddingModifier, sizeModifier, (Function0) remembered, composer2, 432, 8);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                // When the caller left the scope's state undetermined (bits 1 and 2 zero), the
                // composer is asked, and 4 is recorded for changed or 2 for same. For example, an
                // incoming 16 with an unchanged scope becomes 18.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composerImpl3.changed(constraintsScope) ? 4 : 2;
                }
                // Mask 19 covers the force bit, the scope bits and bit 4. Only 18 passes false as
                // the first argument, as in the example above.
                if (composerImpl3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    float maxHeight = ConstraintsJvm.maxHeight(constraintsScope);
                    // The first Animatable scales the constraint height. A value of 0.25 with a
                    // maxHeight of 800 hands 200 to toDp with the local Density, and the resulting
                    // dp becomes the box width.
                    float height = app.compose.jvm.DpJvm.toDp((Density) composerImpl3.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()),
                            ((Number) ((androidx.compose.animation.core.Animatable) this.first).getValue()).floatValue() * maxHeight);
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // The box takes that width at full height and is clipped to
                    // DetailShapes.clipShape before the background is drawn. The colour therefore
                    // fills only the clipped outline.
                    Modifier boxModifier = BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(SizeJvm.width(companion,
                            height).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F)), DetailShapes.clipShape),
                            CommonUtils.resolveColor(composer3, 2131099682), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    // The measure policy uses top-start alignment and does not propagate minimum
                    // constraints. The lines up to endNode build the layout node by hand, with the
                    // text as its child.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long hashBits = composerImpl3.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XORing its two halves. For example,
                    // 0x0000000300000005 gives 3 ^ 5 = 6.
                    int hashCode = (int) (hashBits ^ hashBits >>> 32);
                    CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by endNode after the child is emitted. A
                    // new node is created only on the first composition, and later passes reuse
                    // it.
                    composerImpl3.startReusableNode();
                    // Create the layout node on first composition, reuse it afterwards
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(hashCode));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer3);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer3, modifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    long textColor = CommonUtils.resolveColor(composer3, 2131100704);
                    long fontSize = units.TextSizes.nonScaledSp(composer3, 11);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold();
                    // The label is centred, has 8 end padding, and fades with the second
                    // Animatable's value: 0 hides it and 1 shows it fully.
                    Modifier textModifier = androidx.compose.ui.draw.AlphaKt.alpha(PaddingJvm.padding(boxScope.align(companion,
                            androidx.compose.ui.Alignment.Companion.getCenter()), 0.0F, 0.0F, 8, 0.0F, 11),
                            ((Number) ((androidx.compose.animation.core.Animatable) this.second).getValue()).floatValue());
                    // third is the label text. It uses the colour and non-scaled size 11 resolved
                    // above, with extra-bold weight.
                    TextJvm.text((String) this.third, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 1572864,
                            24576, 245672);
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // The three labelled entries run the first, second and third callbacks in that
                    // order. Only the middle one is coloured brightRed; the others pass 0L as
                    // their colour.
                    BubbleComponents.renderStyledText("재전송", (Function0) this.first, 0L, composer4, 6, 4);
                    long brightRed = ThemeColors.brightRed;
                    BubbleComponents.renderStyledText("삭제", (Function0) this.second, brightRed, composer4, 6, 0);
                    BubbleComponents.renderStyledText("취소", (Function0) this.third, 0L, composer4, 6, 4);
                    // The spacer takes the height of the navigation-bar inset, so the last entry
                    // is not drawn under the system navigation bar.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.ui.Modifier.Companion), composer4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                // Same fill-in as in case 2, applied to the ColumnScope scope.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composerImpl5.changed(columnScope) ? 4 : 2;
                }
                if (composerImpl5.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
                    // second and third are the icon resource and tint shared by the Action, Expand
                    // and Refresh branches. ContentWrapper ignores them.
                    ContentSpec contentSpec = (ContentSpec) this.first;
                    boolean isAction = contentSpec instanceof Action;
                    Integer iconResource = (Integer) this.second;
                    androidx.compose.ui.graphics.Color iconTint = (androidx.compose.ui.graphics.Color) this.third;
                    if (isAction) {
                        // Each subtype gets a replace group with its own key. A spec that changes
                        // type between compositions therefore discards the old group's slots
                        // instead of reusing them.
                        composerImpl5.startReplaceGroup(2073070974);
                        Action action = (Action) contentSpec;
                        ImageData imageData = new ImageData(iconResource, iconTint, null, null, 0.0F, null, null, 252);
                        // intValue5 & 14 keeps only bits 1 to 3, the scope's state, and forwards
                        // them as the first parameter's changed bits.
                        ComposeWidgets.ImageTextField(columnScope, action.getText(), action.getPrefixText(), 0.0F, imageData, 0.0F, action.getImagePosition(), composer5, intValue5 & 14);
                        composerImpl5.endReplaceGroup();
                    } else if (contentSpec instanceof Expand) {
                        composerImpl5.startReplaceGroup(2073559038);
                        Expand expand = (Expand) contentSpec;
                        ImageData imageData = new ImageData(iconResource, iconTint, null, null, 0.0F, null, null, 252);
                        ComposeWidgets.ImageTextField(columnScope, expand.getText(), null, 0.0F, imageData, 0.0F, expand.getImagePosition(), composer5, intValue5 & 14);
                        composerImpl5.endReplaceGroup();
                    } else if (contentSpec instanceof Refresh) {
                        composerImpl5.startReplaceGroup(2074050450);
                        Refresh refresh = (Refresh) contentSpec;
                        Boolean refreshing = refresh.isAnimate();
                        // Refresh is the only branch that passes a flag, its isAnimate value, into
                        // ImageData.
                        ImageData imageData = new ImageData(iconResource, iconTint, null, null, 0.0F, null, refreshing, 188);
                        ComposeWidgets.ImageTextField(columnScope, refresh.getText(), refresh.getPrefixText(), 0.0F, imageData, 0.0F, refresh.getImagePosition(), composer5, intValue5 & 14);
                        composerImpl5.endReplaceGroup();
                    } else {
                        if (!(contentSpec instanceof ContentWrapper)) {
                            // A ContentSpec outside the four handled subtypes throws the error
                            // built by noWhenBranch instead of rendering nothing.
                            throw ItemTextUtils.noWhenBranch(composerImpl5, -1180053775, false);
                        }
                        // ContentWrapper brings its own composable, which is invoked with flags 0
                        // inside this group.
                        composerImpl5.startReplaceGroup(2074599832);
                        ((ContentWrapper) contentSpec).content.invoke(composer5, Integer.valueOf(0));
                        composerImpl5.endReplaceGroup();
                    }
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    Pair pair = (Pair) this.first;
                    // Only the float values of the pair are read, and a fresh Dp is
                    // built from the first. A pair of (24, 16) passes 16 as the float and
                    // Dp(24).
                    float firstValue = app.compose.jvm.DpJvm.value(pair.getFirst());
                    float secondValue = app.compose.jvm.DpJvm.value(pair.getSecond());
                    Dp firstDimension = app.compose.jvm.DpJvm.box(firstValue);
                    ImageData imageData = new ImageData((Integer) this.second, null, null, null, secondValue, firstDimension, null, 206);
                    // third supplies the text, which is drawn with the image placed to its right.
                    Right right = (Right) this.third;
                    composerImpl6.startReplaceGroup(-682179463);
                    ImReadinessChecker.ImageText(right.getText(), null, imageData, 0.0F, ImagePosition.RIGHT, composer6, 24576, 10);
                    composerImpl6.endReplaceGroup();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
