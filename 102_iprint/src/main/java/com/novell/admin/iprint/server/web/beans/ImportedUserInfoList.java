/*
 * JAXB-mapped list of ImportedUserInfo, with users as the root element and each entry written as a
 * user element.
 */
package com.novell.admin.iprint.server.web.beans;

import com.novell.admin.iprint.server.beans.ImportedUserInfo;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.Arrays;
import java.util.List;

@XmlType
@XmlRootElement(name = "users")
public class ImportedUserInfoList {

	private List<ImportedUserInfo> users;

	public ImportedUserInfoList() {
	}

	public ImportedUserInfoList(ImportedUserInfo... users) {
		// Arrays.asList gives a fixed-size list backed by the varargs array, so adding or removing
		// entries later throws UnsupportedOperationException.
		this.users = Arrays.asList(users);
	}

	public ImportedUserInfoList(List<ImportedUserInfo> users) {
		this.users = users;
	}

	@XmlElement(name = "user")
	public List<ImportedUserInfo> getUsers() {
		return users;
	}

	/**
	 * setUser and setUsers both assign the same field.
	 */
	public void setUser(List<ImportedUserInfo> users) {
		this.users = users;
	}

	public void setUsers(List<ImportedUserInfo> users) {
		this.users = users;
	}
}
