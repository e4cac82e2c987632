/*
 * Shared string keys that must match between the code that writes a value and the code that reads
 * it. The PREFERENCE_KEY_ values name stored preference entries, and the EXTRA_KEY_ values name
 * web-page parameters. Changing a value cuts off data already stored under the old key.
 */
package com.mellavo.personalshop.wd378682.config;

public class GlobalConstant {

	public final static String PREFERENCE_KEY_SESSION_ID = "preference_key_session_id";
	public final static String PREFERENCE_KEY_USER_ID = "preference_key_user_id";
	public final static String PREFERENCE_KEY_USER_NAME = "preference_key_user_name";
	public final static String PREFERENCE_KEY_PASSWORD = "preference_key_password";
	public final static String PREFERENCE_KEY_REMPSW = "preference_key_rempsw";
	public final static String PREFERENCE_KEY_EXIT = "preference_key_exit";
	public final static String EXTRA_KEY_WEB_URL = "extra_web_url";
	public final static String EXTRA_KEY_WEB_TITLE = "extra_web_title";
	public final static String EXTRA_KEY_WEB_NAME = "extra_web_name";
	public final static String EXTRA_KEY_WEB_FLAG = "extra_web_flag";

}
