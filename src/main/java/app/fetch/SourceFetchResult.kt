/*
 * Carries a fetched source, its MIME type or null when unknown, and where the data came from.
 */
package app.fetch

import coil3.decode.DataSource
import coil3.decode.p_2

data class SourceFetchResult(
    val source: p_2,
    val mimeType: String?,
    val dataSource: DataSource
) : AttachImageClickListener
