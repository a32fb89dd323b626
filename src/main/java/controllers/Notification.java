package controllers;

/**
 * A notification shown to a web user; its JSON form (key, title, content, opened) goes to the
 * page's script.
 */
public class Notification {
  public final String key;
  public final String title;
  public final String content;
  public final boolean opened;

  public Notification(String key, String title, String content) {
    this(key, title, content, false);
  }

  private Notification(String key, String title, String content, boolean opened) {
    this.key = key;
    this.title = title;
    this.content = content;
    this.opened = opened;
  }

  /**
   * The same notification, shown opened.
   */
  public Notification openedVersion() {
    return new Notification(key, title, content, true);
  }
}
