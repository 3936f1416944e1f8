// Stand-in for the cocos2d-android engine.
package org.cocos2d.nodes;

import android.app.Activity;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector
{
	public static final int kCCDeviceOrientationPortrait = 1;
	private static final CCDirector director = new CCDirector();
	private Activity activity;
	private CGSize winSize = new CGSize( 0, 0 );
	private CCScene runningScene;

	public static CCDirector sharedDirector()
	{
		return director;
	}

	public void setDeviceOrientation( int orientation ) { }
	public void setDisplayFPS( boolean show ) { }

	public void attachInView( View view )
	{
		activity = (Activity) view.getContext();
		return;
	}

	public Activity getActivity()
	{
		return activity;
	}

	public void setScreenSize( float width, float height )
	{
		winSize = new CGSize( width, height );
		return;
	}

	public CGSize winSize()
	{
		return winSize;
	}

	public void runWithScene( CCScene scene )
	{
		runningScene = scene;
		return;
	}

	public void replaceScene( CCScene scene )
	{
		// Swaps at once here; cocos2d sets the next scene and switches on the next drawn frame.
		runningScene = scene;
		return;
	}

	public CCScene getRunningScene()
	{
		return runningScene;
	}

	public void pause() { }
	public void resume() { }

	public void end()
	{
		runningScene = null;
		activity = null;
		return;
	}
}
