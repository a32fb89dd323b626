package com.talnolio.ls.dto;

/**
 * One active seat as the migration report shows it. Public fields are serialized to JSON.
 */
public class LmMigrationSeatInfoDto {
	public String email;
	public long lastSeen;
	public String version;
	public Boolean migrationSuccess;
	public String migrationError;

	//Generated
	public void setEmail(String email) {
		this.email = email;
	}
	public void setLastSeen(long lastSeen) {
		this.lastSeen = lastSeen;
	}
	public String getVersion() {
		return this.version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public Boolean getMigrationSuccess() {
		return this.migrationSuccess;
	}
	public void setMigrationSuccess(Boolean migrationSuccess) {
		this.migrationSuccess = migrationSuccess;
	}
	public void setMigrationError(String migrationError) {
		this.migrationError = migrationError;
	}
}
