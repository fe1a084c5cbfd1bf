/*
 * Declares an abstract class with no members, so it has no behaviour.
 */
package com.ralmelix.elbenix.im.message.detail.input;

public abstract class InputBase {

}
