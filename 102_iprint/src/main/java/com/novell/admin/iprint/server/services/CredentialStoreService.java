package com.novell.admin.iprint.server.services;

import com.novell.admin.iprint.server.beans.AppCredentials;

/**
 * for repeat usage in authentication calls from server calling other REST based
 * services in eDir and Filr infrastructure
 * 
 *
 */
public interface CredentialStoreService {

	/**
	 * pub-sub pattern for makw auth call to FILR, to use
	 * credentials from GUI for authentication, it is decoupled here. Initial
	 * app level registration and later updates when configuration is updated
	 */
	public interface CredentialsChangedListener {

		/**
		 * Called on every credential change for the given user type; implementations may throw.
		 */
		public void onChange(UserType userType,
				AppCredentials userCredentials) throws Exception;
	}

	/**
	 * Types of users for authentication with REST calls for eDir and Filr
	 */
	public enum UserType {
		/**
		 * Each constant selects a separate credential set held by the store.
		 */
		EDIR, FILR, MYSQL, SERVICEUSER, LICENSE
	}

	/**
	 * add the listener
	 * 
	 * @param listener
	 */
	public void addCredentialsChangedListener(
			CredentialsChangedListener listener);

	/**
	 * set the credentials and notifies the listener of the change
	 * 
	 * @param userType
	 * @param credentials
	 */
	public void setUserCredentials(UserType userType,
			AppCredentials credentials);

	/**
	 * get the credentials
	 * 
	 * @param userType
	 * @return
	 */
	public AppCredentials getCredentials(UserType userType);

}
