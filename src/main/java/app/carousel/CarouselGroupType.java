package app.carousel;

/**
 * The kind of a home group item carousel (GroupItemCarouselA, B and C): the type its template
 * model is read as (a Gson TypeToken's type) and the number its kind gives with it (3 for each).
 */
public abstract class CarouselGroupType {

    public final Object type;
    public final int count;

    public CarouselGroupType(Object type, int count) {
        this.type = type;
        this.count = count;
    }
}
