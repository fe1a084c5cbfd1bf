package com.ebay.kr.gmarket.auth.repository

import com.ebay.kr.ralmelix.auth.AuthManager

/**
 * The signed-in user's tokens as the header's cart count reads them: the access token that
 * [AuthManager] keeps (fetched again once expired; empty when signed out). Written by part app-ui
 * for gmarketui's HeaderManager, in the package it names.
 */
object AuthRepository {
    @JvmStatic
    fun getAccessToken(): String = AuthManager.accessToken
}
