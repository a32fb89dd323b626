package unnamed;

/**
 * Static forwarders to the router object {@link Routes$}, as the Scala reverse routers call them.
 */
public final class Routes {

    public static String prefix() {
        return Routes$.MODULE$.prefix();
    }

    public static String defaultPrefix() {
        return Routes$.MODULE$.defaultPrefix();
    }
}
