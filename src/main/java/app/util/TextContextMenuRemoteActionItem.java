/*
 * A context menu entry that pairs a key with a TextClassification and an int index. The
 * constructor takes the classification before the index. toString lists key, classification and
 * index in that order.
 */
package app.util;

import android.view.textclassifier.TextClassification;

import app.ui3.UiHelpers;

public final class TextContextMenuRemoteActionItem extends BuyerEnrichment {
    public final int index;
    public final TextClassification textClassification;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.key);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        return UiHelpers.appendIntAndChar(sb, this.index, ')');
    }
}
