package com.talnolio.ls.support;

import java.io.File;
import java.util.List;

/**
 * What a support ticket carries: the message, the sender's e-mail and the log files to attach.
 */
public class SupportFormData {

  private final String message;
  private final String email;
  private final List<File> files;

  public SupportFormData(String message, String email, List<File> files) {
    this.message = message;
    this.email = email;
    this.files = files;
  }

  String getMessage() {
    return message;
  }

  String getEmail() {
    return email;
  }

  List<File> getFiles() {
    return files;
  }
}
