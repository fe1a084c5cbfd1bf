// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the body of a chat
// message: its template type, data (JSON text) and info, layout type and data, read status, remind
// type and extra values.
package com.taobao.message.orm_common.model;

import java.util.Map;

public class ChatMessageBody {
    private int templateType;
    private String templateData;
    private Map<String, Object> layoutData;
    private int readStatus;
    private Map<String, Object> ext;
    private String templateInfo;
    private int layoutType;
    private int remindType;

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
    public String getTemplateInfo() { return templateInfo; }
    public void setTemplateInfo(String templateInfo) { this.templateInfo = templateInfo; }
    public int getLayoutType() { return layoutType; }
    public void setLayoutType(int layoutType) { this.layoutType = layoutType; }
    public int getRemindType() { return remindType; }
    public void setRemindType(int remindType) { this.remindType = remindType; }
}
