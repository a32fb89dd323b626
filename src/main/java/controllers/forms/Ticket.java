package controllers.forms;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Support ticket: a message, a reply address and the log files picked to go with it.
 */
public class Ticket {
  private String email;
  private String message;
  private List<File> files;

  /**
   * Only the names of the picked files count, so nothing outside the log directory is sent;
   * names that are no file there are skipped.
   */
  public List<File> getSelectedFiles(File logDirectory) {
    List<File> selected = new ArrayList<>();
    if (files != null) {
      for (File file : files) {
        File logFile = file == null ? null : new File(logDirectory, file.getName());
        if (logFile != null && logFile.isFile()) {
          selected.add(logFile);
        }
      }
    }
    return selected;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public List<File> getFiles() {
    return files;
  }

  public void setFiles(List<File> files) {
    this.files = files;
  }
}
