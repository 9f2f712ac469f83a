// Stand-in for Baidu Location SDK's com.baidu.location.LocationClient (not served by any registry).
// The device stands at the first place of stubs/data/com/baidu/mapapi/places.txt: start() and,
// while started, requestLocation() report that position to the registered listeners.
package com.baidu.location;

import android.content.Context;

import com.baidu.mapapi.search.poi.PoiSearch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		started = true;
		requestLocation();
	}

	public void stop() {
		started = false;
	}

	/**
	 * Listeners run before this returns; the real client reports asynchronously.
	 */
	public int requestLocation() {
		if (!started)
			return 1;
		BDLocation here = here();
		for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners))
			l.onReceiveLocation(here);
		return 0;
	}

	private static BDLocation here() {
		try {
			String[] f = PoiSearch.places().get(0);
			return new BDLocation(Double.parseDouble(f[2]), Double.parseDouble(f[3]), f[1]);
		} catch (IOException e) {
			return null;
		}
	}
}
