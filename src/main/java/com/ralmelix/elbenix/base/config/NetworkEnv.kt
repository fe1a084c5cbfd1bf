/*
 * Enumerates three network environments, each carrying a lowercase string tag.
 */
package com.ralmelix.elbenix.base.config

enum class NetworkEnv(val tag: String) {
    PRE(tag = "pre"),
    ONLINE(tag = "online"),
    DAILY(tag = "daily");


    companion object {

    }
}
