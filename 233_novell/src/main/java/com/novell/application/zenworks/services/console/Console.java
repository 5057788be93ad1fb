/*
 * Provides a process-wide, all-static console that runs typed commands through reflection and fans
 * log text out to several outputs. init stores the consumer, name, ORB and scheduler, registers
 * every public method whose name starts with ZenCmd_ from the consumer and from
 * StandardConsoleMethods, creates the standard, file, SNMP and email outputs, plus a monitor
 * output when an ORB is given, and sets the console level. ParseLine splits a line, finds the
 * handlers by upper-cased name and invokes them. The Output methods filter by m_highLevel, add a
 * timestamp and pass the text to each output. Release tears the outputs down, after which Output
 * falls back to stdout as it does before init.
 */
package com.novell.application.zenworks.services.console;

import com.novell.application.zenworks.common.util.smtp.SmtpTarget;
import com.novell.application.zenworks.common.util.thread.Mutex;
import com.novell.application.zenworks.services.ndsutils.Tqn;
import com.novell.application.zenworks.services.scheduler.scheduler.Scheduler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.ORB;

/**
 * Only static members and a private constructor, so all state is shared by the whole process and
 * set up by init.
 */
public class Console {
    // Output level definitions
    //
    // Internal use only
    public static final int LEVEL_ALWAYS = -1;

    // User directed errors and feedback
    public static final int LEVEL_OFF = 0;
    public static final int LEVEL_ERROR = 1;
    public static final int LEVEL_SUCCESS = 2;
    public static final int LEVEL_WARNING = 3;

    // Progress info for customer support
    public static final int LEVEL_INFORMATION = 4;
    public static final int LEVEL_TRACE_CUSTOMER = 5;

    // Detailed tracing info for development and field debugging
    public static final int LEVEL_TRACE_DEVELOPER = 6;
    /**
     * Counts the levels 0 through 6 that GetLevelInfo describes; LEVEL_ALWAYS is not among them.
     */
    public static final int NUM_LEVELS = 7;
    /**
     * AddMethods registers public methods whose names start with this prefix, keyed by the rest of
     * the name, so ZenCmd_Status becomes the command STATUS.
     */
    public static final String METHOD_PREFIX = "ZenCmd_";
    /**
     * A handler named ZenCmd_DBG_Dump is stored under DBG_DUMP. ParseLine tries that key when the
     * plain name is not found, and DisplayMethods lists it without the prefix only while m_debug
     * is set.
     */
    public static final String DBG_METHOD_PREFIX = "DBG_";
    public static final String HELP_COMMAND = "help";
    /**
     * A handler must declare exactly this one exception type in its throws clause, or AddMethods
     * and RemoveMethods reject it.
     */
    public static final String REQUIRED_EXCEPTION_TYPE = "com.novell.application.zenworks.services.console.ZenCmdException";
    /**
     * Maps an upper-cased command name to a Vector of alternating entries: the receiving object at
     * even indexes and its Method at the following odd index.
     */
    private static Hashtable m_commands;
    private static Object m_consumer = null;
    private static StandardIO m_standardIO = null;
    private static FileIO m_fileIO = null;
    private static SnmpIO m_snmpIO = null;
    private static EmailIO m_emailIO = null;
    private static MonitorIO m_monitorIO = null;
    private static String m_name = null;
    /**
     * Guards the file, SNMP, monitor and email outputs. When acquire(false) does not succeed,
     * those outputs skip that message, while the standard output still gets it.
     */
    private static Mutex m_outputMutex = new Mutex();

    // The console keeps track of the schedule engine so that it can be
    // passed to other services that need to use it.
    private static Scheduler m_scheduler;
    /**
     * The highest level any output has been set to. Output drops anything above it. init resets it
     * to LEVEL_OFF, and after that SetHighLevel only raises it.
     */
    private static int m_highLevel;
    /**
     * Filters what reaches stdout before init, and gives init the console level it starts with.
     */
    private static int m_defaultLevel = LEVEL_INFORMATION;
    /**
     * In this class it only decides whether help lists DBG_ commands; ParseLine runs them either
     * way.
     */
    private static boolean m_debug;
    /**
     * True from init until Release. While false, the Output methods print to stdout instead of
     * using the outputs.
     */
    private static boolean m_initialized;
    /**
     * When set, ConsoleOutput also sends its text to the file output.
     */
    private static boolean m_logConsoleOutput;
    private static ORB m_orb;
    public static ResourceBundle res = ResourceBundle
            .getBundle("com.novell.application.zenworks.services.console.Res");

    private Console() {
    }

    /**
     * Consumer handlers are added before the standard ones. ParseLine walks each Vector from its
     * end, so for a name both define, the standard handler runs first. An invalid consumer handler
     * makes AddMethods throw IllegalArgumentException out of init.
     */
    public static void init(Object consumer, String name,
            ORB orb, Scheduler scheduler)
            throws SecurityException, IllegalArgumentException {
        m_initialized = true;
        m_highLevel = LEVEL_OFF;

        m_scheduler = scheduler;
        m_consumer = consumer;
        m_name = name;
        m_orb = orb;

        // Create the internal list of method descriptors
        m_commands = new Hashtable();

        // Add in the consumers methods
        if (consumer != null)
            AddMethods(consumer);

        // Add in the standard console methods
        AddMethods(new StandardConsoleMethods());
        m_standardIO = new StandardIO();
        m_fileIO = new FileIO();
        m_snmpIO = new SnmpIO();
        // The monitor output exists only with an ORB. Every use of m_monitorIO is null-checked for
        // that reason.
        if (m_orb != null) {
            m_monitorIO = new MonitorIO();
        }
        m_emailIO = new EmailIO();
        m_debug = false;

        // Must follow the creation of m_standardIO, because SetConsoleLevel does nothing while it
        // is null. This adds the first console logging entry and raises m_highLevel to the default
        // level.
        SetConsoleLevel(m_defaultLevel);
    }

    /**
     * Expects init to have run, since the file, standard, SNMP and email outputs are used here
     * without null checks. m_scheduler is left in place.
     */
    public static void Release() {
        // Cleared first so that Output calls made while the outputs are being released go to
        // stdout.
        m_initialized = false;
        m_fileIO.Release();

        m_consumer = null;
        m_name = null;
        m_orb = null;

        m_commands = null;
        m_standardIO.Release();
        m_snmpIO.Release();
        // the monitor output only exists when an ORB was given to init
        if (m_monitorIO != null)
            m_monitorIO.Release();
        m_emailIO.Release();

        m_standardIO = null;
        m_fileIO = null;
        m_snmpIO = null;
        m_monitorIO = null;
        m_emailIO = null;
    }

    public static String GetName() {
        return m_name;
    }

    public static ORB GetOrb() {
        return (m_orb);
    }

    public static Scheduler GetScheduler() {
        return (m_scheduler);
    }

    /**
     * getMethods returns public methods, inherited ones included. A matching name must take
     * exactly one String[], declare only ZenCmdException and return the boxed java.lang.Boolean,
     * not boolean. A bad method throws midway, and pairs already added stay registered. Adding the
     * same object twice stores its pairs twice, so its handlers then run twice.
     */
    public static void AddMethods(Object o) throws IllegalArgumentException {
        String sName;
        Method[] method;
        Class[] paramArray;
        Class[] exceptionArray;
        String returnName;
        int i;

        // The JDK gives no order for getMethods, so the order of one object's handlers under a
        // shared name is not fixed.
        method = o.getClass().getMethods();

        // Process the list of methods looking for the console command methods
        for (i = method.length - 1; i >= 0; i--) {
            sName = method[i].getName();
            if (sName.startsWith(METHOD_PREFIX)) {
                // Check method for correct signature
                paramArray = method[i].getParameterTypes();
                exceptionArray = method[i].getExceptionTypes();
                returnName = method[i].getReturnType().getName();

                // "[Ljava.lang.String;" is the JVM class name of String[].
                if (paramArray.length != 1
                        || !paramArray[0].getName()
                                .equals("[Ljava.lang.String;")
                        || exceptionArray.length != 1
                        || !exceptionArray[0].getName().equals(
                                REQUIRED_EXCEPTION_TYPE)
                        || !method[i].getReturnType().getName().equals(
                                "java.lang.Boolean")) {
                    throw new IllegalArgumentException(
                            o
                                    + res
                                            .getString("STR_ERROR_INVALID_CONSUMER")
                                    + sName
                                    + res
                                            .getString("STR_ERROR_INVALID_CONSUMER2"));
                }

                // Add the new command to the Hashtable
                String methodName = sName.substring(METHOD_PREFIX.length());
                // Upper-casing the key, as ParseLine does with the typed command, makes command
                // names case-insensitive.
                Vector v = (Vector) m_commands.get(methodName.toUpperCase());
                if (v == null) {
                    v = new Vector();
                    m_commands.put(methodName.toUpperCase(), v);
                }
                v.addElement(o);
                v.addElement(method[i]);
            }
        }
    }

    /**
     * Uses the same signature check as AddMethods, so an invalid handler throws here too.
     * removeElement drops the first matching object and the first equal Method from the Vector. A
     * key whose Vector becomes empty stays in the table, so help still lists it and ParseLine
     * reports it as an unknown command.
     */
    public static void RemoveMethods(Object o) throws IllegalArgumentException {
        String sName;
        Method[] method;
        Class[] paramArray;
        Class[] exceptionArray;
        String returnName;
        int i;

        method = o.getClass().getMethods();

        // Process the list of methods looking for the console command methods
        for (i = method.length - 1; i >= 0; i--) {
            sName = method[i].getName();
            if (sName.startsWith(METHOD_PREFIX)) {
                // Check method for correct signature
                paramArray = method[i].getParameterTypes();
                exceptionArray = method[i].getExceptionTypes();
                returnName = method[i].getReturnType().getName();

                if (paramArray.length != 1
                        || !paramArray[0].getName()
                                .equals("[Ljava.lang.String;")
                        || exceptionArray.length != 1
                        || !exceptionArray[0].getName().equals(
                                REQUIRED_EXCEPTION_TYPE)
                        || !method[i].getReturnType().getName().equals(
                                "java.lang.Boolean")) {
                    throw new IllegalArgumentException(
                            o
                                    + res
                                            .getString("STR_ERROR_INVALID_CONSUMER")
                                    + sName
                                    + res
                                            .getString("STR_ERROR_INVALID_CONSUMER3"));
                }

                // Remove the commands from the Hashtable
                String methodName = sName.substring(METHOD_PREFIX.length());
                Vector v = (Vector) m_commands.get(methodName.toUpperCase());
                if (v != null) {
                    v.removeElement(o);
                    v.removeElement(method[i]);
                }
            }
        }
    }

    /**
     * Lock the console. Suspends the reading and evaluation of keyboard input.
     */
    public static void Lock() {
        // Does nothing when there is no standard output, that is, before init or after Release.
        if (m_standardIO != null)
            m_standardIO.Release();
    }

    /**
     * Unlock the console. Start or Resume the reading and evaluation of
     * keyboard input.
     */
    public static void UnLock() {
        if (m_standardIO != null)
            m_standardIO.StartStdio();
    }

    /**
     * Use Output(String, int) instead. Writes str at LEVEL_ALWAYS to the
     * console and monitor outputs. When console output logging is on, it is
     * also written to the log file.
     */
    public static void ConsoleOutput(String str) {
        // Unlike Output, there is no level filter and no timestamp. Before init the text goes
        // straight to stdout and nowhere else.
        if (!m_initialized) {
            System.out.println(str);
            return;
        } else if (m_standardIO != null) {
            m_standardIO.Output(str, LEVEL_ALWAYS, null);
        }
        // Monitor and file writes happen only when the mutex is taken. The file output is called
        // again below at level 100 outside the mutex, and what it writes for each call depends on
        // its own logging entries.
        if (m_outputMutex.acquire(false)) {
            try {
                if (m_monitorIO != null) {
                    m_monitorIO.Output(str, LEVEL_ALWAYS, null);
                }
                if (m_logConsoleOutput && m_fileIO != null) {
                    m_fileIO.Output(str, LEVEL_ALWAYS, null);
                }
            } catch (Exception e) {
                // ignore
            }
            // Placed after the try/catch, so an exception from an output still releases the mutex.
            m_outputMutex.release();
        }
        if (m_logConsoleOutput && m_fileIO != null) {
            m_fileIO.Output(str, 100, null);
        }
    }

    /**
     * Call Output(String, int, Object) with the Object parameter set to null.
     * Used for numeric error outputs.
     */
    public static void Output(String str, int level, int num) {
        String s;
        if (level == LEVEL_ERROR) {
            s = res.getString("STR_BEGIN_NUM_CODE") + "E" + num
                    + res.getString("STR_END_NUM_CODE") + " " + str;
        } else if (level == LEVEL_WARNING) {
            s = res.getString("STR_BEGIN_NUM_CODE") + "W" + num
                    + res.getString("STR_END_NUM_CODE") + " " + str;
        } else {
            s = res.getString("STR_BEGIN_NUM_CODE") + num
                    + res.getString("STR_END_NUM_CODE") + " " + str;
        }

        Output(s, level, null);
    }

    /**
     * Call Output(String, int, Object) with the Object parameter set to null.
     */
    public static void Output(String str, int level) {
        // Skips the call when the level is too high. Before init the message still goes on, so the
        // three-argument Output can print it to stdout under the default level.
        if (m_initialized && level > m_highLevel) {
            return;
        }
        Output(str, level, null);
    }

    /**
     * Prefixes str with a timestamp (and the thread name at developer trace
     * level) and passes it to each output, which decides from its logging
     * entries whether to write it.
     */
    public static void Output(String str, int level, Object o) {
        // Before init, the only filter is m_defaultLevel. For example, with the default of
        // LEVEL_INFORMATION, a level 6 message is dropped and a level 1 message is printed.
        if (!m_initialized) {
            // We haven't initialized yet.
            // Write anything at or below the default level to stdout.
            if (level <= m_defaultLevel) {
                System.out.println(str);
            }
            return;
        } else if (level > m_highLevel) {
            return;
        }

        // A new SimpleDateFormat on each call, because that class is not safe to share between
        // threads.
        Date currentTime = new Date();
        SimpleDateFormat formatDate = new SimpleDateFormat(
                "yyyy.MM.dd HH:mm:ss ");

        // Decided by m_highLevel, not by the message's level. Once any output runs at developer
        // trace, every message gets the form "yyyy.MM.dd HH:mm:ss [name] text".
        if (m_highLevel < LEVEL_TRACE_DEVELOPER) {
            str = formatDate.format(currentTime) + str;
        } else {
            Thread thread = Thread.currentThread();
            String tname;
            // Threads in the main group show their bare name. Other threads get "@" and their hash
            // code appended, so same-named threads in other groups can be told apart.
            if (thread.getThreadGroup().getName().equals("main")) {
                tname = thread.getName();
            } else {
                tname = thread.getName() + "@" + thread.hashCode();
            }

            str = formatDate.format(currentTime) + "[" + tname + "] " + str;
        }

        // The standard output does not depend on the mutex. Each output then chooses, by its own
        // logging entries, whether to write the message.
        if (m_standardIO != null) {
            m_standardIO.Output(str, level, o);
        }

        if (m_outputMutex.acquire(false)) {
            try {
                if (m_fileIO != null) {
                    m_fileIO.Output(str, level, o);
                }
                if (m_snmpIO != null) {
                    m_snmpIO.Output(str, level, o);
                }
                if (m_monitorIO != null) {
                    m_monitorIO.Output(str, level, o);
                }
                if (m_emailIO != null) {
                    m_emailIO.Output(str, level, o);
                }
            } catch (Exception e) {
                // ignore
            }
            m_outputMutex.release();
        }
    }

    /**
     * Compares against m_highLevel only. It ignores m_initialized and what each output is set to,
     * so callers can skip building messages no output could want.
     */
    public static boolean WouldOutput(int level) {
        return ((level <= m_highLevel));
    }

    /**
     * Builds usage text from the resource bundle, with one line for each of levels 0 to 6. The
     * overload below puts the caller's help text after the help header.
     */
    public static String GetLevelInfo() {
        String Message = res.getString("STR_INFO_USAGE_SETLEVEL") + "\n"
                + res.getString("STR_LEVEL_0") + "\n"
                + res.getString("STR_LEVEL_1") + "\n"
                + res.getString("STR_LEVEL_2") + "\n"
                + res.getString("STR_LEVEL_3") + "\n"
                + res.getString("STR_LEVEL_4") + "\n"
                + res.getString("STR_LEVEL_5") + "\n"
                + res.getString("STR_LEVEL_6") + "\n";
        return Message;
    }

    public static String GetLevelInfo(String callerHelp) {
        String Message = res.getString("STR_INFO_HELP_SETLEVEL") + "\n"
                + callerHelp + "\n" + res.getString("STR_LEVEL_0") + "\n"
                + res.getString("STR_LEVEL_1") + "\n"
                + res.getString("STR_LEVEL_2") + "\n"
                + res.getString("STR_LEVEL_3") + "\n"
                + res.getString("STR_LEVEL_4") + "\n"
                + res.getString("STR_LEVEL_5") + "\n"
                + res.getString("STR_LEVEL_6") + "\n";
        return Message;
    }

    /**
     * Only raises the value. After the console is set to 6 and then to 2, m_highLevel stays 6, and
     * each output filters by its own entries.
     */
    public static void SetHighLevel(int level) {
        if (level > m_highLevel)
            m_highLevel = level;
    }

    /**
     * Takes effect at the next init, and for stdout filtering until then.
     */
    public static void SetDefaultLevel(int level) {
        m_defaultLevel = level;
    }

    /**
     * Splits on whitespace. The first token is the command and the rest are arguments. For cmd "a
     * b c" d, the token "a loses its quote, then b and c" are appended with spaces until the text
     * ends in a quote, which is cut off, giving the arguments ["a b c", "d"].
     */
    public static void ParseLine(String cmdline) {
        String command = "";
        String tempString;
        Vector parameters = new Vector(4);
        BreakIterator words = BreakIterator.getWordInstance();

        boolean bHandled = false;

        words.setText(cmdline);

        StringTokenizer st = new StringTokenizer(cmdline);
        if (st.hasMoreTokens())
            command = st.nextToken();

        while (st.hasMoreTokens()) {
            tempString = st.nextToken();
            if (tempString.startsWith("\"")) {
                String tempParam;
                int i = 0;

                i = tempString.indexOf("\"");
                tempParam = tempString.substring(i + 1);

                boolean gotParams = false;

                while (st.hasMoreTokens()) {
                    tempParam += " ";
                    tempParam += st.nextToken();
                    if (tempParam.endsWith("\"")) {
                        // The opening quote was already removed, so the first quote left is the
                        // one that ends the argument.
                        i = tempParam.indexOf("\"");
                        tempParam = tempParam.substring(0, i);
                        parameters.addElement(tempParam);
                        gotParams = true;
                        break;
                    }
                }
                // When the tokens run out with a quote still open, the whole line is dropped, with
                // a message at customer trace level.
                if (!gotParams) {
                    Output(res.getString("STR_ERROR_INVALID_PARAMETER"),
                            LEVEL_TRACE_CUSTOMER);
                    return;
                }
                continue;
            }
            parameters.addElement(tempString);
        }

        // A bare "help" lists the commands. "help status" is rewritten to command status with
        // arguments ["help"], so the handler prints its own help.
        if (command.equalsIgnoreCase(HELP_COMMAND)) {
            if (parameters.size() == 0) {
                // They just want the standard help
                DisplayMethods();
                return;
            }

            // the first parameter becomes the command and 'help' takes its
            // place
            String temp = command;
            command = (String) parameters.elementAt(0);
            parameters.setElementAt(temp, 0);
        }

        // An empty or all-whitespace line leaves command empty and does nothing.
        if (command.length() != 0) {
            // Find the command in the Hashtable
            Vector v = (Vector) m_commands.get(command.toUpperCase());

            // The fallback key is DBG_ plus the upper-cased command. It matches how AddMethods
            // stores ZenCmd_DBG_ handlers, and m_debug is not checked here.
            if (v == null) {
                // Check to see if there are any debug methods that match.
                String debugCommand = DBG_METHOD_PREFIX + command.toUpperCase();
                v = (Vector) m_commands.get(debugCommand);
            }

            // Found one, now invoke each registered method
            if (v != null) {
                Output("Console command: " + cmdline, LEVEL_TRACE_CUSTOMER);

                Object obj;
                Method method;
                // Steps back two at a time over object/Method pairs, starting with the pair
                // registered last. Every registered handler runs, not just the first that accepts.
                for (int i = v.size() - 2; i >= 0; i -= 2) {
                    // Pick the consumer and the description of the method

                    obj = v.elementAt(i);
                    method = (Method) v.elementAt(i + 1);

                    Object[] oArray;
                    oArray = new Object[1];
                    // Each handler gets its own new array, so changes one handler makes to its
                    // arguments do not reach the next.
                    oArray[0] = new String[parameters.size()];
                    parameters.copyInto((String[]) oArray[0]);
                    try {
                        // Invoke the method
                        Object o = method.invoke(obj, oArray);
                        // The command counts as handled if any handler returns TRUE.
                        if (((Boolean) o).booleanValue())
                            bHandled = true;
                    }
                    // Catch exception thrown by invoke
                    // Error invoking function
                    catch (Exception e) {
                        if (e instanceof ZenCmdException) {
                            // we've already handled it, just get out.
                            return;
                        } else {
                            // A hack!!
                            if (cmdline.equalsIgnoreCase("EXIT")) {
                                System.exit(1);
                            }
                            ConsoleOutput(res.getString("STR_ERROR_INVOKING")
                                    + command + ": " + e);
                            Output("Console method: " + method,
                                    LEVEL_TRACE_DEVELOPER);
                            OutputStackTrace(e, LEVEL_TRACE_DEVELOPER);

                            // The wrapper's trace stops at the reflective call, so the handler's
                            // own exception is printed separately.
                            if (e instanceof InvocationTargetException) {
                                InvocationTargetException ei = (InvocationTargetException) e;
                                Output("Target exception: ",
                                        LEVEL_TRACE_DEVELOPER);
                                OutputStackTrace(ei.getTargetException(),
                                        LEVEL_TRACE_DEVELOPER);
                            }
                        }
                        // don't want to break since other printing will be
                        // needed.
                        bHandled = true;
                    }
                }
            }

            // Reached with bHandled false when no handler returned TRUE or the Vector was empty. A
            // handler that threw counts as handled, so only its error text is shown.
            if (!bHandled)
                ConsoleOutput(res.getString("STR_ERROR_UNKNOWN_COMMAND"));
        }
    }

    /**
     * Reads the current prompt before adding the new entry, so the prompt is kept and only the
     * level changes.
     */
    public static void SetConsoleLevel(int level)
            throws IllegalArgumentException {
        if (m_standardIO != null) {
            // set the new level
            m_standardIO.AddLoggingEntry(new LoggingEntry(
                    GetConsolePrompt(), level));
            SetHighLevel(level);
        }
    }

    /**
     * Reads element 0 of the standard output's entries, so at least one entry must exist. init
     * adds it through SetConsoleLevel.
     */
    public static int GetConsoleLevel() {
        if (m_standardIO != null) {
            LoggingEntry[] le = m_standardIO.GetLoggingEntries();
            return le[0].GetLevel();
        }
        return 0; // output is totally off
    }

    /**
     * Keeps the current level and swaps the prompt. Exceptions from adding the entry are
     * swallowed.
     */
    public static void SetConsolePrompt(String prompt) {
        if (m_standardIO != null) {
            try {
                // set the new prompt
                m_standardIO.AddLoggingEntry(new LoggingEntry(prompt,
                        GetConsoleLevel(), null));
            } catch (Exception e) {
                // ignore
            }
        }
    }

    public static String GetConsolePrompt() {
        if (m_standardIO != null) {
            LoggingEntry[] le = m_standardIO.GetLoggingEntries();
            return le[0].GetPath();
        }
        return "";
    }

    /**
     * Mirrors the console level and prompt methods for the monitor output, and does nothing when
     * init had no ORB.
     */
    public static void SetRemoteLevel(int level)
            throws IllegalArgumentException {
        if (m_monitorIO != null) {
            // set the new level
            m_monitorIO.AddLoggingEntry(new LoggingEntry(GetRemotePrompt(),
                    level));
            SetHighLevel(level);
        }
    }

    public static int GetRemoteLevel() {
        if (m_monitorIO != null) {
            LoggingEntry[] le = m_monitorIO.GetLoggingEntries();
            return le[0].GetLevel();
        }
        return 0;
    }

    public static void SetRemotePrompt(String prompt) {
        if (m_monitorIO != null) {
            try {
                // set the new prompt
                m_monitorIO.AddLoggingEntry(new LoggingEntry(prompt,
                        GetRemoteLevel(), null));
            } catch (Exception e) {
                // ignore
            }
        }
    }

    public static String GetRemotePrompt() {
        if (m_monitorIO != null) {
            LoggingEntry[] le = m_monitorIO.GetLoggingEntries();
            return le[0].GetPath();
        }
        return "";
    }

    /**
     * Creates missing parent directories, then opens the file for appending. If opening fails, the
     * error is logged at developer trace level and setLogFile still receives a null stream. This
     * overload passes zero days and no scheduler.
     */
    public static void SetLogFile(String logFile, int level)
            throws IllegalArgumentException {
        if (m_fileIO != null && logFile != null) {
            FileOutputStream fos;
            try {
                ensurePathExists(logFile);
                fos = new FileOutputStream(logFile, true);
            } catch (IOException e) {
                Console.Output(res.getString("STR_ERROR_CREATE_FILE")
                        + e.toString(), Console.LEVEL_TRACE_DEVELOPER);
                fos = null;
            }

            m_fileIO.setLogFile(logFile, level, fos, 0, null);
            SetHighLevel(level);
        }
    }

    /**
     * Like the overload above, but passes maxDays and the scheduler saved by init, which is null
     * if init was given none.
     */
    public static void SetLogFile(String logFile, int level, int maxDays)
            throws IllegalArgumentException {
        if (m_fileIO != null && logFile != null) {
            FileOutputStream fos;
            try {
                ensurePathExists(logFile);
                fos = new FileOutputStream(logFile, true);
            } catch (IOException e) {
                Console.Output(res.getString("STR_ERROR_CREATE_FILE")
                        + e.toString(), Console.LEVEL_TRACE_DEVELOPER);
                fos = null;
            }

            m_fileIO.setLogFile(logFile, level, fos, maxDays, m_scheduler);
            SetHighLevel(level);
        }
    }

    /**
     * Adds enforceDays to the three-argument form and passes it on to the file output.
     */
    public static void SetLogFile(String logFile, int level, int maxDays,
            boolean enforceDays) throws IllegalArgumentException {
        if (m_fileIO != null && logFile != null) {
            FileOutputStream fos;
            try {
                ensurePathExists(logFile);
                fos = new FileOutputStream(logFile, true);
            } catch (IOException e) {
                Console.Output(res.getString("STR_ERROR_CREATE_FILE")
                        + e.toString(), Console.LEVEL_TRACE_DEVELOPER);
                fos = null;
            }

            m_fileIO.setLogFile(logFile, level, fos, maxDays, m_scheduler,
                    enforceDays);
            SetHighLevel(level);
        }
    }

    /**
     * For "logs/zen/app.log" this creates logs/zen. A bare "app.log" has no parent and nothing is
     * done. mkdirs reports failure by returning false, which is not checked, so a failure shows up
     * later when the file is opened.
     */
    private static void ensurePathExists(String path) {
        File fle = new File(path);
        String par = fle.getParent();
        if (par != null && par.length() > 0) {
            fle = new File(par);
            try {
                fle.mkdirs();
            } catch (Exception e) {
                // nothing can be done here
            }
        }
    }

    public static String GetLogFile() {
        if (m_fileIO != null) {
            return m_fileIO.getLogFile();
        }
        return null;
    }

    /**
     * The Tqn is built before the null check. The entry has an empty path, and the consumer's tree
     * and name ride along as its data.
     */
    public static void SetSnmpLevel(String treeName, String fqn, int level)
            throws IllegalArgumentException {
        // Create the Object to send as the data element of the LoggingEntry.
        Tqn tqnConsumer = new Tqn(treeName, fqn);
        if (m_snmpIO != null) {
            m_snmpIO.AddLoggingEntry(new LoggingEntry("", level, tqnConsumer));
            SetHighLevel(level);
        }
    }

    /**
     * A null or empty list leaves the current trap targets unchanged.
     */
    public static void SetSnmpTrapTargets(String[] targets)
            throws IllegalArgumentException {
        if (m_snmpIO != null && targets != null && targets.length > 0) {
            m_snmpIO.SetSnmpTrapTargets(targets);
        }
    }

    public static void SendSnmpTrap(String msg) {
        if (m_snmpIO != null) {
            m_snmpIO.SendSnmpTrap(msg);
        }
    }

    public static int GetSnmpLevel() {
        if (m_snmpIO != null) {
            LoggingEntry[] le = m_snmpIO.GetLoggingEntries();
            return le[0].GetLevel();
        }
        return 0;
    }

    /**
     * Adds nothing if the server, sender or list is null. Each element is cast to String, so any
     * other type throws ClassCastException, and recipients before it stay added.
     */
    public static void AddEmailTargets(String smtpServer, String fromAddress,
            Vector targetTo, int level) throws IllegalArgumentException {
        if (targetTo != null && smtpServer != null && fromAddress != null) {
            for (int i = 0; i < targetTo.size(); i++) {
                AddEmailTarget(smtpServer, fromAddress, (String) targetTo
                        .elementAt(i), level);
            }
        }
    }

    /**
     * One logging entry per recipient, with the address as the entry's path and the SmtpTarget as
     * its data. Nulls are not checked here.
     */
    public static void AddEmailTarget(String smtpServer, String fromAddress,
            String targetTo, int level) throws IllegalArgumentException {
        if (m_emailIO != null) {
            SmtpTarget smtpTarget = new SmtpTarget(smtpServer, fromAddress,
                    targetTo);
            m_emailIO.AddLoggingEntry(new LoggingEntry(targetTo, level,
                    smtpTarget));
            SetHighLevel(level);
        }
    }

    /**
     * Passes an entry holding only the recipient, the same path AddEmailTarget gave it, and the
     * email output decides which entry matches.
     */
    public static void RemoveEmailTarget(String targetTo) {
        if (m_emailIO != null) {
            m_emailIO.RemoveLoggingEntry(new LoggingEntry(targetTo));
        }
    }

    public static void RemoveAllEmailTargets() {
        if (m_emailIO != null) {
            m_emailIO.RemoveAllLoggingEntries();
        }
    }

    public static LoggingEntry[] GetEmailTargets() {
        if (m_emailIO != null) {
            return m_emailIO.GetLoggingEntries();
        }
        return null;
    }

    /**
     * Hashtable keys have no fixed order, so the list order can vary. The text goes through
     * ConsoleOutput, so it is shown at any level.
     */
    private static void DisplayMethods() {
        Enumeration e = m_commands.keys();

        String s = res.getString("STR_INFO_USAGE_HELP");
        while (e.hasMoreElements()) {
            String tempString = e.nextElement().toString();
            boolean isDebug = (tempString.startsWith(DBG_METHOD_PREFIX));
            if (!isDebug) {
                s += "\n   " + tempString;
            } else if (m_debug) {
                String realName = tempString.substring(DBG_METHOD_PREFIX
                        .length());
                s += "\n   " + realName;
            }
        }
        s += "\n\n";
        ConsoleOutput(s);
    }

    public static void PromptOn() {
        if (m_standardIO != null) {
            m_standardIO.PromptOn();
        }
    }

    public static void PromptOff() {
        if (m_standardIO != null) {
            m_standardIO.PromptOff();
        }
    }

    /**
     * Uses LEVEL_INFORMATION, so the trace is dropped when m_highLevel is below 4.
     */
    public static void OutputStackTrace(Throwable ex) {
        Console.OutputStackTrace(ex, LEVEL_INFORMATION);
    }

    public static void flushLogFile() {
        if (m_fileIO != null) {
            m_fileIO.flush();
        }
    }

    public static void chopLogFile() {
        if (m_fileIO != null) {
            m_fileIO.chopLogFile();
        }
    }

    /**
     * Sends two messages: a header, then the whole trace as one multi-line message. Closing the
     * PrintWriter flushes its buffered text into the byte stream before toString reads it; without
     * it the trace could be missing.
     */
    public static void OutputStackTrace(Throwable ex, int level) {
        ByteArrayOutputStream oss = new ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(oss);

        Console.Output("*** Exception: " + ex.toString(), level);
        ex.printStackTrace(pw);
        pw.close();
        Console.Output(oss.toString(), level);
    }

    /**
     * Only changes whether help lists DBG_ commands.
     */
    public static void debugOn() {
        m_debug = true;
    }

    public static void debugOff() {
        m_debug = false;
    }

    /**
     * ConsoleOutput also writes to the file output while this is on.
     */
    public static void logConsoleOutput(boolean log) {
        m_logConsoleOutput = log;
    }

}
