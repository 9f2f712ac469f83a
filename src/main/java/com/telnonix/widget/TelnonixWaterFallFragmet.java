/*
 * Abstract fragment that fills a waterfall list one page at a time from a data service.
 * onCreateView inflates the list and registers itself for refresh and load-more. onViewCreated
 * builds an adapter whose rows come from bronItemView, lets listAskConfig adjust the shared
 * request, and then asks for the first page. Replies come back through the OnAsk callbacks, which
 * append rows and decide whether more remain.
 */
package com.telnonix.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huewu.pla.R;
import com.huewu.pla.lib.internal.PLA_AdapterView;
import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.Page;
import com.telnonix.app.ProgressAble;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.isu.DataSevice;
import com.telnonix.isu.Info;
import com.telnonix.isu.OnAsk;
import com.telnonix.isu.Params;
import com.telnonix.widget.adapter.ItemAdapter;
import com.telnonix.widget.adapter.ItemView;

import java.util.List;
import java.util.Map;

public abstract class TelnonixWaterFallFragmet extends Fragment implements
		OnAsk, OnRefreshActionListener,
		PLA_AdapterView.OnItemClickListener {
	protected WaterfallListView listView = null;
	protected DataSevice dataSevice = TelnonixApplaction.app().getDataSevice();
	protected Params listParams = new Params();
	protected Page page = new Page();
	protected int total = 0;
	protected String listAction;
	protected Info askInfo = new Info();
	protected ItemAdapter<Map> listAdapter = null;
	protected LinearLayout listContentView;

	/**
	 * The same Params and Info objects are reused for every page, so whatever listAskConfig set
	 * stays in place.
	 */
	protected void listAsk() {
		listParams.put("pageNo", page.getPn());
		listParams.put("pageSize", page.getPs());
		askInfo.params = listParams;
		askInfo.action = listAction;
		dataSevice.ask(askInfo);
	}

	protected void listState(int total, int current) {
		listView.completeRefreshing();
		if (current == total) {
			listView.setHasMore(false);
		} else {
			listView.setHasMore(true);
		}
	}

	@Override
	public void onAskStart(String action) {
		progress(false);
	}

	public void progress(boolean hide) {
		Activity activity = getActivity();
		// Activities that do not implement ProgressAble get no progress display.
		if (activity instanceof ProgressAble) {
			ProgressAble progressAble = (ProgressAble) activity;
			progressAble.progressBar(hide);
		}
	}

	@Override
	public void onAskFail(String action, Exception e) {
		progress(true);
		listView.completeRefreshing();
		// A failed next page is asked again by the next load-more.
		if (action.equals(listAction) && page.getPn() > 1) {
			page.prevPage();
			listView.setHasMore(true);
		}
	}

	@SuppressWarnings("unchecked")
	public void onAskSuccess(String action, Params params,
			Map<String, Object> datas) {
		progress(true);
		if (action.equals(listAction)) {
			listView.completeRefreshing();
			Object object = datas.get("rows");
			if (object != null) {
				List<Map> data = (List<Map>) datas.get("rows");
				// If rows is present but total is missing, toString throws.
				total = Integer.parseInt(datas.get("total").toString());
				listAdapter.addDatas(data);
				// Example: with a total of 45 and pages of 20, a count of 40 keeps load-more on,
				// and a count of 45 turns it off.
				if (listAdapter.getCount() == total) {
					listView.setHasMore(false);
				} else {
					listView.setHasMore(true);
				}
			} else {
				// A reply without rows ends paging.
				listView.setHasMore(false);
			}
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		listAdapter = new ItemAdapter<Map>() {
			@Override
			public ItemView<Map> itemView() {
				return bronItemView();
			}
		};
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(this);
		// These are set before listAskConfig, so the subclass sees them and can override them.
		askInfo.demon = getActivity();
		askInfo.onAsk = this;
		listAskConfig(askInfo);
		listAsk();
	}

	public abstract MapEntityView bronItemView();

	public abstract void listAskConfig(Info askInfo);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.telnonix___list__, null);
		listView = (WaterfallListView) view.findViewById(android.R.id.list);
		listView.setOnRefreshActionListener(this);
		// Load-more stays off until the first successful page says more rows remain.
		listView.setHasMore(false);
		return view;
	}

	@Override
	public void onMore() {
		page.nextPage();
		listAsk();
	}

	@Override
	public void onRefresh() {
		askInfo.isRefesh = true;
		page.reset();
		// The adapter is cleared first, so the refreshed first page is not appended to the old
		// rows.
		listAdapter.clear();
		listAsk();
	}

}
