package chooser

/**
 * Where a web page's file chooser was opened from, told apart by kind (17: the web screen's chrome
 * client, CommonWebViewChromeClient.onShowFileChooser). The chooser lambda takes it along; it
 * carries nothing else.
 */
class ValueCallbackHolder(@JvmField val kind: Int) : FileChooserSource
