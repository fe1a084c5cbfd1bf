/*
 * Final Event2 subclass whose constructor forwards both of its arguments to Event2 unchanged.
 */
package app.event;

import java.util.LinkedHashMap;

public final class ListParams extends Event2 {
    public ListParams(String per, LinkedHashMap gifType) {
        super(per, gifType);
    }
}
