/*
 * A context menu entry holding a key (kept by BuyerEnrichment), a label, an int leadingIcon and an
 * icon function. Its string form lists the key, the quoted label and leadingIcon, and leaves out
 * the icon function.
 */
package app.util;

import kotlin.jvm.functions.Function1;

import app.ui3.UiHelpers;

public final class TextContextMenuItem extends BuyerEnrichment {
    public final String label;
    public final int leadingIcon;
    public final Function1 icon;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 icon) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return UiHelpers.appendIntAndChar(sb, this.leadingIcon, ')');
    }
}
