package com.quickgamesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for QuickGame's WeChat answer handler (a sign-in service): logs the answer, then closes. */
public class QGWXEntryActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("QGWXEntryActivity", "WeChat answer: " + getIntent().getExtras());
		finish();
	}
}
