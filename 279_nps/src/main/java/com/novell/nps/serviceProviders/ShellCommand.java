/*
 * Starts a process at construction and exposes its input as a raw stream and its output as a line
 * reader. The eat methods drain output on daemon threads instead, and waitFor followed by
 * exitValue gives the result.
 */
package com.novell.nps.serviceProviders;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * A running operating system command: its input, its output and its exit
 * value. Output that is not read must be eaten, or the command may block.
 */
public class ShellCommand
{
    public OutputStream stdin;
    public BufferedReader stdout;
    private Process m_process;

    public ShellCommand(String sCommand) throws IOException
    {
        // Runtime.exec(String) splits the command at whitespace, with no shell quoting, so no
        // argument can contain a space.
        m_process = Runtime.getRuntime().exec(sCommand);
        stdin = m_process.getOutputStream();
        stdout = new BufferedReader(new InputStreamReader(m_process.getInputStream()));
    }

    /** Writes the text (a line) to the command's input. */
    public void feedInput(String sInput) throws IOException
    {
        // The text is encoded in the platform's default charset and flushed at once, so the
        // command sees the line without waiting for more input.
        stdin.write((sInput + "\n").getBytes());
        stdin.flush();
    }

    /** Discards the command's output in the background. */
    public void eatOutput()
    {
        // This is the stream that stdout wraps, so read either through stdout or with this, not
        // both.
        eat(m_process.getInputStream());
    }

    /** Discards the command's error output in the background. */
    public void eatErrorOutput()
    {
        eat(m_process.getErrorStream());
    }

    private static void eat(final InputStream in)
    {
        Thread t = new Thread("ShellCommand output") {
            public void run()
            {
                byte[] buffer = new byte[4096];
                try {
                    while (in.read(buffer) != -1) {
                    }
                }
                catch (IOException e) {
                }
            }
        };
        // As a daemon, the thread does not keep the JVM alive if the command never closes its
        // output; a read error simply ends the thread.
        t.setDaemon(true);
        t.start();
    }

    /** Waits until the command has ended. */
    public void waitFor()
    {
        try {
            m_process.waitFor();
        }
        catch (InterruptedException e) {
            // Restores the interrupt flag and returns early, so the process may still be running,
            // and exitValue then throws IllegalThreadStateException.
            Thread.currentThread().interrupt();
        }
    }

    public int exitValue()
    {
        return m_process.exitValue();
    }
}
