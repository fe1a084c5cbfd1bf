/*
 * Holds one constant, defaultHeight, a float equal to 260.
 */
package com.ralmelix.elbenix.im.message.detail.input;

public abstract class InputDimens {

    public static final float defaultHeight = 260;
}
