package com.telnonix.app;

/**
 * A screen with a progress bar that its fragments can show (false) or hide (true).
 */
public interface ProgressAble {
	public void progressBar(boolean isHidde);
}
