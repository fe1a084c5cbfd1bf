/*
 * Builds two lookup tables for UpdatePopupManager that map enum ordinals to switch case numbers,
 * one for UpdateType and one for PopupType; unset slots stay 0, which matches no case.
 */
package app.coachmark;

import com.ebay.kr.ralmelix.main.manager.UpdatePopupManager;

public abstract class UpdatePopupSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // UpdateType maps FORCE to 1, MANUAL to 2 and NONE to 3; each entry is guarded, so a
        // constant missing at run time leaves its slot 0 instead of failing class initialisation.
        int[] updateMapping = new int[UpdatePopupManager.UpdateType.values().length];
        try {
            updateMapping[UpdatePopupManager.UpdateType.FORCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateMapping[UpdatePopupManager.UpdateType.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateMapping[UpdatePopupManager.UpdateType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = updateMapping;
        // PopupType maps ONCE to 1, DAILY to 2, RUN to 3 and NONE to 4, with the same guard on
        // each entry.
        int[] popupMapping = new int[UpdatePopupManager.PopupType.values().length];
        try {
            popupMapping[UpdatePopupManager.PopupType.ONCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            popupMapping[UpdatePopupManager.PopupType.DAILY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            popupMapping[UpdatePopupManager.PopupType.RUN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            popupMapping[UpdatePopupManager.PopupType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = popupMapping;
    }
}
