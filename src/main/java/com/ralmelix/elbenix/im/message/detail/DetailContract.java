/*
 * Empty interface with no members, so implementers need define nothing.
 */
package com.ralmelix.elbenix.im.message.detail;

public interface DetailContract {}
