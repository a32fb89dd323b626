/*
 * Renders one table row of the event log as Html from an event and the event shown just before it,
 * or null for the first row. apply concatenates 94 fragments: period header rows that compare both
 * creation times with the current time, a date cell, a level icon, a description chosen by
 * comparing the event type with EventType constants, and an action cell. Most action links go
 * through allowed$.ifAllowed with a permission. Description fields come from small function
 * objects handed to opt$.valueOr, and renderCreator names the acting user. The object is a
 * singleton reached through MODULE$.
 */
package views.html.events;

import com.talnolio.ls.util.DateUtil;

import controllers.routes;

import java.util.Date;

import models.Event;
import models.EventLevel;
import models.EventType;
import models.Permission;

import org.apache.commons.lang3.time.DateUtils;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function0;
import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.utils.allowed$;
import views.html.utils.dateInWords$;
import views.html.utils.decodeLicense$;
import views.html.utils.opt$;

/**
 * This is a Twirl template object over two Event arguments. Template2 lets generic code call
 * render with plain Objects, which the bridging render below casts. Every fragment is produced
 * through format(), which is the HtmlFormat passed to the superclass constructor.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$ extends BaseScalaTemplate<Html, Format<Html>> implements Template2
{
  /**
   * The shared instance is assigned inside the private constructor, so it is set as soon as the
   * static initializer runs. readResolve and the row function objects, which call
   * eventRow$.MODULE$, rely on it being non-null by then.
   */
  public static eventRow$ MODULE$;

  static
  {
    // The new instance is not kept here because the constructor stores itself in MODULE$; a second
    // construction would overwrite that field, and the private constructor prevents one from
    // outside.
    new eventRow$();
  }

  /**
   * event must be non-null with a non-null creation date and type, since all three are
   * dereferenced before any null check. previousEvent may be null, which suppresses every period
   * header. The Html is rebuilt on every call and depends on the clock, so the same pair can
   * render differently on either side of a period boundary.
   */
  public Html apply (final Event event, final Event previousEvent)
  {
    // Each index from 0 to 93 is filled once below, mostly alternating raw markup with _display_
    // calls. Inserting a fragment means growing the size and renumbering every later index,
    // otherwise slots collide or the array overflows.
    Object[] parts = new Object[94];
    // format().raw emits its text without escaping, so only literal markup goes through raw; event
    // data goes through _display_.
    parts[0] = format().raw("\n\n");
    // In the Yesterday header below, the event must be more than a day old and the previous event
    // less than a day old. Example: a previous event at now minus 3 hours and this event at now
    // minus 30 hours pass both tests. With a null previousEvent the && chain stops at the null
    // check before dereferencing it.
    parts[1] = format().raw("\n");
    // Period header rows, shown where this event is older than the period the previous event belongs to
    parts[2] = _display_(event.getCreatedAt().before(DateUtils.addDays(new Date(), -1)) && previousEvent != null
        && previousEvent.getCreatedAt().after(DateUtils.addDays(new Date(), -1))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
        format().raw("<tr>\n    <td colspan=\"10\"><em>Yesterday</em></td>\n  </tr>\n")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[3] = format().raw("\n");
    // Last Week needs the event between one month and one week old and the previous event newer
    // than one week. Example: an event 10 days old after one 2 days old gets this header, while a
    // 40-day-old event fails the month bound here. Each test takes its own new Date(), so the
    // thresholds follow the clock.
    parts[4] = _display_(event.getCreatedAt().before(DateUtils.addWeeks(new Date(), -1))
        && event.getCreatedAt().after(DateUtils.addMonths(new Date(), -1)) && previousEvent != null
        && previousEvent.getCreatedAt().after(DateUtils.addWeeks(new Date(), -1))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
        format().raw("<tr>\n    <td colspan=\"10\"><em>Last Week</em></td>\n  </tr>\n")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[5] = format().raw("\n");
    // Last Month needs the event between one year and one month old and the previous event newer
    // than one month. Example: an event 45 days old following one 20 days old passes, while one 45
    // days old following one 35 days old does not, because both already sit past the month mark.
    parts[6] = _display_(event.getCreatedAt().before(DateUtils.addMonths(new Date(), -1))
        && event.getCreatedAt().after(DateUtils.addYears(new Date(), -1)) && previousEvent != null
        && previousEvent.getCreatedAt().after(DateUtils.addMonths(new Date(), -1))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
        format().raw("<tr>\n    <td colspan=\"10\"><em>Last Month</em></td>\n  </tr>\n")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[7] = format().raw("\n");
    // Last Year has no lower bound on the event's age. Example: a five-year-old event after a
    // six-month-old one gets this header, and the Last Month block stays empty because the event
    // is not newer than a year.
    parts[8] = _display_(event.getCreatedAt().before(DateUtils.addYears(new Date(), -1)) && previousEvent != null
        && previousEvent.getCreatedAt().after(DateUtils.addYears(new Date(), -1))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
        format().raw("<tr>\n    <td colspan=\"10\"><em>Last Year</em></td>\n  </tr>\n")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[9] = format().raw("\n\n");
    parts[10] = format().raw("\n\n");
    // The title attribute carries the long date and time as hover text. The visible cell shows the
    // long date and, on a second line, a relative phrase that dateInWords$ derives from the same
    // creation date.
    parts[11] = format().raw("<tr>\n  <td title=\"");
    parts[12] = _display_(DateUtil.formatLongDateTime(event.getCreatedAt()));
    parts[13] = format().raw("\" class=\"actions\">\n    <strong>");
    parts[14] = _display_(DateUtil.formatLongDate(event.getCreatedAt()));
    parts[15] = format().raw("</strong><br/>\n    <span class=\"second-row\">");
    parts[16] = _display_(dateInWords$.MODULE$.inWords(event.getCreatedAt()));
    parts[17] = format().raw("</span>\n  </td>\n  <td class=\"event-row\">\n    ");
    // Three independent checks map INFO, WARNING and ERROR to a green, yellow or red icon. When
    // level is null, the check compares the constant with null instead of calling equals, so a
    // null level draws no icon rather than throwing.
    parts[18] = _display_((event.getType().level == null ? EventLevel.INFO == null : event.getType().level.equals(EventLevel.INFO))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format().raw("<i class=\"fa fa-check-circle xx-big pull-left green\"></i>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[19] = format().raw("\n    ");
    parts[20] = _display_((event.getType().level == null ? EventLevel.WARNING == null : event.getType().level.equals(EventLevel.WARNING))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format().raw("<i class=\"fa fa-exclamation-triangle xx-big pull-left yellow\"></i>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[21] = format().raw("\n    ");
    parts[22] = _display_((event.getType().level == null ? EventLevel.ERROR == null : event.getType().level.equals(EventLevel.ERROR))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format().raw("<i class=\"fa fa-exclamation-circle xx-big pull-left red\"></i>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[23] = format().raw("\n\n    ");
    // Description blocks start here. Each block tests the type with the same null-safe pattern,
    // and a non-match yields BoxedUnit.UNIT, which _display_ renders as nothing. A type that
    // matches none of the tested constants leaves only the icon in this cell. The activation text
    // fills four slots, each from a field reader paired with a fallback in opt$.valueOr.
    parts[24] = _display_((event.getType() == null ? EventType.PRODUCT_ACTIVATION == null : event.getType().equals(EventType.PRODUCT_ACTIVATION))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Product activated</strong><br/>\n      <span class=\"second-row\">\n        Product activated for\n        <i>"),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$6(event), new eventRow$$anonfun$apply$7())),
        format().raw("\n        "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$8(event), new eventRow$$anonfun$apply$9())),
        format().raw(" "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$10(event), new eventRow$$anonfun$apply$11())),
        format().raw("</i> at\n        <i>"),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$12(event), new eventRow$$anonfun$apply$13())),
        format().raw("</i>.\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[25] = format().raw("\n\n    ");
    // For a created user, the link href comes from eventRow$$anonfun$apply$14, which turns the
    // description's id into the user page route. Two more reader and fallback pairs fill the link
    // text and the trailing part. renderCreator then names the user who triggered the event, or
    // the words deleted user.
    parts[26] = _display_((event.getType() == null ? EventType.USER_CREATION == null : event.getType().equals(EventType.USER_CREATION))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>User created</strong>\n      <br/>\n      <span class=\"second-row\">\n        User <a href='"),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$14(event), new eventRow$$anonfun$apply$15())),
        format().raw("'>"),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$16(event), new eventRow$$anonfun$apply$17())),
        format().raw("</a>\n        "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$18(event), new eventRow$$anonfun$apply$19())),
        format().raw(")\n        was created by "), _display_(renderCreator(event)), format().raw(".\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[27] = format().raw("\n\n    ");
    // Unlike the creation block, the removed user appears as plain text from a single reader and
    // fallback pair, with no link, followed by the acting user from renderCreator.
    parts[28] = _display_((event.getType() == null ? EventType.USER_REMOVAL == null : event.getType().equals(EventType.USER_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>User deleted</strong>\n      <br/>\n      <span class=\"second-row\">\n        User "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$20(event), new eventRow$$anonfun$apply$21())),
        format().raw("\n        "), format().raw("was deleted by "), _display_(renderCreator(event)),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[29] = format().raw("\n\n    ");
    // Role creation and removal share one shape: the role comes from one reader and fallback pair
    // and the actor from renderCreator. Only the heading and the verb differ between the two
    // blocks.
    parts[30] = _display_((event.getType() == null ? EventType.ROLE_CREATION == null : event.getType().equals(EventType.ROLE_CREATION))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Role created</strong>\n      <br/>\n      <span class=\"second-row\">\n        Role "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$22(event), new eventRow$$anonfun$apply$23())),
        format().raw(" "), format().raw("was created by "), _display_(renderCreator(event)),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[31] = format().raw("\n\n    ");
    parts[32] = _display_((event.getType() == null ? EventType.ROLE_REMOVAL == null : event.getType().equals(EventType.ROLE_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Role deleted</strong>\n      <br/>\n      <span class=\"second-row\">\n        Role "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$24(event), new eventRow$$anonfun$apply$25())),
        format().raw(" "), format().raw("was deleted by "), _display_(renderCreator(event)),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[33] = format().raw("\n\n    ");
    // LDAP domain creation and removal mirror the role blocks. Each takes the domain from one
    // reader and fallback pair and the actor from renderCreator.
    parts[34] = _display_((event.getType() == null ? EventType.LDAP_DOMAIN_CREATION == null : event.getType().equals(EventType.LDAP_DOMAIN_CREATION))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>LDAP domain created</strong>\n      <br/>\n      <span class=\"second-row\">\n        LDAP domain "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$26(event), new eventRow$$anonfun$apply$27())),
        format().raw(" "), format().raw("was created by "), _display_(renderCreator(event)),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[35] = format().raw("\n\n    ");
    parts[36] = _display_((event.getType() == null ? EventType.LDAP_DOMAIN_REMOVAL == null : event.getType().equals(EventType.LDAP_DOMAIN_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>LDAP domain deleted</strong>\n      <br/>\n      <span class=\"second-row\">\n        LDAP domain "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$28(event), new eventRow$$anonfun$apply$29())),
        format().raw(" "), format().raw("was deleted by "), _display_(renderCreator(event)),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[37] = format().raw("\n\n    ");
    // The license wording comes from decodeLicense$.instance.buildLicense, applied to the whole
    // description. The seat count is read by eventRow$$anonfun$apply$1, with
    // eventRow$$anonfun$apply$30 as the fallback.
    parts[38] = _display_((event.getType() == null ? EventType.LICENSE_UPLOAD == null : event.getType().equals(EventType.LICENSE_UPLOAD))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format().raw("<strong>License uploaded</strong><br/>\n      <span class=\"second-row\">\n        "),
        _display_(decodeLicense$.instance.buildLicense(event.getDescription())), format().raw(" "), format().raw("license with "),
        _display_(opt$.MODULE$.valueOr(new eventRow$$anonfun$apply$1(event), new eventRow$$anonfun$apply$30())),
        format().raw(" "), format().raw("seats was uploaded by "), _display_(renderCreator(event)),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[39] = format().raw("\n\n    ");
    // The license removal block is identical to the upload block except for its heading, verb and
    // reader pair, which are eventRow$$anonfun$apply$2 and eventRow$$anonfun$apply$31.
    parts[40] = _display_((event.getType() == null ? EventType.LICENSE_REMOVAL == null : event.getType().equals(EventType.LICENSE_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format().raw("<strong>License deleted</strong><br/>\n      <span class=\"second-row\">\n        "),
        _display_(decodeLicense$.instance.buildLicense(event.getDescription())), format().raw(" "), format().raw("license with "),
        _display_(opt$.MODULE$.valueOr(new eventRow$$anonfun$apply$2(event), new eventRow$$anonfun$apply$31())),
        format().raw(" "), format().raw("seats was deleted by "), _display_(renderCreator(event)),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[41] = format().raw("\n\n    ");
    // This text is fixed and reads no event data. None of the action-cell blocks below tests
    // LICENSE_PERPETUAL_REMOVAL, so these rows carry no link.
    parts[42] = _display_((event.getType() == null ? EventType.LICENSE_PERPETUAL_REMOVAL == null : event.getType().equals(EventType.LICENSE_PERPETUAL_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),
        format()
        .raw("<strong>License deleted</strong><br/>\n      <span class=\"second-row\">\n        Perpetual license removed. Perpetual licenses no longer supported.\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[43] = format().raw("\n\n    ");
    // An expired license has no actor: this block never calls renderCreator and ends the sentence
    // with has expired. The seat count comes from eventRow$$anonfun$apply$3.
    parts[44] = _display_((event.getType() == null ? EventType.LICENSE_EXPIRE == null : event.getType().equals(EventType.LICENSE_EXPIRE))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format().raw("<strong>License expired</strong><br/>\n      <span class=\"second-row\">\n        "),
        _display_(decodeLicense$.instance.buildLicense(event.getDescription())), format().raw(" "), format().raw("license with "),
        _display_(opt$.MODULE$.valueOr(new eventRow$$anonfun$apply$3(event), new eventRow$$anonfun$apply$32())),
        format().raw(" "), format().raw("seats has expired.\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[45] = format().raw("\n\n    ");
    // Team events are stored under ACCESS_TOKEN_* types but shown as teams. The action cell below
    // sends all four of these types, including the email-sent type, to the teams link.
    parts[46] = _display_((event.getType() == null ? EventType.ACCESS_TOKEN_CREATION == null : event.getType().equals(EventType.ACCESS_TOKEN_CREATION))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Team created</strong>\n      <br/>\n      <span class=\"second-row\">\n        Team "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$33(event), new eventRow$$anonfun$apply$34())),
        format().raw(" "), format().raw("was created by "), _display_(renderCreator(event)),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[47] = format().raw("\n\n    ");
    // The team removal block has the same shape as team creation. It reads the team through
    // eventRow$$anonfun$apply$35, with eventRow$$anonfun$apply$36 as the fallback.
    parts[48] = _display_((event.getType() == null ? EventType.ACCESS_TOKEN_REMOVAL == null : event.getType().equals(EventType.ACCESS_TOKEN_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Team removed</strong>\n      <br/>\n      <span class=\"second-row\">\n        Team "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$35(event), new eventRow$$anonfun$apply$36())),
        format().raw(" "), format().raw("was removed by "), _display_(renderCreator(event)),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[49] = format().raw("\n\n    ");
    // A regenerated team URL is described with the team read by eventRow$$anonfun$apply$37, and
    // the user who regenerated it comes from renderCreator.
    parts[50] = _display_((event.getType() == null ? EventType.ACCESS_TOKEN_REGENERATION == null : event.getType().equals(EventType.ACCESS_TOKEN_REGENERATION))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Team URL regenerated</strong>\n      <br/>\n      <span class=\"second-row\">\n        Team URL for team "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$37(event), new eventRow$$anonfun$apply$38())),
        format().raw(" "), format().raw("was regenerated by "), _display_(renderCreator(event)),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[51] = format().raw("\n\n    ");
    // The seat shortage text reports the currently available seat count from
    // eventRow$$anonfun$apply$4. This block names no actor.
    parts[52] = _display_((event.getType() == null ? EventType.NO_MORE_SEATS == null : event.getType().equals(EventType.NO_MORE_SEATS))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Not enough seats</strong>\n      <br/>\n      <span class=\"second-row\">\n        Developer tried to acquire a lease and there was not enough seats available.\n        You currently have "),
        _display_(opt$.MODULE$.valueOr(new eventRow$$anonfun$apply$4(event), new eventRow$$anonfun$apply$39())),
        format().raw(" "), format().raw("seats available.\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[53] = format().raw("\n\n    ");
    // The requested product comes from eventRow$$anonfun$apply$40, which yields unknown when the
    // description has no product.
    parts[54] = _display_((event.getType() == null ? EventType.NOT_ENOUGH_SEATS_IN_WHOLE_SEAT_POOL == null : event.getType().equals(EventType.NOT_ENOUGH_SEATS_IN_WHOLE_SEAT_POOL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Not enough seats</strong>\n      <br/>\n      <span class=\"second-row\">\n        Seat was requested for "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$40(event), new eventRow$$anonfun$apply$41())),
        format().raw(". No seats are available.\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[55] = format().raw("\n\n    ");
    // The team limit text combines three readers: the product from eventRow$$anonfun$apply$42, the
    // team label from eventRow$$anonfun$apply$44 and the seat limit from
    // eventRow$$anonfun$apply$5. Each has its own fallback.
    parts[56] = _display_((event.getType() == null ? EventType.EXCEED_GROUP_LIMIT == null : event.getType().equals(EventType.EXCEED_GROUP_LIMIT))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Team seat limit has been reached</strong>\n      <br/>\n      <span class=\"second-row\">\n        Seat was requested for "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$42(event), new eventRow$$anonfun$apply$43())),
        format().raw(".\n        Seat limit for team <i>"),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$44(event), new eventRow$$anonfun$apply$45())),
        format().raw("</i>\n          has been reached (limited to "),
        _display_(opt$.MODULE$.valueOr(new eventRow$$anonfun$apply$5(event), new eventRow$$anonfun$apply$46())),
        format().raw(" "), format().raw("seats).\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[57] = format().raw("\n\n    ");
    // The invited address comes from one reader, and the team from eventRow$$anonfun$apply$49,
    // which falls back from groupName to the token text.
    parts[58] = _display_((event.getType() == null ? EventType.ACCESS_TOKEN_EMAIL_SENT == null : event.getType().equals(EventType.ACCESS_TOKEN_EMAIL_SENT))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>License user invited</strong>\n      <br/>\n      <span class=\"second-row\">\n        Invited license user "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$47(event), new eventRow$$anonfun$apply$48())),
        format().raw(" "), format().raw("to team\n        "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$49(event), new eventRow$$anonfun$apply$50())),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[59] = format().raw("\n\n    ");
    // The expiry date, licensee and recipient are read with textValue, which returns null for
    // missing or non-text fields. The opt$.valueOr fallbacks eventRow$$anonfun$apply$52, 54 and 56
    // sit beside those readers.
    parts[60] = _display_((event.getType() == null ? EventType.LICENSE_EXPIRE_EMAIL_SENT == null : event.getType().equals(EventType.LICENSE_EXPIRE_EMAIL_SENT))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Email about a soon expiring license sent</strong>\n      <br/>\n      <span class=\"second-row\">\n        An email about a soon ("),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$51(event), new eventRow$$anonfun$apply$52())),
        format().raw(")\n        expiring license (registered to "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$53(event), new eventRow$$anonfun$apply$54())),
        format().raw(")\n        was sent to "),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$55(event), new eventRow$$anonfun$apply$56())),
        format().raw(".\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[61] = format().raw("\n\n    ");
    // The blocked, unblocked, forgotten and rejected-domain blocks read the email through readers
    // that return escaped Html, not plain strings.
    parts[62] = _display_((event.getType() == null ? EventType.REBEL_USER_REMOVAL == null : event.getType().equals(EventType.REBEL_USER_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>User blocked</strong>\n      <br/>\n      <span class=\"second-row\">\n        User with the email <i>"),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$57(event), new eventRow$$anonfun$apply$58())),
        format().raw("</i> was blocked by "), _display_(renderCreator(event)), format().raw(".\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[63] = format().raw("\n\n    ");
    parts[64] = _display_((event.getType() == null ? EventType.REBEL_USER_UNBLOCK == null : event.getType().equals(EventType.REBEL_USER_UNBLOCK))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),
        format()
        .raw("<strong>User unblocked</strong>\n    <br/>\n      <span class=\"second-row\">\n        User with the email <i>"),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$59(event), new eventRow$$anonfun$apply$60())),
        format().raw("</i> was unblocked by "), _display_(renderCreator(event)), format().raw(".\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[65] = format().raw("\n\n    ");
    // The 28 days figure is literal text and is not computed from the event.
    parts[66] = _display_((event.getType() == null ? EventType.REBEL_USER_FORGET == null : event.getType().equals(EventType.REBEL_USER_FORGET))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),
        format()
        .raw("<strong>User forgotten</strong>\n    <br/>\n      <span class=\"second-row\">\n        User <i>"),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$61(event), new eventRow$$anonfun$apply$62())),
        format().raw("</i> has been inactive for 28 days, seat freed up.\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[67] = format().raw("\n\n    ");
    parts[68] = _display_((event.getType() == null ? EventType.REBEL_USER_INVALID_EMAIL_DOMAIN == null : event.getType().equals(EventType.REBEL_USER_INVALID_EMAIL_DOMAIN))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>User activation rejected</strong>\n      <br/>\n      <span class=\"second-row\">\n        Activation rejected - invalid email domain (<i>"),
        _display_(opt$.MODULE$.valueOr((Function0) new eventRow$$anonfun$apply$63(event), new eventRow$$anonfun$apply$64())),
        format().raw("</i>).\n      </span>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
    parts[69] = format().raw("\n\n    ");
    // The migration start and cancel rows carry only the acting user from renderCreator. No
    // action-cell block tests these two types.
    parts[70] = _display_((event.getType() == null ? EventType.LM_MIGRATE_START == null : event.getType().equals(EventType.LM_MIGRATE_START))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Migration started</strong>\n      <br/>\n      <span class=\"second-row\">\n        Migration to ZT License Management started by user "),
        _display_(renderCreator(event)), format().raw(".\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[71] = format().raw("\n\n    ");
    parts[72] = _display_((event.getType() == null ? EventType.LM_MIGRATE_STOP == null : event.getType().equals(EventType.LM_MIGRATE_STOP))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format()
        .raw("<strong>Migration canceled</strong>\n      <br/>\n      <span class=\"second-row\">\n        Migration to ZT License Management cancelled by user "),
        _display_(renderCreator(event)), format().raw(".\n      </span>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    // This fragment closes the description cell, and the action cell repeats the type tests from
    // above. A new EventType therefore needs a description block here and, if it should link
    // somewhere, a block in the action cell too.
    parts[73] = format().raw("\n\n  ");
    // Action links column
    parts[74] = format().raw("</td>\n  <td>\n    ");
    // The link markup is built by the function object passed to allowed$.ifAllowed, together with
    // a one-element Permission array, so this block only selects which link applies.
    parts[75] = _display_((event.getType() == null ? EventType.USER_CREATION == null : event.getType().equals(EventType.USER_CREATION))
        || (event.getType() == null ? EventType.USER_REMOVAL == null : event.getType().equals(EventType.USER_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        _display_(allowed$.MODULE$.ifAllowed(new Permission[]{Permission.MANAGE_USERS_V2},
        new eventRow$$anonfun$apply$65())), format().raw("\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[76] = format().raw("\n    ");
    // Role rows use eventRow$$anonfun$apply$66, gated by MANAGE_ROLES_V2 through
    // allowed$.ifAllowed.
    parts[77] = _display_((event.getType() == null ? EventType.ROLE_CREATION == null : event.getType().equals(EventType.ROLE_CREATION))
        || (event.getType() == null ? EventType.ROLE_REMOVAL == null : event.getType().equals(EventType.ROLE_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        _display_(allowed$.MODULE$.ifAllowed(new Permission[]{Permission.MANAGE_ROLES_V2},
        new eventRow$$anonfun$apply$66())), format().raw("\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[78] = format().raw("\n    ");
    // The licenses link is written directly, with no permission check. It covers three types here
    // and four more in the block at parts[83], and the two blocks test different constants.
    parts[79] = _display_((event.getType() == null ? EventType.LICENSE_UPLOAD == null : event.getType().equals(EventType.LICENSE_UPLOAD))
        || (event.getType() == null ? EventType.LICENSE_REMOVAL == null : event.getType().equals(EventType.LICENSE_REMOVAL))
        || (event.getType() == null ? EventType.LICENSE_EXPIRE_EMAIL_SENT == null : event.getType().equals(EventType.LICENSE_EXPIRE_EMAIL_SENT))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format().raw("<a href=\""),
        _display_(routes.Licenses.list(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" class=\"no-wrap\">Manage licenses</a>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[80] = format().raw("\n    ");
    // LDAP domain rows link to the LDAP configuration through eventRow$$anonfun$apply$67, gated by
    // MANAGE_CONFIGURATION_V2.
    parts[81] = _display_((event.getType() == null ? EventType.LDAP_DOMAIN_CREATION == null : event.getType().equals(EventType.LDAP_DOMAIN_CREATION))
        || (event.getType() == null ? EventType.LDAP_DOMAIN_REMOVAL == null : event.getType().equals(EventType.LDAP_DOMAIN_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        _display_(allowed$.MODULE$.ifAllowed(new Permission[]{Permission.MANAGE_CONFIGURATION_V2},
        new eventRow$$anonfun$apply$67())), format().raw("\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[82] = format().raw("\n    ");
    // Expiry and seat-shortage rows repeat the same ungated licenses link markup used for license
    // uploads and removals.
    parts[83] = _display_((event.getType() == null ? EventType.LICENSE_EXPIRE == null : event.getType().equals(EventType.LICENSE_EXPIRE))
        || (event.getType() == null ? EventType.NO_MORE_SEATS == null : event.getType().equals(EventType.NO_MORE_SEATS))
        || (event.getType() == null ? EventType.EXCEED_GROUP_LIMIT == null : event.getType().equals(EventType.EXCEED_GROUP_LIMIT))
        || (event.getType() == null ? EventType.NOT_ENOUGH_SEATS_IN_WHOLE_SEAT_POOL == null : event.getType().equals(EventType.NOT_ENOUGH_SEATS_IN_WHOLE_SEAT_POOL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        format().raw("<a href=\""),
        _display_(routes.Licenses.list(), ManifestFactory$.MODULE$.classType(Html.class)),
        format().raw("\" class=\"no-wrap\">Manage licenses</a>\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[84] = format().raw("\n    ");
    // All four ACCESS_TOKEN_* types share the teams link from eventRow$$anonfun$apply$68, gated by
    // MANAGE_GROUPS_V2.
    parts[85] = _display_((event.getType() == null ? EventType.ACCESS_TOKEN_REGENERATION == null : event.getType().equals(EventType.ACCESS_TOKEN_REGENERATION))
        || (event.getType() == null ? EventType.ACCESS_TOKEN_CREATION == null : event.getType().equals(EventType.ACCESS_TOKEN_CREATION))
        || (event.getType() == null ? EventType.ACCESS_TOKEN_REMOVAL == null : event.getType().equals(EventType.ACCESS_TOKEN_REMOVAL))
        || (event.getType() == null ? EventType.ACCESS_TOKEN_EMAIL_SENT == null : event.getType().equals(EventType.ACCESS_TOKEN_EMAIL_SENT))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        _display_(allowed$.MODULE$.ifAllowed(new Permission[]{Permission.MANAGE_GROUPS_V2},
        new eventRow$$anonfun$apply$68())), format().raw("\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[86] = format().raw("\n    ");
    // Blocked and unblocked rows have separate blocks whose link functions differ only in
    // whitespace. Both are gated by MANAGE_USERS_V2.
    parts[87] = _display_((event.getType() == null ? EventType.REBEL_USER_REMOVAL == null : event.getType().equals(EventType.REBEL_USER_REMOVAL))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        _display_(allowed$.MODULE$.ifAllowed(new Permission[]{Permission.MANAGE_USERS_V2},
        new eventRow$$anonfun$apply$69())), format().raw("\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[88] = format().raw("\n    ");
    parts[89] = _display_((event.getType() == null ? EventType.REBEL_USER_UNBLOCK == null : event.getType().equals(EventType.REBEL_USER_UNBLOCK))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),
        _display_(allowed$.MODULE$.ifAllowed(new Permission[]{Permission.MANAGE_USERS_V2},
        new eventRow$$anonfun$apply$70())), format().raw("\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[90] = format().raw("\n\n    ");
    // The invalid-email-domain row links to the email domain settings through
    // eventRow$$anonfun$apply$71 and needs MANAGE_CONFIGURATION_V2.
    parts[91] = _display_((event.getType() == null ? EventType.REBEL_USER_INVALID_EMAIL_DOMAIN == null : event.getType().equals(EventType.REBEL_USER_INVALID_EMAIL_DOMAIN))
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n      "),
        _display_(allowed$.MODULE$.ifAllowed(new Permission[]{Permission.MANAGE_CONFIGURATION_V2},
        new eventRow$$anonfun$apply$71())), format().raw("\n    ")})),
        ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
        ManifestFactory$.MODULE$.classType(Html.class));
    parts[92] = format().raw("\n  ");
    // This fragment closes the action cell and the row. Any period header emitted earlier in the
    // array comes before this tr as a row of its own.
    parts[93] = format().raw("</td>\n</tr>\n");
    // The whole array is passed to _display_ as one Seq, which yields a single Html value for the
    // row.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html render (final Event event, final Event previousEvent)
  {
    // render is the typed entry point, and its output matches apply for the same arguments.
    return apply(event, previousEvent);
  }

  public Function2<Event, Event, Html> f ()
  {
    // Each call returns a new function object. That object calls back into MODULE$.apply, so it
    // works once the static initializer has run.
    return new eventRow$$anonfun$f$1();
  }

  public eventRow$ ref ()
  {
    // ref returns the same singleton that MODULE$ holds.
    return this;
  }

  private Object readResolve ()
  {
    // Java serialization calls readResolve after reading an instance, and returning MODULE$
    // replaces the copy with the shared one.
    return MODULE$;
  }

  @Override
  public Object render (final Object event, final Object previousEvent)
  {
    // Both arguments are cast to Event, so other types throw ClassCastException, while null values
    // pass on to the typed render.
    return render((Event) event, (Event) previousEvent);
  }

  // Link to the user who triggered the event, or a placeholder when that user no longer exists
  private final Html renderCreator (final Event event)
  {
    // A null user produces the plain words deleted user. Otherwise the output is an anchor to that
    // user's page, built from the id unboxed with Long2long, with the email escaped by _display_.
    // The newlines and spaces around both branches become part of the row's markup.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
        _display_(event.getUser() == null
        ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),
        format().raw("deleted user\n  ")})), ManifestFactory$.MODULE$.classType(Html.class))
        : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n    "),
        format().raw("<a href='"),
        _display_(routes.LicenseServerUsers.show(Predef$.MODULE$.Long2long(event.getUser().getId())),
        ManifestFactory$.MODULE$.classType(Html.class)), format().raw("'>\n      <i>"),
        _display_(event.getUser().getEmail()), format().raw("</i>\n    </a>\n  ")})),
        ManifestFactory$.MODULE$.classType(Html.class))), format().raw("\n")})),
        ManifestFactory$.MODULE$.classType(Html.class));
  }

  private eventRow$ ()
  {
    // HtmlFormat$ becomes the value returned by format(), so raw fragments and displayed values in
    // this template are HTML.
    super(HtmlFormat$.MODULE$);
    // MODULE$ is published here, before the constructor returns, so the static initializer's new
    // expression is enough to make the singleton available.
    MODULE$ = this;
  }
}
