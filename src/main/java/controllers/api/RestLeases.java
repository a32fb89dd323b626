/*
 * Serves read-only JSON views of leases. list builds an Ebean query from optional offset, limit,
 * product and from/until timestamp parameters, then serializes each row. listActive and getById
 * use the model's own finders, and status reports aggregate lease and seat counts. Every lease
 * goes through the same toJson, so all three item-returning actions give the same shape.
 */
package controllers.api;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Query;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Date;
import java.util.List;

import models.Lease;
import models.License;
import models.Product;

import play.data.DynamicForm;
import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

@With(ApiAuthentication.class)
public class RestLeases extends ApiBaseController {

    /**
     * The paging parameter constant is public, while the other request keys stay private.
     */
    public static final String PARAM_OFFSET = "offset";
    private static final String limitKey = "limit";
    private static final String productKey = "product";
    public static final String JSON_KEY_ITEMS = "items";
    public static final String JSON_KEY_ID = "id";
    public static final String JSON_KEY_CREATED_AT = "createdAt";
    public static final String JSON_KEY_EXPIRED_AT = "expiredAt";
    /**
     * Older key that carries the same value as expiredAt.
     */
    public static final String JSON_KEY_EXPIRED_AT_DEPRECATED = "expired_at";
    public static final String JSON_KEY_TOKEN = "token";
    /**
     * Token and rebel ids both use the key id, inside their own nested objects.
     */
    public static final String JSON_KEY_TOKEN_ID = "id";
    public static final String JSON_KEY_REBEL = "rebel";
    public static final String JSON_KEY_REBEL_ID = "id";
    public static final String JSON_KEY_TOTAL_SEATS_FLOATING_COUNT = "totalSeatsFloatingCount";
    public static final String JSON_KEY_TOTAL_SEATS_MANAGED_COUNT = "totalSeatsManagedCount";
    public static final String JSON_KEY_FREE_SEATS_FLOATING_COUNT = "freeSeatsFloatingCount";
    public static final String JSON_KEY_FREE_SEATS_MANAGED_COUNT = "freeSeatsManagedCount";
    public static final String JSON_KEY_TOTAL_LEASES_COUNT = "totalLeasesCount";
    public static final String JSON_KEY_ACTIVE_FLOATING_LEASES_COUNT = "activeFloatingLeasesCount";
    public static final String JSON_KEY_ACTIVE_MANAGED_LEASES_COUNT = "activeManagedLeasesCount";
    public static final String JSON_KEY_ACTIVE_MANAGED_USERS_COUNT = "activeManagedusersCount";
    public static final String JSON_KEY_PRODUCT = "product";
    public static final String JSON_KEY_MESSAGE = "message";

    @Deprecated
    public static Result list() {
        logRequest("/api/leases");

        if (!isAuthenticated()) return unauthorizedResult();
        // With no parameters, list returns every lease from row 0 with no row cap.
        int offset = 0;
        Integer limit = null;
        Product product = null;
        DynamicForm form = new DynamicForm().bindFromRequest();

        if (form.get(PARAM_OFFSET) != null){
            try {
                offset = Integer.parseInt(form.get(PARAM_OFFSET));
            } catch (NumberFormatException e){
                return error(400, "Malformed offset.");
            }
        }
        if (form.get(limitKey) != null){
            try {
                limit = Integer.parseInt(form.get(limitKey));
            } catch (NumberFormatException e){
                return error(400, "Malformed limit.");
            }
        }
        // Product.parse receives the raw parameter, and the query filters on the name of the
        // product it returns.
        if (form.get(productKey) != null){
            product = Product.parse(form.get(productKey));
        }
        // Each filter below is chained onto one ExpressionList, so all supplied conditions must
        // hold together.
        ExpressionList<Lease> where = Lease.find.where();
        // from is a number of epoch milliseconds and is inclusive on created_at, so from=0 admits
        // every lease created since 1970; a non-numeric value returns 400.
        if (form.get("from") != null) {
            try {
                where = where.ge("created_at", new Date(Long.parseLong(form.get("from"))));
            } catch (NumberFormatException e) {
                return error(400, "Incorrect 'from'.");
            }
        }
        // until is compared with updated_at, not created_at, and is also inclusive.
        if (form.get("until") != null) {
            try {
                where = where.le("updated_at", new Date(Long.parseLong(form.get("until"))));
            } catch (NumberFormatException e) {
                return error(400, "Incorrect 'until'.");
            }
        }
        if (product != null) {
            where = where.eq("rebel.product", product.name());
        }
        final Query<Lease> query = where.setFirstRow(offset);
        // The row cap is applied only when a limit was supplied.
        if (limit != null) {
            query.setMaxRows(limit);
        }

        List<Lease> leases = query.findList();
        ObjectNode result = Json.newObject();
        ArrayNode array = result.putArray(JSON_KEY_ITEMS);
        for (Lease lease : leases) {
            array.add(toJson(lease));
        }
        return ok(result);
    }

    @Deprecated
    public static Result listActive() {
        logRequest("/api/leases/active");
        if (!isAuthenticated()) return unauthorizedResult();
        // Active leases are not paged or filtered.
        List<Lease> leases = Lease.findAllActive();

        ObjectNode result = Json.newObject();
        ArrayNode array = result.putArray(JSON_KEY_ITEMS);
        for (Lease lease : leases) {
            array.add(toJson(lease));
        }
        return ok(result);
    }

    @Deprecated
    public static Result status() {
        logRequest("/api/leases/status");
        if (!isAuthenticated()) return unauthorizedResult();
        ObjectNode result = Json.newObject();
        // The total lease count, the active floating lease count and the total floating seat count
        // take no product argument. The managed counts and the free floating seats are computed
        // for Product.JRebel only.
        result.put(JSON_KEY_TOTAL_LEASES_COUNT, Lease.getTotalCount());
        result.put(JSON_KEY_ACTIVE_FLOATING_LEASES_COUNT, Lease.getActiveFloatingLeasesCount());
        result.put(JSON_KEY_FREE_SEATS_FLOATING_COUNT, License.getFreeSeatsCount(LicenseType.LS_FLOATING, Product.JRebel));
        result.put(JSON_KEY_TOTAL_SEATS_FLOATING_COUNT, License.getTotalFloatingSeatsCount());
        result.put(JSON_KEY_FREE_SEATS_MANAGED_COUNT, License.getFreeSeatsCount(LicenseType.LS_MANAGED, Product.JRebel));
        result.put(JSON_KEY_ACTIVE_MANAGED_LEASES_COUNT, Lease.getActiveManagedLeasesCount(Product.JRebel));
        // Used managed seats are written under the active managed users key.
        result.put(JSON_KEY_ACTIVE_MANAGED_USERS_COUNT, License.getUsedSeatsCount(LicenseType.LS_MANAGED, Product.JRebel));
        result.put(JSON_KEY_TOTAL_SEATS_MANAGED_COUNT, License.getTotalSeatsCount(LicenseType.LS_MANAGED, Product.JRebel));
        return ok(result);
    }

    @Deprecated
    public static Result getById(Long id) {
        logRequest("/api/leases/:id");
        if (!isAuthenticated()) return unauthorizedResult();
        final Lease lease = Lease.find.byId(id);
        if (lease == null) {
            return error(404, "Lease not found.");
        }
        return ok(toJson(lease));
    }

    private static JsonNode toJson(Lease lease) {
        ObjectNode node = Json.newObject();
        node.put(JSON_KEY_ID, lease.getId());
        // Missing timestamps are written as explicit JSON nulls, so every item keeps the same
        // keys.
        if (lease.getCreatedAt() != null) {
            node.put(JSON_KEY_CREATED_AT, lease.getCreatedAt().getTime().getTime());
        } else {
            node.putNull(JSON_KEY_CREATED_AT);
        }
        // The expiry time is the lease's update time, written under both the current and the
        // deprecated key.
        if (lease.getUpdatedAt() != null) {
            node.put(JSON_KEY_EXPIRED_AT, lease.getUpdatedAt().getTime().getTime());
            node.put(JSON_KEY_EXPIRED_AT_DEPRECATED, lease.getUpdatedAt().getTime().getTime());
        } else {
            node.putNull(JSON_KEY_EXPIRED_AT);
            node.putNull(JSON_KEY_EXPIRED_AT_DEPRECATED);
        }

        // The rebel and token are written as nested objects holding only their id.
        ObjectNode rebelNode = node.putObject(JSON_KEY_REBEL);
        rebelNode.put(JSON_KEY_REBEL_ID, lease.getRebel().getId());
        ObjectNode tokenNode = node.putObject(JSON_KEY_TOKEN);
        tokenNode.put(JSON_KEY_TOKEN_ID, lease.getToken().getId());
        // The product comes from the lease's rebel client, so serialization needs getRebel to be
        // non-null.
        node.put(JSON_KEY_PRODUCT, lease.getRebel().getProduct().name());
        return node;
    }

}
