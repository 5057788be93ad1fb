/*
 * Keeps messages in the order added; getErrors returns the live list itself, so a caller's changes
 * show here too.
 */
package com.novell.admin.iprint.client.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Error messages collected by a form check; no errors means the form passed.
 */
public class ValidationResults {

	private List<String> errors = new ArrayList<String>();

	public void addError(String error) {
		errors.add(error);
	}

	public List<String> getErrors() {
		return errors;
	}
}
