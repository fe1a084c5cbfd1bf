package binding

/**
 * The home footer's binding that SectionClickListener kind 2 gets as its payload
 * (MemberBenefitViewHolder passes its HomeFooterBinding): the company info toggle's views and
 * expanded flag.
 */
typealias AD7LayoutLunaCrmEventItemBinding = databinding.HomeFooterBinding
