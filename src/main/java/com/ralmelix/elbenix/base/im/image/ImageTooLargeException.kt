/*
 * Open IOException whose fixed Korean message states a 100 MB sending limit. Subclasses reuse this
 * message.
 */
package com.ralmelix.elbenix.base.im.image

import java.io.IOException

open class ImageTooLargeException : IOException("최대 100MB까지 전송 가능해요")
