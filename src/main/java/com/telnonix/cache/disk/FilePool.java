/*
 * Tracks disk use of one directory and deletes files in order of lastModified, oldest first, once
 * an addition would go over the limit. currentSize starts from the real directory size, then
 * checkDiskSize, free and delete keep it current. upateFile refreshes a file's timestamp so that
 * free treats it as recently used.
 */
package com.telnonix.cache.disk;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 磁盘空间资源池
 * 
 * 
 */
public class FilePool {

	public static final String TAG = "FilePool";

	private File base = null;

	private int diskSize = 0;

	private int currentSize = 0;

	private String nomediaName = ".nomedia";// 增加文件位空文件

	/**
	 * 构造文件池
	 * 
	 * @param base
	 * @param diskSize
	 */
	public FilePool(File base, int diskSize) {
		this.base = base;
		if (!this.base.exists()) {
			this.base.mkdir();
		}
		Log.d(TAG, "初始化文件池--");
		Log.d(TAG, "1.主目录" + base.getPath());
		Log.d(TAG, "2.最大磁盘空间:" + diskSize + "(Byte)");
		Log.d(TAG, "3.当前已使用:" + currentSize + "(Byte)");
		// 当磁盘超出这个大小将会被释放
		this.diskSize = diskSize;
		// The empty .nomedia marker is never removed by free, because free skips zero-length
		// files.
		File file = new File(this.base, nomediaName);
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		currentSize = size();
	}

	/**
	 * 释放空间的操作
	 */
	public void free() {
		// Deletes until 40% of the limit is covered, and can go past it. With diskSize 1000,
		// wantSize is 400; deleting files of 150, 200 and 100 bytes leaves 250, 50, then -50, so
		// the loop stops after freeing 450 bytes.
		int wantSize = (int) (diskSize * 0.4);
		List<File> allFiles = new ArrayList<File>();
		for (File file : base.listFiles()) {
			allFiles.add(file);
		}
		// 按时间戳排序
		Collections.sort(allFiles, new Comparator<File>() {
			@Override
			public int compare(File lhs, File rhs) {
				long left = lhs.lastModified();
				long right = rhs.lastModified();
				return left < right ? -1 : (left == right ? 0 : 1);
			}
		});
		for (File file : allFiles) {
			if(file.length() == 0){
				continue;
			}
			if (wantSize >= 0) {
				wantSize -= file.length();
				currentSize -= file.length();
				file.delete();
				Log.d(TAG, base.getPath() + "释放空间" + wantSize + "(Byte)");
			} else {
				break;
			}
		}
	}

	public File newFile(String fileName) {
		File file = new File(base, fileName);
		return file;
	}

	public void checkDiskSize(File file) {
		int fileSize = (int) file.length();
		// With diskSize 1000, currentSize 900 and a 200-byte file, 1100 > 1000 triggers free; the
		// file's size is counted afterwards either way.
		if ((currentSize + fileSize) > diskSize) {
			free();
		}
		currentSize += fileSize;
	}

	public void upateFile(String fileName) {
		File file = new File(base, fileName);
		// Marks the file as recently used, moving it to the back of free's deletion order.
		file.setLastModified(System.currentTimeMillis());
	}

	public void upateFile(File file) {
		file.setLastModified(System.currentTimeMillis());
	}

	public int size() {
		int size = 0;
		if (this.base == null || !this.base.exists()
				|| this.base.listFiles() == null) {
			return size;
		}
		for (File file : this.base.listFiles()) {
			size += file.length();
		}
		return size;
	}

	public boolean exists(String key) {
		File file = new File(base, key);
		return file.exists();
	}

	public File getFile(String key) {
		File file = new File(base, key);
		return file;
	}

	public boolean delete(String key) {
		boolean flag = false;
		File file = new File(base, key);
		if (file.exists()) {
			// The size is read before deleting, because length() would give 0 afterwards.
			currentSize -= file.length();
			file.delete();
			flag = true;
		}
		return flag;
	}

}
