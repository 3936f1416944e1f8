/*
 * Sets up a one-shot particle burst at the screen centre. Each particle flies outward in a random
 * direction, shrinks to nothing and fades to transparent.
 */
package com.teldetro.catchthecandy.sunnyday;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.particlesystem.CCQuadParticleSystem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Particles extends CCQuadParticleSystem {
	public Particles(int numberOfParticles) {
		super(numberOfParticles);

		// The emitter runs for 0.1 s, and emissionRate is derived from this below.
		this.duration = 0.1f;
		// gravity mode
		this.setEmitterMode(0);

		this.setGravity(CGPoint.ccp(0, 0));
		
		this.setSpeed(70);
		this.setSpeedVar(40);

		this.setRadialAccel(0);
		this.setRadialAccelVar(0);

		this.setTangentialAccel(0);
		this.setTangentialAccelVar(0);

		this.angle = 90;
		// A variance of 360 around 90 degrees covers every direction, so the burst spreads all
		// round.
		this.angleVar = 360;
        
		CGSize winSize = CCDirector.sharedDirector().winSize();
		this.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
        
		this.posVar = CGPoint.zero();
        
		this.life = 1;
		// Each particle lives 1 second plus or minus 1, so between 0 and 2 seconds.
		this.lifeVar = 1;
        
		this.setStartSize(15);
		this.setStartSizeVar(10);
		this.setEndSize(0.0f);
        
		// Emits every particle within the duration: for example 50 particles / 0.1 s = 500 per
		// second.
		this.emissionRate = totalParticles / duration;

		// Start colour is reddish with a spread of 0.5 per RGB channel. The end alpha of 0 makes
		// each particle fade out as it dies.
		this.startColor.r = 0.7f;
		this.startColor.g = 0.1f;
		this.startColor.b  = 0.2f;
		this.startColor.a  = 1.0f;
		this.startColorVar.r = 0.5f;
		this.startColorVar.g = 0.5f;
		this.startColorVar.b = 0.5f;
		this.startColorVar.a = 0.0f;
		this.endColor.r = 0.5f;
		this.endColor.g = 0.5f;
		this.endColor.b = 0.5f;
		this.endColor.a = 0.0f;
		this.endColorVar.r = 0.5f;
		this.endColorVar.g = 0.5f;
		this.endColorVar.b = 0.5f;
		this.endColorVar.a = 0.0f;
        
		this.setTexture(CCTextureCache.sharedTextureCache().addImage("fire.png"));

		this.setBlendAdditive(false);
	}

}
