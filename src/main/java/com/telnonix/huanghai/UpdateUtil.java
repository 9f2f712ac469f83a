/*
 * check tells whether a version code from the server is newer than the installed one. confirm
 * shows a dialog and, only once the user confirms, downloads the package into the cache directory.
 * It then hands the package to the system installer through a FileProvider. The activity must be
 * both a FragmentActivity, for the dialog, and an INetService.Damon, for the downloader.
 */
package com.telnonix.huanghai;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.telnonix.ants.Ants;
import com.telnonix.ants.INetService;
import com.telnonix.ants.response.AntsResponse;
import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.dialog.TelnonixConfirm;

import java.io.File;

/**
 * The app's update: check compares the server's version with the app's own versionCode, confirm
 * offers it and downloads it for install.
 */
public class UpdateUtil {

	/**
	 * Strictly greater: a server code of 12 against an installed 11 gives true, while 11 against
	 * 11 gives false. If the package info can't be read, the answer is no update.
	 */
	public static boolean check(int versionCode) {
		Context context = TelnonixApplaction.app();
		try {
			return versionCode > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static <A extends FragmentActivity & INetService.Damon> void confirm(final A activity, final String url,
			String text, final int versionCode) {
		TelnonixConfirm confirm = new TelnonixConfirm();
		confirm.setTitle("发现新版本");
		confirm.setMsg(text);
		confirm.setOnConfirm(new TelnonixConfirm.OnConfirm() {
			@Override
			public void confirmed() {
				// The file name carries the version, for example huanghai_12.apk, so different
				// versions go to different files.
				File dest = new File(activity.getCacheDir(), "huanghai_" + versionCode + ".apk");
				// The downloader is given the host from the app's data service config.
				Ants.downLoader(activity, TelnonixApplaction.app().dataSeviceConfig().getHost()).download(url, dest,
						new AntsResponse<File>() {
							// No progress display is asked for, and onLoading does nothing with
							// the byte counts.
							public boolean isProgress() {
								return false;
							}

							public void onStart(String action) {
								Toast.makeText(activity, "正在下载新版本", Toast.LENGTH_SHORT).show();
							}

							public void onLoading(long total, long current) {
							}

							public void onSuccess(String action, File file) {
								Intent intent = new Intent(Intent.ACTION_VIEW);
								// The authority com.telnonix.huanghai.update must match a
								// FileProvider declared in the manifest whose paths cover the
								// cache directory.
								intent.setDataAndType(FileProvider.getUriForFile(activity, "com.telnonix.huanghai.update", file),
										"application/vnd.android.package-archive");
								// READ_URI_PERMISSION lets the installer read the content URI;
								// NEW_TASK starts the installer as its own task.
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
								activity.startActivity(intent);
							}

							public void onFailure(String action, Throwable t) {
								Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
							}
						});
			}
		});
		confirm.show(activity.getSupportFragmentManager(), "update");
	}
}
