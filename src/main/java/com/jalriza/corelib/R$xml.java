/*
 * Holds one XML resource id; the private constructor blocks instantiation.
 */
package com.jalriza.corelib;

public final class R$xml {

	public static int network_security_config = 0x7f150003;

	private R$xml() { super(); }
}
