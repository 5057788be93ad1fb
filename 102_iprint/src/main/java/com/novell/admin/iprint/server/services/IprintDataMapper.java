/*
 * Contract for fetching ImportedUserInfo records, either all of them or only those for a given
 * email address.
 */
package com.novell.admin.iprint.server.services;

import com.novell.admin.iprint.server.beans.ImportedUserInfo;

import java.util.List;

public interface IprintDataMapper  {

	public List<ImportedUserInfo> getImportedUsers();

	public List<ImportedUserInfo> getImportedUsersForEmail(
			String usersEmail);
}
