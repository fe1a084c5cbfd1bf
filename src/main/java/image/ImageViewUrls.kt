package image

import android.widget.ImageView
import app.image.loadImage

/** Loads the image at [url] into this view (Glide, as [loadImage] does); a null url clears it. */
fun ImageView.loadUrl(url: String?) = loadImage(url)
