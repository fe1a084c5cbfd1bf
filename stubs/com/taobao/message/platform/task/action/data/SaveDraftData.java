// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the data of a
// save-draft task (the draft text of a conversation).
package com.taobao.message.platform.task.action.data;

public class SaveDraftData {
    private String draft;

    public SaveDraftData() {
    }

    public SaveDraftData(String draft) {
        this.draft = draft;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }
}
