/*
 * Stands in for the workstation side of automatic workstation import (the Windows client's workstation
 * registration): it sends this workstation's registration, or a search for its workstation object, to the
 * import server (TCP, default localhost:8039) as one line and prints the server's one-line reply.
 *
 *   java novell.wsreg.WorkstationRegistration [-host HOST] [-port PORT] [FIELD=VALUE ...]
 *   java novell.wsreg.WorkstationRegistration [-host HOST] [-port PORT] -search TREE WORKSTATIONDN
 *
 * The registration is "version:user,ipx,ip,dns,computer,server,os,cpu,mac,tree,context,logins"; the fields
 * default to this machine's (user name, host name, the address the connection leaves from, its MAC address)
 * and to a Windows NT workstation on no tree with one login.
 */
package novell.wsreg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;

public class WorkstationRegistration
{
	public static void main(String[] args) throws Exception
	{
		String host = "localhost";
		int port = 8039;
		String search = null;
		Map fields = new LinkedHashMap();
		for (String name : "version,user,ipx,ip,dns,computer,server,os,cpu,mac,tree,context,logins".split(","))
			fields.put(name, null);
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-host")) host = args[++i];
			else if (args[i].equals("-port")) port = Integer.parseInt(args[++i]);
			else if (args[i].equals("-search")) search = "<TOKEN_OBJECT_SEARCH>," + args[++i] + "," + args[++i];
			else {
				int eq = args[i].indexOf('=');
				if (eq < 0 || !fields.containsKey(args[i].substring(0, eq)))
					throw new IllegalArgumentException("unknown argument " + args[i]);
				fields.put(args[i].substring(0, eq), args[i].substring(eq + 1));
			}
		}
		try (Socket socket = new Socket(host, port)) {
			String request = search != null ? search : registration(fields, socket.getLocalAddress());
			new PrintWriter(socket.getOutputStream(), true).println(request);
			System.out.println(new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
		}
	}

	private static String registration(Map fields, InetAddress local) throws Exception
	{
		byte[] hw = NetworkInterface.getByInetAddress(local) == null ? null : NetworkInterface.getByInetAddress(local).getHardwareAddress();
		StringBuilder mac = new StringBuilder();
		for (int i = 0; i < 6; i++) mac.append(String.format("%02X", hw != null && hw.length == 6 ? hw[i] : 0));
		defaults(fields, "version", "1");
		defaults(fields, "user", System.getProperty("user.name"));
		defaults(fields, "mac", mac.toString());
		defaults(fields, "ipx", "00000000:" + fields.get("mac"));
		defaults(fields, "ip", local.getHostAddress());
		defaults(fields, "dns", local.getCanonicalHostName());
		defaults(fields, "computer", InetAddress.getLocalHost().getHostName().toUpperCase());
		defaults(fields, "server", "");
		defaults(fields, "os", "WINNT");
		defaults(fields, "cpu", "PENTIUM");
		defaults(fields, "tree", "");
		defaults(fields, "context", "");
		defaults(fields, "logins", "1");
		StringBuilder request = new StringBuilder();
		for (Object value : fields.values())
			request.append(request.length() == 0 ? "" : request.indexOf(":") < 0 ? ":" : ",").append(value);
		return request.toString();
	}

	private static void defaults(Map fields, String name, String value)
	{
		if (fields.get(name) == null) fields.put(name, value);
	}
}
