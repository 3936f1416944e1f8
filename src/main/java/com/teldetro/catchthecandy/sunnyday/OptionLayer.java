/*
 * Builds the options screen: a background sprite and one menu holding music and sound toggles plus
 * reset and back buttons, each item wired by method name to a handler on this layer. The toggles
 * start at G.g_nMusicFlag and G.g_nSoundFlag, and their handlers flip those values; the music
 * handler also starts or stops background music and stores the new value in preferences. Back,
 * whether from the button or the back key, swaps in the menu scene with a flip transition.
 */
package com.teldetro.catchthecandy.sunnyday;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCZoomFlipAngularTransition;

public class OptionLayer extends CCLayer
{	
	public OptionLayer()
	{
		CCSprite bg = CCSprite.sprite( "image/menu/option_bg.png" );
		bg.setPosition( G.WIN_W * 0.5f, G.WIN_H * 0.5f );
		addChild( bg, 0 );
		
		// The off image is passed first, so it is index 0 and the on image is index 1.
		CCMenuItemToggle musicOnItem = CCMenuItemToggle.item( this, "onMusicOn"	
														, CCMenuItemImage.item( "image/menu/music_off.png", "image/menu/music_off.png" )
														, CCMenuItemImage.item( "image/menu/music_on.png", "image/menu/music_on.png" ) );
		// A flag of 0 selects the off image and 1 the on image, so the toggle opens showing the
		// current setting.
		musicOnItem.setSelectedIndex( G.g_nMusicFlag );
		musicOnItem.setPosition( G.WIN_W * 0.5f, G.WIN_H * 0.54f );
		
		CCMenuItemToggle soundOnItem= CCMenuItemToggle.item( this, "onSoundOn"	
														 , CCMenuItemImage.item( "image/menu/sound_off.png", "image/menu/sound_off.png" )
														 , CCMenuItemImage.item( "image/menu/sound_on.png", "image/menu/sound_on.png" ) );
		soundOnItem.setSelectedIndex( G.g_nSoundFlag );
		soundOnItem.setPosition( G.WIN_W * 0.5f, G.WIN_H * 0.41f );
		
		CCMenuItemImage resetItem = CCMenuItemImage.item( "image/menu/reset1.png", "image/menu/reset2.png", this, "onReset" );
		resetItem.setPosition( G.WIN_W * 0.5f, G.WIN_H * 0.28f );
		
		CCMenuItemImage backItem = CCMenuItemImage.item( "image/menu/back1.png", "image/menu/back2.png", this, "onBack" );
		backItem.setPosition( G.WIN_W * 0.5f, G.WIN_H * 0.15f );
		
		CCMenu mainMenu = CCMenu.menu( musicOnItem, soundOnItem, resetItem, backItem );
		// With the menu at the origin, the item positions above act as layer coordinates.
		mainMenu.setPosition( 0, 0 );		
		addChild( mainMenu, 1 );
		
		return;
	}
			
	/**
	 * Plays the click first, then flips the flag. Turning on starts the menu track and turning off
	 * stops any background music.
	 */
	public void onMusicOn( Object pSender )
	{
		SoundManager.playEffect( R.raw.buttonclick );
		
		if ( G.g_nMusicFlag == 0 )
		{
			G.g_nMusicFlag = 1;
			SoundManager.playBackgroundMusic( R.raw.menu );
		}
		else
		{
			G.g_nMusicFlag = 0;
			SoundManager.stopBackgroundMusic();
		}
		
		// Writes the new value under "MusicFlag" in the private "PickingMonkey" preferences;
		// commit writes synchronously before returning.
		SharedPreferences sp = CCDirector.sharedDirector().getActivity().getSharedPreferences( "PickingMonkey", Context.MODE_PRIVATE );
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt( "MusicFlag", G.g_nMusicFlag );
		editor.commit();
		
		return;
	}
	
	public void onSoundOn( Object pSender )
	{
		SoundManager.playEffect( R.raw.buttonclick );
		
		// Only flips the in-memory flag.
		if ( G.g_nSoundFlag == 0 )
			G.g_nSoundFlag = 1;
		else
			G.g_nSoundFlag = 0;
		
		return;
	}
	
	public void onReset( Object pSender )
	{
		SoundManager.playEffect( R.raw.buttonclick );
		
		int i;
		// Calls G.saveLevelScore with level numbers 1 through 18 (i + 1) and 0, then
		// G.saveGameLevel with 1.
		for ( i = 0; i < 18; i++ )
			G.saveLevelScore( i + 1, 0, false );
		G.saveGameLevel( 1, true );
		
		return;
	}
	
	public void onBack( Object pSender )
	{
		SoundManager.playEffect( R.raw.buttonclick );
		keyBackClicked();
		return;
	}
	
	/**
	 * Shared by the back button through onBack; replaces the running scene with the menu scene
	 * under a 0.5-second zoom-flip transition.
	 */
	public void keyBackClicked()
	{
		CCScene pScene = MenuLayer.scene();
		pScene = CCZoomFlipAngularTransition.transition( 0.5f, pScene, 0 );
		CCDirector.sharedDirector().replaceScene( pScene );
		return;
	}
	
	/**
	 * Wraps a new OptionLayer in its own scene so the director can run or transition to it.
	 */
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		CCLayer layer = new OptionLayer();
		scene.addChild( layer );
		
		return scene;
	}
}
