package app.layout

import android.view.ViewGroup

/**
 * The layout params of a list inside its container, as the home grid sections read them
 * (app.home.welvoria.GridSectionViewHolder sets their top and bottom margins): the margin layout
 * params every container's params extend.
 */
typealias ContainerLayoutParams = ViewGroup.MarginLayoutParams
