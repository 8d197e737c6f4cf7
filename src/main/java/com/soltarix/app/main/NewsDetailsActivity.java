/*
 * Shows one item from an in-memory list held by GlobalData inside a WebView. The list is
 * aryArtAnimation when the TITLE extra is "InfoGraphics" and aryArt otherwise. The user steps
 * through items with the Next and Prev buttons or with horizontal flings, and stepping wraps from
 * the last item to the first and back. onCreate reads the starting index, binds views in
 * initializeControls, shows a progress dialog that the WebView's progress callback dismisses, and
 * renders through setWeb. The buttons and flings share the fields position and size: each updates
 * position, then posts setWeb(position) to the UI thread. Banner ads sized by screen diagonal fill
 * the top and bottom layouts, and a popup menu opens other screens.
 */
package com.soltarix.app.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.model.AnimationFeeds;
import com.soltarix.app.main.model.NewsFeed;

public class NewsDetailsActivity  extends Activity implements GestureDetector.OnGestureListener, View.OnTouchListener
{  
	String fontPath = "Georgia.ttf";
	 /**
	  * Sizes for WebView text; fontMedium is the one passed to setDefaultFontSize in
	  * initializeControls.
	  */
	 int fontSmall = 15,fontMedium= 20,fontBig=25; // for webview
	 /**
	  * position is the zero-based index of the shown item. size is the last valid index (list size
	  * minus one), not the item count. Example: 10 items give size 9, and the header shows
	  * "(position+1/10)". Both stay -1 until onCreate and initializeControls assign them.
	  */
	 int size=-1,position=-1;
	 WebView webView;  
	 ProgressDialog progressBar;
	 /**
	  * Set in onDestroy so that a late WebChromeClient progress callback skips the dialog instead
	  * of dismissing it after teardown.
	  */
	 boolean destroyed;
	 EditText input,input2;
	 TextView titleTxt,newsTitleTxt,newsAuthorTxt,see_MoreTXT;
	 LinearLayout topAds_linearLayout,add_layout;
	 private PublisherAdView adView,topadds;
	 private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	 /**
	  * Fling limits, compared against raw MotionEvent coordinates and velocities: horizontal
	  * travel must exceed 120 and horizontal speed 200, while vertical drift may not exceed 70.
	  */
	 private static final int SWIPE_MIN_DISTANCE = 120;
	 private static final int SWIPE_MAX_OFF_PATH = 70;
	    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	 String title;
	 String message = "organ news";
	 ImageView next_btn,back_btn,refresh_btn,share_btn,menu_btn,imgView;
	 View.OnTouchListener gestureListener;
	 GestureDetector gesture;
	 Button nextBut,prevBut;
	 
	 /**
	  * These strings are compared against their own values with equalsIgnoreCase in onCreate, so
	  * each ad slot is loaded while its string keeps this value; changing one turns that slot off.
	  */
	 String Bottom_Ads="bottom_Ads";
	 String Top_Ads="top_Ads";
	 
	 @Override protected void onCreate(Bundle savedInstanceState)
	 {
	     super.onCreate(savedInstanceState);

	     /** Removing Title bar of this activity screen */
	     requestWindowFeature(Window.FEATURE_NO_TITLE);
	     setContentView(R.layout.news_details);

	     // getExtras() must be non-null, and the caller supplies the int "position" (getInt yields
	     // 0 if absent) and the String "TITLE". A null TITLE would throw on the first
	     // equalsIgnoreCase in initializeControls.
	     position = getIntent().getExtras().getInt("position");
	     title = getIntent().getExtras().getString("TITLE");
	
	    
		 // Must run before setWeb, which reads size, titleTxt, newsTitleTxt and webView that are
		 // assigned here.
		 initializeControls();     

	     // start progress dialog 
		 progressBar= new ProgressDialog(this);
	 	 progressBar.setTitle("Loading...");
		 progressBar.setCanceledOnTouchOutside(false);		
		 progressBar.show();
		
		 // First render at the index passed in the intent.
		 setWeb(position);
		 
		 
			/***** ads *****/
		
			 double diagonal = GlobalData.getMobileScreenSize(this);

			 if(diagonal >10)
			 {
					Log.v("10' tab      ","yes" );
					if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
					{
						// The bottom banner uses AD_UNIT_ID and goes into add_layout. The top
						// banner uses its own unit id and goes into topAds_linearLayout.
						adView = new PublisherAdView(this);
						AdSize adSize = new AdSize (720, 90);
						adView.setAdSizes(adSize);
						adView.setAdUnitId(AD_UNIT_ID);
						add_layout.addView(adView);
						PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthnews.example/").build();
						adView.loadAd(adRequest);
					}

					if(Top_Ads.equalsIgnoreCase("top_Ads"))
					{
						topadds = new PublisherAdView(this);
						AdSize adSize2 = new AdSize (720, 90);
						topadds.setAdSizes(adSize2);
						topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
						topAds_linearLayout.addView(topadds);
						PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthnews.example/").build();
						topadds.loadAd(adRequest);
					}
					
			  }  
			  else if (diagonal > 7)
			  {
				 Log.v("7' tab      ","yes" );
				 // In this band adView is built before the Bottom_Ads check, so it exists for
				 // onPause, onResume and onDestroy even when the bottom slot is switched off.
				 adView = new PublisherAdView(this);
				 AdSize adSize = new AdSize (720, 90);
			     adView.setAdSizes(adSize);
				if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
				{
				     adView.setAdUnitId(AD_UNIT_ID);
				     add_layout.addView(adView);
				     PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthnews.example/").build();
					 adView.loadAd(adRequest);
					 
				}
				if(Top_Ads.equalsIgnoreCase("top_Ads"))
				{
					topadds = new PublisherAdView(this);
					AdSize adSize2 = new AdSize (720, 90);
					topadds.setAdSizes(adSize2);
					topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
					topAds_linearLayout.addView(topadds);
					PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthnews.example/").build();
					topadds.loadAd(adRequest);					
				}
			  }		  
			  else if (diagonal > 5)	  
			  {
				Log.v("5' tab      ","yes" );
				// Same pattern as the 7 band but with 320x50 banners.
				adView = new PublisherAdView(this);
				AdSize adSize = new AdSize (320, 50);
				adView.setAdSizes(adSize);
				if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
				{
					adView.setAdUnitId(AD_UNIT_ID);
				       add_layout.addView(adView);
				       PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthnews.example/").build();
						adView.loadAd(adRequest);
						
				}
				if(Top_Ads.equalsIgnoreCase("top_Ads"))
				{
					
						topadds = new PublisherAdView(this);
						AdSize adSize2 = new AdSize (320, 50);
						topadds.setAdSizes(adSize2);
						topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
						topAds_linearLayout.addView(topadds);
						PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthnews.example/").build();
						topadds.loadAd(adRequest);
						 
				}  
			 }  
			 else
			 {
				// Screens up to 5, and any diagonal that fails all the checks above, get 320x50
				// banners.
				adView = new PublisherAdView(this);
				AdSize adSize = new AdSize (320, 50);
				adView.setAdSizes(adSize);
				if(Bottom_Ads.equalsIgnoreCase("bottom_Ads"))
				{
				     adView.setAdUnitId(AD_UNIT_ID);
				     add_layout.addView(adView);
				     PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthnews.example/").build();
					 adView.loadAd(adRequest);
					 
				}
					  
				if(Top_Ads.equalsIgnoreCase("top_Ads"))
				{
					topadds = new PublisherAdView(this);
					AdSize adSize2 = new AdSize (320, 50);
					topadds.setAdSizes(adSize2);
					topadds.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
					topAds_linearLayout.addView(topadds);
					PublisherAdRequest adRequest = new PublisherAdRequest.Builder().setContentUrl("http://www.healthnews.example/").build();
					topadds.loadAd(adRequest);
					 
				} 
			 }
	
			
	     /**** prev button ******/
	     prevBut.setOnClickListener(new View.OnClickListener()
	     {      
	     @Override
	     public void onClick(View v)   
	     {
	     	try
	     	{
		    	   // Prev wraps: at index 0 it jumps to size, the last index. Otherwise it steps
		    	   // back one. Example with size 9: 0 becomes 9, and 4 becomes 3.
		    	   if (position <=0)
			      	   {     		
		    		      position = size;
		    		     // The click already runs on the UI thread, so runOnUiThread runs setWeb
		    		     // immediately.
		    		     runOnUiThread(new Runnable() { public void run() {  
		    		    	 try
		    		    	 {
		    		    		 setWeb(position);
		    		    	 }
		    		    	 catch(Exception e)
		    		    	 {
		    		    		 e.printStackTrace();		    		    		 
		    		    	 }
		    		           } 
		    		     });
			      	   
			      	   }
		    	   else
		    	   {			      		
		    		      position = position-1;
			      		  runOnUiThread(new Runnable() {					
			      		  public void run() {   
			      			try
	    		    	   {
	    		    		 setWeb(position); 
	    		    	   }
	    		    	   catch(Exception e)
	    		    	   {
	    		    		 e.printStackTrace();
	    		    	   }
			      		  
	    		    	 }
			      		});
			      	}	     	
	     	     }
	         	catch(Exception e)
	         	{	     	
	         	}

	     	   }
	      }); // end Prev button


	     /**** next button ******/
	       nextBut.setOnClickListener(new View.OnClickListener()
	       {      
		        @Override
		        public void onClick(View v)   
		        {
		    	   try
		    	   {
			    	   // Next wraps when position equals the last index. Example with size 9: 9
			    	   // becomes 0, and 4 becomes 5.
			    	   if (position == size )
			      	   {
			             position= 0;
			      	     runOnUiThread(new Runnable() 
			      	     {
			    		   public void run() 
			    		    {  
				    		   try
				    		    {
				    		      setWeb(position); 
				    		    }
				    		    catch(Exception e)
				    		    {  
				    			   e.printStackTrace();
				    		    } 
		    		        } 
		    		   }); 	     	 
			      	   }
			      	   else
			      	   { 						
				      	 position =position+1;
				    	 runOnUiThread(new Runnable() 
				    	 {
				    		public void run() 
				    	   { 
				    		   try
					    	   {
					    		      setWeb(position); 
					    	   }
					    	   catch(Exception e)
					    	   {
					    		   e.printStackTrace();
					    	   }
		    		       }
				    	 });         	 
			      	   }	     	
		    	   }
		    	   catch(Exception e)
		    	   {		    	   
		    	   }
		         } 
		    });     
		  } 
		       
		 /**
		  * Binds the layout views, hides four top-bar buttons, works out size from the chosen
		  * list, sets the placeholder header and configures the WebView. It needs setContentView
		  * and the title field assigned first.
		  */
		 private void initializeControls()
		 {
			 topAds_linearLayout=(LinearLayout)findViewById(R.id.topAdd_linearLayout);
			   newsTitleTxt=(TextView)findViewById(R.id.NewsDetailsTitle_Txt);
			   newsAuthorTxt=(TextView)findViewById(R.id.NewsDetailsAuthor_Txt);
			  
			   next_btn = (ImageView)findViewById(R.id.topbar_forward_btn);
			   next_btn.setVisibility(View.GONE);
			   back_btn  = (ImageView)findViewById(R.id.topbar_back_btn);
			   back_btn.setVisibility(View.GONE);
			   refresh_btn = (ImageView)findViewById(R.id.topbar_refresh_btn);
			   refresh_btn.setVisibility(View.GONE);
			   share_btn = (ImageView)findViewById(R.id.topbar_share_btn);
			   share_btn.setVisibility(View.GONE);
			   
			   
		
			   // The top-bar exit image is reused as the menu button, with a new icon and a
			   // listener that opens the popup.
			   menu_btn = (ImageView)findViewById(R.id.topbar_exit_btn);
			   menu_btn.setImageResource(R.mipmap.icon_small) ;
			   menu_btn.setOnClickListener(new View.OnClickListener() 
			    {      
			        public void onClick(View v)   
			        {            
			        	showPopupMenu(v);
			         }	    	
			    });
	
			    add_layout = (LinearLayout) findViewById(R.id.addView_seq_linearlayout);
		     
			    // size of array list 
			   if(title.equalsIgnoreCase("InfoGraphics"))
			     {
			     	size = GlobalData.aryArtAnimation.size()-1;
			      }
			     else
			     {
					 	size = GlobalData.aryArt.size()-1;			     	
			     }
	              
			    // Each pass performs the same lookup and sets the same text, so the result equals
			    // one pass. The header reads "(0/size)" with the last index, for example "(0/9)"
			    // for 10 items, until setWeb writes the real counter.
			    for(int i=0;i<=size;i++)
			    {
			     // Set Heading according which part is click 
			     titleTxt = (TextView)findViewById(R.id.webTxtTitle);
			     if(title.equalsIgnoreCase("Latest News"))
			     {
				    	titleTxt.setText("Latest News        (0/"+size+")");
			     }
			     else if(title.equalsIgnoreCase("Popular News"))
			     {
				    	titleTxt.setText("Popular News        (0/"+size+")");
			     }
			     else if(title.equalsIgnoreCase("News Video Gallery"))
			     {
			    	  titleTxt.setText("News Video Gallery  (0/"+size+")");
			     }
			     else if(title.equalsIgnoreCase("News Photo Gallery"))
			     {
			    	  titleTxt.setText("News Photo Gallery  (0/"+size+")");
			     }
			     else if(title.equalsIgnoreCase("Health Tips"))
			     {
			    	  titleTxt.setText("Health Tips      (0/"+size+")");
			     }
			     else if(title.equalsIgnoreCase("Health Quiz"))
			     {
			    	  titleTxt.setText("Health Quiz      (0/"+size+")");
			     }
			     else
			     {
			       	  // Any title not matched above, "InfoGraphics" included, gets this label.
			       	  titleTxt.setText("InfoGraphics        (0/"+size+")");
			     }
		        }
			      // This activity is the listener, so flings detected here arrive at onFling.
			      // dispatchTouchEvent and onTouch feed events into this detector.
			      gesture = new GestureDetector(this);
			      nextBut = (Button) findViewById(R.id.webButNext);
			      prevBut = (Button) findViewById(R.id.webButPrev);
			      webView =(WebView)findViewById(R.id.webView_new);
			       /**** Web View setting *****/
			      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			      // Starts the WebView with an empty back-forward list.
			      webView.clearHistory();
			      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);			     
			      
			      // Dismisses the dialog on any progress update, not only on completion. The
			      // destroyed guard stops this after onDestroy.
			      webView.setWebChromeClient(new WebChromeClient()
			      {
				        public void onProgressChanged(WebView view,int newProgress) 
				        { 
				        	if (destroyed) {
				        		return;
				        	}
				        	progressBar.dismiss();
				        }
			       });	 
			 
			     
			      // Base size for the WebView; the inline HTML styles in setWeb override it for
			      // paragraphs and headings.
			      webView.getSettings().setDefaultFontSize(fontMedium) ;
			      input = new EditText(this);
			      input2 = new EditText(this);
		 }
	 
         /**
          * i indexes the same list that size was computed from. The loop matches j == i at most
          * once and writes the 1-based counter. Example: i=3 with size 9 shows "(4/10)". An i
          * outside 0..size leaves the header unchanged.
          */
         public void setWeb(int i)
         {
        	 Log.e("Total size",size+"//"+i);
        	 String htmlData = "";
        	 for(int j=0; j<=size;j++)
        	 {
        		 if(j == i)
        		 { 
        			 int tempNo= i+1;
        			 int tempSize = size+1;
        			 if(title.equalsIgnoreCase("Latest News"))
					 {
							titleTxt.setText("Latest News        ("+tempNo+"/"+tempSize+")");
					 }
        			 else if(title.equalsIgnoreCase("Popular News"))
        			 {
							titleTxt.setText("Popular News        ("+tempNo+"/"+tempSize+")");
        			 }
        			 else if(title.equalsIgnoreCase("Health Tips"))
        			 {
							titleTxt.setText("Health Tips       ("+tempNo+"/"+tempSize+")");
        			 }
        			 else if(title.equalsIgnoreCase("News Video Gallery"))
        			 {
							titleTxt.setText("News Video Gallery  ("+tempNo+"/"+tempSize+")");			   					
        			 }
        			 else if(title.equalsIgnoreCase("News Photo Gallery"))
        			 {
							titleTxt.setText("News Photo Gallery  ("+tempNo+"/"+tempSize+")");
        			 }
        			 else
        			 {
							titleTxt.setText("InfoGraphics        ("+tempNo+"/"+tempSize+")");
        			 }					
        		   }
        		 }	
	        	   try
	        	   {
     	    	    	// There are three layouts. InfoGraphics uses the AnimationFeeds image URL
     	    	    	// and description. Health Tips uses the NewsFeed image and description,
     	    	    	// with no author line. Every other title also sets "by author on date" and
     	    	    	// puts getContentLink text in the paragraph, followed by a "View in
     	    	    	// Browser" anchor to getSeeMoreLink.
     	    	    	if(title.equalsIgnoreCase("InfoGraphics"))
     	    			{
			    	    AnimationFeeds afeed = GlobalData.aryArtAnimation.get(i);
			    	    newsTitleTxt.setText(""+afeed.getTitle());
			    	    htmlData = "<html><head><style>@font-face {font-family: 'mylai';}body{font-family:georgia;}p{font-size:21px;line-height:140%;} h1 { font-size:30px;font-weight:normal} </style></head><body><center><img width='300' src='" +afeed.getImageURL() + "'></center><p style='margin-bottom:20px'>" + afeed.getDescription() + "</p></body></html>";
			    	    // With a null base URL, the markup is loaded from the string itself, so
			    	    // the image src must be an absolute URL to load.
			    	    webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
     	    			}
     	    			else if (title.equalsIgnoreCase("Health Tips"))
     	    			{
     	    				NewsFeed feed = GlobalData.aryArt.get(i);
			    	    	newsTitleTxt.setText(""+feed.getTitle());
			    	    	htmlData = "<html><head><style>@font-face {font-family: 'mylai';}body{font-family:georgia;}p{font-size:21px;line-height:140%;} h1 { font-size:30px;font-weight:normal} </style></head><body><center><img width='300' src='" +feed.getImageLink() + "'></center><p style='margin-bottom:20px'>" + feed.getDescription() + "</p></body></html>";
     	    				webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
			    	    }	    	        	    		 
     	    			else
     	    			{
     	    				NewsFeed feed = GlobalData.aryArt.get(i);
     	    			 	newsTitleTxt.setText(""+feed.getTitle());
   	    				 	// Only this branch writes newsAuthorTxt, so the other two layouts keep
   	    				 	// whatever text it already held.
   	    				 	newsAuthorTxt.setText("by "+feed.get_author_name()+" on "+feed.getPubDate());
			    				htmlData = "<html><head> <style>@font-face {font-family: 'mylai';}body{font-family:georgia;}.note{color:#666;display:inline; margin:0 0 10px 0;}.fleft{float:left;}.fright{float:right;}p{font-size:21px;line-height:27px;clear:both;} h1 { font-size:30px;font-weight:normal} </style></head><body><center><img width='300' src='" +feed.getImageLink() + "'></center><p style='margin-bottom:20px'>"+ feed.getContentLink() +"</p><div style='margin-bottom:20px;text-align:center;'><a href=" +feed.getSeeMoreLink() + ">View in Browser</a></div></body></html>";
			    				webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
			        	 }	
		    		 }       
	        	   catch(Exception e)
	        	   {
	        		  Log.e("WebDisp| Error",""+e);		        		   
	        	   }
         }
    
      /**
       * Forwards to the shared detector, so any view that uses this activity as its touch listener
       * gets the same fling handling.
       */
      public boolean onTouch(View v, MotionEvent event)
      {
	        return gesture.onTouchEvent(event);
      }
       
      /**
       * The false result only changes what the detector reports. Flings are still detected,
       * because dispatchTouchEvent passes every event to the detector.
       */
      public boolean onDown(MotionEvent arg0) 
      {	              
	    return false;
	  }
	           
	  /**
	   * Recomputes the last index from the list on each fling instead of reading size; both come
	   * from the same title rule, so they agree while the list is unchanged.
	   */
	  public boolean onFling(MotionEvent e1, MotionEvent e2,
	    float velocityX, float velocityY) 
	  {
		  int sizeOfArray = 0;
		  if(title.equalsIgnoreCase("InfoGraphics"))
		     {
		     	sizeOfArray = GlobalData.aryArtAnimation.size()-1;
		      }
		     else
		     {
		    	 sizeOfArray = GlobalData.aryArt.size()-1;			     	
		     }	        
	           
		  try
	      {
		      // Rejects mostly vertical gestures first. Example: 80 of vertical drift exceeds 70,
		      // so nothing changes.
		      if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
		      {
		       	return false;
		      }
	        
		       // right to left swipe action
		      if((e1.getX() - e2.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) 
		      {
			       	  Log.e("Left swipe "," yes");
			       	  // Wraps from the last index to 0, matching the Next button.
			       	  if( position == sizeOfArray)
			    	  {
				       	  position = 0;
				    	  runOnUiThread(new Runnable() 
				    	  {       
				    	     public void run() 
				           	 {
				           		try
				    	    	{       	
				           		   
				           		   setWeb(position);  
				    	    
	             	 			} 
				           		catch(Exception e)
				           		{
				           			e.printStackTrace();
				           		}
	                
				               }
				            });   	   
			    	   }
			    	   else
			       	    {
			    		   position = position +1;
				    	   runOnUiThread(new Runnable()
				    	   {        
				    		   public void run() 
				    		   {
				    			try
				           		 {         		
				    			  setWeb(position);      		
				           		 } 
				    			catch(Exception e)
				    			{
				    				e.printStackTrace();
				    			}
				              }
				            });
			       	 }
		      } 
		      else if ((e2.getX() - e1.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) 
		      {		    	 
		     	
		    	  //  previous view
		    	  Log.e("Right swipe ", " yes");		    	  
		    	  
		    	  // A rightward swipe goes back and wraps from 0 to the last index, matching the
		    	  // Prev button.
		    	  if (position <= 0 )
		    	  {
		    		  position = sizeOfArray;
		    		  runOnUiThread(new Runnable() 
		    		  { 
				          public void run() 
				          { 
		             	 	try
		             	 	{ 
		             	 		setWeb(position);   
		             	 	}
		             	 	catch(Exception e)
		             	 	{
		             	 		e.printStackTrace();
		             	 	}
				          }
				    	});				    	
		    	  }
		    	  else
		    	  {
		    		  position = position-1;
		    		  runOnUiThread(new Runnable() 
		    		  {      
		    			  public void run() 
		    			  {
		    				  try
		    				  {
		    				    setWeb(position); 
		    				  }
		    				  catch(Exception e)
		    				  {
		    					  e.printStackTrace();
		    				  }		  
		    			  }
		    		  });
		    	  }	    	  
		      }   
	      } 
	  	 catch (Exception exception) 
	  	 {
	     	 Log.e("DispWeb| Error",""+exception);
	  	 }
		 // Returns false on every path, including after a handled swipe.
		 return false;	   
	  }
	  
	  /**
	   * super runs first so that child views such as the buttons and the WebView still receive
	   * each event. The same event then reaches the detector, so a fling anywhere on screen
	   * navigates. The detector's result is returned instead of super's.
	   */
	  public boolean dispatchTouchEvent(MotionEvent ev)
	  {
	    
	         super.dispatchTouchEvent(ev);
	         return gesture.onTouchEvent(ev);
	  }
	  
	  @Override public void onLongPress(MotionEvent arg0) 
	  {      
	        
	  }
	  @Override public boolean onScroll(MotionEvent arg0, MotionEvent arg1,
	        float arg2,  float arg3)
	  {
	        return false;
	  }

	  @Override  public void onShowPress(MotionEvent arg0)
	  {       
	       
	  }

	  @Override  public boolean onSingleTapUp(MotionEvent arg0)
	  {
	         return false;
	  }

	  /**
	   * destroyed is set before teardown so that pending progress callbacks skip the dialog. The
	   * two deleteDatabase calls remove these named database files from the app's private storage.
	   */
	  @Override protected void onDestroy()
	  {
				   destroyed = true;
				   adView.destroy();
			        super.onDestroy();
			        deleteDatabase("webview.db");
			        deleteDatabase("webviewCache.db");
			        
	  }
	
       @Override
        public void onPause() 
        {
                // The ad view is paused before super.onPause and resumed after super.onResume,
                // mirroring the lifecycle order.
                adView.pause();
                super.onPause();
        }

        /** Called when returning to the activity */
        @Override
        public void onResume() 
        {
                super.onResume();
                adView.resume();
        }

        @Override
        public void onStart() 
        {
                super.onStart();
        }

        @Override
        public void onStop() 
        {
                super.onStop();
                
                
        }
        
      /**
       * Inflates home_menu anchored to the tapped view. Most entries start a section screen with a
       * "TAG" extra naming it, then call finish() so Back does not return to this item.
       */
      private void showPopupMenu(View v) 
      {
  		PopupMenu popupMenu = new PopupMenu(this,v);
  		
  		MenuInflater inflater = popupMenu.getMenuInflater();
  		inflater.inflate(R.menu.home_menu, popupMenu.getMenu());
  		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() 
  		{
  		@Override
  		public boolean onMenuItemClick(MenuItem item) 
  		{
  			switch (item.getItemId()) 
  			{
  			case R.id.menu_about:
  				Log.e("About ","Yes");
  				// About, Drug Price List and Feedback do not call finish(), so Back returns to the
  				// same item.
  				Intent intent1 = new Intent(getBaseContext(), AboutActivity.class);
  			    startActivity(intent1);
  				return true;
  			case R.id.menu_drug_information:
  				 startActivity(new Intent(getBaseContext(), DrugInfoActivity.class).putExtra("TAG", "Drug Information"));
  				 finish();
  				 return true;   		  
  			case R.id.menu_drug_pricelist:
				 startActivity(new Intent(getBaseContext(), Drug_Price_List_Activity.class).putExtra("TAG", "Drug Price List"));
				 return true;  
  			case R.id.menu_first_aid:
				 startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "First Aid"));
				 finish();
				 return true;
  			case R.id.menu_feedback:
				Log.e("Feedback ","Yes");
				Intent intent_feed= new Intent(getBaseContext(), FeedbackActivity.class);
				startActivity(intent_feed);
				return true;
  			case R.id.menu_health_calculator:
				 startActivity(new Intent(getBaseContext(), HealthCalculatorActivity.class).putExtra("TAG", "Health Calculator"));
				 finish();
				 return true;
  			case R.id.menu_health_centers:
				 startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Health Center"));
				 finish();
				 return true;
  			case R.id.menu_health_facts:
				 // FirstAidActivity is started for several menu entries, and only the TAG extra
				 // tells them apart.
				 startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Health Facts"));
				 finish();
				 return true;
  			case R.id.menu_health_quiz:
				 startActivity(new Intent(getBaseContext(), HealthQuizActivity.class).putExtra("TAG", "Health Quiz"));
				 finish();
				 return true;
  			case R.id.menu_health_topics:
				 startActivity(new Intent(getBaseContext(), HealthTopAtoZActivity.class).putExtra("TAG", "Health Topics A to Z"));
				 finish();
				 return true;
  			case R.id.menu_healthy_living:
				 startActivity(new Intent(getBaseContext(), HealthlyLivingActivity.class).putExtra("TAG", "Healthy Living"));
				 finish();
				 return true;
  			case R.id.menu_healthy_tips:
				 // LatestHealthNews_Activity is shared by Health Tips, Latest News and Popular
				 // News, with TAG naming the section.
				 startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Health Tips"));
				 finish();
				 return true;
  			case R.id.menu_home:
				 // CLEAR_TASK combined with NEW_TASK clears the whole task and starts MainActivity
				 // as its new root.
				 startActivity(new Intent(getBaseContext(), MainActivity.class)
					        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
					        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
					        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				 
				 finish();
				 return true;
  			case R.id.menu_latest_news:
				 startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Latest News"));
				 finish();
				 return true;
  			case R.id.menu_medical_acronyms:
				 startActivity(new Intent(getBaseContext(), AcronymsActivity.class).putExtra("TAG", "Acronym List"));
				 finish();
				 return true;
  			case R.id.menu_medical_directory:
				 startActivity(new Intent(getBaseContext(), Medical_Directory_Activity.class).putExtra("TAG", "Medical Directory"));
				 finish();
				 return true;
  			case R.id.menu_medical_humor:
				 startActivity(new Intent(getBaseContext(), HumourActivity.class).putExtra("TAG", "Medical Humor"));
				 finish();
				 return true;
  			case R.id.menu_medical_phobias:
				 startActivity(new Intent(getBaseContext(), Phobia_Activity.class).putExtra("TAG", "Phobias"));
				 finish();
				 return true;
  			case R.id.menu_medical_specialties:
				 startActivity(new Intent(getBaseContext(), Health_Center_Activity.class).putExtra("TAG", "Medical Specialty"));
				 finish();
				 return true;
  			case R.id.menu_most_popular:
				 startActivity(new Intent(getBaseContext(), LatestHealthNews_Activity.class).putExtra("TAG", "Popular News"));
				 finish();
				 return true;
  			case R.id.menu_multimedia:
				 startActivity(new Intent(getBaseContext(), MultimediaActivity.class).putExtra("TAG", "Multimedia"));
			     finish();
				 return true;
  			case R.id.menu_nutrition_facts:
				 startActivity(new Intent(getBaseContext(), NutritionFacts_Activity.class).putExtra("TAG", "Nutrition Facts"));
				 finish();
				 return true; 
  			case R.id.menu_rate_app:
				 Log.e("About ","Yes");
				 // Tries the store app's market: scheme first. If no activity handles it,
				 // ActivityNotFoundException falls back to the store web page for the same
				 // package.
				 Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
				 Intent intent_rate = new Intent(Intent.ACTION_VIEW, uri);
				 try 
				 {
					startActivity(intent_rate);
				 } 
				 catch (ActivityNotFoundException e) 
				 {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+ getBaseContext().getPackageName())));
				 }
				return true;
  			case R.id.menu_share:
				Log.e("Share ","Yes");
				// Shares a fixed text link through a chooser; the current item's content is not
				// included.
				Intent intent_share = new Intent (Intent.ACTION_SEND);
				intent_share.setType ("text/plain");
				intent_share.putExtra (Intent.EXTRA_TITLE, "HealthNews Mobile");
				intent_share.putExtra (Intent.EXTRA_SUBJECT, "HealthNews Latest Health News");
				intent_share.putExtra (Intent.EXTRA_TEXT, "http://www.healthnews.example/medicalnews/latesthealthnews_index.asp");
				intent_share.putExtra (Intent. ACTION_ALL_APPS, "http://www.healthnews.example/");
				startActivity (Intent.createChooser(intent_share, "COMPLETE ACTION USING"));
				return true;
  			case R.id.menu_surgical_procedures:
				 startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Surgical Procedures"));
				 finish();
				 return true; 
  			case R.id.menu_yoga_lifestyle:
				 startActivity(new Intent(getBaseContext(), FirstAidActivity.class).putExtra("TAG", "Yoga Lifestyle"));
				 finish();
				 return true;
  			// Unknown ids are reported as handled but do nothing.
  			default:
  				return true;
  			}
  		}
  		});
  		popupMenu.show();
      }

}
