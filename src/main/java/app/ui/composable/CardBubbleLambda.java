/*
 * Builds the body and label slots of a card message bubble as Compose content lambdas, with the
 * variant number picking one of three layouts. Variant 0 emits a column node that shows the card
 * type as a header and, below it, a clipped text preview taken from the card's content map.
 * Variant 1 and the default each emit a single small label whose wording depends on who sent the
 * card. All three read the changed flags from the second invoke argument and skip to the group end
 * when the composer reports that nothing needs to run.
 */
package app.ui.composable;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt2;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt3;
import com.ralmelix.elbenix.im.message.detail.bubble.CardBubbleDefaults;
import app.compose.jvm.TextStyleJvm;

import elbenix.config.ImConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.chat.render.CardRenderModel;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.ui.theme.ThemeColors;
import app.im.util.ImUtils;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public final class CardBubbleLambda implements Function2 {
    /**
     * A value of 0 gives the preview column. A value of 1, or any other value, gives a
     * sender-dependent label, and those two cases differ only in wording and text style.
     */
    public final int variant;
    public final CardRenderModel data;

    public CardBubbleLambda(CardRenderModel data, int variant) {
        this.variant = variant;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Running is optional only when the low two bits equal 2. So changed = 2 gives
                // false, while 0, 1 and 3 give true. The low bit alone is passed on as the force
                // flag.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XORing its upper half into its
                    // lower half. For example, 0x0000000100000002 becomes 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // On first insertion a new node is built from the factory, and on later passes
                    // the existing node is reused. In both cases the setters below then apply the
                    // current values to it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash, deactivated-node check and
                    // modifier are applied in this order, between startReusableNode and endNode.
                    // The texts and the spacer emitted afterwards become children of this column.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    CardRenderModel cardRenderModel = this.data;
                    String cardType = cardRenderModel.dxCardType;
                    String header;
                    // A null card type shows the literal header "Card".
                    if (cardType != null) {
                        header = cardType;
                    } else {
                        header = "Card";
                    }
                    TextJvm.text(header, null, ThemeColors.blueAccent, ImUtils.intToPackedLong(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 4), composer, 0);
                    long defaults = CardBubbleDefaults.smallTextSize;
                    LinkedHashMap content = cardRenderModel.content;
                    // Preview text: "content", then "txt", then "text", then the summary
                    String text;
                    Object contentValue = content.get("content");
                    // A present value whose toString returns null also falls through to the next
                    // key. For example, content {"txt": "hi"} previews "hi". If no key is present
                    // and the summary is null, the text is empty.
                    if (contentValue == null || (text = contentValue.toString()) == null) {
                        Object txtValue = content.get("txt");
                        if (txtValue != null) {
                            text = txtValue.toString();
                        } else {
                            Object textValue = content.get("text");
                            text = textValue != null ? textValue.toString() : null;
                            if (text == null) {
                                text = cardRenderModel.summary;
                                if (text == null) {
                                    text = "";
                                }
                            }
                        }
                    }
                    // Keeps only the first 200 characters, so a 250-character message shows 200.
                    // An empty or whitespace-only result is replaced with a fixed notice, so no
                    // blank line is drawn.
                    String preview = kotlin.text.StringsKt.take(text, 200);
                    if (kotlin.text.StringsKt.isBlank(preview)) {
                        preview = "Unsupported card type";
                    }
                    TextJvm.text(preview, null, ThemeColors.greenAccent, ImUtils.intToPackedLong(13), null, null, null, 0L, null, null, 0L, 0, false, 4, 0, null, null, composer, 24576, 24576, 245738);
                    // Closes the node opened by startReusableNode. The header, the 4-unit spacer
                    // and the preview are its children.
                    composerImpl.endNode();
                } else {
                    // Nothing is emitted on the skip path, so the previously composed column is
                    // left as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    CardRenderModel cardRenderModel = this.data;
                    int accountType = cardRenderModel.senderAccountType;
                    List hosts = ImConfig.primaryHosts;
                    // The first of the two fixed labels is chosen when any of these holds:
                    // fromCode contains the rule tag, the sender account type is 1, or the type is
                    // not 2 and the message is sent by me. For example, type 2 with no tag gets
                    // the second label even on my own message, and type 0 from someone else also
                    // gets the second. isSentByMe is called only when the earlier tests fail and
                    // the type is not 2.
                    String label = (MessageBubbleKt3.containsRuleTag(cardRenderModel.fromCode) || accountType == 1 || (accountType != 2 && cardRenderModel.isSentByMe())) ? "\uc8fc\ubb38\ubb38\uc758" : "\uc8fc\ubb38\ucd94\ucc9c";
                    long fontSize = ImUtils.intToPackedLong(12);
                    long lineHeight = ImUtils.intToPackedLong(16);
                    long color = DealTextItemCompact.value;
                    RoundedCornerShape bubbleShape = MessageBubbleKt2.bubbleShape;
                    // The label's only modifier is padding with the values 4 and 2. The line
                    // height is passed explicitly next to the font size.
                    TextJvm.text(label, PaddingJvm.padding(modifier, 4.0F, 2.0F), color, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 260072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    CardRenderModel cardRenderModel = this.data;
                    int accountType = cardRenderModel.senderAccountType;
                    List hosts = ImConfig.primaryHosts;
                    // Applies the same sender test as variant 1 to choose between a different pair
                    // of fixed labels.
                    String label = (MessageBubbleKt3.containsRuleTag(cardRenderModel.fromCode) || accountType == 1 || (accountType != 2 && cardRenderModel.isSentByMe())) ? "\uc0c1\ud488\ubb38\uc758" : "\uc0c1\ud488\ucd94\ucc9c";
                    long fontSize = ImUtils.intToPackedLong(12);
                    RoundedCornerShape bubbleShape = MessageBubbleKt2.bubbleShape;
                    // Here the line height is built with packFloatWithMask, whereas variant 1 uses
                    // intToPackedLong.
                    long lineHeight = ImUtils.packFloatWithMask(16.0f, 4294967296L);
                    long color = DealTextItemCompact.value;
                    // PlatformTextStyle is constructed with false as its includeFontPadding
                    // argument, so this label is laid out without the platform's extra font
                    // padding. The style is passed together with the explicit size, colour and
                    // line height.
                    TextStyle textStyle = TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927);
                    TextJvm.text(label, PaddingJvm.padding(modifier, 4.0F, 2.0F), color, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, textStyle, composer, 24960, 0, 129000);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
