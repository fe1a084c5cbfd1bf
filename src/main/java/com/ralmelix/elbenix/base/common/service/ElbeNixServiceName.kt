/*
 * Enumerates services, each with a string key. Every key equals the constant's name except
 * CONVERSATION_LIST and MESSAGE_LIST, whose keys are lowercase.
 */
package com.ralmelix.elbenix.base.common.service

enum class ElbeNixServiceName(val key: String) {
    IM("IM"),
    MTOP("MTOP"),
    CONFIG("CONFIG"),
    STORAGE("STORAGE"),
    TRACK("TRACK"),
    LOGIN("LOGIN"),
    LOGGER("LOGGER"),
    IMAGE_LOADER("IMAGE_LOADER"),
    NAVIGATION("NAVIGATION"),
    LAB("LAB"),
    EVENT("EVENT"),
    COMMON("COMMON"),
    /**
     * Here key and name() give different strings, "conversation_list" versus "CONVERSATION_LIST".
     */
    CONVERSATION_LIST("conversation_list"),
    MESSAGE_LIST("message_list"),
    PUSH("PUSH"),
}
