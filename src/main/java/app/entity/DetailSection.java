package app.entity;

public interface DetailSection extends DetailData {

    /** The body of a detail section: its options, some of which open a popover. */
    final class Body {
        private Body() {
        }

        public static final class Option {
            private Option() {
            }

            /** An option's popover: its text and the tracking of the click that toggles it. */
            public static final class Popover {
                private final String text;
                private final links.LinkTracking tracking;

                public Popover(String text, links.LinkTracking tracking) {
                    this.text = text;
                    this.tracking = tracking;
                }

                public String text() {
                    return text;
                }

                public links.LinkTracking tracking() {
                    return tracking;
                }
            }
        }
    }

    /**
     * A detail section item with a landing row: its landing's url opens in the web bottom sheet
     * when its click is tracked (VipComposableAction kind 0).
     */
    interface LandingItem extends DetailPayload {
        com.ebay.kr.vip.presentation.detail.data.DetailData.Section.Popup.LandingItem getLanding();
    }
}
