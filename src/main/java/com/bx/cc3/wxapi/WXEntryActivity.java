/*
 * Entry activity for this package; it takes all its behaviour from QGWXEntryActivity and adds
 * nothing.
 */
package com.bx.cc3.wxapi;

import com.quickgamesdk.activity.QGWXEntryActivity;

public class WXEntryActivity extends QGWXEntryActivity {
}
