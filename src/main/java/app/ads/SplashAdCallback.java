/*
 * Receives splash ad events that SplashAdListener forwards from the SDK.
 */
package app.ads;

public interface SplashAdCallback {
    void onSplashAdFailToLoad(String error);

    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdShown();

    void onSplashClosed(String ecpm, String placementId);

    void onSplashAdClicked();
}
