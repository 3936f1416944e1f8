// Stand-in for Google's AdMob SDK (no registry serves it).
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded() { }
	public void onAdFailedToLoad( int errorCode ) { }
}
