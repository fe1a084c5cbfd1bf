package component

/**
 * The application's component: what BaseApplication.createComponent builds once at start and
 * keeps in BaseApplication.component (none unless a subclass builds one).
 */
interface CompareScope
