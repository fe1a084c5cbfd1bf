/*
 * Empty marker interface with no members.
 */
package com.ralmelix.elbenix.im.message.detail;

public interface MessageDetailMarker {}
