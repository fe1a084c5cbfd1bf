package com.ralmelix.gds.databinding

import app.ui.binding2.ItemButtonBinding

/**
 * The binding of the GDS badge layout (gds_badge) under the name the Badge view gives it: the
 * design system's mapper (com.ralmelix.gds.DataBinderMapperImpl, case 1) builds an
 * [ItemButtonBinding] of variant 0 for that layout, which binds the badge's [data][ItemButtonBinding.data].
 */
typealias BadgeBinding = ItemButtonBinding
