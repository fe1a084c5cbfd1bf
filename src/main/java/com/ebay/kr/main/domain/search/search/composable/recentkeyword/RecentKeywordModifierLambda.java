/*
 * Supplies two shared lambda instances for the recent-keyword layout, told apart by kind. Kind 0
 * anchors a constrained element's top and start to its parent; any other kind marks a semantics
 * node as a heading.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import app.compose.jvm.ConstraintLayoutJvm;

public final class RecentKeywordModifierLambda implements Function1 {
    public static final RecentKeywordModifierLambda ConstraintStyle = new RecentKeywordModifierLambda(0);
    public static final RecentKeywordModifierLambda SemanticsStyle = new RecentKeywordModifierLambda(1);
    public final int kind;

    public RecentKeywordModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object invoke) {
        // Only 0 takes the constraint branch; 1 and every other value fall to the default, and the
        // argument must fit that branch's cast.
        switch (kind) {
            case 0: {
                ConstrainScope scope =
                        (ConstrainScope) invoke;
                ConstraintLayoutJvm.linkTo(scope.getTop(),
                        scope.getParent()
                                .getTop(), 0.0F, 6);
                ConstraintLayoutJvm.linkTo(scope.getStart(),
                        scope.getParent().getStart(), 16, 4);
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) invoke;
                // Lets accessibility services treat the node as a heading.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(receiver);
                return Unit.INSTANCE;
            }
        }
    }
 }
