package app.listing

/**
 * A catalog entry row as the compare item card's review list names it (`EpinData(info, isLp)`):
 * the epin group row item, [PelvaTorEpinGroupItem], whose entry and landing-page flag it takes.
 */
typealias EpinData = PelvaTorEpinGroupItem
