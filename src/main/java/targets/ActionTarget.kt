package targets

/** What a position action moves (a pager or list that shows one of its items at a time). */
interface ActionTarget
