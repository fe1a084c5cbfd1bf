package gdscolor

import androidx.compose.runtime.Composer
import app.compose.jvm.ComposerCalls

/** The design system's colours as the decompiled composables read them: a colour resource's raw long. */
object GdsColors {
    /** The colour resource [id] (colorResource) as its raw long, with the caller's composer. */
    @JvmStatic
    fun colorOf(composer: Composer, id: Int): Long = ComposerCalls.colorResource(id, composer, 0)
}
