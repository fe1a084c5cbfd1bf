package app.entity

/** A general detail section that runs for a period: its start and end dates (as the server writes them). */
interface GeneralSectionData {
    val startDate: String?
    val endDate: String?
}
