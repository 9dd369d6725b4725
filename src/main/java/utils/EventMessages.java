package utils;

/**
 * Events posted on the EventBus.
 */
public final class EventMessages {
    /** Asks the profile's image pager to show the album photo at position. */
    public static class PageEvent {
        public final int position;

        public PageEvent(int position) {
            this.position = position;
        }
    }
}
