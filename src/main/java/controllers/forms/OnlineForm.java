/*
 * Bean bound from the online activation form. All four fields are required, and the email must
 * also have an address format.
 */
package controllers.forms;

import play.data.validation.Constraints;

/**
 * Online activation: who registers this server with the vendor.
 */
public class OnlineForm {
  /**
   * Both checks are kept: Required rejects a missing or empty value, and Email checks the address
   * format.
   */
  @Constraints.Required
  @Constraints.Email
  private String email;

  @Constraints.Required
  private String firstName;

  @Constraints.Required
  private String lastName;

  @Constraints.Required
  private String company;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getCompany() {
    return company;
  }

  public void setCompany(String company) {
    this.company = company;
  }
}
