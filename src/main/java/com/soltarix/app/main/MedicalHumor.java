/*
 * Declares an Activity subclass with no members, so it inherits Activity's behavior unchanged.
 */
package com.soltarix.app.main;

import android.app.Activity;

public class MedicalHumor extends Activity {

	
	
	
	
}
