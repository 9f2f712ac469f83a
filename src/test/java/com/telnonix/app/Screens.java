package com.telnonix.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: wait for replies, sign a user in, post to the stand-in as a client. */
public class Screens {
	public static void idle() {
		// Runs queued main-looper work so that callbacks posted there are delivered.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls every 20 ms for up to 10 s, running the main looper between polls, and fails with
		// "timed out".
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			idle();
		}
	}

	/** Signs the user in as the login screen would leave the app. */
	public static void signIn(String userId, String userName) {
		Map<String, Object> user = new HashMap<String, Object>();
		user.put("userId", userId);
		user.put("userName", userName);
		((HuangHaiApplaction) RuntimeEnvironment.getApplication()).setUserInfo(UserInfo.getInstance(user));
	}

	/** Posts a form; returns the reply, or the session cookie when the reply sets one. */
	public static String post(String url, String form, String cookie) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		// Enabling output makes HttpURLConnection send a POST.
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		if (cookie != null)
			c.setRequestProperty("Cookie", cookie);
		c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
		try (InputStream in = c.getInputStream()) {
			String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			String set = c.getHeaderField("Set-Cookie");
			// Only the name=value part of the cookie is kept, without its attributes. When a
			// cookie is set, it is returned instead of the body.
			return set != null ? set.split(";")[0] : reply;
		}
	}
}
