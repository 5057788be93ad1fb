/*
 * Checked exception that D.assert_ throws and catches at once to capture a stack trace.
 */
package com.novell.admin.common.util;

class AssertionException extends Exception {
	AssertionException(String msg) {
		super(msg);
	}
	AssertionException() {
	}
}
