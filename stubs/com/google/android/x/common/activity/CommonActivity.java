// Stand-in for the app-base helper library's CommonActivity (com.google.android.x.common.activity,
// not served by any registry this build reaches): a plain AppCompatActivity base.
package com.google.android.x.common.activity;

import androidx.appcompat.app.AppCompatActivity;

public class CommonActivity extends AppCompatActivity {
}
