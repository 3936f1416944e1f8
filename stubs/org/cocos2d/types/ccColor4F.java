// Stand-in for the cocos2d-android engine.
package org.cocos2d.types;

public class ccColor4F
{
	public float r, g, b, a;
}
