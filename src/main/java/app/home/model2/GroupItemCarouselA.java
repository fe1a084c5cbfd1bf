/*
 * A carousel group type created from the card type of a new ItemCardWrapperA and the value 3. All
 * instances compare equal and share one constant hash code.
 */
package app.home.model2;

import app.carousel.CarouselGroupType;

public final class GroupItemCarouselA extends CarouselGroupType {

    /**
     * Created once when the class loads. Any other instance still equals it, because equals only
     * tests the class.
     */
    public static final GroupItemCarouselA groupItemCarouselA = new GroupItemCarouselA(new ItemCardWrapperA().getType(), 3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GroupItemCarouselA) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1332438843;
    }

    @Override
    public final String toString() {
        return "GroupItemCarouselA";
    }

    public GroupItemCarouselA(Object obj, int i) {
        super(obj, i);
    }
}
