/*
 * Empty abstract base class with no fields or methods; subclasses add all content.
 */
package com.ralmelix.elbenix.im.message;

public abstract class ChatMessageBase {}
