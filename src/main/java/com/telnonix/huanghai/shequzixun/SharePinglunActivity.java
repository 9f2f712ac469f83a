/*
 * Lists the comments on one item, chosen by the root_id intent extra, and places a comment box
 * above the list for posting new ones. Posting and listing read the same root_id and type extras,
 * so a new comment goes to the root that is being listed. onAskSuccess refreshes the list after a
 * successful insert. Each row offers a delete button only on the current user's own comments, and
 * the list refreshes again after a delete.
 */
package com.telnonix.huanghai.shequzixun;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixEazyListActivity;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.app.dialog.TelnonixConfirm;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.RoundImageDisplay;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.isu.Info;
import com.telnonix.isu.OnAsk;
import com.telnonix.isu.Params;

import java.util.Map;

import org.nutz.lang.Strings;

public class SharePinglunActivity extends TelnonixEazyListActivity
{
	@Gum(resId = R.id.button2)
	Button commentButton;

	@Gum(resId = R.id.content)
	EditText content;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.actionBar().setTitle("用户评论");
		// The comment box layout goes in at child index 1 of the list container, and bindViews
		// runs only after that, so the annotated button and text field can be found inside it.
		View comment = getLayoutInflater().inflate(R.layout.cell_liuyanban, null);
		this.listContentView.addView(comment, 1);
		this.bindViews();
		this.commentButton.setText("评论");
		commentButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// Blank or whitespace-only text is rejected here, so no request is sent.
				if (Strings.isBlank(content.getText().toString()))
				{
					showShort("请输入评论内容！");
					return;
				}
				// A missing or blank type extra is sent as "0", the same default that
				// listAskConfig uses for the list query.
				dataSevice.submit(
						SharePinglunActivity.this,
						SharePinglunActivity.this,
						"/main/tiComments/insertObject",
						Params.formStrings("rootId", getIntent().getStringExtra("root_id"), "type",
								Strings.isBlank(getIntent().getStringExtra("type")) ? "0" : getIntent().getStringExtra("type"),
								"content", SharePinglunActivity.this.content.getText().toString()));
			}

		});
	}

	@Override
	public void listAskConfig(Info info)
	{
		this.listParams.put("type", Strings.isBlank(getIntent().getStringExtra("type")) ? "0" : getIntent().getStringExtra("type"));
		this.listParams.put("root_id",
				Strings.isBlank(getIntent().getStringExtra("root_id")) ? "00000000000" : getIntent().getStringExtra("root_id"));
		this.listAction = "/main/tiComments/easyUiDatas";
	}

	@Override
	public void onAskSuccess(String action, Params params, Map<String, Object> datas)
	{
		super.onAskSuccess(action, params, datas);
		if (action.indexOf("/main/tiComments/insertObject") != -1)
		{
			// String.valueOf turns a missing flag into "null", which parses as false. A Boolean
			// true, or the text "true" in any letter case, counts as success.
			if (Boolean.parseBoolean(String.valueOf(datas.get("success"))))
			{
				this.hideSoftInput();
				showShort("评论成功！");
				onRefresh();
			}
			else
			{
				showShort("评论失败，请稍后再试！");
			}
		}
	}

	@Override
	public MapEntityView bronItemView()
	{
		return new MapEntityView(SharePinglunActivity.this, R.layout.liuyan_list)
		{
			@Gum(jsonField = "content", resId = R.id.textView3)
			public TextView liuyanContent;
			@Gum(jsonField = "inDate", resId = R.id.textView2)
			public TextView liuyanDate;
			@Gum(jsonField = "pinglunUserName", resId = R.id.textView1)
			public TextView userName;
			@Gum(jsonField = "userId", format = "/main/service/images?root_id=%s", resId = R.id.imageView1, defaultImage = R.drawable.login_default)
			public ImageView userLogo;
			@Gum(jsonField = "replyContent", format = "<font color='#d7555f'>回复：</font>%s", resId = R.id.textView4)
			public TextView textView4;
			@Gum(resId = R.id.imageButton1)
			public Button delete;

			// Runs for each bound view. The reply line is shown only when replyContent is
			// non-blank. The avatar is loaded here with a rounded display and the default image,
			// and false is returned instead of the base result; other views go to the base class.
			@Override
			public boolean preInject(View view, String value)
			{
				if (view.getId() == R.id.textView4)
				{
					Object reply = getData().get("replyContent");
					if (reply == null || Strings.isBlank(reply.toString()))
					{
						view.setVisibility(View.GONE);
					}
					else
					{
						view.setVisibility(View.VISIBLE);
					}
				}
				if (view instanceof ImageView)
				{
					ImageView imageView = (ImageView) view;
					TelnonixApplaction.app().getImageService()
							.displayImage(imageView, value, R.drawable.login_default, new RoundImageDisplay());
					return false;
				}
				return super.preInject(view, value);
			}

			@Override
			public void onClick(View v)
			{
				if (v == delete)
				{
					SharePinglunActivity.this.confirm("黄海我家", "是否删除？", new TelnonixConfirm.OnConfirm()
					{

						@Override
						public void confirmed()
						{
							// The delete runs only after confirmation and sends the row's id. It
							// forwards start and failure to the activity, but refreshes only when
							// the raw reply is exactly the text "true".
							dataSevice.ask(SharePinglunActivity.this, new OnAsk()
							{

								@Override
								public void onAskStart(String action)
								{
									SharePinglunActivity.this.onAskStart(action);
								}

								@Override
								public void onAskFail(String action, Exception ex)
								{
									SharePinglunActivity.this.onAskFail(action, ex);
								}

								public void onAskSuccess(String data)
								{
									SharePinglunActivity.this.progressBar(true);
									if("true".equals(data)){
										SharePinglunActivity.this.onRefresh();
									}
								}

								
							}, "/main/tiComments/delete", Params.formStrings("id", String.valueOf(getData().get("id"))),
									true, -1);
						}
					});
				}
			}

			@Override
			public void setData(Map data)
			{
				super.setData(data);
				// The button is hidden before the ownership check, so a view given a new row never
				// keeps a visible button from an earlier row. It appears only when a logged-in
				// user's id equals the row's userId.
				delete.setVisibility(View.GONE);
				UserInfo info = ((HuangHaiApplaction) getApplication()).getUserInfo();
				if (info != null && info.getUserId().equals(data.get("userId")))
				{
					delete.setVisibility(View.VISIBLE);
					delete.setOnClickListener(this);
				}
			}

		};
	}
}
