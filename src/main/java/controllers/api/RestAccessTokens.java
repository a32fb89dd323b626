/*
 * Serves read-only JSON views of access groups, which clients see as access tokens. The list
 * action reads the paging and product parameters from the request and queries groups that are not
 * deleted and not the total-token group. It serializes each group with toJson, which calls
 * putProductSeats to add per-product seat keys. getById also hides the total-token group by
 * answering 404 for it.
 */
package controllers.api;

import com.avaje.ebean.Query;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import models.AccessGroup;
import models.AccessToken;

import play.data.DynamicForm;
import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

@With(ApiAuthentication.class)
public class RestAccessTokens extends ApiBaseController {

    /**
     * Request parameter names; the public JSON_KEY_ constants below name fields in the response.
     */
    private static final String offsetKey = "offset";
    private static final String limitKey = "limit";
    private static final String productKey = "product";
    public static final String JSON_KEY_PRODUCTS = "products";
    public static final String JSON_KEY_ID = "id";
    public static final String JSON_KEY_CREATED_AT = "createdAt";
    public static final String JSON_KEY_NAME = "name";
    public static final String JSON_KEY_CODE = "code";
    public static final String JSON_KEY_EXPIRED = "expired";
    public static final String JSON_KEY_NETMASK = "netmask";
    public static final String JSON_KEY_ITEMS = "items";

    @Deprecated
    public static Result list() {
        logRequest("/api/groups");
        if (!isAuthenticated()) return unauthorizedResult();

        // Without parameters, offset 0 and a null limit return every matching group.
        int offset = 0;
        Integer limit = null;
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
                limit = Integer.parseInt(form.get(limitKey));
            } catch (NumberFormatException e){
                return error(400, "Malformed limit.");
            }
        }

        String productName = form.get(productKey);

        // Rows flagged as the total-token group are left out here, matching the 404 that getById
        // gives for it.
        final Query<AccessGroup> query = AccessGroup.findNotDeleted()
            .where()
            .eq("totalToken", false)
            .setFirstRow(offset);
        if (limit != null) {
            query.setMaxRows(limit);
        }

        List<AccessGroup> tokens = query.findList();

        ObjectNode result = Json.newObject();
        ArrayNode array = result.putArray(JSON_KEY_ITEMS);
        for (AccessGroup group : tokens) {
            // The product filter runs in memory on the page already fetched, so offset and limit
            // count groups before filtering; limit=10 with only 3 matching groups in that page
            // returns 3 items.
            if (productName != null) {
                if (!group.hasProduct(productName)) continue;
            }
            array.add(toJson(group));
        }
        return ok(result);
    }

    @Deprecated
    public static Result getById(Long id) {
        logRequest("/api/groups/:id");
        if (!isAuthenticated()) return unauthorizedResult();
        final AccessGroup group = AccessGroup.findById(id);
        final AccessGroup totalTokenGroup = AccessGroup.findTotalTokenGroup();
        // The total-token group is found with equals, so it is reported as missing even though it
        // exists.
        if (group == null || group.equals(totalTokenGroup)) {
            return error(404, "Token not found.");
        }
        return ok(toJson(group));
    }


    private static JsonNode toJson(AccessGroup group) {
        ObjectNode result = Json.newObject();
        result.put(JSON_KEY_ID, group.id);
        result.put(JSON_KEY_CREATED_AT, group.getCreatedAt().getTime());
        result.put(JSON_KEY_NAME, group.getName());
        result.put(JSON_KEY_CODE, group.getAuthToken());
        // The expired flag is the inverse of isActive.
        result.put(JSON_KEY_EXPIRED, !group.isActive());
        result.put(JSON_KEY_NETMASK, group.getSubnetMask());
        putProductSeats(result, group.getTokens());
        return result;
    }

    /**
     * Only active tokens count. Each adds a key named after its product, plus the product itself,
     * to a set written as one string.
     */
    private static void putProductSeats(ObjectNode node, List<AccessToken> tokens) {
        // The set keeps each product once, but HashSet gives no order, so the order of products in
        // the written string can vary.
        Set<Object> products = new HashSet<>();
        for (AccessToken token : tokens) {
            if (!token.isActive()) continue;
            products.add(token.getProduct());
            // The key is the product's name() in lower case, so Product.JRebel gives seats-jrebel.
            String seatKey = "seats-" + token.getProduct().name().toLowerCase();
            Integer seats = token.getMaxUsers();
            // If two active tokens share a product, the later one overwrites the earlier seat
            // count.
            node.put(seatKey, seats);
        }
        // The product set is written in its toString form
        node.put(JSON_KEY_PRODUCTS, products.toString());
    }
}
