/*
 * Posts a device registration record to the server. sendData builds a JSON object from the
 * registration id and the device fields held in GlobalData, sends it as one form field over HTTP
 * POST with 8-second timeouts, and returns true only when the server answers with status 200. The
 * client, the JSON text and the result are kept in static fields that every call overwrites.
 */
package com.soltarix.app.main;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.soltarix.app.main.webservice.Connection;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpConnections {

	/**
	 * Replaced with a new client on each sendData call.
	 */
	static HttpClient httpClient;

	/**
	 * Result of the latest call; it is reset to false before the status check.
	 */
	static boolean RETURN_VALUE;

	static Context con;

	/**
	 * JSON text of the latest record. It keeps its old value if building the object fails.
	 */
	static String JsonString;

	/**
	 * Returns true only when the server answers 200; other status codes return false.
	 */
	public static boolean sendData(String url, String regid) {
		// Sends the registration id and device details to the server
		Log.e("sendData method", "YES");
		Log.e("sendData method Url", "YES" + url);
		Log.e("sendData method regId", "YES" + regid);
		HttpParams httpParameters = new BasicHttpParams();
		// 8000 ms is used both for the connection timeout and for the socket read timeout.
		HttpConnectionParams.setConnectionTimeout(httpParameters,
				8000);
		HttpConnectionParams.setSoTimeout(httpParameters, 8000);
		Log.e("Yes", url);
		try {
			JSONObject jobject = new JSONObject();
			jobject.put("Regid", regid);
			jobject.put("Devicename", "Android");
			jobject.put("AppName", "CarePoint Mobile");
			jobject.put("UDID", GlobalData.UDid);
			jobject.put("ModelNo", GlobalData.ModelNumber);
			jobject.put("AndriodVer", GlobalData.AndroidVersion);
			jobject.put("OperatorName", GlobalData.OperatorName);
			jobject.put("CountryISO", GlobalData.CountryISO);
			JsonString = "" + jobject;
			Log.v("regid", JsonString);
		} catch (JSONException e) {
			// On JSONException, JsonString is not updated, so the post below sends the previous
			// call's text, or null on the first call.
			e.printStackTrace();
		}

		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// create and pass values
			nameValuePairs.add(new BasicNameValuePair("regid", JsonString));
			Log.e("nameValuePairs  ", "" + nameValuePairs);
			httpClient = new DefaultHttpClient(httpParameters);
			// The full address comes from Connection.serverUrl applied to the url argument.
			HttpPost httppost = new HttpPost(Connection.serverUrl(url));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			Log.e("sendData httppost method", "YES  " + httppost.toString());
			HttpResponse response = httpClient.execute(httppost);
			Log.e("sendData response method", "YES  " + response.toString());
			int resStatus = response.getStatusLine().getStatusCode();
			Log.e("STATUS", "" + resStatus);
			RETURN_VALUE = false;
			if (resStatus == 200) {
				InputStream is = response.getEntity().getContent();
				// convert response to string
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(is));
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}

				String response1 = sb.toString();

				Log.e("Replay String", "" + response1);

				// Success is set once the body has been read, whatever it says; the replies "1",
				// "2" and "3" only choose which log line is written.
				RETURN_VALUE = true;

				if (response1.equalsIgnoreCase("2")) {
					// registration ID is updated
					Log.e("ID is Successfully Updated", " yes");

				} else if (response1.equalsIgnoreCase("1")) {
					Log.e("ID is Successfully stored on Server", " yes");

				} else if (response1.equalsIgnoreCase("3")) {
					Log.e("Error from server....!!!!! :P", " yes");

				}

			}
		} catch (NumberFormatException e) {
			// Any exception, including a timeout, makes the call return false.
			RETURN_VALUE = false;

		} catch (Exception e) {
			Log.e("Error in sending regid to server ", "" + e);
			RETURN_VALUE = false;

		}

		return RETURN_VALUE;
	}
}
