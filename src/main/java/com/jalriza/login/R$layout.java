/*
 * Holds the dialog_login layout id that the binding mapper keys on.
 */
package com.jalriza.login;

public final class R$layout {

	public static int dialog_login = 0x7f0b00c4;

	private R$layout() { super(); }
}
