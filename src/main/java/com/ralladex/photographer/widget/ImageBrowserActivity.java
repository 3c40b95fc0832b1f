/*
 * Opens a ViewPager at the given photo index, with this activity passed to the page adapter and a
 * click listener set on the pager; the list comes from the intent's "photos" extra.
 */
package com.ralladex.photographer.widget;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.ralladex.photographer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 看大图：左右翻看 "photos"（图片地址的 ArrayList&lt;String&gt;），从下标 "position" 那张开始；
 * 点一下图片或空白处关闭。
 */
public class ImageBrowserActivity extends AppCompatActivity {
    List<String> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        photos = getIntent().getStringArrayListExtra("photos");
        // A missing extra leaves an empty list, so photos is never null once onCreate has run.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new ImagePagerAdapter(this, this));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        viewPager.setOnClickListener(new FinishOnClickListener(this));
    }
}
