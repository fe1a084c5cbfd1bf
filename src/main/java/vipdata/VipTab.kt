package vipdata

/** One tab of the item page's item carousel (the carousel response's Tab is one). */
typealias VipTab = app.shop.viewdata.TabInterface
