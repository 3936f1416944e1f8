/*
 * Robolectric tests that launch the activity before each test and drive its menus by calling
 * activate on menu items. They then check G's fields, the saved preferences, SoundManager's
 * players and the director's running scene. layer and item walk the running scene's node tree, so
 * they depend on that tree's layout.
 */
package com.teldetro.catchthecandy.sunnyday;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith( RobolectricTestRunner.class )
public class PickingMonkeyTest
{
	private ActivityController<PickingMonkey> controller;
	private PickingMonkey activity;

	@Before
	public void launch()
	{
		// Robolectric's MediaPlayer needs media info for a data source before it can be created;
		// this gives every source a 100 ms duration and no preparation delay, so the menu music
		// can start.
		ShadowMediaPlayer.setMediaInfoProvider( ds -> new ShadowMediaPlayer.MediaInfo( 100, 0 ) );
		controller = Robolectric.buildActivity( PickingMonkey.class ).setup();
		activity = controller.get();
		return;
	}

	private static CCNode layer()
	{
		return CCDirector.sharedDirector().getRunningScene().getChildren().get( 0 );
	}

	// the menu's items: options on the main menu; music, sound, reset, back on the options screen
	private static CCMenuItem item( int index )
	{
		// Child 0 of the layer is the background sprite and child 1 its menu, since children keep
		// insertion order whatever their z.
		return (CCMenuItem) layer().getChildren().get( 1 ).getChildren().get( index );
	}

	private SharedPreferences prefs()
	{
		return activity.getSharedPreferences( "PickingMonkey", Context.MODE_PRIVATE );
	}

	private boolean musicPlaying()
	{
		return SoundManager.g_musicPlayer != null && SoundManager.g_musicPlayer.isPlaying();
	}

	@Test
	public void startsFullScreenIntoTheMainMenu()
	{
		assertTrue( layer() instanceof MenuLayer );
		// The activity's content root holds the GL view followed by the ad banner.
		ViewGroup content = (ViewGroup) ( (ViewGroup) activity.findViewById( android.R.id.content ) ).getChildAt( 0 );
		assertTrue( content.getChildAt( 0 ) instanceof CCGLSurfaceView );
		assertTrue( content.getChildAt( 1 ) instanceof AdView );
		int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		assertEquals( flags, activity.getWindow().getAttributes().flags & flags );
		assertEquals( G.WIN_H, CCDirector.sharedDirector().winSize().height, 0 );
		assertTrue( musicPlaying() );
		return;
	}

	@Test
	public void optionsOpenFromTheMenuAndBackReturns()
	{
		item( 0 ).activate();
		assertTrue( layer() instanceof OptionLayer );
		item( 3 ).activate();
		assertTrue( layer() instanceof MenuLayer );
		return;
	}

	@Test
	public void musicToggleStopsStartsAndIsSaved()
	{
		item( 0 ).activate();
		// The music toggle opens at index 1 while music is on; the next tap sets the flag to 0,
		// stops the player and saves at once.
		assertEquals( 1, ( (CCMenuItemToggle) item( 0 ) ).getSelectedIndex() );
		item( 0 ).activate();
		assertEquals( 0, G.g_nMusicFlag );
		assertFalse( musicPlaying() );
		assertEquals( 0, prefs().getInt( "MusicFlag", 1 ) );
		item( 0 ).activate();
		assertEquals( 1, G.g_nMusicFlag );
		assertTrue( musicPlaying() );
		item( 0 ).activate();

		// Forcing the field back to 1 means the 0 seen after relaunching can only come from the
		// saved preferences.
		G.g_nMusicFlag = 1;
		Robolectric.buildActivity( PickingMonkey.class ).setup();
		assertEquals( 0, G.g_nMusicFlag );
		return;
	}

	@Test
	public void soundToggleSilencesClicks()
	{
		item( 0 ).activate();
		item( 1 ).activate();
		assertEquals( 0, G.g_nSoundFlag );
		// Cleared after sound is off, so only the next tap's click is checked.
		shadowOf( SoundManager.g_soundPool ).clearPlayed();
		item( 1 ).activate();
		// The tap that turns sound back on plays no click, so the click follows the flag as it was
		// before the tap.
		assertFalse( shadowOf( SoundManager.g_soundPool ).wasResourcePlayed( R.raw.buttonclick ) );
		assertEquals( 1, G.g_nSoundFlag );
		item( 1 ).activate();
		assertTrue( shadowOf( SoundManager.g_soundPool ).wasResourcePlayed( R.raw.buttonclick ) );
		return;
	}

	@Test
	public void resetClearsScoresAndLevel()
	{
		// The level 5 and 18 scores stay in memory until the bSave call below writes them with
		// level 6, so the preferences hold nonzero values before the reset.
		G.saveLevelScore( 5, 700, false );
		G.saveLevelScore( 18, 900, false );
		G.saveGameLevel( 6, true );
		item( 0 ).activate();
		item( 2 ).activate();
		for ( int level = 1; level <= 18; level++ )
			assertEquals( 0, prefs().getInt( "LevelScore" + level, -1 ) );
		assertEquals( 1, prefs().getInt( "GameLevel", -1 ) );
		return;
	}

	@Test
	public void backKeyAsksBeforeExiting()
	{
		activity.onKeyDown( KeyEvent.KEYCODE_BACK, new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK ) );
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals( "Exit the Game?", shadowOf( dialog ).getTitle() );
		dialog.getButton( DialogInterface.BUTTON_NEGATIVE ).performClick();
		// Dialog button handlers run on the main looper, so it is drained before the result is
		// checked.
		shadowOf( Looper.getMainLooper() ).idle();
		assertFalse( activity.isFinishing() );
		activity.exitGameDialog();
		ShadowAlertDialog.getLatestAlertDialog().getButton( DialogInterface.BUTTON_POSITIVE ).performClick();
		shadowOf( Looper.getMainLooper() ).idle();
		assertTrue( activity.isFinishing() );
		return;
	}

	@Test
	public void destroyStopsMusicEndsDirectorAndSaves()
	{
		// Changed without saving, so the saved 0 checked below must come from the lifecycle calls.
		G.g_nSoundFlag = 0;
		controller.pause().resume().pause().stop().destroy();
		assertFalse( musicPlaying() );
		assertNull( CCDirector.sharedDirector().getRunningScene() );
		assertEquals( 0, prefs().getInt( "SoundFlag", 1 ) );
		// Default 0 means the music flag's 1 must actually have been written.
		assertEquals( 1, prefs().getInt( "MusicFlag", 0 ) );
		return;
	}

	@Test
	public void everySecondInterstitialCallLoadsAndReportsFailure()
	{
		assertNull( ShadowToast.getTextOfLatestToast() );
		activity.showInterstitialAds();
		// The ad stub fails every load with a network error, and the activity is expected to
		// report that as a toast.
		assertEquals( "Interstitial Ads loading failed", ShadowToast.getTextOfLatestToast() );
		return;
	}

	@Test
	public void particlesBurstAtTheCentreFromFire()
	{
		Particles particles = new Particles( 50 );
		assertEquals( G.WIN_W / 2, particles.getPosition().x, 0 );
		assertEquals( G.WIN_H / 2, particles.getPosition().y, 0 );
		assertEquals( 500, particles.emissionRate, 0.01 );
		// It is the same object because the texture cache keys by path and returns the image
		// already loaded for "fire.png".
		assertSame( CCTextureCache.sharedTextureCache().addImage( "fire.png" ), particles.texture );
		return;
	}
}
