/*
 * Shows one fixed screen: onCreate runs the base activity's setup first, then sets the
 * hamactivity5 layout as the window's whole content.
 */
package com.draberel.A02MarvelVSCapcomGuides;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Guide page 5, opened from the main menu.
 */
public class HamActivity5 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hamactivity5);
    }
}
