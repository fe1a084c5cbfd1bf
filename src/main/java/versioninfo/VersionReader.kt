package versioninfo

import android.content.Context

/** Reads a library's version from the app's context (e.g. from its manifest or package info). */
fun interface VersionReader {
    fun extract(context: Context): String
}
