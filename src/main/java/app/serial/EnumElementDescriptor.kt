package app.serial

/** The descriptor of an enum: one element a constant, named as the constant. */
class EnumElementDescriptor(serialName: String, elementsCount: Int) : ElementDescriptor(serialName, elementsCount)
