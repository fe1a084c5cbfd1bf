// Java-callable bridge to foundation-layout's WindowInsets.only(sides) (WindowInsetsKt.only-bOOhFvg):
// WindowInsetsSides is a value class, so Java can neither name the function nor build its argument.
// See README "Compose bridges for Java".
@file:JvmName("WindowInsetsJvm")

package app.compose.jvm

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/** insets.only(WindowInsetsSides.Horizontal): the left and right parts of insets (the library's LimitInsets). */
fun onlyHorizontal(insets: WindowInsets): WindowInsets = insets.only(WindowInsetsSides.Horizontal)
