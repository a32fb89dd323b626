/*
 * Exposes one shared instance of each of 26 controllers.javascript Reverse types as public static
 * final fields named after the matching controller, so callers reach them as
 * routes$javascript.Activation without creating anything. routes and routes$ref list the same 26
 * names in the same order, with types from controllers and controllers.ref.
 */
package controllers;

/**
 * No constructor is declared, so Java supplies a public no-argument one; instances can be made but
 * carry no state, since every field is static.
 */
public class routes$javascript {
    
    /**
     * All 26 instances are built in declaration order when the class is first initialized; if any
     * constructor throws, initialization fails with ExceptionInInitializerError and later uses of
     * the class fail with NoClassDefFoundError.
     */
    public static final controllers.javascript.ReverseAssets Assets = new controllers.javascript.ReverseAssets();
    public static final controllers.javascript.ReverseLicenses Licenses = new controllers.javascript.ReverseLicenses();
    public static final controllers.javascript.ReverseLicenseServerUsers LicenseServerUsers = new controllers.javascript.ReverseLicenseServerUsers();
    public static final controllers.javascript.ReverseDefault Default = new controllers.javascript.ReverseDefault();
    public static final controllers.javascript.ReverseLeases Leases = new controllers.javascript.ReverseLeases();
    public static final controllers.javascript.ReverseAccessTokens AccessTokens = new controllers.javascript.ReverseAccessTokens();
    public static final controllers.javascript.ReversePermissions Permissions = new controllers.javascript.ReversePermissions();
    public static final controllers.javascript.ReverseRebelUsersActions RebelUsersActions = new controllers.javascript.ReverseRebelUsersActions();
    public static final controllers.javascript.ReverseSettingsController SettingsController = new controllers.javascript.ReverseSettingsController();
    public static final controllers.javascript.ReverseChartsController ChartsController = new controllers.javascript.ReverseChartsController();
    public static final controllers.javascript.ReverseClientActivation ClientActivation = new controllers.javascript.ReverseClientActivation();
    public static final controllers.javascript.ReverseLdapController LdapController = new controllers.javascript.ReverseLdapController();
    public static final controllers.javascript.ReverseReports Reports = new controllers.javascript.ReverseReports();
    public static final controllers.javascript.ReverseStatisticsController StatisticsController = new controllers.javascript.ReverseStatisticsController();
    public static final controllers.javascript.ReverseLeaseDeletion LeaseDeletion = new controllers.javascript.ReverseLeaseDeletion();
    public static final controllers.javascript.ReverseAgentApiController AgentApiController = new controllers.javascript.ReverseAgentApiController();
    public static final controllers.javascript.ReverseNotificationsController NotificationsController = new controllers.javascript.ReverseNotificationsController();
    public static final controllers.javascript.ReverseEvents Events = new controllers.javascript.ReverseEvents();
    public static final controllers.javascript.ReverseEmailSettingsController EmailSettingsController = new controllers.javascript.ReverseEmailSettingsController();
    /**
     * Static initializers run top to bottom, so a constructor that read a field of this class
     * declared below its own, such as Activation reading Tickets, would see null.
     */
    public static final controllers.javascript.ReverseApplication Application = new controllers.javascript.ReverseApplication();
    public static final controllers.javascript.ReverseActivation Activation = new controllers.javascript.ReverseActivation();
    public static final controllers.javascript.ReverseTickets Tickets = new controllers.javascript.ReverseTickets();
    public static final controllers.javascript.ReverseD3v3l0pment D3v3l0pment = new controllers.javascript.ReverseD3v3l0pment();
    public static final controllers.javascript.ReverseRebelUsers RebelUsers = new controllers.javascript.ReverseRebelUsers();
    public static final controllers.javascript.ReverseDashboard Dashboard = new controllers.javascript.ReverseDashboard();
    /**
     * Final fixes each reference after initialization; whether the referenced objects can change
     * depends on their own classes.
     */
    public static final controllers.javascript.ReverseLmMigrationController LmMigrationController = new controllers.javascript.ReverseLmMigrationController();
}
