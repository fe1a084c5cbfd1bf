/*
 * Carries an advertising identifier, which may be null, and its ad-tracking limitation flag.
 */
package co.ab180.airbridge.core.collecting.advertisementid.dto

internal data class IdentifierInfoDto(
    val uuid: String?,
    val limitAdTracking: Boolean,
)
