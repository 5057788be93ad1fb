/*
 * Three service status values: RUNNING, START and STOP.
 */
package com.novell.admin.iprint.server.beans;

public enum  ServiceStatus {
    RUNNING,
    START,
    STOP
}
