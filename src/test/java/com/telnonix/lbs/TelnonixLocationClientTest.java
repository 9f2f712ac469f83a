/*
 * Checks under Robolectric that TelnonixLocationClient delivers one location on start, both to an
 * overriding onReceiveLocation and to a listener set later with setBdLocationListener.
 */
package com.telnonix.lbs;

import static org.junit.Assert.*;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelnonixLocationClientTest {

	@Test
	public void startReportsTheDevicePosition() {
		final List<BDLocation> got = new ArrayList<BDLocation>();
		TelnonixLocationClient client = new TelnonixLocationClient(Robolectric.setupActivity(Activity.class)) {
			@Override
			public void onReceiveLocation(BDLocation location) {
				got.add(location);
			}
		};
		client.start();
		// Delivery happens within start: stop comes right after it, and exactly one location has
		// already arrived.
		client.stop();

		assertEquals(1, got.size());
		// The latitude is a double, so it is compared within a tolerance of 1e-6.
		assertEquals(36.06, got.get(0).getLatitude(), 1e-6);
		assertEquals("黄海路1号", got.get(0).getAddrStr());

		TelnonixLocationClient plain = new TelnonixLocationClient(Robolectric.setupActivity(Activity.class));
		plain.setBdLocationListener(new BDLocationListener() {
			public void onReceiveLocation(BDLocation location) {
				got.add(location);
			}

			public void onReceivePoi(BDLocation location) {
			}
		});
		// The second client adds to the same list, so its location makes the size 2.
		plain.start();
		assertEquals("a listener set after construction hears the position", 2, got.size());
	}
}
