/*
 * A single Function1 whose behaviour is fixed by the kind given at construction, so one class
 * supplies both halves of an adapter registration. One half is a predicate that tells whether an
 * AdapterItem belongs to a type; the other is a factory that builds the matching view holder from
 * a parent ViewGroup. Predicate kinds return a boxed Boolean from an instanceof test, and factory
 * kinds return a new holder. Kinds pair up by position: for example, 0 tests for PlayerInfoItem
 * and 1 builds a PlayerInfoViewHolder.
 */
package com.ebay.kr.syrotro.player.fragment;

import adapter.AdapterItem;

import android.view.ViewGroup;

import app.player.ui.PlayerInfoViewHolder;
import app.player.ui.PlayerProductViewHolder;

import com.ebay.kr.main.domain.home.content.section.data.SectionDataModel;
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.common.CommonSectionViewHolder;

import kotlin.jvm.functions.Function1;

import homesection.AuxiliarySectionModel;
import homesection.BannerSectionModel;
import homesection.CardSectionModel;
import homesection.CarouselSectionModel;
import homesection.CommonSectionModel;
import homesection.DefaultSectionModel;
import homesection.ExtraSectionModel;
import homesection.GridSectionModel;
import homesection.ListSectionModel;
import homesection.StandaloneSectionModel;
import homesection.TabSectionModel;

import app.recycler.LayoutViewHolder;
import layoutitem.LayoutItem;

import playeritem.PlayerInfoItem;
import playeritem.PlayerOptionItem;
import playeritem.PlayerProductItem;

import com.ebay.kr.main.domain.home.content.section.viewholder.BannerSectionViewHolder;
import app.search.viewholder.CardSectionViewHolder;
import sectionholder.CarouselSectionViewHolder;
import sectionholder.GridSectionViewHolder;
import sectionholder.ListSectionViewHolder;
import sectionholder.TabSectionViewHolder;

// Item type checks and view holder factories for adapter registrations, chosen by kind.
public final class AdapterItemFunctions implements Function1 {
    /**
     * Set once and never changed; values 0 to 28 have their own cases, and any other value,
     * negative or larger, falls through to the SectionDataModel check.
     */
    public final int kind;

    public AdapterItemFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Predicate kinds cast the argument to AdapterItem before testing, so an argument that is
        // not an AdapterItem throws ClassCastException, while null passes the cast and yields
        // false.
        switch (kind) {
            case 0:
                // The instanceof result is boxed to Boolean because invoke returns Object; a
                // PlayerInfoItem gives Boolean.TRUE.
                return (AdapterItem) obj instanceof PlayerInfoItem;
            case 1:
                {
                    // Factory kinds expect the parent ViewGroup; passing an item here throws
                    // ClassCastException.
                    ViewGroup group = (ViewGroup) obj;
                    return new PlayerInfoViewHolder(group);
                }
            case 2:
                return (AdapterItem) obj instanceof PlayerProductItem;
            case 3:
                return (AdapterItem) obj instanceof PlayerOptionItem;
            case 4:
                {
                    ViewGroup group = (ViewGroup) obj;
                    return new PlayerProductViewHolder(group);
                }
            case 5:
                return (AdapterItem) obj instanceof LayoutItem;
            case 6:
                {
                    AdapterItem item = (AdapterItem) obj;
                    // Kind 6 returns false for every AdapterItem, so a registration that uses it
                    // never claims an item.
                    return Boolean.FALSE;
                }
            case 7:
                {
                    ViewGroup group = (ViewGroup) obj;
                    // Kind 7 is the only factory that passes a fixed resource id along with the
                    // parent.
                    return new LayoutViewHolder(group, 2131558487);
                }
            case 8:
                return (AdapterItem) obj instanceof DefaultSectionModel;
            case 9:
                {
                    ViewGroup group = (ViewGroup) obj;
                    return new SectionViewHolder(group);
                }
            case 10:
                return (AdapterItem) obj instanceof CardSectionModel;
            case 11:
                {
                    ViewGroup group = (ViewGroup) obj;
                    return new CardSectionViewHolder(group);
                }
            case 12:
                return (AdapterItem) obj instanceof CommonSectionModel;
            case 13:
                {
                    ViewGroup group = (ViewGroup) obj;
                    return new CommonSectionViewHolder(group);
                }
            case 14:
                return (AdapterItem) obj instanceof ListSectionModel;
            case 15:
                {
                    ViewGroup group = (ViewGroup) obj;
                    return new ListSectionViewHolder(group);
                }
            case 16:
                return (AdapterItem) obj instanceof GridSectionModel;
            case 17:
                {
                    ViewGroup group = (ViewGroup) obj;
                    return new GridSectionViewHolder(group);
                }
            case 18:
                // Kinds 18 and 19 repeat the ListSectionModel test and the ListSectionViewHolder
                // factory of kinds 14 and 15, so either pair gives the same result.
                return (AdapterItem) obj instanceof ListSectionModel;
            case 19:
                {
                    ViewGroup group = (ViewGroup) obj;
                    return new ListSectionViewHolder(group);
                }
            case 20:
                return (AdapterItem) obj instanceof BannerSectionModel;
            case 21:
                {
                    ViewGroup group = (ViewGroup) obj;
                    return new BannerSectionViewHolder(group);
                }
            case 22:
                return (AdapterItem) obj instanceof CarouselSectionModel;
            case 23:
                {
                    ViewGroup group = (ViewGroup) obj;
                    return new CarouselSectionViewHolder(group);
                }
            case 24:
                return (AdapterItem) obj instanceof TabSectionModel;
            case 25:
                {
                    ViewGroup group = (ViewGroup) obj;
                    return new TabSectionViewHolder(group);
                }
            // Kinds 26, 27 and 28 are type tests only, and each is followed by another test rather
            // than a factory.
            case 26:
                return (AdapterItem) obj instanceof StandaloneSectionModel;
            case 27:
                return (AdapterItem) obj instanceof AuxiliarySectionModel;
            case 28:
                return (AdapterItem) obj instanceof ExtraSectionModel;
            default:
                // Fallback for any kind not listed: it accepts any SectionDataModel instance.
                return (AdapterItem) obj instanceof SectionDataModel;
        }
    }
}
