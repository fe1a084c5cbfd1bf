/*
 * Function1 used both as row-type predicates and as holder builders for the corner home list, with
 * kind choosing the branch. Predicate kinds take a DiffableItem and return a Boolean: most match a
 * SyroTroModel with one exact section type, kind 14 matches either alarm type, and kinds 25 and 27
 * match by class. Builder kinds take a parent ViewGroup and return a new holder for it. A caller
 * must pass the argument type its kind expects.
 */
package com.ebay.kr.syrotro.corner.home;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ItemBindingBase;

import app.syrotro.corner.MessageViewHolder;

import app.home.model.ErrorModelItem;
import app.home.model.OptionDiffCallback;

import app.home.holder.TopCompanyViewHolder;
import app.home.holder.PlaceholderViewHolder;
import app.home.holder.FrameViewHolder;
import app.home.holder.SpecialBannerViewHolder;
import app.home.holder.SyroTroLiveSectionViewHolder;
import app.home.holder.ProgramBannerHolder;
import app.home.holder.HorizontalListHolder;
import app.home.holder.BannerPagerHolder;
import app.home.holder.GridListHolder;
import app.home.holder.BuyerMessageViewHolder;
import app.home.holder.TabViewHolder;
import app.home.holder.SectionViewHolder;
import app.home.holder.SyroTroViewHolder;

import app.diff2.DiffableItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ebay.kr.syrotro.home.data.SyroTroModel;

public final class SyroTroSectionViewFactory implements Function1 {
    /**
     * Kinds 0 to 28 each have their own branch. Any other value, including a negative one, falls
     * to default and builds a message holder.
     */
    public final int kind;

    public SyroTroSectionViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // This is only assigned in kind 14's branch, and every path there sets it before
        // returning.
        boolean matches;
        switch (this.kind) {
            case 0:
                // Builder branches cast obj to ViewGroup, so a DiffableItem passed with a builder
                // kind throws ClassCastException.
                ViewGroup parent = (ViewGroup) obj;
                return new TabViewHolder(parent);
            case 1:
                // The model cast runs only after the instanceof check. A DiffableItem that is not
                // a SyroTroModel yields false instead of throwing.
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_BOTTOM_COMPANY);
            case 2:
                ViewGroup parent2 = (ViewGroup) obj;
                return new SectionViewHolder(parent2);
            case 3:
                // As in kind 1, an obj that is not a DiffableItem throws at the first cast instead
                // of yielding false.
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_LIVE_BROADCASTS);
            case 4:
                ViewGroup parent3 = (ViewGroup) obj;
                return new SyroTroLiveSectionViewHolder(parent3);
            case 5:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_COMPANY_PROMOTION);
            case 6:
                ViewGroup parent4 = (ViewGroup) obj;
                return new BannerPagerHolder(parent4);
            case 7:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_POPULAR_PROGRAM);
            case 8:
                ViewGroup parent5 = (ViewGroup) obj;
                return new HorizontalListHolder(parent5);
            case 9:
                // Predicates compare section types with ==, so a model whose section type is null
                // yields false instead of throwing.
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_TREND_PICK);
            case 10:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_TITLE);
            case 11:
                ViewGroup parent6 = (ViewGroup) obj;
                return new GridListHolder(parent6);
            case 12:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_CATEGORY);
            case 13:
                final ViewGroup parent7 = (ViewGroup) obj;
                return new SyroTroViewHolder(parent7);
            case 14:
                DiffableItem item = (DiffableItem) obj;
                // Example: a HOME_ALARM_MY_BROADCAST model passes the first != test, fails the
                // second, skips the inner return and reaches matches = true. A HOME_TITLE model
                // passes both tests and returns false.
                if (item instanceof SyroTroModel) {
                    // Matches either of the two alarm section types. Any other section type, or
                    // any item that is not a SyroTroModel, yields false.
                    if (((SyroTroModel) item).getSectionType() != SyroTroModel.SectionType.HOME_ALARM_BEST_ITEM) {
                        if (((SyroTroModel) item).getSectionType() != SyroTroModel.SectionType.HOME_ALARM_MY_BROADCAST) {
                            matches = false;
                            return Boolean.valueOf(matches);
                        }
                    }
                    matches = true;
                    return Boolean.valueOf(matches);
                }
                matches = false;
                return Boolean.valueOf(matches);
            case 15:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_ALL_COMPANY_PROMOTION);
            case 16:
                ViewGroup parent8 = (ViewGroup) obj;
                return new SpecialBannerViewHolder(parent8);
            case 17:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_GATHERING_BROADCASTS);
            case 18:
                ViewGroup parent9 = (ViewGroup) obj;
                return new ProgramBannerHolder(parent9);
            case 19:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_BEST_BROADCASTS);
            case 20:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_BENEFIT);
            case 21:
                ViewGroup parent10 = (ViewGroup) obj;
                return new BuyerMessageViewHolder(parent10);
            case 22:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_TOP_COMPANY);
            case 23:
                ViewGroup parent11 = (ViewGroup) obj;
                return new TopCompanyViewHolder(parent11);
            case 24:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroModel && ((SyroTroModel) obj).getSectionType() == SyroTroModel.SectionType.HOME_BEST_ONE_PICK);
            case 25:
                // This matches by class alone, so any ErrorModelItem passes whatever it holds.
                return Boolean.valueOf(((DiffableItem) obj) instanceof ErrorModelItem);
            case 26:
                ViewGroup parent12 = (ViewGroup) obj;
                // The binding is inflated with attachToParent false, so the row is not added to
                // parent here. The cast requires the layout's binding to be an ItemBindingBase, or
                // it throws.
                LayoutInflater inflater = LayoutInflater.from(parent12.getContext());
                View root = ((ItemBindingBase) DataBindingUtil.inflate(inflater, 2131558592, parent12, false)).getRoot();
                return new PlaceholderViewHolder(root);
            case 27:
                // This matches by class alone, with no section type involved.
                return Boolean.valueOf(((DiffableItem) obj) instanceof OptionDiffCallback);
            case 28:
                ViewGroup parent13 = (ViewGroup) obj;
                return new FrameViewHolder(parent13);
            default:
                // Default also catches every kind outside 0 to 28, so an unknown kind builds a
                // message holder instead of failing.
                ViewGroup parent14 = (ViewGroup) obj;
                return new MessageViewHolder(parent14);
        }
    }
}
