package com.ebay.kr.main.domain.search.search.viewmodel;

/**
 * Marker interface with no members; implementers are tagged as search image events.
 */
public interface SearchImageEvent {
    /** A picture shared from another app arrived. */
    SearchImageEvent Received = new State("Received");
    /** The shared picture is copied and the image search opens with it. */
    SearchImageEvent Opened = new State("Opened");
    /** The shared picture could not be read. */
    SearchImageEvent Failed = new State("Failed");

    /** One of the states above, named. */
    final class State implements SearchImageEvent {
        private final String name;

        State(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
