// Stand-in for Google's AdMob SDK: no ad network, so every load fails.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private AdListener listener;

	public InterstitialAd( Context context )
	{
	}

	public void setAdUnitId( String id ) { }

	public void setAdListener( AdListener adListener )
	{
		listener = adListener;
		return;
	}

	public boolean isLoaded()
	{
		return false;
	}

	public void show() { }

	public void loadAd( AdRequest request )
	{
		// Always fails, unlike AdMob.
		listener.onAdFailedToLoad( AdRequest.ERROR_CODE_NETWORK_ERROR );
		return;
	}
}
