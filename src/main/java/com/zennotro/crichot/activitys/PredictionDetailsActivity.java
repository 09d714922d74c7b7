/*
 * Shows one match prediction: onCreate binds the layout, writes the launching Intent's string
 * extras into the title, overview and description views, and formats both timestamps through
 * Utility.convertDateFormat5. It then loads the prediction image with Picasso, and the back icon
 * pops this screen.
 */
package com.zennotro.crichot.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.zennotro.crichot.R;
import com.zennotro.crichot.databinding.ActivityPredictionDetailsBinding;
import com.zennotro.crichot.utils.Utility;

/**
 * One match prediction, from the extras PredictionFragment sends: titel, image_url, overview,
 * description, created_at and updated_at.
 */
public class PredictionDetailsActivity extends AppCompatActivity {

    ActivityPredictionDetailsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PredictionDetailsActivity.this, R.layout.activity_prediction_details);
        Utility.statusBarColor(PredictionDetailsActivity.this);

        Intent intent = getIntent();
        // The toolbar gets the fixed word "Prediction", and titelTv gets the prediction's own
        // title.
        binding.titleTv.setText("Prediction");
        binding.titelTv.setText(intent.getStringExtra("titel"));
        binding.overviewTv.setText(intent.getStringExtra("overview"));
        binding.descriptionTv.setText(intent.getStringExtra("description"));
        // The same converter is used for created_at here and updated_at below, so both extras must
        // be in whatever format it accepts.
        binding.dateTv.setText(Utility.convertDateFormat5(intent.getStringExtra("created_at")));
        // Only the update time gets the literal "Updated " prefix, and dateTv shows the creation
        // time bare.
        binding.updatedTv.setText("Updated " + Utility.convertDateFormat5(intent.getStringExtra("updated_at")));
        // The image arrives asynchronously, after the text views are already filled.
        Picasso.get().load(intent.getStringExtra("image_url")).into(binding.predictionIv);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
