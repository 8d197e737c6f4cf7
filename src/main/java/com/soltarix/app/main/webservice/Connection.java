/*
 * Sends a form POST and turns the reply into a status code. httpConnection rewrites the URL
 * through serverUrl and writes the params encoded by getQuery. On a 200 reply it reads the body
 * through convertInputStream into GlobalData.sDownloadedContent and maps known short bodies to
 * Constants codes. The connection, the URL and the result live in static fields shared by all
 * calls, and closeConnection runs in finally, so connection is null again after each call.
 */
package com.soltarix.app.main.webservice;

import android.util.Log;

import com.soltarix.app.main.GlobalData;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

public class Connection {

	/**
	 * Milliseconds, passed to setConnectTimeout, so opening a connection gives up after 10 seconds
	 * with SocketTimeoutException.
	 */
	protected static final int TIME_OUT = 10000;
	public static HttpURLConnection connection;
	static URL serverAddress = null;
	static String TAG = "HttpConnection";
	/**
	 * Holds the result of the most recent call. It stays CONN_FAILED (2) for any response code
	 * other than 200.
	 */
	static int RETURN_VALUE = Constants.CONN_FAILED;

	/**
	 * With the system property content.server set (e.g. http://127.0.0.1:8080), gives urlStr with its
	 * scheme and host replaced by it; unset, urlStr as written.
	 */
	public static String serverUrl(String urlStr) {
		String server = System.getProperty("content.server");
		// The pattern covers the scheme, "://" and everything up to the first slash, so a port in
		// urlStr is replaced too. A urlStr without a scheme matches nothing and is returned
		// unchanged.
		return server == null ? urlStr : urlStr.replaceFirst("^[^:/]+://[^/]+", server);
	}

	public static int httpConnection(String urlStr, List<NameValuePair> params) {
		// Result of a previous call must not leak into this one
		RETURN_VALUE = Constants.CONN_FAILED;

		try {

			Log.e("mUrl before ",urlStr);
			Log.v("full Url  " +urlStr,"  ");
			serverAddress = new URL(serverUrl(urlStr));
			Log.e("mUrl before serverAddress " ,  ""+serverAddress);
			// This static setting applies to every HttpURLConnection, so a redirect is not
			// followed. A 3xx reply skips the 200 branch and the call reports CONN_FAILED.
			HttpURLConnection.setFollowRedirects(false);
			connection = (HttpURLConnection) serverAddress.openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setConnectTimeout(TIME_OUT);
			Log.e(" 1. connection time out ", "yes");

			OutputStream os = connection.getOutputStream();
			BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(os, "UTF-8"));

			writer.write(getQuery(params));

			writer.close();
			os.close();

			connection.connect();
			Log.e("2. connection connect ", "yes");

			int responseCode = connection.getResponseCode();
			Log.e("3. Response", ""+responseCode);
			if (responseCode == 200) {
				Log.e("4. response code  in side the if conditions ", "yes");
				// No charset is given, so the body is decoded with the platform default. A read
				// error is rethrown as IllegalStateException, which is caught below and gives
				// CONN_FAILED.
				String response = convertInputStream(new InputStreamReader(connection.getInputStream()));
				GlobalData.sDownloadedContent = response;
				Log.i(" GlobalData.sDownloadedContent          ",GlobalData.sDownloadedContent);
				// The whole body, with line breaks removed, is compared against each code. For
				// example, "8" gives EMAIL_AllREADY_EXIST (33) and "13" gives ResultValue (13),
				// while "1" or any other text gives CONN_SUCCESS (1).
				if(GlobalData.sDownloadedContent.equalsIgnoreCase("3") ){
					RETURN_VALUE = Constants.SERVER_PROBLEM;
				} else if(GlobalData.sDownloadedContent.equalsIgnoreCase("6")){
					RETURN_VALUE = Constants.INVALID_DATA;
				}else if(GlobalData.sDownloadedContent.equalsIgnoreCase("7")){
					RETURN_VALUE = Constants.ReturnValue;
				}else if(GlobalData.sDownloadedContent.equalsIgnoreCase("1")){
					RETURN_VALUE = Constants.CONN_SUCCESS;
				}else if(GlobalData.sDownloadedContent.equalsIgnoreCase("8")){
					RETURN_VALUE = Constants.EMAIL_AllREADY_EXIST;

				}else if(GlobalData.sDownloadedContent.equalsIgnoreCase("9")){
					RETURN_VALUE = Constants.USERNAME_AllREADY_EXIST;

				}else if(GlobalData.sDownloadedContent.equalsIgnoreCase("10")){
					RETURN_VALUE = Constants.In_ActiveUser;

				}else if(GlobalData.sDownloadedContent.equalsIgnoreCase("13")){
					RETURN_VALUE = Constants.ResultValue;
				}else {
					RETURN_VALUE = Constants.CONN_SUCCESS;
				}


			}
		}catch (IllegalStateException e) {
			if(GlobalData.DEBUG){
				Log.e("4. Error in "+TAG, e.toString());
			}
			RETURN_VALUE = Constants.CONN_FAILED;
		}catch (SocketTimeoutException e) {
			if(GlobalData.DEBUG){
				Log.e("5. Error in "+TAG, e.toString());
			}
			RETURN_VALUE = Constants.CONN_FAILED;
		} catch (IOException e) {
			if(GlobalData.DEBUG){
				Log.e("6. Error in "+TAG, e.toString());
			}
			RETURN_VALUE = Constants.CONN_FAILED;
		}finally{
			closeConnection();
		}
		return RETURN_VALUE;
	}

	public static void closeConnection(){
		// Calling this again does nothing once connection is null.
		if(connection!=null){
			connection.disconnect();
			connection=null;
		}
	}


	/**
	 * readLine strips the line breaks. Lines "a" and "b" are joined as "ab". On a read error, an
	 * IllegalStateException is thrown.
	 */
	private static String convertInputStream(InputStreamReader inputStreamReader) {
		BufferedReader bufferedReader = null;
		StringBuilder stringBuilder = new StringBuilder();
		String line = null;
		try {
			bufferedReader = new BufferedReader(inputStreamReader);
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			throw new IllegalStateException(ex);
		} finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
				inputStreamReader.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		if(GlobalData.DEBUG){
			Log.i("Received Data", stringBuilder.toString());
		}
		return stringBuilder.toString();
	}


	/**
	 * Pairs keep their list order, and duplicate names are written twice. For example, (a, "x y")
	 * and (b, "1&2") give "a=x+y&b=1%262", and an empty list gives an empty body.
	 */
	private static String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException
	{
		StringBuilder result = new StringBuilder();
		boolean first = true;

		for (NameValuePair pair : params)
		{
			if (first)
				first = false;
			else
				result.append("&");

			result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
			result.append("=");
			result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
		}

		return result.toString();
	}
}
