package activity

/**
 * Type under which the app component is looked up from an activity (entry point of the
 * activity-level factories); it declares no members.
 */
interface ActivityEntryPoint
