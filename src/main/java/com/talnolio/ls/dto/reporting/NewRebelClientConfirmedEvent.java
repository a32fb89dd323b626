/*
 * Turns a RebelClient confirmed as an extra device into a track event named "Extra Device
 * Activated", adding the given email and the client's username, version, product and installation
 * GUID to the base properties.
 */
package com.talnolio.ls.dto.reporting;

import java.util.Map;

import models.RebelClient;

/**
 * Logged after a RebelClient is confirmed to be an extra device.
 */
public class NewRebelClientConfirmedEvent extends AbstractTrackEvent {

    private final String email;
    private final String username;
    private final String version;
    private final String product;
    private final String guid;

    /**
     * The client's values are read once here, so the event reports them as they were when it was
     * created. A null product fails here, because toString is called on it.
     */
    public NewRebelClientConfirmedEvent(String email, RebelClient rebelClient) {
        this.email = email;
        this.username = rebelClient.getUsername();
        this.version = rebelClient.getVersion();
        this.product = rebelClient.getProduct().toString();
        this.guid = rebelClient.getGuid();
    }

    @Override
    public String getName() {
        return "Extra Device Activated";
    }

    @Override
    protected Map<String, Object> buildProperties() {
        Map<String,Object> props = super.buildProperties();
        props.put("Email", this.email);
        props.put("Username", this.username);
        props.put("Product Version", this.version);
        props.put("Product", this.product);
        props.put("Installation GUID", this.guid);
        return props;
    }
}
