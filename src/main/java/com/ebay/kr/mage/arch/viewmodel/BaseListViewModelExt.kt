package com.ebay.kr.mage.arch.viewmodel

import kotlinx.coroutines.Job

/**
 * Fetches [request] for a list view model through its own fetch, from the repository's cache
 * (the form the group item layer imports; the view model's member takes the same call).
 */
fun <REQ> BaseListViewModel<REQ, *>.fetchData(request: REQ): Job = fetchData(request, false)
