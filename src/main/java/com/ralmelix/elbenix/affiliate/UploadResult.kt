package com.ralmelix.elbenix.affiliate

/** The outcome of one affiliate upload: [UploadResults.SUCCESS] or an [ErrorResult]. */
abstract class UploadResult
