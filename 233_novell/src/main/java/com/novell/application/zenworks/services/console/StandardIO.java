/*
 * Writes console messages to standard output. Once StartStdio has run, it also reads standard
 * input on one daemon thread and passes each line to Console.ParseLine while reading is enabled.
 * Release only clears a flag, so the thread keeps consuming lines and discards them until
 * StartStdio sets the flag again. A single LoggingEntry decides which levels print and supplies
 * the prompt text, and the prompt appears only while both m_prompt and m_reading are true.
 */
package com.novell.application.zenworks.services.console;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
* StandardIO - output class for the process's standard output. It also
* reads commands typed at the keyboard and hands each line to the Console,
* from StartStdio until Release.
*/
public class StandardIO implements ConsoleIO
{
    StandardIO()
    {
        // The prompt path is the console name followed by ">", or just ">" when no name is set;
        // the level starts at information.
        m_loggingEntry = new LoggingEntry((Console.GetName() == null ? "" : Console.GetName()) + ">",
                                          Console.LEVEL_INFORMATION);
    }

    /**
    * Starts (or resumes) reading commands from standard input.
    */
    public synchronized void StartStdio()
    {
        m_reading = true;
        if (m_reader == null)
        {
            // The thread is created once, because m_reader is never cleared; later calls only set
            // the flag, so there is at most one reader.
            m_reader = new Thread("Console StandardIO")
            {
                public void run()
                {
                    ReadLines();
                }
            };
            // Daemon, so a thread blocked in readLine does not keep the process alive.
            m_reader.setDaemon(true);
            m_reader.start();
        }
        ShowPrompt();
    }

    /**
    * Stops evaluating keyboard input; lines typed meanwhile are ignored.
    */
    public synchronized void Release()
    {
        m_reading = false;
    }

    public void PromptOn()
    {
        m_prompt = true;
        ShowPrompt();
    }

    public void PromptOff()
    {
        m_prompt = false;
    }

    public void Output(String message, int level, Object id)
    {
        // LEVEL_ALWAYS (-1) is below every entry level, so console output is always shown.
        if (m_loggingEntry != null && level <= m_loggingEntry.GetLevel())
        {
            System.out.println(message);
            // The prompt is printed again after each message so that it stays below the latest
            // output.
            ShowPrompt();
        }
    }

    public LoggingEntry[] GetLoggingEntries()
    {
        LoggingEntry [] rVal = new LoggingEntry[1];
        rVal[0] = m_loggingEntry;
        return rVal;
    }

    public void AddLoggingEntry(LoggingEntry le)
    {
        // Replaces the entry instead of adding one; this output always holds exactly one entry.
        m_loggingEntry = le;
    }

    public void RemoveLoggingEntry(LoggingEntry le)
    {
        // The console reads entry 0 for its level and prompt, so one entry always stays.
        m_loggingEntry.SetLevel(Console.LEVEL_OFF);
    }

    public void RemoveAllLoggingEntries()
    {
        RemoveLoggingEntry(null);
    }

    private void ShowPrompt()
    {
        if (m_prompt && m_reading)
        {
            System.out.print(m_loggingEntry.GetPath() + " ");
            System.out.flush();
        }
    }

    private void ReadLines()
    {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        try
        {
            // The loop ends at end of input or on an IOException, and so does the thread; m_reader
            // stays set, so StartStdio will not start another reader.
            while ((line = in.readLine()) != null)
            {
                if (m_reading)
                {
                    Console.ParseLine(line);
                    ShowPrompt();
                }
            }
        }
        catch (IOException e)
        {
            // standard input is closed: no more commands
        }
    }

    private LoggingEntry m_loggingEntry;
    private boolean m_prompt = true;
    /**
     * volatile because the reader thread checks it without taking the lock that StartStdio and
     * Release hold.
     */
    private volatile boolean m_reading = false;
    private Thread m_reader;
}
