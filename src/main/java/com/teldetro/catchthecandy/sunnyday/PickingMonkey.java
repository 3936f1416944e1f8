/*
 * Hosts the game: onCreate sets up a full-screen portrait window, stacks the cocos2d GL view with
 * an ad banner at the top, and prepares an interstitial ad. It then runs SoundManager and
 * G.loadGameInfo and starts the director on the menu scene. Lifecycle callbacks pass pause, resume
 * and destroy on to the banner and the director, and onDestroy also stops music and calls
 * G.saveGameInfo. The back key opens a confirm dialog in place of the default back handling.
 */
package com.teldetro.catchthecandy.sunnyday;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.opengl.CCTexture2D;

public class PickingMonkey extends Activity
{
    protected CCGLSurfaceView mGLSurfaceView;
    /**
     * Guards onCreate against running twice on one instance; onDestroy clears it.
     */
    private boolean isCreated = false;
    static 
    {
        // Runs once when the class is first loaded, before any instance exists.
        System.loadLibrary("gdx");
    } 
    public static PickingMonkey app;
    public static PickingMonkey g_this;
    private AdView adView = null;
    private static Handler mHandler;
    private static Handler mAdHandler;
    
	//This is InterstitialAds
	private InterstitialAd interstitialAd = null;
    private static final String AD_INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";    
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	// Set before the guard, so app points at this instance even when onCreate returns early.
    	app = this;
    	if(isCreated == true)
    		return;
    	
    	isCreated = true;
    	
        super.onCreate(savedInstanceState);
        g_this = this;
        
        DisplayMetrics pDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(pDisplayMetrics);
        
        // create view with full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above must come before setContentView, which is why the window is
        // set up before the layout is built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        /*
         * Display resource of application must be on screen during application running.
         */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);      

        // attach the OpenGL view to a window
        mGLSurfaceView = new CCGLSurfaceView( this );
    	// Textures created after this use 32-bit ARGB.
    	CCTexture2D.setDefaultAlphaPixelFormat( Bitmap.Config.ARGB_8888 );
        CCDirector.sharedDirector().setDeviceOrientation( CCDirector.kCCDeviceOrientationPortrait );
        // show FPS
    	CCDirector.sharedDirector().setDisplayFPS( true );        
        InitParam();
        
        RelativeLayout rl = new RelativeLayout( this );
        RelativeLayout.LayoutParams rl_Params = new RelativeLayout.LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT );
        rl.setLayoutParams( rl_Params );
        
        // AdMob banner
        adView = new AdView( this );
        adView.setAdSize( AdSize.BANNER );
        adView.setAdUnitId( AD_UNIT_ID );
        
        RelativeLayout.LayoutParams ad_Params = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT, 
        		LayoutParams.WRAP_CONTENT );
        // Pins the banner to the top centre. It is added after the GL view, so it is drawn over
        // the game.
        ad_Params.addRule( RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE );
        ad_Params.addRule( RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE );
        adView.setLayoutParams( ad_Params );
                
        rl.addView( mGLSurfaceView );
        rl.addView( adView );        
	    
	    setContentView( rl );
	    
	    // AdMob banner 
       AdRequest adRequest = new AdRequest.Builder().build();
       adView.loadAd( adRequest );
	     
	    // Interstitial AdMob
	    interstitialAd = new InterstitialAd(this);     
	    interstitialAd.setAdUnitId( AD_INTERSTITIAL_UNIT_ID );
	     
	    // Any finished load shows the ad at once, so every load started by showInterstitialAds
	    // ends in a display.
	    interstitialAd.setAdListener( new AdListener() 
	    {
	    	public void onAdLoaded() 
	    	{
	    		interstitialAd.show();
	    	}
	     
	    	public void onAdFailedToLoad(int errorCode) 
	    	{
	    		// Show a toast of the failure notification.
	    		Toast.makeText( getApplicationContext(), "Interstitial Ads loading failed", Toast.LENGTH_SHORT).show(); 
	    	}
	    });

	    // On the first call mAdCount only goes from 0 to 1, so no interstitial is requested at
	    // launch.
	    showInterstitialAds();
	    
	    new SoundManager();
	    G.loadGameInfo();
	    
        CCDirector.sharedDirector().attachInView( mGLSurfaceView );
        // Overrides the earlier setDisplayFPS(true), so the counter ends up hidden.
        CCDirector.sharedDirector().setDisplayFPS( false );
        CCDirector.sharedDirector().setScreenSize( G.WIN_W, G.WIN_H );
        CCDirector.sharedDirector().runWithScene( MenuLayer.scene() );
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if ( adView != null ) {
        	adView.resume();
        }
        CCDirector.sharedDirector().resume();
    }

    @Override
    protected void onPause()
    {
    	if ( adView != null ) {
            adView.pause();
          }
        super.onPause();
        CCDirector.sharedDirector().pause();
    }

    @Override
    protected void onDestroy()
    {
    	if (adView != null) {
            adView.destroy();
          }
        // Clears the guard, then stops music and ends the director before calling G.saveGameInfo.
        isCreated = false;
        SoundManager.stopBackgroundMusic();
        CCDirector.sharedDirector().end();
        G.saveGameInfo();
        super.onDestroy();
        System.gc();
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
        // For the back key the superclass handler is skipped, so the dialog decides whether the
        // activity closes.
        if ( keyCode == KeyEvent.KEYCODE_BACK )
        {
        	exitGameDialog();
            return false;
        }
        else
            return super.onKeyDown( keyCode, event );
    }
    
    public void exitGameDialog()
    {
    	// No does nothing beyond closing the dialog. Yes calls finish, which leads to onDestroy.
    	AlertDialog.Builder builder = new AlertDialog.Builder(this)
    	.setIcon( R.drawable.icon )
    	.setTitle( "Exit the Game?" )
    	.setMessage( "Are you sure?" )
    	.setNegativeButton( "No",
    			new DialogInterface.OnClickListener()
    	{
    		public void onClick( DialogInterface dialog, int whichButton )
    		{
    			return;
    		}
    	} )
    	.setPositiveButton( "Yes",
    			new DialogInterface.OnClickListener()
    	{
    		public void onClick( DialogInterface dialog, int whichButton )
    		{
    			finish();
    			return;
    		}
    	} );
    	
    	AlertDialog dialogExit = builder.create(); 
		dialogExit.show(); 
    	
    	return;
    }
    
    /**
     * Both handlers are created on the thread running onCreate and are returned by getHandler and
     * GetAdHandler.
     */
    private void InitParam()
    {
    	mHandler = new Handler();
    	mAdHandler = new Handler();
    }

    /**
     * Fits the G.WIN_W / G.WIN_H aspect ratio inside the display and centres it. For example, with
     * a ratio of 0.6 on a 720x1280 display, 0.5625 < 0.6, so width is 720 and height is round(720
     * / 0.6) = 1200.
     */
    private LayoutParams createLayoutParams()
    {
		DisplayMetrics pDisplayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(pDisplayMetrics);
		
    	int width;
    	int height;
    	
    	float mRatio = G.WIN_W / G.WIN_H;
        float realRatio = (float)pDisplayMetrics.widthPixels / pDisplayMetrics.heightPixels;
        
        if ( realRatio < mRatio )
        {
        	width = pDisplayMetrics.widthPixels;
        	height = Math.round( width / mRatio );
        }    	
        else
        {
        	height = pDisplayMetrics.heightPixels;
        	width = Math.round( height * mRatio );
        }
    	
    	LayoutParams params = new LayoutParams( width, height );
    	params.gravity = Gravity.CENTER;
    	
    	return params;
    }
   
    public static Handler getHandler()
    {
        return mHandler;
    } 
    
    public static Handler GetAdHandler()
    {
        return mAdHandler;
    }
    
    /**
     * Counts calls to showInterstitialAds so that only every second call acts.
     */
    int mAdCount = 0;
    public void showInterstitialAds() 
    {
    	// Calls alternate: 0 becomes 1 with no ad, then 1 resets to 0 and an ad is shown or
    	// requested.
    	if (mAdCount < 1) {
    		mAdCount++;
    	} else {
    		mAdCount = 0;
    	    // The interstitial calls run on the UI thread, whichever thread calls this method.
    	    runOnUiThread( new Runnable() 
	    	{
	    		public void run()
	    		{
	    			// Shows an ad that is already loaded. Otherwise it starts a load, and the
	    			// listener's onAdLoaded shows the ad once it arrives.
	    			if( interstitialAd.isLoaded() )
	    				interstitialAd.show();
	    			else
	    			{
	    				AdRequest interstitialAdRequest = new AdRequest.Builder().build();
	    				interstitialAd.loadAd( interstitialAdRequest );
	    			}
	    		}
	    	});
    	}
    	
    }
}
