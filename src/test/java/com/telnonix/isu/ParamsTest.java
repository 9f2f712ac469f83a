/*
 * Checks that formStrings builds fields from alternating names and values. It also checks that
 * mergeThis overwrites existing keys but skips null values, and that toParam gives one entry per
 * field and null for null.
 */
package com.telnonix.isu;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ParamsTest {

	@Test
	public void pairsBecomeFormFieldsAndMergeSkipsNulls() {
		Params params = Params.formStrings("m_type", "4", "root_id", "12");
		Map<String, Object> more = new HashMap<String, Object>();
		more.put("root_id", "13");
		more.put("title", null);
		params.mergeThis(more);

		assertEquals("13", params.get("root_id"));
		assertFalse(params.containsKey("title"));
		assertEquals(2, Params.toParam(params).size());
		assertNull(Params.toParam(null));
	}
}
