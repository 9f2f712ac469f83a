/*
 * Subclasses call readyForMsg to start listening, and from then on each Msgs.MSG_ACTION broadcast
 * is split into a code and a text for onMsg. The receiver is registered once and unregistered in
 * onDestroy, so registering and unregistering stay paired however often readyForMsg is called.
 */
package com.telnonix.huanghai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telnonix.app.TelnonixFragmentActivity;
import com.telnonix.huanghai.msg.Msgs;

/**
 * Base of MainActivity: after readyForMsg, each broadcast that Msgs.sendMsg sends reaches onMsg.
 */
public class HuangHaiFragment extends TelnonixFragmentActivity {

	private BroadcastReceiver msgReceiver;

	/**
	 * Later calls do nothing while a receiver is held, so one broadcast never reaches onMsg twice.
	 */
	protected void readyForMsg() {
		if (msgReceiver == null) {
			msgReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// A broadcast without a code gives -1.
					onMsg(intent.getIntExtra(Msgs.MSG_CODE, -1), intent.getStringExtra(Msgs.MSG_CONTENT));
				}
			};
			registerReceiver(msgReceiver, new IntentFilter(Msgs.MSG_ACTION));
		}
	}

	protected void onMsg(int msgCode, String msgContent) {
	}

	@Override
	protected void onDestroy() {
		if (msgReceiver != null) {
			unregisterReceiver(msgReceiver);
			msgReceiver = null;
		}
		super.onDestroy();
	}
}
