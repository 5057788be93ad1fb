package com.novell.application.console.widgets;

/** Manages state information on an NMvComplex object's
  * editor and model objects.
  */

public class NMvComplexState {

   /** for debugging only */
   private static final String fileName =
                             "widgets.NMvComplexState";

	/**
	 * These codes are the values that m_state holds.
	 */
	public static final int UNKNOWN				= 0;
	public static final int ACTIVE				= 1;
	public static final int DISPOSED_CANCEL		= 2;
	public static final int DISPOSED_OK			= 3;
	public static final int DISPOSED_UNKNOWN	= 4;
	public static final int INITIALIZING		= 5;

	/**
	 * The fields are public and have no guard, so callers read and write them directly.
	 */
	public		boolean	m_changed;
	public		int		m_state;
	public		Object	m_object; // information storage

public
NMvComplexState()
{
	m_changed = false;
	// A new state begins as ACTIVE, not UNKNOWN or INITIALIZING.
	m_state = ACTIVE;
	m_object = null;
}
}
