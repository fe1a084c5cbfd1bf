/*
 * Holds a FrameLayout root and the TextureView inside it. getRoot returns the frame, and the
 * texture view is reached through its public field.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextureView textureView;

  public VideoPlayerBinding(FrameLayout root, TextureView textureView) {
    this.root = root;
    this.textureView = textureView;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
