package goodsinfo

/** One benefit entry of a goods item (a text such as a coupon or a point benefit, in its colour), bound by the smile delivery benefit binder. */
interface BenefitInfo {
    val text: String?
    val textColor: String?
}
