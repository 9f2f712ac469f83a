/*
 * Image viewer that passes each path through unchanged as its image URL and returns "HuangHai"
 * from selfDir.
 */
package com.telnonix.huanghai.shequzixun;

import com.telnonix.app.cdog.TelnonixImageViewerActivity;

public class ViewerActivity extends TelnonixImageViewerActivity
{

	@Override
	protected String oimageUrl(int pos, String path)
	{
		return path;
	}

	@Override
	protected String selfDir()
	{
		return "HuangHai";
	}
}
