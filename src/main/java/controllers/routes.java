/*
 * Gives static access to one shared instance of each of 26 Reverse types from this same package,
 * through public static final fields named after the controllers. ActivationCallback uses it on
 * success: routes.Activation.activated() supplies the target passed to Results.redirect.
 */
package controllers;

/**
 * Java supplies the only constructor, public and empty; since every field is static, callers use
 * the class name rather than an instance.
 */
public class routes {
    
    /**
     * Instances are created once, in declaration order, when the class is first initialized; one
     * failing constructor leaves the whole class unusable, with ExceptionInInitializerError and
     * then NoClassDefFoundError.
     */
    public static final controllers.ReverseAssets Assets = new controllers.ReverseAssets();
    public static final controllers.ReverseLicenses Licenses = new controllers.ReverseLicenses();
    public static final controllers.ReverseLicenseServerUsers LicenseServerUsers = new controllers.ReverseLicenseServerUsers();
    public static final controllers.ReverseDefault Default = new controllers.ReverseDefault();
    public static final controllers.ReverseLeases Leases = new controllers.ReverseLeases();
    public static final controllers.ReverseAccessTokens AccessTokens = new controllers.ReverseAccessTokens();
    public static final controllers.ReversePermissions Permissions = new controllers.ReversePermissions();
    public static final controllers.ReverseRebelUsersActions RebelUsersActions = new controllers.ReverseRebelUsersActions();
    public static final controllers.ReverseSettingsController SettingsController = new controllers.ReverseSettingsController();
    public static final controllers.ReverseChartsController ChartsController = new controllers.ReverseChartsController();
    public static final controllers.ReverseClientActivation ClientActivation = new controllers.ReverseClientActivation();
    public static final controllers.ReverseLdapController LdapController = new controllers.ReverseLdapController();
    public static final controllers.ReverseReports Reports = new controllers.ReverseReports();
    public static final controllers.ReverseStatisticsController StatisticsController = new controllers.ReverseStatisticsController();
    public static final controllers.ReverseLeaseDeletion LeaseDeletion = new controllers.ReverseLeaseDeletion();
    public static final controllers.ReverseAgentApiController AgentApiController = new controllers.ReverseAgentApiController();
    public static final controllers.ReverseNotificationsController NotificationsController = new controllers.ReverseNotificationsController();
    public static final controllers.ReverseEvents Events = new controllers.ReverseEvents();
    public static final controllers.ReverseEmailSettingsController EmailSettingsController = new controllers.ReverseEmailSettingsController();
    public static final controllers.ReverseApplication Application = new controllers.ReverseApplication();
    /**
     * Activation here names a field holding a ReverseActivation instance; in ActivationCallback
     * the bare name Activation is the class used for applyActivation and log, so this field must
     * be written as routes.Activation.
     */
    public static final controllers.ReverseActivation Activation = new controllers.ReverseActivation();
    public static final controllers.ReverseTickets Tickets = new controllers.ReverseTickets();
    public static final controllers.ReverseD3v3l0pment D3v3l0pment = new controllers.ReverseD3v3l0pment();
    public static final controllers.ReverseRebelUsers RebelUsers = new controllers.ReverseRebelUsers();
    public static final controllers.ReverseDashboard Dashboard = new controllers.ReverseDashboard();
    public static final controllers.ReverseLmMigrationController LmMigrationController = new controllers.ReverseLmMigrationController();
}
