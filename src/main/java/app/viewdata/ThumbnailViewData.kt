/*
 * Defines thumbnail sizes in dp and thumbnail shapes. fillWidth has 0 because it has no fixed
 * size, and Variable reuses the square background.
 */
package app.viewdata

import com.ralmelix.gds.R

class ThumbnailViewData {

    enum class Size(val dpValue: Int) {
        Xlarge(360),
        Large(160),
        Medium(128),
        Small(108),
        xSmall(104),
        xxSmall(72),
        xxxSmall(64),
        xxxxSmall(56),
        fillWidth(0);
    }

    enum class Type(val drawableId: Int) {
        Square(R.drawable.ol_gmk_background_square_image),
        Circle(R.drawable.ol_gmk_background_circle_image),
        Variable(R.drawable.ol_gmk_background_square_image)
    }
}
