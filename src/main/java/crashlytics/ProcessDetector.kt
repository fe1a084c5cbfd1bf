/*
 * Builds ProcessDataValue records for this app's processes and picks out the one for the calling
 * process. getAppProcesses asks ActivityManager for running processes, keeps those sharing the
 * app's uid and converts each one. getCurrentProcessData matches the current pid against that
 * list, or builds a record from the platform's process name through createProcessData. The logging
 * helpers write under the "FirebaseCrashlytics" tag, gated by isLoggable.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import app.util2.ProcessData
import app.util2.ProcessDataBuilder
import app.util2.ProcessDataValue

/**
 * Processがどれかを判定する関数
 *
 */
internal class ProcessDetector {

    internal companion object {
        /**
         * Two distinct objects; the class declares no fields, so both behave alike.
         */
        val instance = ProcessDetector()
        val secondaryInstance = ProcessDetector()

        fun createProcessData(
            myProcessDetector: ProcessDetector,
            processName: String,
            pid: Int
        ): ProcessDataValue {
            // Delegates with importance 0.
            return createProcessData(myProcessDetector, processName, pid, 0)
        }

        fun createProcessData(
            myProcessDetector: ProcessDetector,
            processName: String,
            pid: Int,
            importance: Int
        ): ProcessDataValue {
            val builder = ProcessDataBuilder()
            builder.processName = processName
            builder.pid = pid
            // Bits 1, 2 and 4 mark pid, importance and defaultProcess as set, as in
            // getAppProcesses.
            builder.presentFlags = (builder.presentFlags.toInt() or 1).toByte()
            builder.importance = importance
            builder.defaultProcess = false
            // Bits 2 and 4 are set together because importance and defaultProcess were both just
            // assigned; defaultProcess is always false here.
            builder.presentFlags = (builder.presentFlags.toInt() or 2 or 4).toByte()
            return builder.build()
        }

        fun getAppProcesses(myContext: Context): ArrayList<ProcessDataValue> {
            val uid = myContext.applicationInfo.uid
            val processName: String = myContext.applicationInfo.processName
            val activityManager = myContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A missing ActivityManager or a null process list becomes an empty list, so the
            // result is empty.
            val appProcessList = (activityManager?.runningAppProcesses ?: emptyList()).toMutableList()
            val filteredProcess = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (next in appProcessList) {
                // Only processes running under the app's own uid are kept.
                if (next.uid == uid) {
                    filteredProcess.add(next)
                }
            }
            val result = ArrayList<ProcessDataValue>(filteredProcess.size)
            for (process in filteredProcess) {
                val builder = ProcessDataBuilder()
                val runningProcessName = process.processName
                if (runningProcessName != null) {
                    builder.processName = runningProcessName
                    builder.pid = process.pid
                    builder.presentFlags = (builder.presentFlags.toInt() or 1).toByte()
                    builder.importance = process.importance
                    builder.presentFlags = (builder.presentFlags.toInt() or 2).toByte()
                    // True only for the process whose name equals the application's processName,
                    // the app's default process.
                    builder.defaultProcess = runningProcessName == processName
                    builder.presentFlags = (builder.presentFlags.toInt() or 4).toByte()
                    result.add(builder.build())
                } else {
                    // One unnamed entry aborts the whole call; no partial list is returned.
                    throw NullPointerException("Null processName")
                }
            }
            return result
        }
    }

    fun isLoggable(logLevel: Int): Boolean {
        // Levels 4 (INFO) and above always pass, so logWarning (5) always logs, while debug (3)
        // and verbose (2) need the tag enabled.
        return 4 <= logLevel || Log.isLoggable("FirebaseCrashlytics", logLevel)
    }

    fun logDebug(str: String) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null as Throwable?)
        }
    }

    fun logVerbose(str: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null as Throwable?)
        }
    }

    fun logWarning(str: String, th: Exception?) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, th)
        }
    }

    fun getCurrentProcessData(context: Context): ProcessData {
        val pid = android.os.Process.myPid()
        // An exception from getAppProcesses propagates to the caller.
        var currentProcess = getAppProcesses(context).firstOrNull { it.pid == pid }
        if (currentProcess == null) {
            // No running entry matched this pid; build one from the platform's process name.
            val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                android.os.Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName() ?: ""
            } else {
                ""
            }
            // The fallback record has importance 0 and is never marked as the default process.
            currentProcess = createProcessData(this, processName, pid)
        }
        return currentProcess
    }
}
