/*
 * Renders a full-width pill action button for a TrackedLinkData link in a Compose-based list.
 * Content reads the link text, falling back to a string resource when the text is null or blank,
 * then builds the label, colors and shape. It remembers a VipComposableAction as the click
 * handler, so the same instance survives recomposition until one of its inputs changes. getKey,
 * getItem and getKind supply the item's identity, payload and kind to the list.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ebay.kr.ralmelix.feature.vip.composable.VipComposableAction;
import com.ebay.kr.mage.compose.arch.compose.ComposeConstants;
import com.ralmelix.gds.compose.common.ImagePosition;

import app.compose.component.ContainerColors;
import app.compose.component.Expand;
import content.ListTextRowContent;
import kotlin.jvm.functions.Function0;
import holder.ComposeItem;
import holder.ComposeKey;
import holder.ContentKind;
import holder.ContentKinds;
import app.listing.TrackedLinkData;
import plugin.Initializer;
import color.ColorParser;
import app.ui.theme2.CustomShape;
import util.AppUtils;
import app.compose.jvm.PaddingJvm;

public final class SameMoreItem extends ComposeItem {

    /**
     * Payload returned by getItem. Content reads it back through the composeItem argument rather
     * than through this field.
     */
    public final TrackedLinkData item;

    public SameMoreItem(TrackedLinkData item) {
        this.item = item;
    }

    @Override
    public final void Content(final ComposeItem composeItem, androidx.compose.runtime.Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-133002814);
        // The low bits of i record whether composeItem changed. When bits 0b110 are clear that
        // state is unknown, so the composer is asked and 4 (changed) or 2 (unchanged) is merged
        // in.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(composeItem) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // When the flags say nothing changed (bits 0b11 equal 2) and skipping is allowed, the body
        // is skipped and the previous output is kept.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String str = (String) composerImpl.consume(ComposeConstants.secondaryTextStyle);
            Initializer initializer = (Initializer) composerImpl.consume(ComposeConstants.primaryTextStyle);
            androidx.compose.ui.Modifier modifier = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), 12, 8);
            TrackedLinkData linkData = (TrackedLinkData) composeItem.getItem();
            String s;
            // Example: a text of "  " is blank, so s becomes null and the default string resource
            // is used instead.
            if (linkData == null || (s = linkData.getText()) == null || kotlin.text.StringsKt.isBlank(s)) {
                s = null;
            }
            // Falls back to the default label when the item has no text
            if (s == null) {
                // Each branch opens its own replace group because only this branch calls
                // stringResource. This keeps the composer's slot layout consistent when the text
                // switches between present and absent.
                composerImpl.startReplaceGroup(1033333247);
                s = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887093, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1033331790);
            }
            composerImpl.endReplaceGroup();
            ImagePosition next = ImagePosition.RIGHT;
            // The label carries the text as an annotated string, with the image placed on the
            // right.
            Expand label = new Expand(ColorParser.toAnnotatedString(s), false, next, null);
            ContainerColors colors = new ContainerColors(androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099862, composerImpl, 0),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099862, composerImpl, 0),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0));
            float f = 0;
            long contentColorValue = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0);
            CustomShape pill = CustomShape.pill;
            androidx.compose.ui.graphics.Color contentColor = app.compose.jvm.ColorJvm.box(contentColorValue);
            // True when composeItem was reported changed (the 0xe bits equal 4). This is one of
            // the inputs that forces a new click action.
            boolean itemChanged = (i2 & 0xe) == 4;
            boolean changed = composerImpl.changed(str) | itemChanged | composerImpl.changedInstance(initializer) | composerImpl.changedInstance(context);
            Object action = composerImpl.rememberedValue();
            // Rebuilds the click action when any of its inputs changed or nothing is remembered
            // yet. The new action is stored so later recompositions reuse the same instance.
            if (changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                VipComposableAction vipAction = new VipComposableAction(initializer, composeItem, str, context, 1);
                composerImpl.updateRememberedValue(vipAction);
                action = vipAction;
            }
            AppUtils.ActionButton(modifier, label, pill, false, 0L, f, colors, contentColor, (Function0) action, composerImpl, 196614, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can be invalidated. Otherwise
        // the supplied block lets the composer rerun Content alone with the same item and flags.
        ScopeUpdateScope r3 = composerImpl.endRestartGroup();
        if (r3 != null) {
            r3.updateScope(new ListTextRowContent(this, composeItem, i, 20));
        }
    }

    @Override
    public ComposeKey getKey() {
        // Every instance returns the same key "same_more", so two of these items cannot be told
        // apart by key.
        return new ComposeKey("same_more");
    }

    @Override
    public Object getItem() {
        return this.item;
    }

    @Override
    public ContentKind getKind() {
        return ContentKinds.INSTANCE;
    }
}
