package com.telnonix.ants.impl.convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telnonix.ants.IConvert;

import java.io.File;

/**
 * The bitmap service's converter: decodes a downloaded image File into a Bitmap.
 */
public class BitmapConvert implements IConvert {

	@Override
	public Object converFrom(Object src, Class<?> clazz) {
		// Only a File asked for as a Bitmap is decoded; decodeFile gives null for an unreadable
		// image.
		if (src instanceof File && clazz == Bitmap.class)
			return BitmapFactory.decodeFile(((File) src).getPath());
		return clazz.isInstance(src) ? src : null;
	}
}
