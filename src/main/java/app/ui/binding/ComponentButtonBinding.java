/*
 * Binds a bottom component button whose eight mapped views (a root ConstraintLayout, three image
 * views and four text views) are filled from nullable title, label, description, subtitle, icon,
 * colour, enabled, visible and selected values. Each setter stores its value and ORs in a dirty
 * bit. executeBindings() takes and clears the bits under the lock, derives visibility, text,
 * colour and width from the current values, and writes only the views whose masks match. The
 * root's click listener is a ClickDispatcher built around this binding. Its onItemClick() runs the
 * button's callback, sends area tracking and refreshes the accessibility description.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import tracking.AreaBuilder;
import app.itemcard.CodecInfo;
import kotlin.jvm.functions.Function0;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class ComponentButtonBinding extends BottomButtonBinding implements OnItemClickHandler {
    public final ClickDispatcher clickListener;
    /**
     * Setter bits: 1 title, 2 label, 4 description, 8 iconResId, 64 enabled, 128 visible, 512
     * subtitle. 1024 (0x400) is the full-refresh bit set by invalidateAll(). The masks in e() pair 0x10 with
     * colorResId and 0x100 with selectedFlag. Bits above 0x400 are only set during e(), to record
     * derived branches.
     */
    public long dirtyFlags;

    public ComponentButtonBinding(View root) {
        // No ID map is passed, so every one of the eight slots is filled from the layout's binding
        // tags.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, null, null));
    }

    private ComponentButtonBinding(View root, Object[] inner) {
        // Slots are passed out of index order (6, 1, 7 for the images; 5, 2, 3, 4 for the texts),
        // so the superclass parameter order, not the slot number, decides which field each view
        // ends up in.
        super(null, root, (ConstraintLayout) inner[0], (AppCompatImageView) inner[6], (AppCompatImageView) inner[1],
                (AppCompatImageView) inner[7], (AppCompatTextView) inner[5], (AppCompatTextView) inner[2],
                (AppCompatTextView) inner[3], (AppCompatTextView) inner[4]);
        // -1 marks every bit dirty until invalidateAll() below narrows the flags to the
        // full-refresh bit.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings read from each view.
        this.rootLayout.setTag(null);
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.badgeIconView.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.tertiaryTextView.setTag(null);
        this.quaternaryTextView.setTag(null);
        setRootTag(root);
        // The dispatcher gets this binding as its handler. It must exist before invalidateAll() runs, because
        // the 0x400 branch of e() attaches it to rootLayout.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Every mask that guards a view write includes 0x400, so
            // this one bit alone makes every view update on the next pass.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // app.ui.binding.BottomButtonBinding
    public final void setTitle(String Title) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify,
        // then call requestRebind().
        this.title = Title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(165);
        requestRebind();
    }

    @Override // app.ui.binding.BottomButtonBinding
    public final void setSubtitle(String Subtitle) {
        // Bit 512 together with description's bit 4 forms mask 0x604, which guards the secondary
        // text view's text and visibility.
        this.subtitle = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // app.ui.binding.BottomButtonBinding
    public final void setDescription(CharSequence Description) {
        // The description is only shown while subtitle is null; a non-null subtitle takes over the
        // secondary text.
        this.description = Description;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override // app.ui.binding.BottomButtonBinding
    public final void setLabel(String Label) {
        // The label is read as the right icon's colour filter value (mask 0x402) and as the text
        // colour when the title is empty (mask 0x403), so both updates react to bit 2.
        this.label = Label;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override // app.ui.binding.BottomButtonBinding
    public final void setIconResId(Integer IconResId) {
        // executeBindings() compares this with -1 after safeUnbox, so null behaves like 0 and not
        // like -1.
        this.iconResId = IconResId;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(181);
        requestRebind();
    }

    @Override // app.ui.binding.BottomButtonBinding
    public final void setEnabled(Boolean Enabled) {
        // A null value unboxes to false, which executeBindings() renders as the disabled state.
        this.enabledFlag = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(283);
        requestRebind();
    }

    @Override // app.ui.binding.BottomButtonBinding
    public final void setVisible(Boolean Visible) {
        // A null value unboxes to false, which makes the primary text use the first of its two
        // HTML strings.
        this.visibleFlag = Visible;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override // app.core.listener.OnItemClickHandler
    public final void onItemClick(View view, int position) {
        // Without a buttonView the tap is ignored.
        BottomComponentButton buttonView = this.buttonView;
        if (buttonView != null) {
            // The callback runs first, before tracking and the accessibility update, and is
            // skipped when null.
            Function0 clickCallback = buttonView.getClickCallback();
            if (clickCallback != null) {
                clickCallback.invoke();
            }
            TabComponentModel.BottomButtonComponentModel bottomButtonComponent = buttonView.getBottomButtonComponent();
            if (bottomButtonComponent != null) {
                UTSTrackingDataV2 uts = bottomButtonComponent.getUts();
                String areaCode = uts != null ? uts.getAreaCode() : null;
                // Tracking is sent only for a non-empty area code. Origin and extra are attached
                // only when they are non-empty too, and each is fetched through a fresh getUts()
                // call.
                if (areaCode != null && areaCode.length() > 0) {
                    AreaBuilder areaBuilder = new AreaBuilder(buttonView);
                    areaBuilder.areaCode = new CodecInfo(areaCode, 10);
                    UTSTrackingDataV2 uts2 = bottomButtonComponent.getUts();
                    String origin = uts2 != null ? uts2.getOrigin() : null;
                    if (origin != null && origin.length() != 0) {
                        // The origin supplier is built from the same uts object whose origin was
                        // just checked.
                        areaBuilder.origin = new app.itemcard.TrackingOriginSupplier(uts2, 0);
                    }
                    UTSTrackingDataV2 uts3 = bottomButtonComponent.getUts();
                    String extra = uts3 != null ? uts3.getExtra() : null;
                    if (extra != null && extra.length() != 0) {
                        areaBuilder.extra = new CodecInfo(extra, 10);
                    }
                    areaBuilder.send();
                }
                // The builder stays empty when the bound title has text. Otherwise it gets either
                // a range sentence or a state string.
                StringBuilder buttonText = new StringBuilder();
                if (TextUtils.isEmpty(buttonView.getBinding().title)) {
                    // If either position is -1, the range string is skipped and one of two state
                    // strings is used, picked by isExpanded(). These are the same two strings
                    // executeBindings() shows for the selected state.
                    if (bottomButtonComponent.getStartPosition() == -1 || bottomButtonComponent.getEndPosition() == -1) {
                        if (buttonView.isExpanded()) {
                            buttonText.append(buttonView.getContext().getString(2131886642));
                        } else {
                            if (buttonView.isExpanded()) {
                                throw new NoWhenBranchMatchedException();
                            }
                            buttonText.append(buttonView.getContext().getString(2131887093));
                        }
                    } else {
                        // Example: a start of 3 and an end of 7 are passed as the two format
                        // arguments of the range string, in that order.
                        buttonText.append(String.format(buttonView.getContext().getString(2131886792), Arrays.copyOf(new Object[]{Integer.valueOf(bottomButtonComponent.getStartPosition()), Integer.valueOf(bottomButtonComponent.getEndPosition())}, 2)));
                    }
                }
                // The description is set even when empty, so text from an earlier tap is always
                // replaced.
                buttonView.setContentDescription(buttonText);
                // Posts an f_2 task built from the button and 19; it runs 500 ms later on the
                // button's queue, after onItemClick() has returned.
                buttonView.postDelayed(new androidx.media3.ui.f_2(buttonView, 19), 500L);
            }
        }
    }

    // Dirty bits select which bound views have to be refreshed.
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock means a setter that runs after this point
        // marks a new pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read once into a local, so all branches of this pass see the same values.
        String title = this.title;
        String label = this.label;
        CharSequence secondaryText = this.description;
        Integer iconResId = this.iconResId;
        Integer colorResId = this.colorResId;
        Boolean enabledFlag = this.enabledFlag;
        Boolean visibleFlag = this.visibleFlag;
        Boolean selectedFlag = this.selectedFlag;
        boolean tertiaryVisible = false;
        String subtitle = this.subtitle;
        boolean titleEmpty;
        boolean badgeVisible;
        // Title emptiness feeds the badge, text colour, width and disabled-text branches. Mask
        // 0x443 covers title, label, enabled and full refresh.
        if ((dirty & 0x443L) != 0L) {
            titleEmpty = TextUtils.isEmpty(title);
            // An empty title records 0x1000000000, 0x1000000 and 0x100000, and a non-empty one
            // records 0x800000000, 0x800000 and 0x80000. Only the second set opens the enabled
            // branch further down.
            if ((dirty & 0x441L) != 0L) {
                if (titleEmpty) {
                    dirty |= 0x1001100000L;
                } else {
                    dirty |= 0x800880000L;
                }
            }
            if ((dirty & 0x403L) != 0L) {
                if (titleEmpty) {
                    dirty |= 0x40000000L;
                } else {
                    dirty |= 0x20000000L;
                }
            }
            // Example: the title "Buy" makes the badge visible, while null or "" hides it.
            badgeVisible = (dirty & 0x401L) != 0L ? !titleEmpty : false;
        } else {
            badgeVisible = false;
            titleEmpty = false;
        }
        // Mask 0x419 groups colour, icon, title and full refresh, because icon visibility depends
        // on all three values.
        long colorDirty = dirty & 0x419L;
        int hasColor;
        int noColor;
        if (colorDirty != 0L) {
            // A null colour unboxes to 0, which is not -1 and so counts as having a colour.
            int color = androidx.databinding.ViewDataBinding.safeUnbox(colorResId);
            if (color != -1) {
                hasColor = 1;
            } else {
                hasColor = 0;
            }
            if (color == -1) {
                noColor = 1;
            } else {
                noColor = 0;
            }
            // hasColor records 0x10000000 and noColor records 0x1000; either bit lets the icon id
            // be read below.
            if (colorDirty != 0L) {
                if (hasColor != 0) {
                    dirty |= 0x10000000L;
                } else {
                    dirty |= 0x8000000L;
                }
            }
            if ((dirty & 0x419L) != 0L) {
                if (noColor != 0) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
        } else {
            noColor = 0;
            hasColor = 0;
        }
        // Mask 0x498 covers visible, colour, icon and full refresh, because the primary text is
        // formatted from the colour and icon values.
        long visibleDirty = dirty & 0x498L;
        boolean visible;
        if (visibleDirty != 0L) {
            visible = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag);
            if (visibleDirty != 0L) {
                // Visible records 0x40000000000, which builds the second HTML string. Hidden
                // records 0x20000000000, which builds the first.
                if (visible) {
                    dirty |= 0x40000000000L;
                } else {
                    dirty |= 0x20000000000L;
                }
            }
        } else {
            visible = false;
        }
        long selectedDirty = dirty & 0x500L;
        Drawable drawable;
        String stateText;
        // A null selectedFlag unboxes to false. The selected value picks one of two drawables and
        // one of two state strings.
        if (selectedDirty != 0L) {
            boolean selected = androidx.databinding.ViewDataBinding.safeUnbox(selectedFlag);
            if (selectedDirty != 0L) {
                dirty |= selected ? 1099578736640L : 549789368320L;
            }
            drawable = ImUtilsKt.loadDrawable(this.leftIconView.getContext(), selected ? 2131231568 : 2131231564);
            stateText = this.quaternaryTextView.getResources().getString(selected ? 2131886642 : 2131887093);
        } else {
            drawable = null;
            stateText = null;
        }
        long subtitleDirty = dirty & 0x604L;
        int subtitleNull;
        boolean hasSubtitle;
        // Both null and emptiness are tracked. Emptiness decides visibility, while only a null
        // subtitle lets the description supply the text.
        if (subtitleDirty != 0L) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            if (subtitle == null) {
                subtitleNull = 1;
            } else {
                subtitleNull = 0;
            }
            if (subtitleDirty != 0L) {
                dirty |= subtitleNull != 0 ? 4294967296L : 2147483648L;
            }
            hasSubtitle = !subtitleEmpty;
            if ((dirty & 0x604L) != 0L) {
                if (!subtitleEmpty) {
                    dirty |= 0x4000L;
                } else {
                    dirty |= 0x2000L;
                }
            }
        } else {
            hasSubtitle = false;
            subtitleNull = 0;
        }
        // When the subtitle is empty (derived bit 0x2000), the secondary view's visibility falls
        // back to whether the description has text.
        boolean secondaryVisible = (dirty & 0x100002000L) != 0L && (dirty & 0x2000L) != 0L ? !TextUtils.isEmpty(secondaryText) : false;
        int iconPresent;
        int iconMissing;
        // The icon id is read only when a colour decision was made in this pass. iconMissing needs
        // no colour and an icon of -1; iconPresent needs a colour and an icon other than -1.
        if ((dirty & 0x60010001000L) != 0L && (dirty & 0x10001000L) != 0L) {
            int icon = androidx.databinding.ViewDataBinding.safeUnbox(iconResId);
            if ((dirty & 0x1000L) != 0L && icon == -1) {
                iconMissing = 1;
            } else {
                iconMissing = 0;
            }
            if ((dirty & 0x10000000L) != 0L && icon != -1) {
                iconPresent = 1;
            } else {
                iconPresent = 0;
            }
        } else {
            iconPresent = 0;
            iconMissing = 0;
        }
        Spanned countText;
        Spanned visibleCountText;
        // Both HTML strings get the raw colour and icon values as format arguments; the visible
        // flag later chooses which one is shown.
        if ((dirty & 0x60000000000L) != 0L) {
            if ((dirty & 0x20000000000L) != 0L) {
                countText = Html.fromHtml(this.primaryTextView.getResources().getString(2131887345, colorResId, iconResId));
            } else {
                countText = null;
            }
            if ((dirty & 0x40000000000L) != 0L) {
                visibleCountText = Html.fromHtml(this.primaryTextView.getResources().getString(2131887346, colorResId, iconResId));
            } else {
                visibleCountText = null;
            }
        } else {
            countText = null;
            visibleCountText = null;
        }
        long iconDirty = dirty & 0x419L;
        if (iconDirty != 0L) {
            if (noColor == 0) {
                iconMissing = 0;
            }
            if (hasColor == 0) {
                iconPresent = 0;
            }
            if (iconDirty != 0L) {
                // These results record 0x400000 or 0x200000 and 0x400000000 or 0x200000000; the
                // first bit of each pair triggers the title recheck below.
                dirty |= iconMissing != 0 ? 4194304L : 2097152L;
            }
            if ((dirty & 0x419L) != 0L) {
                dirty |= iconPresent != 0 ? 17179869184L : 8589934592L;
            }
        } else {
            iconPresent = 0;
            iconMissing = 0;
        }
        // Example: a null subtitle with description "Hi" shows "Hi". A subtitle of "Sale" shows
        // "Sale" and makes the view visible.
        if ((dirty & 0x604L) != 0L) {
            if (hasSubtitle) {
                secondaryVisible = true;
            }
            if (subtitleNull == 0) {
                secondaryText = subtitle;
            }
        } else {
            secondaryVisible = false;
            secondaryText = null;
        }
        // When visible is true, the second HTML string replaces the first.
        if ((dirty & 0x498L) != 0L) {
            if (visible) {
                countText = visibleCountText;
            }
        } else {
            countText = null;
        }
        // When only colour or icon changed, the first block never computed titleEmpty. If either
        // icon case holds, it is recomputed here so the icon visibility below uses the real title.
        if ((0x400400000L & dirty) != 0L) {
            titleEmpty = TextUtils.isEmpty(title);
            if ((dirty & 0x441L) != 0L) {
                if (titleEmpty) {
                    dirty |= 0x1001100000L;
                } else {
                    dirty |= 0x800880000L;
                }
            }
            if ((dirty & 0x403L) != 0L) {
                if (titleEmpty) {
                    dirty |= 0x40000000L;
                } else {
                    dirty |= 0x20000000L;
                }
            }
        }
        boolean leftVisible;
        boolean rightVisible;
        // Example: with colour -1, icon -1 and an empty title, only leftVisible is true. With
        // colour 5, icon 7 and an empty title, only rightVisible is true. Any non-empty title
        // hides both.
        if ((dirty & 0x419L) != 0L) {
            if (iconMissing != 0) {
                leftVisible = titleEmpty;
            } else {
                leftVisible = false;
            }
            if (iconPresent != 0) {
                rightVisible = titleEmpty;
            } else {
                rightVisible = false;
            }
        } else {
            leftVisible = false;
            rightVisible = false;
        }
        String disabledText;
        float dimension;
        boolean showDisabled;
        // This branch is reached only for a non-empty title, because that case recorded the
        // 0x800880000 bits.
        if ((dirty & 0x800880000L) != 0L) {
            // A null enabledFlag unboxes to false, so the tertiary view gets the disabled text and
            // the narrower of the two dimensions is chosen.
            boolean enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag);
            if ((dirty & 0x800000000L) != 0L) {
                dirty |= enabled ? 65536L : 32768L;
            }
            if ((dirty & 0x800000L) != 0L) {
                dirty |= enabled ? 262144L : 131072L;
            }
            if ((dirty & 0x80000L) != 0L) {
                dirty |= enabled ? 274877906944L : 137438953472L;
            }
            disabledText = (dirty & 0x800000000L) != 0L ? enabled ? null : this.tertiaryTextView.getResources().getString(2131887336) : null;
            if ((dirty & 0x800000L) != 0L) {
                if (enabled) {
                    dimension = this.secondaryTextView.getResources().getDimension(2131166111);
                } else {
                    dimension = this.secondaryTextView.getResources().getDimension(2131165267);
                }
            } else {
                dimension = 0.0F;
            }
            showDisabled = (dirty & 0x80000L) != 0L ? !enabled : false;
        } else {
            showDisabled = false;
            dimension = 0.0F;
            disabledText = null;
        }
        // An empty title always uses the same width dimension as the disabled case and drops the
        // disabled text. A non-empty title shows the tertiary view only when disabled.
        long titleDirty = dirty & 0x441L;
        if (titleDirty != 0L) {
            if (!titleEmpty) {
                tertiaryVisible = showDisabled;
            }
            if (titleEmpty) {
                dimension = this.secondaryTextView.getResources().getDimension(2131165267);
            }
            if (titleEmpty) {
                disabledText = null;
            }
        } else {
            dimension = 0.0F;
            disabledText = null;
        }
        long textColorDirty = dirty & 0x403L;
        String textColor;
        if (textColorDirty != 0L) {
            // An empty title colours the three texts with the label value; otherwise the fixed
            // "#222222" is used.
            textColor = titleEmpty ? label : "#222222";
        } else {
            textColor = null;
        }
        if ((dirty & 0x400L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirty & 0x500L) != 0L) {
            this.leftIconView.setBackground(drawable);
            TextViewBindingAdapter.setText(this.quaternaryTextView, stateText);
        }
        if ((dirty & 0x419L) != 0L) {
            // The left icon and the quaternary text share one flag, as do the right icon and the
            // primary text, so each pair appears and disappears together.
            AppUiUtils.setVisibleOrGone(this.leftIconView, leftVisible);
            AppUiUtils.setVisibleOrGone(this.rightIconView, rightVisible);
            AppUiUtils.setVisibleOrGone(this.primaryTextView, rightVisible);
            AppUiUtils.setVisibleOrGone(this.quaternaryTextView, leftVisible);
        }
        if ((dirty & 0x402L) != 0L) {
            // The label value is handed to setColorFilterFromValue for the right icon.
            ViewUtilsKt.setColorFilterFromValue(this.rightIconView, label);
        }
        if ((dirty & 0x401L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.badgeIconView, badgeVisible);
        }
        if ((dirty & 0x498L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryTextView, countText);
        }
        if ((dirty & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
            AppUiUtils.setVisibleOrGone(this.secondaryTextView, secondaryVisible);
        }
        if (titleDirty != 0L) {
            View view = this.secondaryTextView;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            LayoutParams constraintParams;
            if (layoutParams instanceof LayoutParams) {
                constraintParams = (LayoutParams) layoutParams;
            } else {
                constraintParams = null;
            }
            if (constraintParams != null) {
                // A positive dimension becomes the maximum width, truncated (120.7 gives 120);
                // zero gives -2. Non-constraint params are left untouched.
                constraintParams.matchConstraintMaxWidth = dimension > 0.0F ? (int) dimension : -2;
            }
            // The params are set back even when unchanged, so the view picks up the new maximum
            // width.
            view.setLayoutParams(layoutParams);
            TextViewBindingAdapter.setText(this.tertiaryTextView, disabledText);
            AppUiUtils.setVisibleOrGone(this.tertiaryTextView, tertiaryVisible);
        }
        if (textColorDirty != 0L) {
            AppUiUtils.bindTextColor(this.secondaryTextView, textColor, null);
            AppUiUtils.bindTextColor(this.tertiaryTextView, textColor, null);
            AppUiUtils.bindTextColor(this.quaternaryTextView, textColor, null);
        }
    }
}
