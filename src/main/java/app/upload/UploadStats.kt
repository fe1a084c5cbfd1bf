package app.upload

/** What the log upload reports about itself: the mode it currently uploads in. One per process. */
class UploadStats private constructor() {
    @Volatile
    @JvmField
    var currentMode: String? = null

    companion object {
        private val INSTANCE = UploadStats()

        @JvmStatic
        fun getInstance(): UploadStats = INSTANCE
    }
}
