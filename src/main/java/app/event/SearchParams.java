/*
 * Final Event2 subclass that only forwards its two constructor arguments to Event2.
 */
package app.event;

import java.util.LinkedHashMap;

public final class SearchParams extends Event2 {
    public SearchParams(String per, LinkedHashMap gifType) {
        super(per, gifType);
    }
}
