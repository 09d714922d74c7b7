/*
 * Shows one news article: onCreate inflates the layout through data binding, copies the launching
 * Intent's string extras into their views, and starts an image load with Picasso. The back icon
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
import com.zennotro.crichot.databinding.ActivityNewsDetailsBinding;
import com.zennotro.crichot.utils.Utility;

/**
 * One news article, from the extras NewsFragment sends: titel, url, urlToImage, description,
 * publishedAt (epoch seconds as text) and content.
 */
public class NewsDetailsActivity extends AppCompatActivity {

    ActivityNewsDetailsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates the layout and makes it the activity's content, so it has
        // to run before any binding field is touched.
        binding = DataBindingUtil.setContentView(NewsDetailsActivity.this, R.layout.activity_news_details);
        Utility.statusBarColor(NewsDetailsActivity.this);

        Intent intent = getIntent();
        // titleTv is the fixed toolbar heading, while titelTv below holds the article's own
        // headline.
        binding.titleTv.setText("News");
        binding.titelTv.setText(intent.getStringExtra("titel"));
        // publishedAt must be a whole number in text form. Long.parseLong throws
        // NumberFormatException when the extra is absent or not numeric, and that would abort
        // onCreate.
        binding.dateTv.setText(Utility.date_time(Long.parseLong(intent.getStringExtra("publishedAt"))));
        binding.descriptionTv.setText(intent.getStringExtra("description"));
        binding.contentTv.setText(intent.getStringExtra("content"));
        binding.urlTv.setText(intent.getStringExtra("url"));
        // Picasso loads and sets the image asynchronously, so the text appears before the picture.
        Picasso.get().load(intent.getStringExtra("urlToImage")).into(binding.newsIv);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
