/*
 * Receives reward video events that RewardAdListener translates from the SDK listener.
 */
package app.ads;

public interface RewardAdCallback {
    void onAdClosed(String eCPM);

    void onAdRewarded(boolean isReward);

    void onAdLoadError(String placementId, String error);

    void onAdPlayError(String placementId, String error);

    void onAdClicked();
}
