/*
 * Renders the license users page for one view, filtered by query parameters. users resolves the
 * view from the path segment and reads group id, product, seat pool and license type from the
 * query. It then picks the repository lookup that matches the view and the access groups to list
 * alongside. The single groupId parameter feeds both getGroupId and getLicenseType, so a request
 * gets at most one of a group filter or a license type filter. An unknown view name or a
 * non-numeric groupId raises an exception instead of an error page.
 */
package controllers;

import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.repositories.UserRepository;
import com.talnolio.ls.security.Restrict;

import java.util.List;

import javax.annotation.Nullable;

import models.AccessGroup;
import models.Permission;
import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.mvc.Result;

import views.html.rebel_users.users;

@Restrict(Permission.VIEW_LICENSE_USERS)
public class RebelUsers extends BaseController {

	private static final Logger logger = LoggerFactory.getLogger(RebelUsers.class);

	private static final UserRepository userRepository = new UserRepository();

	public static Result users(String viewName) {

		RebelUsers$UserView view = RebelUsers$UserView.from(viewName);
		Long groupId = getGroupId();
		Product product = getProduct();
		SeatPoolType seatPoolType = getSeatPoolType();
		LicenseType licenseType = getLicenseType();

		List<RebelUserDto> rebelUsers = getUsers(view, seatPoolType, product, groupId, licenseType);
		List<AccessGroup> accessGroups = getAccessGroups(view);

		return ok(users.render(rebelUsers, accessGroups, groupId, product, seatPoolType, licenseType, view));
	}


	private static List<RebelUserDto> getUsers(RebelUsers$UserView view,
	                                              SeatPoolType seatPoolType,
	                                              Product product,
	                                              Long groupId,
	                                              LicenseType licenseType) {
		logger.debug("getUsers view:{}, seatPool:{}, product:{}, type:{}, group:{}", view, seatPoolType, product, licenseType, groupId);

		switch (view) {
			case SEATS_ALL:
				// The seat views pass the license type taken from groupId, while FLOATING and
				// MANAGED fix their own type, so a license type filter has no effect on those two
				// views.
				return userRepository.findSeatUsers(groupId, seatPoolType, product, licenseType);
			case SEATS_ONLINE:
				return userRepository.findSeatUsersByOffline(groupId, seatPoolType, product, false, licenseType);
			case SEATS_OFFLINE:
				return userRepository.findSeatUsersByOffline(groupId, seatPoolType, product, true, licenseType);
			case FLOATING:
				return userRepository.findUsersOfLicenseType(groupId, seatPoolType, product, LicenseType.LS_FLOATING);
			case MANAGED:
				return userRepository.findUsersOfLicenseType(groupId, seatPoolType, product, LicenseType.LS_MANAGED);
			default:
				throw new IllegalArgumentException("Unknown view type: " + view);
		}
	}

	private static List<AccessGroup> getAccessGroups(RebelUsers$UserView view) {
		// The floating and managed views list only active groups of their license type; the seat
		// views list every active group.
		if (view == RebelUsers$UserView.FLOATING) {
			return AccessGroup.allActiveOfType(LicenseType.LS_FLOATING);
		} else if (view == RebelUsers$UserView.MANAGED) {
			return AccessGroup.allActiveOfType(LicenseType.LS_MANAGED);
		} else {
			return AccessGroup.allActive();
		}
	}

	@Nullable
	private static Product getProduct() {
		return Product.parse(request().getQueryString("product"));
	}

	@Nullable
	private static SeatPoolType getSeatPoolType() {
		String seatPoolParameter = request().getQueryString("seatPool");
		// A non-empty seatPool parameter wins. Otherwise a product parameter starting with
		// "seatPool:" is read as a seat pool, and the text after that prefix is passed to valueOf.
		if (StringUtils.isNotEmpty(seatPoolParameter)) {
			return SeatPoolType.valueOf(seatPoolParameter);
		}
		String productParameter = request().getQueryString("product");
		if (StringUtils.startsWith(productParameter, "seatPool:")) {
			return SeatPoolType.valueOf(StringUtils.removeStart(productParameter, "seatPool:"));
		}
		return null;
	}

	/**
	 * groupId carries two meanings. Example: groupId=-1 calls fromCode(1), and groupId=0 calls
	 * fromCode(0). A positive groupId gives null here.
	 */
	private static LicenseType getLicenseType() {
		Long parameter = getLongParameter("groupId");
		if (parameter != null && parameter <= 0) {
			// non-positive group ids encode a license type code
			return LicenseType.fromCode(Math.abs(parameter.intValue()));
		}
		return null;
	}

	@Nullable
	private static Long getGroupId() {
		Long groupId = getLongParameter("groupId");
		// Zero and negative values are license type codes, handled in getLicenseType, so only
		// positive values count as a group id.
		if (groupId != null && groupId > 0) {
			return groupId;
		}
		return null;
	}

	@Nullable
	private static Long getLongParameter(String parameterName) {
		String parameter = request().getQueryString(parameterName);
		Long id = null;
		// A blank or absent parameter gives null, while non-numeric text makes parseLong throw
		// NumberFormatException.
		if (StringUtils.isNotBlank(parameter)) {
			id = Long.parseLong(parameter);
		}
		return id;
	}

}
