// Stand-in for the cocos2d-android engine.
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem
{
	private final CCMenuItem[] items;
	private int selectedIndex;

	private CCMenuItemToggle( Object target, String selector, CCMenuItem[] items )
	{
		super( target, selector );
		this.items = items;
	}

	public static CCMenuItemToggle item( Object target, String selector, CCMenuItem... items )
	{
		return new CCMenuItemToggle( target, selector, items );
	}

	public void setSelectedIndex( int index )
	{
		// Only the index is kept here; cocos2d also swaps the shown sub-item.
		selectedIndex = index;
		return;
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	@Override
	public void activate()
	{
		selectedIndex = ( selectedIndex + 1 ) % items.length;
		super.activate();
		return;
	}
}
