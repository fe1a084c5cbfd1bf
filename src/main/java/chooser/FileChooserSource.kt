package chooser

/**
 * Where a web page's file chooser was opened from (the web screen's chrome client); the chooser
 * lambda takes it along with the handler that asks for permissions and opens the chooser.
 */
interface FileChooserSource
