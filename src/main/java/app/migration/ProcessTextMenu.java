/*
 * Adds one context-menu item per activity that the kind-0 MigrationDispatcher returns for the
 * context, framed by separators. Each item carries a ProcessTextItemAction bound to the current
 * text and selection, so choosing it launches that activity through the shared ProcessTextAction.
 * Both callbacks are created once in the static initializer and shared by every call.
 */
package app.migration;

import app.util.ItemIndexHolder;
import app.util.TextContextMenuItem;

import app.menu.ContextMenuBuilder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.text.V_2;

import java.util.List;

public abstract class ProcessTextMenu {
    public static final MigrationDispatcher queryActivities;
    public static final ProcessTextAction processTextAction;

    static {
        MigrationDispatcher migrationDispatcher = new MigrationDispatcher(0);
        queryActivities = migrationDispatcher;
        ProcessTextAction action = new ProcessTextAction(0);
        processTextAction = action;
    }

    public static final void populateMenu(ContextMenuBuilder contextMenuBuilder, Context context, boolean readOnly, CharSequence charSequence, long selection) {
        // Nothing is added when V_2.d reports true for the selection or when the text is empty.
        if (!V_2.d(selection) && charSequence.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List list = (List) queryActivities.invoke(context);
            // Separators are added only when at least one activity is found, so an empty result
            // leaves the builder untouched.
            if (!list.isEmpty()) {
                contextMenuBuilder.addSeparator();
                int count = list.size();
                int index = 0;
                while (index < count) {
                    ResolveInfo resolveInfo = (ResolveInfo) list.get(index);
                    // Each item's index holder records its position in the query result, the label
                    // comes from the activity's loadLabel, and 0 is passed as the third item
                    // argument.
                    ItemIndexHolder indexHolder = new ItemIndexHolder(index);
                    String operationName = resolveInfo.loadLabel(packageManager).toString();
                    ProcessTextItemAction processTextItemAction = new ProcessTextItemAction(context, resolveInfo, readOnly, charSequence, selection);
                    final TextContextMenuItem textContextMenuItem = new TextContextMenuItem(indexHolder, operationName, 0, processTextItemAction);
                    // Items are appended directly to the builder's items list in query order,
                    // between the two separators.
                    contextMenuBuilder.items.add(textContextMenuItem);
                    index++;
                }
                contextMenuBuilder.addSeparator();
            }
        }
    }
}
