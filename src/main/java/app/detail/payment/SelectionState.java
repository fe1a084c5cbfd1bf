/*
 * Mutable holder for a selector's enabled flag, its option list (null until assigned) and an
 * insertion-ordered selection map.
 */
package app.detail.payment;

import java.util.LinkedHashMap;
import java.util.List;

public final class SelectionState {
    public boolean enabled;
    public List options;
    public LinkedHashMap selectedByKey = new LinkedHashMap();

    public SelectionState(boolean enabled) {
        this.enabled = enabled;
    }
}
