/*
 * Static Java entry point for the RebelUsers list page; it forwards all seven arguments unchanged
 * to users$.MODULE$.renderHtml.
 */
package views.html.rebel_users;

import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.licensing.LicenseType;

import controllers.RebelUsers$UserView;

import java.util.List;

import models.AccessGroup;
import models.Product;
import models.SeatPoolType;

import play.twirl.api.Html;

/**
 * Static entry point for the RebelUsers controller; renders through users$.MODULE$.
 */
public final class users {
    public static Html render(List<RebelUserDto> users, List<AccessGroup> groups, Long groupId, Product product, SeatPoolType seatPoolType, LicenseType licenseType, RebelUsers$UserView view) {
        // The argument order must stay in step with renderHtml's parameter list.
        return users$.MODULE$.renderHtml(users, groups, groupId, product, seatPoolType, licenseType, view);
    }
}
