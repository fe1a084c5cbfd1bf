// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the body of a chat
// message: its template type and data (JSON text), layout data, read status and extra values.
package com.taobao.message.orm_common.model;

import java.util.Map;

public class ChatMessageBody {
    private int templateType;
    private String templateData;
    private Map<String, Object> layoutData;
    private int readStatus;
    private Map<String, Object> ext;

    public int getTemplateType() { return templateType; }
    public void setTemplateType(int templateType) { this.templateType = templateType; }
    public String getTemplateData() { return templateData; }
    public void setTemplateData(String templateData) { this.templateData = templateData; }
    public Map<String, Object> getLayoutData() { return layoutData; }
    public void setLayoutData(Map<String, Object> layoutData) { this.layoutData = layoutData; }
    public int getReadStatus() { return readStatus; }
    public void setReadStatus(int readStatus) { this.readStatus = readStatus; }
    public Map<String, Object> getExt() { return ext; }
    public void setExt(Map<String, Object> ext) { this.ext = ext; }
}
