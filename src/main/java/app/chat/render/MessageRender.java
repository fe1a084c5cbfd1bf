/*
 * Abstract chat message model that a renderer reads to draw a message row, keyed by the item id
 * from Renderable. Subclasses supply the content, sender, session, timing, deletion flag and both
 * status values.
 */
package app.chat.render;

import com.ralmelix.elbenix.im.render.MessageRenderStatus;
import com.ralmelix.elbenix.im.render.ReadByPeerRenderStatus;

public abstract class MessageRender implements Renderable {
    public abstract String getBody();

    public abstract long getCreatedAt();

    public abstract String getExtra();

    public abstract String getFileName();

    public abstract String getImageUrl();

    public abstract MessageRenderStatus getRenderStatus();

    public abstract String getSenderId();

    public abstract String getSenderName();

    public abstract String getSessionId();

    public abstract String getThumbnailUrl();

    public abstract String getTitle();

    public abstract int getTimestamp();

    public abstract boolean isDeleted();

    /**
     * These three defaults give an empty avatar, an empty subtitle and view type 0 unless a
     * subclass overrides them.
     */
    public String getAvatarUrl() {
        return "";
    }

    public String getSubtitle() {
        return "";
    }

    public int getViewType() {
        return 0;
    }

    public abstract ReadByPeerRenderStatus getReadByPeerStatus();
}
