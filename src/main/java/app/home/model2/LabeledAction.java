/*
 * Pairs a string key with a Function1 action that each implementer supplies.
 */
package app.home.model2;

import kotlin.jvm.functions.Function1;

public interface LabeledAction {
    Function1 getAction();

    String getKey();
}
