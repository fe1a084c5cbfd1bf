package groupitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the smile delivery group item layer loads: the group number of the items shown together. */
@Parcelize
data class GroupItemArgs(val groupNo: String) : Parcelable
