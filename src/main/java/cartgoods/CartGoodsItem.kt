package cartgoods

/** A goods item the list puts in the cart: its code, order quantity and favourite state. */
typealias CartGoodsItem = goodsinfo.GoodsInfo
