/*
 * Collects a complaint form, posts it, then uploads any attached images under the id the server
 * sends back. Tapping the type field fetches the type rows and shows them as a choice, and the
 * picked row's useid is kept in spinnerValue for the submit. The submit button posts appTouSu
 * through dataSevice. onAskSuccess reads the returned id, images() uploads against it, and onDone
 * sets tousuinsert and closes the screen. A lazily created Baidu LocationClient fills the location
 * field with the current address when the user asks for it.
 */
package com.telnonix.huanghai.qingninjiandu;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixImageAwareActivity;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.isu.Params;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.nutz.lang.Strings;

public class TousuActivity extends TelnonixImageAwareActivity implements BDLocationListener, OnGetPoiSearchResultListener {

	@Gum(resId = R.id.my_poi)
	EditText myPoi;
	
	@Gum(resId = R.id.button1)
	Button button;

	@Gum(resId = R.id.linearLayout1)
	LinearLayout linearLayout;

	@Gum(resId = R.id.imageView1)
	ImageView imageView;

	/**
	 * Last fix delivered to onReceiveLocation; search() and the distance comparator in
	 * onGetPoiResult both read it, so a fix must have arrived before either runs.
	 */
	BDLocation bdLocation;
	/**
	 * Created lazily by initLoc and set back to null in onDestroy; while it is non-null,
	 * mPoiSearch exists as well.
	 */
	LocationClient locClient;

	@Gum(resId = R.id.editText1)
	EditText titleEditText;

	@Gum(resId = R.id.editText3)
	EditText typeEditText;

	@Gum(resId = R.id.editText2)
	EditText telNoEditText;

	@Gum(resId = R.id.content)
	EditText content;
	/**
	 * useid of the type picked from the list, sent as tousuType; it stays empty if the user never
	 * picks one.
	 */
	String spinnerValue = "";
	/**
	 * Id returned for the saved complaint; images() uploads only when it is non-blank.
	 */
	private String idString = "";

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Only the type field triggers a server call here; its reply is handled in the
		// appQueryTousuType branch of onAskSuccess.
		if (v == typeEditText) {
			dataSevice.ask(this, this, "appQueryTousuType", null);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tousu_activity);
		actionBar.getTitle().setText("我要投诉");

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The check uses the untrimmed text, so whitespace-only content passes and is then
				// sent trimmed to an empty string.
				if (content.getText().toString().equals("")) {
					alert("投诉", "请填写内容");
				} else {
					UserInfo userInfo = ((HuangHaiApplaction) getApplication())
							.getUserInfo();

					Params params = new Params();
					params.put("tousuTitle", titleEditText.getText().toString()
							.trim());
					params.put("tousuContent", content.getText().toString()
							.trim());
					params.put("tousuTel", telNoEditText.getText().toString()
							.trim());
					params.put("tousuType", spinnerValue);
					params.put("tousuUserId", userInfo.getUserId());
					// The location is sent only when the field holds non-blank text, so a
					// complaint without a location leaves tousuLoc out entirely.
					if (!Strings.isBlank(myPoi.getText().toString()))
						params.put("tousuLoc", myPoi.getText().toString());
					dataSevice.ask(TousuActivity.this, TousuActivity.this,
							"appTouSu", params);
				}
			}

		});
		step(linearLayout, imageView, 5);
		typeEditText.setOnClickListener(this);
	}

	private PoiSearch mPoiSearch = null;

	private void initLoc() {
		if (locClient == null) {
			// The POI search is built in the same block as the client, and onDestroy depends on
			// that when it destroys mPoiSearch after finding locClient non-null.
			locClient = new LocationClient(this);
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true);
			option.setCoorType("bd09ll");
			option.setAddrType("all");
			locClient.setLocOption(option);
			locClient.registerLocationListener(this);
			mPoiSearch = PoiSearch.newInstance();
			mPoiSearch.setOnGetPoiSearchResultListener(this);
			locClient.start();
		}
	}

	public void onAskSuccess(String url, Params params,
			final Map<String, Object> datas) {
		actionBar().progressBar(true);
		if (url.equals("appQueryTousuType")) {
			// Index i of typeNames matches index i of data, so the clicked position maps back to
			// the same row for its "useid".
			final List<Map> data = (List) datas.get("rows");
			final String[] typeNames = new String[data.size()];
			for (int i = 0; i < typeNames.length; i++) {
				Map m = data.get(i);
				typeNames[i] = String.valueOf(m.get("typename"));
			}
			choice("投诉类型", new ArrayAdapter(this,
					android.R.layout.simple_list_item_1, typeNames),
					new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							Map m = data.get(position);
							spinnerValue = String.valueOf(m.get("useid"));
							typeEditText.setText(typeNames[position]);
						}
					});
		} else {
			// Any reply other than the type list is treated as the submit result; a missing or
			// blank id counts as failure, and nothing is uploaded.
			idString = (String) datas.get("id");

			if (Strings.isBlank(idString)) {
				showShort("发布失败");
			} else {
				images();
			}
		}
	}

	public void images() {
		// Images are tied to the saved complaint through root_id, with m_type fixed at 4.
		if (!Strings.isBlank(idString))
			
			uploadImages("/main/uploadService/uploadsMulti",
					Params.formStrings("m_type", "4", "root_id", idString));
	}

	@Override
	public void onDestroy() {
		if (locClient != null) {
			locClient.stop();
			mPoiSearch.destroy();
			locClient = null;
			Log.d("-d", "mapview");
		}
		super.onDestroy();
	}

	@Override
	public void onDone(List<File> success, List<File> fail,
			List<String> successInfo) {
		super.onDone(success, fail, successInfo);
		// Completion of the upload sets tousuinsert and closes the screen, whatever the success
		// and fail lists hold.
		HuangHaiApplaction.app().appInfo.put("tousuinsert", true);
		finish();
	}

	// 选择我的位置
	public void getMyPoi(View view) {
		initLoc();
		// initLoc runs first, so locClient is never null here; the result arrives later in
		// onReceiveLocation.
		locClient.requestLocation();
	}

	@Override
	public void onImagePicked(File file) {
		super.onImagePicked(file);
		compress(80);
		currentImageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
		TelnonixApplaction.app().appInfo.put("tousuinsert", true);
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location != null) {
			bdLocation = location;
			search();
		}
	}

	@Override
	public void onReceivePoi(BDLocation poiLocation) {
	}

	private void search() {
		if (bdLocation != null) {
			// Only the address string of the fix is shown; the coordinates stay in bdLocation.
			myPoi.setText(bdLocation.getAddrStr());
		}
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult detailResult) {
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		if (result == null
				|| result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			showShort("不能确定您现在的位置");
		} else if (result.error == SearchResult.ERRORNO.NO_ERROR) {

			final List<PoiInfo> infos = result.getAllPoi();
			// Sorts nearest first by distance to the last fix: if lhs is 120 m away and rhs is 45
			// m away, compare returns 1 and rhs moves ahead.
			Collections.sort(infos, new Comparator<PoiInfo>() {
				@Override
				public int compare(PoiInfo lhs, PoiInfo rhs) {
					LatLng ll = new LatLng(bdLocation.getLatitude(),
							bdLocation.getLongitude());
					double lld = DistanceUtil.getDistance(lhs.location, ll);
					double rhd = DistanceUtil.getDistance(rhs.location, ll);
					return lld > rhd ? 1 : (lld < rhd ? -1 : 0);
				}
			});
			// addresses is built after the sort, so a clicked position indexes infos and addresses
			// alike.
			final String addresses[] = new String[infos.size()];
			for (int i = 0; i < addresses.length; i++) {
				addresses[i] = infos.get(i).address;
			}
			AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					myPoi.setText(infos.get(position).address);
				}
			};
			choice("所在位置",
					new ArrayAdapter(this,
							android.R.layout.simple_list_item_1, addresses), listener);
		} else {
			showShort("查找当前位置出错");
		}

	}

}
