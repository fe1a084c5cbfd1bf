/*
 * Chooses the splash banner URL and play time from a Gson-mapped list by a one-letter banner type;
 * for type D, the companion turns each entry's window strings and the clock into comparable Long
 * values.
 */
package app.gnb

import com.google.gson.annotations.SerializedName
import util.AppUtils
import java.util.Calendar

data class SplashInform(
    @SerializedName("bannerImageType")
    private var bannerImageType: String? = null,
    @SerializedName("androidBannerImageNormalDuration")
    var androidBannerImageNormalDuration: Int = 0,
    @SerializedName("bannerImageList")
    private var bannerImageList: List<SplashBannerInfo>? = null
) {
    val bannerImageUrl: String?
        get() {
            // A null or empty list yields null, and so does a null or unrecognised type, even
            // though getBannerImageType reports N for null.
            if (bannerImageList == null || bannerImageList?.isEmpty() == true) {
                return null
            } else if ("N" == bannerImageType) {
                return bannerImageList?.get(0)?.androidBannerImageUrl
            } else if ("M" == bannerImageType) {
                return bannerImageList?.get(0)?.androidBannerImageUrl
            } else if ("D" == bannerImageType) {
                // Returns the first entry whose start and end bracket now, both ends inclusive; if
                // none does, the loop ends and null is returned below.
                val currentTime = currentTimeHhmm
                if (bannerImageList != null) {
                    for (bannerInfo in bannerImageList!!) {
                        if (bannerInfo != null && parseTimeToLong(bannerInfo.startTime) <= currentTime
                            && parseTimeToLong(bannerInfo.endTime) >= currentTime
                        ) {
                            return bannerInfo.androidBannerImageUrl
                        }
                    }
                }
            } else if (("G".equals(bannerImageType, ignoreCase = true))) {
                return bannerImageList?.get(0)?.androidBannerImageUrl
            }
            return null
        }

    fun getBannerImageType(): String? {
        return if (bannerImageType.isNullOrEmpty()) "N" else bannerImageType
    }

    val bannerItemDuration: Int
        get() {
            // This is an exact match, so a lowercase g gives 0; getOrNull keeps an empty list from
            // throwing.
            if ("G" == bannerImageType) {
                return bannerImageList?.getOrNull(0)?.playTime ?: 0
            }
            return 0
        }

    // Times are compared as numbers of the form HHMMSS.
    companion object {
        private val currentTimeHhmm: Long
            get() {
                val calendar = Calendar.getInstance()
                // Seconds stay zero, so 09:30 becomes 93000.
                return calendar.get(Calendar.HOUR_OF_DAY) * 10000L + calendar.get(Calendar.MINUTE) * 100L
            }

        private fun parseTimeToLong(time: String?): Long {
            // A missing or malformed bound becomes the current time, so that side of the window
            // normally passes.
            if (time.isNullOrEmpty()) return currentTimeHhmm

            val times = time.split(":").toTypedArray()
            if (times.size == 3) {
                val hours = AppUtils.parseLong(times[0])
                val minutes = AppUtils.parseLong(times[1])
                val seconds = AppUtils.parseLong(times[2])

                // For example, 09:30:15 gives 93015.
                return hours * 10000 + minutes * 100 + seconds
            }
            return currentTimeHhmm
        }
    }
}
