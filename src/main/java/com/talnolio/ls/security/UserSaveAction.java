/*
 * Saver for rebel users: save stores the user as given, and findExisting looks the stored user up
 * by e-mail.
 */
package com.talnolio.ls.security;

import models.RebelUser;

class UserSaveAction implements Saver<RebelUser> {

  UserSaveAction(Authenticate authenticate) {
  }

  @Override
  public RebelUser save(RebelUser user) {
    user.save();
    return user;
  }

  @Override
  public RebelUser findExisting(RebelUser user) {
    return RebelUser.findByEmail(user.getEmail(), false);
  }
}
