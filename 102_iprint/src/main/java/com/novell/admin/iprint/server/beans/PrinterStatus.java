/*
 * Four printer states; name() returns the constant's own text, e.g. Running.
 */
package com.novell.admin.iprint.server.beans;

public enum PrinterStatus {

	Running, Warning, Error, Stopped
}
