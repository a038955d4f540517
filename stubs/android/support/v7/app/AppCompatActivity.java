/*
 * Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7). The
 * registry serves that library only as 28.0.0, without the android.arch.lifecycle 1.1.1 libraries
 * it needs, so it can't be loaded here. Every member the app calls is android.app.Activity's.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Empty here; AppCompat's throws unless the theme is Theme.AppCompat.
 */
public class AppCompatActivity extends Activity {
}
