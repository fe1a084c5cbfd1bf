/*
 * Renders one of six Compose UI bodies through a single Function3, whose invoke switches on
 * caseIndex. The bodies are a shipping row with icons, a title, a link and a guide popover (case
 * 0), two video cards with a thumbnail, badges and a looping Lottie overlay (cases 1 and 2), a
 * grid section sized from box constraints (case 3), a clickable message bubble header (case 4),
 * and a column of chat bubble buttons for one page of items (every other index). Each constructor
 * fixes caseIndex and stores its arguments in the six Object fields, whose meaning changes per
 * case, and invoke casts them back to the types that case expects. Every case emits layout nodes
 * by hand with the same sequence of startReusableNode, create or reuse, property sets and endNode.
 * Optional content is wrapped in replace groups whose starts and ends must stay balanced. Click
 * callbacks are cached in the composer's remembered slots and rebuilt only when a value they
 * capture changes.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import app.home.model2.DealLiveVideoItemData;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;

import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.ralmelix.gds.compose.component.popover.PopoverType;
import com.ralmelix.elbenix.im.message.detail.MessageDetailStyles;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.DividerJvm;
import app.compose.jvm.ComposerCalls;
import app.compose.jvm.TextStyleJvm;

public final class VipComposeContent implements kotlin.jvm.functions.Function3 {
    /**
     * Holds the main model, read per case: a ShippingModuleResponse (0), a video item model (1 and
     * 2), V2HomeModuleUiData (3), a sender string whose emptiness decides whether a profile is
     * drawn (4), or the List of interaction items paged by the default case.
     */
    public final Object data;
    /**
     * Read as the Function1 that supplies popover content (0), a MutableState<Boolean> passed to
     * the video composable (1 and 2), the grid Modifier (3), the third SenderProfile string (4),
     * or the InteractionRenderModel supplying origin and metadata (default).
     */
    public final Object modifier;
    /**
     * Read as the Function0 run when the link is tapped (0), a MutableState<Boolean> that keeps
     * the thumbnail opaque when true (1 and 2), the LazyGridState (3), the Function0 run when the
     * bubble is tapped (4), or the InteractionContent whose payload feeds each item action
     * (default).
     */
    public final Object firstArg;
    /**
     * Read as a MutableState<String> whose non-empty text replaces the title (0), the
     * MutableState<Boolean> written by the first remembered setter that fades the thumbnail out (1
     * and 2), the horizontal arrangement (3), the fourth SenderProfile string (4), or the string
     * handed to the action builder (default).
     */
    public final Object stateFlag;
    /**
     * Read as a MutableState<Boolean> that switches in the trailing icon, the resource title and
     * the link (0), the MutableState<Boolean> written by the second setter that shows the Lottie
     * overlay (1 and 2), the vertical arrangement (3), the bubble's main text (4), or the string
     * given to isVisibleFor (default).
     */
    public final Object visibleFlag;
    /**
     * Read as a Function1 receiving actions (0, 3 and default), a MutableIntState whose int value
     * is passed as the video id (1 and 2), or the first SenderProfile string (4).
     */
    public final Object onAction;
    /**
     * Four constructors fix this to 0, 3, 4 or 5; only the second takes it from the caller. invoke
     * has explicit branches for 0 to 4, and any other value, 5 included, falls to the default
     * branch.
     */
    public final int caseIndex;

    /**
     * Builds the shipping row (case 0). stateFlag must hold a String or null, and visibleFlag must
     * hold a Boolean, because invoke casts their values without checks.
     */
    public VipComposeContent(com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse data, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 firstArg, androidx.compose.runtime.MutableState stateFlag, androidx.compose.runtime.MutableState visibleFlag, kotlin.jvm.functions.Function1 modifier) {
        this.caseIndex = 0;
        this.data = data;
        this.onAction = onAction;
        this.firstArg = firstArg;
        this.stateFlag = stateFlag;
        this.visibleFlag = visibleFlag;
        this.modifier = modifier;
    }

    /**
     * Builds a video card, with the case given by the caller. Cases 1 and 2 read onAction as a
     * MutableIntState, and stateFlag, visibleFlag, modifier and firstArg as MutableStates holding
     * Booleans. data must then be the model class that the chosen case casts to.
     */
    public VipComposeContent(Object data, androidx.compose.runtime.MutableIntState onAction, androidx.compose.runtime.MutableState stateFlag, androidx.compose.runtime.MutableState visibleFlag, androidx.compose.runtime.MutableState modifier, androidx.compose.runtime.MutableState firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.onAction = onAction;
        this.stateFlag = stateFlag;
        this.visibleFlag = visibleFlag;
        this.modifier = modifier;
        this.firstArg = firstArg;
    }

    /**
     * Builds the grid section (case 3). The LazyGridState is stored in firstArg, and the two
     * arrangements go to stateFlag (horizontal) and visibleFlag (vertical).
     */
    public VipComposeContent(app.home.V2HomeModuleUiData data, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState gridState, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical stateFlag, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical visibleFlag, kotlin.jvm.functions.Function1 onAction) {
        this.caseIndex = 3;
        this.data = data;
        this.modifier = modifier;
        this.firstArg = gridState;
        this.stateFlag = stateFlag;
        this.visibleFlag = visibleFlag;
        this.onAction = onAction;
    }

    /**
     * Builds the bubble header (case 4). All five strings feed the profile, the text and the
     * sender check, and firstArg is the tap handler.
     */
    public VipComposeContent(kotlin.jvm.functions.Function0 firstArg, String data, String onAction, String modifier, String stateFlag, String visibleFlag) {
        this.caseIndex = 4;
        this.firstArg = firstArg;
        this.data = data;
        this.onAction = onAction;
        this.modifier = modifier;
        this.stateFlag = stateFlag;
        this.visibleFlag = visibleFlag;
    }

    /**
     * Builds the chat button column (case 5, served by the default branch). The page index is not
     * stored; it arrives later as the first argument of invoke.
     */
    public VipComposeContent(List data, app.chat.render.InteractionRenderModel modifier, app.interaction.InteractionContent firstArg, String stateFlag, kotlin.jvm.functions.Function1 onAction, String visibleFlag) {
        this.caseIndex = 5;
        this.data = data;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.stateFlag = stateFlag;
        this.onAction = onAction;
        this.visibleFlag = visibleFlag;
    }

    /**
     * Runs as a composable lambda. obj is the scope receiver, or the page index in the default
     * case, obj2 is the Composer and obj3 the boxed change flags. Each case returns Unit after
     * emitting its UI or skipping it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // rememberedValue returns this sentinel when a slot has never been written, so every
        // remember check below compares against it to know when to create the cached object.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Local aliases of the fields. Their names do not match their use, which differs per case,
        // so go by the field comments and the casts in each branch.
        Object dayUpdate = this.onAction;
        Object param = this.visibleFlag;
        Object localConfiguration = this.stateFlag;
        Object localConfiguration1 = this.firstArg;
        Object text = this.modifier;
        Object row = this.data;
        // caseIndex selects which composable body this instance renders
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = (Integer) obj3;
                // Bit 0 of the flags forces execution, and bit 4 marks the arguments as unchanged.
                // For example, flags 16 gives 16 & 17 = 16, so shouldCompose is false, while flags
                // 17 or 0 makes it true; shouldExecute decides with the low bit whether the body
                // runs or skipToGroupEnd replays the last result.
                boolean shouldCompose = (flags & 17) != 16;
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                int lowBit = flags & 1;
                if (composer2.shouldExecute(shouldCompose, lowBit)) {
                    androidx.compose.ui.Alignment.Vertical verticalCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // The outer row lays children from the start and centres them vertically. The
                    // 48 passed in is the flags value handed to rowMeasurePolicy.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, verticalCenter, composer, 48);
                    long keyHash = composer2.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XORing its halves. For
                    // example, 0x0000000100000002 becomes 1 ^ 2 = 3; the result is stored on the
                    // node as its key hash.
                    int hoursRemaining = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens a node that must be closed by the endNode after the
                    // notice row's group. While inserting, a fresh node is built from the factory;
                    // otherwise the node already in the slot table is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // UpdaterJvm.set pushes the measure policy, composition locals, key hash and
                    // modifier onto the current node. In Compose's updater these setters run when
                    // the node is new or the value differs from the one stored before.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    UpdaterJvm.set(setMeasurePolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UpdaterJvm.set(setLocalMap, composer, localMap);
                    Integer num = hoursRemaining;
                    kotlin.jvm.functions.Function2 specifierScope = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    UpdaterJvm.set(specifierScope, composer, num);
                    kotlin.jvm.functions.Function1 height = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    UpdaterJvm.reconcile(height, composer);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    UpdaterJvm.set(setModifier, composer, materialized);
                    com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse selection = (com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse) row;
                    app.model.ImageInfo star = selection.getIcon();
                    String nickname = null;
                    // The leading icon, 14 high and followed by a 6-wide spacer, is drawn only
                    // when the icon's URL is non-null and non-empty. Both branches open a replace
                    // group, and the single endReplaceGroup after the if closes whichever one was
                    // started.
                    if (util.AppUtils.isNotNullOrEmpty(star != null ? star.getUrl() : null)) {
                        composer2.startReplaceGroup(-325391997);
                        app.model.ImageInfo dmOver = selection.getIcon();
                        ComposerCalls.asyncImage(dmOver != null ? dmOver.getUrl() : null, "", SizeJvm.height(baseModifier, 14), null, composer, 432);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 6), composer, 0);
                    } else {
                        composer2.startReplaceGroup(-330495992);
                    }
                    composer2.endReplaceGroup();
                    androidx.compose.runtime.MutableState pendingCount = (androidx.compose.runtime.MutableState) localConfiguration;
                    // The trailing icon shows when the stateFlag text is non-empty or the
                    // visibleFlag state is true. It hides only when both are off, for example a
                    // null text with false.
                    boolean abilityPackages = util.AppUtils.isNotNullOrEmpty((String) pendingCount.getValue());
                    androidx.compose.runtime.MutableState recipientList = (androidx.compose.runtime.MutableState) param;
                    if (!abilityPackages && !(Boolean) recipientList.getValue()) {
                        composer2.startReplaceGroup(-330495992);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-325040798);
                        // A 16-size image tinted with a resolved color, followed by a 2-wide
                        // spacer. This branch closes its own group, unlike the neighbouring
                        // branches that rely on a shared endReplaceGroup.
                        androidx.compose.ui.graphics.painter.Painter trailingIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231403, composer, 0);
                        androidx.compose.ui.Modifier trailingIconModifier = SizeJvm.size(baseModifier, 16);
                        long value = app.device.CommonUtils.resolveColor(composer, 2131100636);
                        androidx.compose.foundation.ImageKt.Image(trailingIcon, "", trailingIconModifier, null, null, 0.0f, app.compose.jvm.ColorFilterJvm.tint(value, 5), composer, 440, 56);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 2), composer, 0);
                        composer2.endReplaceGroup();
                    }
                    // The title block is emitted only when titleTexts is non-null and non-empty.
                    // In that case the text shown may still come from the state or a string
                    // resource instead of titleTexts.
                    Collection statusLabel = (Collection) selection.getTitleTexts();
                    if (statusLabel == null || statusLabel.isEmpty()) {
                        composer2.startReplaceGroup(-330495992);
                    } else {
                        composer2.startReplaceGroup(-324587361);
                        String localConfiguration2 = (String) pendingCount.getValue();
                        androidx.compose.ui.text.AnnotatedString label;
                        // Picks the label in priority order: non-empty stateFlag text, then the
                        // string resource when visibleFlag is true, then the annotated titleTexts.
                        // For example, text "" with the flag true shows the resource string, and
                        // text "abc" shows "abc" whatever the flag is.
                        if (localConfiguration2 != null && localConfiguration2.length() != 0) {
                            composer2.startReplaceGroup(-324472537);
                            composer2.endReplaceGroup();
                            label = new androidx.compose.ui.text.AnnotatedString(localConfiguration2, java.util.Collections.emptyList());
                        } else if ((Boolean) recipientList.getValue()) {
                            composer2.startReplaceGroup(-324397486);
                            String recommendTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887603, composer, 0);
                            label = new androidx.compose.ui.text.AnnotatedString(recommendTitle, java.util.Collections.emptyList());
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-324283778);
                            label = com.ebay.kr.mage.ui.common.AnnotatedTextKt.annotatedText(selection.getTitleTexts(), null, false, false, composer, 15);
                            composer2.endReplaceGroup();
                        }
                        long titleColor;
                        // The first color is used only when the text is non-empty and the flag is
                        // false. With text "abc" and the flag true, the label shows "abc" but
                        // takes the second color.
                        if (util.AppUtils.isNotNullOrEmpty((String) pendingCount.getValue()) && !(Boolean) recipientList.getValue()) {
                            composer2.startReplaceGroup(-980285373);
                            titleColor = app.device.CommonUtils.resolveColor(composer, 2131099852);
                        } else {
                            composer2.startReplaceGroup(-980284574);
                            titleColor = app.device.CommonUtils.resolveColor(composer, 2131100636);
                        }
                        composer2.endReplaceGroup();
                        // The text is drawn with a packed font size of 13, and isCompact switches
                        // a second packed metric between 18 and 24. AnnotatedString carries the
                        // chosen label, so plain strings are wrapped with empty span lists above.
                        TextJvm.text(label, null, titleColor, app.im.util.ImUtils.intToPackedLong(13), null, null, null, 0L, null, null, selection.isCompact() ? app.im.util.ImUtils.intToPackedLong(18) : app.im.util.ImUtils.intToPackedLong(24), 0, false, 0, 0, null, null, null, composer, 24576, 0, 522218);
                    }
                    composer2.endReplaceGroup();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 2), composer, 0);
                    String str = (String) pendingCount.getValue();
                    kotlin.jvm.functions.Function1 localChromecastProvider = (kotlin.jvm.functions.Function1) dayUpdate;
                    // The link appears only when the stateFlag value is exactly null and the flag
                    // is true. The test is null here rather than empty, so an empty string with
                    // the flag set hides the link, while the label above still falls back to the
                    // resource string.
                    if (str != null || !((Boolean) recipientList.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-330495992);
                    } else {
                        composer2.startReplaceGroup(-323735047);
                        // The click dispatcher captures the selection, the onAction function and
                        // the link callback. It is rebuilt when any of the three reports a change,
                        // or when the slot is still empty, so a stale callback is never kept after
                        // an input changes.
                        boolean selectionChanged = composer2.changed(selection) | composer2.changed(localChromecastProvider);
                        kotlin.jvm.functions.Function0 clickCallback = (kotlin.jvm.functions.Function0) localConfiguration1;
                        boolean playerLogger = selectionChanged | composer2.changed(clickCallback);
                        Object batteryEventManager = composer2.rememberedValue();
                        if (playerLogger || batteryEventManager == empty) {
                            batteryEventManager = new app.compose.layout.ActionDispatcher(selection, 18, clickCallback, localChromecastProvider);
                            composer2.updateRememberedValue(batteryEventManager);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) batteryEventManager;
                        // The whole link box is the click target. It nests its own node, created
                        // or reused the same way as the outer row, and is closed by the endNode
                        // after IconText.
                        androidx.compose.ui.Modifier clickableLink = app.compose.jvm.ClickableJvm.clickable(baseModifier, true, null, null, onClick, 7);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        long modifier = composer2.getCompositeKeyHashCode();
                        int weight = (int) (modifier ^ (modifier >>> 32));
                        CompositionLocalMap linkLocalMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier linkMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableLink);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, boxPolicy);
                        UpdaterJvm.set(setLocalMap, composer, linkLocalMap);
                        // Receives the folded key hash of the link box, the key-hash setter and
                        // the deactivated-node assertion that the outer row applied with separate
                        // set and reconcile calls.
                        androidx.fragment.app.a_2.v(weight, composer, specifierScope, composer, height);
                        UpdaterJvm.set(setModifier, composer, linkMaterialized);
                        String linkText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886800, composer, 0);
                        androidx.compose.ui.text.TextStyle baseTextStyle = ((typography.TypographyStyle) GDSDataFactoryImpl.instance.get(typography.TypographyKey.class)).textStyle(false, composer);
                        long onTouchEvent = app.device.CommonUtils.resolveColor(composer, 2131099706);
                        // Copies the typography style with only the color replaced, so the size
                        // and weight still come from the shared typography entry.
                        androidx.compose.ui.text.TextStyle linkTextStyle = TextStyleJvm.copy(baseTextStyle, onTouchEvent, 0L, null, null, 0L, null, 0L, null, null, 0, 16777214);
                        Integer iceDuration = 2131231355;
                        long toolbar = app.device.CommonUtils.resolveColor(composer, 2131099706);
                        androidx.compose.ui.graphics.Color iconTint = app.compose.jvm.ColorJvm.box(toolbar);
                        androidx.compose.ui.unit.Dp iconSize = app.compose.jvm.DpJvm.box(20);
                        // The link text is drawn with an icon sized 20 and tinted with the same
                        // resolved color as the text.
                        com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker.IconText(linkText, linkTextStyle, new app.image5.ImageData(iceDuration, iconTint, null, null, 20, iconSize, null, 204), 0, null, composer, 3072, 16);
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    app.model.ImageInfo badgeIcon = selection.getBadgeIcon();
                    // The badge image, 24 high, is shown only for a non-empty badge URL. Otherwise
                    // an empty group keeps the group structure balanced.
                    if (util.AppUtils.isNotNullOrEmpty(badgeIcon != null ? badgeIcon.getUrl() : null)) {
                        composer2.startReplaceGroup(-322747046);
                        app.model.ImageInfo badgeIcon2 = selection.getBadgeIcon();
                        ComposerCalls.asyncImage(badgeIcon2 != null ? badgeIcon2.getUrl() : nickname, "", SizeJvm.height(baseModifier, 24), null, composer, 432);
                    } else {
                        composer2.startReplaceGroup(-330495992);
                    }
                    composer2.endReplaceGroup();
                    com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData guide = selection.getGuide();
                    // No guide means only an empty group. The two guide keys differ by one so the
                    // runtime can tell the branches apart in the slot table.
                    if (guide == null) {
                        composer2.startReplaceGroup(-322404032);
                    } else {
                        composer2.startReplaceGroup(-322404031);
                        // The popover state is remembered with no change keys and starts hidden.
                        // It therefore survives recomposition, keeping the popover open or closed
                        // even when the selection changes.
                        Object popoverStateObject = composer2.rememberedValue();
                        if (popoverStateObject == empty) {
                            popoverStateObject = new com.ralmelix.gds.compose.component.popover.PopoverVisibilityState(false);
                            composer2.updateRememberedValue(popoverStateObject);
                        }
                        com.ralmelix.gds.compose.component.popover.PopoverVisibilityState toolbar2 = (com.ralmelix.gds.compose.component.popover.PopoverVisibilityState) popoverStateObject;
                        androidx.compose.ui.graphics.painter.Painter infoIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231322, composer, 0);
                        // The info icon's description formats a string resource with the guide
                        // title as its only argument.
                        String infoDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887555, new Object[]{guide.getTitle()}, composer, 0);
                        androidx.compose.ui.Modifier infoIconModifier = SizeJvm.size(baseModifier, 16);
                        // The info-icon action captures the popover state, the selection and
                        // onAction. Only changes to the selection or onAction trigger a rebuild,
                        // because the popover state object is itself remembered and stable.
                        boolean selection2 = composer2.changed(selection) | composer2.changed(localChromecastProvider);
                        Object clickAction = composer2.rememberedValue();
                        if (selection2 || clickAction == empty) {
                            app.compose.layout.ActionDispatcher composerImpl = new app.compose.layout.ActionDispatcher(toolbar2, 19, selection, localChromecastProvider);
                            composer2.updateRememberedValue(composerImpl);
                            clickAction = composerImpl;
                        }
                        // The icon is made clickable after sizing, so the 16-size icon is the
                        // touch target. The resolved tint is applied through a color filter on the
                        // image.
                        androidx.compose.ui.Modifier clickableInfoIcon = ClickableJvm.clickable(infoIconModifier, false, null, null, (kotlin.jvm.functions.Function0) clickAction, 15);
                        long colorGreen400 = app.device.CommonUtils.resolveColor(composer, 2131099850);
                        androidx.compose.foundation.ImageKt.Image(infoIcon, infoDescription, clickableInfoIcon, null, null, 0.0f, app.compose.jvm.ColorFilterJvm.tint(colorGreen400, 5), composer, 8, 56);
                        PopoverType type = PopoverType.WithTitle;
                        String guideTitle = guide.getTitle();
                        // The dismiss action depends only on the remembered popover state, so it
                        // is created once, when its slot is empty.
                        Object firebaseLoggingHost = composer2.rememberedValue();
                        if (firebaseLoggingHost == empty) {
                            firebaseLoggingHost = new app.customs.list.PopoverDismissAction(toolbar2, 3);
                            composer2.updateRememberedValue(firebaseLoggingHost);
                        }
                        kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) firebaseLoggingHost;
                        kotlin.jvm.functions.Function1 popoverContent = (kotlin.jvm.functions.Function1) text;
                        // The popover body is a remembered composable lambda built from the guide
                        // and the Function1 held in the modifier field, which renders the guide
                        // content.
                        com.ralmelix.gds.compose.component.popover.PopoverKt.Popover(toolbar2, type, guideTitle, null, null, dismissAction, null, 0L, 0.0f, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1265662942, true, new app.dispatch.ComposeLambda(guide, 26, popoverContent), composer, 54), composer, 196662, 984);
                    }
                    composer2.endReplaceGroup();
                    // Closes the outer row. The sub-text and notice rows emitted below are
                    // siblings of the row in the caller's box, not its children.
                    composer2.endNode();
                    // The sub-text row appears only for a non-empty subTexts list. It shares one
                    // empty-branch group key with the notice row, which is allowed because the two
                    // groups sit at different positions.
                    Collection autoDismiss = (Collection) selection.getSubTexts();
                    if (autoDismiss == null || autoDismiss.isEmpty()) {
                        composer2.startReplaceGroup(-1525450780);
                    } else {
                        composer2.startReplaceGroup(-1514260493);
                        androidx.compose.ui.layout.MeasurePolicy subTextsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, verticalCenter, composer, 48);
                        long autoSnooze = composer2.getCompositeKeyHashCode();
                        int type2 = (int) (autoSnooze ^ (autoSnooze >>> 32));
                        CompositionLocalMap subTextsLocalMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier subTextsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, subTextsPolicy);
                        UpdaterJvm.set(setLocalMap, composer, subTextsLocalMap);
                        androidx.fragment.app.a_2.v(type2, composer, specifierScope, composer, height);
                        UpdaterJvm.set(setModifier, composer, subTextsModifier);
                        // A 12-high vertical divider with padding and a resolved color separates
                        // the leading edge from the annotated sub-text drawn next to it.
                        DividerJvm.verticalDivider(SizeJvm.height(PaddingJvm.padding(baseModifier, 0.0f, 0.0f, 8, 0.0f, 11), 12), 0.0f, app.device.CommonUtils.resolveColor(composer, 2131099849), composer, 6, 2);
                        TextJvm.text(com.ebay.kr.mage.ui.common.AnnotatedTextKt.annotatedText(selection.getSubTexts(), null, false, false, composer, 15), null, 0L, app.im.util.ImUtils.intToPackedLong(13), null, null, null, 0L, null, null, app.im.util.ImUtils.intToPackedLong(24), 2, false, 2, 0, null, null, null, composer, 24576, 25008, 501742);
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    // The notice row repeats the sub-text row's layout with noticeTexts. Both rows
                    // use the same divider and text metrics, so a style change must be made in
                    // both places.
                    Collection noticeTexts = (Collection) selection.getNoticeTexts();
                    if (noticeTexts == null || noticeTexts.isEmpty()) {
                        composer2.startReplaceGroup(-1525450780);
                    } else {
                        composer2.startReplaceGroup(-1513593900);
                        androidx.compose.ui.layout.MeasurePolicy noticePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, verticalCenter, composer, 48);
                        long baseScore = composer2.getCompositeKeyHashCode();
                        int lineSource = (int) (baseScore ^ (baseScore >>> 32));
                        CompositionLocalMap noticeLocalMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier noticeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, noticePolicy);
                        UpdaterJvm.set(setLocalMap, composer, noticeLocalMap);
                        androidx.fragment.app.a_2.v(lineSource, composer, specifierScope, composer, height);
                        UpdaterJvm.set(setModifier, composer, noticeModifier);
                        DividerJvm.verticalDivider(SizeJvm.height(PaddingJvm.padding(baseModifier, 0.0f, 0.0f, 8, 0.0f, 11), 12), 0.0f, app.device.CommonUtils.resolveColor(composer, 2131099849), composer, 6, 2);
                        TextJvm.text(com.ebay.kr.mage.ui.common.AnnotatedTextKt.annotatedText(selection.getNoticeTexts(), null, false, false, composer, 15), null, 0L, app.im.util.ImUtils.intToPackedLong(13), null, null, null, 0L, null, null, app.im.util.ImUtils.intToPackedLong(24), 2, false, 2, 0, null, null, null, composer, 24576, 25008, 501742);
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = (Integer) obj3;
                boolean shouldCompose = (flags & 17) != 16;
                androidx.compose.runtime.ComposerImpl composer3 = (androidx.compose.runtime.ComposerImpl) composer;
                int lowBit = flags & 1;
                if (composer3.shouldExecute(shouldCompose, lowBit)) {
                    // Opens a top-start box node as the card root. The ColumnScope receiver is not
                    // used, so content is placed only by this box.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long halfWidth = composer3.getCompositeKeyHashCode();
                    int dayWidth = (int) (halfWidth ^ (halfWidth >>> 32));
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer dayWidthKey = dayWidth;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, dayWidthKey);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, rootModifier);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // The video composable is emitted only when videoUrl is non-null and
                    // non-empty. A null URL opens its own group, and an empty URL opens the
                    // non-null group with nothing inside.
                    DealLiveVideoItemData weekday = (DealLiveVideoItemData) row;
                    String listParam = weekday.videoUrl;
                    androidx.compose.runtime.MutableState playWhenReady = (androidx.compose.runtime.MutableState) localConfiguration;
                    androidx.compose.runtime.MutableState playerView = (androidx.compose.runtime.MutableState) param;
                    if (listParam != null) {
                        composer3.startReplaceGroup(172521566);
                        if (listParam.length() != 0) {
                            // The int value of the MutableIntState is read during composition, so
                            // any change to it recomposes this card with the new id.
                            int id = ((androidx.compose.runtime.MutableIntState) dayUpdate).getIntValue();
                            Object dayUpdate2 = composer3.rememberedValue();
                            // Both setters are remembered with no keys. They stay bound to the
                            // state objects captured on first composition, so passing different
                            // MutableStates later would not rebind them.
                            if (dayUpdate2 == empty) {
                                dayUpdate2 = new com.ebay.kr.main.domain.home.content.section.composable.deallive.BooleanStateSetter(playWhenReady, 0);
                                composer3.updateRememberedValue(dayUpdate2);
                            }
                            kotlin.jvm.functions.Function1 faceCircle = (kotlin.jvm.functions.Function1) dayUpdate2;
                            Object visibleSetter = composer3.rememberedValue();
                            if (visibleSetter == empty) {
                                visibleSetter = new com.ebay.kr.main.domain.home.content.section.composable.deallive.BooleanStateSetter(playerView, 1);
                                composer3.updateRememberedValue(visibleSetter);
                            }
                            kotlin.jvm.functions.Function1 textButton = (kotlin.jvm.functions.Function1) visibleSetter;
                            // The Boolean held in the modifier-field state is the fifth argument
                            // to DealLiveVideo.
                            boolean textButton2 = ((Boolean) ((androidx.compose.runtime.MutableState) text).getValue()).booleanValue();
                            com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveSectionKt.DealLiveVideo(id, weekday.playback, faceCircle, textButton, textButton2, composer, 3520);
                        }
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(172521565);
                        composer3.endReplaceGroup();
                    }
                    // The thumbnail is hidden (alpha 0) only while the stateFlag state is true and
                    // the firstArg state is false. For example, true and false gives 0, while true
                    // and true, or false with anything, gives 1.
                    float thumbnailAlpha = (!((Boolean) playWhenReady.getValue()).booleanValue() || ((Boolean) ((androidx.compose.runtime.MutableState) localConfiguration1).getValue()).booleanValue()) ? 1.0f : 0.0f;
                    androidx.compose.ui.layout.ContentScale cropScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                    androidx.compose.ui.Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                    androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.draw.AlphaKt.alpha(fullSize, thumbnailAlpha);
                    ComposerCalls.asyncImage(weekday.thumbnailUrl, null, imageModifier, cropScale, composer, 1572912);
                    // A full-size box with a resolved background color and a rectangle shape is
                    // drawn over the thumbnail before the badges.
                    androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(fullSize, app.device.CommonUtils.resolveColor(composer, 2131099843), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                    String str = weekday.labelSubTitle;
                    // The label badge gets the item's label list, title and subtitle. The false
                    // argument and the 48 and 16 flags are passed through unchanged.
                    com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveBadgeKt.DealLiveBadge(weekday.labelItems, false, weekday.labelTitle, str, null, composer, 48, 16);
                    String badge = weekday.badgeImageUrl;
                    // The corner badge, 58 in size and aligned top-end in the box, needs a
                    // non-null, non-empty URL. Null and empty take different groups, just as
                    // videoUrl does.
                    if (badge == null) {
                        composer3.startReplaceGroup(173730968);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(173730969);
                        if (badge.length() != 0) {
                            androidx.compose.ui.Modifier badgeModifier = SizeJvm.size(boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getTopEnd()), 58);
                            ComposerCalls.asyncImage(badge, weekday.badgeDescription, badgeModifier, cropScale, composer, 1572864);
                        }
                        composer3.endReplaceGroup();
                    }
                    // The Lottie composition is loaded from a raw resource and animated with
                    // Integer.MAX_VALUE iterations at speed 1.0, so it keeps looping while the
                    // card is on screen.
                    com.airbnb.lottie.compose.LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(app.compose.jvm.LottieJvm.rawResSpec(2131820570), null, null, null, null, null, composer, 6, 62);
                    com.airbnb.lottie.compose.LottieAnimationState clickRef = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(compositionResult.getValue(), true, false, false, null, 1.0f, Integer.MAX_VALUE, null, false, false, composer, 0, 924);
                    // The 48-size animation, centred in the box, appears only while the
                    // visibleFlag state is true. The composition and its animation state above are
                    // still created when the flag is false.
                    if (((Boolean) playerView.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(174578044);
                        androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                        androidx.compose.ui.Modifier animationModifier = SizeJvm.size(boxScope.align(modifierCompanion, center), 48);
                        com.airbnb.lottie.LottieComposition lottieValue = compositionResult.getValue();
                        // The progress provider reads the animation state and is rebuilt when that
                        // state object changes, so LottieAnimation always draws the current
                        // progress.
                        boolean defaultPlaybackSpeed = composer3.changed(clickRef);
                        Object displayName = composer3.rememberedValue();
                        if (defaultPlaybackSpeed || displayName == empty) {
                            displayName = new com.ebay.kr.main.domain.home.content.section.composable.deallive.LottieProgressProvider(clickRef, 0);
                            composer3.updateRememberedValue(displayName);
                        }
                        com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(lottieValue, (kotlin.jvm.functions.Function0) displayName, animationModifier, false, false, true, false, null, false, null, center, null, false, false, null, null, false, composer, 196608, 6, 130008);
                    } else {
                        composer3.startReplaceGroup(165549635);
                    }
                    composer3.endReplaceGroup();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = (Integer) obj3;
                boolean shouldCompose = (flags & 17) != 16;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                int lowBit = flags & 1;
                // Mirrors case 1 for a broadcast card. Here the stateFlag state receives the first
                // setter and controls the thumbnail, and the visibleFlag state receives the second
                // setter and controls the Lottie overlay.
                if (composerImpl.shouldExecute(shouldCompose, lowBit)) {
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long thumbnailSizeMultiplier = composerImpl.getCompositeKeyHashCode();
                    int requestOptions = (int) (thumbnailSizeMultiplier ^ (thumbnailSizeMultiplier >>> 32));
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer textSingle = requestOptions;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, textSingle);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, rootModifier);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    app.home.BroadcastVideoCardUiData updatedPlayState = (app.home.BroadcastVideoCardUiData) row;
                    String listenerRegistration = updatedPlayState.videoUrl;
                    androidx.compose.runtime.MutableState playerView = (androidx.compose.runtime.MutableState) localConfiguration;
                    androidx.compose.runtime.MutableState playWhenReady = (androidx.compose.runtime.MutableState) param;
                    if (listenerRegistration != null) {
                        composerImpl.startReplaceGroup(-1117139099);
                        // The video is emitted only for a non-empty URL. Its id comes from the
                        // MutableIntState, and its last Boolean from the modifier-field state.
                        if (listenerRegistration.length() != 0) {
                            int intValue = ((androidx.compose.runtime.MutableIntState) dayUpdate).getIntValue();
                            Object localTimeUpdate = composerImpl.rememberedValue();
                            // Like case 1, both StateSetterLambda instances are remembered without
                            // keys and keep the first state objects they were given.
                            if (localTimeUpdate == empty) {
                                localTimeUpdate = new com.ebay.kr.main.domain.home.content.section.composable.v2module.StateSetterLambda(playerView, 0);
                                composerImpl.updateRememberedValue(localTimeUpdate);
                            }
                            kotlin.jvm.functions.Function1 localTimeUpdate2 = (kotlin.jvm.functions.Function1) localTimeUpdate;
                            Object hours = composerImpl.rememberedValue();
                            if (hours == empty) {
                                hours = new com.ebay.kr.main.domain.home.content.section.composable.v2module.StateSetterLambda(playWhenReady, 1);
                                composerImpl.updateRememberedValue(hours);
                            }
                            kotlin.jvm.functions.Function1 runTimerUpdate = (kotlin.jvm.functions.Function1) hours;
                            boolean longRounded = ((Boolean) ((androidx.compose.runtime.MutableState) text).getValue()).booleanValue();
                            com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleContentKt.ModuleVideo(intValue, updatedPlayState.playback, localTimeUpdate2, runTimerUpdate, longRounded, composer, 3520);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1117139100);
                        composerImpl.endReplaceGroup();
                    }
                    // Same rule as case 1: the thumbnail is transparent only when the stateFlag
                    // state is true and the firstArg state is false.
                    float imageAlpha = (!((Boolean) playerView.getValue()).booleanValue() || ((Boolean) ((androidx.compose.runtime.MutableState) localConfiguration1).getValue()).booleanValue()) ? 1.0f : 0.0f;
                    androidx.compose.ui.Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                    androidx.compose.ui.Modifier thumbnailModifier = androidx.compose.ui.draw.AlphaKt.alpha(fullSize, imageAlpha);
                    long propertiesJson = app.device.CommonUtils.resolveColor(composer, 2131099851);
                    androidx.compose.runtime.MutableState backgroundState = playWhenReady;
                    androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    // The alpha is applied before the background, so the inner box's background
                    // color fades together with the thumbnail.
                    androidx.compose.ui.Modifier backgroundModifier = BackgroundJvm.background(thumbnailModifier, propertiesJson, rectangleShape);
                    androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                    // The inner box centres its children. It holds the placeholder and the
                    // thumbnail and is closed by the endNode after asyncImage.
                    androidx.compose.ui.layout.MeasurePolicy centerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long newNamedProgressJson = composerImpl.getCompositeKeyHashCode();
                    int intProgressJson = (int) (newNamedProgressJson ^ (newNamedProgressJson >>> 32));
                    CompositionLocalMap centerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier centerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, centerBoxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, centerLocalMap);
                    androidx.fragment.app.a_2.v(intProgressJson, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, centerModifier);
                    String thumbnailUrl = updatedPlayState.thumbnailUrl;
                    // With no thumbnail URL, a 48 by 49 placeholder image is centred in the inner
                    // box. asyncImage below still runs with that null or empty URL.
                    if (thumbnailUrl == null || thumbnailUrl.length() == 0) {
                        composerImpl.startReplaceGroup(-1501382599);
                        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231421, composer, 6), null, boxScope.align(SizeJvm.size(modifierCompanion, 48, 49), center), null, null, 0.0f, null, composer, 56, 120);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1516959603);
                        composerImpl.endReplaceGroup();
                    }
                    androidx.compose.ui.layout.ContentScale cropScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                    // The thumbnail is drawn after the placeholder, so once it loads it covers the
                    // placeholder in the same box.
                    ComposerCalls.asyncImage(updatedPlayState.thumbnailUrl, null, fullSize, cropScale, composer, 1573296);
                    composerImpl.endNode();
                    // The full-size overlay box is added only when a thumbnail URL exists, so a
                    // card showing the placeholder has no overlay.
                    if (thumbnailUrl == null || thumbnailUrl.length() == 0) {
                        composerImpl.startReplaceGroup(-1131973901);
                    } else {
                        composerImpl.startReplaceGroup(-1115749400);
                        androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(fullSize, app.device.CommonUtils.resolveColor(composer, 2131099843), rectangleShape), composer, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // A null description becomes "", so ModuleInfo always gets a String there,
                    // while title, subtitle and infoText pass through as they are.
                    String descriptionText = updatedPlayState.description;
                    if (descriptionText == null) {
                        descriptionText = "";
                    }
                    String infoText = updatedPlayState.infoText;
                    List infoItems = updatedPlayState.infoItems;
                    com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleContentKt.ModuleInfo(updatedPlayState.title, updatedPlayState.subtitle, infoText, infoItems, descriptionText, composer, 0);
                    // The corner badge follows the case 1 rule: a non-null, non-empty URL, 58 in
                    // size and aligned top-end.
                    String badge2 = updatedPlayState.badgeImageUrl;
                    if (badge2 == null) {
                        composerImpl.startReplaceGroup(-1115184085);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1115184084);
                        if (badge2.length() != 0) {
                            androidx.compose.ui.Modifier badgeModifier = SizeJvm.size(boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getTopEnd()), 58);
                            ComposerCalls.asyncImage(badge2, updatedPlayState.badgeDescription, badgeModifier, cropScale, composer, 1572864);
                        }
                        composerImpl.endReplaceGroup();
                    }
                    com.airbnb.lottie.compose.LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(app.compose.jvm.LottieJvm.rawResSpec(2131820570), null, null, null, null, null, composer, 6, 62);
                    com.airbnb.lottie.compose.LottieAnimationState alignParentBottom = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(compositionResult.getValue(), true, false, false, null, 1.0f, Integer.MAX_VALUE, null, false, false, composer, 0, 924);
                    // backgroundState is the visibleFlag state. When it is true, the looping
                    // Lottie animation is drawn at 48, centred, with a progress lambda rebuilt
                    // when the animation state changes.
                    if (((Boolean) backgroundState.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-1114409580);
                        androidx.compose.ui.Modifier animationModifier = SizeJvm.size(boxScope.align(modifierCompanion, center), 48);
                        com.airbnb.lottie.LottieComposition composition = compositionResult.getValue();
                        boolean duration = composerImpl.changed(alignParentBottom);
                        Object doOnProgressUpdate = composerImpl.rememberedValue();
                        if (duration || doOnProgressUpdate == empty) {
                            doOnProgressUpdate = new com.ebay.kr.main.domain.home.content.section.composable.v2module.LottieProgressLambda(alignParentBottom, 1);
                            composerImpl.updateRememberedValue(doOnProgressUpdate);
                        }
                        com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, (kotlin.jvm.functions.Function0) doOnProgressUpdate, animationModifier, false, false, true, false, null, false, null, center, null, false, false, null, null, false, composer, 196608, 6, 130008);
                    } else {
                        composerImpl.startReplaceGroup(-1131973901);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope weeks = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = (Integer) obj3;
                // When the caller has not yet decided whether the scope changed (bits 1 and 2
                // clear), the composer is asked, and 4 (changed) or 2 (same) is set. For example,
                // flags 0 with a changed scope becomes 4, and 4 & 19 = 4 is not 18, so the body
                // runs.
                if ((flags & 6) == 0) {
                    flags |= ((androidx.compose.runtime.ComposerImpl) composer).changed(weeks) ? 4 : 2;
                }
                boolean shouldCompose = (flags & 19) != 18;
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl2.shouldExecute(shouldCompose, flags & 1)) {
                    app.home.V2HomeModuleUiData year = (app.home.V2HomeModuleUiData) row;
                    // The column count comes from the layout's rule applied to the carousel row
                    // count, and the item width from the item count and the constraint's maximum
                    // width. Both are therefore recomputed whenever the box constraints change.
                    int spanCount = year.layout.resolveColumns(year.getCarouselRowCount());
                    float availableWidth = app.compose.jvm.LayoutJvm.maxWidth(weeks);
                    List days = year.items;
                    int dayId = days.size();
                    float itemWidth = year.layout.calculateItemWidth(dayId, availableWidth);
                    // The item renderer is a remembered composable lambda that captures the module
                    // and the computed item width.
                    androidx.compose.runtime.internal.ComposableLambda itemContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-658988518, true, new com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleItemList(year, itemWidth, 0), composer, 54);
                    androidx.compose.foundation.lazy.grid.LazyGridState gridState = (androidx.compose.foundation.lazy.grid.LazyGridState) localConfiguration1;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = (androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical) param;
                    kotlin.jvm.functions.Function1 onItemAction = (kotlin.jvm.functions.Function1) dayUpdate;
                    androidx.compose.ui.Modifier gridModifier = (androidx.compose.ui.Modifier) text;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = (androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical) localConfiguration;
                    // SectionContent receives the item list, the item renderer and a remembered
                    // grid lambda. The grid lambda captures the column count, modifier, module,
                    // item width, grid state, both arrangements and the action callback.
                    com.ebay.kr.main.domain.home.content.section.SectionContentKt.SectionContent(days, (kotlin.jvm.functions.Function2) itemContent, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1459371163, true, new com.ebay.kr.main.domain.home.content.section.composable.v2module.SpacedGridLambda(spanCount, gridModifier, year, itemWidth, gridState, horizontalArrangement, verticalArrangement, onItemAction), composer, 54), composer, 432);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Integer) obj3).getClass();
                androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                androidx.compose.ui.Modifier bubbleSize = SizeJvm.height(fullWidth, 42.0f);
                androidx.compose.foundation.shape.RoundedCornerShape bubbleShape = MessageDetailStyles.roundedShape;
                androidx.compose.ui.graphics.shadow.Shadow bubbleShadow = MessageDetailStyles.shadow;
                // The chain order is 42-high full width, drop shadow, background, 1-wide border,
                // clip, clickable, then padding. Because padding comes after clickable, the padded
                // area still responds to taps, and everything is clipped to the shared rounded
                // shape.
                androidx.compose.ui.Modifier bubbleModifier = PaddingJvm.padding(ClickableJvm.clickable(androidx.compose.ui.draw.ClipKt.clip(BackgroundJvm.border(BackgroundJvm.background(androidx.compose.ui.draw.ShadowKt.dropShadow(bubbleSize, bubbleShape, bubbleShadow), MessageDetailStyles.overlayColor, bubbleShape), 1, MessageDetailStyles.borderColor, bubbleShape), bubbleShape), false, null, null, (kotlin.jvm.functions.Function0) localConfiguration1, 15), 10.0f, 0.0f, 2);
                androidx.compose.ui.Alignment.Vertical verticalCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalCenter, composer, 48);
                androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer;
                long listenerRegistration2 = composerImpl3.getCompositeKeyHashCode();
                int updatedHeight = (int) (listenerRegistration2 ^ (listenerRegistration2 >>> 32));
                CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bubbleModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer shape2 = updatedHeight;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, shape2);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                String sentAt = (String) row;
                // The sender profile, at size 26 and followed by a 6-wide spacer, is drawn only
                // when the data string is non-empty. With an empty string the text starts at the
                // row's edge.
                if (sentAt.length() > 0) {
                    composerImpl3.startReplaceGroup(1998424657);
                    com.ralmelix.elbenix.im.message.detail.bubble.BubbleKt.SenderProfile((String) dayUpdate, sentAt, (String) text, (String) localConfiguration, 26.0f, composer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifierCompanion, 6.0f), composer, 0);
                } else {
                    composerImpl3.startReplaceGroup(1994873793);
                }
                composerImpl3.endReplaceGroup();
                long fontSize = app.im.util.ImUtils.intToPackedLong(14);
                long textColor = com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleStyles.colorPrimaryTextValue;
                // The weight is the constant 1.0, so this check never fails. Changing it to zero
                // or below makes it fail before LayoutWeightElement is built.
                if (!(1.0f > 0.0d)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // A weight of 1.0 with fill true gives the text all the width left after the
                // profile and the icon, which keeps the 20-size icon at the row's end.
                LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                // The bubble text uses a packed font size of 14 and the primary text color.
                TextJvm.text((String) param, weightModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241640);
                // The icon takes an unspecified tint, so the painter's own colors are kept.
                IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231718, composer, 0), null, SizeJvm.size(modifierCompanion, 20.0f), app.compose.jvm.ColorJvm.UNSPECIFIED, composer, 3128, 0);
                composerImpl3.endNode();
                return unit;
            }
            default: {
                // In this branch the first argument is the page index, an Integer rather than a
                // scope. Bits 1 and 2 of the flags are filled from whether the index changed, as
                // in case 3.
                int dayOfMonth = ((Integer) obj).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int i = (Integer) obj3;
                if ((i & 6) == 0) {
                    i |= ((androidx.compose.runtime.ComposerImpl) composer).changed(dayOfMonth) ? 4 : 2;
                }
                boolean homePackage = (i & 19) != 18;
                androidx.compose.runtime.ComposerImpl _animMessages = (androidx.compose.runtime.ComposerImpl) composer;
                int month2 = i & 1;
                if (_animMessages.shouldExecute(homePackage, month2)) {
                    // A column node with top arrangement and start alignment holds the page's
                    // buttons.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long startIndex = _animMessages.getCompositeKeyHashCode();
                    CompositionLocalMap localMap = _animMessages.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    _animMessages.startReusableNode();
                    int localWidgetRepository = (int) (startIndex ^ (startIndex >>> 32));
                    if (_animMessages.getInserting()) {
                        _animMessages.createNode(nodeFactory);
                    } else {
                        _animMessages.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer slowMode = localWidgetRepository;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, slowMode);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    List id3 = (List) row;
                    int sessionId = id3.size();
                    // each page shows up to five items
                    int lifecycleOwner = dayOfMonth * 5;
                    // For 12 items, page 2 gives start 10 and end min(15, 12) = 12, so items 10
                    // and 11. Page 3 gives start 15 and end min(20, 12) = 12, an empty range that
                    // emits no buttons. The end is exclusive, so a full page covers start through
                    // start + 4.
                    kotlin.ranges.IntRange lastEnterTime = kotlin.ranges.RangesKt.until(lifecycleOwner, Math.min(lifecycleOwner + 5, sessionId));
                    _animMessages.startReplaceGroup(1454479722);
                    Iterator it = lastEnterTime.iterator();
                    // position counts buttons within this page and is separate from the list
                    // index. For example, on page 1 the item at index 5 has position 0.
                    int position = 0;
                    while (it.hasNext()) {
                        int nonexistingIndex = ((kotlin.collections.IntIterator) it).nextInt();
                        int lastEnterTime2 = position + 1;
                        if (position < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // A 4-high spacer goes before every button except the first on the page,
                        // so the buttons are separated without leading space.
                        if (position > 0) {
                            _animMessages.startReplaceGroup(1756463834);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifierCompanion, 4), composer, 0);
                        } else {
                            _animMessages.startReplaceGroup(-1393814672);
                        }
                        _animMessages.endReplaceGroup();
                        // Items are fetched by absolute list index. The upper bound is clamped to
                        // the list size above, so every index read here is inside the list.
                        app.interaction.InteractionItem isSending = (app.interaction.InteractionItem) id3.get(nonexistingIndex);
                        app.chat.render.InteractionRenderModel doRetry = (app.chat.render.InteractionRenderModel) text;
                        String itemOrigin = doRetry.origin;
                        app.interaction.InteractionContent interactionContent = (app.interaction.InteractionContent) localConfiguration1;
                        String itemMetadata = doRetry.metadata;
                        String setSlowModeAccs = (String) localConfiguration;
                        // The item's action is built from the render model's origin and
                        // metadata, the content's payload, the item itself and the stateFlag
                        // string, as the expanded bubble's rows build it.
                        app.interaction.AttachImageClickListener invoke = com.ralmelix.elbenix.impl.im.accs.ImUtils.createNode(itemOrigin, interactionContent.payload, isSending, setSlowModeAccs, itemMetadata);
                        // Only a quick reply counts for isVisibleFor; every other action
                        // passes false.
                        boolean isQuickReply = invoke instanceof app.interaction.QuickReplyAction;
                        // The Boolean returned by isVisibleFor is passed to ChatBubbleButton and
                        // captured in its click action.
                        boolean maxCacheSize = com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt3.isVisibleFor(doRetry, (String) param, isQuickReply);
                        androidx.compose.ui.Modifier buttonModifier = SizeJvm.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 46, 0.0f, 2);
                        // The click action is rebuilt when the visibility result, the action
                        // instance, the render model, the callback, the item or its index changes,
                        // or when the slot is empty. Keying on the index stops a reused slot from
                        // firing for the wrong position.
                        boolean actionChanged = _animMessages.changed(maxCacheSize) | _animMessages.changedInstance(invoke) | _animMessages.changedInstance(doRetry);
                        kotlin.jvm.functions.Function1 onItemAction = (kotlin.jvm.functions.Function1) dayUpdate;
                        boolean onMessageComposed = actionChanged | _animMessages.changed(onItemAction) | _animMessages.changed(isSending) | _animMessages.changed(nonexistingIndex);
                        Object tableName = _animMessages.rememberedValue();
                        if (onMessageComposed || tableName == empty) {
                            tableName = new com.ralmelix.elbenix.im.message.detail.bubble.BubbleOnClickAction(maxCacheSize, invoke, isSending, nonexistingIndex, doRetry, onItemAction, 1);
                            _animMessages.updateRememberedValue(tableName);
                        }
                        // Each button is at least 46 high and spans the full width. It receives
                        // the item, the visibility result and the cached click action.
                        com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponentsKt.ChatBubbleButton(isSending, buttonModifier, maxCacheSize, (kotlin.jvm.functions.Function0) tableName, composer, 48);
                        position = lastEnterTime2;
                    }
                    // Closes the group that wraps the whole loop, then the column node. Each
                    // iteration opens and closes its own spacer group, so the loop leaves the
                    // group stack balanced.
                    _animMessages.endReplaceGroup();
                    _animMessages.endNode();
                } else {
                    _animMessages.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
