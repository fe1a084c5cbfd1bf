/*
 * Builds a Korean-language explanation of which permission groups an app needs and shows it in a
 * two-button message dialog. showPermissionDialog maps each Android permission name to a group
 * label, removes duplicates and entries without a label, and joins the rest with commas. It then
 * formats the joined text into a string resource together with the app name. showMessageDialog
 * displays that text and hands the dispatch holder to both button listeners.
 */
package permission.ui;

import app.syrotro.corner.ClickAction;

import app.search.compose.DialogClickListener;

import android.content.Context;

import androidx.compose.ui.input.pointer.t_2;

import util.AppUtils;

import com.ebay.kr.mage.common.SafeAlertDialog;

import java.util.ArrayList;
import java.util.List;


public abstract class PermissionDialogHelper {

    public static void showPermissionDialog(Context context, String applicationName, String[] applicationInfoList, t_2 dispatchHolder) {
        if (applicationInfoList != null) {
            // Map each permission to its display label
            ArrayList strings = new ArrayList(applicationInfoList.length);
            for (String voiceListCard : applicationInfoList) {
                // Matching ignores case, and any permission not listed maps to null. Read and
                // write storage share one label, as do fine and coarse location, so a request for
                // both collapses to a single word after the next step.
                strings.add(voiceListCard.equalsIgnoreCase("android.permission.WRITE_EXTERNAL_STORAGE") ? "저장공간"
                        : (voiceListCard.equalsIgnoreCase("android.permission.READ_EXTERNAL_STORAGE") ? "저장공간"
                        : (voiceListCard.equalsIgnoreCase("android.permission.READ_PHONE_STATE") ? "전화"
                        : (voiceListCard.equalsIgnoreCase("android.permission.RECORD_AUDIO") ? "마이크"
                        : (voiceListCard.equalsIgnoreCase("android.permission.CAMERA") ? "카메라"
                        : (voiceListCard.equalsIgnoreCase("android.permission.GET_ACCOUNTS") ? "주소록"
                        : ((voiceListCard.equalsIgnoreCase("android.permission.ACCESS_FINE_LOCATION") || voiceListCard.equalsIgnoreCase("android.permission.ACCESS_COARSE_LOCATION")) ? "위치"
                        : null)))))));
            }
            // distinct keeps the first occurrence of each label in order. For example, labels
            // [storage, camera, storage] become [storage, camera].
            List labels = kotlin.collections.CollectionsKt.distinct(strings);
            if (labels != null) {
                Iterable iterable = (Iterable) labels;
                ArrayList filtered = new ArrayList();
                for (Object obj : iterable) {
                    // Unmapped permissions left null labels in the list, and only entries passing
                    // this check reach the joined text.
                    if (AppUtils.isNotNullOrEmpty((String) obj)) {
                        filtered.add(obj);
                    }
                }
                // Uses ", " as separator with no prefix or suffix. A limit of -1 means no
                // truncation, so the "..." marker is never appended.
                String joined = kotlin.collections.CollectionsKt.joinToString(filtered, ", ", "", "", -1, "...", null);
                if (joined != null) {
                    // The joined labels fill both the second and third format arguments of the
                    // message resource.
                    showMessageDialog(context, context.getString(2131887196, applicationName, joined.toString(), joined.toString()), dispatchHolder);
                    return;
                }
            }
        }
        // Reached when no permission list was given: the same message is shown with empty label
        // slots.
        showMessageDialog(context, context.getString(2131887196, applicationName, "", ""), dispatchHolder);
    }

    public static void showMessageDialog(Context context, String str, t_2 dispatchHolder) {
        SafeAlertDialog safeAlertDialog = new SafeAlertDialog(context);
        // String.valueOf turns a null message into the text "null" rather than failing.
        safeAlertDialog.setMessage(String.valueOf(str));
        safeAlertDialog.setNegativeButton(context.getString(2131887192), new ClickAction(dispatchHolder, 8));
        safeAlertDialog.setPositiveButton(context.getString(2131887197), new DialogClickListener(context, 6, dispatchHolder));
        safeAlertDialog.show();
    }
}
