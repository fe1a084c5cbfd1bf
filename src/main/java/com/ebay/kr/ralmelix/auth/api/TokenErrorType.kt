/*
 * Kind of failure held in ApiResultException.type, with three values.
 */
package com.ebay.kr.ralmelix.auth.api

enum class TokenErrorType {
    AccessToken, RefreshToken, SpaceGate
}
