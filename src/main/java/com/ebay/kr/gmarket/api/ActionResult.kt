package com.ebay.kr.gmarket.api

/**
 * The server's action for a request's outcome (a toast, an alert or a page to open), under the
 * name the smile delivery corner home shows it by.
 */
typealias ActionResult = app.api.result.ResultAction
