package app.upload

/** Told each time the log upload's timer fires, to schedule the next upload. */
interface UploadTickListener {
    fun uploadTick()
}
