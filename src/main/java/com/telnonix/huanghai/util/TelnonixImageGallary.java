/*
 * Shows a full-screen image viewer that takes a "|"-separated list of addresses from the "urls"
 * extra and shows one per gallery page. The adapter builds or reuses a TouchImageView per page and
 * hands its address to imageService for loading. The right action-bar button opens an action
 * sheet. Its listener is built once and reused on later taps; it reads the selected view's bitmap,
 * writes it as a JPEG into the album folder and asks the media scanner to index the file.
 */
package com.telnonix.huanghai.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import com.telnonix.app.cdog.TelnonixActionSheet;
import com.telnonix.app.cdog.TelnonixActionSheet.ActionSheetListener;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.R;

import java.io.File;
import java.io.FileOutputStream;

import org.nutz.lang.Strings;

/**
 * 图片查看器
 */
public class TelnonixImageGallary extends TelnonixBindViewActivity {
	protected Gallery gallery;
	protected TouchImageView imageView;
	protected String[] uris;
	protected boolean isLocal;
	protected BaseAdapter imageAdapter;
	private ActionSheetListener actionSheetListener;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telnonix__gallery);
		actionBar.setTitle("图片浏览");
		gallery = (Gallery) findViewById(R.id.gallery1);
		isLocal = getIntent().getBooleanExtra("isLocal", false);
		String urls = getIntent().getStringExtra("urls");
		// A blank or absent extra leaves uris null, which getCount turns into an empty gallery;
		// "a|b" gives two pages.
		if (!Strings.isBlank(urls)) {
			uris = urls.split("\\|");
		}

		imageAdapter = new BaseAdapter() {

			@Override
			public int getCount() {
				return uris == null ? 0 : uris.length;
			}

			@Override
			public Object getItem(int position) {
				return null;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView,
					ViewGroup parent) {
				// convertView is reused when the gallery recycles a page, and a fresh full-size
				// view is built only when there is none.
				TouchImageView imageView = (TouchImageView) convertView;
				if (imageView == null) {
					imageView = new TouchImageView(TelnonixImageGallary.this);
					imageView
							.setLayoutParams(new Gallery.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.MATCH_PARENT));
				}
				imageService.displayImage(imageView, uris[position]);
				// The first view built is kept until "加入相册" takes the gallery's selected view, the
				// picture on screen.
				if (TelnonixImageGallary.this.imageView == null) {
					TelnonixImageGallary.this.imageView = imageView;
				}
				return imageView;
			}
		};

		gallery.setAdapter(imageAdapter);
		
		actionBar.getRight().setImageResource(R.drawable.icon_add);
		this.actionBar.getRight().setVisibility(View.VISIBLE);
		this.actionBar.getRight().setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener is kept in the field, so later taps reuse it, and a listener passed
				// to setActionSheetListener before the first tap is used instead.
				if(actionSheetListener==null){
					actionSheetListener = new ActionSheetListener() {
						
						@Override
						public void onOtherButtonClick(TelnonixActionSheet actionSheet, int index) {
							// Reads the gallery's current view each time, so the saved picture is
							// the one on screen and not the first view kept in getView.
							imageView = (TouchImageView) gallery.getSelectedView();
							if (imageView != null) {
								BitmapDrawable drawable = null;
								Bitmap	bitmap =null;
								// Only a BitmapDrawable gives a bitmap to save; any other drawable
								// type leaves drawable null and nothing is written.
								if (imageView.getDrawable() instanceof BitmapDrawable) {
									drawable = (BitmapDrawable) imageView
											.getDrawable();
								}
								if (drawable != null) {
									 bitmap = drawable.getBitmap();
									 File dir=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "HuangHai");
									 if(!dir.exists()){
										 dir.mkdir();
									 }
									 // The file is named "S" plus the current time in
									 // milliseconds, so each save gets its own name inside
									 // DCIM/HuangHai.
									 String savePath = dir.getAbsolutePath() + "/S" + System.currentTimeMillis() + ".jpg";
									 Log.d("--", savePath);

									 try {
									        // Writes only when external storage is mounted;
									        // otherwise no file is written and no message is
									        // shown.
									        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
									        	if (!dir.exists()) {
									                dir.createNewFile();
									        	}
									                FileOutputStream fos = new FileOutputStream(savePath);
									                // The finally block closes the stream even when
									                // compress throws; that exception then reaches the
									                // outer catch and its failure message.
									                try {
									                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
									                } finally {
									                    fos.close();
									                }
									                // Scanning the new path lets photo apps list the
									                // picture without waiting for a full media rescan.
									                MediaScannerConnection.scanFile(TelnonixImageGallary.this, new String[]{savePath}, new String[]{"image/jpeg"}, null);
									                showShort("加入相册成功，路径：".concat(savePath));
									        }
									    } catch (Exception e) {
									        e.printStackTrace();
									        showShort("加入相册失败");
									    }
									
								}

							}
						}
						
						@Override
						public void onDismiss(TelnonixActionSheet actionSheet, boolean isCancel) {
							
						}
					};
				}
				// The theme is set just before the builder runs, so the sheet takes the
				// ActionSheetStyleIOS6 look.
				setTheme(R.style.ActionSheetStyleIOS6);
				TelnonixActionSheet.createBuilder(TelnonixImageGallary.this, getSupportFragmentManager())
				.setCancelButtonTitle("取消")
				.setOtherButtonTitles("加入相册")
				.setListener(actionSheetListener).show();
			}
		});

	}


	public ActionSheetListener getActionSheetListener() {
		return actionSheetListener;
	}

	public void setActionSheetListener(ActionSheetListener actionSheetListener) {
		this.actionSheetListener = actionSheetListener;
	}

}
