package app.core.model;

/**
 * Where an ad is shown, handed to the video ad with the ad; the video ad calls nothing on it.
 */
public interface AdDisplayer {
}
