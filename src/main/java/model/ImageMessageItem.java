package model;

import app.chat.render.ImageRenderModel;

import com.ralmelix.elbenix.im.render.MessageRenderStatus;

/**
 * What the chat's image bubble (MessageBubbleKt.ImageBubble) reads of an image message: the image
 * and its source size, whether the user sent it, its send status, and whether taps on it are off.
 * The image message factory builds it from the message's render model ({@link #from}).
 */
public final class ImageMessageItem {
    public final String imageUrl;
    /** The source image's size in pixels; 0 where unknown (the bubble then takes 200 by 200). */
    public final int imageWidth;
    public final int imageHeight;
    public final boolean isMine;
    public final MessageRenderStatus renderStatus;
    /** Taps on the image do nothing (no preview opens). */
    public final boolean clickDisabled;

    public ImageMessageItem(String imageUrl, int imageWidth, int imageHeight, boolean isMine,
            MessageRenderStatus renderStatus, boolean clickDisabled) {
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.isMine = isMine;
        this.renderStatus = renderStatus;
        this.clickDisabled = clickDisabled;
    }

    /**
     * The bubble's view of an image message's render model: taps are off while the image is
     * still being sent (there is no uploaded image to open yet).
     */
    public static ImageMessageItem from(ImageRenderModel model) {
        return new ImageMessageItem(model.getImageUrlValue(), model.getSourceWidth(), model.getSourceHeight(),
                model.isSentByMe(), model.getStatus(), model.isSending());
    }
}
