package app.home.model2

/**
 * The "next" button of a keywords module as the home payload sends it. The app reads none of its
 * fields, so none are declared.
 */
class NextButton
