/*
 * Supplies the composable content of a BottomSheetFragmentForCompose as a two-branch lambda chosen
 * by kind. Kind 0 draws the sheet's surface and passes a new instance of this class with kind 1 as
 * that surface's content, so the body always renders inside the surface. Kind 1 calls the sheet's
 * own content with a callback that is kept in the composition and rebuilt only when the sheet
 * instance changes.
 */
package app.ui2

import androidx.compose.material3.Z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.h_2
import app.worker.InputViewsFactory
import com.ebay.kr.mage.ui.widget.BottomSheetFragmentForCompose
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Composable content of a BottomSheetFragmentForCompose
class BottomSheetComposeContent(
    val sheet: BottomSheetFragmentForCompose,
    val kind: Int,  // 0=sheet surface, 1=sheet body
) : Function2<Composer, Int, Unit> {

    /**
     * Every kind other than 0 takes the body branch, so only 0 draws the surface.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                // The branch runs when the low two bits of changed do not mark the inputs as
                // unchanged, or when the composer will not skip; otherwise skipToGroupEnd keeps
                // the output of the previous composition.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val s = sheet
                    // showFlag is nullable: true gives 16 dp rounded top corners, while both false
                    // and null give square corners.
                    val radius = if (s.showFlag == true) 16f else 0f
                    // The nested kind-1 instance wraps the same sheet, so surface and body always
                    // act on one fragment.
                    Z1_2.a(
                        null,
                        RoundedCornerShape(topStart = radius.dp, topEnd = radius.dp),
                        app.compose.jvm.ComposerCalls.colorResource(2131100704, composer, 0),
                        0L,
                        0f,
                        0f,
                        null,
                        h_2.c(1392323256, BottomSheetComposeContent(s, 1), composer),
                        composer,
                        12582912,
                        121
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = sheet.content
                    // changedInstance compares the sheet by reference with the one recorded for
                    // this group on the previous composition.
                    val sheetChanged = composerImpl.changedInstance(sheet)
                    // Remembered callback, recreated when the sheet instance changes
                    var callback = composerImpl.rememberedValue()
                    // The stored callback is also rebuilt when the slot holds androidx.compose.runtime.Composer.Empty, even if the
                    // sheet is unchanged.
                    if (sheetChanged || callback == androidx.compose.runtime.Composer.Empty) {
                        // The callback holds the sheet, so a new sheet needs a new callback; an
                        // unchanged sheet reuses the stored one.
                        callback = InputViewsFactory(sheet, 24)
                        composerImpl.updateRememberedValue(callback)
                    }
                    // On recompositions with the same sheet, content receives the same callback
                    // object as before.
                    content.invoke(callback, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }

}
