/*
 * Draws the row at the top of a message bubble and holds the visibility and colour helpers that go
 * with it. renderMessageBubble draws nothing when the grouping policy read from the composition
 * hides the header or when the message is deleted. Otherwise it hands four message strings to
 * renderBubbleSection, which builds a horizontal layout node, draws renderBubbleBody inside it and
 * then an optional label. The body shows a fixed image for a rule-tagged session id and a profile
 * avatar for any other id. containsRuleTag is called by both section and body on the same
 * sessionId, so they always pick matching branches. Each composable runs in a restart group and
 * registers a lambda so the runtime can re-run it alone.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.chat.render.MessageRender;
import app.im.util.ImUtils;
import kotlin.jvm.functions.Function0;
import elbenix.config.ImConfig;
import androidx.compose.foundation.shape.RoundedCornerShape;
import com.ralmelix.elbenix.im.common.ImComposablesKt;
import com.ralmelix.elbenix.im.message.detail.MessageGroupPosition;
import com.ralmelix.elbenix.im.message.detail.MessageGrouper;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.OffsetJvm;

public abstract class MessageBubbleKt3 {

    /**
     * Prefixes that mark a session id as rule-tagged; containsRuleTag matches them
     * case-sensitively at the start of the string.
     */
    public static final List ruleTags = Collections.singletonList("IM_RULE");
    /**
     * Packed ARGB colour, boxed and passed as the profile avatar's background in renderBubbleBody.
     */
    public static final long bubbleBackground = androidx.compose.ui.graphics.ColorKt.Color(335544320);
    /**
     * Colour of both label texts drawn after the avatar in renderBubbleSection.
     */
    public static final long titleColor = androidx.compose.ui.graphics.ColorKt.Color(4284572001L);

    // Values computed during class initialization; the results are not kept.
    static {
        ImUtils.intToPackedLong(13);
        androidx.compose.ui.graphics.ColorKt.Color(4282532418L);
    }

    public static final void renderMessageBubble(MessageRender message, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1585131561);
        int dirty;
        // If the caller left the message's flag slot (bits 1-2) at zero, the composer is asked and
        // 4 (changed) or 2 (unchanged) is stored; a nonzero slot from the caller is used as is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the force bit is clear and the slot says unchanged: dirty 2 skips,
        // while dirty 4 or 3 runs.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // When the policy hides the header, the restart group is closed here and the method
            // returns before the spacer, so nothing is drawn; the restart lambda is still
            // registered so the runtime can re-run this method.
            if (!((MessageGroupPosition) composerImpl.consume(MessageGrouper.getGroupingPolicy())).showsSenderHeader) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new BubbleEmptyContent(message, changed, 0));
                    return;
                }
                return;
            }
            // Deleted messages also end early and draw nothing, registering the restart lambda
            // with selector 1 instead of 0.
            if (message.isDeleted()) {
                composerImpl.startReplaceGroup(511272329);
                List hosts = ImConfig.primaryHosts;
                composerImpl.endReplaceGroup();
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new BubbleEmptyContent(message, changed, 1));
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(511995714);

            // Session id, file name, image URL and thumbnail URL fill the section's sessionId,
            // title, imageUrl and labelText slots in that order, so the thumbnail URL is what
            // appears as the label text.
            String title = message.getSessionId();
            String subtitle = message.getFileName();
            String imageUrl = message.getImageUrl();
            String labelText = message.getThumbnailUrl();
            RoundedCornerShape shape = BubbleDefaults.cornerShape;
            float avatarSize = 26f;
            // Zero flags leave every slot uncertain, so the section asks changed() for each
            // argument itself; zero defaults means the explicit 26 avatar size is used as given.
            int sectionChanged = 0;
            int sectionDefaults = 0;

            renderBubbleSection(title, subtitle, imageUrl, labelText, avatarSize, composerImpl, sectionChanged, sectionDefaults);

            composerImpl.endReplaceGroup();
            // 4dp gap below the row, emitted only on the full-render path.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(androidx.compose.ui.Modifier.Companion, 4.0F), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BubbleEmptyContent(message, changed, 2));
        }
    }

    /**
     * Draws the leading image of the row: a fixed drawable sized avatarSize when sessionId is
     * rule-tagged, otherwise ProfileAvatar given bubbleText, timestampText, avatarSize, a packed
     * font size of 11, bubbleBackground and senderDisplayName.
     */
    public static final void renderBubbleBody(String sessionId, String senderDisplayName, String bubbleText, String timestampText, float avatarSize, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1440580608);
        int dirty;
        // Five 3-bit slots follow the force bit: sessionId at bits 1-3, senderDisplayName 4-6,
        // bubbleText 7-9, timestampText 10-12, avatarSize 13-15. Each slot the caller left at zero
        // gets the composer's answer, the higher value for changed and the lower for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(sessionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(senderDisplayName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(bubbleText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(timestampText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(avatarSize) ? 16384 : 8192;
        }
        // 0x2493 keeps the force bit and the lowest bit of each slot; the body is skipped only
        // when that equals 9362 = 2+16+128+1024+8192, meaning all five arguments are unchanged and
        // there is no force.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            List hosts = ImConfig.primaryHosts;
            // Checks the same sessionId that renderBubbleSection checks, so both take the
            // rule-tagged branch together.
            if (containsRuleTag(sessionId)) {
                composerImpl.startReplaceGroup(-1023419140);
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231653, composerImpl, 0), null,
                        SizeJvm.size(androidx.compose.ui.Modifier.Companion, avatarSize), null, null, 0.0F, null, composerImpl, 56, 120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1023211595);
                long fontSize = ImUtils.intToPackedLong(11);
                androidx.compose.ui.graphics.Color background = app.compose.jvm.ColorJvm.box(bubbleBackground);
                // Shifting by 6 moves the bubbleText, timestampText and avatarSize slots from bits
                // 7-15 down to bits 1-9, ProfileAvatar's first three slots; dirty << 6 & 0x1c00
                // lifts the senderDisplayName slot from bits 4-6 to bits 10-12 of the second flags
                // word.
                int shifted = dirty >> 6;
                ImComposablesKt.ProfileAvatar(bubbleText, timestampText, avatarSize, null, fontSize, null, null, 0L, 0L,
                        background, 1, 0, senderDisplayName, composerImpl,
                        shifted & 0xe | 0x30006000 | shifted & 0x70 | shifted & 0x380, dirty << 6 & 0x1c00 | 6);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BubbleTitleContent(sessionId, senderDisplayName, bubbleText, timestampText, avatarSize, changed));
        }
    }

    /**
     * Lays out a start-aligned, vertically centred row: the body from renderBubbleBody, then
     * either a fixed text and image for a rule-tagged sessionId or labelText in titleColor. Bit
     * 0x10 of defaults marks avatarSize as not supplied.
     */
    public static final void renderBubbleSection(String sessionId, String title, String imageUrl, String labelText, float avatarSize, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-384940748);
        // Unlike the other composables here, sessionId is always checked, even when the caller
        // already filled its slot.
        int dirty = (composerImpl.changed(sessionId) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(labelText) ? 2048 : 1024;
        }
        int avatarSizeBits;
        // A defaulted avatarSize is recorded as unchanged (8192) without asking the composer.
        if ((defaults & 0x10) == 0 && composerImpl.changed(avatarSize)) {
            avatarSizeBits = 16384;
        } else {
            avatarSizeBits = 8192;
        }
        int dirtyAll = dirty | avatarSizeBits;
        if (composerImpl.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            composerImpl.startDefaults();
            // Bit 0 set with valid defaults means a re-run where the defaults were already
            // applied; the avatarSize slot is still cleared if that size was defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                RoundedCornerShape defaultShape = BubbleDefaults.cornerShape;
                dirtyAll &= ~0xe000;
                avatarSize = 26.0F;
            }
            composerImpl.endDefaults();
            RoundedCornerShape shape = BubbleDefaults.cornerShape;
            List hosts = ImConfig.primaryHosts;
            boolean hasRuleTag = containsRuleTag(sessionId);
            androidx.compose.ui.Alignment.Vertical alignVertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignVertical, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its two halves: 0x0000000500000003
            // gives 5 ^ 3 = 6.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositeLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Creates the row's layout node on first composition and reuses the existing one
            // afterwards; its measure policy, locals, key hash and modifier are set before any
            // child is emitted, and children go into it until endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowMeasurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, compositeLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, boxedKeyHash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            // 0xfffe clears the force bit; the five slots line up with renderBubbleBody's
            // parameters, so the body reuses these change results, except for a defaulted
            // avatarSize whose slot was zeroed.
            renderBubbleBody(sessionId, title, imageUrl, labelText, avatarSize, composerImpl, 0xfffe & dirtyAll);
            if (hasRuleTag) {
                // Each branch has its own replace-group key, so switching between the rule-tagged
                // and label branches replaces these children instead of reusing them.
                composerImpl.startReplaceGroup(125872426);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, 4.0F), composerImpl, 0);
                long fontSize = ImUtils.intToPackedLong(12);
                // Fixed text at packed size 12 in titleColor, shown only for rule-tagged ids; the
                // image after it is 26 by 20 with an offset.
                TextJvm.text("\uc2a4\ub9c8\ud2b8 \ucc57", null, MessageBubbleKt3.titleColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, 2.0F), composerImpl, 0);
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231654, composerImpl, 0), null,
                        OffsetJvm.offset(SizeJvm.height(SizeJvm.width(modifier, 26.0F), 20.0F), 0.0F, 1, 1), null,
                        null, 0.0F, null, composerImpl, 56, 120);
                composerImpl.endReplaceGroup();
            } else {
                // A null labelText still opens an empty replace group with its own key, so the
                // single endReplaceGroup below closes whichever branch ran.
                if (labelText != null) {
                    composerImpl.startReplaceGroup(126554674);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, 4.0F), composerImpl, 0);
                    long fontSize = ImUtils.intToPackedLong(12);
                    // dirtyAll >> 9 & 0xe moves the labelText slot from bits 10-12 to bits 1-3,
                    // the text argument's slot.
                    TextJvm.text(labelText, null, MessageBubbleKt3.titleColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, dirtyAll >> 9 & 0xe | 0x6180, 0, 262122);
                } else {
                    composerImpl.startReplaceGroup(119533546);
                }
                composerImpl.endReplaceGroup();
            }
            // Closes the row node opened above; everything emitted in between is its content.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BubbleLabelContent(sessionId, title, imageUrl, labelText, avatarSize, changed, defaults));
        }
    }

    /**
     * True when text starts with any entry of ruleTags, compared case-sensitively; an empty list
     * gives false. For example, "IM_RULE_7" is true, while "im_rule_7" and "X_IM_RULE" are false.
     */
    public static final boolean containsRuleTag(String text) {
        Iterable tags = (Iterable) ruleTags;
        // An empty collection returns false at once, without creating an iterator.
        if (!(tags instanceof Collection) || !((Collection) tags).isEmpty()) {
            for (String tag : (Iterable<String>) tags) {
                if (kotlin.text.StringsKt.startsWith(text, tag, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A deleted message is never visible; with allowMissing false, every other message is. With
     * allowMissing true, a null memberKey gives false and a blank key gives true. Any other key
     * must equal the message subtitle after both are trimmed, and the trimmed subtitle must not be
     * empty. Example: key " u7 " with subtitle "u7 " is true, while subtitle "u8" gives false.
     */
    public static final boolean isVisibleFor(MessageRender message, String memberKey, boolean allowMissing) {
        List hosts = ImConfig.primaryHosts;
        if (!message.isDeleted()) {
            if (allowMissing) {
                String subtitle = message.getSubtitle();
                if (memberKey == null) {
                    return false;
                }
                String trimmedKey = kotlin.text.StringsKt.trim(memberKey).toString();
                if (trimmedKey == null) {
                    return false;
                }
                if (trimmedKey.length() != 0) {
                    String trimmedSubtitle = kotlin.text.StringsKt.trim(subtitle).toString();
                    if (trimmedSubtitle.length() <= 0 || !trimmedSubtitle.equals(trimmedKey)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * isVisibleFor under the name the quick-reply chips' enabled check calls: a chip's action is
     * enabled for the message as its card's actions are shown.
     */
    public static final boolean isActionEnabled(MessageRender message, String memberKey, boolean allowMissing) {
        return isVisibleFor(message, memberKey, allowMissing);
    }

    /**
     * An enabled colour passes through unchanged; a disabled one is passed to ColorJvm.copy with
     * alpha 0.4.
     */
    public static final long fadeWhenDisabled(long color, boolean enabled) {
        if (!enabled) {
            List hosts = ImConfig.primaryHosts;
            float alpha = 0.4f;
            color = ColorJvm.copy(alpha, color);
        }
        return color;
    }
}
