package vivo.ads.sdk.model;

/**
 * Stand-in for the ad SDK's location (the ad SDK is not rebuilt).
 */
public class Location {

    private final double lng;
    private final double lat;

    public Location(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public String toString() {
        return lng + "," + lat;
    }
}
