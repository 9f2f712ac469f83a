/*
 * Reads the picture address from the "url" extra and hands it to the app's image service with the
 * TouchImageView bound from imageView1, which then zooms and pans the loaded picture.
 */
package com.telnonix.huanghai;

import android.os.Bundle;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.util.TouchImageView;

/**
 * 图片缩放: the zoomable picture of the "url" extra.
 */
public class ImageZoom extends TelnonixBindViewActivity {
	@Gum(resId = R.id.imageView1)
	TouchImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitvity_image_zoom);
		actionBar.setTitle("图片浏览");
		imageService.displayImage(imageView, getIntent().getStringExtra("url"));
	}
}
