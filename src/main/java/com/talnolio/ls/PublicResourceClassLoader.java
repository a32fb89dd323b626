package com.talnolio.ls;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class loader that serves resources requested with the {@code public/} prefix
 * from its URLs with that prefix stripped; other names are looked up unchanged.
 */
class PublicResourceClassLoader extends URLClassLoader {

  PublicResourceClassLoader(URL[] urls) {
    // The parent is searched first, so a resource it finds wins over these URLs.
    super(urls, PublicResourceClassLoader.class.getClassLoader());
  }

  @Override
  public URL getResource(String name) {
    if (!name.startsWith("public/")) {
      return super.getResource(name);
    }
    else {
      // Only the leading prefix is removed. "public/css/main.css" is looked up as "css/main.css".
      return super.getResource(name.replaceFirst("^public/", ""));
    }
  }

}
