package com.novell.utility.trace;

import java.awt.Component;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

/**
 * The Tracer API allows the tracing of messages and exceptions to multiple "Tracing Mediums" as 
 * well as the display of GUI messages for error conditions.
 *  
 * The Tracer object is bound to a given "Subsystem".  It is obtained as follows:
 * <PRE>
 * Tracer tracer = Tracer.getTracer("GROUPWISE_DOWNLOAD", "The GroupWise Downloader", Tracer.FOREGROUND); 
 * </PRE>
 * Once the Tracer object is obtained, there are several methods that can be called on it in order to 
 * to carry out various tracing and error experiences.
 * 
 *  Some of the uses of the Tracer API include:
 *  - tracing of a wide range of detail messages (e.g. important function entry points that indicate the flow of execution, local variables, return values, url pings, etc.).
 *  - tracing of detailed internal messages that indicate what the program is doing internal, valuable debugging information.
 *  - tracing of exception error messages (i.e. the standard output of a printStackTrace).
 *  - displaying of GUI messages for error conditions.
 */
public class Tracer 
{

	/**
	 * Reports the fact that no errors are to be reported.  This constant is used in methods acting as a filter.
	 * This FilterLevel object equates to a value of 0; any trace information with a value of <code>trcLevel</code> <= this value is traced.
	 */
	public static final 
	FilterLevel NONE = new FilterLevel(0);

	/**
	 * Reports only error information.  This constant is used in methods acting as a filter.
	 * This FilterLevel object equates to a value of 1; any trace information with a value of <code>trcLevel</code> <= this value is traced.
	 */
	public static final 
	ReportLevel ERROR = new ReportLevel(1);

	/**
	 * Reports error information as well as warning information.  This constant is used in methods acting as a filter.
	 * This FilterLevel object equates to a value of 2; any trace information with a value of <code>trcLevel</code> <= this value is traced.
	 */
	public static final 
	ReportLevel WARNING = new ReportLevel(2);

	/**
	 * Reports general (verbose) information.  This constant is used in methods acting as a filter.
	 * This FilterLevel object equates to a value of 3; any trace information with a value of <code>trcLevel</code> <= this value is traced.
	 */
	public static final 
	ReportLevel INFORMATION = new ReportLevel(3);

	/**
	 * Reports only the most important information.  This constant is used in methods acting as a filter.
	 * This FilterLevel object equates to a value of 10; any trace information with a value of <code>trcLevel</code> <= this value is traced.
	 */
	public static final 
	TraceLevel BRIEF = new TraceLevel(10);

	/**
	 * Reports more important functional information.  This constant is used in methods acting as a filter.
	 * This FilterLevel object equates to a value of 20; any trace information with a value of <code>trcLevel</code> <= this value is traced.
	 */
	public static final 
	TraceLevel MODERATE = new TraceLevel(20);

	/**
	 * Reports lots of information.  This constant is used in methods acting as a filter.
	 * This FilterLevel object equates to a value of 30; any trace information with a value of <code>trcLevel</code> <= this value is traced.
	 */
	public static final 
	TraceLevel VERBOSE = new TraceLevel(30);

	/**
	 * Debug levels sit just above VERBOSE (30), so DEBUG1 (31) passes a VERBOSE filter only if the
	 * filter is raised to 31 or more; a filter of 35 admits DEBUG1 through DEBUG5.
	 */
	public static final 
	TraceLevel DEBUG1 = new TraceLevel(31);
	public static final 
	TraceLevel DEBUG2 = new TraceLevel(32);
	public static final 
	TraceLevel DEBUG3 = new TraceLevel(33);
	public static final 
	TraceLevel DEBUG4 = new TraceLevel(34);
	public static final 
	TraceLevel DEBUG5 = new TraceLevel(35);
	public static final 
	TraceLevel DEBUG6 = new TraceLevel(36);
	public static final 
	TraceLevel DEBUG7 = new TraceLevel(37);
	public static final 
	TraceLevel DEBUG8 = new TraceLevel(38);
	public static final 
	TraceLevel DEBUG9 = new TraceLevel(39);
	public static final 
	TraceLevel DEBUG10 = new TraceLevel(40);

	/**
	 * Reports all trace/error information.  This constant is used in methods acting as a filter.
	 * This FilterLevel object equates to a value of 100; any trace information with a value of <code>trcLevel</code> <= this value is traced.
	 */
	public static FilterLevel ALL = new FilterLevel(100);

	/**
	 * Specifies that user interaction should be synchronous.
	 */
	public static final
	DialogType SYNCHRONOUS = new DialogType(1);

	/**
	 * Specifies that user interaction should be asynchronous.
	 */
	public static final
	DialogType ASYNCHRONOUS = new DialogType(2);


	/**
	 * This constant can be used to select the default [trace] report option.
	 */
	public static final
	ReportOption DEFAULT_OPTION = new ReportOption(-1);

	/**
	 * This constant can be used to treat a [trace] report as a Yes/No question.
	 */
	public static final
	ReportOption YES_NO_OPTION = new ReportOption(0);

	/**
	 * This constant can be used to treat a [trace] report as a Yes/No/Cancel question.
	 */
	public static final
	ReportOption YES_NO_CANCEL_OPTION = new ReportOption(1);

	/**
	 * This constant can be used to treat a [trace] report as a OK/Cancel question.
	 */
	public static final
	ReportOption OK_CANCEL_OPTION = new ReportOption(2);


	/**
	 * This constant indicates that the Tracer is not on a GUI thread (i.e. is a background Tracer).
	 */
	public static final
	SubsystemType BACKGROUND = new SubsystemType(1);

	/**
	 * This constant indicates that the Tracer is on a GUI thread (i.e. is a foreground Tracer).
	 */
	public static final
	SubsystemType FOREGROUND = new SubsystemType(2);

	/**
	 * This constant indicates that the Tracer is used both on and off a GUI thread.
	 */
	public static final
	SubsystemType BOTH = new SubsystemType(3);


	/**
	 * This constant indicates a Yes option selected from a [trace] report dialog.
	 */
	public static final int YES_OPTION  = 0;

	/**
	 * This constant indicates a No option selected from a [trace] report dialog.
	 */
	public static final int NO_OPTION  = 1;

	/**
	 * This constant indicates a Cancel option selected from a [trace] report dialog.
	 */
	public static final int CANCEL_OPTION  = 2;

	/**
	 * This constant indicates an OK option selected from a [trace] report dialog.
	 */
	public static final int OK_OPTION  = 0;

	/**
	 * This constant indicates that the trace report dialog was closed without selecting a valid option.
	 */
	public static final int CLOSED_OPTION = -1;



	//
	// Private members:
	//
	String            subsystemName;
	/**
	 * Used as the lookup key in TracerFactory, compared without regard to case, and written as the
	 * key of the saved filter file.
	 */
	String              subsystemID;
	SubsystemType		subsystemType;
	/**
	 * Filter threshold for this tracer: a message is traced only when its level number is less
	 * than or equal to this one.
	 */
	FilterLevel      level;
	/**
	 * Shared by all tracers; set at most once through setClassInstanceName.
	 */
	static String classInstanceName = null;

	/**
	 * Shared by every Tracer, so asynchronous reports from all subsystems go into one queue.
	 */
	static AsyncReporter asyncReporter = new AsyncReporter();
	static MessageBox msgBox = new MessageBox();

	/**
	 * Package-private constructor.  The Tracer objects are created by the TracerFactory.
	 */
	Tracer(
	String          subsystemID,
	String        subsystemName,
	SubsystemType subsystemType,
	FilterLevel level)
	{
		// Level comes from the factory's filter lookup, not from the caller.
		this.subsystemID      = subsystemID;
		this.subsystemName    = subsystemName;
		this.level            = level;
		this.subsystemType    = subsystemType;
	}

	/**
	 * Gets the Tracer object that is bound to the specified subsystem, creating it if needed.
	 * @param subsystemID identifies the subsystem.  This name should be short and suitable for file names.
	 * @param subsystemName used to articulate the name of the subsystem in tracing reports.
	 * @param type Tracer.BACKGROUND if the subsystem involved is not on the GUI thread.
	 * @param level not used; the level comes from the filter settings.
	 */
	public static Tracer
	getTracer(
				String subsystemID,
				String subsystemName,
				SubsystemType type,
				FilterLevel level)
	{
		// The level argument is ignored here; TracerFactory picks the level from the filter entry
		// for subsystemID or from the default tracer.
		return(TracerFactory.getTracer(subsystemID, subsystemName, type));
	}


	/**
	 * Gets the Tracer object that is bound to the specified subsystem, creating it if needed.
	 * @param subsystemID identifies the subsystem.  This name should be short and suitable for file names.
	 * @param subsystemName used to articulate the name of the subsystem in tracing reports.
	 * @param type Tracer.BACKGROUND if the subsystem involved is not on the GUI thread.
	 */
	public static Tracer
	getTracer(
				String subsystemID, 
				String subsystemName, 
				SubsystemType type)
	{
		return(TracerFactory.getTracer(subsystemID, subsystemName, type));
	}


	/**
	 * Gets the foreground Tracer object that is bound to the specified subsystem, creating it if needed.
	 * @param subsystemID identifies the subsystem.  This name should be short and suitable for file names.
	 * @param subsystemName used to articulate the name of the subsystem in tracing reports.
	 */
	public static Tracer
	getTracer(
				String subsystemID, 
				String subsystemName)
	{
		// With no type given, the tracer is FOREGROUND, so report calls may show dialogs.
		return(getTracer(subsystemID, subsystemName, FOREGROUND));
	}


	/**
	 * @return whether stack traces are enabled
	 */
	static boolean getStackTraceStatus() 
	{
		// The status is held by TracerFactory, so it is the same for all tracers.
		return TracerFactory.getStackTraceStatus();
	}

	/**
	 * @param bool whether stack traces are enabled.
	 */
	static void setStackTraceStatus(boolean bool) 
	{
		TracerFactory.setStackTraceStatus(bool);
	}

	/**
	 * @return this tracer's 'subsystemName'.
	 */
	public final String 
	getSubsystemName()
	{
		return(subsystemName);
	}

	/**
	 * @return this tracer's 'subsystemID'.
	 */
	public final String 
	getSubsystemID()
	{
		return(subsystemID);
	}


	/**
	 * Changes only this tracer; the change persists once saveFilterSettings writes tracerList.
	 */
	final void
	setTraceLevel(FilterLevel level)
	{
		this.level = level;
	}

	/**
	 * @return whether the level specified is printable or not (i.e. based on the 'level' for this Tracer)
	 * @param level is the tracing level that is present in the subsystem
	 */
	public final boolean
	traceEnabled(FilterLevel level)
	{
		// Equal levels pass: a tracer at BRIEF (10) enables BRIEF but not MODERATE (20).
		if (level.level > this.level.level)
			return (false);

		return(true);
	}


	/**
	 * Generates a stack trace as printed by printStackTrace.
	 * A suggested usage would be as follows:
	 * <PRE>
	 * catch (Exception e)
	 * {
	 *   tracer.out(Tracer.MODERATE, Tracer.dumpStack(e), null);
	 * }
	 * </PRE>
	 * @return a String containing the stack trace.
	 */
	static String
	dumpStack(Throwable e)
	{
		StringWriter stringWriter = new StringWriter();
		PrintWriter  printWriter  = new PrintWriter(stringWriter);

		// Needs a non-null Throwable; a null e throws NullPointerException.
		e.printStackTrace(printWriter);
		printWriter.flush();

		return(stringWriter.toString());
	}


	/**
	 * Generate invocation-independent trace output.
	 * @param msg accepts any message that should be output.
	 */
	public final void
	out(TraceLevel trcLevel, String msg, Throwable e)
	{
		// The level check comes first so that a filtered message does not create a Date or reach
		// the media.
		if (trcLevel.level > level.level)
			return;

		// The timestamp is taken here, before MediaManager is called, so every medium gets the
		// same time.
		Date theNow = new Date();

		MediaManager.out(trcLevel, subsystemID, subsystemName, theNow, msg, e);
	}


	/**
	 * Generate invocation-independent trace output.
	 * @param msg accepts any message that should be output.
	 */
	public final void
	out(TraceLevel trcLevel, String msg)
	{
		// This check repeats the one in the three-argument out; it only skips one call.
		if (trcLevel.level > level.level)
			return;

		out(trcLevel, msg, null);
	}

	/**
	 * Generates invocation-independent trace output.
	 * @param e any exception that the invoking method wants to report
	 */
	public final void
	out(TraceLevel trcLevel, Throwable e)
	{
		if (trcLevel.level > level.level)
			return;

		out(trcLevel, null, e);
	}


	/**
	 * Traces the message and, for non-background subsystems, displays it to the user.
	 * Background subsystems only trace the message and return 0.
	 * Asynchronous reports are queued for display and return 0.
	 *
	 * @param parent the parent component to which the dialog box will center itself (if possible).
	 * @param errSeverity INFORMATION, WARNING or ERROR.
	 * @param munged_options YES_NO_OPTION, YES_NO_CANCEL_OPTION, OK_CANCEL_OPTION or DEFAULT_OPTION.
	 * @param msgType SYNCHRONOUS or ASYNCHRONOUS.  If SYNCHRONOUS the call waits until the user closes the dialog.  If ASYNCHRONOUS the caller continues execution while the message is displayed.
	 * @param msg is the message that the caller wishes to have displayed (if non-null), traced and/or logged.
	 * @return a value as follows:
	 *        Tracer.YES_OPTION if the user has selected 'yes'.
	 *        Tracer.NO_OPTION if the user has selected 'no'.
	 *        Tracer.CANCEL_OPTION if the user has selected 'cancel'.
	 *        Tracer.OK_OPTION if the user has selected 'ok'.
	 *        Tracer.CLOSED_OPTION if the user has closed the dialog without selecting an option.
	 */
	public int 
	report(Component parent, ReportLevel errSeverity, ReportOption munged_options, DialogType msgType, String msg, Throwable e)
	{
		// The time is taken before tracing, and is used only for the trace record.
		Date		theNow = new Date();

		// Tracing is filtered by level, but the dialog below is not: an ERROR report on a NONE (0)
		// tracer still shows a dialog unless the subsystem is BACKGROUND.
		if (errSeverity.level <= level.level)
		{
			MediaManager.out(errSeverity, subsystemID, subsystemName, theNow, msg, e);
		}

		// Reference comparison works because the SubsystemType constants are the only instances
		// used; a BACKGROUND tracer never shows UI, and 0 is the same value as YES_OPTION and
		// OK_OPTION.
		if (subsystemType == BACKGROUND)
		{
			return(0);
		}

		// Identity comparison against the ASYNCHRONOUS constant; any other DialogType falls
		// through to the blocking dialog.
		if (msgType == ASYNCHRONOUS)
		{
			// Options are not passed on for asynchronous reports.
			asyncReporter.addMsgToQueue(parent, errSeverity, subsystemName, msg, e);
			// The return value 0 does not reflect a user choice, because the dialog has not been
			// answered yet.
			return(0);

		}

		// Blocks until the dialog returns; with FOREGROUND this is expected to run on the GUI
		// thread.
		return(msgBox.report(parent, errSeverity, munged_options, msgType, subsystemName, msg, e));
	}

	/**
	 * Uses DEFAULT_OPTION as the set of buttons.
	 */
	public int 
	report(Component parent, ReportLevel errSeverity, DialogType msgType, String msg, Throwable e)
	{
		return(report(parent, errSeverity, DEFAULT_OPTION, msgType, msg, e));
	}

	public int 
	report(Component parent, ReportLevel errSeverity, ReportOption munged_options, DialogType msgType, String msg)
	{
		return(report(parent, errSeverity, munged_options, msgType, msg, null));
	}

	public int 
	report(Component parent, ReportLevel errSeverity, DialogType msgType, String msg)
	{
		return(report(parent, errSeverity, DEFAULT_OPTION, msgType, msg, null));
	}

	/**
	 * The return value is always 0, because asynchronous reports do not wait for the user.
	 */
	public int 
	reportAsync(Component parent, ReportLevel errSeverity, String msg, Throwable e)
	{
		return(report(parent, errSeverity, ASYNCHRONOUS, msg, e));
	}

	public int 
	reportAsync(Component parent, ReportLevel errSeverity, String msg)
	{
		return(report(parent, errSeverity, ASYNCHRONOUS, msg, null));
	}

	/**
	 * Waits for the user unless the tracer is BACKGROUND.
	 */
	public int 
	reportSync(Component parent, ReportLevel errSeverity, ReportOption munged_options, String msg, Throwable e)
	{
		return(report(parent, errSeverity, munged_options, SYNCHRONOUS, msg, e));
	}

	public int 
	reportSync(Component parent, ReportLevel errSeverity, String msg, Throwable e)
	{
		return(report(parent, errSeverity, DEFAULT_OPTION, SYNCHRONOUS, msg, e));
	}

	public int 
	reportSync(Component parent, ReportLevel errSeverity, ReportOption munged_options, String msg)
	{
		return(report(parent, errSeverity, munged_options, SYNCHRONOUS, msg, null));
	}

	public int 
	reportSync(Component parent, ReportLevel errSeverity, String msg)
	{
		return(report(parent, errSeverity, DEFAULT_OPTION, SYNCHRONOUS, msg, null));
	}
	
	/**
	 * Calls report with a null parent; the cast picks the Component overload.
	 */
	public int 
	report(ReportLevel errSeverity, ReportOption munged_options, DialogType msgType, String msg, Throwable e)
	{
		return(report((Component)null, errSeverity, munged_options, msgType, msg, e));
	}

	public int 
	report(ReportLevel errSeverity, DialogType msgType, String msg, Throwable e)
	{
		return(report((Component)null, errSeverity, DEFAULT_OPTION, msgType, msg, e));
	}

	public int 
	report(ReportLevel errSeverity, ReportOption munged_options, DialogType msgType, String msg)
	{
		return(report((Component)null, errSeverity, munged_options, msgType, msg, null));
	}

	public int 
	report(ReportLevel errSeverity, DialogType msgType, String msg)
	{
		return(report((Component)null, errSeverity, DEFAULT_OPTION, msgType, msg, null));
	}

	public int 
	reportAsync(ReportLevel errSeverity, String msg, Throwable e)
	{
		return(report((Component)null, errSeverity, ASYNCHRONOUS, msg, e));
	}

	public int 
	reportAsync(ReportLevel errSeverity, String msg)
	{
		return(report((Component)null, errSeverity, ASYNCHRONOUS, msg, null));
	}


	public int 
	reportSync(ReportLevel errSeverity, ReportOption munged_options, String msg, Throwable e)
	{
		return(report((Component)null, errSeverity, munged_options, SYNCHRONOUS, msg, e));
	}


	public int 
	reportSync(ReportLevel errSeverity, String msg, Throwable e)
	{
		return(report((Component)null, errSeverity, DEFAULT_OPTION, SYNCHRONOUS, msg, e));
	}

	public int 
	reportSync(ReportLevel errSeverity, ReportOption munged_options, String msg)
	{
		return(report((Component)null, errSeverity, munged_options, SYNCHRONOUS, msg, null));
	}

	public int 
	reportSync(ReportLevel errSeverity, String msg)
	{
		return(report((Component)null, errSeverity, DEFAULT_OPTION, SYNCHRONOUS, msg, null));
	}


	/**
	 * @return the name of this Tracer.
	 */
	public String 
	toString() 
	{
		return(subsystemName);
	}

	/**
	 * Returns null until setClassInstanceName is called.
	 */
	public static String
	getClassInstanceName()
	{
		return(classInstanceName);
	}
	
	/**
	 * Sets the 'classInstanceName' once and passes it on to the MediaManager.
	 * Later calls have no effect.
	 */
	public static void
	setClassInstanceName(String instName)
	{
		// Only the first non-null name is stored; a call with null leaves the name unset, so a
		// later call can still set it.
		if (classInstanceName == null)
		{
			classInstanceName = instName;

			// MediaManager is told only once, so the media always see the first name.
			MediaManager.setClassInstanceName(classInstanceName);
		}

		return;
	}

}
