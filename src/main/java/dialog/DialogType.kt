package dialog

import com.ralmelix.gds.component.model.GDSDialogViewData

/** Dialog kinds as the update request screen names them. */
class DialogType {
    /** How many buttons the dialog has: one (positive) or two (positive and negative). */
    enum class DialogButton(val gdsType: GDSDialogViewData.GDSDialogType) {
        Button1(GDSDialogViewData.GDSDialogType.Button1),
        Button2(GDSDialogViewData.GDSDialogType.Button2),
    }
}
