/*
 * Lists community news filtered by the communities saved on the device, with a header carousel of
 * top news that advances by itself. listAskConfig sets up the main list and also requests the top
 * items. When that reply arrives, onAskSuccess builds the pager adapter, binds the page indicator
 * and starts the rotation. The shared handler and runnable reschedule each other every 3000 ms
 * until onPause removes the pending callback.
 */
package com.telnonix.huanghai.shequzixun;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.DensityUtil;
import com.telnonix.app.TelnonixListFragmet;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Info;
import com.telnonix.isu.Params;
import com.telnonix.widget.CirclePageIndicator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区新闻
 */

public class ShequxinwenFragment extends TelnonixListFragmet {
	CirclePageIndicator circlePageIndicator;

	@Override
	public void onPause() {
		super.onPause();
		handler.removeCallbacks(runnable);
	}

	private ViewPager viewPager;
	Handler handler ;
	/**
	 * Moves to the next page and wraps to the first after the last. With 4 pages and page 3
	 * showing, index 4 is not below the count, so it becomes 0. It then schedules itself again.
	 */
	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			int index = viewPager.getCurrentItem() + 1;
			if (index >= viewPager.getAdapter().getCount()) {
				index = 0;
			}
			Log.d("scrollTo", index + "");
			viewPager.setCurrentItem(index);
			handler.postDelayed(runnable, 3000);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		FrameLayout frameLayout = new FrameLayout(getActivity());
		frameLayout
				.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
						DensityUtil.dip2px(getActivity(), 160)));
		// Claims every touch event except ACTION_UP from its parents, so a horizontal swipe on the
		// carousel is not taken over by the list's scrolling. The claim is released when the
		// finger lifts.
		viewPager = new ViewPager(getActivity()) {

			@Override
			public boolean dispatchTouchEvent(MotionEvent ev) {
				switch (ev.getAction()) {
				case MotionEvent.ACTION_UP:
					getParent().requestDisallowInterceptTouchEvent(false);
					break;
				default:
					getParent().requestDisallowInterceptTouchEvent(true);
					break;
				}
				return super.dispatchTouchEvent(ev);
			}
		};
		viewPager.setId(R.id.viewpager);
		frameLayout.addView(viewPager, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		viewPager.setAdapter(null);
		circlePageIndicator = new CirclePageIndicator(getActivity());
		// The indicator sits in the header's bottom-right corner over the 160 dp tall pager, 80 dp
		// wide and 10 dp above the bottom edge.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				DensityUtil.dip2px(getActivity(), 80),
				ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT | Gravity.BOTTOM);
		layoutParams.bottomMargin = DensityUtil.dip2px(getActivity(), 10);
		frameLayout.addView(circlePageIndicator, layoutParams);
		listView.addHeaderView(frameLayout);
		// The handler must exist before any top-news reply posts the runnable.
		handler=new Handler();
		return view;
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(getActivity(), R.layout.cell_zixun) {
			@Gum(jsonField = "appImagePath", resId = R.id.imageView1)
			public ImageView picture;
			@Gum(jsonField = "title", resId = R.id.textView1)
			public TextView title;
			@Gum(jsonField = "updateDate", resId = R.id.textView4)
			public TextView date;

			@Override
			public void onClick(View v) {

			}
		};
	}

	@Override
	public void onAskSuccess(String action, Params params,
			Map<String, Object> datas) {
		super.onAskSuccess(action, params, datas);
		// contains is used because the action carries the query string of the top-news request
		// made in listAskConfig.
		if (action.contains("/main/tiCommunityinformation/easyUiDatas?is_top=1")) {
			Object object = datas.get("rows");
			if (object != null) {
				List<Map> topNews = (List<Map>) datas.get("rows");
				viewPager.setAdapter(new ImageViewFragmentAdapter(
						getChildFragmentManager(), topNews));
				circlePageIndicator.setViewPager(viewPager);
				handler.postDelayed(runnable, 3000);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String shequxinwenID = ((HashMap) listAdapter.getItem(position)).get(
				"id").toString();
		Log.e("id", shequxinwenID);
		Intent intent = new Intent(getActivity(),
				ShequzixunDetailActivity.class);
		intent.putExtra("id", shequxinwenID);
		startActivity(intent);
	}

	@Override
	public void listAskConfig(Info info) {
		this.listParams.put("type", "13");

		SharedPreferences storeSharedPreferences = getActivity()
				.getSharedPreferences("_community_storeId", Context.MODE_PRIVATE);

		String storeIdString = storeSharedPreferences.getString("_communityId",
				"");
		// The saved value holds ids each wrapped in commas and joined end to end. For ",5,,8," the
		// outer commas are stripped to "5,,8", which is split on ",," into 5 and 8 and sent as
		// "'5','8'". With nothing saved, communityId is empty.
		if (null != storeIdString && !"".equals(storeIdString)) {
			// 去除多余字符
			String storehistorys[] = storeIdString.substring(1,
					storeIdString.length() - 1).split(",,");
			String idString = "";
			for (int i = 0; i < storehistorys.length; ++i) {
				idString = idString + "'" + storehistorys[i] + "'" + ",";
			}
			idString = idString.substring(0, idString.length() - 1);
			this.listParams.put("communityId", idString);
		} else {
			this.listParams.put("communityId", "");
		}

		this.listAction = "appqueryNews/queryNews";
		// The carousel request goes out each time the list is configured, ordered by sn, with this
		// fragment as the callback.
		dataSevice.ask(getActivity(), this,
				"/main/tiCommunityinformation/easyUiDatas?is_top=1",
				Params.formStrings("order_by", "sn"));
	}

}
