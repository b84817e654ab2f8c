// Stand-in for the user center's sign-in service: only a registered name and password pass.
package com.sylavel.center;

import java.util.HashMap;

public final class UserCenter {
	private static final HashMap<String, String> accounts = new HashMap<String, String>();

	public static void register(String name, String password) {
		accounts.put(name, password);
	}

	public static boolean signIn(String name, String password) {
		return password.equals(accounts.get(name));
	}
}
