/*
 * Main game activity: it loads the native game library, sets up the plugin bridge and the DK SDK,
 * and lays an empty full-screen LinearLayout over the game view to hold web views and background
 * images. Native code reaches it through static methods: msguishow passes a text through a Handler
 * so an input dialog appears on the main thread, and the dialog's buttons answer through the
 * native msguihide. The web view methods post their work with runOnUiThread and share the one
 * m_webView field, so displayWebView must run before updateURL or removeWebView.
 */
package org.cocos2dx.sangoBD;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jhgame.dk.DKSDKWrapper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;

public class SangoApp extends Cocos2dxActivity {
	public static Activity actInstance;
	
	
	static{
		// Loaded in the static initializer so native methods such as msguihide are linked once the
		// class is loaded.
		System.loadLibrary("game");
	}
	
	private LinearLayout m_webLayout;
	/**
	 * Static copy of m_webLayout so the static showImageView can add views without an instance.
	 */
	private static LinearLayout MainLayout;
	private WebView m_webView;
	
	/**
	 * Created in onCreate; msguishow called before that throws NullPointerException.
	 */
	static MainHandler mHandler;
	@Override
	protected void onCreate(Bundle savedInstanceState)

	{

		super.onCreate(savedInstanceState);
		 // Gives PluginWrapper, whose runOnGLThread carries SDK results to native code, this
		 // activity and the GL view.
		 PluginWrapper.init(this);
		    PluginWrapper.setGLSurfaceView(Cocos2dxGLSurfaceView.getInstance());
		    actInstance = this;
		    //创建web
		    m_webLayout = new LinearLayout(this);
		    MainLayout = m_webLayout;
		    // FILL_PARENT in both directions makes the overlay cover the game view; it starts with
		    // no children.
		    actInstance.addContentView(m_webLayout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		    
		    // The no-argument Handler binds to the looper of the thread running onCreate, the main
		    // thread, so messages from msguishow are handled there.
		    mHandler = new MainHandler();
		    
		    DKSDKWrapper.getInstance().doInit(this);
	}
	   
	 @Override
	 public void onDestroy(){

	 	// The SDK is torn down before the activity's own onDestroy runs.
	 	DKSDKWrapper.destroy(this);
	 	super.onDestroy();
	 }
    public static boolean IsPad(Context context) 
    {
    	// Masks the size bits of screenLayout and compares them with LARGE, so large and xlarge
    	// screens give true, small and normal give false.
    	return ( context.getResources().getConfiguration().screenLayout & 
  			Configuration.SCREENLAYOUT_SIZE_MASK ) 
  				>= Configuration.SCREENLAYOUT_SIZE_LARGE; 
    } 
	
	/**
	 * Implemented in native code; it receives 1 with the typed text on confirm, and 0 with an
	 * empty string on cancel.
	 */
	public static native void msguihide(int cmd, String con );
	
	   class MainHandler extends Handler	{
	        public MainHandler() {
	        }

	        public MainHandler(Looper L) {
	            super(L);
	        }

	        @Override
	        public void handleMessage(Message nMsg) {
	            super.handleMessage(nMsg);
	            // Reads the text msguishow stored under "con" and uses it as the dialog title.
	            String tCmd = nMsg.getData().getString("con");
	            SangoApp _instance = (SangoApp) actInstance;
	    		_instance.showDialog_Layout(actInstance, tCmd);
	        }
	    }
	  
	     public static Object getJavaActivity()
	     {
	   	
	   	  return actInstance;
	     }
	     
	   
	     public void displayWebView(final int nLeft, final int nTop, final int nWidth, final int nHeight) {
		     runOnUiThread(new Runnable() {
		         @Override
		         public void run() {
		        	 // Each call makes a new WebView and overwrites m_webView, so only the newest
		        	 // one can be reached by updateURL and removeWebView.
		        	 m_webView = new WebView(actInstance);
		        	 m_webLayout.addView(m_webView);
		             // addView gave the view LinearLayout params because its parent is a
		             // LinearLayout, which the cast relies on; the margins offset it from the
		             // overlay's top-left corner.
		             LinearLayout.LayoutParams linearParams  = (LinearLayout.LayoutParams) m_webView.getLayoutParams();
		             linearParams.leftMargin=nLeft;
		             linearParams.topMargin=nTop;
		             linearParams.width=nWidth;
		             linearParams.height=nHeight;
		             
		             m_webView.setLayoutParams(linearParams);
		             // Transparent, so the game shows through.
		             m_webView.setBackgroundColor(Color.TRANSPARENT);
		             //清除缓存，每次都加载
		             m_webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		             m_webView.getSettings().setAppCacheEnabled(false);
		             
		             m_webView.setWebViewClient(new WebViewClient()  {
		             	@Override
		 			   public boolean shouldOverrideUrlLoading(WebView view,  String url)
		 			   {
		 				  // Returning false lets the WebView load a clicked URL itself instead of
		 				  // passing it to another app.
		 				  return false;
		 			   }
		             });
		         }
		     });
		 }
		 


		public void updateURL(final String mURL) {
		     runOnUiThread(new Runnable() {
		         @Override
		         public void run() {
		        	 // If displayWebView has not run yet, m_webView is null here and this throws.
		        	 m_webView.loadUrl(mURL);
		             
		         }
		     });
		 }
		 
		 public void removeWebView(){
			 
			 runOnUiThread(new Runnable() {
		         @Override
		         public void run() {
		        	 // Detached from the layout first, then destroyed; m_webView still refers to
		        	 // the destroyed view afterwards.
		        	 m_webLayout.removeView(m_webView);
		        	 m_webView.destroy();
		        	 
		         }
		     });
			 
		 }
		 
	
		 public static void msguishow(String str){
			    Message tMsg = new Message();
		        Bundle tBundle = new Bundle();
		        tBundle.putString("con", str);
		        tMsg.setData(tBundle);
		        // Can be called from any thread: the dialog itself is built later by MainHandler
		        // on the main thread.
		        mHandler.sendMessage(tMsg);
		 }
		 public void showDialog_Layout(final Context context, final String msg) {
		     LayoutInflater factory = LayoutInflater.from(this);
		     //设置自定义Dialog的layout
		     final View textEntryView = factory.inflate(R.layout.dialoglayout, null);

		     final EditText edtInput = (EditText) textEntryView.findViewById(R.id.edtInput);
		     //建造对话框
		     AlertDialog.Builder builder = new AlertDialog.Builder(context);
		     // Not cancelable, so the back key cannot close it and the dialog only goes away
		     // through one of the two buttons, each of which calls msguihide.
		     builder.setCancelable(false);
		     //添加标题
		     builder.setTitle(msg);
		     //添加自定义视图
		     builder.setView(textEntryView);
		     //添加确定按钮点击事件
		     builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
		         @Override
		         public void onClick(DialogInterface dialog, int whichButton) {
		        	 msguihide(1,edtInput.getText().toString());
		         }
		     });
		     //添加取消按钮点击事件
		     builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
		         @Override
		         public void onClick(DialogInterface dialog, int whichButton) {
		        	 msguihide(0,"");
		         }
		     });
		     //创建对话框并显示
		     builder.show();
		 }
		 
		 public static void showImageView(final String filebg,final int offw,final int offh,final int nx,final int ny,final int nw,final int nh){
			 actInstance.runOnUiThread(new Runnable() {
		         @Override
		         public void run() {
		        	 ViewGroup mainBgView = (ViewGroup) LayoutInflater.from(actInstance).inflate(R.layout.activity_fullscreenbg, null);
		        	 // Each call adds another background layout to the overlay, and both side
		        	 // views get width nw.
		        	 MainLayout.addView(mainBgView);
		        	 LinearLayout leftView = (LinearLayout)mainBgView.findViewById(R.id.view_left);
		        	 LinearLayout rightView = (LinearLayout)mainBgView.findViewById(R.id.view_right);
		        	 leftView.getLayoutParams().width = nw;
		        	 rightView.getLayoutParams().width = nw;
		         }
		     });
		 }

}
