// Stand-in for the WindMill ad SDK's IWMSplashEyeAd (com.windmill.sdk.splash.IWMSplashEyeAd): the
// small ad a splash may leave behind; the stand-in never leaves one.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
