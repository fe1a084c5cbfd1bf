/*
 * Has no state or behaviour; its only member is a public no-argument constructor.
 */
package com.ralmelix.elbenix.impl.im.accs;

public final class AccsPlaceholder {
    public AccsPlaceholder() {
    }
}
