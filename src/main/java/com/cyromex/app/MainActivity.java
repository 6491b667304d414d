package com.cyromex.app;

import android.app.Activity;

/** The launcher activity that starts the app. */
public class MainActivity extends Activity {
}
