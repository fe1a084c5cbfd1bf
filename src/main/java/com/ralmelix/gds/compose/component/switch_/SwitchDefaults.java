/*
 * Provides a shared instance; the class declares no other members.
 */
package com.ralmelix.gds.compose.component.switch_;

public final class SwitchDefaults {
    public static final SwitchDefaults instance = new SwitchDefaults();
}
