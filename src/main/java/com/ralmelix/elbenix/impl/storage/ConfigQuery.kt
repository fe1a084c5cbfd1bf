package com.ralmelix.elbenix.impl.storage

/**
 * Names one key-value store of the storage service ([StorageService.getStorage]): stores are kept
 * per [namespace], e.g. "cpx_sp" or "im_chat_read_marker".
 */
data class ConfigQuery(@JvmField val namespace: String)
