/*
 * Builds requests to remote JSON content and directory services and reports each outcome as a
 * status value. Most public methods fill a list of form name/value pairs (usually a section name,
 * a page kind such as index, subindex, template or template2, a source tag and one lookup value)
 * and pass it with a fixed endpoint to Connection.httpConnection, returning whatever int that call
 * gives. The GET-style methods instead build a full query string, open a URLConnection on
 * Connection.serverUrl of it, store the first reply line in GlobalData.sDownloadedContent and
 * return 1 on success or 2 on any exception. sendData and getSlideShowDetails post a form through
 * a new DefaultHttpClient with 8000 ms timeouts. Status flags live in static fields, so each call
 * replaces what the previous call left there.
 */
package com.soltarix.app.main.webservice;

import android.content.Context;
import android.util.Log;

import com.soltarix.app.main.GlobalData;
import com.soltarix.app.main.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpCall {

	static String TAG = "HttpConnections";
	static Context con;
	/**
	 * Replaced by a new DefaultHttpClient on every sendData or getSlideShowDetails call; the field
	 * keeps only the client created most recently.
	 */
	static HttpClient httpClient;
	/**
	 * Set by sendData from the registration JSON before the post; as a static it keeps its value
	 * from one call to the next.
	 */
	static String JsonString;
	/**
	 * Boolean outcome of the most recent sendData call: true after a 200 reply, false after any
	 * other status or any exception.
	 */
	static boolean RETURN__VALUE;
	/**
	 * Int outcome shared by the GET-style methods and getSlideShowDetails: 1 means the reply was
	 * read, 2 means failure. It starts at 2.
	 */
	static int RETURN_VALUE=2;


	
	/**
	 * Reads the base endpoint from the app's string resources rather than a fixed literal;
	 * getHealthCenterDetails is the only method here that uses it. The context must be non-null to
	 * reach its resources.
	 */
	protected static String getHttpHeader(Context context) {
		return context.getResources().getString(R.string.MainURL);
	}
	
	//Latest health news
	public static int getLatest_HealthNews(Context c) {
		// No parameters are added, so the request carries only the endpoint and the service
		// chooses what to send back.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		String Url = "https://apps.healthportal.example/notification/NewsApp/NewsIndex.svc/json/newsindexlist";
		return Connection.httpConnection(Url, nameValuePairs);
	}
	
	//Doctors by specialization, name and city
	public static int getSplDoctorsNameCityConnection(Context c, String Specialization, String Doctorname, String City) {
		// The three filters are sent under the keys specialization, docname and city, in that
		// order, with the caller's values passed as they are.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("specialization", Specialization));
		nameValuePairs.add(new BasicNameValuePair("docname", Doctorname));
		nameValuePairs.add(new BasicNameValuePair("city", City));
		String Url = "https://192.168.1.20/newhealthportal/dotnetapps/doctor_search/NewsApp/NewsIndex.svc/json/newsindexlist";
		return Connection.httpConnection(Url, nameValuePairs);
	}
		
	
	
	//////////////////////////////////////////// HealthCenterScreencalles////////////////////////////////////
	public static int getHealthCenterNews(String SectionName) {
		// SectionName is matched case-insensitively against display names and mapped to the
		// server's section value. For example "first aid" yields "First Aid", "Phobias" becomes
		// "Phobia" and "Acronym List" becomes "Acronyms"; any other name, including an empty
		// string, falls through to "Specialty". A null SectionName throws NullPointerException at
		// the first equalsIgnoreCase call.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		if (SectionName.equalsIgnoreCase("Health Center")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Health Center"));

		} else if (SectionName.equalsIgnoreCase("First Aid")) {
			nameValuePairs.add(new BasicNameValuePair("section", "First Aid"));

		} else if (SectionName.equalsIgnoreCase("Health Facts")) {
			nameValuePairs.add(new BasicNameValuePair("section", "Health Facts"));

		} else if (SectionName.equalsIgnoreCase("Yoga Lifestyle")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Yoga Lifestyle"));

		} else if (SectionName.equalsIgnoreCase("Surgical Procedures")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Surgical Procedures"));

		} else if (SectionName.equalsIgnoreCase("News Photo Gallery")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"News Photo Gallery"));

		} else if (SectionName.equalsIgnoreCase("Phobias")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Phobia"));
              
		} else if (SectionName.equalsIgnoreCase("Acronym List")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Acronyms"));
              
		} else {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Specialty"));

		}
		// Page index and source Android follow the section, giving the pair order section, page,
		// source for every branch.
		nameValuePairs.add(new BasicNameValuePair("page", "index"));
		nameValuePairs.add(new BasicNameValuePair("source", "Android"));
		String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";
		return Connection.httpConnection(Url, nameValuePairs);
	}

	
	
	
	/////////////////////////////////////////////////////HealthCenterScreenDetailsCalles----------------//////////////////////////
	
	public static int getHealthCenterDetails(Context c, String id,String SectionName) {
		// The endpoint comes from the resource string, not the fixed content URL the list methods
		// use.
		String Url = getHttpHeader(c);
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// Only "Yoga Lifestyle" and "Surgical Procedures" keep their own section value here; every
		// other name, such as "Health Center", is sent as "Patientinfo".
		if (SectionName.equalsIgnoreCase("Yoga Lifestyle")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Yoga Lifestyle"));

		} else if (SectionName.equalsIgnoreCase("Surgical Procedures")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Surgical Procedures"));

		}  else {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Patientinfo"));

		}
		
		// The template page with an id asks for one item's detail, where the index pages ask for a
		// list.
		nameValuePairs.add(new BasicNameValuePair("page", "template"));
		nameValuePairs.add(new BasicNameValuePair("source", "Android"));
		nameValuePairs.add(new BasicNameValuePair("id", id));

		return Connection.httpConnection(Url, nameValuePairs);
	}
	
	
/////////////HealthCenterDeatilsNewsData-----------------//////////////////	
	
	
	
public static int getHealthCenterDetailsNews(String id,String SectionName) {
		
		// Only "Health Center" (in any letter case) keeps its own section; every other name is
		// sent as "Specialty".
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		
		if (SectionName.equalsIgnoreCase("Health Center")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Health Center"));

		}  else {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Specialty"));

		}
		
		// The subindex page sits between the index list and the template detail, selected by the
		// id added below.
		nameValuePairs.add(new BasicNameValuePair("page", "subindex"));
		nameValuePairs.add(new BasicNameValuePair("source", "Android"));
		nameValuePairs.add(new BasicNameValuePair("id", id));
		String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

		return Connection.httpConnection(Url, nameValuePairs);
	}



//////////////////////////////////////////--------------BeautyTipsNews--------------//////////////////////////////////
	
public static int getBeautyTipsNews(String id) {
	
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
	// Beauty Tips uses the index page but still sends an id, unlike the other index requests that
	// send none.
	nameValuePairs.add(new BasicNameValuePair("section", "Beauty Tips"));
		
	nameValuePairs.add(new BasicNameValuePair("page", "index"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", id));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}

////////////////////////////healthfacts_details_news-------------////////////////


public static int getHealthFactsdetailsNews(String id) {
	
	// Fixed section Health Facts with the template page, so the id selects one detail entry.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
	nameValuePairs.add(new BasicNameValuePair("section", "Health Facts"));
		
	nameValuePairs.add(new BasicNameValuePair("page", "template"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", id));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}


///////////////////--------------Search-Connection--------------//////////////////-----------------------
	//////////////Search A-To-Z news
	public static int getSearchDataAtoZ(String sVal,String SectionName) {
		// The A-to-Z search maps display names to server sections: "Acronym List" to "Acronyms",
		// "Phobias" to "Phobia", "Health Topics A to Z" to "Patientinfo", "Drug Information" as
		// is. Any other name, for example "Drug Price List", ends in the "Drug Price" default.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		if (SectionName.equalsIgnoreCase("Acronym List")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Acronyms"));

		}else if (SectionName.equalsIgnoreCase("Phobias")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Phobia"));

		}else if (SectionName.equalsIgnoreCase("Health Topics A to Z")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Patientinfo"));

		} else if (SectionName.equalsIgnoreCase("Drug Information")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Drug Information"));

		} else {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Drug Price"));

		}

		nameValuePairs.add(new BasicNameValuePair("page", "index"));
		nameValuePairs.add(new BasicNameValuePair("source", "Android"));
		// The search text is sent under the key sVal, unlike the detail methods below that send
		// their value as id.
		nameValuePairs.add(new BasicNameValuePair("sVal", sVal));
		String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";
		return Connection.httpConnection(Url, nameValuePairs);
	}


///////////////////--------------Mediacl-Connection--------------//////////////////
public static int getmedical(String sVal,String SectionName) {
	// Directory requests use the directory endpoint rather than the content endpoint. "Hospital
	// Search" maps to "Hospital Directory"; any other name is sent as "Specialty".
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	if (SectionName.equalsIgnoreCase("Hospital Search")) {
		nameValuePairs.add(new BasicNameValuePair("section",
				"Hospital Directory"));

	} 
	
	else {
		nameValuePairs.add(new BasicNameValuePair("section",
				"Specialty"));

	}

	nameValuePairs.add(new BasicNameValuePair("page", "index"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	// The caller's value is sent as the state filter for the hospital list.
	nameValuePairs.add(new BasicNameValuePair("state", sVal));
	String Url = "https://www.healthportal.example/apps/jsondata/directory.asp?";
	return Connection.httpConnection(Url, nameValuePairs);
}


//////////////////////////MediacalDirtiorysDetails-------------------------------------------
/////////////////////--------------MediacalDetails--------------//////////////////

public static int getmedicaldetails(String sVal) {
	// Section is always Hospital Directory here; sVal is sent as the id of the one entry to fetch.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
		nameValuePairs.add(new BasicNameValuePair("section",
				"Hospital Directory"));
   
	

	nameValuePairs.add(new BasicNameValuePair("page", "template"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", sVal));
	String Url = "https://www.healthportal.example/apps/jsondata/directory.asp?";
	return Connection.httpConnection(Url, nameValuePairs);
}

//////////////////////////MediacalDirectoryEnd-------------------------------------------


//////////////////--------------DoctorDir--------------//////////////////

public static int getdoctor(String sVal,String Category,String SectionName) {
	// Same shape as getmedical but for doctors: "Doctor Search" maps to "Doctor Directory",
	// anything else to "Specialty", and a category filter is added after the state.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
	if (SectionName.equalsIgnoreCase("Doctor Search")) {
		nameValuePairs.add(new BasicNameValuePair("section",
				"Doctor Directory"));

	} 
	
	else {
		nameValuePairs.add(new BasicNameValuePair("section",
				"Specialty"));

	}

	nameValuePairs.add(new BasicNameValuePair("page", "index"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("state", sVal));
	nameValuePairs.add(new BasicNameValuePair("category", Category));
	String Url = "https://www.healthportal.example/apps/jsondata/directory.asp?";
	return Connection.httpConnection(Url, nameValuePairs);
}


//////////////////--------------DoctorDetails--------------//////////////////

public static int getdoctordetails(String sVal) {
	// Detail lookup for one doctor, sending sVal as id with the template page.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
		nameValuePairs.add(new BasicNameValuePair("section",
				"Doctor Directory"));
   
	

	nameValuePairs.add(new BasicNameValuePair("page", "template"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", sVal));
	String Url = "https://www.healthportal.example/apps/jsondata/directory.asp?";
	return Connection.httpConnection(Url, nameValuePairs);
}


//////////////////------------------emergency--------------//////////////////

public static int getemergency(String sVal,String Category,String SectionName) {
	// "Emergency Service" maps to the lower-case section "emergency services"; any other name is
	// sent as "Specialty".
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
	if (SectionName.equalsIgnoreCase("Emergency Service")) {
		nameValuePairs.add(new BasicNameValuePair("section",
				"emergency services"));

	} 
	
	else {
		nameValuePairs.add(new BasicNameValuePair("section",
				"Specialty"));

	}

	nameValuePairs.add(new BasicNameValuePair("page", "index"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	// Unlike the hospital and doctor lists, the emergency list filters by city, so sVal goes under
	// the key city instead of state.
	nameValuePairs.add(new BasicNameValuePair("city", sVal));
	nameValuePairs.add(new BasicNameValuePair("category", Category));
	String Url = "https://www.healthportal.example/apps/jsondata/directory.asp?";
	return Connection.httpConnection(Url, nameValuePairs);
}


//////////////////--------------EmergencyDetails--------------//////////////////

public static int getemergencydetails(String sVal) {
	// Detail lookup for one emergency entry, sending sVal as id.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
		nameValuePairs.add(new BasicNameValuePair("section",
				"emergency services"));
   
	

	nameValuePairs.add(new BasicNameValuePair("page", "template"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", sVal));
	String Url = "https://www.healthportal.example/apps/jsondata/directory.asp?";
	return Connection.httpConnection(Url, nameValuePairs);
}


//////////////////////////////////////--------------------------FirstAidNews--------------//////////////////////////////////////////

public static int getFirstAidNews(String id) {
	
	// Fixed section First Aid with the template page; the id picks the article.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
	nameValuePairs.add(new BasicNameValuePair("section", "First Aid"));
		
	
	nameValuePairs.add(new BasicNameValuePair("page", "template"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", id));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}


//////////////////////////////////////--------------------------DrugInfoDetails--------------//////////////////////////////////////////

public static int getDrugInfoDetailsNews(String id) {
	
	// Fixed section Drug Information with the template page; the id picks the entry.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
	nameValuePairs.add(new BasicNameValuePair("section", "Drug Information"));
		
	
	nameValuePairs.add(new BasicNameValuePair("page", "template"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", id));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}

//////////////////////////////////////--------------------------DrugInfoLatest--------------////////////////////////////////	

public static int getDrugInfoNews() {
	
	// Page Latest with no id returns the newest Drug Information items rather than an alphabetical
	// list.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
	nameValuePairs.add(new BasicNameValuePair("section", "Drug Information"));
		
	
	nameValuePairs.add(new BasicNameValuePair("page", "Latest"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}
	
//////////////////////////////////////--------------------------DrugInfoDetails A To Z--------------////////////////////////////////	

public static int getDrugInfoAtoZNews(String alpha,String SectionName) {
	
	// "Health Topics A to Z" maps to "Patientinfo" and "Drug Price List" to "Drug Price"; any
	// other name gets "Drug Information". The letter filter is sent under the key alpha.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
	
	if (SectionName.equalsIgnoreCase("Health Topics A to Z")) {
		nameValuePairs.add(new BasicNameValuePair("section",
				"Patientinfo"));

	} else if (SectionName.equalsIgnoreCase("Drug Price List")) {
		nameValuePairs.add(new BasicNameValuePair("section",
				"Drug Price"));

	} else {
		nameValuePairs.add(new BasicNameValuePair("section",
				"Drug Information"));

	}
		
	
	nameValuePairs.add(new BasicNameValuePair("page", "index"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("alpha", alpha));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}
	



//////////////////////////////////////////////////////Drug Price A To Z index page///////////////////////


public static int getDrugPriceInfoAtoZNews(String alpha,String rowno,String SectionName) {
	
	// The section pair is added only when SectionName is "Drug Price List"; for any other name the
	// request goes out with no section at all, carrying just page, alpha, rowno and source. Here
	// alpha and rowno come before source in the pair order.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

	// GlobalData's key call runs on GetKey first, then base64Encryption on index, Android, Drug
	// Price, alpha and rowno in that order. The pairs below are built from the plain strings, not
	// from anything these calls return.
	GlobalData.vijayData(GlobalData.GetKey);
	GlobalData.base64Encryption("index");
	GlobalData.base64Encryption("Android");
	GlobalData.base64Encryption("Drug Price");
	GlobalData.base64Encryption(alpha);
	GlobalData.base64Encryption(rowno);
	
		if (SectionName.equalsIgnoreCase("Drug Price List")) {
			nameValuePairs.add(new BasicNameValuePair("section",
					"Drug Price"));

	}
	
	nameValuePairs.add(new BasicNameValuePair("page", "index"));
	nameValuePairs.add(new BasicNameValuePair("alpha", alpha));
	nameValuePairs.add(new BasicNameValuePair("rowno", rowno));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}

////////////////////////////////////getKeyRequst/////////////////////////
public static int getKeyRequst() {
	
	// An empty parameter list is sent to the getdata endpoint, so the endpoint alone defines this
	// request.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	String Url = "https://www.healthportal.example/apps/jsondata/getdata.asp";
	return Connection.httpConnection(Url, nameValuePairs);
}

////////////////////////////////////getBeautyDetailsNews/////////////////////////
public static int getBeautyDetailsNews(String id) {
	
	// Fixed section Beauty Tips with the template page; the id picks the tip.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	nameValuePairs.add(new BasicNameValuePair("section", "Beauty Tips"));

	
	nameValuePairs.add(new BasicNameValuePair("page", "template"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", id));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}


//////////////////////////////////////////////////////Drug Price details/////////////////////
public static int getDrugPriceAtoZNews(String id) {
	
	// The same GlobalData key call and base64Encryption calls run before the pairs are built, here
	// on template, Android and Drug Price; the id is not passed through them.
	GlobalData.vijayData(GlobalData.GetKey);
	GlobalData.base64Encryption("template");
	GlobalData.base64Encryption("Android");
	GlobalData.base64Encryption("Drug Price");
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	nameValuePairs.add(new BasicNameValuePair("section", "Drug Price"));

	
	nameValuePairs.add(new BasicNameValuePair("page", "template"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", id));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}

////////////////////////////////////////------------------------Drug Price details (template2)---------------------/////////////////////
public static int getDrugPriceAtoZNews2(String id) {
	
	// Mirrors getDrugPriceAtoZNews except that the page value is template2, both in the encryption
	// calls and in the request.
	GlobalData.vijayData(GlobalData.GetKey);
	GlobalData.base64Encryption("template2");
	GlobalData.base64Encryption("Android");
	GlobalData.base64Encryption("Drug Price");
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	
	nameValuePairs.add(new BasicNameValuePair("section", "Drug Price"));

	
	nameValuePairs.add(new BasicNameValuePair("page", "template2"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", id));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}




//////////////////////////////////////////////////////HOME REMEDIESNEWS///////////////////////
public static int getHomeRemediesNews() {
	
	// Section home remedies with the index page and no id or filter.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	nameValuePairs.add(new BasicNameValuePair("section", "home remedies"));

	
	nameValuePairs.add(new BasicNameValuePair("page", "index"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}

//////////////////////////////////////////////////////HOME REMEDIESNEWSDETAILS///////////////////////
public static int getHomeRemediesDetailsNews(String id) {
	
	// Home remedies detail, with the id picking the entry on the template page.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	nameValuePairs.add(new BasicNameValuePair("section", "home remedies"));

	
	nameValuePairs.add(new BasicNameValuePair("page", "template"));
	nameValuePairs.add(new BasicNameValuePair("source", "Android"));
	nameValuePairs.add(new BasicNameValuePair("id", id));
	String Url = "https://www.healthportal.example/apps/jsondata/content.asp?";

	return Connection.httpConnection(Url, nameValuePairs);
}


///////// Fixed Appointments ///////////////
public static int getFixedAppointments(Context c,int i) throws TimeoutException{
	// The Context argument is not read; i alone picks the request.
	Log.e("WCF Web Service's  ", "  Yes ");
	String Url;
	
	// The int selects a complete query: 0 gives News, 2 and 10 both give the same Health Tips row
	// 1 with source ios, 3 gives News Video Gallery, 16 gives the quiz list, and any other value,
	// such as 1 or -1, gives Popular-News.
	if(i==0){
	    Url="https://www.healthportal.example/apps/jsondata/content.asp?section=News&page=index&source=Android";
	}
	else if(i==2){
	    Url="https://www.healthportal.example/apps/jsondata/content.asp?section=Health%20Tips&page=index&source=ios&id=&rowno=1";
	}
	else if(i==10){
	    Url="https://www.healthportal.example/apps/jsondata/content.asp?section=Health%20Tips&page=index&source=ios&id=&rowno=1";
	}
	else if(i==3){
	    Url="https://www.healthportal.example/apps/jsondata/content.asp?section=News%20Video%20Gallery&page=index&source=Android";
	}
	else if(i==16){
	    Url="https://www.healthportal.example/apps/jsondata/content.asp?section=quiz&page=index&source=Android&id=";
	}
	else{
	    Url="https://www.healthportal.example/apps/jsondata/content.asp?section=Popular-News&page=index&source=Android";
	}
	
	try {
	    // The query string passes through Connection.serverUrl before URL parsing; a malformed
	    // result throws and is caught below, giving 2.
	    final URL url = new URL(Connection.serverUrl(Url));
	    final URLConnection connection = url.openConnection();
	    int timeoutConnection = connection.getConnectTimeout();
	    Log.e("WCF Web Service's  openConnection", "  Successfully ");
		// The reader uses the platform default charset and only one readLine call is made, so only
		// the reply's first line is kept. An empty reply makes readLine return null, which is
		// stored while the status still becomes 1.
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		GlobalData.sDownloadedContent=reader.readLine();
		Log.e("Recived Data   ", "   " +GlobalData.sDownloadedContent);
		// The status is set to 1 before close; if close then throws, the catch overwrites it with
		// 2 even though content was stored.
		RETURN_VALUE=1;
		reader.close();
	 	 	
	}
	catch (Exception e) {
		 // Every Exception, including I/O and timeout failures from the connection, ends here as
		 // 2. Since nothing escapes, the declared TimeoutException only obliges callers to handle
		 // it.
		 RETURN_VALUE=2;

	}
	return RETURN_VALUE;
}


///////// HealhTips Web service ///////////////
public static int getHealthTips(Context c,String i) throws TimeoutException{
	Log.e("WCF Web Service's  ", "  Yes ");
	// Uses http rather than https and appends i unencoded as rowno; i "3" gives rowno=3, and a
	// null i gives the text null through string concatenation.
	String Url="http://www.healthportal.example/apps/jsondata/content.asp?section=Health%20Tips&page=index&source=ios&id=&rowno="+i;
	try {
	    final URL url = new URL(Connection.serverUrl(Url));
	    final URLConnection connection = url.openConnection();
	    int timeoutConnection = connection.getConnectTimeout();
	    Log.e("WCF Web Service's  openConnection", "  Successfully ");
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		// As in getFixedAppointments, only the first reply line is stored in the shared
		// GlobalData.sDownloadedContent.
		GlobalData.sDownloadedContent=reader.readLine();
		Log.e("Recived Data   ", "   " +GlobalData.sDownloadedContent);
		RETURN_VALUE=1;
		reader.close();
	 	 	
	}
	catch (Exception e) {
		 RETURN_VALUE=2;

	}
	return RETURN_VALUE;
}

///////// Quiz Details ///////////////
public static int getQuizDetails(String quiz_id) throws TimeoutException{
	Log.e("WCF Web Service's  ", "  Yes ");
	// quiz_id is appended raw to the template query, so characters such as spaces or & reach the
	// URL unescaped.
	String Url="https://www.healthportal.example/apps/jsondata/content.asp?section=quiz&page=template&source=Android&id="+quiz_id;
	try {
	    final URL url = new URL(Connection.serverUrl(Url));
	    final URLConnection connection = url.openConnection();
	    int timeoutConnection = connection.getConnectTimeout();
	    Log.e("WCF Web Service's  openConnection", "  Successfully ");
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		// Stores the first line of the quiz detail reply and marks success with 1; any exception
		// gives 2.
		GlobalData.sDownloadedContent=reader.readLine();
		Log.e("Recived Data   ", "   " +GlobalData.sDownloadedContent);
		RETURN_VALUE=1;
		reader.close();
	 	 	
	}
	catch (Exception e) {
		 RETURN_VALUE=2;

	}
	return RETURN_VALUE;
}


///////// News Photo Gallery Web service ///////////////
public static int getNewsPhotoGallery(Context c,String i) throws TimeoutException{
	Log.e("WCF Web Service's  ", "  Yes ");
	// The page number i goes into rowno of the photo gallery template query, unencoded.
	String Url="https://www.healthportal.example/apps/jsondata/content.asp?section=News%20Photo%20Gallery&page=template&source=ios&rowno="+i;
	try {
	    final URL url = new URL(Connection.serverUrl(Url));
	    final URLConnection connection = url.openConnection();
	    int timeoutConnection = connection.getConnectTimeout();
	    Log.e("WCF Web Service's  openConnection", "  Successfully ");
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		// Stores the first line of the gallery reply; failures give 2 through the catch.
		GlobalData.sDownloadedContent=reader.readLine();
		Log.e("Recived Data   ", "   " +GlobalData.sDownloadedContent);
		RETURN_VALUE=1;
		reader.close();
	 	 	
	}
	catch (Exception e) {
		 RETURN_VALUE=2;

	}
	return RETURN_VALUE;
}

/**
 * Unlike the other GET methods the caller passes the whole query URL; it still goes through
 * Connection.serverUrl, and only the first reply line is stored in GlobalData.sDownloadedContent.
 */
public static int getAnimation(Context c,String url) throws TimeoutException{
	Log.e("getAnimation Web Service's  ", "  Yes ");
	
	try {
	    final URL urls = new URL(Connection.serverUrl(url));
	    final URLConnection connection = urls.openConnection();
	    int timeoutConnection = connection.getConnectTimeout();
	    Log.e("getAnimation Web Service's  openConnection", "  Successfully ");
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		GlobalData.sDownloadedContent=reader.readLine();
		Log.e("getAnimation Recived Data   ", "   " +GlobalData.sDownloadedContent);
		// Success is 1 and any exception gives 2, sharing the same static RETURN_VALUE as the
		// other GET methods.
		RETURN_VALUE=1;
		reader.close();
	 	 	
	}
	catch (Exception e) {
		 RETURN_VALUE=2;

	}
	return RETURN_VALUE;
}




/////////////////////////Quiz-Result-Post/////////////////////////////////////////

public static int getQuizResult(String Qid, String points) {
	// Posts a quiz score: the quiz id goes under qid and the score under points, each as the
	// caller's string, to the quiz-result endpoint.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	nameValuePairs.add(new BasicNameValuePair("section",
			"quiz"));
	nameValuePairs.add(new BasicNameValuePair("qid",
			Qid));
	nameValuePairs.add(new BasicNameValuePair("points", points));
	nameValuePairs
			.add(new BasicNameValuePair("source", "Android"));
	String Url = "https://www.healthportal.example/apps/jsondata/quiz-result.asp?";
	return Connection.httpConnection(Url, nameValuePairs);

}






///////////////--feedback///////////------------
public static int sendFeedback(Context c, String name, String mail,
		String comment) {
	// Feedback is sent under the keys UserName, UserEmail and UserComment with a fixed AppName
	// value; the caller's strings pass unchecked.
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	nameValuePairs.add(new BasicNameValuePair("UserName", name));
	nameValuePairs.add(new BasicNameValuePair("UserEmail", mail));
	nameValuePairs.add(new BasicNameValuePair("UserComment", comment));
	nameValuePairs.add(new BasicNameValuePair("AppName", "Healthportal News"));
	String Url = "https://apps.healthportal.example/notification/DoctorSearch/Feedbackandroid.aspx?";

	return Connection.httpConnection(Url, nameValuePairs);

}






/**
 * Registers a device id with a server. Both connect and read timeouts are 8000 ms, and the result
 * is true only when the post returns status 200.
 */
public static boolean sendData(String url, String regId) {
	Log.e("sendData method", "YES");
	Log.e("sendData method Url", "YES" + url);
	Log.e("sendData method regId", "YES" + regId);

	BasicHttpParams params = new BasicHttpParams();
	int timeoutValue = 8000;
	HttpConnectionParams.setConnectionTimeout(params, timeoutValue);
	HttpConnectionParams.setSoTimeout(params, timeoutValue);

	Log.e("Yes", url);
	try {
		// The JSON holds the id plus device details read from GlobalData statics, which must be
		// filled before this call to carry real values.
		JSONObject jsonRegIds = new JSONObject();
		jsonRegIds.put("Regid", regId);
		jsonRegIds.put("Devicename", "Android");
		jsonRegIds.put("AppName", "Find A Doctor");
		jsonRegIds.put("UDID", GlobalData.UDid);
		jsonRegIds.put("ModelNo", GlobalData.ModelNumber);
		jsonRegIds.put("AndriodVer", GlobalData.AndroidVersion);
		jsonRegIds.put("OperatorName", GlobalData.OperatorName);
		jsonRegIds.put("CountryISO", GlobalData.CountryISO);

		// Concatenating with an empty string calls the JSONObject's toString, giving compact JSON
		// text.
		JsonString = "" + jsonRegIds;
		Log.v("regid", JsonString);
	} catch (JSONException e1) {
		e1.printStackTrace();
	}
	try {
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// The whole JSON text becomes the value of one form field named Regid, so the body is
		// Regid= followed by the URL-encoded JSON.
		nameValuePairs.add(new BasicNameValuePair("Regid", JsonString));
		Log.e("nameValuePairs  ", "" + nameValuePairs);
		// A new client is built per call from the timeout params and stored in the shared
		// httpClient field.
		httpClient = new DefaultHttpClient(params);

		HttpPost httppost = new HttpPost(Connection.serverUrl(url));
		httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		Log.e("sendData httppost method", "YES  "
				+ httppost.toString());
		HttpResponse response = httpClient.execute(httppost);
		Log.e("sendData response method", "YES  "
				+ response.toString());
		int status = response.getStatusLine().getStatusCode();
		Log.e("STATUS", "" + status);
		// Only status 200 counts as success; any other code, such as 404 or 500, sets false
		// without reading the body.
		if (status == 200) {
			// connection successful
			org.apache.http.HttpEntity entity = response.getEntity();
			InputStream instream = entity.getContent();
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(instream));
			StringBuilder sb = new StringBuilder();
			String line = null;
			// Lines are joined without separators, so a two-line reply "1" and "2" becomes "12"
			// and matches none of the codes below.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			String result = sb.toString();
			Log.e("Replay String", "" + result);
			// True is set for any 200 reply; the reply codes 1 (stored), 2 (updated) and 3 (server
			// error) are only logged and do not change the result.
			RETURN__VALUE = true;
			if (result.equalsIgnoreCase("2")) {
				Log.e("ID is Successfully Updated", " yes");
			} else if (result.equalsIgnoreCase("1")) {
				Log.e("ID is Successfully stored on Server", " yes");
			} else if (result.equalsIgnoreCase("3")) {
				Log.e("Error from server....!!!!! :P", " yes");
			}

		} else {
			RETURN__VALUE = false;
		}
	} catch (NumberFormatException e) {
		// Both handlers set the static flag to false and return false at once, so no later line
		// runs after a failure.
		RETURN__VALUE = false;
		return false;
	} catch (Exception e) {
		// Any other failure, such as a timeout, an I/O error or an encoding error, is logged with
		// its message before returning false.
		Log.e("Error in sending regid to server ", "" + e);
		RETURN__VALUE = false;
		return false;
	}
	// RETURN__VALUE is static. It is set to true on a 200 reply and to false on any other status.
	return RETURN__VALUE;
		
		}
		
	/**
	 * Posts a slideshow id with the same 8000 ms timeouts as sendData and, on status 200, stores
	 * the whole reply in GlobalData.sDownloadedContent, returning 1; any other status or any
	 * exception gives 2.
	 */
	public static int getSlideShowDetails(String Url, String SlideshowId)
	{
		Log.e("sendData method", "YES");
		Log.e("sendData method Url", "YES" + Url);
		BasicHttpParams params = new BasicHttpParams();
		int timeoutValue = 8000;
		HttpConnectionParams.setConnectionTimeout(params, timeoutValue);
		HttpConnectionParams.setSoTimeout(params, timeoutValue);
		try {
			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// The id is the only form field, sent under the key slideshowid.
			nameValuePairs.add(new BasicNameValuePair("slideshowid", SlideshowId));
			Log.e("nameValuePairs  ", "" + nameValuePairs);
			// As in sendData, each call builds a new client and replaces the shared httpClient.
			httpClient = new DefaultHttpClient(params);

			HttpPost httppost = new HttpPost(Connection.serverUrl(Url));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			Log.e("sendData httppost method", "YES  "
					+ httppost.toString());
			HttpResponse response = httpClient.execute(httppost);
			Log.e("sendData response method", "YES  "
					+ response.toString());
			int status = response.getStatusLine().getStatusCode();
			Log.e("STATUS", "" + status);
			// A non-200 status leaves GlobalData.sDownloadedContent unchanged from the previous
			// call.
			if (status == 200) {
				// connection successful
				org.apache.http.HttpEntity entity = response.getEntity();
				InputStream instream = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(instream));
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				String result = sb.toString();
				// Unlike the GET methods, which keep only the first line, the whole body is stored
				// here, with the lines joined and no separators.
				GlobalData.sDownloadedContent=result;
				Log.e("Replay String", "" + result);
				RETURN_VALUE = 1;
				// The reply codes are only logged; the status is already 1 for any 200 body.
				if (result.equalsIgnoreCase("2")) {
					Log.e("ID is Successfully Updated", " yes");
				} else if (result.equalsIgnoreCase("1")) {
					Log.e("ID is Successfully stored on Server", " yes");
				} else if (result.equalsIgnoreCase("3")) {
					Log.e("Error from server....!!!!! :P", " yes");
				}

			} else {
				RETURN_VALUE = 2;
			}
		} catch (NumberFormatException e) {
			RETURN_VALUE = 2;
			return 2;
		} catch (Exception e) {
			Log.e("Error in sending regid to server ", "" + e);
			// Failures return 2 directly after also setting the shared static, so a caller sees
			// the same value either way.
			RETURN_VALUE = 2;
			return 2;
		}
		// RETURN_VALUE is static and shared by every caller. A non-200 status sets it to 2 before it
		// is returned.
		return RETURN_VALUE;
			
			}

}
