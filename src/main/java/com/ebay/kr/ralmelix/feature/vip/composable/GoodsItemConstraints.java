package com.ebay.kr.ralmelix.feature.vip.composable;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.compose.jvm.ConstraintLayoutJvm;

// Links all four sides of the item to its parent.
public final class GoodsItemConstraints implements Function1 {
    public static final GoodsItemConstraints INSTANCE = new GoodsItemConstraints();

    @Override
    public final Object invoke(Object obj) {
        androidx.constraintlayout.compose.e_2 scope = (androidx.constraintlayout.compose.e_2) obj;
        androidx.compose.ui.input.pointer.t_2 topAnchor = scope.e;
        androidx.constraintlayout.compose.f_2 parent = scope.c;
        // All four links use zero margin.
        ConstraintLayoutJvm.linkTo(topAnchor, parent.d, 0.0F, 6);
        androidx.constraintlayout.compose.g_2 parentBottom = parent.f;
        ConstraintLayoutJvm.linkTo(scope.g, parentBottom, 0.0F, 6);
        androidx.constraintlayout.compose.h_2 parentStart = parent.c;
        ConstraintLayoutJvm.linkTo(scope.d, parentStart, 0.0F, 6);
        androidx.constraintlayout.compose.h_2 parentEnd = parent.e;
        ConstraintLayoutJvm.linkTo(scope.f, parentEnd, 0.0F, 6);
        return Unit.INSTANCE;
    }
}
