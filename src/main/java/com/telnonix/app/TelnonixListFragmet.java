/*
 * Shows a paged list fetched through the application's data service. onViewCreated sets up the
 * adapter and the shared askInfo, lets the subclass fill it in listAskConfig, then asks for the
 * first page. Each ask puts pageNo and pageSize from page into listParams and sends the same
 * askInfo again, so page, listParams and askInfo are shared by every request. onMore advances
 * page, and onRefresh resets it and clears the adapter. The callbacks toggle progress, end
 * refreshing and decide whether load-more stays open.
 */
package com.telnonix.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.isu.DataSevice;
import com.telnonix.isu.Info;
import com.telnonix.isu.OnAsk;
import com.telnonix.isu.Params;
import com.telnonix.widget.OnRefreshActionListener;
import com.telnonix.widget.RefreshListView;
import com.telnonix.widget.adapter.ItemAdapter;
import com.telnonix.widget.adapter.ItemView;

import java.util.List;
import java.util.Map;

/**
 * TelnonixEazyListActivity's paged list as a fragment; the hosting activity's progress bar
 * shows while a request runs when the activity is ProgressAble.
 */
@SuppressWarnings("rawtypes")
public abstract class TelnonixListFragmet extends Fragment implements OnAsk, OnRefreshActionListener,
		AdapterView.OnItemClickListener {
	protected RefreshListView listView;
	protected ItemAdapter<Map> listAdapter;
	protected LinearLayout listContentView;
	/**
	 * Read when the fragment is constructed, so the application's data service must already be set
	 * by then.
	 */
	protected DataSevice dataSevice = TelnonixApplaction.app().getDataSevice();
	protected Params listParams = new Params();
	protected String listAction;
	protected Page page = new Page();
	protected Info askInfo = new Info();

	public abstract MapEntityView bronItemView();

	public abstract void listAskConfig(Info askInfo);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.telnonix___refreshlist_, container, false);
		listContentView = (LinearLayout) view.findViewById(R.id.telnonix___listcontent);
		listView = (RefreshListView) view.findViewById(android.R.id.list);
		listView.setOnRefreshActionListener(this);
		listView.setHasMore(false);
		return view;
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
		askInfo.demon = getActivity();
		askInfo.onAsk = this;
		// Runs before listAsk, which copies listAction and listParams into askInfo, so values the
		// subclass sets here reach the first request.
		listAskConfig(askInfo);
		listAsk();
	}

	protected void listAsk() {
		listParams.put("pageNo", page.getPn());
		listParams.put("pageSize", page.getPs());
		askInfo.params = listParams;
		askInfo.action = listAction;
		dataSevice.ask(askInfo);
	}

	public void progress(boolean hide) {
		Activity activity = getActivity();
		if (activity instanceof ProgressAble)
			((ProgressAble) activity).progressBar(hide);
	}

	@Override
	public void onAskStart(String action) {
		progress(false);
	}

	@Override
	public void onAskFail(String action, Exception error) {
		progress(true);
		listView.completeRefreshing();
		// A failed next page is asked again by the next load-more.
		if (action.equals(listAction) && page.getPn() > 1) {
			// Undoes onMore's increment: a failed page 3 returns page to 2, so the next onMore
			// asks for page 3 again.
			page.prevPage();
			listView.setHasMore(true);
		}
	}

	/**
	 * Rows of a listAction reply are added to the list; more pages are asked until the list holds
	 * the reply's total.
	 */
	@SuppressWarnings("unchecked")
	public void onAskSuccess(String action, Params params, Map<String, Object> datas) {
		progress(true);
		if (action.equals(listAction)) {
			listView.completeRefreshing();
			Object rows = datas.get("rows");
			if (rows != null) {
				listAdapter.addDatas((List<Map>) rows);
				// total must be present and parse as an int, or this throws. With 10 rows per page
				// and a total of 25, load-more stays open after 10 and 20 rows and closes at 25.
				int total = Integer.parseInt(datas.get("total").toString());
				listView.setHasMore(listAdapter.getCount() < total);
			} else {
				listView.setHasMore(false);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
		// Clearing before the reply arrives means the first page's rows replace the old ones
		// rather than adding to them.
		listAdapter.clear();
		listAsk();
	}
}
