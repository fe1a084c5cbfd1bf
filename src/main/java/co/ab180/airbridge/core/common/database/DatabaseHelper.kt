package co.ab180.airbridge.core.common.database

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import java.io.Closeable
import java.io.File

/**
 * A SQLiteOpenHelper in implementation that automatically manages the location of the database file.
 *
 * The database file is placed in the following directory:
 * ```
 * {Application No Backup data directory}/{module}/{app_name}.{content}.db
 * ```
 *
 * @param context the Application context.
 * @param module the module name.
 * @param appName the application name.
 * @param content the content name.
 * @param version the database version.
 */
abstract class DatabaseHelper(
    context: Context,
    module: String,
    appName: String,
    content: String,
    version: Int
) : SQLiteOpenHelper(
    context,
    getDatabasePath(context, module, appName, content),
    null,
    version
), Closeable {
    /**
     * These run while the constructor arguments are being built, before the instance exists, so
     * they live in the companion.
     */
    companion object {
        /**
         * Returns the database file name in the following format:
         * ```
         * {app_name}.{content}.db
         * ```
         *
         * @param module the module name.
         * @param appName the application name.
         * @param content the content name.
         * @return the database file name.
         */
        fun getDatabaseFileName(module: String, appName: String, content: String): String {
            // module only picks the directory and is not part of the name. Example: appName "app"
            // and content "preference" give "app.preference.db".
            return "$appName.$content.db"
        }

        /**
         * Returns the absolute path of the database file inside the module directory,
         * creating that directory if it does not exist.
         *
         * @param context the Application context.
         * @param module the module name.
         * @param appName the application name.
         * @param content the content name.
         * @return the absolute path of the database file.
         */
        fun getDatabasePath(
            context: Context,
            module: String,
            appName: String,
            content: String
        ): String {
            // The absolute path is passed to SQLiteOpenHelper as the name, so the file opens here
            // and not in the default databases directory. Files under noBackupFilesDir are left
            // out of automatic backup.
            return File(
                File(context.noBackupFilesDir, module).also {
                    // SQLite does not create parent directories, so the module directory must
                    // exist before the database opens. The mkdirs result is not checked.
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                },
                getDatabaseFileName(module, appName, content)
            ).absolutePath
        }
    }

    /**
     * databaseName holds the absolute path built by getDatabasePath.
     */
    val path = context.getDatabasePath(databaseName)

    override fun close() {
        super.close()
    }
}
