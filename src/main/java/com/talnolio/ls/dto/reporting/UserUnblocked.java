/*
 * Reports an administrator unblocking a user. The acting user goes to the user-triggered base, and
 * the unblocked address is added under "Email".
 */
package com.talnolio.ls.dto.reporting;

import java.util.Map;

import models.LicenseServerUser;

/**
 * UserUnblocked is logged when administrator unblocks JRebel user from server
 */
public class UserUnblocked extends AbstractUserTriggeredEvent {

    private final String email;

    public UserUnblocked(LicenseServerUser user, String email) {
        super(user);
        this.email = email;
    }

    @Override
    public String getName() {
        return "User Unblocked";
    }

    @Override
    protected Map<String, Object> buildProperties() {
        Map<String, Object> props = super.buildProperties();
        props.put("Email", this.email);
        return props;
    }
}
