package util;

import java.util.Collection;

/**
 * The option agent's name for the agents' query list ({@link common.ImageUrlCollection}): the same
 * list, whose filter() hands back this type. Written by part app-ui (gmarketui's OptionAgent) in the
 * package that agent names.
 */
public class ImageUrlCollection<T> extends common.ImageUrlCollection<T> {
    private static final long serialVersionUID = 1L;

    /** A test on one entry. */
    public interface Predicate<T> extends common.ImageUrlCollection.Predicate<T> {
    }

    public ImageUrlCollection() {
        super();
    }

    public ImageUrlCollection(Collection<? extends T> items) {
        super(items);
    }

    @Override
    public ImageUrlCollection<T> filter(common.ImageUrlCollection.Predicate<? super T> predicate) {
        return (ImageUrlCollection<T>) super.filter(predicate);
    }

    @Override
    protected ImageUrlCollection<T> newList() {
        return new ImageUrlCollection<T>();
    }
}
