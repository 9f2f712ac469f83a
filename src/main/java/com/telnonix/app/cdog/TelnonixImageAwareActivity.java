package com.telnonix.app.cdog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.iant.OnImagesUpLoad;
import com.telnonix.isu.Params;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.nutz.lang.Streams;

/**
 * A form with picture slots: tapping a slot picks an image for it, and filling the last slot adds
 * a new one, up to max. uploadImages sends the picked files through the ImageService.
 */
public class TelnonixImageAwareActivity extends TelnonixBindViewActivity implements OnImagesUpLoad {
	/**
	 * Matches the picker's result in onActivityResult to this request.
	 */
	private static final int PICK_IMAGE = 7301;
	/**
	 * The slot that the picked image is for.
	 */
	protected ImageView currentImageView;
	private LinearLayout stepLayout;
	private ImageView firstImageView;
	/**
	 * Kept as ConstantState so each new slot gets its own drawable from newDrawable(), not one
	 * shared instance.
	 */
	private Drawable.ConstantState slotImage, slotBackground;
	private int max;
	/**
	 * Insertion order is slot order. Picking again for a filled slot replaces its file but keeps
	 * its place.
	 */
	private Map<ImageView, File> images = new LinkedHashMap<ImageView, File>();

	private View.OnClickListener pickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// pickListener is set only on slots, so v is always an ImageView.
			currentImageView = (ImageView) v;
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, PICK_IMAGE);
		}
	};

	/**
	 * Makes firstImageView, a child of layout, the first slot; at most max pictures are taken.
	 */
	public void step(LinearLayout layout, ImageView firstImageView, int max) {
		this.stepLayout = layout;
		this.firstImageView = firstImageView;
		this.max = max;
		if (firstImageView.getDrawable() != null)
			slotImage = firstImageView.getDrawable().getConstantState();
		if (firstImageView.getBackground() != null)
			slotBackground = firstImageView.getBackground().getConstantState();
		firstImageView.setOnClickListener(pickListener);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null)
			return;
		// The picked content is copied to a file because compress and upload work on Files. The
		// millisecond name keeps two picks apart.
		File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
		try {
			Streams.writeAndClose(new FileOutputStream(file), getContentResolver().openInputStream(data.getData()));
		} catch (Exception e) {
			showShort("图片读取失败");
			return;
		}
		onImagePicked(file);
	}

	/**
	 * Keeps the file for currentImageView; when that slot was empty and fewer than max slots
	 * exist, a new empty slot is added after it.
	 */
	public void onImagePicked(File file) {
		// Only a first pick for a slot adds a slot. With max 3, picks in slots 1 and 2 add slots 2
		// and 3, and a pick in slot 3 adds none.
		boolean newSlot = !images.containsKey(currentImageView);
		images.put(currentImageView, file);
		if (newSlot && images.size() < max) {
			// The new slot looks like the first one did in the layout.
			ImageView slot = new ImageView(this);
			slot.setScaleType(firstImageView.getScaleType());
			if (slotImage != null)
				slot.setImageDrawable(slotImage.newDrawable());
			if (slotBackground != null)
				slot.setBackgroundDrawable(slotBackground.newDrawable());
			slot.setOnClickListener(pickListener);
			// The new slot takes the first slot's layout params and goes at the end of the layout.
			stepLayout.addView(slot, firstImageView.getLayoutParams());
		}
	}

	/**
	 * Rewrites the file just picked for currentImageView as a JPEG of this quality (0-100).
	 */
	public void compress(int quality) {
		// Call only after a pick for currentImageView; with no file for it, picked is null.
		File picked = images.get(currentImageView);
		Bitmap bitmap = BitmapFactory.decodeFile(picked.getPath());
		if (bitmap == null)
			return;
		try {
			OutputStream out = new FileOutputStream(picked);
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			out.close();
		} catch (Exception e) {
			showShort("图片压缩失败");
		}
	}

	/**
	 * Uploads the picked files to path with params; onDone follows, also when there are none.
	 */
	public void uploadImages(String path, Params params) {
		// Files go in the order their slots were first filled.
		imageService.uploadImages(path, params, images.values().toArray(new File[0]), this);
	}

	@Override
	public void canPrepOnContext() {
		// The progress bar shows when the upload begins and is hidden again in onDone.
		progressBar(false);
	}

	@Override
	public void onUpload(long index, long all, long upload, long total) {
	}

	@Override
	public void onDone(List<File> success, List<File> fail, List<String> successInfo) {
		progressBar(true);
		// Only failures are reported, as a count; successes are silent.
		if (!fail.isEmpty())
			showShort(fail.size() + "张图片上传失败");
	}
}
