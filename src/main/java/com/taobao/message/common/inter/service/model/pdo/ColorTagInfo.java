package com.taobao.message.common.inter.service.model.pdo;

import java.io.Serializable;

/**
 * Identity is the tagId alone. Color, icons, background and the check state are UI state and do
 * not affect equality.
 */
public class ColorTagInfo implements Serializable {

    //标签id
    private String tagId;
    //标签颜色
    private String tagColor;
    //标签图标id
    private int tagIconId;
    //标签背景图
    private int backgroundId;
    //是否选中
    private boolean check;
    //是否选中的图标
    private int checkIcon;

    /**
     * Two ColorTagInfo objects with the same tagId but different check states compare as equal.
     * Keep this in mind when looking up tags in a list by equals.
     */
    @Override public boolean equals(Object obj) {
        if (obj instanceof ColorTagInfo) {
            if (((ColorTagInfo) obj).getTagId() == null) {
                return tagId == null;
            }
            return ((ColorTagInfo) obj).getTagId().equals(tagId);
        } else {
            return this == obj;
        }
    }

    @Override public int hashCode() {
        return tagId == null ? 0 : tagId.hashCode();
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public int getCheckIcon() {
        return checkIcon;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTagId() {
        return tagId;
    }

    public int getTagIconId() {
        return tagIconId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCheckIcon(int checkIcon) {
        this.checkIcon = checkIcon;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagIconId(int tagIconId) {
        this.tagIconId = tagIconId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
