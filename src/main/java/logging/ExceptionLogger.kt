package logging

/** The app's log as the callers that report caught failures name it (report, log). */
typealias ExceptionLogger = AppLogger
