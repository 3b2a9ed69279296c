/*
 * Picks which ad view to show by a weighted random draw. selectAd turns each provider's percentage
 * into a running cut-off, rolls a number from 0 to 99, and returns the first provider whose
 * cut-off is above the roll. It creates that provider's view on first use and keeps it in a static
 * field. Only the static banner, plus the leadBolt slot when debugMode is set, takes part in the
 * draw. All state is static, so every AdSelector instance shares the same views, percentages and
 * cut-offs.
 */
package com.mivorio.dev402033.app369704;

import java.util.Random;

public final class AdSelector implements AdOwner
{
	/**
	 * debugMode is a compile-time false and adsEnabled a compile-time true, so every debugMode
	 * branch is skipped and computeSeed returns 1.
	 */
	private static final boolean debugMode = false;
	private static final boolean adsEnabled = true;
	private static InterstitialAdSlot interstitialAd;
	private static EmptyAdPanelThree videoAd;
	private static EmptyAdPanelFour nativeAd;
	private static PopupAdSlot popupAd;
	private static EmptyAdPanelTwo pushAd;
	/**
	 * These are percentages of 100. selectAd reads only leadBoltPercentage and staticAdPercentage,
	 * and their sum must reach 100 for the cut-offs to cover every roll from 0 to 99.
	 */
	private static int adMobPercentage = 0;
	private static int millennialMediaPercentage = -1;
	private static int mobPartnerPercentage = 0;
	private static int adZerkPercentage = 0;
	private static int media152Percentage = -1;
	private static int staticAdPercentage = 100;
	private static int leadBoltPercentage = 0;
	private static int adIquityPercentage = 0;
	private static int amazonPercentage = 0;
	private static int samsungAdHubPercentage = -1;
	private static int appLovinPercentage = -1;
	private static int startAppPercentage = -1;
	private static int airpushPercentage = -1;
	
	/**
	 * Reset to 0 each time selectAd hands out an ad.
	 */
	private static int shownCount = 0;
	
	/**
	 * These are running upper bounds for the roll and stay at -1 until selectAd sets them. A roll
	 * below a cut-off, and at or above the previous one, picks that provider.
	 */
	private static int adMobCutOff = -1;
	private static int millennialMediaCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int adZerkCutOff = -1;
	private static int media152CutOff = -1;
	private static int leadBoltCutOff = -1;
	private static int adIquityCutOff = -1;
	private static int amazonCutOff = -1;
	private static int samsungAdHubCutOff = -1;
	private static int appLovinCutOff = -1;
	private static int startAppCutOff = -1;
	private static int airpushCutOff = -1;
	private static int staticAdCutOff = -1;
	/**
	 * While this is false, selectAd recomputes the cut-offs on each call.
	 */
	private static boolean percentagesInitialized = false;
	/**
	 * Views are created lazily and reused. Within this class only selectAd assigns any of them,
	 * and only leadBoltAdView and staticBannerAdView.
	 */
	private static EmptyAdView emptyAdView;
	private static StaticAdPanel staticBannerAdView;
	private static EmptyAdPanelSix airpushAdView;
	private static AppLovinAd appLovinAdView;
	private static EmptyAdPanel leadBoltAdView;
	private static AdIquityAd adIquityAdView;
	private static AmazonAd amazonAdView;
	private static EmptyAdPanelFive fullscreenAd;
	
	// visits every ad slot that has been created; nothing is called on it
	static void preloadAds()
	{
		if (interstitialAd != null)
		{
			final InterstitialAdSlot ad = interstitialAd;
		}
		if (videoAd != null)
		{
			final EmptyAdPanelThree ad = videoAd;
		}
		if (nativeAd != null)
		{
			final EmptyAdPanelFour ad = nativeAd;
		}
		if (popupAd != null)
		{
			final PopupAdSlot ad = popupAd;
		}
		if (pushAd != null)
		{
			final EmptyAdPanelTwo ad = pushAd;
		}
		if (leadBoltAdView != null)
		{
			final EmptyAdPanel ad = leadBoltAdView;
		}
		if (adIquityAdView != null)
		{
			final AdIquityAd ad = adIquityAdView;
		}
		if (amazonAdView != null)
		{
			final AmazonAd ad = amazonAdView;
		}
		if (fullscreenAd != null)
		{
			final EmptyAdPanelFive ad = fullscreenAd;
		}
		if (emptyAdView != null)
		{
			final EmptyAdView ad = emptyAdView;
		}
		if (airpushAdView != null)
		{
			final EmptyAdPanelSix ad = airpushAdView;
		}
		if (appLovinAdView != null)
		{
			final AppLovinAd ad = appLovinAdView;
		}
		if (staticBannerAdView != null)
		{
			final StaticAdPanel ad = staticBannerAdView;
		}
	}
	
	// visits every ad slot that has been created; nothing is called on it
	static void refreshAds()
	{
		if (interstitialAd != null)
		{
			final InterstitialAdSlot ad = interstitialAd;
		}
		if (videoAd != null)
		{
			final EmptyAdPanelThree ad = videoAd;
		}
		if (nativeAd != null)
		{
			final EmptyAdPanelFour ad = nativeAd;
		}
		if (popupAd != null)
		{
			final PopupAdSlot ad = popupAd;
		}
		if (pushAd != null)
		{
			final EmptyAdPanelTwo ad = pushAd;
		}
		if (leadBoltAdView != null)
		{
			final EmptyAdPanel ad = leadBoltAdView;
		}
		if (adIquityAdView != null)
		{
			final AdIquityAd ad = adIquityAdView;
		}
		if (amazonAdView != null)
		{
			final AmazonAd ad = amazonAdView;
		}
		if (fullscreenAd != null)
		{
			final EmptyAdPanelFive ad = fullscreenAd;
		}
		if (emptyAdView != null)
		{
			final EmptyAdView ad = emptyAdView;
		}
		if (airpushAdView != null)
		{
			final EmptyAdPanelSix ad = airpushAdView;
		}
		if (appLovinAdView != null)
		{
			final AppLovinAd ad = appLovinAdView;
		}
		if (staticBannerAdView != null)
		{
			final StaticAdPanel ad = staticBannerAdView;
		}
	}
	
	// visits every ad slot that has been created; nothing is called on it
	static void resetAds()
	{
		if (interstitialAd != null)
		{
			final InterstitialAdSlot ad = interstitialAd;
		}
		if (videoAd != null)
		{
			final EmptyAdPanelThree ad = videoAd;
		}
		if (nativeAd != null)
		{
			final EmptyAdPanelFour ad = nativeAd;
		}
		if (popupAd != null)
		{
			final PopupAdSlot ad = popupAd;
		}
		if (pushAd != null)
		{
			final EmptyAdPanelTwo ad = pushAd;
		}
		if (leadBoltAdView != null)
		{
			final EmptyAdPanel ad = leadBoltAdView;
		}
		if (adIquityAdView != null)
		{
			final AdIquityAd ad = adIquityAdView;
		}
		if (amazonAdView != null)
		{
			final AmazonAd ad = amazonAdView;
		}
		if (fullscreenAd != null)
		{
			final EmptyAdPanelFive ad = fullscreenAd;
		}
		if (emptyAdView != null)
		{
			final EmptyAdView ad = emptyAdView;
		}
		if (airpushAdView != null)
		{
			final EmptyAdPanelSix ad = airpushAdView;
		}
		if (appLovinAdView != null)
		{
			final AppLovinAd ad = appLovinAdView;
		}
		if (staticBannerAdView != null)
		{
			final StaticAdPanel ad = staticBannerAdView;
		}
	}
	
	// visits every ad slot that has been created; nothing is called on it
	static void clearAds()
	{
		if (interstitialAd != null)
		{
			final InterstitialAdSlot ad = interstitialAd;
		}
		if (videoAd != null)
		{
			final EmptyAdPanelThree ad = videoAd;
		}
		if (nativeAd != null)
		{
			final EmptyAdPanelFour ad = nativeAd;
		}
		if (popupAd != null)
		{
			final PopupAdSlot ad = popupAd;
		}
		if (pushAd != null)
		{
			final EmptyAdPanelTwo ad = pushAd;
		}
		if (leadBoltAdView != null)
		{
			final EmptyAdPanel ad = leadBoltAdView;
		}
		if (adIquityAdView != null)
		{
			final AdIquityAd ad = adIquityAdView;
		}
		if (amazonAdView != null)
		{
			final AmazonAd ad = amazonAdView;
		}
		if (fullscreenAd != null)
		{
			final EmptyAdPanelFive ad = fullscreenAd;
		}
		if (emptyAdView != null)
		{
			final EmptyAdView ad = emptyAdView;
		}
		if (airpushAdView != null)
		{
			final EmptyAdPanelSix ad = airpushAdView;
		}
		if (appLovinAdView != null)
		{
			final AppLovinAd ad = appLovinAdView;
		}
		if (staticBannerAdView != null)
		{
			final StaticAdPanel ad = staticBannerAdView;
		}
	}
	
	/**
	 * The body is empty, so calling it changes no state; selectAd builds the percentages and
	 * cut-offs itself.
	 */
	static void init()
	{
	}
	
	/**
	 * Number of ad slots that share the 100 percent of the rotation.
	 */
	private static int computeSeed()
	{
		// Counts one slot for the static banner and one more when debugMode is set, so it returns
		// 1 here.
		int seed = 0;
		if (debugMode)
			seed += 1;
		seed += 1;
		
		return seed;
	}
	
	private static final int seed = Math.max(computeSeed(), 7);
	
	/**
	 * Returns the chosen view with its owner set to this selector and marked active. It returns
	 * null when ads are disabled or the roll falls past every cut-off.
	 */
	public final AdView selectAd()
	{
		AdView adView = null;
		if (adsEnabled)
		{
			Random rand = new Random();
			int randomNumber = rand.nextInt(100);
			int adSeed = computeSeed();
			// Rebalances only when the shares do not add up to 100. It splits 100 evenly among
			// adSeed slots and gives the leftover to the first slot; the adSeed > 0 check prevents
			// division by zero. With debugMode set, adSeed is 2, so leadBolt gets 50 and static
			// gets 50. With adSeed 1, static gets all 100.
			if ((debugMode ? leadBoltPercentage : 0)+staticAdPercentage != 100 && adSeed > 0)
			{
				int remainder = 100%adSeed;
				int realAssigned = (adSeed != 1 ? 100/adSeed : 100);
				if (debugMode)
				{
					leadBoltPercentage = realAssigned+remainder;
					remainder = 0;
				}
				staticAdPercentage = realAssigned+remainder;
			}
			if (!percentagesInitialized)
			{
				// Each cut-off is the running total plus that provider's share. With static at 100
				// and no leadBolt slot, staticAdCutOff is 100, so every roll from 0 to 99 selects
				// the static banner.
				int currentCutOff = 0;
				if (debugMode)
				{
					leadBoltCutOff = currentCutOff+leadBoltPercentage;
					currentCutOff += leadBoltPercentage;
				}
				staticAdCutOff = currentCutOff+staticAdPercentage;
				currentCutOff += staticAdPercentage;
			}
			
			// leadBolt is tested first, so it owns rolls from 0 up to leadBoltCutOff, and the
			// static banner owns the rest up to staticAdCutOff.
			if (debugMode && randomNumber < leadBoltCutOff)
			{
				if (leadBoltAdView == null)
					leadBoltAdView = new EmptyAdPanel();
				adView = leadBoltAdView;
			}
			else if (randomNumber < staticAdCutOff)
			{
				// Built once with its click-through URL and reused on later draws.
				if (staticBannerAdView == null)
					staticBannerAdView = new StaticAdPanel("http://www.appbuilder.example/?utm_source=static_banner&utm_medium=app&utm_campaign=builder_app");
				adView = staticBannerAdView;
			}
			if (adView != null)
			{
				// Setting owner and active ties the returned view to this selector; the next
				// selection overwrites them on the shared instance.
				adView.owner = this;
				adView.active = true;
				shownCount = 0;
			}
		}
		return adView;
	}
}
