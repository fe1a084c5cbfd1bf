package splash

/**
 * The splash screen's binding as the permission notice's button (app.dispatch.ActionClickListener
 * kind 7) names it: [com.ebay.kr.ralmelix.databinding.ViewSplashBinding], whose permission layout
 * the button hides on older systems.
 */
typealias UtsParams = com.ebay.kr.ralmelix.databinding.ViewSplashBinding
