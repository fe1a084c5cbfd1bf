package com.ralmelix.elbenix.im.message.detail;

import com.ebay.kr.picturepicker.editor.EditorValueFactory;

public abstract class EditorStateHolder {
    public static final androidx.compose.runtime.Z0_2 defaultEditorState;

    static {
        EditorValueFactory factory = new EditorValueFactory(11);
        // Built once when the class loads and shared by every reader of defaultEditorState.
        defaultEditorState = new androidx.compose.runtime.Z0_2(factory);
    }
}
