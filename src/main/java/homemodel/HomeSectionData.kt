package homemodel

/**
 * The request key of a home section's page (ActionInvoker kind 2 records the session generation it
 * was requested in, as ContentFragmentHandler passes it): app.home.model2's SectionRequestData.
 */
typealias HomeSectionData = app.home.model2.SectionRequestData
