package com.telnonix.huanghai;

import static org.junit.Assert.*;

import com.telnonix.app.TelnonixApplaction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuangHaiApplactionTest {
	private static String server;

	@BeforeClass
	public static void noServerProperty() {
		// clearProperty returns the earlier value, kept in server so restore can put it back after
		// the class.
		server = System.clearProperty("huanghai.server");
	}

	@AfterClass
	public static void restore() {
		if (server != null)
			System.setProperty("huanghai.server", server);
	}

	@Test
	public void withoutThePropertyTheManifestNamesTheServer() {
		assertEquals("http://localhost:8080/", TelnonixApplaction.app().dataSeviceConfig().getDebughost());
		assertEquals("http://localhost:8080/", TelnonixApplaction.app().getImageService().getCurrentBaseUrl());
	}
}
