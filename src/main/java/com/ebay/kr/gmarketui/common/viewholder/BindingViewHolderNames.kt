package com.ebay.kr.gmarketui.common.viewholder

// The same holder under the other names its callers use.
typealias BaseViewHolder<T, VB> = BindingViewHolder<T, VB>

typealias BaseViewHolder2<T, VB> = BindingViewHolder<T, VB>

typealias BaseBindingViewHolder<T, VB> = BindingViewHolder<T, VB>

typealias TabAdapter<T, VB> = BindingViewHolder<T, VB>

typealias ModelBindingViewHolder<D, T, VB> = DataBindingViewHolder<D, T, VB>
