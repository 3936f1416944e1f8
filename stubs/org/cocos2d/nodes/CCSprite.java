// Stand-in for the cocos2d-android engine.
package org.cocos2d.nodes;

public class CCSprite extends CCNode
{
	public static CCSprite sprite( String path )
	{
		CCTextureCache.sharedTextureCache().addImage( path );
		return new CCSprite();
	}
}
