/*
 * Start and failure callbacks; DataSevice finds onAskSuccess by reflection instead.
 */
package com.telnonix.isu;

public interface OnAsk {
	public abstract void onAskStart(String action);

	public abstract void onAskFail(String action, Exception error);
}
