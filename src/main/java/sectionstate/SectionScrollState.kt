package sectionstate

/**
 * The session a home section's page request was made in (ActionInvoker kind 2 records its
 * generation for the request, as ContentFragmentHandler passes it): auth.AuthSession.
 */
typealias SectionScrollState = auth.AuthSession
