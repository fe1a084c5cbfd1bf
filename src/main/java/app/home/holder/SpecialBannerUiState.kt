/*
 * Holds the visibility flags and image URLs a special banner card binds to, as an immutable value
 * whose equality and hash cover all seven properties. SpecialBannerViewHolder builds one per bind,
 * and builds a fresh copy whenever scrolling changes the bottom image flag, instead of mutating
 * it.
 */
package app.home.holder

class SpecialBannerUiState(
    val isRootVisible: Boolean,
    val isAnimatedIvVisible: Boolean,
    val isStaticIvVisible: Boolean,
    val isContentsBottomIvVisible: Boolean,
    val staticImgUrl: String,
    val contentsImgUrl: String,
    val textImgUrl: String
) {
    override fun equals(other: Any?): Boolean {
        other ?: return false

        if (other !is SpecialBannerUiState) return false

        if (this.isRootVisible != other.isRootVisible) return false
        if (this.isAnimatedIvVisible != other.isAnimatedIvVisible) return false
        if (this.isStaticIvVisible != other.isStaticIvVisible) return false
        if (this.isContentsBottomIvVisible != other.isContentsBottomIvVisible) return false
        if (this.staticImgUrl != other.staticImgUrl) return false
        if (this.contentsImgUrl != other.contentsImgUrl) return false
        if (this.textImgUrl != other.textImgUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are what java.lang.Boolean.hashCode returns for true and false; each later
        // property is folded in as 31 * previous + its hash, in constructor order.
        var result = if (isRootVisible) 1231 else 1237
        result = 31 * result + if (isAnimatedIvVisible) 1231 else 1237
        result = 31 * result + if (isStaticIvVisible) 1231 else 1237
        result = 31 * result + if (isContentsBottomIvVisible) 1231 else 1237
        result = 31 * result + staticImgUrl.hashCode()
        result = 31 * result + contentsImgUrl.hashCode()
        result = 31 * result + textImgUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpecialBannerUiState(isRootVisible=$isRootVisible, isAnimatedIvVisible=$isAnimatedIvVisible, isStaticIvVisible=$isStaticIvVisible, isContentsBottomIvVisible=$isContentsBottomIvVisible, staticImgUrl=$staticImgUrl, contentsImgUrl=$contentsImgUrl, textImgUrl=$textImgUrl)"
    }
}
