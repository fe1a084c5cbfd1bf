/*
 * Shares one Kotlin Regex that matches a single decimal digit.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import kotlin.text.Regex;

public abstract class DigitRegex {

    public static final Regex digitRegex = new Regex("\\d");
}
