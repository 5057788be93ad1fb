/*
 * Overrides both checkPermission forms with empty bodies, so no permission check made through this
 * manager throws.
 */
package com.novell.application.console.shell;

import java.security.Permission;

/**
 * The security manager the console installs. Snapins run with the console's full rights, so
 * every permission is granted; windows opened by snapins carry the awt.appletWarning text.
 */
class SnapinSecurity extends SecurityManager
{
	public void checkPermission(Permission perm)
	{
	}

	public void checkPermission(Permission perm, Object context)
	{
	}
}
