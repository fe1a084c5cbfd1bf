/*
 * Handles taps for several unrelated screens through one click listener: the stored kind picks a
 * branch, the target is cast to that branch's owner, and the index carries a number whose meaning
 * depends on the owner. The gallery branch opens a full-screen image sheet and records a click.
 * The tab branch steps a pager forward, and the player branch changes playback speed and closes
 * its menu. The two alarm branches open the system notification settings through one of two
 * launchers.
 */
package app.gallery;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import android.widget.PopupWindow;
import androidx.media3.ui.PlayerControlView;
import app.internals.LibraryMembers;
import androidx.viewpager2.widget.ViewPager2;

import app.compose.support.AppUtils;
import app.coachmark.TabBarController;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import tracker.PdsTracker;
import app.tracking.click.ViewTracker;

import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmAgreeDialogFragment;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmItemDialogFragment;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.presentation.detail.ui.customview.ImageBottomSheetDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import review.Review;

/**
 * One listener class serves several owners. The target must match the kind, or the cast in onClick
 * throws ClassCastException: 0 is GalleryPagerAdapter, 1 is TabBarController, 2 is l, 3 is
 * SyroTroAlarmAgreeDialogFragment, and any other value is
 * SyroTroAlarmItemDialogFragment.
 */
public final class GalleryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it chooses the onClick branch and so the type the target must have.
     */
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind: a page position for 0, a limit for 1, a speed slot for 2, and a
     * button slot for 3 and above.
     */
    public final int index;

    public GalleryClickListener(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        int index = this.index;
        // The kind selects which owner this shared listener acts for
        switch (kind) {
            case 0:
                GalleryPagerAdapter galleryPagerAdapter = (GalleryPagerAdapter) target;
                List list = galleryPagerAdapter.items;
                // Collects every image URL in page order; collectionSizeOrDefault presizes the
                // list to the item count, or to 10 if items is not a Collection.
                ArrayList urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    urls.add(((Review.ReviewImage) it.next()).getUrl());
                }
                FragmentManager fragmentManager = galleryPagerAdapter.fragmentManager;
                ImageBottomSheetDialog imageBottomSheetDialog = new ImageBottomSheetDialog();
                Bundle bundle = new Bundle();
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(urls);
                // The sheet gets every URL plus the tapped position, so it opens on the tapped
                // image and can page through the rest.
                bundle.putStringArrayList("KEY_IMG_LIST", arrayList);
                bundle.putInt("KEY_CURRENT_ITEM", index);
                // Reads the dialog's own titleLazy value and passes it back in as
                // PARENT_LAYOUT_POSITION.
                bundle.putInt("PARENT_LAYOUT_POSITION", ((Number) imageBottomSheetDialog.titleLazy.getValue()).intValue());
                imageBottomSheetDialog.setArguments(bundle);
                imageBottomSheetDialog.show(fragmentManager, "dialog_frg");
                Lazy trackerLazy = PdsTracker.instance;
                PDSTracker trackerState = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                // getOrNull returns null when index is past the end of items, which leads to null
                // click data rather than an exception.
                Review.ReviewImage reviewImage = (Review.ReviewImage) CollectionsKt.getOrNull(galleryPagerAdapter.items, index);
                ANNATrackingObject tracking;
                UTSTrackingDataV2 click;
                if (reviewImage != null && (tracking = reviewImage.getTracking()) != null) {
                    click = tracking.getClick();
                } else {
                    click = null;
                }
                // Tracking still runs when the click data is null; the third argument is left
                // null.
                ViewTracker.trackView$default(viewTracker, view, click, null, 4);
                return;
            case 1:
                TabBarController tabBarController = (TabBarController) target;
                // Moves one page forward only while selectedIndex is below index - 1, so the pager
                // never passes page index - 1: with index 3, selectedIndex 1 moves to page 2, and
                // selectedIndex 2 does nothing.
                if (tabBarController.selectedIndex < index - 1) {
                    ((ViewPager2) tabBarController.viewPager.getValue()).setCurrentItem(tabBarController.selectedIndex + 1);
                    return;
                }
                return;
            case 2:
                Object selection = target;
                // The owner's current speed slot, its control view and its speed table are all
                // read by name through LibraryMembers.
                int selectedIndex = (Integer) LibraryMembers.get(selection, "selectedIndex");
                PlayerControlView controlView = LibraryMembers.get(selection, "this$0");
                // Choosing the speed already selected skips the speed change; index must be within
                // playbackSpeeds or the array access throws.
                if (index != selectedIndex) {
                    LibraryMembers.call(controlView, "setPlaybackSpeed", ((float[]) LibraryMembers.get(selection, "playbackSpeeds"))[index]);
                }
                ((PopupWindow) LibraryMembers.get(controlView, "settingsWindow")).dismiss();
                return;
            case 3:
                SyroTroAlarmAgreeDialogFragment syroTroAlarmAgreeDialogFragment = (SyroTroAlarmAgreeDialogFragment) target;
                syroTroAlarmAgreeDialogFragment.getClass();
                // Records the click before the settings screen opens.
                SyroTroAlarmAgreeDialogFragment.trackClick(view, "200003219");
                Intent intent = new Intent();
                // From API 26 the settings screen takes the package through the platform extra;
                // older releases read the app_package and app_uid extras instead, with the same
                // action in both cases.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", syroTroAlarmAgreeDialogFragment.requireContext().getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", syroTroAlarmAgreeDialogFragment.requireContext().getPackageName());
                    intent.putExtra("app_uid", syroTroAlarmAgreeDialogFragment.requireContext().getApplicationInfo().uid);
                }
                // Index 0 is tested first, so if dialogStyle is also 0 the first launcher wins; an
                // index that matches neither does nothing.
                if (index == 0) {
                    syroTroAlarmAgreeDialogFragment.activityLauncher.launch(intent);
                    return;
                } else if (index == syroTroAlarmAgreeDialogFragment.dialogStyle) {
                    syroTroAlarmAgreeDialogFragment.secondActivityLauncher.launch(intent);
                    return;
                } else {
                    return;
                }
            default:
                SyroTroAlarmItemDialogFragment syroTroAlarmItemDialogFragment = (SyroTroAlarmItemDialogFragment) target;
                syroTroAlarmItemDialogFragment.getClass();
                SyroTroAlarmItemDialogFragment.trackClick(view, "200003219");
                // Builds the same notification-settings intent as the agree dialog.
                Intent intent2 = new Intent();
                if (Build.VERSION.SDK_INT >= 26) {
                    intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent2.putExtra("android.provider.extra.APP_PACKAGE", syroTroAlarmItemDialogFragment.requireContext().getPackageName());
                } else {
                    intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent2.putExtra("app_package", syroTroAlarmItemDialogFragment.requireContext().getPackageName());
                    intent2.putExtra("app_uid", syroTroAlarmItemDialogFragment.requireContext().getApplicationInfo().uid);
                }
                // Routing like the agree dialog's: 0 uses the login launcher, 1 the settings
                // launcher, and anything else does nothing.
                if (index == 0) {
                    syroTroAlarmItemDialogFragment.loginLauncher.launch(intent2);
                    return;
                } else if (index == 1) {
                    syroTroAlarmItemDialogFragment.settingsLauncher.launch(intent2);
                    return;
                } else {
                    return;
                }
        }
    }
}
