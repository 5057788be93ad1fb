/*
 * Tests the console's remote file listing, renaming and downloading against an in-process agent
 * that speaks FTP-style commands over a loopback socket. Each test starts an Agent thread with the
 * system type and listing it should report. It connects through RemoteFileListing, which logs in
 * and has read the starting folder's listing by the time it returns. The test then checks the
 * parsed entries or an operation's outcome and logs out. The agent serves one control connection,
 * and opens data connections to whatever address a PORT command gave.
 */
package com.novell.zenworks.desktop.ftp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** File transfer between the console and a workstation's file-transfer agent. */
class FileTransferJobsTest
{
	/**
	 * Stand-in for the workstation's agent on a loopback port: one session, C:\ as the starting
	 * folder, drives C: and D:, the given LIST text, a.txt in C:\, and a RETR that breaks off
	 * the data connection after part of the file.
	 */
	static class Agent extends Thread
	{
		/**
		 * Listens on a port the system picks, on the loopback address, with a backlog of one;
		 * connect reads the chosen port through getLocalPort.
		 */
		final ServerSocket control;
		final String syst;
		final String listing;
		/**
		 * The folder the agent reports to PWD and resolves bare names against in RNFR; CWD to a
		 * drive changes it.
		 */
		String cwd = "C:\\";

		Agent(String syst, String listing) throws Exception
		{
			control = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
			// accept gives up after 20 seconds, so an agent that is never connected to does not
			// wait forever.
			control.setSoTimeout(20000);
			this.syst = syst;
			this.listing = listing;
			setDaemon(true);
			// The thread starts inside the constructor, so the socket is already listening when
			// connect is called.
			start();
		}

		RemoteFileListing connect() throws Exception
		{
			return RemoteFileListing.createRemoteFileListing(InetAddress.getLoopbackAddress().getHostAddress(),
				control.getLocalPort(), "admin", "secret");
		}

		public void run()
		{
			// Serves exactly one client. When the client closes the control connection, readLine
			// returns null and the thread ends. Any exception, including the accept timeout, ends
			// the thread without a report.
			try (Socket s = control.accept())
			{
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
				PrintWriter out = new PrintWriter(s.getOutputStream(), true);
				out.print("220 ws1 Remote Management agent Novell ZENWorks ready\r\n");
				out.flush();
				String host = null;
				int port = 0;
				for (String line; (line = in.readLine()) != null;)
				{
					// The command word is matched case-insensitively. The argument is everything
					// after the first space, or empty when there is none.
					String cmd = line.split(" ")[0].toLowerCase();
					String arg = line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1);
					String reply;
					if (cmd.equals("user"))
						reply = "331 Password required";
					else if (cmd.equals("syst"))
						reply = "215 " + syst;
					else if (cmd.equals("pwd"))
						reply = "257 \"" + cwd + "\" is the current folder";
					else if (cmd.equals("cwd"))
					{
						// Only the bare drives C: and D: are accepted, and the current folder
						// becomes that drive's root.
						if (arg.equalsIgnoreCase("C:") || arg.equalsIgnoreCase("D:"))
						{
							cwd = arg + "\\";
							reply = "250 CWD command successful";
						}
						else
							reply = "550 " + arg + ": no such folder";
					}
					else if (cmd.equals("port"))
					{
						// PORT carries six decimal numbers: four for the IPv4 address, then the
						// port as high and low byte. For example, h1,h2,h3,h4,4,1 gives port 4 *
						// 256 + 1 = 1025.
						String[] p = arg.split(",");
						host = p[0] + "." + p[1] + "." + p[2] + "." + p[3];
						port = Integer.parseInt(p[4]) * 256 + Integer.parseInt(p[5]);
						reply = "200 PORT command successful";
					}
					else if (cmd.equals("list"))
					{
						// 150 goes out before the data connection opens and 226 after it closes,
						// so the client sees the listing end as end of stream before the
						// completion reply.
						out.print("150 Opening data connection\r\n");
						out.flush();
						try (Socket data = new Socket(host, port))
						{
							data.getOutputStream().write(listing.getBytes(StandardCharsets.ISO_8859_1));
						}
						reply = "226 Transfer complete";
					}
					else if (cmd.equals("retr"))
					{
						out.print("150 Opening data connection\r\n");
						out.flush();
						Socket data = new Socket(host, port);
						OutputStream o = data.getOutputStream();
						// 64 KiB of zero bytes are sent, more than a small file, and the pause
						// gives the client time to read part of them before the connection breaks.
						o.write(new byte[65536]);
						o.flush();
						Thread.sleep(200);
						// the connection breaks off: reset, not an orderly close
						data.setSoLinger(true, 0);
						data.close();
						reply = "426 Connection closed; transfer aborted";
					}
					else if (cmd.equals("rnfr"))
						reply = (arg.indexOf('\\') < 0 ? cwd + arg : arg).equalsIgnoreCase("C:\\a.txt")
							? "350 File exists, ready for destination name" : "550 " + arg + ": no such file";
					else if (cmd.equals("quit"))
						reply = "221 Goodbye";
					else
						reply = "200 " + cmd + " ok";
					// Every reply ends in CRLF and is flushed at once. Commands with no branch of
					// their own, such as PASS or RNTO, get a plain 200 reply.
					out.print(reply + "\r\n");
					out.flush();
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * Two entries in the <DIR>-marked layout: a folder and a file of 1234 bytes, each with a
	 * two-digit year in its date.
	 */
	static final String NT_LISTING =
		"01-15-05  10:00AM       <DIR>          Reports\r\n"
		+ "03-02-04  09:15AM                 1234 a.txt\r\n";

	/** The listing of a Windows NT workstation: folder names without padding and years after 1999. */
	@Test
	void listsWindowsNtFolder() throws Exception
	{
		RemoteFileListing remote = new Agent("Windows_NT", NT_LISTING).connect();
		// connect has already listed the starting folder C:\, so both entries are present, and the
		// folder's path joins the current folder with its name.
		assertEquals(2, remote.nfiles);
		FileIfc dir = remote.getFile(0);
		assertEquals("Reports", dir.getName());
		assertEquals("C:\\Reports", dir.getPathName());
		// The two-digit year comes back with four digits.
		assertEquals("01-15-2005", dir.getDate());
		assertEquals("a.txt", remote.getFile(1).getName());
		assertEquals("03-02-2004", remote.getFile(1).getDate());
		remote.logout();
	}

	/**
	 * The listing of a Windows 95 workstation, in the layout that the folder download reads too
	 * (RemoteFile.parseDirListing): short name, size or DIR marker, date, time, long name.
	 */
	@Test
	void listsWindows95Folder() throws Exception
	{
		// The short name comes first on each line, but the long name at the end is the one
		// reported. Here the two-digit years expand to 19xx, while the other listing's expanded to
		// 20xx.
		RemoteFileListing remote = new Agent("Windows_95",
			"LONGFO~1  <DIR>  01-15-98  10:00a  Long Folder\r\n"
			+ "README~1.TXT  1234  03-02-97  09:15a  read me.txt\r\n").connect();
		assertEquals(2, remote.nfiles);
		assertEquals("Long Folder", remote.getFile(0).getName());
		assertEquals("01-15-1998", remote.getFile(0).getDate());
		assertEquals("read me.txt", remote.getFile(1).getName());
		assertEquals(1234, remote.getFile(1).getSize());
		remote.logout();
	}

	/**
	 * Renaming a workstation file after the drive list was read, which leaves the agent in the
	 * last drive: rename-from names the file by its path.
	 */
	@Test
	void renamesFileAfterReadingDrives() throws Exception
	{
		RemoteFileListing remote = new Agent("Windows_NT", NT_LISTING).connect();
		// Reading the drives leaves the agent in the last drive, D:\. The agent finds a.txt only
		// as C:\a.txt, so rename-from has to give the full path.
		assertEquals(2, remote.getRelevantDirectories().length);
		// ren renames entry 1, a.txt, and the local entry takes the new name as well.
		remote.ren(1, "b.txt");
		assertEquals("b.txt", remote.getFile(1).getName());
		remote.logout();
	}

	/**
	 * A download whose data connection breaks off fails, and the part of the file that came is not
	 * kept.
	 */
	@Test
	void brokenDownloadFailsAndKeepsNoPart() throws Exception
	{
		RemoteFileListing remote = new Agent("Windows_NT", NT_LISTING).connect();
		File dest = File.createTempFile("download", ".txt");
		// The agent resets the data connection partway through, so recv must throw
		// FileTransferException. The expected size of 1000000 is larger than what arrives.
		assertThrows(FileTransferException.class,
			() -> remote.sc.recv(new TransferStatus("C:\\a.txt", dest.getPath(), "ws1", 1000000)));
		// createTempFile created dest beforehand, so its absence shows that recv removed the
		// partial file, not merely that it never wrote one.
		assertFalse(dest.exists());
		remote.logout();
	}
}
