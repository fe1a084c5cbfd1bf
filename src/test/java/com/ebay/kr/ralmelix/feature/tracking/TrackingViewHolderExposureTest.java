/*
 * Checks when TrackingViewHolder reports exposure through Holder, a subclass that records its
 * calls in bound and sent. Each test instance has a started activity whose content is a
 * FrameLayout, an Owner whose lifecycle the test sets by hand starting at CREATED, and a holder
 * whose item view is added to or removed from that layout to attach or detach it. Exposure is
 * reported only when the view is attached and the owner is resumed.
 */
package com.ebay.kr.ralmelix.feature.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBinding;
import app.analytics.events.ExposureKeyHolder;
import app.analytics.events.TrackingEvent;
import com.ebay.kr.mage.arch.list.ListItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** When a list row reports its exposure: not on a bind while detached, on the owner's resume once attached (pending ad tracking first), on a rebind while attached, never after detaching; a null item only hides the row. */
@RunWith(RobolectricTestRunner.class)
public class TrackingViewHolderExposureTest {

    /**
     * Both diff checks use identity, so every Row is distinct from every other.
     */
    static final class Row implements ListItem<Row> {
        final String name;

        Row(String name) {
            this.name = name;
        }

        @Override
        public boolean isItemsSame(Row target) {
            return this == target;
        }

        @Override
        public boolean isContentsSame(Row target) {
            return this == target;
        }
    }

    /**
     * A minimal binding whose root is a new FrameLayout.
     */
    static final class Binding implements ViewBinding {
        final FrameLayout root;

        Binding(Context context) {
            root = new FrameLayout(context);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** A row holder that records what the base class sends, in order. */
    static final class Holder extends TrackingViewHolder<Row, Binding> {
        final List<String> sent = new ArrayList<>();
        final List<Row> bound = new ArrayList<>();

        Holder(Binding binding, LifecycleOwner owner) {
            // Passes the owner whose lifecycle state the tests control.
            super(binding, owner, null);
        }

        @Override
        public void bindItem(Row item) {
            bound.add(item);
        }

        @Override
        public void sendPendingTracking() {
            sent.add("pending");
        }

        @Override
        public void sendATrackExposure(Context context, TrackingEvent trackingData, ExposureKeyHolder exposureItem) {
            // Records the name of the current item, so the tests see which item was reported.
            sent.add("exposure:" + getItem().name);
        }
    }

    static final class Owner implements LifecycleOwner {
        /**
         * A LifecycleRegistry lets the tests move the owner through states directly.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout list = new FrameLayout(activity);
    private final Owner owner = new Owner();
    private final Holder holder = new Holder(new Binding(activity), owner);

    {
        // Instance initializers run after the field initializers, so list and owner already exist
        // here. Setting list as the content view puts it in the window, so adding the item view
        // attaches it.
        activity.setContentView(list);
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Test
    public void bindWhileDetachedWaitsForTheOwnersResumeAfterAttach() {
        Row first = new Row("a");
        // A bind while detached calls bindItem but sends nothing.
        holder.bindItemNullable(first);
        assertEquals(List.of(first), holder.bound);
        assertTrue(holder.sent.isEmpty());

        // Attaching while the owner is only CREATED still sends nothing.
        list.addView(holder.itemView);
        assertTrue(holder.sent.isEmpty());

        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        // Reaching RESUMED sends the pending tracking first, then the exposure for a.
        assertEquals(List.of("pending", "exposure:a"), holder.sent);
    }

    @Test
    public void rebindWhileAttachedReportsTheNewItemButNotOnceDetached() {
        // Resumes and attaches first, then clears sent, so only the rebind below counts.
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        holder.bindItemNullable(new Row("a"));
        list.addView(holder.itemView);
        holder.sent.clear();

        holder.bindItemNullable(new Row("b"));
        // A rebind while attached and resumed reports b at once.
        assertEquals(List.of("exposure:b"), holder.sent);

        // After detaching, neither a new bind nor a pause and resume (STARTED, then RESUMED)
        // reports c.
        list.removeView(holder.itemView);
        holder.bindItemNullable(new Row("c"));
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals(List.of("exposure:b"), holder.sent);
    }

    @Test
    public void aNullItemHidesTheRowWithoutBindingOrReporting() {
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        holder.bindItemNullable(new Row("a"));
        list.addView(holder.itemView);
        holder.sent.clear();
        holder.bound.clear();

        // A null item sets the row to GONE, skips bindItem and sends nothing.
        holder.bindItemNullable(null);
        assertEquals(View.GONE, holder.itemView.getVisibility());
        assertTrue(holder.bound.isEmpty());
        assertTrue(holder.sent.isEmpty());
    }
}
