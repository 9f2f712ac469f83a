package com.telnonix.app.cdog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.app.Page;
import com.telnonix.isu.Info;
import com.telnonix.isu.Params;
import com.telnonix.widget.OnRefreshActionListener;
import com.telnonix.widget.RefreshListView;
import com.telnonix.widget.adapter.ItemAdapter;
import com.telnonix.widget.adapter.ItemView;

import java.util.List;
import java.util.Map;

/**
 * A screen holding one paged list: listAskConfig sets listAction and listParams, the first page
 * is asked on create, the next page when the list reaches its end, and a pull refreshes it.
 */
@SuppressWarnings("rawtypes")
public abstract class TelnonixEazyListActivity extends TelnonixBindViewActivity implements OnRefreshActionListener,
		AdapterView.OnItemClickListener {
	protected RefreshListView listView;
	protected ItemAdapter<Map> listAdapter;
	protected LinearLayout listContentView;
	protected Params listParams = new Params();
	protected String listAction;
	protected Page page = new Page();
	protected Info askInfo = new Info();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telnonix___refreshlist_);
		listContentView = (LinearLayout) findViewById(R.id.telnonix___listcontent);
		listView = (RefreshListView) findViewById(android.R.id.list);
		listView.setOnRefreshActionListener(this);
		// No load-more until the first reply has given a total.
		listView.setHasMore(false);
		listAdapter = new ItemAdapter<Map>() {
			@Override
			public ItemView<Map> itemView() {
				return bronItemView();
			}
		};
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(this);
		// This one askInfo is reused for every page; listAsk overwrites its params and action each
		// time.
		askInfo.demon = this;
		askInfo.onAsk = this;
		// Runs before the first ask, so listAction and any extra listParams must be set here.
		listAskConfig(askInfo);
		listAsk();
	}

	public abstract MapEntityView bronItemView();

	public abstract void listAskConfig(Info askInfo);

	protected void listAsk() {
		// pageNo and pageSize replace the previous page's values in the shared listParams.
		listParams.put("pageNo", page.getPn());
		listParams.put("pageSize", page.getPs());
		askInfo.params = listParams;
		askInfo.action = listAction;
		dataSevice.ask(askInfo);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onAskFail(String action, Exception error) {
		super.onAskFail(action, error);
		listView.completeRefreshing();
		// A failed next page is asked again by the next load-more.
		if (action.equals(listAction) && page.getPn() > 1) {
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
		// The progress bar is hidden for a reply to any action, not only listAction.
		progressBar(true);
		if (action.equals(listAction)) {
			listView.completeRefreshing();
			Object rows = datas.get("rows");
			if (rows != null) {
				listAdapter.addDatas((List<Map>) rows);
				// When rows are present, "total" must be present and numeric, or this throws. With
				// total 45 and 20 rows a page, the count is 45 after page 3 and load-more stops.
				int total = Integer.parseInt(datas.get("total").toString());
				listView.setHasMore(listAdapter.getCount() < total);
			} else {
				listView.setHasMore(false);
			}
		}
	}

	@Override
	public void onMore() {
		// The page moves forward before the ask; onAskFail moves it back if that ask fails.
		page.nextPage();
		listAsk();
	}

	@Override
	public void onRefresh() {
		askInfo.isRefesh = true;
		page.reset();
		// Cleared before the ask, so the first page's rows replace the old rows rather than follow
		// them.
		listAdapter.clear();
		listAsk();
	}
}
