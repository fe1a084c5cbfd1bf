package app.vip.databinding

/**
 * The broadcast row's binding as the broadcast binding branches (`DetailBindingFunction` kinds 18
 * and 19) name it: [VipPromotionBinding], the binding `ProductViewHolder` hands them.
 */
typealias BroadcastBinding = VipPromotionBinding
