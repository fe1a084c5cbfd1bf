package app.home.holder

/**
 * The holder of one bottom company entry (logo and name) under the name SectionViewHolder gives
 * it: [FixedBenefitViewHolder], which ItemTypeViewHolderFactory builds for a BottomCompany (kind 7).
 */
typealias BottomCompanyItemViewHolder = FixedBenefitViewHolder
