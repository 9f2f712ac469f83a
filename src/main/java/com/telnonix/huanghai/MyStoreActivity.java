/*
 * Turns the comma-wrapped ids stored by favouriting into a single id list, and asks
 * appqueryNews/queryNews for those items. Each row shows a picture, a title and a date. A tap
 * passes the item's id back to ShequzixunDetailActivity.
 */
package com.telnonix.huanghai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.app.cdog.TelnonixEazyListActivity;
import com.telnonix.huanghai.shequzixun.ShequzixunDetailActivity;
import com.telnonix.isu.Info;

import java.util.Map;

/**
 * 我的收藏: the news that ShequzixunDetailActivity keeps as ",id," entries under
 * _huanghai_storeId/idString; a tap opens the news again.
 */
public class MyStoreActivity extends TelnonixEazyListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.getTitle().setText("我的收藏");
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(this, R.layout.cell_zixun) {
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Map<?, ?> news = listAdapter.getItem(position);
		Intent intent = new Intent(this, ShequzixunDetailActivity.class);
		// Every row must carry an id; it is passed on as text.
		intent.putExtra("id", news.get("id").toString());
		startActivity(intent);
	}

	@Override
	public void listAskConfig(Info info) {
		String stored = getSharedPreferences("_huanghai_storeId", MODE_PRIVATE).getString("idString", "");
		// Worked example: the stored ",3,,7," becomes ",3,7," once doubled commas are merged, then
		// "3,7" once the leading and trailing commas are stripped.
		listParams.put("ids", stored.replace(",,", ",").replaceAll("^,|,$", ""));
		this.listAction = "appqueryNews/queryNews";
	}
}
