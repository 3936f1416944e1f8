// Stand-in for the cocos2d-android engine: activation, as a tap, calls the target's selector with the item.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode
{
	private Object target;
	private String selector;

	protected CCMenuItem( Object target, String selector )
	{
		this.target = target;
		this.selector = selector;
	}

	public void activate()
	{
		try
		{
			target.getClass().getMethod( selector, Object.class ).invoke( target, this );
		}
		catch ( ReflectiveOperationException e )
		{
			throw new RuntimeException( e );
		}
		return;
	}
}
