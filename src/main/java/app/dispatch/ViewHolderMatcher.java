/*
 * Function1 whose type selects one of many small functions used for list view types. Most cases
 * return a Boolean telling whether an item belongs to a view type, while cases 4, 6, 8, 11, 13,
 * 19, 25 and 28 instead build a view holder from a parent ViewGroup. Predicate types must
 * therefore receive an item and builder types a ViewGroup; a mismatch fails with
 * ClassCastException in the cases that cast.
 */
package app.dispatch;

import alarm.model.AlarmBroadcast;
import alarm.model.AlarmBroadcastDateModel;
import alarm.model.AlarmKeywordModel;
import alarm.model.AlarmManagementModel;
import alarm.model.BundleItemModel;
import alarm.model.DateModel;
import app.diff.SameItemLayerOptionListItem;
import app.diff.SameItemLayerOptionsItem;
import app.diff2.DiffableItem;
import app.home.keyword.KeywordChildViewHolder;
import app.home.model.BestAlarmBroadcast;
import app.home.model2.BannerComponentModel;
import app.home.model2.BrandThumbnailChildItemA;
import app.home.model2.BrandThumbnailChildItemB;
import app.home.model2.BrandThumbnailChildItemC;
import app.home.model2.KeywordChildItem;
import app.home.presenter.ItemCardViewHolder;
import app.syrotro.corner.ThumbnailHolder;
import app.syrotro.corner.TitleViewHolder2;
import app.search.RankKeywordItem;
import app.search.card.TextItemViewHolder;
import app.ui.binding.TitleBinding6;
import app.viewholder.ButtonItemViewHolder;
import app.viewholder.ChipItemViewHolder;
import app.viewholder.InfoItemViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ebay.kr.syrotro.corner.tabs.data.CornerCompanyModel;
import com.ebay.kr.main.domain.home.content.section.data.SyroTroBestChildItem;
import com.ebay.kr.main.domain.home.content.section.data.SyroTroChildItem;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

import kotlin.jvm.functions.Function1;

public final class ViewHolderMatcher implements Function1 {
    /**
     * Fixed at construction; selects the case on every invoke.
     */
    public final int type;

    public ViewHolderMatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            // Cases 0 and 1 split banners by content type, BannerB and BannerA3, while case 2
            // accepts any banner. A banner matching 0 or 1 therefore also matches 2, and which
            // type wins depends on the order in which they are tried.
            case 0:
                // These casts require a DiffableItem; a null passes the cast, and the instanceof
                // check then returns false.
                DiffableItem diffableItem = (DiffableItem) obj;
                return Boolean.valueOf((diffableItem instanceof BannerComponentModel) && ((BannerComponentModel) diffableItem).getContentType() == ContentType.BannerB);
            case 1:
                DiffableItem diffableItem2 = (DiffableItem) obj;
                return Boolean.valueOf((diffableItem2 instanceof BannerComponentModel) && ((BannerComponentModel) diffableItem2).getContentType() == ContentType.BannerA3);
            case 2:
                // Plain instanceof checks return false for null, so a null item matches none of
                // these types.
                return Boolean.valueOf(obj instanceof BannerComponentModel);
            case 3:
                return Boolean.valueOf(obj instanceof BrandThumbnailChildItemA);
            case 4:
                // Builder cases take the parent ViewGroup and return a new holder for it.
                return new InfoItemViewHolder((ViewGroup) obj);
            case 5:
                return Boolean.valueOf(obj instanceof BrandThumbnailChildItemB);
            case 6:
                return new ButtonItemViewHolder((ViewGroup) obj);
            case 7:
                return Boolean.valueOf(obj instanceof BrandThumbnailChildItemC);
            case 8:
                return new ChipItemViewHolder((ViewGroup) obj);
            case 9:
                return Boolean.valueOf(obj instanceof SameItemLayerOptionListItem);
            case 10:
                return Boolean.valueOf(obj instanceof SameItemLayerOptionsItem);
            case 11:
                return new TextItemViewHolder((ViewGroup) obj);
            case 12:
                return Boolean.valueOf(obj instanceof AlarmBroadcastDateModel);
            case 13:
                // Inflates with data binding from the parent's context, without attaching to the
                // parent, and wraps the resulting TitleBinding6 in a TitleViewHolder2.
                ViewGroup viewGroup = (ViewGroup) obj;
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                int marker = TitleBinding6.DEFAULT_FLAG;
                return new TitleViewHolder2((TitleBinding6) DataBindingUtil.inflate(inflater, 2131558550, viewGroup, false));
            case 14:
                return Boolean.valueOf(obj instanceof AlarmBroadcast);
            case 15:
                // Cases 15 and 17 run the same AlarmKeywordModel test.
                return Boolean.valueOf(obj instanceof AlarmKeywordModel);
            case 16:
                return Boolean.valueOf(obj instanceof AlarmManagementModel.AlarmManagementItemModel);
            case 17:
                return Boolean.valueOf(obj instanceof AlarmKeywordModel);
            case 18:
                return Boolean.valueOf(obj instanceof BundleItemModel);
            case 19:
                return new ThumbnailHolder((ViewGroup) obj);
            case 20:
                DiffableItem diffableItem3 = (DiffableItem) obj;
                // Cases 20 and 21 split CornerCompanyModel by company type, Header versus Item.
                return Boolean.valueOf((diffableItem3 instanceof CornerCompanyModel) && ((CornerCompanyModel) diffableItem3).getCompanyType() == CornerCompanyModel.CompanyType.Header);
            case 21:
                DiffableItem diffableItem4 = (DiffableItem) obj;
                return Boolean.valueOf((diffableItem4 instanceof CornerCompanyModel) && ((CornerCompanyModel) diffableItem4).getCompanyType() == CornerCompanyModel.CompanyType.Item);
            case 22:
                return Boolean.valueOf(obj instanceof DateModel);
            case 23:
                return Boolean.valueOf(obj instanceof SyroTroChildItem);
            case 24:
                return Boolean.valueOf(obj instanceof SyroTroBestChildItem);
            case 25:
                return new ItemCardViewHolder((ViewGroup) obj);
            case 26:
                return Boolean.valueOf(obj instanceof RankKeywordItem);
            case 27:
                return Boolean.valueOf(obj instanceof KeywordChildItem);
            case 28:
                return new KeywordChildViewHolder((ViewGroup) obj);
            // Any type outside 0 to 28, including negatives, falls through to the
            // BestAlarmBroadcast test.
            default:
                return Boolean.valueOf(obj instanceof BestAlarmBroadcast);
        }
    }
}
