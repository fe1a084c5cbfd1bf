// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// generated tracking link, its short URL and its QR code image URL (the SDK's
// GeneratedTrackingLinkInfo answer as the app receives it).
package co.ab180.airbridge.common

import android.net.Uri

data class AirbridgeTrackingLink(
    val shortURL: Uri,
    val qrcodeURL: Uri,
)
