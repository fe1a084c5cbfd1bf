package option.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An error the simple option sheet shows as a popup: its title and message (either may be
 * missing).
 */
@Parcelize
data class PopupErrorParcelable(
    val title: String?,
    val message: String?
) : Parcelable
