/*
 * Subclasses FileProvider without overriding anything, so it behaves exactly as FileProvider does.
 */
package com.ralmelix.elbenix.im.message.detail.input

import androidx.core.content.FileProvider

/**
 * androidx.core.content.FileProvider를 상속하는 Provider 클래스입니다.
 */
class ImFileProvider : FileProvider() {
    companion object {
        private const val AUTHORITY_SUFFIX = ".im.fileprovider"
    }
}
