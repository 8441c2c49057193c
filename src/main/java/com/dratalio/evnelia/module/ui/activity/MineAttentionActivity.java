/*
 * Shows one of three user lists, chosen by the int passed to start. That int sets the screen title
 * from a string array and is handed to a single AttentionSearchFragment that fills the screen.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratalio.evnelia.R;

import app.home.rank.AttentionSearchFragment;

/**
 * My friends (type 0), followers (1) or the users I follow (2).
 */
public class MineAttentionActivity extends AppCompatActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, MineAttentionActivity.class).putExtra("type", type));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_attention);
        // With no extra the type falls back to 2. The value indexes attention_titles directly, so
        // it must lie within that array.
        int type = getIntent().getIntExtra("type", 2);
        ((TextView) findViewById(R.id.tv_attention_title)).setText(getResources().getStringArray(R.array.attention_titles)[type]);
        findViewById(R.id.iv_attention_back).setOnClickListener(v -> finish());
        // On recreation the fragment manager restores the fragment itself. Adding it only on a
        // fresh start keeps a second copy from stacking in fl_attention.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_attention, AttentionSearchFragment.newInstance(type)).commit();
        }
    }
}
