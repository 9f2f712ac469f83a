/*
 * Keeps a directory of cache files within a byte budget. The constructor creates the directory and
 * a .nomedia marker, then trims it to size. Callers add each written file's length to the running
 * currentSize through checkDiskSize, and free() deletes the oldest-modified files when the budget
 * would be exceeded. upateFile touches a file's modification time so it is deleted later, and
 * trimToSize recomputes currentSize from the disk.
 */
package com.telnonix.ants.cache.disk;

import android.util.Log;

import com.telnonix.BurroDebug;
import com.telnonix.app.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 文件缓存实现类
 * 
 */

public class FilePool {

	public static final String TAG = "Cache";

	private File base = null;
	private int diskSize = 0;
	private int currentSize = 0;
	private String nomediaName = ".nomedia";

	public FilePool(File base, int size) {
		this.base = base;
		// mkdir creates only the final path component, not missing parents.
		if (!this.base.exists())
			this.base.mkdir();
		this.diskSize = size;
		// 增加不扫描该目录文件
		File nomedia = new File(base, nomediaName);
		if (!nomedia.exists()) {
			try {
				nomedia.createNewFile();
			} catch (IOException e) {
				// 无所谓
				e.printStackTrace();
			}
		}
		// 检查当前大小
		trimToSize();
		Log.d(TAG, "初始化文件池--");
		Log.d(TAG, "1.主目录" + base.getPath());
		Log.d(TAG, "2.最大磁盘空间:" + CommonUtils.fomatSize(size));
		Log.d(TAG, "3.当前已使用:" + CommonUtils.fomatSize(currentSize));
	}

	/**
	 * 检查当前存储空间
	 */
	public void trimToSize() {
		// Recounting from the listing discards any drift in the running total.
		currentSize = size();
		if (currentSize > diskSize)
			free();
	}

	/**
	 * 释放空间 [本地缓存空间不足时执行]
	 */
	public void free() {
		// 释放diskSize 的 40% 篇幅
		int target = (int) (diskSize * 0.4);
		// Example: with diskSize 10 MB the target is 4 MB, and files are deleted oldest first
		// until the deleted bytes exceed 4 MB, so somewhat more than 4 MB may go.
		List<File> fs = new ArrayList<File>();
		for (File f : base.listFiles())
			fs.add(f);
		// Ascending lastModified puts the least recently written or touched files first.
		Collections.sort(fs, new Comparator<File>() {
			@Override
			public int compare(File lhs, File rhs) {
				long l = lhs.lastModified();
				long r = rhs.lastModified();
				// Explicit comparison avoids the overflow that subtracting long timestamps into an
				// int could cause.
				return l < r ? -1 : (l == r ? 0 : 1);
			}
		});
		// The zero-length test skips every empty file, not only .nomedia, so free() never reclaims
		// empty files.
		for (File f : fs) {
			// 不删除nomedia
			if (f.length() == 0) {
				continue;
			}
			// This is checked before deleting, so the file that drives target below zero is still
			// removed.
			if (target < 0)
				break;
			target -= f.length();
			currentSize -= f.length();
			f.delete();
			Log.d(TAG, base.getPath() + "释放空间" + target + "(Byte)");
		}
	}

	/**
	 * 获取新文件
	 */
	public File newFile(String key) {
		File f = new File(base, key);
		return f;
	}

	/**
	 * 检测磁盘存储空间
	 * 
	 * @param file
	 */
	public void checkDiskSize(File file) {
		// The file must already be written, since its current length is what gets counted.
		int length = (int) file.length();
		// Example: with a 10 MB budget and 9.5 MB used, a 1 MB file triggers free() before its
		// length is added.
		if (currentSize + length > diskSize) {
			// 已经超过,进行缓存空间的释放,释放重要程度相对较低的
			free();
		}
		// 增加到当前磁盘使用空间
		currentSize += length;
	}

	/**
	 * 更新文件-延长生命期
	 * 
	 * @param key
	 */
	public void upateFile(String key) {
		File file = new File(base, key);
		// A fresh modification time moves the file to the end of free()'s deletion order.
		file.setLastModified(System.currentTimeMillis());
	}

	/**
	 * 更新文件-延长生命期
	 */
	public void upateFile(File file) {
		file.setLastModified(System.currentTimeMillis());
	}

	/**
	 * 计算已经缓存的大小
	 */
	public int size() {
		int size = 0;
		// This returns 0 when the directory is missing or cannot be listed, and sums only its
		// direct children.
		if (base != null && base.exists() && base.listFiles() != null)
			for (File f : base.listFiles()) {
				BurroDebug.cache("[List]:%s Size %s", f.getAbsolutePath(),
						CommonUtils.fomatSize(f.length()));
				size += f.length();
			}
		return size;
	}

	/**
	 * 是否已经存在
	 * 
	 * @param key
	 */
	public boolean exists(String key) {
		File file = new File(base, key);
		return file.exists();
	}

	/**
	 * 获取
	 */
	public File getFile(String key) {
		// Unlike exists, this does not check the disk; FileCache.get does that.
		return new File(base, key);
	}

	/**
	 * 删除
	 * 
	 * @param key
	 */
	public boolean delete(String key) {
		File file = new File(base, key);
		if (file.exists()) {
			// The length is taken before deleting because length() of a deleted file is 0.
			currentSize -= file.length();
			file.delete();
			return true;
		}
		return false;
	}
}
