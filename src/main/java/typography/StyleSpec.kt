package typography

/** A text style source the compiled Java content receives untyped and casts through this. */
interface StyleSpec
