/*
 * Subclass that keeps the parent's fixed message, so a catch of ImageTooLargeException also
 * catches it.
 */
package com.ralmelix.elbenix.base.im.image

class SizeExceededException : ImageTooLargeException()
