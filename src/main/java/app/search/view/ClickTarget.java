package app.search.view;

/**
 * What a header binding's clicks go to (the binding hands it to its click router, which casts it
 * to the holder its branch serves; app/ui ItemCardBinding9 and {@link ExposureViewHolder}). Written
 * by part app-ui.
 */
public interface ClickTarget {
}
