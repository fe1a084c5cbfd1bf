/*
 * A carousel group type created from the card type of a new ItemCardWrapperB and the value 3. All
 * instances compare equal and share one constant hash code.
 */
package app.home.model2;

import app.carousel.CarouselGroupType;

public final class GroupItemCarouselB extends CarouselGroupType {

    /**
     * Created once when the class loads. Any other instance still equals it, because equals only
     * tests the class.
     */
    public static final GroupItemCarouselB groupItemCarouselB = new GroupItemCarouselB(new ItemCardWrapperB().getType(), 3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GroupItemCarouselB) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1332438844;
    }

    @Override
    public final String toString() {
        return "GroupItemCarouselB";
    }

    public GroupItemCarouselB(Object obj, int i) {
        super(obj, i);
    }
}
