/*
 * Reports every team as a stats event. buildProperties loads all AccessGroups, stores their count,
 * and stores one JSON string per team keyed by its id. A team's JSON holds its name, type, token
 * and optional subnet mask. A deleted team gets a DELETED status instead of products. Otherwise
 * each active token adds its product name, a user count per product and an optional limit. The
 * user counts come from managed or floating queries, depending on the team's license mode.
 */
package com.talnolio.ls.dto.reporting;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;

import models.AccessGroup;
import models.AccessToken;

import play.libs.Json;

public class TeamsEvent extends AbstractStatsEvent {

	public TeamsEvent(IdentifyAndStatsProperties identifyAndStatsProperties) {
		super(identifyAndStatsProperties);
	}

	@Override
	public String getName() {
		return "Teams";
	}

	@Override
	protected Map<String, Object> buildProperties() {
		Map<String,Object> props = super.buildProperties();

		List<AccessGroup> teams = AccessGroup.all();
		props.put("Teams.all", teams.size());

		for (AccessGroup t : teams) {
			// Keys take the form "Teams.<id>", e.g. a team with id 7 is stored under "Teams.7".
			// The value is a JSON string, not a nested map.
			props.put("Teams." + t.getId(), teamJson(t));
		}

		return props;
	}

	private static String teamJson(AccessGroup t) {
		ObjectNode o = Json.newObject();
		o.put("name", t.getName());
		o.put("type", t.getLicenseTypeText());
		o.put("token", t.getAuthToken());

		if (t.getSubnetMask() != null) {
			o.put("subnet-mask", t.getSubnetMask());
		}

		if (t.isDeleted()) {
			o.put("status", "DELETED");
		} else {
			ArrayNode products = o.putArray("products");
			for (AccessToken at : t.getTokens()) {
				addProducts(o, products, at, t.isUsingManagedLicense());
			}
		}

		return Json.stringify(o);
	}

	private static void addProducts(ObjectNode o, ArrayNode products, AccessToken at, boolean usingManagedLicense) {
		if (at.isActive()) {
			final String p = at.getProduct().name();
			// The lowercased short name is the key suffix, as in "users-" plus the suffix. Two
			// active tokens for the same product add the name twice to the array, and the second
			// token overwrites the first's count and limit.
			final String k = at.getProduct().getShortName().toLowerCase();

			products.add(p);

			final int val = countActiveUsers(usingManagedLicense, at);
			o.put("users-" + k, val);

			if (at.getMaxUsers() != null) {
				o.put("limit-" + k, at.getMaxUsers());
			}
		}
	}

	private static int countActiveUsers(boolean usingManagedLicense, AccessToken at) {
		// Managed counts are looked up by token id, floating counts by the token itself.
		if (usingManagedLicense)
			return AccessToken.findActiveManagedUsersCount(at.id);
		return AccessToken.findActiveFloatingUsersCount(at);
	}

}
