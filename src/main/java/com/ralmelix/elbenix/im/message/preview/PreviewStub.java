/*
 * Declares an empty final class with no members.
 */
package com.ralmelix.elbenix.im.message.preview;

public final class PreviewStub {
}
