/*
 * Carries the parameter array that NauditAppender reads from a logged message; a null array means
 * defaults are used.
 */
package com.novell.imanager.logging.naudit;

public class NauditEvent {

	private Object[] m_params = null;

	/**
	 * @return the params
	 */
	public Object[] getParams() {
		return m_params;
	}

	/**
	 * @param params the params to set
	 */
	public void setParams(Object[] params) {
		this.m_params = params;
	}


}
