/*
 * JSON endpoint for clients that expires an active lease, with each request logged through
 * RequestLogging and run in a transaction. The lease is looked up by its id together with the
 * client found from the posted guid, so a lease is expired only when it belongs to that client.
 */
package controllers;

import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.security.RequestLogging;
import com.talnolio.ls.util.IpUtil;

import models.Lease;
import models.RebelClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.db.ebean.Transactional;
import play.mvc.Result;
import play.mvc.With;

@With(RequestLogging.class)
public class LeaseDeletion extends JsonController {

    private final static Logger log = LoggerFactory.getLogger(LeaseDeletion.class);

    @Transactional
    public static Result delete(Long leaseId) {
        // The normalized address is used only in log messages.
        String ip = IpUtil.normalizeAddress(request().remoteAddress());

        log.debug("Incoming request for deleting lease (id={}) from address {}", leaseId, ip);
        DynamicForm form = Form.form().bindFromRequest();
        String guid = form.get("guid");

        RebelClient rebel = RebelClient.findByGUID(guid);
        if (rebel != null) {
            Lease lease = Lease.findActiveByIdAndRebel(leaseId, rebel.id);
            if (lease != null) {
                lease.expire();
            } else {
                log.info("Unable to delete, lease expired (leaseId = {}; ip =  {})", leaseId, ip);
            }
        }
        // The same success response is sent whether the lease was expired, was already inactive or
        // the guid matched no client.
        return ok(SimpleJsonResponse.getSuccessResponse().toJson());
    }

}
