package app.listing

/** A result page's impression log (the "impLog" JSON), as [ImpLogData] reads it. */
typealias ImpressionLog = ImpLogData
