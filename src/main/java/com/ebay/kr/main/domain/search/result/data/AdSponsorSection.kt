package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/** The search result's sponsor link section (AdSponsorLinkViewHolder): its sponsor links. */
data class AdSponsorSection(
    @SerializedName("sponsorLink")
    val sponsorLink: SponsorLinkResult? = null,
) : ListItem<AdSponsorSection>

/** The sponsor links with their title (the popup's heading). */
data class SponsorLinkResult(
    @SerializedName("title")
    val title: SearchResultItem? = null,
    @SerializedName("items")
    val items: List<SponsorLink>? = null,
)

/** One sponsor link: the advertised element (its title, link and UTS data) and its description. */
data class SponsorLink(
    @SerializedName("link")
    val link: UxElement? = null,
    @SerializedName("description")
    val description: String? = null,
)

/** One sponsor link as its cell shows it: the link and its number in the list (from 1). */
data class SponsorLinkItem(
    val linkData: SponsorLink?,
    val index: Int,
) : ListItem<SponsorLinkItem>
