/*
 * Declares an empty final class with no fields or methods and no behavior of its own.
 */
package com.ralmelix.elbenix.impl.im.accs;

public final class SyncMarker {}
