/*
 * Holds the shared sizes, paddings, colors and text style for card-style chat bubbles, and uses
 * them to draw two things: a pressable action button and the card bubble itself. CardBubble
 * resolves a message's body to text and parses it into answer content. When parsing yields null it
 * falls back to a plain message bubble. Otherwise it lays out a header, a bordered card drawn by
 * CardBubbleContent, and a footer, inside two nested columns, and routes button taps through a
 * remembered CardClickHandler. Both AppLogger.commonService and ElbeNixInstanceHolder.services
 * must be installed before a card is first composed, or CardBubble throws
 * IllegalArgumentException.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import app.compose.jvm.ShapeJvm;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import id.ConfigService;
import app.answer.AnswerButton;
import app.answer.AnswerContent;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.ActionButtonRestarter;
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher;
import com.ralmelix.elbenix.impl.ElbeNixServices;
import common.CommonService;
import logging.AppLogger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nodeupdate.NodeUpdater;
import parser.AnswerContentParser;
import app.chat.render.AnswerRenderModel;
import app.im.host.ElbeNixInstanceHolder;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.im.util.ImUtils;
import app.compose.support.ComposeUtils;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.EmptySet;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.SurfaceJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Only static members; being abstract, the class itself is never instantiated.
 */
public abstract class CardBubbleDefaults {
   /**
    * Both sizes are packed into a long by ImUtils.intToPackedLong from the integers 15 and 22, and
    * fontSize and lineHeight below reuse the same values.
    */
   public static final long smallTextSize = ImUtils.intToPackedLong(15);
   public static final long largeTextSize = ImUtils.intToPackedLong(22);
   /** The card text's size and line height (smallTextSize, largeTextSize) under the names the bubble's notice text reads. */
   public static final long fontSize = smallTextSize;
   public static final long lineHeight = largeTextSize;
   
   public static final long borderColor = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
   
   /**
    * Assigned once in the static block below, where it also supplies the horizontal part of
    * compactPadding.
    */
   public static final float horizontalPadding;
   /**
    * The same 16 on all four sides.
    */
   public static final PaddingValues defaultPadding;
   /**
    * 12 horizontally and 10 vertically.
    */
   public static final PaddingValues compactPadding;
   
   /**
    * Centered line height, textAlign taken from BubbleTextComponents, and font padding turned off
    * through PlatformTextStyle(false); the size and color arguments are all passed as zero or
    * null.
    */
   public static final androidx.compose.ui.text.TextStyle bubbleTextStyle;
   
   static {
      // Must be set before compactPadding is built, because compactPadding reads it for both
      // horizontal sides.
      horizontalPadding = 12;
      float outerPadding = 16;
      defaultPadding = app.compose.jvm.PaddingJvm.paddingValues(outerPadding, outerPadding, outerPadding, outerPadding, 0);
      float verticalPadding = 10;
      compactPadding = app.compose.jvm.PaddingJvm.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding, 0);
      bubbleTextStyle = app.compose.jvm.TextStyleJvm.textStyle(
              0L,
              0L,
              null,
              null,
              0L,
              0L,
              0,
              0L,
              new androidx.compose.ui.text.PlatformTextStyle(false),
              app.compose.jvm.TextStyleJvm.getCenteredLineHeight(),
              BubbleTextComponents.textAlign,
              13107199
      );
   }
   
   /**
    * Draws a rounded, bordered surface that runs onClick when tapped, with its fill and border
    * colors picked by whether the button is both enabled and currently pressed; the label comes
    * from a remembered content lambda built from enabled and text.
    */
   public static final void CardActionButton(String text, androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onClick,
           androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
      composerImpl.startRestartGroup(-204415092);
      // Each parameter owns a three-bit field: text 0xe, modifier 0x70, enabled 0x380 and onClick
      // 0x1c00. Within each field 4, 32, 256 or 2048 means the composer saw a change, and 2, 16,
      // 128 or 1024 means it did not. Text, enabled and onClick are always compared, but modifier
      // is compared only when the caller left its field empty.
      int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
      int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 32 : 16) : dirty)
              | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
      int pressed = 0;
      // Example: if all four parameters are unchanged, the flags are 2|16|128|1024 = 1170 with bit
      // 0 (force) clear, so the masked value equals 1170 and skipToGroupEnd keeps the earlier
      // output; any change or the force bit makes the body run.
      if (composerImpl.shouldExecute((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
         // The interaction source is remembered across recompositions; a fresh value replaces the
         // cached one only when the slot still holds the empty marker.
         Object cached = composerImpl.rememberedValue();
         androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cached
                 == androidx.compose.runtime.Composer.Companion.getEmpty() ? androidx.camera.camera2.internal.C_2.v(composerImpl) : cached);
         State pressedState = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl, 0);
         // A disabled button leaves pressed at 0 even while a press is tracked, so it always shows
         // the unpressed colors.
         if (enabled && (Boolean) pressedState.getValue()) {
            pressed = 1;
         }
         // Pressed buttons use a darker fill and border
         app.compose.jvm.SurfaceJvm.surface(onClick, modifier, enabled, ShapeJvm.roundedCornerShape(8),
                 androidx.compose.ui.graphics.ColorKt.Color(pressed != 0 ? 4293190911L : 4294309375L), 0L,
                 0.0F, 0.0F,
                 BackgroundJvm.borderStroke(1,
                 androidx.compose.ui.graphics.ColorKt.Color(pressed != 0 ? 4292006655L : 4293848831L)), interactionSource,
                 (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-464344617, true, new androidx.compose.foundation.text.D(enabled, text),
                 composerImpl, 54), composerImpl, dirtyFlags >> 9 & 0xe | 0x30000000 | dirtyFlags & 0x70 | dirtyFlags & 0x380, 0, 224);
      } else {
         composerImpl.skipToGroupEnd();
      }
      // A scope comes back only when the group can be recomposed; it is handed an
      // ActionButtonRestarter built from the original arguments and changed flags, as the block
      // the runtime invokes to recompose it.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ActionButtonRestarter(text, modifier, enabled, onClick, changed));
      }
   }
   
   /** The card bubble ({@link #CardBubble}) under the name the answer message's render factory calls. */
   public static final void AnswerBubble(AnswerRenderModel message, String linksText, Set clickedActions, Function1 onAction,
           androidx.compose.runtime.Composer composer, int changed, int defaults) {
      CardBubble(message, linksText, clickedActions, onAction, composer, changed, defaults);
   }

   /**
    * Bit 2 of defaults marks linksText as omitted, which turns it into an empty string, and bit 4
    * marks clickedActions as omitted, which turns it into EmptySet. changed carries the caller's
    * known change bits in the same three-bit fields as CardActionButton: message 0xe, linksText
    * 0x70, clickedActions 0x380 and onAction 0x1c00.
    */
   public static final void CardBubble(AnswerRenderModel message, String linksText, Set clickedActions, Function1 onAction,
           androidx.compose.runtime.Composer composer, int changed, int defaults) {
      androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
      composerImpl.startRestartGroup(2009225466);
      int dirty;
      // The composer is asked about message only when the caller left its field empty.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(message) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int textDefault = defaults & 2;
      String text;
      if (textDefault != 0) {
         // A defaulted argument gets 0x30 in its field; masked with 0x493 this leaves 0x10,
         // exactly as an unchanged value does, so the argument alone never stops the body from
         // being skipped.
         dirty |= 0x30;
         text = linksText;
      } else if ((changed & 0x30) == 0) {
         text = linksText;
         dirty |= composerImpl.changed(linksText) ? 32 : 16;
      } else {
         text = linksText;
      }
      int actionsDefault = defaults & 4;
      Set actions;
      if (actionsDefault != 0) {
         dirty |= 0x180;
         actions = clickedActions;
      } else if ((changed & 0x180) == 0) {
         actions = clickedActions;
         dirty |= composerImpl.changedInstance(clickedActions) ? 256 : 128;
      } else {
         actions = clickedActions;
      }
      int dirtyFlags = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onAction) ? 2048 : 1024) : dirty;
      // Same skip test as in CardActionButton, applied to message, linksText, clickedActions and
      // onAction.
      if (composerImpl.shouldExecute((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
         // Defaults are substituted only inside the executing branch; when the group is skipped,
         // text and actions keep the incoming values, and those go to the restarter.
         if (textDefault != 0) {
            text = "";
         }
         if (actionsDefault != 0) {
            actions = EmptySet.INSTANCE;
         }
         // Resolved text, parsed content and title each sit in their own remembered slot. Each is
         // recomputed only when message.id changes or its slot is still empty, so a new message
         // object with the same id reuses all three cached results.
         boolean idChanged = composerImpl.changed(message.id);
         Object cachedText = composerImpl.rememberedValue();
         Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (idChanged || cachedText == emptyMarker) {
            CommonService commonService = AppLogger.commonService;
            if (commonService == null) {
               throw new IllegalArgumentException("ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()");
            }
            cachedText = commonService.textResolver.resolve(message.body);
            composerImpl.updateRememberedValue(cachedText);
         }
         String resolvedText = (String) cachedText;
         boolean idChangedForContent = composerImpl.changed(message.id);
         Object cachedContent = composerImpl.rememberedValue();
         if (idChangedForContent || cachedContent == emptyMarker) {
            // The result is cached even when it is null, so a body that fails to parse is not
            // parsed again until message.id changes.
            cachedContent = AnswerContentParser.parse(resolvedText);
            composerImpl.updateRememberedValue(cachedContent);
         }
         AnswerContent content = (AnswerContent) cachedContent;
         if (content == null) {
            // Content that cannot be parsed is shown as a plain message bubble
            composerImpl.startReplaceGroup(-2122903196);
            BubbleComponents.MessageBubble(message, 0L, null, false, 0L, 0.0F, 0.0F, null, false, false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-654095130, true,
                    new ComposeLambdaDispatcher(message, 28), composerImpl, 54), composerImpl, dirtyFlags & 0xe, 1022);
            composerImpl.endReplaceGroup();
            // This branch must close the restart group itself and return, because the
            // endRestartGroup at the end of the method is never reached from here; its restarter
            // gets 0 as its last argument, where the normal path passes 1.
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new CardBubbleRestarter(message, text, actions, onAction, changed, defaults, 0));
               return;
            }
            return;
         }
         // An empty replace group marks this branch, so the composer sees a distinct group
         // depending on whether the fallback ran.
         composerImpl.startReplaceGroup(-2127407000);
         composerImpl.endReplaceGroup();
         // The comparison is exact and case-sensitive: only the string "horizontal" sets the flag
         // handed to CardBubbleContent.
         boolean isHorizontal = content.getLayoutType().equals("horizontal");
         boolean idChangedForTitle = composerImpl.changed(message.id);
         Object cachedTitle = composerImpl.rememberedValue();
         if (idChangedForTitle || cachedTitle == emptyMarker) {
            cachedTitle = com.google.firebase.b_2.s(content.txt);
            composerImpl.updateRememberedValue(cachedTitle);
         }
         String title = (String) cachedTitle;
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Throws instead of rendering when no services have been installed; the services'
         // actionHandler is captured by the click handler built below.
         ElbeNixServices services = ElbeNixInstanceHolder.services;
         if (services == null) {
            throw new IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first");
         }
         ConfigService actionHandler = services.actionHandler;
         // The non-short-circuit | makes every changed and changedInstance call run on each pass,
         // because each call stores its value in its own slot. The handler is rebuilt when
         // onAction's or text's field reports a change, or when message, actions, content, title,
         // actionHandler or context differ.
         boolean handlerChanged = (dirtyFlags & 0x1c00) == 2048 | (composerImpl.changedInstance(message) | (dirtyFlags & 0x70) == 32
                 | composerImpl.changedInstance(actions)) | composerImpl.changedInstance(content) | composerImpl.changed(title)
                 | composerImpl.changedInstance(actionHandler) | composerImpl.changedInstance(context);
         Object cachedHandler = composerImpl.rememberedValue();
         if (handlerChanged || cachedHandler == emptyMarker) {
            CardClickHandler clickHandler = new CardClickHandler(message, onAction, content, title, text, actions,
                    actionHandler, context);
            composerImpl.updateRememberedValue(clickHandler);
            cachedHandler = clickHandler;
         }
         // Passed to CardBubbleContent as the callback for the card's buttons.
         Function2 onButtonClick = (Function2) cachedHandler;
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         // The outer column fills the width with 14 of padding; it aligns its children to the end
         // for outgoing messages and to the start for incoming ones.
         androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         RoundedCornerShape shape = BubbleComponents.bubbleShape;
         androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(fillWidth, 14.0F, 0.0F, 2);
         boolean outgoing = message.isOutgoing;
         androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
         androidx.compose.ui.Alignment.Horizontal endAlignment = androidx.compose.ui.Alignment.Companion.getEnd();
         androidx.compose.ui.Alignment.Horizontal alignment = outgoing ? endAlignment : startAlignment;
         androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
         androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement,
                 alignment, composerImpl, 0);
         // The 64-bit composite key hash is folded into an int by XORing its high and low halves,
         // which is the form the node's key-hash setter takes.
         long keyHash = composerImpl.getCompositeKeyHashCode();
         int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         // The outer column node is created while the composer is inserting new content and reused
         // otherwise. Its measure policy, composition locals, key hash and modifier are then
         // written in that order, before any child is emitted.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }
         Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         UpdaterJvm.set(setMeasurePolicy, composerImpl, columnMeasurePolicy);
         Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         UpdaterJvm.set(setLocalMap, composerImpl, localMap);
         Integer keyHashValue = compositeKeyHash;
         Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         UpdaterJvm.set(setKeyHash, composerImpl, keyHashValue);
         Function1 updateNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         UpdaterJvm.reconcile(updateNode, composerImpl);
         Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         UpdaterJvm.set(setModifier, composerImpl, materialized);
         int messageDirty = dirtyFlags & 0xe;
         // The header is the first child of the outer column, above the inner column that holds
         // the card and the footer.
         ComposeUtils.BubbleHeader(message, composerImpl, messageDirty);
         // Requires content.buttons to be a List. Whether it is empty decides the card's width
         // below and is also passed to CardBubbleContent.
         boolean noButtons = ((List) content.buttons).isEmpty();
         float innerStartPadding;
         // Incoming messages give the inner column a start inset of 8, while outgoing ones get
         // none; each branch has its own replace group.
         if (message.isOutgoing) {
            composerImpl.startReplaceGroup(1166265138);
            composerImpl.endReplaceGroup();
            innerStartPadding = 0;
         } else {
            composerImpl.startReplaceGroup(1166265424);
            composerImpl.endReplaceGroup();
            innerStartPadding = 8.0F;
         }
         androidx.compose.ui.Modifier innerModifier = PaddingJvm.padding(modifierCompanion, innerStartPadding, 0.0F,
                 0.0F, 0.0F, 14);
         // Alignment here is the reverse of the outer column's: incoming messages align the card
         // and footer to the end, and outgoing ones align them to the start.
         androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement,
                 !message.isOutgoing ? endAlignment : startAlignment, composerImpl, 0);
         long innerKeyHashLong = composerImpl.getCompositeKeyHashCode();
         int innerKeyHash = (int) (innerKeyHashLong ^ innerKeyHashLong >>> 32);
         CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }
         UpdaterJvm.set(setMeasurePolicy, composerImpl, innerMeasurePolicy);
         UpdaterJvm.set(setLocalMap, composerImpl, innerLocalMap);
         // The node is set up as the outer column was, except that NodeUpdater.applyKeyHash takes
         // over the key-hash and reconcile steps.
         NodeUpdater.applyKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
         UpdaterJvm.set(setModifier, composerImpl, innerMaterialized);
         androidx.compose.ui.Modifier surfaceModifier;
         // Without buttons, widthIn caps only the maximum, so the card can be narrower than
         // maxBubbleWidth; with buttons, the width is fixed at maxBubbleWidth.
         if (noButtons) {
            composerImpl.startReplaceGroup(-525220441);
            surfaceModifier = SizeJvm.widthIn(modifierCompanion, 0.0F, BubbleComponents.maxBubbleWidth(composerImpl), 1);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-525130417);
            surfaceModifier = SizeJvm.width(modifierCompanion, BubbleComponents.maxBubbleWidth(composerImpl));
            composerImpl.endReplaceGroup();
         }
         // The card surface has a corner radius of 16, a white fill and a 1-unit border.
         // CardBubbleContent receives the parsed content, layout flag, click callback, message,
         // text and actions it draws from.
         RoundedCornerShape surfaceShape = ShapeJvm.roundedCornerShape(16);
         long surfaceColor = ColorJvm.WHITE;
         androidx.compose.foundation.BorderStroke border = BackgroundJvm.borderStroke(1,
                 androidx.compose.ui.graphics.ColorKt.Color(4293848814L));
         CardBubbleContent bubbleContent = new CardBubbleContent(noButtons, content, isHorizontal, onButtonClick, message, text,
                 actions);
         SurfaceJvm.surface(surfaceModifier, surfaceShape, surfaceColor, 0L, 0.0F, 0.0F, border,
                 (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(215615617, true, bubbleContent, composerImpl, 54), composerImpl,
                 14156160, 56);
         // The footer sits below the card in the inner column; messageDirty | 0x180 forwards
         // message's change bits and marks the literal false as unchanging.
         BubbleComponents.MessageFooter(message, PaddingJvm.padding(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                 false, composerImpl, messageDirty | 0x180, 0);
         // Closes the inner column node first and then the outer one, mirroring the two
         // startReusableNode calls.
         composerImpl.endNode();
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      // Reached on both the executed and the skipped path; the restarter receives the current text
      // and actions, the original flags and 1.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CardBubbleRestarter(message, text, actions, onAction, changed, defaults, 1));
      }
   }
   
   /**
    * Treats an action as taken when actions holds its actionKey or when message.selectedActions
    * holds the index. Example: with message id "m1" and index 2, either "m1#2" in actions or 2 in
    * selectedActions returns true.
    */
   public static final boolean containsAction(Set actions, AnswerRenderModel message, int index) {
      if (!actions.contains(actionKey(message, index))) {
         Integer boxedIndex = index;
         if (!message.selectedActions.contains(boxedIndex)) {
            return false;
         }
      }
      return true;
   }
   
   /**
    * Returns false outright for a message whose actions are locked. Otherwise it works out whether
    * the button carries a usable value and lets ComposeUtils.isVisibleFor decide from the message,
    * linksText and that result.
    */
   public static final boolean isTransitiveActionVisible(AnswerRenderModel message, String linksText, AnswerButton button) {
      if (!message.actionsLocked) {
         // Locale.ROOT keeps the upper-casing independent of the device language, so "cs_connect"
         // matches "CS_CONNECT" on every device.
         String type = button.action.toUpperCase(Locale.ROOT);
         boolean hasValue;
         switch (type) {
            // A CS_CONNECT button never counts as having a value. URL and every other type count
            // only when url is neither empty nor whitespace.
            case "CS_CONNECT":
               hasValue = false;
               break;
            case "URL":
               hasValue = !kotlin.text.StringsKt.isBlank(button.url);
               break;
            default:
               hasValue = !kotlin.text.StringsKt.isBlank(button.url);
         }
         
         if (ComposeUtils.isVisibleFor(message, linksText, hasValue)) {
            return true;
         }
      }
      
      return false;
   }
   
   /**
    * Whether a card button's action may run ({@link #isTransitiveActionVisible}), under the name the
    * card's click handler checks before it runs a tapped button.
    */
   public static final boolean isActionVisible(AnswerRenderModel message, String linksText, AnswerButton button) {
      return isTransitiveActionVisible(message, linksText, button);
   }

   /**
    * Joins the message id and the button index with "#", so id "m1" and index 2 give "m1#2", the
    * form containsAction looks up in its set.
    */
   public static final String actionKey(AnswerRenderModel message, int index) {
      return message.id + "#" + index;
   }
   /** CardBubble under the name its restart lambda BubbleContentLambda4 calls. */
   public static final void ActionCard(AnswerRenderModel message, String linksText, Set clickedActions, Function1 onAction,
           androidx.compose.runtime.Composer composer, int changed, int defaults) {
      CardBubble(message, linksText, clickedActions, onAction, composer, changed, defaults);
   }
}
