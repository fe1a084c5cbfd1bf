package com.ralmelix.elbenix.base.im.image

/** source(업로드 전 원본) 크기 초과. */
class SourceSizeExceededException : ImageTooLargeException()
