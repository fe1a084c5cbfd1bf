package homeitems

import com.google.gson.annotations.SerializedName

/** A home item as its compose row holds it: the item, whose landing opens on a click. */
class HomeItemState(@JvmField val item: Item) {
    class Item(@SerializedName("landing") private val landing: Any? = null) {
        /** The landing action (an app.home.model2.LandingAction) or null. */
        fun landing(): Any? = landing
    }
}
