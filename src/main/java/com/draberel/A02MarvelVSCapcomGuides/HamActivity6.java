/*
 * Shows one fixed screen: onCreate runs the base activity's setup first, then sets the
 * hamactivity6 layout as the window's whole content.
 */
package com.draberel.A02MarvelVSCapcomGuides;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Guide page 6, opened from the main menu.
 */
public class HamActivity6 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hamactivity6);
    }
}
