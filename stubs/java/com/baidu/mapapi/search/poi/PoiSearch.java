// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.PoiSearch (not served by any registry).
// A nearby search finds, among the places in stubs/data/com/baidu/mapapi/places.txt, those whose
// name, address or kind holds the keyword within the radius (metres) of the point, and reports them
// to the listener (RESULT_NOT_FOUND when none).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
	private OnGetPoiSearchResultListener listener;

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	/** The rows of places.txt: name|address|latitude|longitude|phone|kinds; "#" starts a comment. */
	public static List<String[]> places() throws IOException {
		List<String[]> places = new ArrayList<String[]>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				PoiSearch.class.getResourceAsStream("/com/baidu/mapapi/places.txt"), "UTF-8"))) {
			for (String line; (line = in.readLine()) != null;) {
				String[] f = line.split("\\|");
				if (!line.startsWith("#") && f.length >= 6)
					places.add(f);
			}
		}
		return places;
	}

	/**
	 * The listener is called before this returns, unlike the real PoiSearch, which answers
	 * asynchronously.
	 */
	public boolean searchNearby(PoiNearbySearchOption option) {
		List<PoiInfo> found = new ArrayList<PoiInfo>();
		String keyword = option.keyword == null ? "" : option.keyword;
		try {
			for (String[] f : places()) {
				PoiInfo info = new PoiInfo();
				info.name = f[0];
				info.address = f[1];
				info.location = new LatLng(Double.parseDouble(f[2]), Double.parseDouble(f[3]));
				if ((f[0] + f[1] + f[5]).contains(keyword) && DistanceUtil.getDistance(option.location, info.location) <= option.radius)
					found.add(info);
			}
		} catch (Exception e) {
			return false;
		}
		if (listener != null)
			listener.onGetPoiResult(new PoiResult(found));
		return true;
	}

	public void destroy() {
		listener = null;
	}
}
