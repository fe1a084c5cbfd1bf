package com.ebay.kr.ralmelix;

/**
 * The application's build constants, which a Gradle build generates; the Maven build ships them
 * here. This build is the release build type.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
