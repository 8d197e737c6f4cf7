/*
 * Holds app-wide state in public static fields that screens and services read and write directly,
 * and offers helpers for screen size and Base64 encoding. The state covers device details, quiz
 * scores, list data, drug details, content URLs and the last notification url. To encode, the
 * padding method builds random strings through generateRandomString, which draws characters via
 * getRandomNumber, and passes the padded text to base64Encryption. base64Decryption reverses the
 * Base64 and picks one field out of pipe-delimited text. Every caller in the process shares the
 * same values, and they last only as long as the process.
 */
package com.soltarix.app.main;

import android.content.Context;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.soltarix.app.main.model.AnimationFeeds;
import com.soltarix.app.main.model.BeautyTipsModel;
import com.soltarix.app.main.model.Cities;
import com.soltarix.app.main.model.Group;
import com.soltarix.app.main.model.HealthCenterDetailsModel;
import com.soltarix.app.main.model.HealthcenterDetailsTwoModel;
import com.soltarix.app.main.model.LinkHealthcenterModel;
import com.soltarix.app.main.model.ListData;
import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.model.SlideShowDetails;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Random;

public class GlobalData
{
    public static boolean DEBUG = false; 
	
	public static String UDid; 
	public static String OperatorName; 
	public static String ModelNumber; 
	public static String AndroidVersion;

	public static String Maximum_Score;
	public static String Average_Score;
	public static String total_records;
	public static String Above_average_Score;
	public static String Below_average_Score;
	public static String Your_Score;
	public static String Correct_Answers;
	public static String Comment;
	public static String People_Participated;
	public static String Total_Questions;

	public static ArrayList<HealthCenterDetailsModel> sHealthCenterDetailsaryArt;
	public static ArrayList<ListData> aryArt2;

	public static ArrayList<NewsFeed> aryArt;

	public static ArrayList<Group> sGroupMainAry;  
	public static ArrayList<LinkHealthcenterModel> sLinkMainAry; 
	public static ArrayList<AnimationFeeds> aryArtAnimation;  
	public static ArrayList<SlideShowDetails> arySlideShow;
	public static ArrayList<BeautyTipsModel> sAryBeautyTips;
	public static ArrayList<HealthcenterDetailsTwoModel> sHealthCenterDetailsMainAry;
	

	 public static String Doctorname;                               
	 public static double DoctorsLocations_Lat;                                
	 public static double DoctorsLocations_Lng;                                

	   
	   public static String Name;                               
	   public static String Category;                                
	   public static String Address;                               
	   public static String City;                                
	   public static String State;                               
	   public static String Overview;                             
	   public static String sDownloadedContent;                            
	   public static Cities addcities;                            
	   public static String Other_Name;                       
	   public static String International;                 
	   public static String India; 
	   public static String Pronunciation;                            
	   public static String Pregnancy_Category;                       
	   public static String ICD_Code;                                 
	   public static String CountryISO;
	   public static String schedule;
	   
	   public static String Prevurl;
	   public static String Nexturl;
	   
	   
	   // Drug Info Details
	   public static String Generic_Name;                         
	   public static String Why_it_is_prescribed;            
	   public static String Storage_Conditions;                
	   public static String Dosage_When_it_is_to_be_taken_Indications;             
	   public static String Missed_a_Dose;                            
	   public static String How_it_should_be_taken;                               
	   public static String Drug_Interactions; 
	   public static String Side_Effects;  
	   public static String When_it_is_not_to_be_taken_Contraindications;             
	   public static String Warnings_and_Precautions;   
	   public static String Therapeutic_Classification; 
	   public static String Other_Precautions; 
	
	public static String AnimationURL = "http://www.healthportal.example/apps/jsondata/content.asp?section=Animation&page=index&source=Android";
	public static String VideosURL = "http://www.healthportal.example/apps/jsondata/content.asp?section=Videos&page=index&source=Android";
	public static String SlideShowURL = "http://www.healthportal.example/apps/jsondata/content.asp?section=Slideshow&page=index&source=Android";
	public static String InfographicsURL = "http://www.healthportal.example/apps/jsondata/content.asp?section=Infographics&page=index&source=Android";
	public static String SlideShow_Details_URL = "http://apps.healthportal.example/notification/NewsApp/slideshowindexdetails.asmx/Getfullslideshowdetails?";

	   public static String GetKey;   
	   /**
	    * Written by GCMIntentService.onMessage from the "url" extra and nulled on deleted
	    * messages; read when building the default notification intent.
	    */
	   public static String notification_url;
	public static String Notification_Descriptions1;
	public static String notificationTxt;
	public static String CurrentCity= "";
	public static String CurrentState = "";
	public static String Current_countryName;
	public static String BeautyTipsDetailTitle;
	public static String BeautyTipsDetailDescription;
	public static String BeautyTipsDetailImage;
	public static String BeautyTipsDetailNextId;
	public static String BeautyTipsDetailPreviousId;
	/**
	 * Created up front, so callers can add cities and states without a null check; the other lists
	 * stay null until something assigns them.
	 */
	public static ArrayList<Cities> addcitiesCities = new ArrayList<Cities>();
	public static ArrayList<Cities> addcitiesState = new ArrayList<Cities>();
	/**
	 * Holds whatever Context a caller stores here, shared by every reader of GlobalData.
	 */
	public static Context context;

	public static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	public static final String TopAds_ID = "YOUR_TOP_AD_UNIT_ID";

	/**
	 * Returns the screen diagonal in inches: pixels divided by dpi gives width and height in
	 * inches, and Pythagoras combines them. For example, 1080x1920 px at 480 dpi gives 2.25 and
	 * 4.0, and sqrt(5.0625 + 16) ≈ 4.59.
	 */
	public static double getMobileScreenSize(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);
		float x = 0, y = 0;
		int mWidthPixels = dm.widthPixels;
		int mHeightPixels = dm.heightPixels;
		float mXDpi = dm.xdpi;
		float mYDpi = dm.ydpi;
		// Dividing the int pixel count by a float dpi performs float division, so fractional
		// inches are kept.
		x = (mWidthPixels / mXDpi);
		y = (mHeightPixels / mYDpi);
		return Math.sqrt((x * x) + (y * y));
	}
	
	  /**
	   * Encodes the UTF-8 bytes of data as single-line Base64 text.
	   */
	  public static String base64Encryption(String data)
	    {
	        byte[] bitmapData = null;
	        int flags=Base64.DEFAULT;
	        String base64Encrypted = null;
	        try
	        {
	        	
	        	 bitmapData = data.getBytes("UTF-8");
	        	 // Base64.DEFAULT inserts a line break every 76 output characters and one at the
	        	 // end. The replacement below turns these into spaces, and trim then drops the
	        	 // trailing one, so long outputs keep interior spaces.
	        	 base64Encrypted = Base64.encodeToString(bitmapData, flags);
	        	 System.out.println("base64Encryption  ===============_---------- "+base64Encrypted.replace('\n', ' '));
	        	 base64Encrypted = base64Encrypted.replace('\n', ' ');
	        	 System.out.println("base64Encryption  ===============_---------- "+base64Encrypted);
	        	 base64Encrypted = base64Encrypted.toString().trim();
	            return base64Encrypted;
	        }
	        catch (UnsupportedEncodingException e)
	        {
	            e.printStackTrace();
	        }
	        // Reached only when UTF-8 is unsupported, in which case the input is returned
	        // unencoded.
	        return data;
	    }
	  
	  /**
	   * Wraps data as random prefix + "$" + data + random suffix and returns the Base64 of that
	   * text.
	   */
	  public static String vijayData(String data)
	    {	 
		  Random rand = new Random();

		  // padding length between 2 and 7
		  int randomNum = rand.nextInt(8 - 2) + 2;

		  System.out.println(randomNum);
		  String random = generateRandomString(randomNum);
		  // Prefix and suffix are drawn separately but have the same length; with length 3 and
		  // data "abc" the result looks like "k9Q$abcR2x".
		  String newdata = random+"$"+data+generateRandomString(randomNum);
		  
		  System.out.println(newdata);
		  
		 String a = base64Encryption(newdata);
		 System.out.println("base64Encryption jordan ===============_---------- "+a);
		
		
		return a;
		  
		  }
	  
	  /**
	   * Builds a string of length characters, each taken from CHAR_LIST at an index from
	   * getRandomNumber; a length of 0 or less gives "".
	   */
	  public static String generateRandomString(int length) {

		    StringBuffer randomString = new StringBuffer();

		    for (int i = 0; i < length; i++) {

		      int number = getRandomNumber();

		      char ch = CHAR_LIST.charAt(number);

		      randomString.append(ch);

		    }

		    return randomString.toString();

		} 

		/**
		 * 62 characters: 26 lowercase letters, 26 uppercase letters and 10 digits.
		 */
		private static final String CHAR_LIST ="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";

		/**
		 * This method generates random numbers
		 * 
		 * @return int
		 */
		private static int getRandomNumber() {

		  int randomInt = 0;

		  // A fresh Random is created on every call, seeded by the library.
		  Random randomGenerator = new Random();

		  // nextInt(62) gives 0 to 61. A result of 0 is returned as is and every other result is
		  // reduced by one, so indexes run from 0 to 60. Index 0 is reached from both 0 and 1, and
		  // the last character of CHAR_LIST is never returned.
		  randomInt = randomGenerator.nextInt(CHAR_LIST.length());

		  if (randomInt - 1 == -1) {

		    return randomInt;

		  } else {

		    return randomInt - 1;

		  }

		}
	  
	  /**
	   * Decodes Base64 into UTF-8 text, splits it into fields and returns the third field,
	   * trimmed.
	   */
	  public static String base64Decryption(String data)
	    {
	        byte[] bitmapData = null;
	        int flags=Base64.DEFAULT;
	        String myString = null;
	        try
	        {
	        	
	        	 bitmapData = Base64.decode(data,flags);
	        	 myString = new String(bitmapData, "UTF-8");
	        	 Log.d("base64Decryption ---------  ", myString);
	        	 // "[||]" is a regex character class holding only '|', so the text splits at every
	        	 // single pipe. "a|b|c|d|e" gives five fields and returns "c", while "a||b" gives
	        	 // "a", "", "b". Fewer than five fields throws ArrayIndexOutOfBoundsException, and
	        	 // invalid Base64 throws IllegalArgumentException from decode; the catch below
	        	 // handles neither.
	        	 String[] encrypt_Data= myString.trim().split("[||]");
	        	 String digit10=encrypt_Data[0].trim();
	        	 String state_name1=encrypt_Data[1].toString().trim();
	        	 String encrypt_name=encrypt_Data[2].toString().trim();
	        	 String DeviceToken=encrypt_Data[3].toString().trim();
	        	 String digit11 = encrypt_Data[4].toString().trim();
	        	 Log.d("base64Decryption split Text -------- ",state_name1);
	           
	            return encrypt_name;
	        }
	        catch (UnsupportedEncodingException e)
	        {
	            e.printStackTrace();
	        }
	        // Reached only when UTF-8 is unsupported, in which case the still-encoded input is
	        // returned.
	        return data;
	    }
	
}
