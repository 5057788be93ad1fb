/*
 * Stands in for the workstation agent of the Windows client that the desktop tools' consoles reach
 * (233 desktop.communication: UDP, port 1761): it answers a console's verify request (a running
 * Windows NT agent, version 5, with no session), establishes a session with the rights the console
 * asks for (no user permission asked), ends it, and answers a remote execution: it starts no program
 * here, so the status it reports is that the program could not be run. It prints each request.
 *
 *   java novell.wsreg.WorkstationAgent [-host ADDRESS] [-port PORT]
 *
 * The address defaults to all of this machine's addresses; a workstation object's "WM:Network
 * Address" then names one of them, e.g. 127.0.0.2 (the tools take 127.0.0.1 for "no TCP/IP").
 */
package novell.wsreg;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class WorkstationAgent implements Runnable
{
	private final DatagramSocket socket;

	public WorkstationAgent(String host, int port) throws Exception
	{
		socket = host == null ? new DatagramSocket(port) : new DatagramSocket(new InetSocketAddress(InetAddress.getByName(host), port));
	}

	public static void main(String[] args) throws Exception
	{
		String host = null;
		int port = 1761;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-host")) host = args[++i];
			else if (args[i].equals("-port")) port = Integer.parseInt(args[++i]);
		}
		WorkstationAgent agent = new WorkstationAgent(host, port);
		System.out.println("workstation agent on " + agent.socket.getLocalSocketAddress());
		agent.run();
	}

	public void close()
	{
		socket.close();
	}

	public void run()
	{
		byte[] buffer = new byte[2048];
		while (!socket.isClosed()) {
			try {
				DatagramPacket request = new DatagramPacket(buffer, buffer.length);
				socket.receive(request);
				byte[] reply = answer(buffer, request.getLength());
				if (reply != null) socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
			} catch (Exception e) {
				if (!socket.isClosed()) e.printStackTrace();
			}
		}
	}

	/** The reply to a request: its command and opcode, a status, then the reply's own fields (little endian). */
	private byte[] answer(byte[] req, int len)
	{
		if (len < 2) return null;
		int command = req[0] & 0x7f, op = req[1] & 0x7f;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(req[0]);
		out.write(req[1]);
		if (command == 0 && op == 0) {
			System.out.println("verify from console " + string(req, 4, len));
			shorts(out, 0);
			out.write('Z'); out.write('E'); out.write('N'); out.write('W'); // signature
			shorts(out, 5);                 // build version
			out.write(1);                   // version info level
			out.write(0);                   // reserved
			shorts(out, 0x08, 0x0400, 1, 0x0400, 0x0500, 0, 0, 0, 0); // OS type: Windows NT, ...
			shorts(out, -1, 0);             // delta ticks: no active session; bit map
		}
		else if (command == 0 && op == 2) {
			int rights = (req[4] & 0xff) | (req[5] & 0xff) << 8 | (req[6] & 0xff) << 16 | (req[7] & 0xff) << 24;
			System.out.println("session for " + string(req, 8, len) + ", rights " + rights);
			shorts(out, 0);
			shorts(out, rights & 0xffff, rights >>> 16);
			out.write(0);                   // no permission of the user needed
			out.write(4);                   // security type: directory
		}
		else if (command == 0 && op == 3) {
			System.out.println("session ended");
			shorts(out, 0);
		}
		else if (command == 6 && len >= 4) {
			short function = (short)((req[2] & 0xff) | (req[3] & 0xff) << 8);
			if (function == -13386) System.out.println("asked to run " + string(req, 4, len) + " (runs no program here)");
			// a start is taken; its status: could not be run
			shorts(out, function == -13386 ? 0 : 3);
			out.write(req[2]);
			out.write(req[3]);
		}
		else {
			shorts(out, 1);
		}
		return out.toByteArray();
	}

	private static void shorts(ByteArrayOutputStream out, int... values)
	{
		for (int v : values) {
			out.write(v & 0xff);
			out.write((v >> 8) & 0xff);
		}
	}

	private static String string(byte[] b, int from, int len)
	{
		int end = from;
		while (end < len && b[end] != 0) end++;
		return from < len ? new String(b, from, end - from) : "";
	}
}
