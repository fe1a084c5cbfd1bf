/*
 * Copies every entry of a supported type from one SharedPreferences file into another and then
 * deletes the old file. The editPreferences helper runs an edit block and saves it by commit or
 * apply. Migration uses commit so the copy is stored before the old file is removed, and
 * runCatching swallows any exception.
 */
package co.ab180.airbridge.internal.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import java.io.File

/**
 * Migrates SharedPreferences from one file name to another and clears all data in the old file.
 */
internal fun migrateSharedPreferences(context: Context, oldName: String, newName: String) {
    runCatching {
        val oldSharedPrefs =
            context.getSharedPreferences(oldName, Context.MODE_PRIVATE).all
        // An empty or missing old file leads to no writes and no deletion.
        if (oldSharedPrefs.isNotEmpty()) {
            // Copy all data from the old SharedPreferences to the new SharedPreferences
            context.getSharedPreferences(newName, Context.MODE_PRIVATE).editPreferences(commit = true) {
                for ((key, value) in oldSharedPrefs) {
                    // Values of any other type are skipped, and sets keep only their String
                    // members.
                    when (value) {
                        is Boolean -> putBoolean(key, value)
                        is Float -> putFloat(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is String -> putString(key, value)
                        is Set<*> -> {
                            @Suppress("UNCHECKED_CAST")
                            val stringSet = value.filterIsInstance<String>().toSet()
                            putStringSet(key, stringSet)
                        }
                    }
                }
            }

            // Clear all data from the old SharedPreferences
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.deleteSharedPreferences(oldName)
            } else {
                // Before API 24 the XML file is removed by path under shared_prefs, which sits
                // beside the files directory.
                val oldFile = File(
                    context.filesDir.parent,
                    "shared_prefs/$oldName.xml"
                )
                if (oldFile.exists()) {
                    oldFile.delete()
                }
            }
        }
    }
}

@SuppressLint("ApplySharedPref")
internal inline fun SharedPreferences.editPreferences(
    commit: Boolean = false,
    block: SharedPreferences.Editor.() -> Unit
) {
    val editor = edit()
    editor.block()
    // commit writes synchronously and its result is ignored here; apply queues the write in the
    // background.
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
