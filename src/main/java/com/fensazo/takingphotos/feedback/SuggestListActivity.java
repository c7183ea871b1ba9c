package com.fensazo.takingphotos.feedback;

import android.support.v7.app.AppCompatActivity;

/**
 * The feedback screen; what it shows lies outside this code.
 */
public class SuggestListActivity extends AppCompatActivity {
}
