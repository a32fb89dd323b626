/*
 * Holds one shared instance of each of 26 controllers.ref Reverse types in public static final
 * fields, each named after its controller and reachable as routes$ref.Leases and so on. The names
 * and order match routes and routes$javascript.
 */
package controllers;

/**
 * With no declared constructor, Java adds a public no-argument one; an instance adds nothing,
 * because all fields are static.
 */
public class routes$ref {
    
    /**
     * Field initializers run once, in order from Assets to LmMigrationController, the first time
     * the class is initialized, for example on the first read of any field.
     */
    public static final controllers.ref.ReverseAssets Assets = new controllers.ref.ReverseAssets();
    public static final controllers.ref.ReverseLicenses Licenses = new controllers.ref.ReverseLicenses();
    public static final controllers.ref.ReverseLicenseServerUsers LicenseServerUsers = new controllers.ref.ReverseLicenseServerUsers();
    public static final controllers.ref.ReverseDefault Default = new controllers.ref.ReverseDefault();
    public static final controllers.ref.ReverseLeases Leases = new controllers.ref.ReverseLeases();
    public static final controllers.ref.ReverseAccessTokens AccessTokens = new controllers.ref.ReverseAccessTokens();
    public static final controllers.ref.ReversePermissions Permissions = new controllers.ref.ReversePermissions();
    public static final controllers.ref.ReverseRebelUsersActions RebelUsersActions = new controllers.ref.ReverseRebelUsersActions();
    public static final controllers.ref.ReverseSettingsController SettingsController = new controllers.ref.ReverseSettingsController();
    public static final controllers.ref.ReverseChartsController ChartsController = new controllers.ref.ReverseChartsController();
    public static final controllers.ref.ReverseClientActivation ClientActivation = new controllers.ref.ReverseClientActivation();
    public static final controllers.ref.ReverseLdapController LdapController = new controllers.ref.ReverseLdapController();
    public static final controllers.ref.ReverseReports Reports = new controllers.ref.ReverseReports();
    public static final controllers.ref.ReverseStatisticsController StatisticsController = new controllers.ref.ReverseStatisticsController();
    /**
     * An exception from any of these constructors aborts class initialization: the first access
     * throws ExceptionInInitializerError and later ones NoClassDefFoundError, so every field
     * becomes unusable together.
     */
    public static final controllers.ref.ReverseLeaseDeletion LeaseDeletion = new controllers.ref.ReverseLeaseDeletion();
    public static final controllers.ref.ReverseAgentApiController AgentApiController = new controllers.ref.ReverseAgentApiController();
    public static final controllers.ref.ReverseNotificationsController NotificationsController = new controllers.ref.ReverseNotificationsController();
    public static final controllers.ref.ReverseEvents Events = new controllers.ref.ReverseEvents();
    public static final controllers.ref.ReverseEmailSettingsController EmailSettingsController = new controllers.ref.ReverseEmailSettingsController();
    public static final controllers.ref.ReverseApplication Application = new controllers.ref.ReverseApplication();
    public static final controllers.ref.ReverseActivation Activation = new controllers.ref.ReverseActivation();
    public static final controllers.ref.ReverseTickets Tickets = new controllers.ref.ReverseTickets();
    /**
     * D3v3l0pment keeps that exact spelling in both the field and its type, like the other 25
     * fields, which pair each name with Reverse plus that name.
     */
    public static final controllers.ref.ReverseD3v3l0pment D3v3l0pment = new controllers.ref.ReverseD3v3l0pment();
    public static final controllers.ref.ReverseRebelUsers RebelUsers = new controllers.ref.ReverseRebelUsers();
    public static final controllers.ref.ReverseDashboard Dashboard = new controllers.ref.ReverseDashboard();
    public static final controllers.ref.ReverseLmMigrationController LmMigrationController = new controllers.ref.ReverseLmMigrationController();
}
