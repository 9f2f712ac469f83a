/*
 * Covers sign-in and the personal centre against StandIn: LoginCheck sending the user to
 * LoginActivity, a refused wrong password, a login that binds push and opens the requested screen,
 * logout, a kept favourite in 我的收藏, and a pushed message in 我的消息. The app field is the running
 * HuangHaiApplaction, whose getUserInfo reflects the session. pushRelations posts to the server's
 * push-relation listing, so tests can poll until a user id appears there.
 */
package com.telnonix.huanghai;

import static com.telnonix.app.Screens.idle;
import static com.telnonix.app.Screens.signIn;
import static com.telnonix.app.Screens.waitFor;
import static com.telnonix.huanghai.Pages.field;
import static com.telnonix.huanghai.Pages.menu;
import static com.telnonix.huanghai.Pages.next;
import static com.telnonix.huanghai.Pages.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.telnonix.StandIn;
import com.telnonix.app.Screens;
import com.telnonix.huanghai.setting.ForgetPasswordActivity;
import com.telnonix.isu.Params;
import com.telnonix.push.PushsTest;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login, LoginCheck and the personal centre (账号管理, 我的收藏, 我的消息). */
@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {
	/**
	 * Robolectric's running application, cast so tests can read and change the session and
	 * preferences that the activities use.
	 */
	private final HuangHaiApplaction app = (HuangHaiApplaction) RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	/** The push relations that the stand-in holds. */
	private static String pushRelations() {
		try {
			return Screens.post(StandIn.url() + "main/tiPushRela/easyUiDatas", "", null);
		} catch (IOException e) {
			// The IOException is rethrown unchecked so pushRelations can be called without a
			// throws clause, as inside the waitFor conditions below.
			throw new UncheckedIOException(e);
		}
	}

	@Test
	public void loginCheckSendsToLoginWhichRefusesAWrongPasswordThenOpensTheAskedScreen() throws Exception {
		MainActivity main = menu(0);
		// With no user signed in, forwordWithLoginCheck returns false and starts LoginActivity
		// instead of MsgActivity.
		assertFalse(LoginCheck.forwordWithLoginCheck(main, MsgActivity.class));
		LoginActivity login = next(main, LoginActivity.class);
		((EditText) login.findViewById(R.id.username)).setText("zhangsan");
		((EditText) login.findViewById(R.id.password)).setText("bad");
		login.findViewById(R.id.loginbutton).performClick();
		// The refusal arrives asynchronously as a toast, and no user info must be set after it.
		waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(app.getUserInfo());
		login.findViewById(R.id.textView1).performClick();
		assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

		((EditText) login.findViewById(R.id.password)).setText("123456");
		login.findViewById(R.id.loginbutton).performClick();
		waitFor(login::isFinishing);
		assertEquals("1", app.getUserInfo().getUserId());
		// The push binding with appUserId 1 must reach the server; waitFor polls because it may
		// land after the login screen finishes.
		waitFor(() -> pushRelations().contains("\"appUserId\":\"1\""));
		// The login screen then starts MsgActivity, the screen first requested, and the menu
		// header shows the user name.
		next(login, MsgActivity.class);
		assertEquals("zhangsan", main.userName.getText().toString());

		// Once the user is signed in, forwordWithLoginCheck returns true and starts the requested
		// screen itself.
		assertTrue(LoginCheck.forwordWithLoginCheck(main, MyStoreActivity.class));
		assertEquals(MyStoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void logoutEndsTheSessionAndTheNextUserIsBoundToPush() throws Exception {
		MainActivity main = menu(0);
		LoginCheck.forwordWithLoginCheck(main, MsgActivity.class);
		Pages.login(main);
		// The manager screen then shows zhangsan, the user that Pages.login(main) signed in.
		main.mana.performClick();
		ManagerUserActivity manager = next(main, ManagerUserActivity.class);
		assertEquals("zhangsan", ((TextView) manager.findViewById(R.id.textView1)).getText().toString());
		// The logout button must clear getUserInfo, finish the manager screen and reset the header
		// to 立即登录.
		manager.findViewById(R.id.button1).performClick();
		idle();
		assertNull(app.getUserInfo());
		assertTrue(manager.isFinishing());
		assertEquals("立即登录", main.userName.getText().toString());
		PushsTest.Reply comment = new PushsTest.Reply();
		// A comment submitted after logout must get the server reply msg 请先登录, showing the server
		// no longer sees a signed-in user.
		app.getDataSevice().submit(main, comment, "/main/tiComments/insertObject",
				Params.formStrings("rootId", "101", "type", "1", "content", "还是我"));
		waitFor(() -> comment.data != null);
		assertEquals("请先登录", comment.data.get("msg"));

		LoginCheck.forwordWithLoginCheck(main, MsgActivity.class);
		Pages.login(main, "lisi", "654321");
		// The next user, lisi, must be bound with appUserId 2.
		waitFor(() -> pushRelations().contains("\"appUserId\":\"2\""));
	}

	@Test
	public void aKeptFavouriteIsListedAndOpensItsNews() throws Exception {
		// The favourite is seeded into _huanghai_storeId as idString ,103, with commas around the
		// id; commit writes it before the activity reads it.
		app.getSharedPreferences("_huanghai_storeId", 0).edit().putString("idString", ",103,").commit();
		MainActivity main = menu(0);
		main.sc.performClick();
		MyStoreActivity store = next(main, MyStoreActivity.class);
		ListView list = (ListView) store.findViewById(android.R.id.list);
		assertEquals(Arrays.asList("新港社区开展垃圾分类宣传"), field(rows(list), "title"));
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		// Tapping the favourite passes its news id 103 as the id extra.
		assertEquals("103", shadowOf(store).getNextStartedActivity().getStringExtra("id"));
	}

	@Test
	public void aPushedMessageIsShownInMyMessages() throws Exception {
		// signIn("1", "zhangsan") signs the user in before the activity starts, so no login screen
		// is involved.
		signIn("1", "zhangsan");
		MainActivity main = menu(0);
		// The broadcast carries the FrontiaPushMessageReceiver message action, targets the app's
		// own package, and holds a JSON payload; idle() lets the receiver handle it before 我的消息 is
		// opened.
		app.sendBroadcast(new Intent(FrontiaPushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName())
				.putExtra("message_string", "{\"pushId\":\"7\",\"pushMsgType\":\"0\",\"pushMsg\":\"明日停水\"}"));
		idle();
		main.msg.performClick();
		MsgActivity msgs = next(main, MsgActivity.class);
		ListView list = (ListView) msgs.findViewById(android.R.id.list);
		assertEquals(Arrays.asList("明日停水"), field(rows(list), "pushMsg"));
	}
}
