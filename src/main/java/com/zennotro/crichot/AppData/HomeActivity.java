package com.zennotro.crichot.AppData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennotro.crichot.R;

/**
 * One match of the live line, opened from a Home row with the extras MatchId, Match (the short
 * title), MatchType ("Live" or "Result") and MatchT (the match's format). Its fragments read the
 * match from MatchId.
 */
public class HomeActivity extends AppCompatActivity {

    public static String MatchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_home);

        Intent intent = getIntent();
        MatchId = intent.getStringExtra("MatchId");
        ((TextView) findViewById(R.id.title_tv)).setText(intent.getStringExtra("Match"));
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
