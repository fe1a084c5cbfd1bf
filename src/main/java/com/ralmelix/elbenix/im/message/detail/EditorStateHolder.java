/*
 * Exposes a static composition local. Reads made without a provider above them get the value
 * produced by the AppInitSupplier factory created with 11.
 */
package com.ralmelix.elbenix.im.message.detail;

import com.ebay.kr.picturepicker.editor.AppInitSupplier;

public abstract class EditorStateHolder {
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal defaultEditorState;

    static {
        AppInitSupplier factory = new AppInitSupplier(11);
        defaultEditorState = new androidx.compose.runtime.StaticProvidableCompositionLocal(factory);
    }
}
