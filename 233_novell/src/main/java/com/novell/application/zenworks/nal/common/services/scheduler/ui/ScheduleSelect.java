package com.novell.application.zenworks.nal.common.services.scheduler.ui;

/**
 * A schedule select object is a wrapper around a task schedule type that allows it to be diplayed in the 
 * schedule selection combo
 */
class ScheduleSelect {
	
	String m_displayString;
	int m_scheduleType;
	
	/**
	 * toString returns the display string so the combo box shows it as the item text.
	 */
	public ScheduleSelect(String displayString, int scheduleType) {
		m_displayString = displayString;
		m_scheduleType = scheduleType;
	}
	
	public String toString() {
		return m_displayString;
	}
}
