/*
 * Names six kinds of official seller tag, such as outlet.
 */
package com.ebay.kr.main.domain.search.result.data

enum class SellerOfficialTagType {
    OverseaDirect,
    FashionSquare,
    Official,
    DepartmentStore,
    SyroTro,
    Outlet
}
