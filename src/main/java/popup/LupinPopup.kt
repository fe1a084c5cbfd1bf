package popup

/** Marks the fragments that show a lupin popup sheet (LupinFragment). */
interface LupinPopup
