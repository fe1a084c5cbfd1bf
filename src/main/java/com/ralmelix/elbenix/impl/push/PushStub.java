/*
 * Declares an empty final class with no members or behaviour.
 */
package com.ralmelix.elbenix.impl.push;

public final class PushStub {}
