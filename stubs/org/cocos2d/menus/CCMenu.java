// Stand-in for the cocos2d-android engine.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

public class CCMenu extends CCLayer
{
	public static CCMenu menu( CCMenuItem... items )
	{
		// Unlike cocos2d, which centres a new menu on the screen, this one stays at the origin.
		CCMenu menu = new CCMenu();
		for ( CCMenuItem item : items )
			menu.addChild( item );
		return menu;
	}
}
