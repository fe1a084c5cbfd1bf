/*
 * Turns the binding's show flags, text fields and color fields into view visibility, text, text
 * colors, an icon drawable and a container background. It also handles taps on the root: a tap
 * either opens a landing URL or runs a toggle action, and then a click event is sent.
 * invalidateAll and setSubtitle raise bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object's lock, then works on a local copy, adding higher
 * bits to that copy as it picks branches. The constructor must end with invalidateAll, because the
 * 0x800 bit it stores is what makes the first pass compute every view.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.callback.ActionCallback;
import app.core.listener.ClickDispatcher;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.common.widget.ActionComponentButton2;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

/**
 * It passes itself to the ClickDispatcher in mCallback0, and that dispatcher is what
 * executeBindings installs as the root's click listener.
 */
public final class ActionButtonComponentBinding extends app.ui.binding.ActionBannerBinding implements app.core.listener.OnItemClickHandler {

    /**
     * Maps three view ids to slots 8, 9 and 10 of the 11-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362338, 8);
        sViewsWithIds.put(2131363248, 9);
        sViewsWithIds.put(2131363233, 10);
    }

    /**
     * Starting at -1L sets every bit. The constructor's invalidateAll() then overwrites this with 0x800.
     */
    public long mDirtyFlags = -1L;

    /**
     * The layout's root, taken from slot 0; it carries mCallback0 as its click listener once
     * executeBindings sees 0x800.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Created once in the constructor and passed again on later full rebinds, so the root always
     * gets this same listener object.
     */
    public final app.core.listener.ClickDispatcher mCallback0;

    public ActionButtonComponentBinding(View root) {
        // mapBindings reads the views out of root once; the count of 11 must exceed the highest
        // slot used, which is 10.
        this(root, ViewDataBinding.mapBindings(root, 11, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds.
    private ActionButtonComponentBinding(View root, Object[] bindings) {
    // The first argument is slot 8, one of the id-mapped views; the rest come from slots 1 to 7 in
    // the base's parameter order, and one base parameter receives null.
    super(root, (View) bindings[8],
        (View) bindings[4],
        (AppCompatImageView) bindings[5],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3],
        (ConstraintLayout) bindings[1],
        null,
        (LottieAnimationViewEx) bindings[7]);
    // Once the views have been found through their binding tags and stored in fields, each of
    // those tags is reset to null.
    this.iconView.setTag(null);
    this.container.setTag(null);
    this.animationView.setTag(null);
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.buttonView.setTag(null);
    this.backgroundView.setTag(null);
    // Stores this binding as root's tag, which is how DataBindingUtil.getBinding finds the binding
    // from the view.
    setRootTag(root);
    mCallback0 = new ClickDispatcher(this, 1, 0);
    // Runs last because the rebind it schedules reads mCallback0 and every view field assigned
    // above.
    invalidateAll();
}

    /**
     * A landing takes precedence over a toggle. With a landing, the URL runs and the landing's
     * tracking data is chosen. Otherwise a toggle may start login or the action. Whenever a model
     * exists, a click event is sent.
     */
    @Override
    public final void onItemClick(View view, int sourceId) {
        ActionComponentButton2 actionButton = this.actionButton;
        if (actionButton != null) {
            ActionButtonComponentModel model = actionButton.componentModel;
            if (model != null) {
                ActionButtonComponentModel.Landing landing = model.getLanding();
                UTSTrackingDataV2 tracking;
                if (landing != null) {
                    // Runs the landing URL with the button's own context; the toggle is not looked
                    // at in this case.
                    UrlExecutorFactory.Companion.create(actionButton.getContext(), landing.getUrl(), false, true).execute(actionButton.getContext());
                    tracking = landing.getUts();
                } else {
                    ActionButtonComponentModel.Toggle toggle = model.getToggle();
                    if (toggle != null) {
                        // A disabled model, an already checked toggle or a button that is still
                        // loading makes the tap do nothing here, yet the toggle's tracking data is
                        // still sent below.
                        if (!model.isDisabled() && !model.getToggle().isChecked() && !actionButton.loading) {
                            // Signed-out users are sent to login, and onAction is not invoked on
                            // this tap.
                            if (!LoginPreferences.INSTANCE.isLoggedIn()) {
                                LoginWebViewActivity.Companion.startLogin(actionButton.getContext());
                            } else {
                                ActionCallback onAction = actionButton.onAction;
                                if (onAction != null) {
                                    // Setting loading before invoke makes any further tap fail the
                                    // !loading check until loading is cleared; if onAction is
                                    // null, loading stays false and nothing runs.
                                    actionButton.setLoading(true);
                                    onAction.invoke(model, new ComposeLambdaDispatcher(actionButton, 15));
                                }
                            }
                        }
                        tracking = toggle.getUts();
                    } else {
                        tracking = null;
                    }
                }
                // Example: a toggle whose getUts() returns null falls back to model.getUts(); with
                // neither a landing nor a toggle, tracking stays null and model.getUts() is sent.
                ClickTracker.sendClickEvent(actionButton, tracking == null ? model.getUts() : tracking, null, null, null, null, 60);
            }
        }
    }

    /**
     * Bits up to 0x800 come from mDirtyFlags. The higher bits exist only in the local copy and
     * mark which side of each condition is live, so later sections compute just what that side
     * needs. The resulting precedence is: showSubtitle true decides the colors and icon; failing
     * that, showBadge true does; failing that, showTitle does.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the same lock that invalidateAll and setSubtitle use
        // means bits raised during this pass are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showIconValue = this.showIcon;
        String titleTextValue = this.titleText;
        // this.subtitle reaches only bindTextColor on subtitleView, so it holds a color string.
        String subtitleColorValue = this.subtitle;
        Boolean showSubtitleValue = this.showSubtitle;
        Boolean showBadgeValue = this.showBadge;
        Boolean showTitleValue = this.showTitle;
        String backgroundColorValue = this.backgroundColor;
        String buttonTextValue = this.subtitleText;
        String descriptionTextValue = this.descriptionText;
        boolean fallbackVisible = false;
        boolean iconHidden;
        boolean iconViewVisible;
        boolean iconShown;
        if ((dirtyFlags & 0x801L) != 0L) {
            // safeUnbox turns null into false, so an unset showIcon shows iconView and hides
            // animationView.
            iconShown = ViewDataBinding.safeUnbox(showIconValue);
            iconHidden = !iconShown;
            iconViewVisible = iconHidden;
        } else {
            iconViewVisible = false;
            iconShown = false;
            iconHidden = false;
        }
        // A non-empty title adds 0x800000, which makes the code below re-read showIcon even when
        // 0x801 is clear, because title visibility depends on it; an empty or null title keeps the
        // title hidden.
        long titleDirty = dirtyFlags & 0x805L;
        boolean hasTitle;
        if (titleDirty != 0L) {
            boolean empty = TextUtils.isEmpty(titleTextValue);
            hasTitle = !empty;
            if (titleDirty != 0L) {
                if (!empty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            hasTitle = false;
        }
        boolean subtitleShown;
        // For each color group, showSubtitle picks one bit of a pair. Example: with dirty 0x800
        // and showSubtitle false, the copy gains 0x101000, 0x10000, 0x40000000 and 0x400000000,
        // which send the icon, title, subtitle, button and container colors on to the badge and
        // showTitle sections.
        if ((dirtyFlags & 0x978L) != 0L) {
            subtitleShown = ViewDataBinding.safeUnbox(showSubtitleValue);
            if ((dirtyFlags & 0x870L) != 0L) {
                dirtyFlags |= subtitleShown ? 2105344L : 1052672L;
            }
            if ((dirtyFlags & 0x838L) != 0L) {
                if (subtitleShown) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x830L) != 0L) {
                if (subtitleShown) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x930L) != 0L) {
                if (subtitleShown) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            subtitleShown = false;
        }
        boolean backgroundViewVisible;
        // backgroundView is visible exactly when showTitle is false or null.
        if ((dirtyFlags & 0x840L) != 0L) {
            boolean titleShown = ViewDataBinding.safeUnbox(showTitleValue);
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (titleShown) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (titleShown) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            backgroundViewVisible = !titleShown;
        } else {
            backgroundViewVisible = false;
        }
        // buttonView shows only when subtitleText is non-empty; a null text counts as empty.
        boolean hasButtonText = (dirtyFlags & 0xa00L) != 0L ? !TextUtils.isEmpty(buttonTextValue) : false;
        if ((dirtyFlags & 0x800000L) != 0L) {
            iconShown = ViewDataBinding.safeUnbox(showIconValue);
            iconHidden = !iconShown;
        }
        String buttonTextColor;
        boolean badgeShown;
        // Entered only when at least one color group took its showSubtitle-false bit, since every
        // bit in this mask comes from those choices.
        if ((0x440111000L & dirtyFlags) != 0L) {
            badgeShown = ViewDataBinding.safeUnbox(showBadgeValue);
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (badgeShown) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                dirtyFlags |= badgeShown ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (badgeShown) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                dirtyFlags |= badgeShown ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                dirtyFlags |= badgeShown ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                // Button text color when showSubtitle is false: "#9e9e9e" with a badge, "#757575"
                // without one.
                buttonTextColor = badgeShown ? "#9e9e9e" : "#757575";
            } else {
                buttonTextColor = null;
            }
        } else {
            badgeShown = false;
            buttonTextColor = null;
        }
        // The title shows only when its text is non-empty and showIcon is false; for example,
        // title "Sale" with showIcon true stays hidden.
        boolean titleViewVisible = (dirtyFlags & 0x805L) != 0L && hasTitle ? iconHidden : fallbackVisible;
        // showSubtitle true forces "#9e9e9e"; when 0x830 is clear the button color is not applied
        // below, so it is reset to null.
        if ((dirtyFlags & 0x830L) != 0L) {
            if (subtitleShown) {
                buttonTextColor = "#9e9e9e";
            }
        } else {
            buttonTextColor = null;
        }
        String titleTextColor;
        Drawable iconDrawable;
        // Live only when showSubtitle and showBadge are both false. showTitle then picks drawable
        // 2131231541 or 2131231601, and title color "#bdbdbd" or "#2c2c2c".
        if ((dirtyFlags & 0x1004000L) != 0L) {
            boolean titleShown = ViewDataBinding.safeUnbox(showTitleValue);
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (titleShown) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (titleShown) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                Context context;
                int drawableId;
                if (titleShown) {
                    context = this.iconView.getContext();
                    drawableId = 2131231541;
                } else {
                    context = this.iconView.getContext();
                    drawableId = 2131231601;
                }
                iconDrawable = ImUtilsKt.loadDrawable(context, drawableId);
            } else {
                iconDrawable = null;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (titleShown) {
                    titleTextColor = "#bdbdbd";
                } else {
                    titleTextColor = "#2c2c2c";
                }
            } else {
                titleTextColor = null;
            }
        } else {
            iconDrawable = null;
            titleTextColor = null;
        }
        // With a badge, drawable 2131231535 replaces the showTitle choice; 0x1000 is the only
        // route to that choice, so when it is clear there is no drawable to keep.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (badgeShown) {
                iconDrawable = ImUtilsKt.loadDrawable(this.iconView.getContext(), 2131231535);
            }
        } else {
            iconDrawable = null;
        }
        // A badge sets the container to "#e0e0e0"; without one, backgroundColor is kept as given.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (badgeShown) {
                backgroundColorValue = "#e0e0e0";
            }
        } else {
            backgroundColorValue = null;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (badgeShown) {
                titleTextColor = "#bdbdbd";
            }
        } else {
            titleTextColor = null;
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (badgeShown) {
                subtitleColorValue = "#9e9e9e";
            }
        } else {
            subtitleColorValue = null;
        }
        // showSubtitle true is applied last: icon 2131231602 and title color "#bdbdbd" replace
        // whatever the badge and showTitle sections chose.
        long titleColorDirty = dirtyFlags & 0x870L;
        String titleColor;
        if (titleColorDirty != 0L) {
            if (subtitleShown) {
                iconDrawable = ImUtilsKt.loadDrawable(this.iconView.getContext(), 2131231602);
            }
            titleColor = subtitleShown ? "#bdbdbd" : titleTextColor;
        } else {
            titleColor = null;
            iconDrawable = null;
        }
        long subtitleColorDirty = dirtyFlags & 0x838L;
        if (subtitleColorDirty != 0L) {
            if (subtitleShown) {
                subtitleColorValue = "#9e9e9e";
            }
        } else {
            subtitleColorValue = null;
        }
        long containerDirty = dirtyFlags & 0x930L;
        // Container color is "#e0e0e0" under showSubtitle; otherwise it is the badge section's
        // result, which is backgroundColor unless a badge is shown.
        String containerColor = containerDirty != 0L ? subtitleShown ? "#e0e0e0" : backgroundColorValue : null;
        if ((dirtyFlags & 0x801L) != 0L) {
            // The two views get opposite visibility from the same showIcon value.
            AppUiUtils.setVisibleOrGone(this.iconView, iconViewVisible);
            AppUiUtils.setVisibleOrGone(this.animationView, iconShown);
        }
        if (titleColorDirty != 0L) {
            AppUiUtils.setImageDrawableSafe(this.iconView, iconDrawable);
            AppUiUtils.bindTextColor(this.titleView, titleColor, null);
        }
        if (containerDirty != 0L) {
            ViewUtilsKt.applyBackgroundFromStrings(this.container, null, 8, containerColor);
        }
        // Only 0x800 attaches the click listener, and only invalidateAll() sets that bit.
        if ((0x800L & dirtyFlags) != 0L) {
            this.mboundView0.setOnClickListener(mCallback0);
        }
        if ((0x804L & dirtyFlags) != 0L) {
            // Title text is written only on 0x4 or 0x800; its visibility, applied next, also
            // follows 0x1, the bit that gates showIcon's own views.
            TextViewBindingAdapter.setText(this.titleView, titleTextValue);
        }
        if ((dirtyFlags & 0x805L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.titleView, titleViewVisible);
        }
        if ((0xc00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, descriptionTextValue);
        }
        if (subtitleColorDirty != 0L) {
            AppUiUtils.bindTextColor(this.subtitleView, subtitleColorValue, null);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonView, buttonTextValue);
            AppUiUtils.setVisibleOrGone(this.buttonView, hasButtonText);
        }
        if ((dirtyFlags & 0x830L) != 0L) {
            AppUiUtils.bindTextColor(this.buttonView, buttonTextColor, null);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.backgroundView, backgroundViewVisible);
        }
    }

    /**
     * Reports whether any bit is waiting for executeBindings, reading under the lock that the
     * setters and executeBindings use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores 0x800 outright rather than OR-ing it in, since every group that tests stored bits
     * includes 0x800 and so gets recomputed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returning false means no reported field change leads to a rebind through this method.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Raises only 0x8, which reaches just the subtitle color group. Example: with showSubtitle and
     * showBadge false, setSubtitle("#333333") colors subtitleView's text "#333333" and leaves the
     * other views untouched.
     */
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(252);
        requestRebind();
    }
}
