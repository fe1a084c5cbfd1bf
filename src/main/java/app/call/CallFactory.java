/*
 * Creates a Call2 for a given Request2; one call per request.
 */
package app.call;

import message.Request2;

public interface CallFactory {
    Call2 newCall(Request2 request);
}
