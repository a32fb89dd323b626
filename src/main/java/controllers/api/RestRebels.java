/*
 * Serves read-only JSON views of rebel clients. list turns optional request parameters into an
 * Ebean query: paging, a last-active window in days, whether to include blocked users, and a
 * product. It serializes each client with toJson. status returns a single count of unique clients,
 * and getById returns one client or 404.
 */
package controllers.api;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Query;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Calendar;
import java.util.List;

import models.Product;
import models.RebelClient;

import play.data.DynamicForm;
import play.db.ebean.Transactional;
import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

@With(ApiAuthentication.class)
public class RestRebels extends ApiBaseController {

    private static final String offsetKey = "offset";
    private static final String limitKey = "limit";
    private static final String lastActiveWithinDaysKey = "lastActiveWithinDays";
    private static final String showBlockedKey = "showBlocked";
    private static final String productKey = "product";
    public static final String JSON_KEY_ITEMS = "items";

    /**
     * The filtered list query runs inside a transaction.
     */
    @Deprecated
    @Transactional
    public static Result list() {
        logRequest("/api/rebels");
        if (!isAuthenticated()) return unauthorizedResult();

        // Defaults: start at row 0, no row cap, no activity window, blocked users hidden and all
        // products.
        int offset = 0;
        Integer limit = null;
        Integer lastActiveWithinDays = null;
        boolean showBlocked = false;
        Product product = null;
        DynamicForm form = new DynamicForm().bindFromRequest();

        if (form.get(offsetKey) != null){
            try {
                offset = Integer.parseInt(form.get(offsetKey));
            } catch (NumberFormatException e){
                return error(400, "Malformed offset.");
            }
        }
        if (form.get(limitKey) != null){
            try {
                // Integer.valueOf fails on the same input as parseInt, so a non-numeric limit
                // returns 400.
                limit = Integer.valueOf(form.get(limitKey));
            } catch (NumberFormatException e) {
                return error(400, "Malformed limit.");
            }
        }
        if (form.get(lastActiveWithinDaysKey) != null){
            try {
                lastActiveWithinDays = Integer.valueOf(form.get(lastActiveWithinDaysKey));
            } catch (NumberFormatException e) {
                return error(400, "Malformed value for argument 'lastActiveWithinDays'.");
            }
        }
        if (form.get(showBlockedKey) != null) {
            // Boolean.parseBoolean gives true only for "true" in any letter case; any other value,
            // such as "yes", leaves blocked users hidden rather than returning an error.
            showBlocked = Boolean.parseBoolean(form.get(showBlockedKey));
        }
        if (form.get(productKey) != null){
            product = Product.parse(form.get(productKey));
        }
        ExpressionList<RebelClient> where = RebelClient.getFind().where();
        // The cutoff is now minus the given number of days at the same time of day, so 7 keeps
        // clients active since this time a week ago. A negative value moves the cutoff into the
        // future.
        if (lastActiveWithinDays != null) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -1 * lastActiveWithinDays);
            where = where.ge("lastActiveAt", cal.getTime());
        }
        // A client counts as blocked when its user is inactive, the same rule toJson uses for the
        // blocked field.
        if (!showBlocked) {
            where = where.eq("rebelUser.active", true);
        }
        if (product != null) {
            where = where.eq("product", product.name());
        }
        // The row cap is applied only when a limit was supplied.
        final Query<RebelClient> query = where.setFirstRow(offset);
        if (limit != null) {
            query.setMaxRows(limit);
        }
        List<RebelClient> rebels = query.findList();

        ObjectNode result = Json.newObject();
        ArrayNode array = result.putArray(JSON_KEY_ITEMS);
        for (RebelClient rebel : rebels) {
            array.add(toJson(rebel));
        }
        return ok(result);
    }

    @Deprecated
    public static Result status() {
        logRequest("/api/rebels/status");
        if (!isAuthenticated()) return unauthorizedResult();
        ObjectNode result = Json.newObject();
        // The count comes from getUniqueRebelsCount, not from the rows that list returns.
        result.put("jrebelClientsCount", RebelClient.getUniqueRebelsCount());
        return ok(result);
    }


    @Deprecated
    public static Result getById(Long id) {
        logRequest("/api/rebels/:id");
        if (!isAuthenticated()) return unauthorizedResult();
        RebelClient rebel = RebelClient.getFind().byId(id);
        if (rebel == null) {
            return error(404, "RebelClient not found.");
        }
        return ok(toJson(rebel));
    }


    /**
     * The blocked, email and userId fields are read from the client's user, so serialization needs
     * getRebelUser to be non-null.
     */
    private static JsonNode toJson(RebelClient rebel) {
        ObjectNode node = Json.newObject();
        node.put("id", rebel.id);
        node.put("name", rebel.getUsername());
        node.put("ip", rebel.getIp());
        node.put("blocked", !rebel.getRebelUser().isActive());
        node.put("version", rebel.getVersion());
        node.put("product", rebel.getProduct().name());
        node.put("email", rebel.getRebelUser().getEmail());
        node.put("userId", rebel.getRebelUser().getId());
        node.put("lastActive", lastActiveTimestamp(rebel));
        return node;
    }

    /**
     * Converts the last-active time to milliseconds with getTime; getLastActiveAt must not be
     * null.
     */
    private static long lastActiveTimestamp(RebelClient rebel) {
        return rebel.getLastActiveAt().getTime();
    }


}
