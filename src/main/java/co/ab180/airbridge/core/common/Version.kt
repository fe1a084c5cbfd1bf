/*
 * A three-part version, ordered by major, then minor, then patch, and printed as dotted text.
 */
package co.ab180.airbridge.core.common

data class Version(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {

    override fun compareTo(other: Version): Int {
        // Fields compare as numbers, so 1.10.0 sorts after 1.9.5.
        return compareValuesBy(this, other, Version::major, Version::minor, Version::patch)
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}
