package com.talnolio.ls.util;

/**
 * Tells FindBugs to skip the named bug patterns on the annotated element.
 */
public @interface FindBugsSuppressWarnings {
  String[] value();
}
