// Stand-in for the cocos2d-android engine.
package org.cocos2d.opengl;

import android.graphics.Bitmap;

public class CCTexture2D
{
	public final Bitmap bitmap;

	public CCTexture2D( Bitmap bitmap )
	{
		this.bitmap = bitmap;
	}

	/**
	 * Empty here; cocos2d sets the pixel format for textures loaded afterwards.
	 */
	public static void setDefaultAlphaPixelFormat( Bitmap.Config config ) { }
}
