/*
 * Checks that PushMsg.from reads JSON with pushId and pushMsgType keys, and returns null when
 * those names appear only inside a value or the input is plain text.
 */
package com.telnonix.baidu.push.entity;

import static org.junit.Assert.*;

import org.junit.Test;

public class PushMsgTest {

	@Test
	public void aMessageNeedsPushIdAndTypeAsKeys() {
		PushMsg msg = PushMsg.from("{\"pushId\":\"7\",\"pushMsgType\":\"1\",\"pushMsg\":\"订单已处理\"}");
		assertEquals("7", msg.getPushId());
		assertEquals("订单已处理", msg.getPushMsg());
		assertNull(PushMsg.from("{\"pushMsg\":\"pushId pushMsgType\"}"));
		assertNull(PushMsg.from("明日停水"));
	}
}
