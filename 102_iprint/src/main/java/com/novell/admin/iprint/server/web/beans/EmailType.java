package com.novell.admin.iprint.server.web.beans;

/**
 * This indicates whether the default email should be applied to the user later
 * or not.
 * 
 * Global - Apply the default email at a later stage for this user
 * 
 * Private - This user has his private email
 * 
 * None - Apply none as email for this user
 * 
 * 
 *
 */
public enum EmailType {
	/**
	 * Global defers to the default email, Private keeps the user's own, None sets no email.
	 */
	Global, Private, None
}
