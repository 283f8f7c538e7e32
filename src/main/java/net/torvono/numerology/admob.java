/*
 * Loads a banner ad into a stored activity's current layout after checking that the WebView
 * database exists and that a WebView can be created. An exception in either step just leaves no
 * ad. loadA must be called before startBannerAds.
 */
package net.torvono.numerology;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class admob {

	
	
	private LinearLayout mLayout;	
	private AdView adView;
	private Activity mActivity;
	private Context mContext;

	
	protected void loadA(Activity a) { 
 		mActivity = a; 
		mContext = a.getApplicationContext(); 
	}
	
	public void startBannerAds(){
		// ads are shown only when the WebView database exists and a WebView can be created
		boolean no_ads=true;
		try{
			WebViewDatabase webDB=WebViewDatabase.getInstance(mContext);
			boolean db_missing = webDB==null;
			WebView webView = new WebView(mContext);
			webView.destroy();
			no_ads = db_missing;
		}catch(Throwable e){}		
			if(!no_ads){
			try{	
				// Looks up the banner in the activity's current layout, so this runs after each
				// setContentView.
				adView = mActivity.findViewById(R.id.admob_banner_layout);
		        AdRequest adRequest = new AdRequest.Builder().build();
		        adView.loadAd(adRequest); }catch(Throwable e){}
			}
	
	}
	
	
	
	
	public void DestroyADS(){
		if(adView!=null){
	        adView.destroy();}
	}
	
	
	public void startNativeAds(){

	}
	
	
}
