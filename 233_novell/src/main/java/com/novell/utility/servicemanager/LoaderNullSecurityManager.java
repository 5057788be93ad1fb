/*
 * Security manager whose two permission checks return without throwing, so every check routed
 * through them passes.
 */
package com.novell.utility.servicemanager;

import java.security.Permission;

/**
 * Security manager of the service loader that permits everything; subclasses forbid single
 * operations.
 */
public class LoaderNullSecurityManager extends SecurityManager {

	public void checkPermission(Permission perm) {
	}

	public void checkPermission(Permission perm, Object context) {
	}
}
