package labels

/** Something that carries a text label, read out as its content description when present. */
interface LabelHolder {
    val label: String?
}
