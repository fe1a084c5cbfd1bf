package com.ebay.kr.montelena

object MontelenaConstants {
    const val version = "a2.0"

    @Suppress("ConstPropertyName")
    object TrackingEventNames {
        const val pageView = "pageView"
        const val click = "click"
        /**
         * Same text as ImpressionType.IMP_IM.
         */
        const val impressionIm = "IMP_IM"
    }

    /**
    * View tag keys for Montelena tracking view state management
    */
    object ViewTagKeys {
        // ViewTreeObserver.OnGlobalLayoutListener
        fun getLayoutListenerKey() = R.id.layout_listener_key

        // LifecycleObserver
        fun getObserverKey(): Int = R.id.observer_key

        // Lifecycle
        fun getLifecycleKey(): Int = R.id.lifecycle_key

        // Boolean (shown/hiding state)
        fun getShownKey(): Int = R.id.shown_key

        /**
         * These keys are resource ids because View.setTag(int, Object) rejects keys that are not
         * app resource ids. Using ids also keeps these tags apart from other tags on the same
         * view.
         */
        fun getImpressionKey(): Int = R.id.impression_key

        fun getClickKey(): Int = R.id.click_key
        
        fun getImpressionTypeKey(): Int = R.id.impression_type_key
    }

    /** Tag keys of the values a screen leaves on its views for the tracking that reads them. */
    object TagKey {
        /** The name of the page the view is shown on. */
        val pageName: Int
            get() = R.id.page_name_key
    }

    // Impression types [IMP_AI | IMP_AR | IMP_SI | IMP_VI | IMP_IF | IMP_IR | IMP_IM]
    enum class ImpressionType {
        /**
         * IMP_IM is the default type in trackImpressionV2Now.
         */
        IMP_AI,
        IMP_AR,
        IMP_SI,
        IMP_VI,
        IMP_IF,
        IMP_IR,
        IMP_IM
    }

}
