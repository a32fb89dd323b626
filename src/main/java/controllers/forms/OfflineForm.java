package controllers.forms;

import play.data.validation.Constraints;

/**
 * Offline activation: the Base64 activation code pasted from the vendor's site.
 */
public class OfflineForm {
  @Constraints.Required
  private String code;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }
}
