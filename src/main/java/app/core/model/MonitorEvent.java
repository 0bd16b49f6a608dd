package app.core.model;

/**
 * The events reported to the ad monitor.
 */
public class MonitorEvent {

    /**
     * The only event here. The test expects it reported as "PLAYEND token=" and the ad's token.
     */
    public enum Type {
        /** The video played to its end. */
        PLAYEND
    }
}
