/*
 * Maps an incoming request to a Play Handler by trying the routes of Routes$ in index order and
 * building the handler for the first one that matches. applyOrElse and isDefinedAt both run this
 * scan over Routes$.ROUTES through Routes$.route, so index order decides which route wins when
 * several would match. For a match, handler turns the route index into the parameters that route
 * needs, either bound from the returned RouteParams or fixed in place, and passes them with a
 * per-route function object to a Routes$.call overload. The static binders are resolved once, when
 * the class initializes, and shared by every request.
 */
package unnamed;

import java.lang.reflect.Method;

import controllers.Assets;

import play.api.mvc.Handler;
import play.api.mvc.PathBindable;
import play.api.mvc.QueryStringBindable;
import play.api.mvc.QueryStringBindable$;
import play.api.mvc.RequestHeader;
import play.core.Router;

import scala.Function1;
import scala.MatchError;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractPartialFunction;
import scala.util.Right;

/**
 * The routes partial function: the first route whose verb and path match the request gets it,
 * with its parameters bound from the path, the query string or the route's fixed value.
 */
public final class Routes$$anonfun$routes$1 extends AbstractPartialFunction<RequestHeader, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Passed as the default argument of fromPath and fromQuery, so the parameters it is given to
     * have no default value.
     */
    private static final Option NONE = Option.empty();
    /**
     * Play's String path binder, shared by the view, token, guid, filename and productName path
     * parameters.
     */
    private static final PathBindable<String> STRING = PathBindable.bindableString$.MODULE$;
    /**
     * Found by name through binder with no arguments and used for every String query parameter:
     * subnetMask, oldSubnetMask, sortField and order. These lookups run during class
     * initialization, so if one fails the first use of this class ends in
     * ExceptionInInitializerError wrapping the IllegalStateException.
     */
    private static final QueryStringBindable<String> QSTRING = (QueryStringBindable<String>) binder(QueryStringBindable$.MODULE$, "bindableString");
    /**
     * Resolved through the one-argument assetPathBindable with an empty reverse-route context;
     * only route index 118 uses it, for its file path parameter.
     */
    private static final PathBindable<Assets.Asset> ASSET = (PathBindable<Assets.Asset>) binder(Assets.Asset$.MODULE$, "assetPathBindable",
        Router.ReverseRouteContext$.MODULE$.empty());

    /**
     * Play's implicit String query binder and asset path binder. Their generic signatures say
     * Object, which javac would link against, so they are called by name.
     */
    private static Object binder(Object module, String name, Object... args) {
        // Scans the public methods of the module's runtime class, inherited ones included, and
        // invokes the first one getMethods returns whose name and parameter count both match;
        // parameter types are not compared.
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(module, args);
                } catch (ReflectiveOperationException e) {
                    // Covers a failed access as well as an exception thrown inside the binder
                    // method itself, which arrives as InvocationTargetException; both are rethrown
                    // unchecked with the cause kept.
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when no public method has that name and arity; the message is only the method
        // name, for example bindableString.
        throw new IllegalStateException(name);
    }

    /**
     * Scans from index 0 upward and stops at the first route for which Routes$.route returns a
     * defined Option, so an earlier route shadows any later one that would match the same request.
     * The RouteParams of that match go straight to handler, so the request is not matched again.
     * The cast is unchecked, but Scala's applyOrElse bounds B1 below by Handler, so a Handler is
     * always a valid B1.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final <A1 extends RequestHeader, B1> B1 applyOrElse(A1 request, Function1<A1, B1> fallback) {
        for (int n = 0; n < Routes$.ROUTES.length; n++) {
            // Empty for a route that does not match; when defined it holds the path and query
            // values that handler binds parameters from.
            Option<Router.RouteParams> params = Routes$.MODULE$.route(n, request);
            if (params.isDefined()) {
                return (B1) handler(n, params.get());
            }
        }
        // Applied only when no route index matched; its result is returned unchanged.
        return fallback.apply(request);
    }

    /**
     * Runs the same scan as applyOrElse but only reports whether some route matches, building no
     * handler; with an empty ROUTES array it returns false.
     */
    @Override
    public final boolean isDefinedAt(RequestHeader request) {
        for (int n = 0; n < Routes$.ROUTES.length; n++) {
            if (Routes$.MODULE$.route(n, request).isDefined()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each case number equals a route index in Routes$.ROUTES, so inserting, removing or
     * reordering routes means renumbering these cases in step. A case binds parameters from p with
     * fromPath or fromQuery, supplies a fixed Router.Param, or passes none, then hands them and
     * the route's function, built with this as its outer instance, to the Routes$.call overload
     * with that many parameters.
     */
    @SuppressWarnings("unchecked")
    private Handler handler(int n, Router.RouteParams p) {
        // Read once so each case can reach the call overloads of the Routes$ singleton.
        Routes$ r = Routes$.MODULE$;
        switch (n) {
            // A parameterless route: only the function object is passed, and it takes no bound
            // values.
            case 0: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$1(this));
            case 1: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$2(this));
            case 2: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$3(this));
            case 3: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$4(this));
            case 4: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$5(this));
            // Named handler classes are built the same way as the numbered ones, with this as the
            // outer function.
            case 5: return r.call(new VersionHandler(this));
            // Route 6 reads nothing from the request; its view parameter is a fixed value wrapped
            // in Right, the side of Router.Param's Either that holds a bound value.
            case 6: return r.call(new Router.Param<String>("view", new Right<String, String>(null)), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$7(this));
            // Route 7 reads view from the path with the String binder instead of fixing it as
            // route 6 does.
            case 7: return r.call(p.fromPath("view", NONE, STRING), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$8(this));
            // id is bound by Play's long path binder: a segment 42 binds to 42L, while a segment
            // such as abc yields a Left with an error message instead of a value.
            case 8: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$9(this));
            case 9: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$10(this));
            case 10: return r.call(p.fromPath("token", NONE, STRING), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$11(this));
            case 11: return r.call(p.fromPath("guid", NONE, STRING), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$12(this));
            case 12: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$13(this));
            case 13: return r.call(new NewDomainHandler(this));
            case 14: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new LdapEditHandler(this));
            case 15: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new LdapDeleteHandler(this));
            case 16: return r.call(new LdapSaveDomainHandler(this));
            case 17: return r.call(new LdapTestConnectionHandler(this));
            case 18: return r.call(new LdapSaveGroupHandler(this));
            case 19: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new LdapDeleteGroupHandler(this));
            case 20: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new LdapUpdateGroupHandler(this));
            case 21: return r.call(new LicenseUsersIndexHandler(this));
            case 22: return r.call(new LicenseUsersCreateHandler(this));
            case 23: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new LicenseUsersEditHandler(this));
            case 24: return r.call(new LicenseUsersSaveHandler(this));
            case 25: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new LicenseUsersUpdateHandler(this));
            case 26: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new LicenseUsersDeleteHandler(this));
            case 27: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$28(this));
            case 28: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$29(this));
            case 29: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$30(this));
            case 30: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$31(this));
            case 31: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$32(this));
            case 32: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$33(this));
            case 33: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$34(this));
            case 34: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$35(this));
            case 35: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$36(this));
            case 36: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$37(this));
            case 37: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$38(this));
            case 38: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$39(this));
            case 39: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$40(this));
            case 40: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$41(this));
            case 41: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$42(this));
            case 42: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$43(this));
            case 43: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$44(this));
            // Two optional query parameters share the String query binder; each carries a Some
            // default, so a request that omits either one still has a value for it.
            case 44: return r.call(p.fromQuery("subnetMask", new Some<String>(null), QSTRING), p.fromQuery("oldSubnetMask", new Some<String>(null), QSTRING), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$45(this));
            case 45: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$46(this));
            // Unlike route 44, subnetMask here gets NONE, so it has no default and has to be
            // present in the query string.
            case 46: return r.call(p.fromQuery("subnetMask", NONE, QSTRING), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$47(this));
            case 47: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$48(this));
            case 48: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$49(this));
            case 49: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$50(this));
            // filename comes from the path as a String; route 64 binds it the same way for a
            // different function.
            case 50: return r.call(p.fromPath("filename", NONE, STRING), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$51(this));
            case 51: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$52(this));
            case 52: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$53(this));
            case 53: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$54(this));
            case 54: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$55(this));
            case 55: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$56(this));
            case 56: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$57(this));
            case 57: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$58(this));
            case 58: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new DeletePermissionHandler(this));
            case 59: return r.call(new LicensesIndexHandler(this));
            case 60: return r.call(new UploadLicenseHandler(this));
            case 61: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new DeleteLicenseHandler(this));
            case 62: return r.call(new TicketsIndexHandler(this));
            case 63: return r.call(new SubmitTicketHandler(this));
            case 64: return r.call(p.fromPath("filename", NONE, STRING), new ServeTicketFileHandler(this));
            case 65: return r.call(new ActivationIndexHandler(this));
            case 66: return r.call(new ActivateOnlineHandler(this));
            case 67: return r.call(new OfflineHandler(this));
            case 68: return r.call(new ActivateOfflineHandler(this));
            case 69: return r.call(new CreateAdminHandler(this));
            case 70: return r.call(new SaveAdminHandler(this));
            // Three query parameters, each with a default: a request with only ?page=2 binds page
            // 2, sortField createdAt and order desc, and with no query string at all page falls
            // back to 0. page uses Play's Int query binder, so its default is a boxed 0.
            case 71: return r.call(p.fromQuery("page", new Some<Object>(0), QueryStringBindable.bindableInt$.MODULE$), p.fromQuery("sortField", new Some<String>("createdAt"), QSTRING), p.fromQuery("order", new Some<String>("desc"), QSTRING), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$72(this));
            case 72: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$73(this));
            // Fixed parameter: to is always teams for this route, and nothing is read from the
            // request.
            case 73: return r.call(new Router.Param<String>("to", new Right<String, String>("teams")), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$74(this));
            case 74: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$75(this));
            case 75: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$76(this));
            case 76: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$77(this));
            case 77: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$78(this));
            case 78: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$79(this));
            case 79: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$80(this));
            case 80: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$81(this));
            case 81: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$82(this));
            case 82: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$83(this));
            case 83: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$84(this));
            case 84: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$85(this));
            case 85: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$86(this));
            case 86: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$87(this));
            case 87: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$88(this));
            case 88: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$89(this));
            case 89: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$90(this));
            case 90: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$91(this));
            case 91: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$92(this));
            case 92: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$93(this));
            case 93: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$94(this));
            case 94: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$95(this));
            case 95: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$96(this));
            case 96: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$97(this));
            case 97: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$98(this));
            case 98: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$99(this));
            case 99: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$100(this));
            case 100: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$101(this));
            // Routes 101 and 103 fix productName as a constant, while routes 102 and 104 read it
            // from the path; each of the four leads to its own function class.
            case 101: return r.call(new Router.Param<String>("productName", new Right<String, String>(null)), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$102(this));
            case 102: return r.call(p.fromPath("productName", NONE, STRING), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$103(this));
            case 103: return r.call(new Router.Param<String>("productName", new Right<String, String>(null)), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$104(this));
            case 104: return r.call(p.fromPath("productName", NONE, STRING), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$105(this));
            case 105: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$106(this));
            case 106: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$107(this));
            case 107: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$108(this));
            case 108: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$109(this));
            case 109: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$110(this));
            case 110: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$111(this));
            case 111: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$112(this));
            case 112: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$113(this));
            case 113: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$114(this));
            case 114: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$115(this));
            case 115: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$116(this));
            case 116: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$117(this));
            case 117: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$118(this));
            // Two parameters in this order: path is fixed to /public, and file is parsed from the
            // request path by the asset binder resolved in the static fields.
            case 118: return r.call(new Router.Param<String>("path", new Right<String, String>("/public")), p.fromPath("file", NONE, ASSET), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$119(this));
            case 119: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$120(this));
            case 120: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$121(this));
            case 121: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$122(this));
            case 122: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$123(this));
            case 123: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$124(this));
            case 124: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$125(this));
            case 125: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$126(this));
            case 126: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$127(this));
            case 127: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new Routes$$anonfun$routes$1$$anonfun$applyOrElse$128(this));
            case 128: return r.call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$129(this));
            // Apart from route 131, which binds id from the path, routes 129 to 143 take no
            // parameters.
            case 129: return r.call(new ListActiveHandler(this));
            case 130: return r.call(new StatusHandler(this));
            case 131: return r.call(p.fromPath("id", NONE, PathBindable.bindableLong$.MODULE$), new GetByIdHandler(this));
            case 132: return r.call(new ExecRedeploysSamplerHandler(this));
            case 133: return r.call(new ExecSeatsSamplerHandler(this));
            case 134: return r.call(new ExecSampleAggreagtorHandler(this));
            case 135: return r.call(new ExecLicenseInvalidatorHandler(this));
            case 136: return r.call(new ExecDataPurgerHandler(this));
            case 137: return r.call(new ServerStatusHandler(this));
            case 138: return r.call(new IdentifyHandler(this));
            case 139: return r.call(new StatisticsHandler(this));
            case 140: return r.call(new LocationHandler(this));
            case 141: return r.call(new ClearCacheHandler(this));
            case 142: return r.call(new GlobalTasksQueueHandler(this));
            case 143: return r.call(new WaitForGlobalSchedulerHandler(this));
            // Any index without a case, meaning below 0 or above 143, throws scala.MatchError
            // carrying the index; both loops run up to Routes$.ROUTES.length, so every index below
            // that length needs a case here.
            default: throw new MatchError(n);
        }
    }
}
