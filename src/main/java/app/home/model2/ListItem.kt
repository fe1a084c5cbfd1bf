package app.home.model2

/**
 * A home carousel row whose holder hangs its click listener on the row while it is bound (and
 * takes it off when recycled), with the label the row was shown under.
 */
interface ListItem {
    var listener: Function1<Any?, Any?>?
    var label: String
}
