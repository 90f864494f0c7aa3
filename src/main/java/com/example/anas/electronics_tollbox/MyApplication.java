/*
 * Shows a full-screen app open ad each time the whole app returns to the foreground, on whichever
 * activity started most recently. onCreate registers the application for per-activity callbacks
 * and for process-wide lifecycle events, then creates the inner manager. onActivityStarted keeps
 * currentActivity up to date, and the process-level onStart asks the manager to show. The manager
 * caches at most one ad with its load time and two flags, and treats the ad as usable for four
 * hours. Each ad is used once: after it is dismissed or fails to show, the manager drops it, runs
 * the caller's DismissCallback and reloads when consent allows.
 */
package com.example.anas.electronics_tollbox;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Application class that initializes, loads and show ads when activities change states. */
public class MyApplication extends Application
  implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
  private AppOpenAdManager appOpenAdManager;
  /**
   * Only written in onActivityStarted, and skipped while an ad is showing, so activities started
   * during the ad never become the target.
   */
  private Activity currentActivity;

  /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
  @Override
  public void onStart(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStart(owner);
    // Show the ad (if available) when the app moves to foreground.
    appOpenAdManager.showAdIfAvailable(currentActivity);
  }

  /**
   * Runs once the ad flow ends: after the ad is dismissed, after it fails to show, or right away
   * when no usable ad is cached.
   */
  public interface DismissCallback{
    void onDismissed();
  }

  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    if (!appOpenAdManager.isShowingAd) {
      currentActivity = activity;
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}

  @Override
  public void onCreate() {
    super.onCreate();

    registerActivityLifecycleCallbacks(this);

    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    appOpenAdManager = new AppOpenAdManager();
  }

  public void loadAd(Activity activity){
    appOpenAdManager.loadAd(activity);
  }

  /**
   * Lets a screen show the ad and carry on inside its callback; without a usable ad the callback
   * runs at once.
   */
  public void showAdIfAvailable(final Activity activity, final DismissCallback dismissCallback){
    appOpenAdManager.showAdIfAvailable(activity, dismissCallback);
  }

  private class AppOpenAdManager {

    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch when the cached ad loaded; stays 0 until the first successful
     * load.
     */
    private long loadTime = 0;
    private final ConsentManager consentInformation;

    private AppOpenAdManager(){
      consentInformation = ConsentManager.getInstance(getApplicationContext());
    }

    private boolean isAdAvailable() {
      // A cached ad older than four hours counts as missing, so loadAd will replace it.
      return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private void loadAd(Context context){
      if (isLoadingAd || isAdAvailable()){
        return;
      }
      // Set before the asynchronous load, so calls arriving before a result return early instead
      // of starting a second request.
      isLoadingAd = true;
      AdRequest request = new AdRequest.Builder().build();
      AppOpenAd.load(
        context, "YOUR_APP_OPEN_AD_UNIT_ID", request, new AppOpenAd.AppOpenAdLoadCallback(){
          @Override
          public void onAdLoaded(AppOpenAd ad) {
            appOpenAd = ad;
            isLoadingAd = false;
            loadTime = (new Date()).getTime();
            Log.d("AppOpenAdManager", "onAdLoaded.");
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Only the flag is cleared and appOpenAd is left unchanged, so the next loadAd can
            // retry.
            isLoadingAd = false;
            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
          }
        });
    }

    /** Shows an app open ad. */
    private void showAdIfAvailable(final Activity activity) {
      showAdIfAvailable(
        activity,
        new DismissCallback() {
          @Override
          public void onDismissed() {}
        });
    }

    private void showAdIfAvailable(final Activity activity, final DismissCallback dismissCallback){
      // If the app open ad is already showing, do not show the ad again.
      if (isShowingAd) {
        Log.d("AppOpenAdManager", "The app open ad is already showing.");
        return;
      }

      // If the app open ad is not available yet, invoke the callback then load the ad.
      if (!isAdAvailable()) {
        Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
        // The caller is released first; the load then targets currentActivity rather than the
        // activity passed in.
        dismissCallback.onDismissed();
          if(consentInformation.canRequestAds()){
            loadAd(currentActivity);
          }
        return;
      }
      Log.d("AppOpenAdManager", "Will show ad.");
      appOpenAd.setFullScreenContentCallback(
        new FullScreenContentCallback(){
          @Override
          public void onAdDismissedFullScreenContent(){
            // Each ad is shown once: clearing it makes isAdAvailable false, so the reload below
            // fetches a fresh one.
            appOpenAd = null;
            isShowingAd = false;
            Log.d("AppOpenAdManager","onAdDismissedFullScreenContent.");
            dismissCallback.onDismissed();
            if(consentInformation.canRequestAds()){
              loadAd(activity);
            }
          }

          @Override
          public void onAdFailedToShowFullScreenContent(AdError adError) {
            appOpenAd = null;
            isShowingAd = false;
            Log.d("AppOpenAdManager","onAdFailedToShowFullScreenContent: " + adError.getMessage());
            dismissCallback.onDismissed();
            if(consentInformation.canRequestAds()){
              loadAd(activity);
            }
          }

          @Override
          public void onAdShowedFullScreenContent(){
            Log.d("AppOpenAdManager","onAdShowedFullScreenContent.");
          }
        }
      );
      // Set before show, so repeat calls and onActivityStarted for any screen the ad opens both
      // see the ad as showing.
      isShowingAd = true;
      appOpenAd.show(activity);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
      // Example: an ad loaded at 10,000,000 ms and checked at 24,000,000 ms gives 14,000,000,
      // which is under 4 × 3,600,000 = 14,400,000, so the ad still counts as fresh.
      long dateDifference = (new Date()).getTime() - this.loadTime;
      long numMilliSecondsPerHour = 3600000;
      return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
  }
}
