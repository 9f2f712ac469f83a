/*
 * Holds string keys and integer action codes shared through this interface; the codes 0, 100 and
 * 101 differ, so code can switch on them.
 */
package com.telnonix.huanghai.util;

public interface ICons {
	String KEY_ACTION_PARAMS = "com.telnonix.huanghai.BC_PARAMS";
	String KEY_ACTION_STR = "com.telnonix.huanghai.BC_ACTION";
	String KEY_ACTION_STR_MEI_SHARE = "com.telnonix.huanghai.BC_MEI_SHARE";
	String KEY_ACTION_CODE = "com.telnonix.huanghai.BC_CODE";

	int CODE_ACTION_MEI_SHARE = 0;
	int CODE_ACTION_LOGIN = 100;
	int CODE_ACTION_LOGOFF = 101;
}
