package com.ebay.kr.syrotro.player.data.repository

/*
 * The player's favourite calls on its repository (SyroTroPlayerViewModel's heart button): they go
 * to the repository's data source, which sends them as home shopping favourites.
 */

/** Adds [itemNo] to the favourites. */
suspend fun BroadcastPagingRepository.addFavoriteItem(itemNo: String) = source.addFavoriteItem(itemNo)

/** Removes [itemNo] from the favourites. */
suspend fun BroadcastPagingRepository.deleteFavoriteItem(itemNo: String) = source.deleteFavoriteItem(itemNo)
