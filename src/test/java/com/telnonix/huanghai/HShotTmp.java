package com.telnonix.huanghai;

import com.telnonix.StandIn;
import com.telnonix.isu.HttpConfig;
import com.telnonix.isu.HttpUtil;
import org.apache.http.client.methods.HttpPost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HShotTmp {
	@Test public void shots() throws Exception {
		String url = StandIn.start();
		try {
			System.out.println("RESULT " + org.apache.http.util.EntityUtils.toString(HttpUtil.getHttpClient(new HttpConfig()).execute(new HttpPost(url + "appQueryXiaoQu")).getEntity()));
		} catch (Throwable t) { System.out.println("RESULT "); t.printStackTrace(System.out); }
	}
}
