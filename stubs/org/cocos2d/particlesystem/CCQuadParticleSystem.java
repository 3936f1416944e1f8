// Stand-in for the cocos2d-android engine: settings only a renderer would read are not kept.
package org.cocos2d.particlesystem;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4F;

public class CCQuadParticleSystem extends CCNode
{
	public int totalParticles;
	public float duration, angle, angleVar, life, lifeVar, emissionRate;
	public CGPoint posVar = CGPoint.zero();
	public ccColor4F startColor = new ccColor4F(), startColorVar = new ccColor4F(), endColor = new ccColor4F(), endColorVar = new ccColor4F();
	public CCTexture2D texture;

	public CCQuadParticleSystem( int numberOfParticles )
	{
		totalParticles = numberOfParticles;
	}

	public void setTexture( CCTexture2D tex )
	{
		texture = tex;
		return;
	}

	/**
	 * These setters drop their values here, while cocos2d stores them for the emitter.
	 */
	public void setEmitterMode( int mode ) { }
	public void setGravity( CGPoint gravity ) { }
	public void setSpeed( float speed ) { }
	public void setSpeedVar( float speedVar ) { }
	public void setRadialAccel( float accel ) { }
	public void setRadialAccelVar( float accelVar ) { }
	public void setTangentialAccel( float accel ) { }
	public void setTangentialAccelVar( float accelVar ) { }
	public void setStartSize( float size ) { }
	public void setStartSizeVar( float sizeVar ) { }
	public void setEndSize( float size ) { }
	public void setBlendAdditive( boolean additive ) { }
}
