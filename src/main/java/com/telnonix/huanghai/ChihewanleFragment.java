/*
 * Lists places around the user's location. The NearbySearch made in onCreateView starts a location
 * client; the first non-null fix stops it and runs a nearby keyword search. The fragment is
 * registered as the search listener, so it receives the results, sorts them by distance from the
 * fix and shows them as two-line rows. The fix is kept in here, which the search and the result
 * handler share. onDestroyView stops the client and destroys the search.
 */
package com.telnonix.huanghai;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.telnonix.lbs.TelnonixLocationClient;
import com.telnonix.lbs.TelnonixPoiSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 吃喝玩乐: places to eat and have fun around the user, nearest first.
 */
public class ChihewanleFragment extends Fragment implements
		OnGetPoiSearchResultListener {
	ListView listView;
	NearbySearch nearbySearch;
	/**
	 * This is set by the first location fix, and onGetPoiResult measures every distance from it.
	 */
	LatLng here;

	/**
	 * Locates the user once, then searches the places around that spot.
	 */
	class NearbySearch extends TelnonixPoiSearch {
		NearbySearch(Activity activity) {
			super(activity);
			// initPoiSearch runs here. It creates the location client and the search, then starts
			// locating.
			initPoiSearch();
		}

		@Override
		protected void initPoiSearch() {
			// The client reports its fix to this search.
			locationClient = new TelnonixLocationClient(mActivity) {
				@Override
				public void onReceiveLocation(BDLocation bdLocation) {
					// The fix is forwarded to this search's own handler, which stops locating and
					// starts the search.
					NearbySearch.this.onReceiveLocation(bdLocation);
				}
			};
			mPoiSearch = PoiSearch.newInstance();
			mPoiSearch.setOnGetPoiSearchResultListener(ChihewanleFragment.this);
			locationClient.start();
		}

		@Override
		public void onReceiveLocation(BDLocation bdLocation) {
			if (bdLocation == null) {
				return;
			}
			// The client stops on the first fix, so each view runs one search and later moves are
			// not followed.
			locationClient.stop();
			here = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
			// The search covers a radius of 5000 metres around the fix.
			mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword("美食")
					.location(here).radius(5000));
		}

		void destroy() {
			locationClient.stop();
			mPoiSearch.destroy();
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.acitvity_chihewanle, null);
		listView = (ListView) view.findViewById(R.id.listView1);
		nearbySearch = new NearbySearch(getActivity());
		return view;
	}

	@Override
	public void onDestroyView() {
		nearbySearch.destroy();
		super.onDestroyView();
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// A result can arrive after the fragment is detached. With no activity there is no context
		// for the toast or the adapter.
		if (getActivity() == null) {
			return;
		}
		// No result, or any error code other than NO_ERROR, shows the toast and leaves the list as
		// it was.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(getActivity(), "附近没有找到吃喝玩乐的地方",
					Toast.LENGTH_SHORT).show();
			return;
		}
		List<PoiInfo> infos = result.getAllPoi();
		Collections.sort(infos, new Comparator<PoiInfo>() {
			@Override
			public int compare(PoiInfo lhs, PoiInfo rhs) {
				// Distances are in metres from here. For example, places 820 m and 150 m away sort
				// with the 150 m one first.
				return Double.compare(DistanceUtil.getDistance(lhs.location, here),
						DistanceUtil.getDistance(rhs.location, here));
			}
		});
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (PoiInfo info : infos) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("name", info.name);
			row.put("address", info.address + "  "
					+ Math.round(DistanceUtil.getDistance(info.location, here)) + "米");
			rows.add(row);
		}
		// Each result sets a new adapter, which replaces the rows. simple_list_item_2 puts the
		// name in text1, and the address with its distance in text2.
		listView.setAdapter(new SimpleAdapter(getActivity(), rows,
				android.R.layout.simple_list_item_2, new String[] { "name",
						"address" }, new int[] { android.R.id.text1,
						android.R.id.text2 }));
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}
}
