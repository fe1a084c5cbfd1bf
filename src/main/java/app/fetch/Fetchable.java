/*
 * Suspend-style fetch: takes a Continuation and returns its result as Object.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface Fetchable {
    Object fetch(Continuation continuation);
}
