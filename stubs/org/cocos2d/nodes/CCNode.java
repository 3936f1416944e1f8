// Stand-in for the cocos2d-android engine (no registry serves it): no renderer; a node keeps its children and position.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGPoint;

public class CCNode
{
	private final List<CCNode> children = new ArrayList<CCNode>();
	private CGPoint position = CGPoint.zero();

	public void addChild( CCNode child )
	{
		addChild( child, 0 );
		return;
	}

	public void addChild( CCNode child, int z )
	{
		// z is ignored; cocos2d orders children by z.
		children.add( child );
		return;
	}

	public List<CCNode> getChildren()
	{
		return children;
	}

	public void setPosition( float x, float y )
	{
		setPosition( CGPoint.ccp( x, y ) );
		return;
	}

	public void setPosition( CGPoint pos )
	{
		position = pos;
		return;
	}

	public CGPoint getPosition()
	{
		return position;
	}
}
