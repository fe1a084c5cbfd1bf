package service

/**
 * Type under which the app component is looked up from a service; it declares no members.
 */
interface ServiceEntryPoint
