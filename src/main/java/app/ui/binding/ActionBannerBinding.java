/*
 * Abstract data binding for an action banner. It holds the banner's views as final fields, its
 * display values as public fields, and the coupon button's state behind getter and setter pairs.
 * Each state setter only stores its value and calls requestRebind, so the concrete binding's
 * executeBindings is what pushes values onto the views. The static inflate method inflates the
 * banner layout and wraps the root in ActionBannerBindingImpl, the concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.common.widget.ActionComponentButton2;

abstract public class ActionBannerBinding extends ViewDataBinding {
   @Nullable
   public Boolean showSubtitle;
   @Nullable
   public Boolean showIcon;
   @Nullable
   public Boolean showButton;
   @Nullable
   public Boolean showAnimation;
   @Nullable
   public ActionComponentButton2 actionButton;
   @NonNull
   public final LottieAnimationViewEx animationView;
   @Nullable
   public String buttonText;
   @NonNull
   public final AppCompatTextView buttonView;
   @NonNull
   public final ConstraintLayout container;
   @Nullable
   public String descText;
   @Nullable
   public String labelText;
   @Nullable
   public String subtitleText;
   @NonNull
   public final AppCompatTextView subtitleView;
   @Nullable
   public String titleText;
   @NonNull
   public final AppCompatTextView titleView;
   @NonNull
   public final View dividerView;
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final View backgroundView;

   /**
    * Parameters arrive in a different order from the field declarations, so callers must follow
    * this signature. Each cast changes nothing because the parameter already has the field's type.
    * The superclass receives 0 alongside the root and component.
    */
   public ActionBannerBinding(View root, View dividerView, View backgroundView, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView buttonView, ConstraintLayout container, DataBindingComponent component, LottieAnimationViewEx animationView) {
      super(0, root, component);
      this.iconView = (AppCompatImageView)iconView;
      this.container = (ConstraintLayout)container;
      this.animationView = (LottieAnimationViewEx)animationView;
      this.buttonView = (AppCompatTextView)buttonView;
      this.titleView = (AppCompatTextView)titleView;
      this.subtitleView = (AppCompatTextView)subtitleView;
      this.backgroundView = (View)backgroundView;
      this.dividerView = (View)dividerView;
   }

   /**
    * The subclass decides how a new subtitle is stored and shown.
    */
   public abstract void setSubtitle(@Nullable String value);

   // The coupon button's state (ActionComponentButton2): each setter stores its value and asks for
   // a rebind; the concrete binding shows them.
   @Nullable
   public AppCompatTextView iconTextView;
   /**
    * The border color may stay null, while the two string values start empty, so their getters
    * return "" before any setter runs.
    */
   @Nullable
   protected String borderColorValue;
   @NonNull
   protected String btnText2Value = "";
   @NonNull
   protected String iconTextValue = "";
   /**
    * The four flags start false until their setters run.
    */
   protected boolean urlLinkValue;
   protected boolean disableValue;
   protected boolean loadingValue;
   protected boolean errorValue;

   /**
    * Reads the public subtitleText field, so its result follows setSubtitle only if the subclass
    * writes that field.
    */
   @Nullable
   public String getSubtitle() { return subtitleText; }

   @Nullable
   public String getBorderColor() { return borderColorValue; }

   /**
    * Like every setter below, this sets no dirty bit of its own. requestRebind schedules a pass,
    * and the concrete executeBindings decides which views to refresh.
    */
   public void setBorderColor(@Nullable String value) { borderColorValue = value; requestRebind(); }

   @NonNull
   public String getBtnText2() { return btnText2Value; }

   public void setBtnText2(@NonNull String value) { btnText2Value = value; requestRebind(); }

   @NonNull
   public String getIconText() { return iconTextValue; }

   public void setIconText(@NonNull String value) { iconTextValue = value; requestRebind(); }

   public boolean getUrlLink() { return urlLinkValue; }

   public void setUrlLink(boolean value) { urlLinkValue = value; requestRebind(); }

   public boolean getDisable() { return disableValue; }

   public void setDisable(boolean value) { disableValue = value; requestRebind(); }

   public boolean getLoading() { return loadingValue; }

   public void setLoading(boolean value) { loadingValue = value; requestRebind(); }

   public boolean getError() { return errorValue; }

   public void setError(boolean value) { errorValue = value; requestRebind(); }

   /** Inflates the coupon button (layout action_component_banner, bound as ActionBannerBindingImpl). */
   public static ActionBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated unattached, so the attach step below is done by hand and
      // only when a parent exists. With attachToParent true but a null parent, the root is
      // returned detached.
      View root = inflater.inflate(com.ebay.kr.ralmelix.R.layout.action_component_banner, parent, false);
      if (attachToParent && parent != null) {
         parent.addView(root);
      }
      return new ActionBannerBindingImpl(root);
   }
}
