/*
 * Hosts the Cocos2d-x game in an Android activity and offers static methods that native game code
 * calls for analytics and in-app purchases. onCreate must run first, because it stores the
 * activity in ac and sets up the purchase SDK and listener that Pay and the analytics calls rely
 * on. Pay stores the point and price in static fields, which IAPListener reads later to report the
 * outcome through the native payCallBack.
 */
package yct.game.cnhjfb.ydmm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Hjdt extends Cocos2dxActivity{

	/**
	 * Shared by purchase.init in onCreate and by every order placed in Pay, so all billing results
	 * reach the same IAPListener.
	 */
	private static IAPListener mListener;
	static{
		// Loaded in the static initializer so the native library is present before any native
		// method such as payCallBack is invoked.
		System.loadLibrary("cocos2dcpp");
	}
	public static Purchase purchase;
	/**
	 * Set in onCreate and used by the static helpers as the Context for events and orders, so
	 * those helpers must not run before onCreate.
	 */
	public static Activity ac;
	
	PowerManager.WakeLock mWakeLock;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ac=this;
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);  
        // Held only while the activity is in the foreground: onResume acquires it and onPause
        // releases it, so these two calls must stay paired.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "ld");
		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
		UMGameAgent.init(this);
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this, iapHandler);
		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
		}catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			purchase.init(this, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Type 0 starts the level, type 1 fails it and any other value finishes it.
	 */
	public static void umengLevel(String levelId, int Type){
		if(Type==0){
			UMGameAgent.startLevel(levelId);
		}else if(Type==1){
			UMGameAgent.failLevel(levelId);
		}else{
			UMGameAgent.finishLevel(levelId);
		}
	}
	public static void exitGame(String levelId){
		HashMap<String, String> properties = new HashMap<String, String>();  
		properties.put("level_Id", levelId);  
		MobclickAgent.onEvent(ac, "exit_game",properties);
	}
	public static void umengEvent(String eventId){
		MobclickAgent.onEvent(ac, eventId);
	}
	public static void umengBuy(String itemId){
		UMGameAgent.buy(itemId, 1, 1.0);
	}
	public static void umengUse(String itemId, int num){
		UMGameAgent.use(itemId, 1, num);
	}
	/**
	 * Types 1, 3, 4, 5 and 6 map to fixed bonus amounts and sources; any other type records
	 * nothing.
	 */
	public static void umengMoney(int Type){
		if(Type==1){
			UMGameAgent.bonus(50.0, 1);
		}else if(Type==3){
			UMGameAgent.bonus(88000.0, 3);
		}else if(Type==4){
			UMGameAgent.bonus(1000.0, 2);
		}else if(Type==5){
			UMGameAgent.bonus(6666.0, 2);
		}else if(Type==6){
			UMGameAgent.bonus(9999.0, 4);
		}
	}
	public static int Payprice;
	public static int Paypoint;
	/**
	 * Points not listed fall back to price 8 and PayId 0, and point 10 keeps price 8 but gets
	 * PayId 4. For example, Pay(8) sets Payprice to 10 and PayId to 2.
	 */
	public static void Pay(int Point){
		Paypoint=Point;
		Payprice=8;
		PayId =0;
		if(Point==1){
			Payprice=4;
			PayId=1;
		}else if(Point==8){
			Payprice=10;
			PayId=2;
		}else if(Point==2){
			Payprice=10;
			PayId=3;
		}else if(Point==10){
			PayId=4;
		}else if(Point==9){
			Payprice=6;
			PayId=5;
		}else if(Point==3){
			Payprice=4;
			PayId=6;
		}else if(Point==6){
			Payprice=4;
			PayId=7;
		}else if(Point==5){
			Payprice=4;
			PayId=8;
		}else if(Point==7){
			Payprice=4;
			PayId=9;
		}else if(Point==4){
			Payprice=4;
			PayId=10;
		}
		new Thread(new Runnable() {
			public void run() {
				// Prepares a Looper so this new thread has a message queue while the order runs,
				// and Looper.loop then keeps the thread serving it.
				Looper.prepare();
				// The string resource id is the id of xblb plus PayId, so the strings for PayId 0
				// to 10 must follow xblb in order within R.
				purchase.order(ac, ac.getString(R.string.xblb + PayId), 1, mListener);
				Looper.loop();
			}
		}).start();
	}
	
	public static int PayId =0;
	/**
	 * Implemented in native code; IAPListener passes 0 on success or -1 on failure, together with
	 * the stored Paypoint.
	 */
	public static native void payCallBack(int failed,int point);
	@Override
    public Cocos2dxGLSurfaceView onCreateView() {
    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    // Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    return glSurfaceView;
    }
	@Override
    protected void onPause() {
		 mWakeLock.release(); 
        super.onPause();
        UMGameAgent.onPause(this);
    }

    @Override
    protected void onResume() {
    	mWakeLock.acquire(); 
        super.onResume();
        UMGameAgent.onResume(this);
    }
	
}
