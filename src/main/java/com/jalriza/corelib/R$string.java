/*
 * Holds four string resource ids as static int fields in a class that cannot be instantiated.
 */
package com.jalriza.corelib;

public final class R$string {

	public static int error_1000 = 0x7f110080;

	public static int error_1001 = 0x7f110081;

	public static int error_1002 = 0x7f110082;

	public static int error_1003 = 0x7f110083;

	private R$string() { super(); }
}
