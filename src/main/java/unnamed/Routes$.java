/*
 * Resolves HTTP requests to controller methods from one table of 144 route strings, each split on
 * spaces into verb, path and controller call. For index n, pattern() turns the path into a
 * PathPattern under the current prefix, and invoker() turns the call into a HandlerDef plus
 * handler invoker. Both are built on first use and cached in arrays indexed like the table.
 * route() checks one index against a request and yields its path and query parameters, while the
 * numbered accessor methods hand out each index's invoker. setPrefix() drops both caches, and the
 * remaining members delegate to the Router.Routes trait implementation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import controllers.Assets;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;
import play.api.mvc.Handler;
import play.api.mvc.RequestHeader;
import play.core.DynamicPart;
import play.core.PathPart;
import play.core.PathPattern;
import play.core.Router;
import play.core.Router.RouteParams;
import play.core.StaticPart;
import play.mvc.Result;

import scala.Function0;
import scala.Option;
import scala.PartialFunction;
import scala.Some;
import scala.Tuple3;
import scala.util.Either;
import scala.collection.JavaConversions;
import scala.collection.Seq;

/**
 * The router object (application.router=unnamed.Routes). Route N is the N-th line of ROUTES:
 * verb, path in routes-file syntax (:name one segment, *name the rest) and the controller method
 * with its parameter types. The invoker numbers in the closures of this package give the order.
 */
public final class Routes$ implements Router.Routes {
    /**
     * Each entry must hold exactly three fields separated by single spaces, with no space inside
     * the path or the call, because documentation(), pattern() and invoker() all read fields[0] to
     * fields[2] from split(" "). Paths must start with "/" because that first character is always
     * dropped, and :name or *name parameters may use only word characters. The accessor methods
     * below address entries by position, so inserting or removing an entry shifts every later
     * index, and each affected accessor number must move with it.
     */
    static final String[] ROUTES = {
        "GET / controllers.Dashboard.index()",
        "GET /login controllers.Application.login()",
        "POST /login controllers.Application.authenticate()",
        "GET /logout controllers.Application.logout()",
        "POST /shutdown controllers.Application.shutdown()",
        "GET /version controllers.Application.version()",
        "GET /users/ controllers.RebelUsers.users(String)",
        "GET /users/:view controllers.RebelUsers.users(String)",
        "POST /users/:id/block controllers.RebelUsersActions.blockUser(long)",
        "POST /users/:id/unblock controllers.RebelUsersActions.unBlockUser(long)",
        "GET /rebel-client/activate/*token controllers.ClientActivation.activateFromEmail(String)",
        "GET /jrebel/client-state/:guid controllers.ClientActivation.getState(String)",
        "GET /settings/ldap controllers.LdapController.index()",
        "GET /settings/ldap/new controllers.LdapController.newDomain()",
        "GET /settings/ldap/:id controllers.LdapController.edit(Long)",
        "POST /settings/ldap/:id/delete controllers.LdapController.delete(Long)",
        "POST /settings/ldap controllers.LdapController.saveDomain()",
        "POST /settings/ldap/test controllers.LdapController.testConnection()",
        "POST /settings/ldap/group controllers.LdapController.saveGroup()",
        "POST /settings/ldap/group/:id/delete controllers.LdapController.deleteGroup(Long)",
        "POST /settings/ldap/group/:id controllers.LdapController.updateGroup(Long)",
        "GET /settings/users controllers.LicenseServerUsers.index()",
        "GET /settings/user controllers.LicenseServerUsers.create()",
        "GET /settings/user/:id controllers.LicenseServerUsers.edit(Long)",
        "POST /settings/user controllers.LicenseServerUsers.save()",
        "POST /settings/user/:id controllers.LicenseServerUsers.update(Long)",
        "POST /settings/user/:id/delete controllers.LicenseServerUsers.delete(Long)",
        "GET /my-profile controllers.LicenseServerUsers.settings()",
        "GET /my-profile/api-key controllers.LicenseServerUsers.regenerateApiKey()",
        "POST /my-profile/password controllers.LicenseServerUsers.changePassword()",
        "POST /my-profile/save-notifications controllers.LicenseServerUsers.saveExpirationNotification()",
        "POST /my-profile/notification-closed controllers.NotificationsController.notificationClosed()",
        "POST /my-profile/notification-opened controllers.NotificationsController.notificationOpened()",
        "GET /settings/email controllers.SettingsController.smtpIndex()",
        "POST /settings/email controllers.SettingsController.smtpSave()",
        "GET /settings/email/reset controllers.SettingsController.smtpReset()",
        "POST /settings/email/test controllers.SettingsController.smtpTestConnection()",
        "POST /settings/email/zt-test controllers.SettingsController.ztTestConnection()",
        "GET /settings/email/zt controllers.SettingsController.ztServiceSelected()",
        "GET /settings/email-domains controllers.EmailSettingsController.emailSettings()",
        "POST /settings/email-domains controllers.EmailSettingsController.saveEmailSettings()",
        "POST /settings/email-domains/verify controllers.EmailSettingsController.verifyDomain()",
        "GET /settings/ip-restrictions controllers.SettingsController.ipRestrictionsIndex()",
        "POST /settings/ip-restrictions controllers.SettingsController.ipRestrictionsUpdate()",
        "GET /settings/ip-restrictions/edit controllers.SettingsController.ipRestrictionsEdit(String,String)",
        "GET /settings/ip-restrictions/add controllers.SettingsController.ipRestrictionsAdd()",
        "POST /settings/ip-restrictions/delete controllers.SettingsController.ipRestrictionsDelete(String)",
        "GET /settings/misc controllers.SettingsController.miscSettingsIndex()",
        "POST /settings/misc controllers.SettingsController.miscSettingsSave()",
        "GET /settings/backup controllers.SettingsController.databaseBackup()",
        "GET /settings/backup/file/:filename controllers.SettingsController.backupFileGet(String)",
        "POST /settings/backup controllers.SettingsController.doDatabaseBackup()",
        "POST /settings/export controllers.SettingsController.doDatabaseExport()",
        "GET /settings/roles controllers.Permissions.index()",
        "GET /settings/role controllers.Permissions.create()",
        "POST /settings/role controllers.Permissions.save()",
        "POST /settings/role/:id controllers.Permissions.ajaxUpdate(Long)",
        "POST /settings/roles controllers.Permissions.updatePermission()",
        "POST /settings/role/:id/delete controllers.Permissions.delete(Long)",
        "GET /licenses controllers.Licenses.index()",
        "POST /licenses controllers.Licenses.upload()",
        "POST /licenses/:id/delete controllers.Licenses.delete(Long)",
        "GET /support controllers.Tickets.index()",
        "POST /support controllers.Tickets.submit()",
        "GET /support/file/:filename controllers.Tickets.serveFile(String)",
        "GET /activation controllers.Activation.index()",
        "POST /activation controllers.Activation.activateOnline()",
        "GET /activation/offline controllers.Activation.offline()",
        "POST /activation/offline controllers.Activation.activateOffline()",
        "GET /activation/admin controllers.Activation.createAdmin()",
        "POST /activation/admin controllers.Activation.saveAdmin()",
        "GET /events controllers.Events.index(int,String,String)",
        "GET /teams controllers.AccessTokens.index()",
        "GET /token controllers.Default.redirect(String)",
        "POST /token controllers.AccessTokens.save()",
        "POST /rest/token/email controllers.AccessTokens.ajaxValidateEmail()",
        "POST /rest/token/name/:id controllers.AccessTokens.ajaxUpdateName(Long)",
        "POST /rest/token/settings/:id controllers.AccessTokens.ajaxUpdateSettings(Long)",
        "GET /token/:id/subnet controllers.AccessTokens.ajaxIpRestrictionsPopup(Long)",
        "GET /rest/token/invite controllers.AccessTokens.ajaxSendTokenModal()",
        "POST /token/send controllers.AccessTokens.sendToken()",
        "POST /token/regenerate/:id controllers.AccessTokens.regenerate(Long)",
        "POST /token/delete/:id controllers.AccessTokens.delete(Long)",
        "POST /jrebel/leases controllers.Leases.create()",
        "POST /jrebel/v1/leases controllers.Leases.create()",
        "POST /jrebel/leases/:id controllers.Leases.update(Long)",
        "POST /jrebel/leases/:id/delete controllers.LeaseDeletion.delete(Long)",
        "POST /jrebel/statistics controllers.StatisticsController.submitStatistics()",
        "POST /jrebel/agent/leases controllers.Leases.create()",
        "POST /jrebel/agent/v1/leases controllers.Leases.create()",
        "POST /jrebel/agent/v2/leases controllers.Leases.create()",
        "POST /jrebel/v2/leases controllers.Leases.create()",
        "POST /jrebel/v3/leases controllers.Leases.create()",
        "POST /jrebel/agent/leases/:id controllers.Leases.update(Long)",
        "POST /jrebel/agent/leases/:id/delete controllers.LeaseDeletion.delete(Long)",
        "POST /jrebel/agent/license-status controllers.Leases.licenseStatus()",
        "POST /jrebel/agent/reactivate controllers.Leases.onReactivate()",
        "POST /jrebel/agent/client-migrated controllers.Leases.clientMigrated()",
        "POST /jrebel/agent/statistics controllers.StatisticsController.submitStatistics()",
        "POST /jrebel/agent/bulk-statistics controllers.StatisticsController.submitBulkStatistics()",
        "POST /jrebel/agent/features controllers.AgentApiController.features()",
        "GET /charts/usage-history controllers.ChartsController.usageHistory(String)",
        "GET /charts/usage-history/:productName controllers.ChartsController.usageHistory(String)",
        "GET /charts/time-saved controllers.ChartsController.timeSaved(String)",
        "GET /charts/time-saved/:productName controllers.ChartsController.timeSaved(String)",
        "GET /roi controllers.Reports.roiCalculator()",
        "POST /roi controllers.Reports.save()",
        "POST /roi/reset controllers.Reports.reset()",
        "POST /roi/pdf controllers.Reports.roiPdf()",
        "GET /charts/data/seats-in-use controllers.ChartsController.getSeatsInUseSeries()",
        "GET /charts/data/time-saved controllers.ChartsController.getTimeSavedSeries()",
        "GET /charts/csv/time-saved controllers.ChartsController.getTimeSavedSeriesCSV()",
        "GET /charts/csv/seats-in-use controllers.ChartsController.getSeatsInUseSeriesCSV()",
        "GET /migrate controllers.LmMigrationController.index()",
        "GET /migrate/check-status controllers.LmMigrationController.checkStatus()",
        "GET /migrate/seats-count controllers.LmMigrationController.seatsCount()",
        "POST /migrate/start controllers.LmMigrationController.start()",
        "POST /migrate/cancel controllers.LmMigrationController.cancel()",
        "GET /assets/*file controllers.Assets.versioned(String,Asset)",
        "GET /api/status/seats controllers.api.RestStatus.seats()",
        "POST /api/admin/backup-database controllers.api.AdminCommands.backupDatabase()",
        "GET /api/groups controllers.api.RestAccessTokens.list()",
        "GET /api/groups/:id controllers.api.RestAccessTokens.getById(Long)",
        "GET /api/teams controllers.api.RestAccessTokens.list()",
        "GET /api/teams/:id controllers.api.RestAccessTokens.getById(Long)",
        "GET /api/rebels controllers.api.RestRebels.list()",
        "GET /api/rebels/status controllers.api.RestRebels.status()",
        "GET /api/rebels/:id controllers.api.RestRebels.getById(Long)",
        "GET /api/leases controllers.api.RestLeases.list()",
        "GET /api/leases/active controllers.api.RestLeases.listActive()",
        "GET /api/leases/status controllers.api.RestLeases.status()",
        "GET /api/leases/:id controllers.api.RestLeases.getById(Long)",
        "GET /d3v3l0pment/redeploys-sampler controllers.D3v3l0pment.execRedeploysSampler()",
        "GET /d3v3l0pment/seats-sampler controllers.D3v3l0pment.execSeatsSampler()",
        "GET /d3v3l0pment/sample-aggregator controllers.D3v3l0pment.execSampleAggreagtor()",
        "GET /d3v3l0pment/license-invalidator controllers.D3v3l0pment.execLicenseInvalidator()",
        "GET /d3v3l0pment/data-purger controllers.D3v3l0pment.execDataPurger()",
        "GET /d3v3l0pment/server-status controllers.D3v3l0pment.serverStatus()",
        "GET /d3v3l0pment/mp-identify controllers.D3v3l0pment.identify()",
        "GET /d3v3l0pment/mp-statistics controllers.D3v3l0pment.statistics()",
        "GET /d3v3l0pment/location controllers.D3v3l0pment.location()",
        "GET /d3v3l0pment/clear-cache controllers.D3v3l0pment.clearCache()",
        "GET /d3v3l0pment/global-tasks controllers.D3v3l0pment.globalTasksQueue()",
        "GET /d3v3l0pment/wait-scheduler controllers.D3v3l0pment.waitForGlobalScheduler()",
    };

    /**
     * The single shared instance; the constructor is private. Its position after ROUTES matters:
     * Java runs static initializers top to bottom, and the instance fields below read
     * ROUTES.length. If this line were moved above ROUTES, construction would see a null array and
     * fail with a NullPointerException.
     */
    public static final Routes$ MODULE$ = new Routes$();

    /**
     * Path prefix placed in front of every route pattern, HandlerDef path and documented path. It
     * is "/" by default and changes only through setPrefix().
     */
    private String prefix = "/";
    /**
     * Pattern for each route index, null until pattern(n) first runs for that index. It is sized
     * to ROUTES.length so slots line up with table positions.
     */
    private PathPattern[] routePatterns = new PathPattern[ROUTES.length];
    /**
     * Invoker for each route index, filled by invoker(n, ...). The wildcard element type lets one
     * array hold invokers for both Result and Action<AnyContent>.
     */
    private Router.HandlerInvoker<?>[] invokers = new Router.HandlerInvoker<?>[ROUTES.length];

    /**
     * Runs the Router.Routes trait initializer on this instance so the trait's own state is set up
     * before the router is used. The two cache arrays already exist at that point, because Java
     * performs field initializers before the rest of a constructor body.
     */
    private Routes$() {
        Router.Routes$class.$init$(this);
    }

    /**
     * Returns the prefix currently used by pattern(), invoker() and documentation().
     */
    public String prefix() {
        return prefix;
    }

    /**
     * Separator placed between the prefix and a route path whose leading "/" has been stripped:
     * empty when the prefix already ends in "/", otherwise "/". With prefix "/", the route
     * "/login" becomes "/" + "" + "login" = "/login". With prefix "/app", it becomes "/app" + "/"
     * + "login" = "/app/login".
     */
    public String defaultPrefix() {
        return prefix.endsWith("/") ? "" : "/";
    }

    /**
     * Patterns and invokers hold the prefix, so they are built again after it changes.
     */
    public void setPrefix(String prefix) {
        // The arrays are replaced rather than cleared, so a pattern or invoker that a caller
        // obtained before the change keeps the old prefix; new lookups fill the fresh arrays on
        // demand. No check is made on the new value, and a null prefix makes the next
        // defaultPrefix() call throw NullPointerException.
        this.prefix = prefix;
        routePatterns = new PathPattern[ROUTES.length];
        invokers = new Router.HandlerInvoker<?>[ROUTES.length];
    }

    /**
     * Lists every route as (verb, full path, controller call) in table order. The list is built
     * afresh on each call, so it reflects the current prefix. The call text is copied as written,
     * parameter types included, and :name or *name markers stay in the path. For example, under
     * the default prefix the entry is ("GET", "/settings/ldap/:id",
     * "controllers.LdapController.edit(Long)").
     */
    public Seq<Tuple3<String, String, String>> documentation() {
        List<Tuple3<String, String, String>> docs = new ArrayList<>();
        for (String route : ROUTES) {
            // Splitting on single spaces depends on the table format; an entry with a doubled
            // space would shift the fields and report the wrong path or call.
            String[] fields = route.split(" ");
            // Same path arithmetic as the HandlerDef in invoker(): prefix, then defaultPrefix(),
            // then the path minus its leading "/". The root route "/" under prefix "/app" becomes
            // "/app" + "/" + "" = "/app/".
            docs.add(new Tuple3<>(fields[0], prefix + defaultPrefix() + fields[1].substring(1), fields[2]));
        }
        // toList yields an immutable Scala List holding the buffer's entries, which satisfies the
        // Seq return type of the trait method.
        return JavaConversions.asScalaBuffer(docs).toList();
    }

    /**
     * Returns a new partial-function instance on every call rather than a cached one.
     */
    public PartialFunction<RequestHeader, Handler> routes() {
        return new Routes$$anonfun$routes$1();
    }

    /**
     * The path parameters and query string of the request when route n matches its verb and path.
     */
    Option<RouteParams> route(int n, RequestHeader request) {
        // The verb test compares the request method with the entry's first field plus the space
        // after it. So "GET" matches "GET /login ...", but a method such as "GE" cannot match by
        // prefix, and the comparison is case-sensitive. The pattern is built and the path matched
        // only once the verb agrees, so a route's pattern stays uncached until a request with its
        // verb arrives.
        Option<scala.collection.immutable.Map<String, Either<Throwable, String>>> groups = ROUTES[n].startsWith(request.method() + " ")
            ? pattern(n).apply(request.path()) : Option.<scala.collection.immutable.Map<String, Either<Throwable, String>>>empty();
        // A match yields the named path values, each an Either whose Left carries a Throwable in
        // place of a string, paired with the request's query string. A failed verb or path test
        // gives an empty Option.
        return groups.isDefined() ? new Some<>(new RouteParams(groups.get(), request.queryString())) : Option.<RouteParams>empty();
    }

    /**
     * Pattern of route n: the prefix, then the path's static text and its :name / *name parts.
     */
    private PathPattern pattern(int n) {
        // Built once per index, then reused until setPrefix() replaces the array. Worked example
        // under prefix "/" for "/users/:id/block": the parts are Static("/"), Static(""),
        // Static("users/"), Dynamic("id", "[^/]+"), Static("/block"). Together they match
        // "/users/42/block" with id = "42".
        if (routePatterns[n] == null) {
            String[] fields = ROUTES[n].split(" ");
            List<PathPart> parts = new ArrayList<>();
            // The prefix always comes first, so every route, the root included, requires it at the
            // start of the request path.
            parts.add(StaticPart.apply(prefix));
            // Only the root path "/" has length 1. It gets no further parts, so under prefix "/"
            // it matches exactly "/", and under "/app" exactly "/app".
            if (fields[1].length() > 1) {
                // Adds the separator from defaultPrefix(); under prefix "/" this is an empty
                // static part.
                parts.add(StaticPart.apply(defaultPrefix()));
                Matcher m = Pattern.compile("([:*])(\\w+)").matcher(fields[1]);
                // Starts after the leading "/", which the prefix and separator already supply; at
                // always marks the end of the text consumed so far.
                int at = 1;
                while (m.find()) {
                    // Static text between the previous parameter, or the leading slash, and this
                    // one. It is empty when two parameters touch.
                    parts.add(StaticPart.apply(fields[1].substring(at, m.start())));
                    boolean segment = m.group(1).equals(":");
                    parts.add(DynamicPart.apply(m.group(2), segment ? "[^/]+" : ".+", segment));
                    // The next static slice starts right after this parameter's name.
                    at = m.end();
                }
                // Text after the last parameter, such as "/block". For a path with no parameters,
                // like "/users/", it is everything after the leading slash, "users/".
                if (at < fields[1].length()) {
                    parts.add(StaticPart.apply(fields[1].substring(at)));
                }
            }
            // The list keeps the parts in the order they were added, which is the order the
            // pattern matches them in.
            routePatterns[n] = new PathPattern(JavaConversions.asScalaBuffer(parts).toList());
        }
        return routePatterns[n];
    }

    /**
     * The cast at the end is unchecked because the cache array holds HandlerInvoker<?>. It holds
     * only while every caller for an index passes the same T, which is true here since each index
     * has exactly one accessor.
     */
    @SuppressWarnings("unchecked")
    private <T> Router.HandlerInvoker<T> invoker(int n, Function0<T> fakeCall, Router.HandlerInvokerFactory<T> factory) {
        // Only the first call for an index builds the invoker; the fakeCall and factory of later
        // calls are ignored until setPrefix() empties the cache. The HandlerDef comes entirely
        // from ROUTES[n], so an accessor passing the wrong index would attach another route's
        // controller, method and path.
        if (invokers[n] == null) {
            // The entry is split again here rather than reusing pattern()'s work, since the two
            // caches fill independently and either may be built first.
            String[] fields = ROUTES[n].split(" ");
            // For "controllers.api.RestStatus.seats()", paren is the position of "(" and dot is
            // the last "." before it. The controller therefore becomes
            // "controllers.api.RestStatus" and the method "seats", with the package dots kept
            // inside the controller name.
            int paren = fields[2].indexOf('(');
            // lastIndexOf with paren as the start position searches backwards from the
            // parenthesis, so no dot inside the parameter list is ever considered.
            int dot = fields[2].lastIndexOf('.', paren);
            List<Class<?>> types = new ArrayList<>();
            // Takes the text between the parentheses and splits it on commas. "(String,String)"
            // gives String and String, while "()" gives one empty string that falls to the default
            // case and leaves the list empty. Type names other than the five handled are skipped
            // and so are absent from the HandlerDef.
            for (String type : fields[2].substring(paren + 1, fields[2].length() - 1).split(",")) {
                switch (type) {
                    // Lower-case long and int map to primitive classes and Long to the boxed
                    // class, following the table's spelling. Route 8's blockUser(long) and route
                    // 14's edit(Long) therefore record different parameter classes.
                    case "long": types.add(long.class); break;
                    case "int": types.add(int.class); break;
                    case "Long": types.add(Long.class); break;
                    case "String": types.add(String.class); break;
                    // Asset resolves to Assets.Asset from the imported controllers.Assets; only
                    // the versioned assets entry at index 118 names it.
                    case "Asset": types.add(Assets.Asset.class); break;
                    default: break;
                }
            }
            // HandlerDef arguments, in order: this class's loader, an empty router package,
            // controller, method, parameter types, verb, an empty comment, and the same prefixed
            // path that documentation() reports.
            Router.HandlerDef def = new Router.HandlerDef(getClass().getClassLoader(), "", fields[2].substring(0, dot),
                fields[2].substring(dot + 1, paren), JavaConversions.asScalaBuffer(types).toList(), fields[0], "",
                prefix + defaultPrefix() + fields[1].substring(1));
            // Stored so that the string parsing runs once per index for each prefix.
            invokers[n] = createInvoker(fakeCall, def, factory);
        }
        // The slot was filled either by this call or by an earlier one; in both cases the stored
        // invoker is returned.
        return (Router.HandlerInvoker<T>) invokers[n];
    }

    // One invoker per route; a null fake call is never evaluated by the factories.
    public Router.HandlerInvoker<Result> Routes$$controllers_Dashboard_index0_invoker() { return invoker(0, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Each accessor name carries the controller, the method and a table index. The number passed
     * to invoker() must be that same index, since it selects both the cache slot and the ROUTES
     * entry that becomes the HandlerDef.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_Application_login1_invoker() { return invoker(1, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Application_authenticate2_invoker() { return invoker(2, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Application_logout3_invoker() { return invoker(3, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Application_shutdown4_invoker() { return invoker(4, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Index 5 is the first to pass a closure object as the fake call; it goes to createInvoker
     * together with the HandlerDef and the factory.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_Application_version5_invoker() { return invoker(5, new ApplicationVersionInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Indices 6 and 7 both name RebelUsers.users(String), and both accessors pass the closure
     * class numbered 7. They still get separate invokers, because the cache slot and HandlerDef
     * path come from the index: "/users/" for 6 and "/users/:view" for 7.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_RebelUsers_users6_invoker() { return invoker(6, new Routes$$anonfun$Routes$$controllers_RebelUsers_users7_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_RebelUsers_users7_invoker() { return invoker(7, new Routes$$anonfun$Routes$$controllers_RebelUsers_users7_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Indices 8 and 9 declare primitive long, which invoker() records as long.class rather than
     * Long.class.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_RebelUsersActions_blockUser8_invoker() { return invoker(8, new Routes$$anonfun$Routes$$controllers_RebelUsersActions_blockUser8_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_RebelUsersActions_unBlockUser9_invoker() { return invoker(9, new Routes$$anonfun$Routes$$controllers_RebelUsersActions_unBlockUser9_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Index 10's *token parameter accepts text containing slashes, while index 11's :guid takes a
     * single segment.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_ClientActivation_activateFromEmail10_invoker() { return invoker(10, new ClientActivationActivateFromEmailInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_ClientActivation_getState11_invoker() { return invoker(11, new ClientActivationGetStateInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_index12_invoker() { return invoker(12, new Routes$$anonfun$Routes$$controllers_LdapController_index12_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * A GET for "/settings/ldap/new" fits both index 13 and index 14, whose :id segment accepts
     * any text without slashes, so route() reports a match for each of them.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_newDomain13_invoker() { return invoker(13, new Routes$$anonfun$Routes$$controllers_LdapController_newDomain13_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_edit14_invoker() { return invoker(14, new Routes$$anonfun$Routes$$controllers_LdapController_edit14_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_delete15_invoker() { return invoker(15, new Routes$$anonfun$Routes$$controllers_LdapController_delete15_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_saveDomain16_invoker() { return invoker(16, new Routes$$anonfun$Routes$$controllers_LdapController_saveDomain16_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_testConnection17_invoker() { return invoker(17, new Routes$$anonfun$Routes$$controllers_LdapController_testConnection17_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_saveGroup18_invoker() { return invoker(18, new Routes$$anonfun$Routes$$controllers_LdapController_saveGroup18_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_deleteGroup19_invoker() { return invoker(19, new Routes$$anonfun$Routes$$controllers_LdapController_deleteGroup19_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LdapController_updateGroup20_invoker() { return invoker(20, new Routes$$anonfun$Routes$$controllers_LdapController_updateGroup20_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_index21_invoker() { return invoker(21, new Routes$$anonfun$Routes$$controllers_LicenseServerUsers_index21_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_create22_invoker() { return invoker(22, new Routes$$anonfun$Routes$$controllers_LicenseServerUsers_create22_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_edit23_invoker() { return invoker(23, new Routes$$anonfun$Routes$$controllers_LicenseServerUsers_edit23_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_save24_invoker() { return invoker(24, new Routes$$anonfun$Routes$$controllers_LicenseServerUsers_save24_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_update25_invoker() { return invoker(25, new Routes$$anonfun$Routes$$controllers_LicenseServerUsers_update25_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_delete26_invoker() { return invoker(26, new Routes$$anonfun$Routes$$controllers_LicenseServerUsers_delete26_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_settings27_invoker() { return invoker(27, new Routes$$anonfun$Routes$$controllers_LicenseServerUsers_settings27_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_regenerateApiKey28_invoker() { return invoker(28, new Routes$$anonfun$Routes$$controllers_LicenseServerUsers_regenerateApiKey28_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_changePassword29_invoker() { return invoker(29, new Routes$$anonfun$Routes$$controllers_LicenseServerUsers_changePassword29_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LicenseServerUsers_saveExpirationNotification30_invoker() { return invoker(30, new Routes$$anonfun$Routes$$controllers_LicenseServerUsers_saveExpirationNotification30_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_NotificationsController_notificationClosed31_invoker() { return invoker(31, new Routes$$anonfun$Routes$$controllers_NotificationsController_notificationClosed31_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_NotificationsController_notificationOpened32_invoker() { return invoker(32, new Routes$$anonfun$Routes$$controllers_NotificationsController_notificationOpened32_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_smtpIndex33_invoker() { return invoker(33, new Routes$$anonfun$Routes$$controllers_SettingsController_smtpIndex33_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_smtpSave34_invoker() { return invoker(34, new Routes$$anonfun$Routes$$controllers_SettingsController_smtpSave34_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_smtpReset35_invoker() { return invoker(35, new Routes$$anonfun$Routes$$controllers_SettingsController_smtpReset35_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_smtpTestConnection36_invoker() { return invoker(36, new Routes$$anonfun$Routes$$controllers_SettingsController_smtpTestConnection36_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ztTestConnection37_invoker() { return invoker(37, new Routes$$anonfun$Routes$$controllers_SettingsController_ztTestConnection37_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ztServiceSelected38_invoker() { return invoker(38, new Routes$$anonfun$Routes$$controllers_SettingsController_ztServiceSelected38_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Indices 39 to 41 use closure classes named without the Routes$$anonfun prefix; they are
     * passed to invoker() in the same way.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_EmailSettingsController_emailSettings39_invoker() { return invoker(39, new EmailSettingsControllerEmailSettingsInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_EmailSettingsController_saveEmailSettings40_invoker() { return invoker(40, new EmailSettingsControllerSaveEmailSettingsInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_EmailSettingsController_verifyDomain41_invoker() { return invoker(41, new EmailSettingsControllerVerifyDomainInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Indices 42 to 49 pass null, as do indices 53 to 71 except 66, which passes a closure.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ipRestrictionsIndex42_invoker() { return invoker(42, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ipRestrictionsUpdate43_invoker() { return invoker(43, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Index 44 declares two String parameters, so its HandlerDef lists String twice; index 71
     * lists int, String, String in the same way.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ipRestrictionsEdit44_invoker() { return invoker(44, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ipRestrictionsAdd45_invoker() { return invoker(45, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_ipRestrictionsDelete46_invoker() { return invoker(46, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_miscSettingsIndex47_invoker() { return invoker(47, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_miscSettingsSave48_invoker() { return invoker(48, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_databaseBackup49_invoker() { return invoker(49, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Index 50's path ends in :filename, so the file name is a single segment without slashes.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_backupFileGet50_invoker() { return invoker(50, new Routes$$anonfun$Routes$$controllers_SettingsController_backupFileGet50_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_doDatabaseBackup51_invoker() { return invoker(51, new Routes$$anonfun$Routes$$controllers_SettingsController_doDatabaseBackup51_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_SettingsController_doDatabaseExport52_invoker() { return invoker(52, new Routes$$anonfun$Routes$$controllers_SettingsController_doDatabaseExport52_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_index53_invoker() { return invoker(53, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_create54_invoker() { return invoker(54, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_save55_invoker() { return invoker(55, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_ajaxUpdate56_invoker() { return invoker(56, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_updatePermission57_invoker() { return invoker(57, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Permissions_delete58_invoker() { return invoker(58, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Licenses_index59_invoker() { return invoker(59, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Licenses_upload60_invoker() { return invoker(60, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Licenses_delete61_invoker() { return invoker(61, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Tickets_index62_invoker() { return invoker(62, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Tickets_submit63_invoker() { return invoker(63, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Tickets_serveFile64_invoker() { return invoker(64, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Activation_index65_invoker() { return invoker(65, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Activation_activateOnline66_invoker() { return invoker(66, new ActivationActivateOnlineInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Activation_offline67_invoker() { return invoker(67, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Activation_activateOffline68_invoker() { return invoker(68, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Activation_createAdmin69_invoker() { return invoker(69, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Activation_saveAdmin70_invoker() { return invoker(70, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Events_index71_invoker() { return invoker(71, null, Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Indices 72 to 82 likewise pass named closure classes rather than null.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_index72_invoker() { return invoker(72, new AccessTokensIndexInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Index 73 yields an Action<AnyContent> rather than a Java Result, so it uses the passThrough
     * factory with the matching type argument. Its single String parameter does not appear in the
     * path "/token".
     */
    public Router.HandlerInvoker<Action<AnyContent>> Routes$$controllers_Default_redirect73_invoker() { return invoker(73, new DefaultRedirectInvoker(), Router.HandlerInvokerFactory$.MODULE$.<Action<AnyContent>>passThrough()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_save74_invoker() { return invoker(74, new AccessTokensSaveInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxValidateEmail75_invoker() { return invoker(75, new AccessTokensAjaxValidateEmailInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxUpdateName76_invoker() { return invoker(76, new AccessTokensAjaxUpdateNameInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxUpdateSettings77_invoker() { return invoker(77, new AccessTokensAjaxUpdateSettingsInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxIpRestrictionsPopup78_invoker() { return invoker(78, new AccessTokensAjaxIpRestrictionsPopupInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_ajaxSendTokenModal79_invoker() { return invoker(79, new AccessTokensAjaxSendTokenModalInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_sendToken80_invoker() { return invoker(80, new AccessTokensSendTokenInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_regenerate81_invoker() { return invoker(81, new AccessTokensRegenerateInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_AccessTokens_delete82_invoker() { return invoker(82, new AccessTokensDeleteInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Indices 83, 84, 89 and 90 share the closure class numbered 84, while 88, 91 and 92 each have
     * their own. All seven name Leases.create() and keep separate cache slots and paths.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create83_invoker() { return invoker(83, new Routes$$anonfun$Routes$$controllers_Leases_create84_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create84_invoker() { return invoker(84, new Routes$$anonfun$Routes$$controllers_Leases_create84_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Index 85 shares the closure class numbered 93 with index 93; both name Leases.update(Long)
     * with an :id segment, under "/jrebel/" and "/jrebel/agent/" respectively.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_update85_invoker() { return invoker(85, new Routes$$anonfun$Routes$$controllers_Leases_update93_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LeaseDeletion_delete86_invoker() { return invoker(86, new Routes$$anonfun$Routes$$controllers_LeaseDeletion_delete86_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Indices 87 and 98 name the same StatisticsController.submitStatistics() under "/jrebel/" and
     * "/jrebel/agent/", each with its own closure and slot.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_StatisticsController_submitStatistics87_invoker() { return invoker(87, new Routes$$anonfun$Routes$$controllers_StatisticsController_submitStatistics87_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create88_invoker() { return invoker(88, new Routes$$anonfun$Routes$$controllers_Leases_create88_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create89_invoker() { return invoker(89, new Routes$$anonfun$Routes$$controllers_Leases_create84_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create90_invoker() { return invoker(90, new Routes$$anonfun$Routes$$controllers_Leases_create84_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create91_invoker() { return invoker(91, new Routes$$anonfun$Routes$$controllers_Leases_create91_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_create92_invoker() { return invoker(92, new Routes$$anonfun$Routes$$controllers_Leases_create92_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_update93_invoker() { return invoker(93, new Routes$$anonfun$Routes$$controllers_Leases_update93_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LeaseDeletion_delete94_invoker() { return invoker(94, new Routes$$anonfun$Routes$$controllers_LeaseDeletion_delete94_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_licenseStatus95_invoker() { return invoker(95, new Routes$$anonfun$Routes$$controllers_Leases_licenseStatus95_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_onReactivate96_invoker() { return invoker(96, new Routes$$anonfun$Routes$$controllers_Leases_onReactivate96_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Leases_clientMigrated97_invoker() { return invoker(97, new Routes$$anonfun$Routes$$controllers_Leases_clientMigrated97_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_StatisticsController_submitStatistics98_invoker() { return invoker(98, new Routes$$anonfun$Routes$$controllers_StatisticsController_submitStatistics98_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_StatisticsController_submitBulkStatistics99_invoker() { return invoker(99, new Routes$$anonfun$Routes$$controllers_StatisticsController_submitBulkStatistics99_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_AgentApiController_features100_invoker() { return invoker(100, new AgentApiControllerFeaturesInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Indices 101 and 102 name the same ChartsController.usageHistory(String). 101 has no
     * placeholder in its path and 102 has :productName, and each passes its own closure class; 103
     * and 104 repeat this pattern for timeSaved.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_ChartsController_usageHistory101_invoker() { return invoker(101, new ChartsControllerUsageHistoryInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_ChartsController_usageHistory102_invoker() { return invoker(102, new ChartsControllerUsageHistorySecondInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_ChartsController_timeSaved103_invoker() { return invoker(103, new ChartsControllerTimeSavedInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_ChartsController_timeSaved104_invoker() { return invoker(104, new ChartsControllerTimeSavedSecondInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Reports_roiCalculator105_invoker() { return invoker(105, new Routes$$anonfun$Routes$$controllers_Reports_roiCalculator105_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Reports_save106_invoker() { return invoker(106, new Routes$$anonfun$Routes$$controllers_Reports_save106_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Reports_reset107_invoker() { return invoker(107, new Routes$$anonfun$Routes$$controllers_Reports_reset107_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_Reports_roiPdf108_invoker() { return invoker(108, new Routes$$anonfun$Routes$$controllers_Reports_roiPdf108_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_ChartsController_getSeatsInUseSeries109_invoker() { return invoker(109, new ChartsControllerGetSeatsInUseSeriesInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_ChartsController_getTimeSavedSeries110_invoker() { return invoker(110, new ChartsControllerGetTimeSavedSeriesInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_ChartsController_getTimeSavedSeriesCSV111_invoker() { return invoker(111, new ChartsControllerGetTimeSavedSeriesCSVInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_ChartsController_getSeatsInUseSeriesCSV112_invoker() { return invoker(112, new ChartsControllerGetSeatsInUseSeriesCSVInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LmMigrationController_index113_invoker() { return invoker(113, new Routes$$anonfun$Routes$$controllers_LmMigrationController_index113_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LmMigrationController_checkStatus114_invoker() { return invoker(114, new Routes$$anonfun$Routes$$controllers_LmMigrationController_checkStatus114_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LmMigrationController_seatsCount115_invoker() { return invoker(115, new Routes$$anonfun$Routes$$controllers_LmMigrationController_seatsCount115_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LmMigrationController_start116_invoker() { return invoker(116, new Routes$$anonfun$Routes$$controllers_LmMigrationController_start116_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_LmMigrationController_cancel117_invoker() { return invoker(117, new Routes$$anonfun$Routes$$controllers_LmMigrationController_cancel117_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Action<AnyContent>> Routes$$controllers_Assets_versioned118_invoker() { return invoker(118, new AssetsVersionedInvoker(), Router.HandlerInvokerFactory$.MODULE$.<Action<AnyContent>>passThrough()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestStatus_seats119_invoker() { return invoker(119, new Routes$$anonfun$Routes$$controllers_api_RestStatus_seats119_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_AdminCommands_backupDatabase120_invoker() { return invoker(120, new Routes$$anonfun$Routes$$controllers_api_AdminCommands_backupDatabase120_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Indices 121 and 123 both name RestAccessTokens.list(), under "/api/groups" and "/api/teams".
     * Likewise 122 and 124 both name getById(Long), and each keeps its own closure class and
     * invoker.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestAccessTokens_list121_invoker() { return invoker(121, new Routes$$anonfun$Routes$$controllers_api_RestAccessTokens_list121_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestAccessTokens_getById122_invoker() { return invoker(122, new Routes$$anonfun$Routes$$controllers_api_RestAccessTokens_getById122_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestAccessTokens_list123_invoker() { return invoker(123, new Routes$$anonfun$Routes$$controllers_api_RestAccessTokens_list123_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestAccessTokens_getById124_invoker() { return invoker(124, new Routes$$anonfun$Routes$$controllers_api_RestAccessTokens_getById124_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestRebels_list125_invoker() { return invoker(125, new Routes$$anonfun$Routes$$controllers_api_RestRebels_list125_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * A GET for "/api/rebels/status" fits both index 126 and index 127, whose :id segment accepts
     * any text without slashes. The same holds for "/api/leases/status" with indices 130 and 131.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestRebels_status126_invoker() { return invoker(126, new Routes$$anonfun$Routes$$controllers_api_RestRebels_status126_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestRebels_getById127_invoker() { return invoker(127, new Routes$$anonfun$Routes$$controllers_api_RestRebels_getById127_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestLeases_list128_invoker() { return invoker(128, new Routes$$anonfun$Routes$$controllers_api_RestLeases_list128_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestLeases_listActive129_invoker() { return invoker(129, new Routes$$anonfun$Routes$$controllers_api_RestLeases_listActive129_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestLeases_status130_invoker() { return invoker(130, new Routes$$anonfun$Routes$$controllers_api_RestLeases_status130_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_api_RestLeases_getById131_invoker() { return invoker(131, new Routes$$anonfun$Routes$$controllers_api_RestLeases_getById131_invoker$1(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Indices 132 to 143 all use GET and declare no parameters, each with its own closure class.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_execRedeploysSampler132_invoker() { return invoker(132, new D3v3l0pmentExecRedeploysSamplerInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_execSeatsSampler133_invoker() { return invoker(133, new D3v3l0pmentExecSeatsSamplerInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_execSampleAggreagtor134_invoker() { return invoker(134, new D3v3l0pmentExecSampleAggreagtorInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_execLicenseInvalidator135_invoker() { return invoker(135, new D3v3l0pmentExecLicenseInvalidatorInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_execDataPurger136_invoker() { return invoker(136, new D3v3l0pmentExecDataPurgerInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_serverStatus137_invoker() { return invoker(137, new D3v3l0pmentServerStatusInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_identify138_invoker() { return invoker(138, new D3v3l0pmentIdentifyInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_statistics139_invoker() { return invoker(139, new D3v3l0pmentStatisticsInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_location140_invoker() { return invoker(140, new D3v3l0pmentLocationInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_clearCache141_invoker() { return invoker(141, new D3v3l0pmentClearCacheInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_globalTasksQueue142_invoker() { return invoker(142, new D3v3l0pmentGlobalTasksQueueInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }
    /**
     * Index 143 is the last table position, ROUTES.length - 1; an accessor with a larger index
     * would throw ArrayIndexOutOfBoundsException at the cache lookup.
     */
    public Router.HandlerInvoker<Result> Routes$$controllers_D3v3l0pment_waitForGlobalScheduler143_invoker() { return invoker(143, new D3v3l0pmentWaitForGlobalSchedulerInvoker(), Router.HandlerInvokerFactory$.MODULE$.wrapJava()); }

    /**
     * Returns the action supplied by the trait implementation for the given error text, unchanged.
     */
    public Action<AnyContent> badRequest(String error) {
        return Router.Routes$class.badRequest(this, error);
    }

    /**
     * Resolution of a request to a handler is done by the trait implementation with this object
     * passed as the router; the answer comes back as an Option.
     */
    public Option<Handler> handlerFor(RequestHeader request) {
        return Router.Routes$class.handlerFor(this, request);
    }

    /**
     * The cast is unchecked: the trait returns an untyped value, and the caller's type argument
     * decides its static type. Because of erasure, a wrong A fails only where the value is used,
     * not here.
     */
    @SuppressWarnings("unchecked")
    public <A> A fakeValue() {
        return (A) Router.Routes$class.fakeValue(this);
    }

    /**
     * Public because the trait implementation is handed this object. invoker() reaches the trait
     * only through this method, passing its parsed HandlerDef and the accessor's fake call and
     * factory.
     */
    public <T> Router.HandlerInvoker<T> createInvoker(Function0<T> fakeCall, Router.HandlerDef def, Router.HandlerInvokerFactory<T> factory) {
        return Router.Routes$class.createInvoker(this, fakeCall, def, factory);
    }

    /**
     * Form with a generator and no route parameters. The overloads below take one to twenty-one
     * Param values plus a function of matching arity, and each forwards its arguments unchanged
     * and in order to the trait.
     */
    public Handler call(Function0<Handler> generator) {
        return Router.Routes$class.call(this, generator);
    }

    /**
     * Single-parameter form: the bound Param p1 and the function f go straight to the trait
     * implementation, which produces the handler.
     */
    public <A1> Handler call(Router.Param<A1> p1, scala.Function1<A1, Handler> f) { return Router.Routes$class.call(this, p1, f); }
    public <A1, A2> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, scala.Function2<A1, A2, Handler> f) { return Router.Routes$class.call(this, p1, p2, f); }
    public <A1, A2, A3> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, scala.Function3<A1, A2, A3, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, f); }
    public <A1, A2, A3, A4> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, scala.Function4<A1, A2, A3, A4, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, f); }
    public <A1, A2, A3, A4, A5> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, scala.Function5<A1, A2, A3, A4, A5, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, f); }
    public <A1, A2, A3, A4, A5, A6> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, scala.Function6<A1, A2, A3, A4, A5, A6, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, f); }
    public <A1, A2, A3, A4, A5, A6, A7> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, scala.Function7<A1, A2, A3, A4, A5, A6, A7, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, scala.Function8<A1, A2, A3, A4, A5, A6, A7, A8, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, scala.Function9<A1, A2, A3, A4, A5, A6, A7, A8, A9, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, f); }
    /**
     * The ten-parameter form follows the same pattern; the Param order must match the order of f's
     * arguments, since nothing here reorders them.
     */
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, scala.Function10<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, scala.Function11<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, scala.Function12<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, scala.Function13<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, scala.Function14<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, scala.Function15<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, scala.Function16<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, scala.Function17<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, scala.Function18<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, Router.Param<A19> p19, scala.Function19<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, f); }
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, Router.Param<A19> p19, Router.Param<A20> p20, scala.Function20<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, f); }
    /**
     * Largest overload, twenty-one parameters; a route needing more would have no matching call
     * method in this class.
     */
    public <A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20, A21> Handler call(Router.Param<A1> p1, Router.Param<A2> p2, Router.Param<A3> p3, Router.Param<A4> p4, Router.Param<A5> p5, Router.Param<A6> p6, Router.Param<A7> p7, Router.Param<A8> p8, Router.Param<A9> p9, Router.Param<A10> p10, Router.Param<A11> p11, Router.Param<A12> p12, Router.Param<A13> p13, Router.Param<A14> p14, Router.Param<A15> p15, Router.Param<A16> p16, Router.Param<A17> p17, Router.Param<A18> p18, Router.Param<A19> p19, Router.Param<A20> p20, Router.Param<A21> p21, scala.Function21<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16, A17, A18, A19, A20, A21, Handler> f) { return Router.Routes$class.call(this, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, f); }
}
