package navbar

import app.gnb.IntroAction

/** The floating banner above the navigation bar was clicked (its page is opening). */
object NavigationBarClicked : IntroAction
