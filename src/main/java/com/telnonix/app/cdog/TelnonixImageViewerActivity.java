/*
 * Shows a set of images one per page in a ViewPager. Each page is a ScaleImageView made on demand
 * and filled by imageService from the address oimageUrl builds for that path. Pages are tagged
 * with their position so that save can later find the shown page's view. The header title follows
 * the page through onPageSelected, and the right header action writes the shown bitmap out as a
 * JPEG. Subclasses supply only the address mapping and the folder name.
 */
package com.telnonix.app.cdog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telnonix.R;
import com.telnonix.widget.image.ScaleImageView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Pages through the images named by the "displau_urls" extra ("a.jpg|b.jpg"); the header shows
 * the position, and its right button saves the shown image under selfDir() in the pictures folder.
 */
public abstract class TelnonixImageViewerActivity extends TelnonixBindViewActivity {
	protected ViewPager viewPager;
	protected String[] urls;

	/**
	 * The address to load for the path at pos.
	 */
	protected abstract String oimageUrl(int pos, String path);

	/**
	 * Name of the folder that saved images go to.
	 */
	protected abstract String selfDir();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telnonix__imageviewer);
		// The extra must be present. split takes a regex, so the pipe is escaped: "a.jpg|b.jpg"
		// gives two paths, and a string with no pipe gives one.
		urls = getIntent().getStringExtra("displau_urls").split("\\|");
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return urls.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView imageView = new ScaleImageView(TelnonixImageViewerActivity.this);
				// The tag is the Integer position. save looks up getCurrentItem's value with
				// findViewWithTag, which finds only pages still attached to the pager.
				imageView.setTag(position);
				container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				imageService.displayImage(imageView, oimageUrl(position, urls[position]));
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				actionBar.setTitle((position + 1) + "/" + urls.length);
			}
		});
		// onPageSelected does not fire for the page shown first, so the title starts here at "1/"
		// plus the count.
		actionBar.setTitle("1/" + urls.length);
		actionBar.getRight().setVisibility(View.VISIBLE);
		actionBar.rightTextAction("保存").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	private void save() {
		// This is null when the current page's view is not attached. A drawable that is not a
		// BitmapDrawable means the image has not finished loading.
		ImageView imageView = (ImageView) viewPager.findViewWithTag(viewPager.getCurrentItem());
		if (imageView == null || !(imageView.getDrawable() instanceof BitmapDrawable)) {
			showShort("图片尚未加载");
			return;
		}
		Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), selfDir());
		dir.mkdirs();
		// The time-stamped name keeps repeated saves from overwriting one another.
		File file = new File(dir, "S" + System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			// The quality is 100 (highest), so the saved file is a fresh JPEG encoding of the
			// shown bitmap, not the downloaded bytes.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			showShort("已保存到" + file.getAbsolutePath());
		} catch (Exception e) {
			showShort("保存失败");
		}
	}
}
