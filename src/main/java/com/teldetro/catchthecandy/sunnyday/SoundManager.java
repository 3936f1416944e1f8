/*
 * Plays click effects through a SoundPool and looping music through a single MediaPlayer, each
 * only when G's matching flag is 1 at call time. An instance must be made before playEffect, since
 * the constructor creates the pool and loads the click.
 */
package com.teldetro.catchthecandy.sunnyday;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

public class SoundManager
{
	static SoundPool g_soundPool;
	static MediaPlayer g_musicPlayer;
	private static SparseIntArray g_soundIds = new SparseIntArray();
	
	public SoundManager()
	{
		g_soundPool = new SoundPool.Builder().setMaxStreams( 4 ).build();
		g_soundIds.put( R.raw.buttonclick, g_soundPool.load( PickingMonkey.app, R.raw.buttonclick, 1 ) );
		return;
	}
	
	public static void playEffect( int resId )
	{
		if ( G.g_nSoundFlag == 1 )
			g_soundPool.play( g_soundIds.get( resId ), 1, 1, 0, 0, 1 );
		
		return;
	}
	
	public static void playBackgroundMusic( int resId )
	{
		if ( G.g_nMusicFlag == 1 )
		{
			// Releases any previous track first, so at most one player loops.
			stopBackgroundMusic();
			g_musicPlayer = MediaPlayer.create( PickingMonkey.app, resId );
			g_musicPlayer.setLooping( true );
			g_musicPlayer.start();
		}
		
		return;
	}
	
	public static void stopBackgroundMusic()
	{
		if ( g_musicPlayer != null )
		{
			g_musicPlayer.stop();
			g_musicPlayer.release();
			g_musicPlayer = null;
		}
		
		return;
	}
}
