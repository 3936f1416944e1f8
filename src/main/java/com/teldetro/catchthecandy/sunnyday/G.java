/*
 * Keeps settings and per-level scores in static fields, mirrored to the private "PickingMonkey"
 * preferences. loadGameInfo reads every field, with defaults for absent keys, and saveGameInfo
 * writes all of them back in one commit. The two setters change one field and save only when bSave
 * is true, so callers can batch changes before one write.
 */
package com.teldetro.catchthecandy.sunnyday;

import android.content.Context;
import android.content.SharedPreferences;

public class G
{
	// portrait design size of the game's screens
	public static final float WIN_W = 320;
	public static final float WIN_H = 480;
	
	public static int g_nMusicFlag = 1;
	public static int g_nSoundFlag = 1;
	public static int g_nGameLevel = 1;
	/**
	 * Index is level minus one; the keys run from LevelScore1 to LevelScore18.
	 */
	public static int[] g_nLevelScore = new int[18];
	
	private static SharedPreferences getPreferences()
	{
		return PickingMonkey.app.getSharedPreferences( "PickingMonkey", Context.MODE_PRIVATE );
	}
	
	public static void loadGameInfo()
	{
		SharedPreferences sp = getPreferences();
		g_nMusicFlag = sp.getInt( "MusicFlag", 1 );
		g_nSoundFlag = sp.getInt( "SoundFlag", 1 );
		g_nGameLevel = sp.getInt( "GameLevel", 1 );
		
		int i;
		for ( i = 0; i < 18; i++ )
			g_nLevelScore[i] = sp.getInt( "LevelScore" + ( i + 1 ), 0 );
		
		return;
	}
	
	public static void saveGameInfo()
	{
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putInt( "MusicFlag", g_nMusicFlag );
		editor.putInt( "SoundFlag", g_nSoundFlag );
		editor.putInt( "GameLevel", g_nGameLevel );
		
		int i;
		for ( i = 0; i < 18; i++ )
			editor.putInt( "LevelScore" + ( i + 1 ), g_nLevelScore[i] );
		editor.commit();
		
		return;
	}
	
	public static void saveLevelScore( int level, int score, boolean bSave )
	{
		// Level is 1-based: level 18 writes index 17, while 0 or 19 throws.
		g_nLevelScore[level - 1] = score;
		if ( bSave )
			saveGameInfo();
		
		return;
	}
	
	public static void saveGameLevel( int level, boolean bSave )
	{
		g_nGameLevel = level;
		if ( bSave )
			saveGameInfo();
		
		return;
	}
}
