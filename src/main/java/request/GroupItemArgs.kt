package request

/** The group item layer's arguments, under the name its dialog imports. */
typealias GroupItemArgs = groupitem.GroupItemArgs
