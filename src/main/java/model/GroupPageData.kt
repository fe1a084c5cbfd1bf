package model

import app.home.model2.GroupItemModel
import com.google.gson.annotations.SerializedName

/**
 * One page of the home's group item sheet, as the group's request URL answers it: the items the
 * sheet lists (none when the key is missing).
 */
data class GroupPageData(
    @SerializedName("items")
    val items: List<GroupItemModel>? = null,
)
