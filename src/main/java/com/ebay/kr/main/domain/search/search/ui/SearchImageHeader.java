/*
 * List item that draws one header line of text: full width, padded on every side, in the primary
 * text colour and the app typography's style. The key is the header_ prefix plus the text, so two
 * headers with the same text share a key. The content skips when its data is unchanged and
 * registers a restart lambda for recomposition.
 */
package com.ebay.kr.main.domain.search.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import com.ebay.kr.ralmelix.R;

import composables.ListTextRowContent;
import listitem.ComposeListItem;
import listitem.DefaultItemType;
import listitem.ItemKey;
import listitem.ItemType;
import androidx.compose.ui.res.ColorResources_androidKt;
import typography.AppTypography;
import typography.DefaultAppTypography;
import typography.TypographyLocals;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.TextJvm;

public final class SearchImageHeader extends ComposeListItem {
    public final String headerText;
    public final ItemKey key;

    public SearchImageHeader(String headerText) {
        this.key = new ItemKey("header_".concat(headerText));
        this.headerText = headerText;
    }

    @Override
    public final ItemKey getKey() {
        return key;
    }

    @Override
    public final ItemType getItemType() {
        return DefaultItemType.INSTANCE;
    }

    @Override
    public final Object getItemData() {
        return headerText;
    }

    @Override
    public final void content(ComposeListItem data, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1584187225);
        int changed;
        // Bits 1 and 2 carry the data argument's change state. When unset, composer.changed(data)
        // fills in 4 for changed or 2 for unchanged; a result of 2 with bit 0 clear lets the
        // composer skip.
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(data) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppTypography typography = (AppTypography) composerImpl.consume(TypographyLocals.LocalAppTypography);
            // The text comes from the data argument, not from headerText, so data must be an item
            // whose item data is a String.
            String text = (String) data.getItemData();
            androidx.compose.ui.text.TextStyle textStyle = ((DefaultAppTypography) typography).textStyle(true, composerImpl);
            long color = ColorResources_androidKt.colorResource(R.color.text_primary_100, composerImpl, 0);
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The same 12 is passed for all four padding sides.
            float padding = 12;
            TextJvm.text(text, PaddingJvm.padding(modifier, padding, padding, padding, padding), color, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ListTextRowContent(this, data, i, 22));
        }
    }
}
