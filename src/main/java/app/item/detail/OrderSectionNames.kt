package app.item.detail

import app.option.ui.RentalInfo
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OrderResponse

// The order section (OrderResponse) under the names ItemInfoMapper and ItemDetailState read it
// by. They name another version's shape: an order "policy" whose price is a "fixed", "discount",
// "origin" or "rate" price. This version's order policy holds one price object per price type
// (general, cellphone, consulting, rental); each name below reads the field of this version that
// has the same shape (a general price has the dc, branch surcharge and origin prices; a rental
// price the monthly price, the period in days and two fees; a consulting price one price).

/** The goods code that ItemInfo takes first (the mapper keeps it as `priceUnit`): the order's item number. */
val OrderResponse.priceUnit: String
    get() = itemNo

/** The order policy ([OrderResponse.orderPolicy]). */
val OrderResponse.policy: OrderResponse.OrderPolicy
    get() = orderPolicy

/** The order's item types ([OrderResponse.orderItemTypes]). */
val OrderResponse.types: List<ItemResponse.ItemType>
    get() = orderItemTypes

/** The least count one order takes ([OrderResponse.OrderPolicy.minBuyCount]). */
val OrderResponse.OrderPolicy.minOrderCount: Int
    get() = minBuyCount

/** The most that can still be ordered ([OrderResponse.OrderPolicy.orderPossibleCnt]). */
val OrderResponse.OrderPolicy.maxOrderCount: Int
    get() = orderPossibleCnt

/** The count step of an order ([OrderResponse.OrderPolicy.buyUnitCount]). */
val OrderResponse.OrderPolicy.orderUnit: Int
    get() = buyUnitCount

/** Whether the order count is limited ([OrderResponse.OrderPolicy.isOrderLimit]). */
val OrderResponse.OrderPolicy.isOrderLimited: Boolean
    get() = isOrderLimit

/** The order limit ([OrderResponse.OrderPolicy.orderLimitCnt]). */
val OrderResponse.OrderPolicy.limitCount: Int
    get() = orderLimitCnt

/** The count in stock for this order: what can still be ordered ([OrderResponse.OrderPolicy.orderPossibleCnt]). */
val OrderResponse.OrderPolicy.stockCount: Int
    get() = orderPossibleCnt

/** This version's order policy sends no limit message. */
val OrderResponse.OrderPolicy.limitMessage: String?
    get() = null

/** This version's order policy sends no limit type. */
val OrderResponse.OrderPolicy.limitType: String?
    get() = null

/** A fixed price: the general price (dc price, branch surcharge, origin price). */
val OrderResponse.OrderPolicy.Price.fixed: OrderResponse.OrderPolicy.Price.GeneralPrice?
    get() = generalPrice

/** A discounted price paid by the month: the cellphone price. */
val OrderResponse.OrderPolicy.Price.discount: OrderResponse.OrderPolicy.Price.CellphonePrice?
    get() = cellphonePrice

/** A price asked for by consultation: the consulting price (one price). */
val OrderResponse.OrderPolicy.Price.origin: OrderResponse.OrderPolicy.Price.ConsultingPrice?
    get() = consultingPrice

/** A rate (rental) price: monthly price, period and fees. */
val OrderResponse.OrderPolicy.Price.rate: OrderResponse.OrderPolicy.Price.RentalPrice?
    get() = rentalPrice

/** The cellphone's price ([OrderResponse.OrderPolicy.Price.CellphonePrice.originPrice]). */
val OrderResponse.OrderPolicy.Price.CellphonePrice.dcPrice: Long
    get() = originPrice

/** A cellphone price is paid monthly when it is paid in installments. */
val OrderResponse.OrderPolicy.Price.CellphonePrice.isMonthly: Boolean
    get() = !installment.isNullOrEmpty()

/** This version's cellphone price carries no gift option. */
val OrderResponse.OrderPolicy.Price.CellphonePrice.hasGiftOption: Boolean
    get() = false

/** The monthly rental price ([OrderResponse.OrderPolicy.Price.RentalPrice.monthRentalPrice]). */
val OrderResponse.OrderPolicy.Price.RentalPrice.monthlyPrice: String?
    get() = monthRentalPrice

/** The rental period in days ([OrderResponse.OrderPolicy.Price.RentalPrice.dutyUseDays]). */
val OrderResponse.OrderPolicy.Price.RentalPrice.period: String?
    get() = dutyUseDays

/** The rental's installation fee ([OrderResponse.OrderPolicy.Price.RentalPrice.installPrice]). */
val OrderResponse.OrderPolicy.Price.RentalPrice.monthlyFee: Double?
    get() = installPrice

/** The rental's registration fee ([OrderResponse.OrderPolicy.Price.RentalPrice.registPrice]). */
val OrderResponse.OrderPolicy.Price.RentalPrice.extraFee: Double?
    get() = registPrice

/** Whether the gift option can be changed ([OptionResponse.GiftInfo.isGiftOptionChangeable]). */
val OptionResponse.GiftInfo.giftOptionChangeable: Boolean?
    get() = isGiftOptionChangeable

/** The monthly rental price ([RentalInfo.monthRentalPrice]). */
var RentalInfo.monthlyPrice: Double
    get() = monthRentalPrice
    set(value) {
        monthRentalPrice = value
    }

/** The rental period in days ([RentalInfo.dutyUseDays]). */
var RentalInfo.period: Int
    get() = dutyUseDays
    set(value) {
        dutyUseDays = value
    }

/** The rental's fees besides the monthly price ([RentalInfo.contractAmount]). */
var RentalInfo.fee: Double
    get() = contractAmount
    set(value) {
        contractAmount = value
    }
