package app.listing

/**
 * An ad's ATS log as a keyword card's click reads it ([AtsLog] is one): [value] is the click log
 * address, which the click stores as the search's ATS log before the keyword's search is sent.
 */
interface AtsLogData {
    val value: String?
}
