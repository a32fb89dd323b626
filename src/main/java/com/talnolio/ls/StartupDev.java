/*
 * Runs a development-mode server on ports 9000 and 9443, bound to all interfaces. The static block
 * loads properties and then sets JVM-wide values before the logger is created: UTF-8 file
 * encoding, the UTC default time zone, test metrics storage, extra database arguments, and no JVM
 * exit on fatal Akka errors. Assets are served by a PublicResourceClassLoader over the source and
 * build asset directories.
 */
package com.talnolio.ls;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.DefaultApplication;
import play.api.Mode;
import play.core.TestApplication;
import play.core.server.NettyServer;

import scala.None$;
import scala.Option;

public class StartupDev {
  private static final Logger log;

  static {
    Startup.loadProperties();
    System.setProperty("file.encoding", "UTF-8");
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    System.setProperty("rebel.ls.metrics.use_test_storage", String.valueOf(true));
    System.setProperty("rebel.ls.internal.dbExtraArgs", "AUTO_SERVER=TRUE;AUTO_SERVER_PORT=9091;FILE_LOCK=file;");
    System.setProperty("akka.jvm-exit-on-fatal-error", String.valueOf(false));
    log = LoggerFactory.getLogger(StartupDev.class);
  }

  public static void main(String... args) {
    try {
      new StartupDev().startDevServer();
    }
    catch (Exception e) {
      log.error(e.getMessage(), e);
      throw e;
    }
  }

  private void startDevServer() {
    File dir = new File(".").getAbsoluteFile();
    DefaultApplication application = new DefaultApplication(dir, createClassLoader(), None$.empty(), Mode.Dev());
    NettyServer server = new NettyServer(new TestApplication(application),
        Option.apply(9000), Option.apply(9443), "0.0.0.0", application.mode());
    log.info("Server started: {}", server);
    System.out.println("Server started");
  }

  private ClassLoader createClassLoader() {
    // After the parent loader, URLs are searched in this order, so a request for public/x is tried
    // as x under public, then app/assets, then the two build outputs.
    URL[] urls = new URL[] {
        toUrl("public"),
        toUrl("app/assets"),
        toUrl("target/web/less/main"),
        toUrl("target/web/uglify/build")
    };
    return new PublicResourceClassLoader(urls);
  }

  private URL toUrl(String path) {
    try {
      return new File(path).getAbsoluteFile().toURI().toURL();
    }
    catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }
}
