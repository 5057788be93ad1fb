/*
 * Empty PortalBean whose init and shutdown do nothing.
 */
package com.novell.nps.statistics;

import com.novell.nps.PortalBean;

public class StatBean implements PortalBean {

	public void init() {
	}
	public void shutdown() {
	}
	
}
