/*
 * Gallery adapter that shows one image per string in an array, loading each through the
 * application's ImageService. Subclasses implement imageUrl to turn each raw string into the URL
 * that is actually loaded.
 */
package com.telnonix.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.iant.ImageService;
import com.telnonix.widget.image.ScaleImageView;

import org.nutz.lang.Strings;

/**
 * @description 画廊帮助类
 * 
 */
public abstract class ImageGalleryAdapter extends BaseAdapter {
	public ImageGalleryAdapter(Context context, String[] data) {
		super();
		this.context = context;
		this.mItems = data;
		this.imageService = TelnonixApplaction.app().getImageService();
	}

	private Context context;
	private ImageService imageService;
	private String[] mItems;

	@Override
	public int getCount() {
		// A null array counts as empty.
		return mItems != null ? mItems.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return mItems[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;
		// A view is created only when none is recycled; a recycled view is reused as is and cast
		// to ImageView below.
		if (v == null) {
			ScaleImageView iv = new ScaleImageView(context);
			iv.setLayoutParams(new Gallery.LayoutParams(
					Gallery.LayoutParams.MATCH_PARENT,
					Gallery.LayoutParams.MATCH_PARENT));
			v = iv;
		}
		String url = (String) getItem(position);
		url = imageUrl(position, url);
		// Blank URLs skip loading, which leaves a reused view showing whatever image it last
		// displayed.
		if (!Strings.isBlank(url)) {
			ImageView iv = (ImageView) v;
			imageService.displayImage(iv, url);
		}
		return v;
	}

	public abstract String imageUrl(int position, String url);

}
