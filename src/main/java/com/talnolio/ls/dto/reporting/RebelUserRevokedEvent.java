/*
 * Reports an administrator revoking a JRebel user, under the event name "User Blocked". It adds
 * the revoked address and whether the block is still pending to the acting user's base properties.
 */
package com.talnolio.ls.dto.reporting;

import java.util.Map;

import models.LicenseServerUser;

/**
 * RebelUserRevokedEvent is logged when administrator revokes JRebel user from server
 */
public class RebelUserRevokedEvent extends AbstractUserTriggeredEvent {

    private final String email;
    private final boolean pendingBlock;

    /**
     * The user is passed to the user-triggered base, while the email is the separate address
     * reported under "Email".
     */
    public RebelUserRevokedEvent(LicenseServerUser user, String email, boolean pendingBlock) {
        super(user);
        this.email = email;
        this.pendingBlock = pendingBlock;
    }

    @Override
    public String getName() {
        return "User Blocked";
    }

    @Override
    protected Map<String, Object> buildProperties() {
        Map<String, Object> props = super.buildProperties();
        props.put("Email", this.email);
        props.put("Pending-Block", this.pendingBlock);
        return props;
    }
}
