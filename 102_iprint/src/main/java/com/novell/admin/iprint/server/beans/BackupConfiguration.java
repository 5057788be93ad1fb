/*
 * Carries the state of a configuration backup as a serializable bean: whether drivers are
 * included, when it last ran, its status and type, and the sizes of the backup file and of several
 * stores. The fields are independent and are set and read only through plain accessors. The two
 * nested enums give the allowed status and type values.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class BackupConfiguration implements Serializable {
	
	private static final long serialVersionUID = 3119602835771965725L;
	
	/**
	 * Status stays null until set, so readers must handle a missing status as well as NOTEXISTS.
	 */
	public static enum BACKUP_STATUS { INPROGRESS, ERROR, SUCCESS, NOTEXISTS };
	
	public static enum BACKUP_TYPE { MANUAL, AUTOMATIC };
	
	/**
	 * The boxed Booleans start as false, but a setter can still store null, so callers that unbox
	 * them should check first.
	 */
	private Boolean includeDrivers = false;
	/**
	 * Kept as a String, so nothing here parses or formats the time.
	 */
	private String lastBackupTime;
	/**
	 * Sizes are plain longs that stay 0 when never set; no unit conversion is done, so their unit
	 * is whatever the code filling the bean uses.
	 */
	private long backupFileSize;
	private long driverStoreSize;
	private long psdSize;
	private long vastorageSize;
	private BACKUP_STATUS status;
	private BACKUP_TYPE backupType;
	private Boolean backupFileExists = false;
	
	public Boolean getIncludeDrivers() {
		return includeDrivers;
	}
	public void setIncludeDrivers(Boolean includeDrivers) {
		this.includeDrivers = includeDrivers;
	}
	public String getLastBackupTime() {
		return lastBackupTime;
	}
	public void setLastBackupTime(String lastBackupTime) {
		this.lastBackupTime = lastBackupTime;
	}
	public long getBackupFileSize() {
		return backupFileSize;
	}
	public void setBackupFileSize(long backupFileSize) {
		this.backupFileSize = backupFileSize;
	}
	public long getDriverStoreSize() {
		return driverStoreSize;
	}
	public void setDriverStoreSize(long driverStoreSize) {
		this.driverStoreSize = driverStoreSize;
	}
	public long getPsdSize() {
		return psdSize;
	}
	public void setPsdSize(long psdSize) {
		this.psdSize = psdSize;
	}
	public long getVastorageSize() {
		return vastorageSize;
	}
	public void setVastorageSize(long vastorageSize) {
		this.vastorageSize = vastorageSize;
	}
	public BACKUP_STATUS getStatus() {
		return status;
	}
	public void setStatus(BACKUP_STATUS status) {
		this.status = status;
	}
	public BACKUP_TYPE getBackupType() {
		return backupType;
	}
	public void setBackupType(BACKUP_TYPE backupType) {
		this.backupType = backupType;
	}
	public Boolean getBackupFileExists() {
		return backupFileExists;
	}
	public void setBackupFileExists(Boolean backupFileExists) {
		this.backupFileExists = backupFileExists;
	}

}
