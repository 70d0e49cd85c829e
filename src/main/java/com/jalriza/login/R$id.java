/*
 * Holds the view ids this module's code looks up, one public static int per view, in a class that
 * cannot be instantiated. Because the fields are not final, they are not compile-time constants,
 * so callers read the current value at run time instead of copying the number into their own code.
 */
package com.jalriza.login;

public final class R$id {

	/**
	 * Values rise strictly in declaration order, which follows the alphabetical order of the
	 * names.
	 */
	public static int btn_back = 0x7f0800ab;

	public static int btn_confirm_reset = 0x7f0800c0;

	public static int btn_enter = 0x7f0800cb;

	public static int btn_login = 0x7f0800e0;

	public static int btn_resend = 0x7f0800f5;

	public static int btn_select = 0x7f0800f9;

	public static int cb = 0x7f08011a;

	public static int cl_code = 0x7f080143;

	public static int cl_login = 0x7f080171;

	public static int cl_parent = 0x7f080187;

	public static int cl_reset = 0x7f0801a0;

	public static int et_code_number = 0x7f080233;

	public static int et_invitation_code = 0x7f080238;

	public static int et_new_pwd = 0x7f08023d;

	public static int et_number = 0x7f08023e;

	public static int et_pwd = 0x7f080240;

	public static int et_repeat_pwd = 0x7f080242;

	public static int groupCode = 0x7f080292;

	public static int groupPwd = 0x7f080293;

	public static int tv_agree = 0x7f0805c8;

	public static int tv_agreement = 0x7f0805c9;

	public static int tv_code_login = 0x7f0805ed;

	public static int tv_code_number = 0x7f0805ee;

	public static int tv_code_remind = 0x7f0805ef;

	public static int tv_code_title = 0x7f0805f0;

	public static int tv_desc = 0x7f08060f;

	public static int tv_found_pwd = 0x7f08062c;

	public static int tv_policy = 0x7f0806a7;

	public static int tv_pwd_login = 0x7f0806b1;

	public static int tv_remind = 0x7f0806c2;

	public static int tv_reset_title = 0x7f0806c3;

	public static int tv_tips = 0x7f0806fd;

	public static int tv_wait = 0x7f080726;

	/**
	 * Private constructor keeps the class a pure holder of static ids.
	 */
	private R$id() { super(); }
}
