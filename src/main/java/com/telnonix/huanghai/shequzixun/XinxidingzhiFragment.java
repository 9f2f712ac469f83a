/*
 * Lists communities and lets the user tick the ones whose news they want, keeping the ticked ids
 * in one shared-preferences string. listAskConfig reloads that string before each list request.
 * Each row's onInjected checks the row id against it to draw the tick. onItemClick adds or removes
 * the tapped id, saves at once and redraws that row through change.
 */
package com.telnonix.huanghai.shequzixun;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telnonix.app.TelnonixFragmentActivity;
import com.telnonix.app.TelnonixListFragmet;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Info;
import com.telnonix.isu.Params;

import java.util.HashMap;
import java.util.Map;

public class XinxidingzhiFragment extends TelnonixListFragmet{
	/**
	 * Ids are held as ",id," pieces joined together, for example ",3,,7,", so a contains check on
	 * ",1," cannot match id 12 or 31.
	 */
	private String communityIds="";

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(getActivity(), R.layout.cell_xinxidingzhi) {
			@Gum(resId = R.id.textView1, jsonField = "communityName")
			public TextView title;
			
			@Override
			public void onClick(View v) {
				
			}
	        
			@Override
			public void onInjected(View view, String value) {
				super.onInjected(view, value);
				
				    if(title==view){
				    	
					    	// Wraps the row id in commas the same way the stored string does; with
					    	// ",3,,7," the row with id 7 builds ",7," and is drawn ticked.
					    	String storeId = "," + getData().get("id").toString() + ",";
							// Passes false for showHint so that redrawing rows on load never shows the
							// hint message.
							change(title, communityIds.contains(storeId), false);
						}
			    }
								
		};
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TextView textView=(TextView)view.findViewById(R.id.textView1);
		SharedPreferences sp = getActivity().getSharedPreferences(
				"_community_storeId", Context.MODE_PRIVATE);
		 HashMap<String, Object> menuData = (HashMap<String, Object>) listAdapter
				.getItem(position);
		 String  storeId = "," + menuData.get("id").toString()+ ",";
		 
		 // A tap toggles the row. An id not yet stored is appended and ticked with the hint shown;
		 // a stored one is cut out, so tapping id 7 on ",3,,7," leaves ",3,". Each branch commits
		 // before redrawing, so the saved set matches the screen.
		 if(!communityIds.contains(storeId)){
			 communityIds += ("," + menuData.get("id").toString() + ",");
				sp.edit().putString("_communityId", communityIds).commit();
     	    change(textView, true, true);
       }else{
		 //如果包含,如果存在则删除；
			communityIds = communityIds.replace(("," + menuData.get("id").toString() + ","), "");
			sp.edit().putString("_communityId", communityIds).commit();
            change(textView,false, true);
       }
		
	}

	@Override
	public void onAskSuccess(String action, Params params,Map<String,Object> datas) {
		// Runs the base handling first, then drops the list's custom loading footer so it does not
		// stay under the loaded rows.
		super.onAskSuccess(action, params,datas);
		//自定义加载条的View的刷新部分.
		listView.removeFooterView(listView.getmFooterView());
		
	}

	@Override
	public void listAskConfig(Info info) {
		// Rows come 20 per page, and the ids are reloaded here so the rows drawn by the coming
		// request match what was last committed.
		page.setPs(20);
		SharedPreferences sp = getActivity().getSharedPreferences(
				"_community_storeId", Context.MODE_PRIVATE);
		communityIds=sp.getString("_communityId", "");
		listAction = "/main/tiCommunitMessage/easyUiDatas";
	
		}
	
	
	/**
	 * When checked is true the row gets the check icon and the primary color, otherwise both are
	 * cleared. When showHint is true the hint is shown too, which happens only when the user checks
	 * a row by tapping it.
	 */
	public void change(TextView textView,boolean checked,boolean showHint) {
		if (checked) {
			textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.iocn_check), null);
			textView.setTextColor(getResources().getColor(
					R.color.primary));
		//通过activity中心的方式，弹出消息
			TelnonixFragmentActivity  telnonixFragmentActivity =(TelnonixFragmentActivity)getActivity();
			if(showHint)
			telnonixFragmentActivity.showShort("亲,可以勾选只看自己想看的新闻哦");
		} else {
			textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, null);
			textView.setTextColor(getResources().getColor(
					R.color.itextcolor));
		}
	
	}

}
