package goodsinfo

/** One benefit entry of a goods item, bound by the smile delivery benefit binder. */
interface BenefitInfo
