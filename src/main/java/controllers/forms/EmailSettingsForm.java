/*
 * Holds email settings bound from a form: two verification switches and a list of allowed email
 * domains, printable through a reflective toString.
 */
package controllers.forms;

import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class EmailSettingsForm {
    private boolean rebelClientVerification;
    private boolean emailDomainVerification;
    /**
     * The annotation only marks intent; the list stays null until setEmailDomains is given one.
     */
    @Nonnull 
    private List<String> emailDomains;

    @Override
    public String toString() {
        // Prints every field after the short class name, e.g.
        // EmailSettingsForm[rebelClientVerification=false,emailDomainVerification=false,emailDomains=<null>].
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public boolean isRebelClientVerification() {
        return rebelClientVerification;
    }

    public void setRebelClientVerification(boolean rebelClientVerification) {
        this.rebelClientVerification = rebelClientVerification;
    }

    public boolean isEmailDomainVerification() {
        return emailDomainVerification;
    }

    public void setEmailDomainVerification(boolean emailDomainVerification) {
        this.emailDomainVerification = emailDomainVerification;
    }

    public List<String> getEmailDomains() {
        return emailDomains;
    }

    public void setEmailDomains(List<String> emailDomains) {
        this.emailDomains = emailDomains;
    }
}
