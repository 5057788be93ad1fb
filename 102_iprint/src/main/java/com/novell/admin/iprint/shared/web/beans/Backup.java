/*
 * Serializable record of a backup's name, location and date. The Date is stored and returned as
 * the same mutable object, so changing it elsewhere changes this bean.
 */
package com.novell.admin.iprint.shared.web.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * A backup file.
 */
public class Backup implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String location;
	private Date date;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

}
