package app.itemcard

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThemeDealBinding

/** Row of a theme deal: its title strip ([ThemeDealBinding]). */
class ThemeDealViewHolder(val binding: ThemeDealBinding) : RecyclerView.ViewHolder(binding.root)
