/*
 * Main screen of the app. It builds a drawer grid of 17 menu cells and shows the matching fragment
 * in realtabcontent, except for three cells that start activities. It also runs a "my center"
 * panel overlaid on pagecontent, sets up the Baidu map SDK, Frontia push and social share, and
 * listens for login-state and map-error broadcasts. On start it asks the data service for the
 * latest asset version so it can offer an update, and it exits on a double back press. Menu state
 * is shared through current and currenM, and a cell's index is always its view id minus START.
 */
package com.telnonix.huanghai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.mapapi.SDKInitializer;
import com.telnonix.ants.INetService;
import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.ProgressAble;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.gum.Gums;
import com.telnonix.app.gum.OnBindViewListener;
import com.telnonix.app.util.AppUtils;
import com.telnonix.baidu.push.Utils;
import com.telnonix.huanghai.jingjifazhan.QiYeFuWuFragment;
import com.telnonix.huanghai.jingjifazhan.YouXiuQiYeFragment;
import com.telnonix.huanghai.qingninjiandu.JiandutousuActivity;
import com.telnonix.huanghai.qingninjiandu.LiuyanbanActivity;
import com.telnonix.huanghai.qingninjiandu.XiaoQuPingBiActivity;
import com.telnonix.huanghai.shequbang.AiXinBangFragment;
import com.telnonix.huanghai.shequbang.TiaoZaoShiChangFragment;
import com.telnonix.huanghai.shequzixun.MzhhListFragment;
import com.telnonix.huanghai.shequzixun.ShequxinwenFragment;
import com.telnonix.huanghai.shequzixun.TongzhigonggaoFragment;
import com.telnonix.huanghai.shequzixun.XinxidingzhiFragment;
import com.telnonix.huanghai.weninfuwu.CommunityResourcesQuery;
import com.telnonix.huanghai.weninfuwu.OnlineLegalAdvice;
import com.telnonix.huanghai.weninfuwu.ResidentsAffairsGuide;
import com.telnonix.iant.ImageService;
import com.telnonix.isu.OnAsk;
import com.telnonix.widget.ActionBar;

import java.util.Map;

/**
 * Hosts the menu fragments and handles clicks on the action bar buttons; ProgressAble calls are
 * forwarded to the action bar's progress indicator.
 */
public class MainActivity extends HuangHaiFragment implements OnClickListener,
		ProgressAble,INetService.Damon {
	/**
	 * Message code checked in onMsg; receiving it currently has no effect.
	 */
	public static final int INSERT = 1;

	ActionBar actionBar;
	/**
	 * The currently highlighted menu cell. Its id minus START gives the index used to restore its
	 * normal icon when another cell is chosen.
	 */
	LinearLayout currenM;
	/**
	 * Receives rows of three menu cells built in createMenus.
	 */
	@Gum(resId = R.id.tableLayout)
	TableLayout tableLayout;
	@Gum(resId = R.id.pagecontent)
	FrameLayout pagecontent;

	@Gum(resId = R.id.realtabcontent)
	FrameLayout realtabcontent;

	/**
	 * Overlay panel inflated in createMyCenter. It starts invisible, and it is hidden again by a
	 * tap on itself, on any of its buttons, on the drawer layout or on the left action bar button.
	 */
	View mycenter;

	/**
	 * 我的信息菜单
	 */
	@Gum(resId=R.id.textView1)
	TextView userName;
	/**
	 * Not annotated; createMyCenter assigns it from the panel, and loginReceiver later swaps its
	 * image.
	 */
	ImageView loginButton;
	@Gum(resId=R.id.button1)
	Button mana;
	@Gum(resId=R.id.button2)
	Button sc;
	@Gum(resId=R.id.button3)
	Button msg;
	@Gum(resId=R.id.button4)
	Button set;
	
	/**
	 * Handles the TELNONIX_USER_LOGIN broadcast. A missing ISLOGIN extra defaults to false, so it
	 * shows the logged-out label and default image. On login it loads the avatar from a relative
	 * path built from the user id, drawn through RoundImageDisplay.
	 */
	private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			boolean islogin = intent.getBooleanExtra("ISLOGIN", false);
			if (islogin) {
				UserInfo user = ((HuangHaiApplaction) getApplication())
						.getUserInfo();

				userName.setText(user.getUserName());
				TelnonixApplaction.app().getImageService().displayImage(loginButton,
						"/main/service/images?root_id=" + user.getUserId(),new RoundImageDisplay());
			} else {
				userName.setText("立即登录");
				loginButton.setImageResource(R.drawable.login_default);
			}
		}
	};

	/**
	 * Only INSERT is matched, and it does nothing; other codes fall through silently.
	 */
	@Override
	protected void onMsg(int msgCode, String msgContent) {
		switch (msgCode) {
		case INSERT:
			break;
		}
	}
	
	
	
	/**
	 * The actions compared here are the two added to the filter in onCreate, so the map SDK
	 * reports a key check failure or a network failure as a short toast.
	 */
	private BroadcastReceiver mapErrorReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("permission check error")) {
				showLong("key 验证出错! 请在 AndroidManifest.xml 文件中检查 key 设置");
			} else if (action.equals("network error")) {
				showLong("网络出错");
			}
		}
	};

	// 菜单

	String[] menus = { "动态时讯", "温馨提示", "美在黄海", "我的定制", "社区资源", "办事指南", "在线咨询",
			"企业服务", "优秀企业", "监督投诉", "留言板", "问卷调查", "小区物业", "爱心帮", "跳蚤市场",
			"吃喝玩乐", "设置" };
	/**
	 * bg, mi, mic and fragments are parallel to menus: the entry at index i belongs to menu i.
	 * Adding or moving a menu needs a matching change in all five arrays, and in the hard-coded
	 * indices 10, 11, 12 and 16.
	 */
	int[] bg = { R.drawable.menu_bg_blue, R.drawable.menu_bg_red,
			R.drawable.menu_bg_zi, R.drawable.menu_bg_cheng,
			R.drawable.menu_bg_lan1, R.drawable.menu_bg_huang,
			R.drawable.menu_bg_red, R.drawable.menu_bg_green,
			R.drawable.menu_bg_cheng, R.drawable.menu_bg_green,
			R.drawable.menu_bg_huang, R.drawable.menu_bg_qing,
			R.drawable.menu_bg_blue, R.drawable.menu_bg_red,
			R.drawable.menu_bg_lan1, R.drawable.menu_bg_zi,
			R.drawable.menu_bg_cheng };
	int[] mi = { R.drawable.imenu_1, R.drawable.imenu_2, R.drawable.imenu_3,
			R.drawable.imenu_4, R.drawable.imenu_5, R.drawable.imenu_6,
			R.drawable.imenu_7, R.drawable.imenu_8, R.drawable.imenu_9,
			R.drawable.imenu_10, R.drawable.imenu_11, R.drawable.imenu_12,
			R.drawable.imenu_13, R.drawable.imenu_14, R.drawable.imenu_15,
			R.drawable.imenu_16, R.drawable.imenu_17 };
	/**
	 * Highlighted icons, shown on the selected cell in place of the mi icon at the same index.
	 */
	int[] mic = { R.drawable.imenu_1_c, R.drawable.imenu_2_c,
			R.drawable.imenu_3_c, R.drawable.imenu_4_c, R.drawable.imenu_5_c,
			R.drawable.imenu_6_c, R.drawable.imenu_7_c, R.drawable.imenu_8_c,
			R.drawable.imenu_9_c, R.drawable.imenu_10_c, R.drawable.imenu_11_c,
			R.drawable.imenu_12_c, R.drawable.imenu_13_c, R.drawable.imenu_14_c,
			R.drawable.imenu_15_c, R.drawable.imenu_16_c, R.drawable.imenu_17_c };

	/**
	 * Indices 10 and 12 are started with startActivity and index 11 opens a web page, so those
	 * classes are never instantiated here. Every other entry is created with newInstance and cast
	 * to Fragment, so it must be a Fragment with a public no-argument constructor.
	 */
	Class<?>[] fragments = { ShequxinwenFragment.class,
			TongzhigonggaoFragment.class, MzhhListFragment.class,
			XinxidingzhiFragment.class, CommunityResourcesQuery.class,
			ResidentsAffairsGuide.class, OnlineLegalAdvice.class,
			QiYeFuWuFragment.class, YouXiuQiYeFragment.class,
			JiandutousuActivity.class, LiuyanbanActivity.class,
			WebContentActivity.class, XiaoQuPingBiActivity.class,
			AiXinBangFragment.class, TiaoZaoShiChangFragment.class,
			ChihewanleFragment.class, SettingFragment.class };
	@Gum(resId = R.id.drawer)
	ScrollView drawer;
	@Gum(resId = R.id.drawer_layout)
	DrawerLayout drawerLayout;

	/**
	 * Null until the first selection. createMenus selects index 0 straight away, which takes the
	 * non-animated branch of setCurrentTabWithAnim.
	 */
	Fragment current = null;
	

	/**
	 * Lays out the cells three per row; a new row starts whenever i % 3 is 0. With 17 menus that
	 * gives six rows, and the last row holds only indices 15 and 16.
	 */
	protected void createMenus() {

		
		TableRow row = null;
		// 8 dp converted to pixels, used as the margin on all four sides of every cell.
		int margin = AppUtils.dip2px(this, 8);
		for (int i = 0; i < menus.length; i++) {
			if (i % 3 == 0) {
				row = new TableRow(this);
				android.widget.TableLayout.LayoutParams layoutParams = new android.widget.TableLayout.LayoutParams(
						android.widget.TableLayout.LayoutParams.MATCH_PARENT,
						android.widget.TableLayout.LayoutParams.WRAP_CONTENT);
				tableLayout.addView(row, layoutParams);
			}

			LinearLayout menu = (LinearLayout) getLayoutInflater().inflate(
					R.layout.cell_menu, null, false);
			// Encodes the menu index into the view id: index 4 gets 47479, and onClickListener
			// subtracts START to get 4 back.
			menu.setId(START + i);
			menu.setOnClickListener(onClickListener);
			ImageView imageView = (ImageView) menu
					.findViewById(R.id.imageView1);
			imageView.setBackgroundResource(bg[i]);
			imageView.setImageResource(mi[i]);
			TextView label = (TextView) menu.findViewById(R.id.textView1);
			label.setText(menus[i]);
			label.setTextColor(getResources().getColor(R.color.white));

			TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
					android.widget.TableRow.LayoutParams.WRAP_CONTENT,
					android.widget.TableRow.LayoutParams.WRAP_CONTENT);
			layoutParams.bottomMargin = margin;
			layoutParams.topMargin = margin;
			layoutParams.leftMargin = margin;
			layoutParams.rightMargin = margin;
			row.addView(menu, layoutParams);
			// Selects the first menu while the grid is still being built, so the first screen
			// already has a fragment and a highlighted cell.
			if (i == 0) {
				setCurrentTabWithAnim(0, menu);
			}
			
			// Keeps the last cell (index 16, the settings menu) so the panel's settings button can
			// highlight it.
			if (i == menus.length-1) {
				setM = menu;
			}

		}
	}
	
	LinearLayout setM;

	// 菜单项 id 的起始值，id 减去它即为菜单下标
	private static final int START = 47475;

	

	protected void createMyCenter() {

		mycenter = getLayoutInflater().inflate(R.layout.page_mycenter, null);
		// Pins the panel to the top-right corner of pagecontent.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.RIGHT);

		mycenter.setVisibility(View.INVISIBLE);

		mycenter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mycenter.setVisibility(View.INVISIBLE);
			}
		});

		
		
		loginButton = (ImageView) mycenter.findViewById(R.id.imageButton1);
		// Hides the panel first. The call with a null target only acts as a check, and only when
		// it returns true is the call repeated with ManagerUserActivity.
		loginButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mycenter.setVisibility(View.GONE);
				if (LoginCheck.forwordWithLoginCheck(MainActivity.this, null)) {
					LoginCheck.forwordWithLoginCheck(MainActivity.this,
							ManagerUserActivity.class);
				}
			}
		});
		
		
		

		// These locals hide the fields of the same names; the shared listener below compares
		// clicked views against the locals by identity.
		Button mana =(Button) mycenter.findViewById(R.id.button1);
		Button set = (Button) mycenter.findViewById(R.id.button4);
		Button sc =(Button) mycenter.findViewById(R.id.button2);
		Button msg =(Button) mycenter.findViewById(R.id.button3);

		pagecontent.addView(mycenter, params);
		
		// One listener for all panel buttons: it hides the panel, then dispatches by identity.
		// Index 16 is paired with setM, and only the store button starts its activity without
		// LoginCheck.
		OnClickListener onClickListener = new OnClickListener(){

			@Override
			public void onClick(View v) {
				mycenter.setVisibility(View.INVISIBLE);
				if (v == set) {
					setCurrentTabWithAnim(16, setM);
				}
				if (v == mana) {
					LoginCheck.forwordWithLoginCheck(MainActivity.this,
							ManagerUserActivity.class);
				}
				
				if (v == sc) {
					Intent intent = new Intent(MainActivity.this,
							MyStoreActivity.class);
					startActivity(intent);
				}
				
				if (v == msg) {
					LoginCheck.forwordWithLoginCheck(MainActivity.this,
							MsgActivity.class);
				}
				
				
			}
		};
		
		// Gives the shared listener to each bound view in the panel that is a Button; other bound
		// views keep no click handler from here.
		Gums.bindViews(this, mycenter, new OnBindViewListener() {
			
			@Override
			public void onBinded(View bindView) {
				if (bindView instanceof Button) {
					Button button = (Button) bindView;
					button.setOnClickListener(onClickListener);
				}
			}
		});

	}

	/**
	 * Click handler for every menu cell; it recovers the index from the view id set in
	 * createMenus.
	 */
	private OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			int index = v.getId() - START;
			setCurrentTabWithAnim(index, (LinearLayout) v);
		}
	};

	/**
	 * First highlights the chosen cell with its mic icon and primary text colour. On the very
	 * first call there is no previous cell to reset, so it shows the fragment without animation
	 * and returns. Otherwise it resets the previous cell, then either starts an activity or swaps
	 * in a fresh fragment instance.
	 */
	private void setCurrentTabWithAnim(int index, LinearLayout mLayout) {
		ImageView preImg = ((ImageView) mLayout.findViewById(R.id.imageView1));

		preImg.setImageResource(mic[index]);

		TextView preTxt = ((TextView) mLayout.findViewById(R.id.textView1));
		preTxt.setTextColor(getResources().getColor(R.color.primary));
		if (current == null) {
			actionBar.setTitle(menus[index]);
			drawerLayout.closeDrawer(drawer);
			currenM = mLayout;
			// An exception from newInstance is swallowed, so current keeps its previous value.
			try {
				current = (Fragment) fragments[index].newInstance();
			} catch (Exception e) {
			}
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.realtabcontent, current).commit();
			return;
		}
		// Example: if currenM has id 47477, its index is 2 and its icon goes back to mi[2].
		ImageView preImg_c = ((ImageView) currenM.findViewById(R.id.imageView1));
		preImg_c.setImageResource(mi[currenM.getId() - START]);
		TextView preTxt_c = ((TextView) currenM.findViewById(R.id.textView1));
		preTxt_c.setTextColor(getResources().getColor(R.color.white));

		currenM = mLayout;
		// These two menus start their class as an activity and return before the title or fragment
		// changes, so the current fragment stays on screen while the new cell is highlighted.
		if (index == 10 || index == 12) {
			Intent intent = new Intent();
			intent.setClass(this, fragments[index]);

			startActivity(intent);
			return;
		}

		if (index == 11) {
			Intent intent = new Intent(this, WebContentActivity.class);
			intent.putExtra("title",menus[index] );
			// Page URL is the configured data-service host followed by /module/questions, with the
			// menu label as title.
			intent.putExtra("url", TelnonixApplaction.app().dataSeviceConfig().getHost() + "/module/questions");
			startActivity(intent);
			return;
		}

		actionBar.setTitle(menus[index]);
		drawerLayout.closeDrawer(drawer);

		try {
			current = (Fragment) fragments[index].newInstance();
		} catch (Exception e) {
		}
		// Unlike the first selection, later switches slide the old fragment out to the right and
		// the new one in from the left.
		getSupportFragmentManager()
				.beginTransaction()
				.setCustomAnimations(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right)
				.replace(R.id.realtabcontent, current).commit();
	}

	private void exitSystem() {
		finish();
	}

	/**
	 * Handles the action bar's left and right views by id: left hides the panel and opens the
	 * drawer, right fades the panel in.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left:
			mycenter.setVisibility(View.GONE);
			drawerLayout.openDrawer(drawer);
			break;
		case R.id.right:
			mycenter.setVisibility(View.VISIBLE);
			mycenter.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.telnonix___fade_in));
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 在使用SDK各组件之前初始化context信息，传入ApplicationContext
		// 注意该方法要再setContentView方法之前实现
		SDKInitializer.initialize(getApplicationContext());

		setContentView(R.layout.activity_main);

		// 启动百度 push
		 Frontia.init(this.getApplicationContext(),Utils.getMetaValue(this.getApplicationContext(),"api_key"));

		Frontia.getPush().start();

		// 分享注册
		FrontiaSocialShare mSocialShare = Frontia.getSocialShare();
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.SINAWEIBO
				.toString(), "YOUR_SINAWEIBO_APP_ID");
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.QZONE
				.toString(), "YOUR_QQ_APP_ID");
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.QQFRIEND
				.toString(), "YOUR_QQ_APP_ID");
		mSocialShare.setClientName(FrontiaAuthorization.MediaType.QQFRIEND
				.toString(), "黄海我家");
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.WEIXIN
				.toString(), "YOUR_WEIXIN_APP_ID");

		
		// Both settings default to true when never saved; push is stopped right after being
		// started if push_set is false.
		SharedPreferences preferences = getSharedPreferences("_huanghai_setting", MODE_PRIVATE);
		
		boolean pushset = preferences.getBoolean("push_set", true);
		if (!pushset) {
			Frontia.getPush().stop();
		}
		
		boolean imageset = preferences.getBoolean("image_set", true);
		ImageService.loadImageOnluWifi = imageset;
		
		
		
		// Must exist before createMenus, because selecting index 0 sets the action bar title.
		actionBar = new ActionBar(this);
		actionBar.getLeft().setImageResource(R.drawable.icon_info);
		actionBar.getLeft().setOnClickListener(this);
		actionBar.getRight().setVisibility(View.VISIBLE);
		actionBar.getRight().setImageResource(R.drawable.icon_my);
		actionBar.getRight().setOnClickListener(this);
		
		
		
		// Starts push work only when Utils reports no existing binding.
		if (!Utils.hasBind(getApplicationContext())) {

			PushManager.startWork(getApplicationContext(),
					0,
					Utils.getMetaValue(this, "api_key"));
		}

		// Must come before createMenus and createMyCenter, which use the bound tableLayout,
		// pagecontent, drawer and drawerLayout.
		bindViews();

		createMenus();
		createMyCenter();

		// Returns false so the drawer still handles the touch; this only hides the panel as a side
		// effect.
		drawerLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				mycenter.setVisibility(View.GONE);
				return false;
			}
		});

		// The drawer starts open, but the first menu selection in createMenus has already closed
		// it once before this line.
		drawerLayout.openDrawer(drawer);

		registerReceiver(loginReceiver,
				new IntentFilter("TELNONIX_USER_LOGIN"));

		// 注册百度地图 key 校验失败与网络失败广播
		IntentFilter filter = new IntentFilter();
		filter.addAction("permission check error");
		filter.addAction("network error");

		registerReceiver(mapErrorReceiver, filter);
		
		// Asks for the latest asset of type 0; the last argument is 259200000 ms, which is 3 × 24
		// × 3600 × 1000.
		TelnonixApplaction.app().getDataSevice().ask(this, new OnAsk() {
			
			@Override
			public void onAskStart(String action) {
				
			}

			@SuppressWarnings("unchecked")
			public void onAskSuccess(Map<String, Object> data) {
				// UpdateUtil.check decides from this version number whether an update is offered.
				int version_code = Integer.parseInt(data.get("asset_version_code").toString());
				if (UpdateUtil.check(version_code)) {
					
					// Builds text such as "更新内容:\n<content>\n\n发布时间:<edit_date>", with a fixed
					// default line when content is absent.
					String updateString = "更新内容:\n";
					if (data.get("content") != null) {
						updateString+=data.get("content").toString();
					}else {
						updateString+="1.Bug修复，提升稳定性";
					}
					
					updateString+="\n\n";
					updateString+="发布时间:"+data.get("edit_date").toString();
					
					
					UpdateUtil.confirm(MainActivity.this,data.get("asset_url").toString(),updateString,version_code);
				}
			}

			@Override
			public void onAskFail(String action, Exception e) {
				
			}
		}, "/main/tsAsset/lastAsset?asset_type=" + 0, null,
				false, 259200000); // 三天

		readyForMsg();
	}

	/**
	 * Unregisters the two receivers registered once in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(loginReceiver);
		unregisterReceiver(mapErrorReceiver);
	}

	/**
	 * -1 means no first back press is pending.
	 */
	private long lastExit = -1;

	/**
	 * A back press within the window exits. Because the elapsed milliseconds are divided by 1000
	 * with integer division, a second press after 2900 ms gives 2 and exits, while one after 3000
	 * ms gives 3 and shows the prompt again. It returns true only when exiting.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retr = false;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (lastExit == -1
					|| ((System.currentTimeMillis() - lastExit) / 1000) > 2) {
				showLong("再按一次退出系统");
				lastExit = System.currentTimeMillis();
			} else {
				lastExit = -1;
				exitSystem();
				retr = true;
			}
		}
		return retr;
	}

	/**
	 * Lets pages that treat this activity as ProgressAble show or hide the action bar's progress
	 * indicator.
	 */
	@Override
	public void progressBar(boolean isHidde) {
		actionBar.progressBar(isHidde);
	}

}
