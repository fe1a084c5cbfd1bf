// Java-callable bridge to ui's SemanticsPropertiesKt.setRole, whose JVM name carries a hyphen (a Role
// parameter: setRole-kuIjeqM). The Role is passed as its int value. See README "Compose bridges for Java".
@file:JvmName("SemanticsJvm")

package app.compose.jvm

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** receiver.role = Role(value) (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6, ValuePicker 7, Carousel 8). */
fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
    receiver.role = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab,
        Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel,
    ).first { it.hashCode() == value }
}

/** Role(value) boxed, for a Java caller that hands a role on (the shrunk `new semantics.l(value)`). */
fun role(value: Int): Any = listOf(
    Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab,
    Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel,
).first { it.hashCode() == value }
