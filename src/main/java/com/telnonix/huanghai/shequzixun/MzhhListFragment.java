/*
 * Lists share posts loaded through the "appMeiZaiHuangHai" action and adds a button below the list
 * that opens the compose screen through LoginCheck. The list reloads on a login or logout
 * broadcast, and in onResume when the compose screen has left the "shareinsert" flag. Each row
 * shows the author's avatar, the date, the text and up to five thumbnails. A delete button appears
 * only on the user's own posts. A tap on a row opens the detail screen with the row's id.
 */
package com.telnonix.huanghai.shequzixun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.TelnonixListFragmet;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.app.dialog.TelnonixConfirm;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.LoginCheck;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.RoundImageDisplay;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.huanghai.util.ICons;
import com.telnonix.isu.Info;
import com.telnonix.isu.OnAsk;
import com.telnonix.isu.Params;

import java.util.HashMap;
import java.util.Map;

import org.nutz.lang.Strings;

public class MzhhListFragment extends TelnonixListFragmet implements ICons {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getReceiver builds the receiver once and keeps it in a field, so onDestroy unregisters
		// the same instance that is registered here.
		getActivity().registerReceiver(getReceiver(), new IntentFilter("com.telnonix.huanghai.BC_ACTION"));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is removed before the refresh, so each new post causes exactly one reload.
		Object object = HuangHaiApplaction.app().appInfo.get("shareinsert");
		if (null != object) {
			HuangHaiApplaction.app().appInfo.remove("shareinsert");
			onRefresh();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = super.onCreateView(inflater, container, savedInstanceState);
		// The button bar is added to the list view's parent, so it sits beside the list rather
		// than inside it; this needs the list view to already have a parent after
		// super.onCreateView.
		ViewGroup parentNode = (ViewGroup) this.listView.getParent();
		View view = inflater.inflate(R.layout.cell_meizaihuanghai, null);
		Button button = (Button) view.findViewById(R.id.button1);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LoginCheck.forwordWithLoginCheck(getActivity(), MeiZaiHuangHaiActivity.class);

			}
		});
		parentNode.addView(view);
		return root;

	}

	private BroadcastReceiver receiver = null;

	public void onDestroy() {
		if (null != receiver) {
			// If unregistering throws, the error is printed and the receiver field is kept.
			try {
				getActivity().unregisterReceiver(receiver);
				receiver = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onDestroy();
	}

	private BroadcastReceiver getReceiver() {
		if (null == receiver) {
			receiver = new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {
					if (intent.getAction().equals("com.telnonix.huanghai.BC_ACTION")) {
						int code = -1;
						try {
							// -1 is the default when no code extra is present, and such broadcasts
							// are not dispatched.
							code = intent.getIntExtra("com.telnonix.huanghai.BC_CODE", -1);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (code != -1) {
							dispath(code, intent);
						}
					}
				}
			};
		}

		return receiver;
	}

	/**
	 * A login (CODE_ACTION_LOGIN) and a logout (CODE_ACTION_LOGOFF) both reload the list; other
	 * codes do nothing.
	 */
	protected void dispath(int code, Intent intent) {
		switch (code) {
		case CODE_ACTION_LOGIN:
			onRefresh();
			break;
		case CODE_ACTION_LOGOFF:
			onRefresh();
			break;
		}
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(getActivity(), R.layout.list_meizaihuanghai) {

			@Gum(resId = R.id.imageButton1)
			public Button delete;

			@Gum(jsonField = "shareDate", resId = R.id.textView2)
			public TextView date;

			@Gum(jsonField = "shareUserName", resId = R.id.textView1)
			public TextView username;

			@Gum(jsonField = "content", resId = R.id.textView4)
			public TextView content;

			@Gum(resId = R.id.imageView3)
			public ImageView imageView3;

			@Gum(resId = R.id.imageView2)
			public ImageView imageView2;

			// The format turns a shareUserId such as "42" into "/main/service/images?root_id=42"
			// for the avatar.
			@Gum(format = "/main/service/images?root_id=%s", jsonField = "shareUserId", resId = R.id.imageView1)
			public ImageView imageView;

			@Gum(resId = R.id.imageView4)
			public ImageView imageView4;

			@Gum(resId = R.id.imageView5)
			public ImageView imageView5;

			@Gum(resId = R.id.imageView6)
			public ImageView imageView6;

			@Gum(jsonField = "imgs", resId = R.id.linearLayout1)
			public LinearLayout linearLayout;

			// Both handled cases return false; every other view returns true.
			public boolean preInject(View view, String value) {
				if (view instanceof ImageView) {
					ImageView avatar = (ImageView) view;

					// Any ImageView value arriving here is shown rounded, with login_default as
					// the placeholder.
					TelnonixApplaction.app().getImageService().displayImage(avatar, value, R.drawable.login_default, new RoundImageDisplay());

					return false;
				} else if (view == linearLayout) {
					// A blank "imgs" value hides the whole thumbnail strip.
					if (Strings.isBlank(value)) {
						linearLayout.setVisibility(View.GONE);

					} else {
						linearLayout.setVisibility(View.VISIBLE);
						// All five slots are cleared first, so slots beyond this row's path count
						// stay empty instead of showing older images.
						imageView2.setImageDrawable(null);
						imageView3.setImageDrawable(null);
						imageView4.setImageDrawable(null);
						imageView5.setImageDrawable(null);
						imageView6.setImageDrawable(null);

						// Only five thumbnail slots exist, so paths past the fifth are not shown.
						String[] paths = value.split(",");
						ImageView[] imageViews = { imageView2, imageView3, imageView4, imageView5, imageView6 };
						TelnonixApplaction app = TelnonixApplaction.app();

						for (int j = 0; j < paths.length && j < imageViews.length; j++) {
							String opath = paths[j];
							// 非缩略图路径时改用 128x128 缩略图
							if (!opath.contains("128x128")) {
								// Only the text before the first dot and the piece after it are
								// used, e.g. "/up/a.jpg" becomes "/up/a_128x128.jpg".
								String[] parts = opath.split("\\.");

								opath = String.format("%s_128x128.%s", parts[0], parts[1]);
							}
							app.getImageService().displayImage(imageViews[j], opath);
						}
					}

					return false;
				}

				return true;
			}

			public void setData(Map data) {
				super.setData(data);
				// The button is hidden by default and shown only when a logged-in user's id equals
				// the row's shareUserId.
				delete.setVisibility(View.GONE);

				UserInfo userInfo = ((HuangHaiApplaction) MzhhListFragment.this.getActivity().getApplication()).getUserInfo();
				if (null != userInfo && userInfo.getUserId().equals(data.get("shareUserId"))) {
					delete.setVisibility(View.VISIBLE);
				}
			}

			public void confirm(String title, String msg, TelnonixConfirm.OnConfirm onConfirm) {
				TelnonixConfirm alert = new TelnonixConfirm();

				alert.setOnConfirm(onConfirm);
				alert.setTitle(title);
				alert.setMsg(msg);

				alert.show(MzhhListFragment.this.getFragmentManager(), "confirm");
			}

			@Override
			public void onClick(View v) {

				// Only the delete button is handled; it asks for confirmation before sending the
				// delete request with the row's id.
				if (v == delete) {
					confirm("黄海我家", "是否删除？", new TelnonixConfirm.OnConfirm() {

						@Override
						public void confirmed() {
							dataSevice.ask(MzhhListFragment.this.getActivity(), new OnAsk() {

								@Override
								public void onAskStart(String action) {
									MzhhListFragment.this.onAskStart(action);

								}

								@Override
								public void onAskFail(String action, Exception error) {
									MzhhListFragment.this.onAskFail(action, error);

								}

								public void onAskSuccess(String data) {

									progress(true);
									// The list reloads only when the server answers with the exact
									// string "true".
									if ("true".equals(data)) {
										onRefresh();
									}

								}

							}, "/main/tiMeizaihuanghai/delete", Params.formStrings("id", getData().get("id") + ""), true, -1);

						}

					});
				}
			}

		};
	}

	@Override
	public void onAskSuccess(String action, Params params, Map<String, Object> datas) {

		super.onAskSuccess(action, params, datas);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row's "id" is turned into a string and passed to the detail screen as the "id"
		// extra.
		Map map = (HashMap) (listAdapter.getItem(position));
		String ids = map.get("id").toString();
		Log.e("id", ids);
		Intent intent = new Intent(getActivity(), MeiZaiHuangHaiDetailActivity.class);
		intent.putExtra("id", ids);

		startActivity(intent);
	}

	@Override
	public void listAskConfig(Info info) {
		// This action names the request that loads the list rows.
		listAction = "appMeiZaiHuangHai";
	}

}
