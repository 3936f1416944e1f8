// Stand-in for the cocos2d-android engine.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem
{
	private CCMenuItemImage( String normal, String selected, Object target, String selector )
	{
		super( target, selector );
		addChild( CCSprite.sprite( normal ) );
		addChild( CCSprite.sprite( selected ) );
	}

	public static CCMenuItemImage item( String normal, String selected )
	{
		// Here, activating such an item throws because CCMenuItem calls the null target; cocos2d
		// skips the callback.
		return item( normal, selected, null, null );
	}

	public static CCMenuItemImage item( String normal, String selected, Object target, String selector )
	{
		return new CCMenuItemImage( normal, selected, target, selector );
	}
}
