/*
 * Builds three int tables once, at class initialization, that turn an enum constant into a fixed
 * case number. A caller indexes a table by the constant's ordinal() and reads 1 or more for a
 * listed constant, or 0 for any other. The tables cover CombinationBannerType (5 listed
 * constants), BannerSlotDisplayType (2) and ContentType (107), filled in that order inside one
 * static block. Each table's size comes from values().length at run time, and its case numbers
 * follow this listing's order rather than the enum's own, so switch code written against these
 * numbers keeps working if the enum's constants are reordered.
 */
package display;

import com.ebay.kr.gmarket.feature.main.viewholder.CombinationBannerType;
import com.ebay.kr.main.domain.home.content.section.data.BannerSlotDisplayType;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

// Ordinal lookup tables for switches over these enums.
public abstract class BannerTypeMappings {
    /**
     * Indexed by CombinationBannerType ordinal: FullImage 1, FullVideo 2, SingleImage 3,
     * ExpandImage 4, ExpandVideo 5, and any other constant 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by BannerSlotDisplayType ordinal: Display 1, Overlapped 2, and any other constant 0.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Indexed by ContentType ordinal, with case numbers 1 to 107 in listing order; 0 marks a
     * constant that has no case number of its own.
     */
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sized by the enum's constant count, so every ordinal is a valid index, and entries not
        // assigned below keep Java's default of 0.
        int[] bannerTypes = new int[CombinationBannerType.values().length];
        // Each assignment sits in its own try. A constant named here but absent from the enum at
        // run time throws NoSuchFieldError, which is swallowed, so only that entry stays 0 while
        // the remaining constants and tables are still filled. Other errors are not caught and
        // would fail the whole class initialization.
        try {
            // If FullImage has ordinal 0, bannerTypes[0] becomes 1; if it had ordinal 3,
            // bannerTypes[3] would become 1 instead, and the case number stays 1 either way.
            bannerTypes[CombinationBannerType.FullImage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bannerTypes[CombinationBannerType.FullVideo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bannerTypes[CombinationBannerType.SingleImage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bannerTypes[CombinationBannerType.ExpandImage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            bannerTypes[CombinationBannerType.ExpandVideo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after every entry is set; class initialization completes before any other
        // class can read the field.
        $EnumSwitchMapping$0 = bannerTypes;
        // The second table is built the same way for BannerSlotDisplayType, with two listed
        // constants taking case numbers 1 and 2.
        int[] slotDisplayTypes = new int[BannerSlotDisplayType.values().length];
        try {
            slotDisplayTypes[BannerSlotDisplayType.Display.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            slotDisplayTypes[BannerSlotDisplayType.Overlapped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = slotDisplayTypes;
        // The third table, for ContentType. Its 107 listed constants get consecutive case numbers,
        // so the largest stored value is 107, and no value depends on a constant's ordinal.
        int[] contentTypes = new int[ContentType.values().length];
        try {
            // Case numbers 1 to 28 go to the Banner constants, BannerA1 through BannerNoticeC3;
            // BannerA1 reads 1 wherever its ordinal places it.
            contentTypes[ContentType.BannerA1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerA2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerA3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerA4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerCurationA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerCurationC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerCurationF.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerCurationG.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerCurationD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerCurationD2.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerCurationD3.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerThumbnailA.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerThumbnailA2.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerThumbnailB.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerThumbnailC.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerThumbnailA3.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerThumbnailD.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerThumbnailE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerNoticeA.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerNoticeB1.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerNoticeB2.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerNoticeB3.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerNoticeC1.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerNoticeC2.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BannerNoticeC3.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // ServiceWindow and ServiceWindowB take 29 and 30, between the banner block and the
            // carousel block that starts at 31.
            contentTypes[ContentType.ServiceWindow.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ServiceWindowB.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // ItemCarouselA1 through ItemCarouselDealF take 31 to 40, one number per line in the
            // order shown.
            contentTypes[ContentType.ItemCarouselA1.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCarouselA2.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCarouselA3.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCarouselB.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCarouselC.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCarouselD.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCarouselE.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCarouselDeal.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCarouselDealD.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCarouselDealF.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            // ItemListA1 and ItemListA2 take 41 and 42. The gallery constants then run from 43
            // (ItemGalleryX2A1) to 65 (ItemGalleryX3K) in this listing's order rather than by
            // name: ItemGalleryX2D at 58 comes after ItemGalleryX3C at 57.
            contentTypes[ContentType.ItemListA1.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemListA2.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX2A1.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX2A2.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX2A3.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX2A4.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX2B.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryDealA.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryDealB.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryDealD.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3A1.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3A2.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3A3.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3A4.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3A5.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3B.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3C.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX2D.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX2E.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3E.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3I.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryCombinationA.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX2F.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3J.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemGalleryX3K.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            // From here the numbering goes on one per constant down to BroadcastB at 107.
            // Inserting a constant in the middle of this list would shift every later case number,
            // so any switch written against these numbers must change with it.
            contentTypes[ContentType.ItemListFree.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            // The name is used exactly as ContentType spells it, ITemMixA, with that
            // capitalization.
            contentTypes[ContentType.ITemMixA.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCurationA.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemCurationB.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            // The Brand constants take 70 to 73; the ItemHsp constants that follow take 74 to 76.
            contentTypes[ContentType.BrandA.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BrandThumbnailA.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BrandThumbnailB.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BrandThumbnailC.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemHspA.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemHspB.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemHspC.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            // ThumbnailA, ThumbnailB2 and ThumbnailC take 77 to 79, then AirLatestSearch 80 and
            // KeywordA 81.
            contentTypes[ContentType.ThumbnailA.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ThumbnailB2.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ThumbnailC.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.AirLatestSearch.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.KeywordA.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            // The two ServiceNotice constants take 82 and 83, and CouponListA takes 84.
            contentTypes[ContentType.ServiceNoticeWelmeTecB.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ServiceNoticeSmileFreshA.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.CouponListA.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            // ItemDealLiveA, B and C take 85 to 87.
            contentTypes[ContentType.ItemDealLiveA.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemDealLiveB.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemDealLiveC.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            // These ContentType constants are distinct from the CombinationBannerType constants in
            // the first table. Their numbers 88 and 89 cannot clash with that table's 1 to 5
            // because each table is read on its own.
            contentTypes[ContentType.CombinationBannerA.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.CombinationBannerB.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            // GroupItemGalleryX3, GroupItemGalleryX3DL, MultiGalleryX2 and the three
            // GroupItemCarousel constants take 90 to 95.
            contentTypes[ContentType.GroupItemGalleryX3.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.GroupItemGalleryX3DL.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.MultiGalleryX2.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.GroupItemCarouselA.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.GroupItemCarouselB.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.GroupItemCarouselC.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            // ItemV2Carousel takes 96 and ItemV2CampaignA takes 97; the upper-case V2_ constants
            // after them take 98 to 103.
            contentTypes[ContentType.ItemV2Carousel.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemV2CampaignA.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.V2_LIST_A.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.V2_GALLERY_X2_A.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.V2_GALLERY_X3_A.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.V2_GALLERY_X1_A.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.V2_DEAL_CAROUSEL_A.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.V2_DEAL_LIST_A.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            // BROADCAST_A at 104 and BroadcastB at 107 are separate constants with separate case
            // numbers, split by the two ItemV2Carousel X2A and X3A entries at 105 and 106.
            contentTypes[ContentType.BROADCAST_A.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemV2CarouselX2A.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.ItemV2CarouselX3A.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.BroadcastB.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        // With this assignment, all three fields are set and the static block ends; any entry
        // whose constant was missing stays 0.
        $EnumSwitchMapping$2 = contentTypes;
    }
}
