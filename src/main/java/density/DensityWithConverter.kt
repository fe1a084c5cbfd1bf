/*
 * Implements Density so that sp conversions go through a FontScaleConverter, while dp and px
 * conversions scale linearly by density. Conversions of packed Long values are handed to helper
 * functions, and results are packed with the sp unit mask.
 */
package density


import androidx.compose.ui.unit.Density
import fontscale.FontScaleConverter
import packing.packFloatWithMask
import units.convertDpToIntPx
import units.sizeToDp
import units.sizeToPx
import units.textUnitToPx

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : Density {

    override fun Float.toDp(): Int = convertDpToIntPx(this@DensityWithConverter, this)

    /**
     * For example, 30 px at density 3 gives 10 dp.
     */
    override fun Float.toDpFromPx(): Float = this / density

    override val Int.dpFromPx: Float get() = this / density

    override fun Float.toPxFromDp(): Float = density * this

    override fun Float.toSpFromDp(): Long {
        val sp = converter.toSp(this@toSpFromDp)
        // 4294967296L is the Sp unit type
        return packFloatWithMask(sp, 4294967296L)
    }

    /**
     * Converts px to dp first, then runs the converter. For example, at density 2, 20 px becomes
     * 10 dp, which becomes converter.toSp(10).
     */
    override fun Float.toSpFromPx(): Long = toDpFromPx().toSpFromDp()

    override fun Long.toDpFromSp(): Float = textUnitToPx(this@toDpFromSp, this@DensityWithConverter)

    /**
     * Math.round rounds halves up, so 2.5 becomes 3.
     */
    override fun Long.toRoundedDpFromSp(): Int = Math.round(toDpFromSp())

    override fun Long.toPxFromSp(): Float {
        // Any packed value whose unit type is not sp is rejected with an IllegalStateException
        // before the converter sees it.
        if (!isSameUnitType(unitTypeOf(this), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        return converter.fromSp(floatValueOf(this))
    }

    override fun Long.toPxSize(): Long = sizeToPx(this, this@DensityWithConverter)

    override fun Long.toDpSize(): Long = sizeToDp(this, this@DensityWithConverter)
}
