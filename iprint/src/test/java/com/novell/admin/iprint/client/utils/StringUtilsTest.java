/*
 * Checks the null-tolerant string helpers that the renderer page and the default-driver choice
 * rely on, by pairing inputs that must match with inputs that must not.
 */
package com.novell.admin.iprint.client.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The renderer page tells the local renderer apart by name ("local" in any case) or by a 127.x
 * host, and picks the default driver by a case-insensitive name match; renderers without a name or
 * host must not count as local.
 */
class StringUtilsTest {

	@Test
	void localRendererIsRecognisedInAnyCaseAndNullsNeverMatch() {
		assertTrue(StringUtils.containsIgnoreCase("Local Renderer", "local"));
		assertTrue(StringUtils.startsWithIgnoreCase("127.0.0.1", "127"));
		assertFalse(StringUtils.containsIgnoreCase("renderer-1", "local"));
		assertFalse(StringUtils.containsIgnoreCase(null, "local"));
		assertFalse(StringUtils.startsWithIgnoreCase(null, "127"));
		assertFalse(StringUtils.startsWithIgnoreCase("10.1.27.1", "127"));
	}

	@Test
	void driverAndPasswordComparisonsAreNullSafe() {
		assertTrue(StringUtils.equalsIgnoreCase("HP LaserJet", "hp laserjet"));
		assertFalse(StringUtils.equalsIgnoreCase(null, "hp laserjet"));
		assertTrue(StringUtils.equals(null, null));
		assertFalse(StringUtils.equals("secret", null));
		// Plain equals stays case-sensitive, unlike equalsIgnoreCase. Two nulls are equal, but a
		// value against null is not.
		assertFalse(StringUtils.equals("secret", "Secret"));
	}
}
