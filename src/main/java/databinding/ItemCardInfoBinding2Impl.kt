package databinding

/**
 * The module header's binding implementation (layout module_header_text_size_20) under the name the
 * deal header's shortcut image lambda (ListItem kind 4) casts it to: the app's mapper builds
 * [app.ui.binding.ProductItemBinding] for that layout.
 */
typealias ItemCardInfoBinding2Impl = app.ui.binding.ProductItemBinding
