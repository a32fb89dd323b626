/*
 * Holds one user's identity, flags and license leases for display, and derives summaries from the
 * leases: last activity, latest offline end, newest timestamp, whether any lease is offline or
 * managed, and a formatted time-saved figure. Callers fill the fields or setters and add LeaseInfo
 * entries to the leases list. Each derived getter rescans that list on every call, so results
 * follow whatever it holds at that moment.
 */
package com.talnolio.ls.dto;

import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import models.Product;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Dto representation of user for JRebel LS server
 * 
 *
 */
public class RebelUserDto {
	public long id;
	public String ip;
	public String email;
	public String name;
	public long timeSaved;
	public boolean isBlocked;
	public boolean usingRebelSuite;
	
	/**
	 * The reference is final but the list itself is mutable and filled directly; its order decides
	 * what getFirstLease returns and where getLastActive stops.
	 */
	public final List<LeaseInfo> leases = new ArrayList<LeaseInfo>();
	
	public RebelUserDto() {
	}
	
	public static class LeaseInfo {
		public String group;
		public Product product;
		public boolean isExpired;
		public Date lastActiveAt;
		
		public boolean isOffline;
		public LicenseType licenseType;
		public Date expireTime;
		
		public LeaseInfo() {
		}
		
		/**
		 * An offline lease that has already expired is excluded, so a lease with both isOffline
		 * and isExpired set does not count in hasOfflineLease.
		 */
		public boolean isOfflineForCharts() {
			return getIsOffline() && !getIsExpired();
		}
		
		public String getGroupForCharts() {
			// StringUtils.abbreviate leaves strings of up to 40 characters unchanged and cuts
			// longer ones to 40 including a trailing ellipsis; a null group stays null.
			return StringUtils.abbreviate(getGroup(), 40);
		}
		
		public String getOfflineUntil() {
			return DateUtil.formatLongDate(getExpireTime());
		}
		
		@Override
		public String toString() {
			ToStringBuilder builder = new ToStringBuilder(this);
			return builder.append("group", getGroup())
					      .append("product", getProduct())
					      .append("isExpired", getIsExpired())
					      .append("lastActiveAt", getLastActiveAt())
					      .append("isOffline", getIsOffline())
					      .append("licenseType", getLicenseType())
					      .append("expireTime", getExpireTime())
					      .toString();
		}
		
		//Generated
		public String getGroup() {
			return this.group;
		}
		public void setGroup(String group) {
			this.group = group;
		}
		public Product getProduct() {
			return this.product;
		}
		public void setProduct(Product product) {
			this.product = product;
		}
		public boolean getIsExpired() {
			return this.isExpired;
		}
		public void setIsExpired(boolean isExpired) {
			this.isExpired = isExpired;
		}
		public Date getLastActiveAt() {
			return this.lastActiveAt;
		}
		public void setLastActiveAt(Date lastActiveAt) {
			this.lastActiveAt = lastActiveAt;
		}
		public boolean getIsOffline() {
			return this.isOffline;
		}
		public void setIsOffline(boolean isOffline) {
			this.isOffline = isOffline;
		}
		public LicenseType getLicenseType() {
			return this.licenseType;
		}
		public void setLicenseType(LicenseType licenseType) {
			this.licenseType = licenseType;
		}
		public Date getExpireTime() {
			return this.expireTime;
		}
		public void setExpireTime(Date expireTime) {
			this.expireTime = expireTime;
		}
	}
	
	/**
	 * Returns "now" at the first lease that is not expired. Otherwise it returns the latest
	 * lastActiveAt among expired leases, formatted, or "inactive" when none carries a date, which
	 * includes an empty list.
	 */
	public String getLastActive() {
		Date lastActiveAt = null;
		for (LeaseInfo lease : leases) {
			if (lease.getIsExpired()) {
				// A held null is replaced by the next lease's date, but a held date is never
				// overwritten by a later null; e.g. expired leases dated 1 March, null, 5 March
				// end with 5 March.
				if (lastActiveAt == null || (lease.getLastActiveAt() != null && lastActiveAt.before(lease.getLastActiveAt()))) {
					lastActiveAt = lease.getLastActiveAt();
				}
			} else {
				return "now";
			}
		}
		
		if (lastActiveAt == null) {
			return "inactive";
		}

		return DateUtil.formatLongDate(lastActiveAt);
	}

	public String getLastOfflineEnds() {
		Date lastTimestamp = null;
		for (LeaseInfo lease : leases) {
			// Keeps the latest expireTime among offline leases, whether expired or not; with no
			// offline lease the result is the empty string.
			if (lease.getIsOffline() && (lastTimestamp == null || lastTimestamp.before(lease.getExpireTime())))
				lastTimestamp = lease.getExpireTime();
		}
		
		return lastTimestamp == null ? "" : DateUtil.formatLongDate(lastTimestamp);
	}

	/**
	 * Largest epoch-millisecond value over every lease's lastActiveAt and expireTime, skipping
	 * nulls; 0 for an empty list or when every date is null.
	 */
	public long getLastTimestamp() {
		long lastTimestamp = 0;
		for (LeaseInfo lease : leases) {
			if (lease.getLastActiveAt() != null && lease.getLastActiveAt().getTime() > lastTimestamp) {
				lastTimestamp = lease.getLastActiveAt().getTime();
			}
			
			if (lease.getExpireTime() != null && lease.getExpireTime().getTime() > lastTimestamp) {
				lastTimestamp = lease.getExpireTime().getTime();
			}
		}
		return lastTimestamp;
	}
	
	public boolean hasOfflineLease() {
		for (LeaseInfo lease : leases)
			if (lease.isOfflineForCharts()) 
				return true;
		
		return false;
	}
	
	public boolean hasManagedLease() {
		for (LeaseInfo lease : leases)
			if (lease.getLicenseType() == null ? false : lease.getLicenseType() == LicenseType.LS_MANAGED)
				return true;
		
		return false;		
	}
	
	/**
	 * Requires at least one lease, since List.get(0) on an empty list throws
	 * IndexOutOfBoundsException.
	 */
	public LeaseInfo getFirstLease() {
		return leases.get(0);
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("id", getId())
			.append("ip", getIp())
			.append("email", getEmail())
			.append("name", getName())
			.append("isBlocked", getIsBlocked())
			.append("usingRebelSuite", getUsingRebelSuite())
			.append("leases", leases)
			.toString();
	}
	
	public String getMailForCharts() {
		return StringUtils.abbreviate(getEmail(), 40);
	}

	//Generated
	public long getId() {
		return this.id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getIp() {
		return this.ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getEmail() {
		return this.email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTimeSaved(long timeSaved) {
		this.timeSaved = timeSaved;
	}
	public boolean getIsBlocked() {
		return this.isBlocked;
	}
	public void setIsBlocked(boolean isBlocked) {
		this.isBlocked = isBlocked;
	}
	public boolean getUsingRebelSuite() {
		return this.usingRebelSuite;
	}
	public void setUsingRebelSuite(boolean usingRebelSuite) {
		this.usingRebelSuite = usingRebelSuite;
	}
	
	public long getTimeSaved() {
		return timeSaved;
	}

	/**
	 * Gives an empty string when no lease's product supports time saved, which includes a user
	 * with no leases.
	 */
	public String getFormattedTimeSaved() {
		if (isTimeSavedUnsupported()) {
			return "";
		}
		return formatDuration(timeSaved);
	}

	private boolean isTimeSavedUnsupported() {
		for (LeaseInfo li : leases) {
			if (li.getProduct().supportsTimeSaved()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Takes seconds and builds "Nd Nh Nm", dropping zero days or hours but always printing
	 * minutes, then trims the leading space. E.g. 90061 = 86400 + 3600 + 61 gives "1d 1h 1m",
	 * 86400 gives "1d 0m", and 0 or below gives "0m".
	 */
	private static String formatDuration(long durationInSeconds) {
		if (durationInSeconds <= 0) {
			return "0m";
		}
		long timeSavedMillis = TimeUnit.SECONDS.toMillis(durationInSeconds);
		
		StringBuilder sb = new StringBuilder();
		long days = timeSavedMillis/(86400 * 1000);
		if (days > 0) {
			timeSavedMillis = timeSavedMillis - days*86400 * 1000;
			sb.append(" ").append(days).append("d");
		}
		
		long hours = (int) (timeSavedMillis/(3600 * 1000));
		if (hours > 0) {
			timeSavedMillis = timeSavedMillis - hours*3600 * 1000;
			sb.append(" ").append(hours).append("h");
		}

		// Leftover seconds under a full minute are floored away, so 119 seconds prints "1m".
		long minutes = Math.round(Math.floor(timeSavedMillis / (60*1000.0)));
		sb.append(" ").append(minutes).append("m");
		return sb.toString().trim();
	}
}
