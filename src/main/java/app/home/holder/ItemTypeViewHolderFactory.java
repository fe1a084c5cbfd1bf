/*
 * Adapts one int code into a Kotlin Function1 for a list of home-screen and related rows.
 * Depending on the code fixed at construction, invoke either treats its argument as a ViewGroup
 * parent and returns a new view holder for it, or treats it as a DiffableItem and returns a
 * Boolean saying whether the item is of one row kind. The caller must pass the argument type its
 * code expects; a mismatched argument fails with ClassCastException at the cast.
 */
package app.home.holder;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import app.customs.list.CustomsInfoListItem;
import app.customs.list.StockOptionViewHolder;
import app.diff2.DiffableItem;
import app.home.model.BestItem;
import app.home.model.BestOnePick;
import app.home.model.BottomCompany;
import app.home.model.CompanyPromotion;
import app.home.model.HomeCategory;
import app.home.model.MyBroadcast;
import app.home.model.PopularProgram;
import app.home.model.TopCompanyItem;
import app.home.model.TrendPickItem;
import app.home.model2.FreshAChildMultiBlockListItem;
import app.home.model2.FreshAChildSingleBlockListItem;
import app.main.welvoria.WelvoRiaHolder;
import app.view.CaptionViewHolder;
import app.view.ProductBannerItem;

import com.ebay.kr.syrotro.home.data.LiveBroadcast;
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia;

public final class ItemTypeViewHolderFactory implements Function1 {
   /**
    * The code is fixed at construction, so a given instance behaves the same way on every invoke.
    */
   public final int type;
   public ItemTypeViewHolderFactory(int type) {
      this.type = type;
   }


   // Each case either creates a view holder for the given parent or tests whether an item is of a given kind.
   @Override
   public final Object invoke(Object item) {
      // For the test codes, a null item passes the cast and fails instanceof, so the result is
      // false; for example, code 1 returns false for null and true only for a MyBroadcast.
      switch (this.type) {
         case 0:
            // Code 0 builds an AlarmBestHolder; the other creator codes follow the same
            // cast-and-construct shape with their own holder class.
            ViewGroup parent = (ViewGroup) item;
            return new AlarmBestHolder(parent);
         case 1:
            DiffableItem argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof MyBroadcast);
         case 2:
            parent = (ViewGroup) item;
            return new BroadcastViewHolder(parent);
         case 3:
             argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof BestOnePick);
         case 4:
            argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof BestItem);
         case 5:
            parent = (ViewGroup) item;
            return new BroadcastPriceViewHolder(parent);
         case 6:
             argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof BottomCompany);
         case 7:
             parent = (ViewGroup) item;
            return new FixedBenefitViewHolder(parent);
         case 8:
             argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof HomeCategory);
         case 9:
            parent = (ViewGroup) item;
            return new BenefitViewHolder(parent);
         case 10:
             argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof TopCompanyItem);
         case 11:
            parent = (ViewGroup) item;
            return new SectionViewHolder2(parent);

         // Broadcast Big type
         case 12:
              argObj = (DiffableItem) item;
              // Two LiveBroadcast classes are involved: the instance check uses the one in
              // app.home.model, while the Type constant comes from the imported LiveBroadcast;
              // code 12 accepts only BIG.
              return Boolean.valueOf(argObj instanceof app.home.model.LiveBroadcast && ((app.home.model.LiveBroadcast) argObj).getType() == LiveBroadcast.Type.BIG);
         case 13:
           parent = (ViewGroup) item;
            return new LiveBoxBigViewHolder(parent);

         // Broadcast Small type
         case 14:
             argObj = (DiffableItem) item;
            // This is the same check as code 12 but accepts only SMALL, so a LiveBroadcast of any
            // other type matches neither code.
            return Boolean.valueOf(argObj instanceof app.home.model.LiveBroadcast && ((app.home.model.LiveBroadcast) argObj).getType() == LiveBroadcast.Type.SMALL);
         case 15:
           parent = (ViewGroup) item;
            return new LiveBoxSmallViewHolder(parent);

         case 16:
             argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof PopularProgram);
         case 17:
            parent = (ViewGroup) item;
            return new ProductTextViewHolder(parent);
         case 18:
             argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof CompanyPromotion);
         case 19:
            parent = (ViewGroup) item;
            return new BroadcastCardViewHolder(parent);
         case 20:
             argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof TrendPickItem);
         case 21:
             parent = (ViewGroup) item;
            return new BroadcastItemViewHolder(parent);
         case 22:
            argObj = (DiffableItem) item;
            // Codes 22 and 23 are consecutive tests, one for FreshAChildMultiBlockListItem and one
            // for FreshAChildSingleBlockListItem, with no creator code between them.
            return Boolean.valueOf(argObj instanceof FreshAChildMultiBlockListItem);
         case 23:
             argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof FreshAChildSingleBlockListItem);

         case 24:
             argObj = (DiffableItem) item;
            // Returns a primitive boolean that is autoboxed to Boolean, the same result as the
            // Boolean.valueOf form used elsewhere; code 28 does the same.
            return argObj instanceof ProductBannerItem;
         case 25:
            parent = (ViewGroup) item;
            return new CaptionViewHolder(parent);
         case 26:
             argObj = (DiffableItem) item;
            return Boolean.valueOf(argObj instanceof CustomsInfoListItem);
         case 27 :
            parent = (ViewGroup) item;

            return new StockOptionViewHolder(parent);
         case 28:
            argObj = (DiffableItem) item;
            return argObj instanceof WelvoRia;
        
         // Every unlisted code falls here, including negatives and values above 28. It builds a
         // WelvoRiaHolder with false and needs a ViewGroup argument.
         default :
            parent = (ViewGroup) item;
            return new WelvoRiaHolder(parent, false);
      }
   }
}
