package com.talnolio.ls.commons;

import java.io.File;
import java.util.Locale;

import play.data.format.Formatters;

/**
 * Binds a form field holding a file name to a File, and shows a File by its name.
 */
public class FileFormatter extends Formatters.SimpleFormatter<File> {

  @Override
  public File parse(String text, Locale locale) {
    return new File(text);
  }

  @Override
  public String print(File file, Locale locale) {
    return file.getName();
  }
}
