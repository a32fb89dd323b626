package models;

import be.objectify.deadbolt.core.models.Subject;

import com.avaje.ebean.Model;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.mindrot.jbcrypt.BCrypt;

import play.data.validation.Constraints;

/**
 * Represents a User in the license server
 */
@Entity
public class LicenseServerUser extends KeyedEntity implements Subject {

	@Constraints.Required
	@Constraints.Email
	private String email;

	/**
	 * Keeps the hash out of JSON output.
	 */
	@JsonIgnore
	@Constraints.Required
	private String password;

	@ManyToOne(optional = false)
	private Role role;

	@ManyToOne
	private LdapDomain domain;

	@Column(insertable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdAt;

	// For API
	private String token;


	/** The ROI calculator for this user, if defined */
	@OneToOne(fetch = FetchType.LAZY, orphanRemoval = true)
	private RoiCalculator roiCalculator;

	@Column(name = "DAYS_BEFORE_EXPIR_FOR_NOTIF")
	private Integer daysBeforeExpirForNotif;

	@Column(insertable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastNotifiedAt;


	/** Whether groups are shown as teams */
	private boolean shouldShowGroupsToTeams;

	public static final Model.Find<Long, LicenseServerUser> find = new LicenseServerUserFinder();

	/**
	 * Builds a new user from an email (without a password)
	 */
	public LicenseServerUser(String email) {
		this(email, null, null);
	}

	/**
	 * Builds a new user from an email and a password (the password is hashed using a random salt)
	 */
	public LicenseServerUser(String email, String password, Role role) {
		this.email = email;
		this.role = role;
		// New users are notified 30 days before expiry by default. Null turns notifications off
		// (see needsNotifications).
		this.daysBeforeExpirForNotif = 30;

		// If the password is passed along, hash it.
		setPassword(password);
		generateToken();
	}

	/**
	 * Leaves token, password and notification days null, unlike the other constructors.
	 */
	public LicenseServerUser() {}

	/** Sets a new password by hashing it */
	public final void setPassword(final String pass) {
		if (pass != null) {
			// A fresh salt per call means the same password gives a different hash each time.
			// Compare with isValidPassword, never by string equality.
			this.password = BCrypt.hashpw(pass, BCrypt.gensalt());
		} else {
			// Users built from an email alone keep a null hash until a password is set.
			this.password = null;
		}
	}

	/** Returns the hashed password */
	public String getPassword() {
		return this.password;
	}

	/** Getters and setters */
	public RoiCalculator getRoiCalculator() { return this.roiCalculator; }
	public void setRoiCalculator(RoiCalculator roiCalculator) { this.roiCalculator = roiCalculator; }


	/** Checks whether the password parameter matches the hashed password */
	public boolean isValidPassword(final String password) {
		return this.password != null && BCrypt.checkpw(password, this.password);
	}

	/** Generates a new token for the API */
	public final void generateToken() {
		// Draws UUIDs until one is not already held by any user. Each attempt costs a count query,
		// and the constructors call this, so building a user touches the database.
		do {
			this.token = UUID.randomUUID().toString();
		} while (find.where().eq("token", this.token).findRowCount() > 0);
	}

	/** Retrieves total user count */
	public static int getTotalCount() {
		return find.findRowCount();
	}

	/** Retrieves total user count for particular domain */
	public static Integer countWithDomain(LdapDomain domain) {
		return find.where().eq("domain_id", domain.id).findRowCount();
	}

	/** Retrieves list of users for particular domain */
	public static List<LicenseServerUser> withDomain(LdapDomain domain) {
		return find.where().eq("domain_id", domain.id).findList();
	}

	/** Finds an user by email, fetching his role */
	public static LicenseServerUser findByEmail(String email) {
		if (email == null) {
			return null;
		}

		// Lowercases the input and matches case-insensitively, so differently cased emails find
		// the same user. Expects at most one match.
		return find.fetch("role").where().ieq("email", email.toLowerCase()).findUnique();
	}

	/** Returns a list of administrators users */
	public static List<LicenseServerUser> getAdministrators() {
		return find.where().eq("role.name", "Administrator").findList();
	}

	/** Returns the emails of the administrators */
	public static List<String> getAdminEmails() {
		List<String> adminEmails = new ArrayList<>();
		for (LicenseServerUser admin: getAdministrators()) {
			adminEmails.add(admin.getEmail());
		}
		return adminEmails;
	}

	/** Returns the number of administrators */
	public static int countAdministrators() {
		return countLocalByRole("Administrator");
	}

	public static int countLocalByRole(String roleName) {
		// Counts only local users (no LDAP domain). So countAdministrators can be lower than
		// getAdministrators().size(), which includes domain users.
		return find.where().eq("role.name", roleName).isNull("domain").findRowCount();
	}

	/** Returns the roles of this user */
	@JsonIgnore
	@Override
	public List<? extends be.objectify.deadbolt.core.models.Role> getRoles() {
		// Always one element; it is null when no role is set.
		return Lists.newArrayList(this.role);
	}

	/** Returns the permissions of this user */
	@JsonIgnore
	@Override
	public List<? extends Permission> getPermissions() {
		return this.role.getPermissions();
	}

	/** Returns the email of this user (used for auth) */
	@JsonIgnore
	@Override
	public String getIdentifier() {
		return this.email;
	}

	public boolean needsNotifications() {
		return this.daysBeforeExpirForNotif != null;
	}

	/** Getters and setters */
	public String getEmail() { return this.email; }
	public void setEmail(String email) { this.email = email; }

	public Role getRole() { return this.role; }
	public void setRole(Role role) { this.role = role; }

	public LdapDomain getDomain() { return this.domain; }
	public void setDomain(LdapDomain domain) { this.domain = domain; }

	public Date getCreatedAt() { return this.createdAt; }
	public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }

	public String getToken() { return this.token; }
	public void setToken(String token) { this.token = token; }

	public Integer getDaysBeforeExpirForNotif() { return this.daysBeforeExpirForNotif; }
	public void setDaysBeforeExpirForNotif(Integer daysBeforeExpirForNotif) { this.daysBeforeExpirForNotif = daysBeforeExpirForNotif; }

	public Date getLastNotifiedAt() { return this.lastNotifiedAt; }
	public void setLastNotifiedAt(Date lastNotifiedAt) { this.lastNotifiedAt = lastNotifiedAt; }

	
	public boolean shouldShowGroupsToTeams() { return shouldShowGroupsToTeams; }
	public void setShouldShowGroupsToTeams(boolean shouldShowGroupsToTeams) { this.shouldShowGroupsToTeams = shouldShowGroupsToTeams; }
	
	

	/** Indicates whether this user has Administrator rights */
	public boolean isAdmin() {
		// Admin status comes from a permission, not the "Administrator" role name used by
		// getAdministrators. A role may grant this permission under another name.
		return this.getPermissions().contains(Permission.MANAGE_CONFIGURATION_V2);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)

				.append("email", email)
				.append("role", Role.toStringShort(role))
				.toString();
	}
}
