/*
 * Maps the URL segment of a users page to a view and to whether that view shows offline users.
 * from resolves a segment through a map filled once in the static block.
 */
package controllers;

import java.util.HashMap;
import java.util.Map;

public enum RebelUsers$UserView {
	//                urlPart      showOffline
	SEATS_ALL       ("seats-all",  true),
	SEATS_ONLINE    ("seats-online", false),
	SEATS_OFFLINE   ("seats-offline",  true),

	FLOATING        ("floating", false),
	MANAGED         ("managed", false);


	public final String urlPart;
	public final boolean showOffline;

	RebelUsers$UserView(String urlPart, boolean showOffline) {
		this.urlPart = urlPart;
		this.showOffline = showOffline;
	}

	private static final Map<String, RebelUsers$UserView> map = new HashMap<String, RebelUsers$UserView>();

	static {
		for (RebelUsers$UserView view : RebelUsers$UserView.values()) {
			map.put(view.urlPart, view);
		}
	}

	public static RebelUsers$UserView from(String urlPart) {
		// A missing segment defaults to SEATS_ALL, and an unknown one throws: from("seats-online")
		// gives SEATS_ONLINE, while from("x") fails.
		if (urlPart == null) {
			return SEATS_ALL;
		}
		if (map.containsKey(urlPart)) {
			return map.get(urlPart);
		}
		throw new IllegalArgumentException("Users view not found: " + urlPart);
	}
}
