/*
 * Reports a Send Support action. A null issue means the send succeeded, and the archive size, when
 * known, is added in KB.
 */
package com.talnolio.ls.dto.reporting;

import java.util.Map;

import models.LicenseServerUser;

/**
 * SendSupportEvent is logged when Send Support custom action is executed
 */
public class SendSupportEvent extends AbstractUserTriggeredEvent {

    private final String issue;
    private final Long zipSize;

    public SendSupportEvent(LicenseServerUser user, String issue, Long zipSize) {
        super(user);
        this.issue = issue;
        this.zipSize = zipSize;
    }

    @Override
    public String getName() {
        return "Send Support";
    }

    @Override
    protected Map<String,Object> buildProperties() {
        Map<String,Object> props = super.buildProperties();
        // True exactly when no issue was passed.
        props.put("Send-Successful", this.issue == null);
        props.put("Send-Issue",this.issue);
        if(zipSize!=null){
            // Long division truncates, e.g. a size of 3000 gives 2. The key is left out when the
            // size is null.
            props.put("Zip-Size-Kb",zipSize / 1024);
        }
        return props;
    }
}
