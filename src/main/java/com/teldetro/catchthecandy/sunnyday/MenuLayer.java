/*
 * Builds the main menu: a centred background at z 0 and one options button at z 1, and starts the
 * menu music when the layer is made. Tapping the button plays a click and replaces the running
 * scene with OptionLayer's.
 */
package com.teldetro.catchthecandy.sunnyday;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

public class MenuLayer extends CCLayer
{
	public MenuLayer()
	{
		CCSprite bg = CCSprite.sprite( "image/menu/menu_bg.png" );
		bg.setPosition( G.WIN_W * 0.5f, G.WIN_H * 0.5f );
		addChild( bg, 0 );
		
		// The callback is found by name, so onOption must keep that name and its single Object
		// parameter.
		CCMenuItemImage optionItem = CCMenuItemImage.item( "image/menu/option1.png", "image/menu/option2.png", this, "onOption" );
		optionItem.setPosition( G.WIN_W * 0.5f, G.WIN_H * 0.3f );
		
		CCMenu mainMenu = CCMenu.menu( optionItem );
		mainMenu.setPosition( 0, 0 );
		addChild( mainMenu, 1 );
		
		SoundManager.playBackgroundMusic( R.raw.menu );
		
		return;
	}
	
	public void onOption( Object pSender )
	{
		SoundManager.playEffect( R.raw.buttonclick );
		CCDirector.sharedDirector().replaceScene( OptionLayer.scene() );
		return;
	}
	
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		CCLayer layer = new MenuLayer();
		scene.addChild( layer );
		
		return scene;
	}
}
