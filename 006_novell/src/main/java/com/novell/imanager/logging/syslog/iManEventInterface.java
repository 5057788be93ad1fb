/*
 * Declares read-only accessors for one logged event, grouped by role: the observer that records
 * it, the initiator that acts, the target acted on, and the action with its logging, event and
 * time details. Most accessors return a single String, while the initiator assertions, the target
 * data slots and the correlations come back as String-to-String maps. No setters are declared, so
 * how values are filled in is left to implementers.
 */
package com.novell.imanager.logging.syslog;

import java.util.Map;

/**
 * Every member is public abstract with no default body, so an implementing class must supply all
 * of them.
 */
public interface iManEventInterface
{

	/**
	 * The source stands apart from the observer group that follows and is a plain String.
	 */
	public abstract String getSource();

	public abstract String getObserverAccountDomain();

	public abstract String getObserverAccountName();

	public abstract String getObserverAccountId();

	public abstract String getObserverEntitySystemAddress();

	public abstract String getObserverEntitySystemName();

	public abstract String getObserverEntityServiceName();

	public abstract String getObserverEntityServiceComponent();

	// All Initiator Data
	public abstract String getInitiatorAccountDomain();

	public abstract String getInitiatorAccountName();

	public abstract String getInitiatorAccountId();

	public abstract String getInitiatorEntitySystemAddress();

	public abstract String getInitiatorEntitySystemName();

	public abstract String getInitiatorEntityServiceName();

	public abstract String getInitiatorEntityServiceComponent();

	/**
	 * Assertions are the only map-valued accessor of the initiator group; keys and values are both
	 * Strings.
	 */
	public abstract Map<String, String> getInitiatorAssertions();

	// All Target Data
	public abstract String getTargetAccountDomain();

	public abstract String getTargetAccountName();

	public abstract String getTargetAccountId();

	public abstract String getTargetEntitySystemAddress();

	public abstract String getTargetEntitySystemName();

	public abstract String getTargetEntityServiceName();

	public abstract String getTargetEntityServiceComponent();

	/**
	 * From here on, each of the ten target-data accessors returns its own map: Data, Orig, Target,
	 * Text1 to Text3, MimeHint and Value1 to Value3.
	 */
	public abstract Map<String, String> getTargetDataData();

	public abstract Map<String, String> getTargetDataOrig();

	public abstract Map<String, String> getTargetDataTarget();

	public abstract Map<String, String> getTargetDataText1();

	public abstract Map<String, String> getTargetDataText2();

	public abstract Map<String, String> getTargetDataText3();

	public abstract Map<String, String> getTargetDataMimeHint();

	public abstract Map<String, String> getTargetDataValue1();

	public abstract Map<String, String> getTargetDataValue2();

	public abstract Map<String, String> getTargetDataValue3();

	// All Event data
	public abstract String getActionLoggingSeverity();

	public abstract String getActionLoggingPriority();

	public abstract String getActionLoggingFacility();

	/**
	 * Correlations are the only map-valued accessor among the event data.
	 */
	public abstract Map<String, String> getCorrelations();

	public abstract String getActionEventId();

	public abstract String getActionEventName();

	public abstract String getActionEventSubevent();

	public abstract String getActionEventCID();

	public abstract String getActionOutcome();

	public abstract String getActionTimeOffset();

	public abstract String getActionTimeSequence();

	public abstract String getActionTimeTolerance();

	public abstract String getActionTimeCertainty();

	public abstract String getActionTimeSource();

	public abstract String getActionTimeZone();

	/**
	 * The GUID is typed as a String, like the other identifiers here.
	 */
	public abstract String getEventGuid();

}
