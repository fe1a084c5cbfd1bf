/*
 * A carousel group type created from the type of a new ThumbnailWrapper and the value 3. All
 * instances compare equal and share one constant hash code.
 */
package app.home.model2;

import app.carousel.CarouselGroupType;

public final class GroupItemCarouselC extends CarouselGroupType {

    /**
     * Created once when the class loads. Any other instance still equals it, because equals only
     * tests the class.
     */
    public static final GroupItemCarouselC groupItemCarouselC = new GroupItemCarouselC(new ThumbnailWrapper().getType(), 3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GroupItemCarouselC) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1332438845;
    }

    @Override
    public final String toString() {
        return "GroupItemCarouselC";
    }

    public GroupItemCarouselC(Object obj, int i) {
        super(obj, i);
    }
}
