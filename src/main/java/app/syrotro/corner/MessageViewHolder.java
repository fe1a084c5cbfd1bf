/*
 * Shows the not-logged-in message of a WhenNotLoggedIn item. The guide's messages become the title
 * and the button's landing text becomes the subtitle, and each is replaced by a string resource
 * when it is missing. The holder is also passed to the binding as a variable before each rebind.
 */
package app.syrotro.corner;

import app.alarm.settings.Button;
import app.alarm.settings.Guide;
import app.alarm.settings.WhenNotLoggedIn;
import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.TrackedTextBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public final class MessageViewHolder extends BaseResultViewHolder {

    public final TrackedTextBinding binding;

    private MessageViewHolder(TrackedTextBinding trackedTextBinding) {
        super(trackedTextBinding.getRoot());
        this.binding = trackedTextBinding;
    }

    public MessageViewHolder(ViewGroup parent) {
        this(inflate(parent));
    }

    private static TrackedTextBinding inflate(ViewGroup parent) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int i = TrackedTextBinding.DEFAULT_FLAGS;
        return (TrackedTextBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom, 2131558556, parent, false);
    }

    /**
     * Renders this view with data from the given model.
     */
    @Override
    public final void bindData(DiffableItem diffableItem) {
        WhenNotLoggedIn whenNotLoggedIn = (WhenNotLoggedIn) diffableItem;
        TrackedTextBinding trackedTextBinding = this.binding;
        trackedTextBinding.item = this;
        // The dirty flag and property notification make requestRebind evaluate expressions that
        // read this holder again.
        synchronized (trackedTextBinding) {
            trackedTextBinding.dirtyFlags |= 1;
        }
        trackedTextBinding.notifyPropertyChanged(188);
        trackedTextBinding.requestRebind();
        Guide guide = whenNotLoggedIn.getGuide();
        String title;
        List<String> messages;
        // The fallback is used only when guide or its message list is null, because joinToString
        // returns a string even for an empty list: ["a", "b"] gives "a\nb", and an empty list
        // gives an empty title. A limit of -1 means no truncation.
        if (guide == null || (messages = guide.getMessages()) == null
                || (title = kotlin.collections.CollectionsKt.joinToString((Iterable) messages, "\n", "", "", -1, "...", null)) == null) {
            title = this.itemView.getContext().getString(2131886755);
        }
        trackedTextBinding.setTitle(title);
        Button button = whenNotLoggedIn.getButton();
        String landingText;
        // A null button or a null landing text selects the second resource string.
        if (button == null || (landingText = button.getLandingText()) == null) {
            landingText = this.itemView.getContext().getString(2131886698);
        }
        trackedTextBinding.setSubtitle(landingText);
    }
}
