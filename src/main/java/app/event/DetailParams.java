/*
 * Final Event2 subclass whose constructor passes both arguments straight to Event2.
 */
package app.event;

import java.util.LinkedHashMap;

public final class DetailParams extends Event2 {
    public DetailParams(String per, LinkedHashMap gifType) {
        super(per, gifType);
    }
}
