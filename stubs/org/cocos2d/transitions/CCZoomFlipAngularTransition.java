// Stand-in for the cocos2d-android engine: with no renderer, a transition ends at once on its scene.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCZoomFlipAngularTransition
{
	public static CCScene transition( float duration, CCScene scene, int orientation )
	{
		return scene;
	}
}
