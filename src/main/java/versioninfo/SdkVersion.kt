package versioninfo

/** A library's name and version, as the SDK version components report them. */
data class SdkVersion(val libraryName: String, val version: String)
