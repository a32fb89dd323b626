/*
 * Requests through the router each asset path the views reference and expects status 200. The path
 * is the assertion message, so a renamed or missing file fails here and names itself.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.route;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;

import org.junit.Test;

/** The libraries, own scripts, stylesheets and images that the views load, by their Dev and Prod names. */
public class AssetsTest extends ServerHarness {
  /**
   * Paths below /assets/ that exist under one name only, requested exactly as written.
   */
  private static final String[] PATHS = {
      "stylesheets/bootstrap.css", "stylesheets/font-awesome.css", "fonts/fontawesome-webfont.woff2",
      "img/glyphicons-halflings.png", "images/favicon.ico", "images/zt_logo@2x.png", "images/zt_JRebel_Black.svg",
      "images/zt_JRebel_white.svg", "images/clippy.svg", "javascripts/lib/clipboard.min.js",
      "javascripts/lib/bootstrap-min.js", "javascripts/lib/bootstrap/bootstrap-tab.js",
      "javascripts/lib/bootstrap/bootstrap-dropdown.js", "javascripts/lib/bootstrap/bootstrap-collapse.js",
      "javascripts/lib/bootstrap/bootstrap-button.js", "javascripts/lib/bootstrap/bootstrap-alert.js",
      "javascripts/lib/bootstrap/bootstrap-fileupload.js", "javascripts/lib/bootstrap/bootstrap-modal.js",
      "javascripts/lib/bootstrap/bootstrap-tooltip.js", "javascripts/lib/bootstrap/bootstrap-popover.js",
      "stylesheets/main.css"};
  /** Scripts loaded by both names: the libraries (lib/) and the project's own page scripts. */
  private static final String[] BOTH_NAMES = {"lib/jquery-1.8.2", "lib/underscore", "lib/tinysort", "lib/jquery.watermark",
      "lib/bootstrap-notify", "lib/moment", "lib/Chart", "lib/daterangepicker", "main", "notifications", "tokens", "chart",
      "rebel-users", "permissions", "roi-calculator-v2", "settings", "lm-migration", "mail_service"};

  @Test
  public void eachPathTheViewsLoadIsServed() {
    for (String path : PATHS) {
      assertEquals(path, 200, status(route(fakeRequest("GET", "/assets/" + path))));
    }
    for (String name : BOTH_NAMES) {
      // Each script is requested as name.js and as name-min.js. For example, main becomes
      // /assets/javascripts/main.js and /assets/javascripts/main-min.js.
      for (String suffix : new String[] {"", "-min"}) {
        String path = "/assets/javascripts/" + name + suffix + ".js";
        // Both the plain and the -min variant must answer 200, so removing either one breaks a
        // view that loads it.
        assertEquals(path, 200, status(route(fakeRequest("GET", path))));
      }
    }
  }
}
