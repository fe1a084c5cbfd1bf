/*
 * One class serves three kinds of data, chosen by the constructor and recorded in kind: kinds 0
 * and 1 each store twelve views in the twelve slots, and kind 2 stores Material shape parts that
 * buildShape copies into a ShapeAppearanceModel. The slots are typed Object so the same fields can
 * hold either, and every reader must cast to what its kind stores. getRoot picks the root slot
 * from kind, and the alias fields give kind-specific names to views already held in slots.
 * setCornerSize replaces the four size slots before buildShape is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import com.ralmelix.gds.component.GDSSkeletonView;

import androidx.viewbinding.ViewBinding;
import common.GroupDetailListBinding;

/**
 * Shared by two view-binding layouts (kind 0 and 1) and a shape builder (kind 2);
 * depending on the kind, each slot holds a view or a corner/edge part of the shape.
 */
public final class SkeletonLayoutBinding2 implements ViewBinding {

    /**
     * Fixed per instance: 0 for the constructor that takes a ConstraintLayout first, 1 for the one
     * that takes a CoordinatorLayout first, 2 for both shape constructors.
     */
    public final int kind;

    public Object topLeftCorner;

    public Object topRightCorner;

    public Object bottomRightCorner;

    public Object bottomLeftCorner;

    public Object topLeftCornerSize;

    public Object topRightCornerSize;

    public Object bottomRightCornerSize;

    public Object bottomLeftCornerSize;

    public Object topEdge;

    public Object rightEdge;

    public Object bottomEdge;

    public Object leftEdge;

    /**
     * For kind 0, the content layout (the one in topRightCorner) and the list (topEdge), as the
     * group detail screen's accessibility callbacks read them; null for the other kinds.
     */
    public Object contentLayout;

    /**
     * Kind 0 only: the same RecyclerView that topEdge holds.
     */
    public Object recyclerView;

    /**
     * For kind 1 (the Q&A input sheet, whose slots follow FragmentQnaInputBinding's order): the
     * inquiry type selector (rightEdge) and the content input (topLeftCornerSize), as the sheet's
     * type pick and submit listeners read them; null for the other kinds.
     */
    public Object qnaTypeView;

    /**
     * Kind 1 only: the same edit text that topLeftCornerSize holds.
     */
    public Object contentInput;

    /**
     * Sets kind 2 but fills no slot, so every slot stays null until assigned; the argument is not
     * read.
     */
    public SkeletonLayoutBinding2(boolean bare) {
        this.kind = 2;
    }

    /** The scroll view the view constructor binds (held in {@link #bottomLeftCornerSize}); HomeWidgetLambda kind 10 scrolls it. */
    public final Object getScrollView() {
        // Only the kind-1 constructor stores a ScrollView here; kind 0 stores an ImageView and
        // kind 2 a corner size, so a caller that casts the result must know the kind.
        return bottomLeftCornerSize;
    }

    public SkeletonLayoutBinding2(CoordinatorLayout coordinatorLayout, AppCompatButton appCompatButton, CheckBox checkBox, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, GroupDetailListBinding groupDetailListBinding, LinearLayout linearLayout, ScrollView scrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view, View view2) {
        // Slots are filled in a different order from the parameters: the CoordinatorLayout goes to
        // topRightCorner, which getRoot returns for this kind, and the ConstraintLayout goes to
        // topLeftCorner.
        this.kind = 1;
        this.topRightCorner = coordinatorLayout;
        this.bottomLeftCorner = appCompatButton;
        this.bottomRightCorner = checkBox;
        this.topLeftCorner = constraintLayout;
        this.topLeftCornerSize = appCompatEditText;
        this.topRightCornerSize = groupDetailListBinding;
        this.bottomRightCornerSize = linearLayout;
        this.bottomLeftCornerSize = scrollView;
        this.topEdge = appCompatTextView;
        this.rightEdge = appCompatTextView2;
        this.bottomEdge = view;
        this.leftEdge = view2;
        // Aliases of rightEdge and topLeftCornerSize, so readers can use names instead of slots.
        this.qnaTypeView = appCompatTextView2;
        this.contentInput = appCompatEditText;
    }

    @Override
    public View getRoot() {
        // Kind 0 returns the ConstraintLayout in topLeftCorner; every other kind takes the default
        // branch and casts topRightCorner, which holds the root CoordinatorLayout for kind 1.
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.topLeftCorner;
            default:
                return (CoordinatorLayout) this.topRightCorner;
        }
    }

    public SkeletonLayoutBinding2() {
        this.kind = 2;
        // Default shape: rounded treatments of zero size, which draw square corners, and plain
        // edges; setCornerSize later gives the corners a radius.
        this.topLeftCorner = new com.google.android.material.shape.RoundedCornerTreatment();
        this.topRightCorner = new com.google.android.material.shape.RoundedCornerTreatment();
        this.bottomRightCorner = new com.google.android.material.shape.RoundedCornerTreatment();
        this.bottomLeftCorner = new com.google.android.material.shape.RoundedCornerTreatment();
        this.topLeftCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        this.topEdge = new com.google.android.material.shape.EdgeTreatment();
        this.rightEdge = new com.google.android.material.shape.EdgeTreatment();
        this.bottomEdge = new com.google.android.material.shape.EdgeTreatment();
        this.leftEdge = new com.google.android.material.shape.EdgeTreatment();
    }

    public SkeletonLayoutBinding2(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView, ImageView imageView, AppCompatImageView appCompatImageView2, ImageView imageView2, RecyclerView recyclerView, GDSSkeletonView gDSSkeletonView, View view, ViewPagerEx viewPagerEx) {
        // The root ConstraintLayout goes to topLeftCorner, where getRoot looks for kind 0.
        this.kind = 0;
        this.topLeftCorner = constraintLayout;
        this.bottomLeftCorner = appCompatButton;
        this.topRightCorner = constraintLayout2;
        this.bottomRightCorner = constraintLayout3;
        this.topLeftCornerSize = appCompatImageView;
        this.bottomRightCornerSize = imageView;
        this.topRightCornerSize = appCompatImageView2;
        this.bottomLeftCornerSize = imageView2;
        this.topEdge = recyclerView;
        this.rightEdge = gDSSkeletonView;
        this.bottomEdge = view;
        this.leftEdge = viewPagerEx;
        this.contentLayout = constraintLayout2;
        this.recyclerView = recyclerView;
    }

    public static void checkCornerTreatment(com.google.android.material.shape.CornerTreatment treatment) {
        if (treatment instanceof com.google.android.material.shape.RoundedCornerTreatment) {
            ((com.google.android.material.shape.RoundedCornerTreatment) treatment).getClass();
            return;
        }
        if (treatment instanceof com.google.android.material.shape.CutCornerTreatment) {
            ((com.google.android.material.shape.CutCornerTreatment) treatment).getClass();
        }
    }

    public com.google.android.material.shape.ShapeAppearanceModel buildShape() {
        // Builds a fresh model on each call and sets its twelve members by name, in the same
        // corner, size and edge order as the slots. Each slot is cast first, so the slots must
        // hold shape parts as the no-argument constructor stores them; a view in a slot throws
        // ClassCastException.
        com.google.android.material.shape.ShapeAppearanceModel builder = new com.google.android.material.shape.ShapeAppearanceModel();
        app.internals.LibraryMembers.set(builder, "topLeftCorner", (com.google.android.material.shape.CornerTreatment) this.topLeftCorner);
        app.internals.LibraryMembers.set(builder, "topRightCorner", (com.google.android.material.shape.CornerTreatment) this.topRightCorner);
        app.internals.LibraryMembers.set(builder, "bottomRightCorner", (com.google.android.material.shape.CornerTreatment) this.bottomRightCorner);
        app.internals.LibraryMembers.set(builder, "bottomLeftCorner", (com.google.android.material.shape.CornerTreatment) this.bottomLeftCorner);
        app.internals.LibraryMembers.set(builder, "topLeftCornerSize", (com.google.android.material.shape.CornerSize) this.topLeftCornerSize);
        app.internals.LibraryMembers.set(builder, "topRightCornerSize", (com.google.android.material.shape.CornerSize) this.topRightCornerSize);
        app.internals.LibraryMembers.set(builder, "bottomRightCornerSize", (com.google.android.material.shape.CornerSize) this.bottomRightCornerSize);
        app.internals.LibraryMembers.set(builder, "bottomLeftCornerSize", (com.google.android.material.shape.CornerSize) this.bottomLeftCornerSize);
        app.internals.LibraryMembers.set(builder, "topEdge", (com.google.android.material.shape.EdgeTreatment) this.topEdge);
        app.internals.LibraryMembers.set(builder, "rightEdge", (com.google.android.material.shape.EdgeTreatment) this.rightEdge);
        app.internals.LibraryMembers.set(builder, "bottomEdge", (com.google.android.material.shape.EdgeTreatment) this.bottomEdge);
        app.internals.LibraryMembers.set(builder, "leftEdge", (com.google.android.material.shape.EdgeTreatment) this.leftEdge);
        return builder;
    }

    public void setCornerSize(float f) {
        // Example: setCornerSize(8f) replaces all four sizes with AbsoluteCornerSize(8f), so the
        // next buildShape yields four rounded corners of 8 pixels; the treatments and edges stay
        // as they are.
        this.topLeftCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(f);
        this.topRightCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(f);
        this.bottomRightCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(f);
        this.bottomLeftCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(f);
    }
}
