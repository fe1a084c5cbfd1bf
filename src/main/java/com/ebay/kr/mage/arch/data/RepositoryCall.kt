package com.ebay.kr.mage.arch.data

/**
 * Runs a repository's request [block] (usually a data source call, which picks its own dispatcher
 * through [dataSourceCall]) and hands back its result, which may be null; a failure reaches the
 * caller.
 */
suspend fun <T> repositoryCall(block: suspend () -> T?): T? = block()
