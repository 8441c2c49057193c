package com.dratalio.lockuchat.aavg2.ui.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The call shown small. No job built here opens it; FloatWindowManager keeps its window off it
 * as off the other call screens.
 */
public class NERTCSmallScreenActivity extends AppCompatActivity {
}
