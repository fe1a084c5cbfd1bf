package app.ui.binding;

import androidx.annotation.Nullable;

import app.listing.FilterTag;
import app.listing.MobileAirTicketFinderData;
import app.listing.Popup;
import app.listing.TrackedLinkData;

/**
 * The texts the air-ticket finder card ({@link ItemCardOptionBinding2}) shows, read from the
 * finder's data ({@link MobileAirTicketFinderData}) under the names the binding binds: the title,
 * the three trip-type tabs (subtitle = round trip, price = one way, badge = multi-city), the
 * departure and arrival places (label1 and label4: the chosen airport code, with the city name
 * under it as label3 and label6), the dates (label2 departure, label5 arrival), the passengers
 * (label7) and the search button (label8). Each link is handed out as a {@link FilterTag} named
 * by that link, so its text is the link's text and its description the link's alternative text.
 * Written by part app-ui.
 */
public final class AirTicketFinderTexts {
    private final MobileAirTicketFinderData data;

    private AirTicketFinderTexts(MobileAirTicketFinderData data) {
        this.data = data;
    }

    /** The card's texts of {@code data}, or null when there is no data (the binding then clears the views). */
    @Nullable
    public static AirTicketFinderTexts of(@Nullable MobileAirTicketFinderData data) {
        return data == null ? null : new AirTicketFinderTexts(data);
    }

    /** A tag whose name is {@code link}, or null without a link. */
    @Nullable
    static FilterTag tagOf(@Nullable TrackedLinkData link) {
        return link == null ? null : new FilterTag(link, null, null, false, false);
    }

    public FilterTag getTitle() {
        return tagOf(data.getTitle());
    }

    public FilterTag getSubtitle() {
        return tagOf(data.getRoundTab());
    }

    public FilterTag getPrice() {
        return tagOf(data.getOneWayTab());
    }

    public FilterTag getBadge() {
        return tagOf(data.getMultiTab());
    }

    public Place getLabel1() {
        return Place.of(data.getDepartures());
    }

    public FilterTag getLabel2() {
        return tagOf(data.getDepartureDate());
    }

    public Place getLabel4() {
        return Place.of(data.getArrivals());
    }

    public FilterTag getLabel5() {
        return tagOf(data.getArrivalDate());
    }

    public FilterTag getLabel7() {
        return tagOf(data.getPassenger());
    }

    public FilterTag getLabel8() {
        return tagOf(data.getSearch());
    }

    /** A chosen place of the finder (its departure or arrival popup): the code it shows and the city name tag. */
    public static final class Place {
        private final Popup popup;

        private Place(Popup popup) {
            this.popup = popup;
        }

        @Nullable
        static Place of(@Nullable Popup popup) {
            return popup == null ? null : new Place(popup);
        }

        /** The city name, as a tag named by the popup's name link. */
        public FilterTag getTag() {
            return tagOf(popup.getTag());
        }

        /** The airport code. */
        public String getValue() {
            return popup.getValue();
        }
    }
}
