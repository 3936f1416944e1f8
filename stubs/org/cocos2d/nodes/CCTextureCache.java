// Stand-in for the cocos2d-android engine: textures come from the activity's assets.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import android.graphics.BitmapFactory;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache
{
	private static final CCTextureCache cache = new CCTextureCache();
	private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache()
	{
		return cache;
	}

	public CCTexture2D addImage( String path )
	{
		CCTexture2D texture = textures.get( path );
		if ( texture == null )
		{
			try ( InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open( path ) )
			{
				texture = new CCTexture2D( BitmapFactory.decodeStream( in ) );
			}
			catch ( IOException e )
			{
				throw new RuntimeException( e );
			}
			textures.put( path, texture );
		}
		return texture;
	}
}
