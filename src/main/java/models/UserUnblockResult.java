/*
 * The outcome of trying to unblock a user. OK is the one value that is not an error; the two
 * errors tell whether the licenses or the team had no free seat left.
 */
package models;

public enum UserUnblockResult {
  OK(false, "user unblocked"),
  NO_SEAT_LICENSE(true, "no free seats left in the licenses"),
  NO_SEAT_TOKEN(true, "no free seats left in the team");

  private final boolean error;
  private final String description;

  UserUnblockResult(boolean error, String description) {
    this.error = error;
    this.description = description;
  }

  public boolean isError() {
    return error;
  }

  public String getDescription() {
    return description;
  }
}
