/*
 * Installs and configures agents on NetWare and Windows NT servers. A settings panel records which
 * servers get the Distributor, Proxy and Subscriber roles, and later steps read those choices.
 * Before files are copied, a server with no role selected is skipped, and a NetWare server has its
 * own IP address added to its etc\hosts file. For each server, start, exit and status scripts are
 * written over a UNC path: NCF files for NetWare and BAT files for NT, each launching Java classes
 * with a class path built line by line. For the whole tree, directory objects are created through
 * native calls and, on NT, services are installed; sizing, script writing, the pre-copy check and
 * tree setup all read the panel, so it must be registered first.
 */
package com.novell.install.zenworks;

import com.novell.application.install.PanelManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * State kept between calls is the lazily built agent panel plus the address and share strings that
 * the native helpers fill in.
 */
public class TEDCustom extends TEDInstaller
{

	static final long serialVersionUID = -6235779788116509103L;
	/**
	 * NetWare paths on the SYS volume; they appear inside NCF scripts that run on the server
	 * itself.
	 */
	private final String tedHome = "sys:\\ted";
	private final String javaHome = "sys:\\java";
	private final String javaBinPath = "sys:\\java\\bin";
	private final String javaNLM = "java.nlm";
	/**
	 * Share-relative path, joined as \\server\sys\etc\hosts in checkETCHostsFile.
	 */
	private final String hostsFile = "sys\\etc\\hosts";
	/**
	 * NT paths written into BAT files; they are local paths on the NT server, because the scripts
	 * run there rather than through the share.
	 */
	private final String tedNTHome = "c:\\novell\\ted";
	private final String javaNTHome = "c:\\novell\\ted";
	private final String javaNTBinPath = "c:\\novell\\ted\\bin";
	private final String javaEXE = "jre.exe";
	/**
	 * Share-relative install directory; "\\\\"+server+"\\"+tedUNC gives \\FS1\sys\ted for server
	 * FS1, and every script is written there.
	 */
	private final String tedUNC = "sys\\ted";
	/**
	 * Role names; joined as role_server.context they form node and object names, e.g.
	 * Distributor_FS1.CTX for server FS1 in context CTX.
	 */
	private final String distNameStr = "Distributor";
	private final String subNameStr = "Subscriber";
	private final String proxyNameStr = "Proxy";
	/**
	 * Built on the first registerSettingsPanels call that sees Common.partsFiles set; methods that
	 * read it assume that call has already happened.
	 */
	private TEDAgentPanel agentPanel;
	/**
	 * Static, so every instance shares the ID most recently passed to a constructor; it is the key
	 * the panel is registered under.
	 */
	static String idName;
	// Filled in by the NativeDlls calls: the server's IP address and share path.
	String szIPAddr;
	String sharePath;

	public TEDCustom(String ID)
	{
		super();
		// Stored before any panel registration, since registerSettingsPanels uses it as the panel
		// key.
		idName = ID;
	}

	public void registerSettingsPanels(PanelManager pm)
	{
		Common.outputDebug("TEDCustom:registerSettingsPanels");

		// Without partsFiles no panel is built or registered, and agentPanel stays null.
		if (Common.partsFiles)
		{
			// The same panel object is reused on repeated registrations, so role choices already
			// made in it are kept.
			if(agentPanel == null)
			{
				agentPanel = new TEDAgentPanel(this, 
						Common.mf.getMessage("TED.Title"), Common.mf.getMessage("TED.Title"));
			}

			pm.addPanel(idName, agentPanel);
		}
	}

	/**
	 * Reads Ted\sizes.txt from the data directory, takes the values of the key= and keyLang=
	 * lines, and charges both once per server listed in the panel.
	 */
	public long spaceRequired(String key)
	{
		long baseSize = 0, langSize = 0, totalSize = 0;
		BufferedReader inStream;
		String strbuf;

		Common.outputDebug("*TEDCustom:spaceRequired("+key+")");

		// Any failure opening or reading the file lands in the empty catch below; the sizes keep
		// whatever was parsed so far, which is 0 if nothing was parsed.
		try {
			inStream = new BufferedReader(new FileReader(Common.getDataDir()+"Ted\\sizes.txt"));


			while(true)
			{
				strbuf = inStream.readLine();
				if(strbuf == null)
				{
					break;
				}

				// A line "TEDLang=..." does not start with "TED=", so the two prefix checks never
				// match the same line; if a key appears twice, the later line wins.
				if (strbuf.startsWith(key+"=", 0))
				{
					try
					{
						// Skips the key and the '=': for key "TED" and line "TED=1500",
						// substring(4) gives "1500"; a non-numeric value sets the size to 0.
						Long intValue = new Long(strbuf.substring(key.length() + 1));
						baseSize = intValue.longValue();
					}
					catch (NumberFormatException e)
					{
						baseSize = 0;
					}

				}

				if (strbuf.startsWith(key + "Lang=", 0))
				{
					try
					{
						// "Lang=" is five characters: for key "TED" and line "TEDLang=300",
						// substring(3+5) gives "300".
						Long intValue = new Long(strbuf.substring(key.length() + 5));
						langSize = intValue.longValue();
					}
					catch (NumberFormatException e)
					{
						langSize = 0;
					}
				}
			}
			inStream.close();
		} catch (Exception e) {} //file not found

		// base and language size for every server in the panel
		for(int x=0; x<agentPanel.length(); x++){
			totalSize += baseSize;
			totalSize += langSize;
		}

		Common.outputDebug("TEDCommon:spaceRequired() base: "+baseSize+" Lang: "+langSize+" Servers: "+agentPanel.length());

		return totalSize;
	}

	/**
	 * Writes the launch scripts for one server according to its role choices. Returns 1 when the
	 * server is not in Common's list, otherwise 0, even when writing failed, because write errors
	 * are only logged.
	 */
	public int installCustomServer(String server, int isNTServer)
	{
		BufferedWriter outStream;
		FileOutputStream ncfFile;
		String outputText = new String();
		int y;
		String context = null;
		String ndsServerName = new String();

		Common.outputDebug("TEDCustom:installCustomServer");
		Common.outputDebug("TEDCustom:installCustomServer Server name is : " + server);

		// An NT caller passes the NT name, so it is matched against getServerNameNT and translated
		// to the NDS name; a NetWare name matches getServerName directly. Panel role lookups below
		// always use the NDS name.
		for (y=0; y<Common.numServers(); y++)
		{
			if(isNTServer == 1)	{

				if (Common.getServerNameNT(y).compareTo(server) == 0)
				{
					ndsServerName = Common.getServerName(y);	
					context = new String(Common.getContext(y));
					break;
				}
			} 
			else
				// always use the nds server name
			{
				if(Common.getServerName(y).compareTo(server) == 0)
				{
					ndsServerName = server;
					context = new String(Common.getContext(y));
					break;
				}
			}
		}

		// context stays null only when no entry matched, so it serves as the not-found marker;
		// ndsServerName is still empty in that log line.
		if (context == null)
		{
			Common.outputDebug("TEDCustom:installCustomServer server name  not found "+ndsServerName);
			return 1;
		}


		Common.outputDebug("TEDCustom:installCustomServer Common.partsFiles is : " + Common.partsFiles);
		// With partsFiles off there is no panel, so nothing is written and 0 is returned.
		if (Common.partsFiles)
		{	
			Common.outputDebug("TEDCustom:installCustomServer isNTServer is : " + isNTServer);	
			if(isNTServer == 1)
			{
				// One try covers every NT file, so the first IOException or SecurityException
				// skips all remaining files and leaves those already written in place.
				try
				{
					// NT scripts are written through \\<NT name>\sys\ted but refer to
					// c:\novell\ted paths, because they run locally on the server.
					ncfFile = new FileOutputStream("\\\\"+server+"\\"+tedUNC+"\\NS.BAT");
					outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));

					// Write Naming service batch file
					this.writeNTSet(outStream, false);	// not a jvm
					// writeNTSet leaves its set clspath line unterminated; the first newLine ends
					// it and the second adds a blank line before the command.
					outStream.newLine();
					outStream.newLine();
					// %clspath% is expanded by the batch interpreter at run time from the set line
					// written above.
					outputText = javaNTBinPath+"\\"+javaEXE+" -classpath %clspath% com.novell.orb.service.naming.NamingServer";
					outStream.write(outputText, 0, outputText.length());
					outStream.newLine();
					// Ends with "exit" so the window started by "start /min ns.bat" in the agent
					// scripts closes once the naming server returns.
					outputText = "exit";
					outStream.write(outputText, 0, outputText.length());
					outStream.newLine();
					outStream.close();

					Common.outputDebug("TEDCommon:installCustomServer() NS.BAT created");

					// Same preamble as NS.BAT; the naming server is run with -exit here and with
					// -status in NSSTATUS.BAT.
					ncfFile = new FileOutputStream("\\\\"+server+"\\"+tedUNC+"\\NSEXIT.BAT");
					outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));
					this.writeNTSet(outStream, false);	// not a jvm
					outStream.newLine();
					outStream.newLine();
					outputText = javaNTBinPath+"\\"+javaEXE+" -classpath %clspath% com.novell.orb.service.naming.NamingServer -exit";
					outStream.write(outputText, 0, outputText.length());
					outStream.newLine();
					outStream.close();

					Common.outputDebug("TEDCommon:installCustomServer() NSEXIT.BAT created");

					ncfFile = new FileOutputStream("\\\\"+server+"\\"+tedUNC+"\\NSSTATUS.BAT");
					outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));
					this.writeNTSet(outStream, false);	// not a jvm
					outStream.newLine();
					outStream.newLine();
					outputText = javaNTBinPath+"\\"+javaEXE+" -classpath %clspath% com.novell.orb.service.naming.NamingServer -status";
					outStream.write(outputText, 0, outputText.length());
					outStream.newLine();
					outStream.close();

					Common.outputDebug("TEDCommon:installCustomServer() NSSTATUS.BAT created");


					//DIST.BAT
					if(agentPanel.isDistributor(ndsServerName))
					{
						ncfFile = new FileOutputStream("\\\\"+server+"\\"+tedUNC+"\\"+"DIST.BAT");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));
						// Passing true adds "start /min ns.bat", so the naming server is started
						// before the agent.
						this.writeNTSet(outStream, true);	// is a jvm

						// Starts with ';' because it continues writeNTSet's unterminated set
						// clspath line, appending the role's jars to the same variable.
						outputText = ";"+tedNTHome+"\\diff.jar;";
						outputText += tedNTHome+"\\diffres.jar;";
						outputText += tedNTHome+"\\lib\\jconn2.jar;";
						outputText += tedNTHome+"\\distributor.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.newLine();

						outputText = javaNTBinPath+"\\"+javaEXE;
						outputText += " -noasyncgc";	// JVM option
						// %1, %2 and %3 are the script's own arguments, so the tree name, node
						// name and password are supplied when the script is run, not at install
						// time.
						outputText += " -classpath %clspath% -DTree.name=%1 -DNode.name=%2 -DPWD=%3 -DNode.location="+tedNTHome+" com.novell.application.zenworks.ssd.core.distributor.Distributor";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();

						Common.outputDebug("TEDCommon:installCustomServer() DIST.BAT created");	

						ncfFile = new FileOutputStream("\\\\"+server+"\\"+tedUNC+"\\DEXIT.BAT");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));
						// Passing false means no naming server start here, yet the
						// ';distributor.jar' text below still extends the clspath line.
						this.writeNTSet(outStream, false);	// not a jvm
						outputText = ";"+tedNTHome+"\\distributor.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.newLine();
						// Names the node Distributor_<NDS name>.<context> plus the tree name, the
						// same name installCustomTree gives the distributor object; the literal
						// bin path equals javaNTBinPath.
						outputText = "c:\\novell\\ted\\bin\\"+javaEXE+" -classpath %clspath% com.novell.application.zenworks.ssd.core.common.remoteobject.appexit.DoAppExit "+distNameStr+"_"+ndsServerName+"."+ context +" "+Common.getTreeName();
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();

						Common.outputDebug("TEDCommon:installCustomServer() DEXIT.BAT created");
					}

					//PROXY.BAT
					if(agentPanel.isProxy(ndsServerName))
					{

						ncfFile = new FileOutputStream("\\\\"+server+"\\"+tedUNC+"\\PROXY.BAT");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));
						this.writeNTSet(outStream, true);	// is a jvm
						outputText = ";"+tedNTHome+"\\diff.jar;";
						outputText += tedNTHome+"\\diffres.jar;";
						outputText += tedNTHome+"\\lib\\jconn2.jar;";
						outputText += tedNTHome+"\\proxy.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.newLine();
						outputText = javaNTBinPath+"\\"+javaEXE;
						outputText += " -noasyncgc";	// JVM option
						outputText += " -classpath %clspath% -DTree.name=%1 -DNode.name=%2 -DPWD=%3 -DNode.location="+tedNTHome+" com.novell.application.zenworks.ssd.core.proxy.Proxy";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();

						Common.outputDebug("TEDCommon:installCustomServer() PROXY.BAT created");

						ncfFile = new FileOutputStream("\\\\"+server+"\\"+tedUNC+"\\PEXIT.BAT");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));
						// PEXIT passes true, unlike DEXIT, so it also starts ns.bat before the
						// exit call.
						this.writeNTSet(outStream, true);	// is a jvm
						outputText = ";"+tedNTHome+"\\proxy.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.newLine();
						outputText = javaNTBinPath+"\\"+javaEXE+" -classpath %clspath% com.novell.application.zenworks.ssd.core.common.remoteobject.appexit.DoAppExit "+proxyNameStr+"_"+ndsServerName+"."+ context +" "+Common.getTreeName();
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();
						Common.outputDebug("TEDCommon:installCustomServer() PEXIT.BAT created");
					}

					if(agentPanel.isSubscriber(ndsServerName))
					{
						ncfFile = new FileOutputStream("\\\\"+server+"\\"+tedUNC+"\\SUB.BAT");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));
						this.writeNTSet(outStream, true);	// is a jvm
						// The subscriber class path adds tsdupdate.jar and ZFSCorba.jar to the
						// jars the distributor and proxy use.
						outputText = ";"+tedNTHome+"\\diff.jar;";
						outputText += tedNTHome+"\\diffres.jar;";
						outputText += tedNTHome+"\\lib\\jconn2.jar;";
						outputText += tedNTHome+"\\tsdupdate.jar;";
						outputText += tedNTHome+"\\ZFSCorba.jar;";
						outputText += tedNTHome+"\\subscriber.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.newLine();
						outputText = javaNTBinPath+"\\"+javaEXE;
						outputText += " -noasyncgc";	// JVM option
						outputText += " -classpath %clspath% -DTree.name=%1 -DNode.name=%2 -DPWD=%3 -DNode.location="+tedNTHome+" com.novell.application.zenworks.ssd.core.subscriber.Subscriber";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();
						Common.outputDebug("TEDCommon:installCustomServer() SUB.BAT created");

						ncfFile = new FileOutputStream("\\\\"+server+"\\"+tedUNC+"\\SEXIT.BAT");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));
						this.writeNTSet(outStream, true);	// is a jvm
						outputText = ";"+tedNTHome+"\\subscriber.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.newLine();
						// The subscriber's node name is built with the prefix "Sub_", not with
						// subNameStr.
						outputText = javaNTBinPath+"\\"+javaEXE+" -classpath %clspath% com.novell.application.zenworks.ssd.core.common.remoteobject.appexit.DoAppExit Sub_"+ndsServerName+"."+ context +" "+Common.getTreeName();
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();
						Common.outputDebug("TEDCommon:installCustomServer() SEXIT.BAT created");
					}

				}

				catch(IOException e)
				{
					Common.outputDebug("TEDCustom:installCustomServer() IO exception");
				}
				catch(SecurityException e)
				{
					Common.outputDebug("TEDCustom:installCustomServer() SecurityException exception");
				}

			}
			else // Must be a NetWare Server
			{	
				try
				{
					//NS.NCF
					ncfFile = new FileOutputStream("\\\\"+ndsServerName+"\\"+tedUNC+"\\NS.NCF");
					outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));

					// Write environment settings
					this.writeEnvSet(outStream, false);	// Not a jvm

					// $clspath is the NetWare variable built by writeEnvSet's envset lines;
					// writeEnvSet ends every line, so no extra newLine is needed before this
					// command.
					outputText = "java -classpath $clspath com.novell.orb.service.naming.NamingServer";
					outStream.write(outputText, 0, outputText.length());
					outStream.newLine();
					outStream.close();

					Common.outputDebug("TEDCommon:installCustomServer() NS.NCF created");

					//NSEXIT.NCF
					ncfFile = new FileOutputStream("\\\\"+ndsServerName+"\\"+tedUNC+"\\NSEXIT.NCF");
					outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));

					// Write environment settings
					this.writeEnvSet(outStream, false);	// Not a jvm

					outputText = "java -classpath $clspath com.novell.orb.service.naming.NamingServer -exit";
					outStream.write(outputText, 0, outputText.length());
					outStream.newLine();
					outStream.close();

					Common.outputDebug("TEDCommon:installCustomServer() NSEXIT.NCF created");

					//NSSTATUS.NCF
					ncfFile = new FileOutputStream("\\\\"+ndsServerName+"\\"+tedUNC+"\\NSSTATUS.NCF");
					outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));

					// Write environment settings
					this.writeEnvSet(outStream, false);	// Not a jvm

					outputText = "java -classpath $clspath com.novell.orb.service.naming.NamingServer -status";
					outStream.write(outputText, 0, outputText.length());
					outStream.newLine();
					outStream.close();

					Common.outputDebug("TEDCommon:installCustomServer() NSSTATUS.NCF created");


					//DIST.NCF
					if(agentPanel.isDistributor(ndsServerName))
					{
						ncfFile = new FileOutputStream("\\\\"+ndsServerName+"\\"+tedUNC+"\\"+"DIST.NCF");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));

						// Write environment settings
						this.writeEnvSet(outStream, true);	// is a jvm
						// Each envset line appends one jar to $clspath, so the order of these
						// lines is the order of the class path.
						outputText = "envset clspath=$clspath;"+tedHome+"\\diff.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\diffres.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\lib\\jconn2.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\distributor.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						// Unlike the BAT files, the tree name and the node name
						// Distributor_<server>.<context> are fixed when the file is written, and
						// no password is passed.
						outputText = "java -nsac -classpath $clspath -DTree.name="+Common.getTreeName() + " -DNode.name="+distNameStr+"_"+ndsServerName+"."+context+" -DNode.location="+tedHome+" com.novell.application.zenworks.ssd.core.distributor.Distributor";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();
						Common.outputDebug("TEDCommon:installCustomServer() DIST.NCF created");

						ncfFile = new FileOutputStream("\\\\"+ndsServerName+"\\"+tedUNC+"\\DEXIT.NCF");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));

						// Write environment settings
						this.writeEnvSet(outStream, false);	// Not a jvm
						outputText = "envset clspath=$clspath;"+tedHome+"\\distributor.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						// Uses the same node name as DIST.NCF, so the exit request reaches the
						// distributor that script started.
						outputText = "java -classpath $clspath com.novell.application.zenworks.ssd.core.common.remoteobject.appexit.DoAppExit "+distNameStr+"_"+ndsServerName+"."+ context +" "+Common.getTreeName();
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();
						Common.outputDebug("TEDCommon:installCustomServer() DEXIT.NCF created");
					}

					//PROXY.NCF
					if(agentPanel.isProxy(ndsServerName))
					{
						ncfFile = new FileOutputStream("\\\\"+ndsServerName+"\\"+tedUNC+"\\PROXY.NCF");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));

						// Write environment settings
						this.writeEnvSet(outStream, true);	// is a jvm

						outputText = "envset clspath=$clspath;"+tedHome+"\\diff.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\diffres.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\lib\\jconn2.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\proxy.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						// The proxy node is Proxy_<server>.<context>, the name installCustomTree
						// gives the proxy object.
						outputText = "java -nsac -classpath $clspath -DTree.name="+Common.getTreeName() + " -DNode.name="+proxyNameStr+"_"+ndsServerName+"."+context+" -DNode.location="+tedHome+" com.novell.application.zenworks.ssd.core.proxy.Proxy";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();
						Common.outputDebug("TEDCommon:installCustomServer() PROXY.NCF created");

						ncfFile = new FileOutputStream("\\\\"+ndsServerName+"\\"+tedUNC+"\\PEXIT.NCF");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));

						// Write environment settings
						this.writeEnvSet(outStream, false);	// Not a jvm
						outputText = "envset clspath=$clspath;"+tedHome+"\\proxy.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "java -classpath $clspath com.novell.application.zenworks.ssd.core.common.remoteobject.appexit.DoAppExit "+proxyNameStr+"_"+ndsServerName+"."+ context +" "+Common.getTreeName();
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();
						Common.outputDebug("TEDCommon:installCustomServer() PEXIT.NCF created");
					}

					if(agentPanel.isSubscriber(ndsServerName))
					{
						ncfFile = new FileOutputStream("\\\\"+ndsServerName+"\\"+tedUNC+"\\SUB.NCF");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));

						// Write environment settings
						this.writeEnvSet(outStream, true);	// is a jvm

						outputText = "envset clspath=$clspath;"+tedHome+"\\diff.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\diffres.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\lib\\jconn2.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\tsdupdate.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\ZFSCorba.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "envset clspath=$clspath;"+tedHome+"\\subscriber.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						// The subscriber node is Sub_<server>.<context>; the tree name again comes
						// from Common at write time.
						outputText = "java -nsac -classpath $clspath -DTree.name="+Common.getTreeName() + " -DNode.name=Sub_"+ndsServerName+"."+context+" -DNode.location="+tedHome+" com.novell.application.zenworks.ssd.core.subscriber.Subscriber";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();
						Common.outputDebug("TEDCommon:installCustomServer() SUB.NCF created");

						ncfFile = new FileOutputStream("\\\\"+ndsServerName+"\\"+tedUNC+"\\SEXIT.NCF");
						outStream = new BufferedWriter(new OutputStreamWriter(ncfFile));

						// Write environment settings
						this.writeEnvSet(outStream, false);	// Not a jvm
						outputText = "envset clspath=$clspath;"+tedHome+"\\subscriber.jar";
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outputText = "java -classpath $clspath com.novell.application.zenworks.ssd.core.common.remoteobject.appexit.DoAppExit Sub_"+ndsServerName+"."+ context +" "+Common.getTreeName();
						outStream.write(outputText, 0, outputText.length());
						outStream.newLine();
						outStream.close();
						Common.outputDebug("TEDCommon:installCustomServer() SEXIT.NCF created");
					}

				}

				catch(IOException e)
				{
					Common.outputDebug("TEDCustom:installCustomServer() IO exception");
				}
				catch(SecurityException e)
				{
					Common.outputDebug("TEDCustom:installCustomServer() SecurityException exception");
				}
			} //if isNTServer
		}
		return 0;
	}

	/**
	 * For each panel server, finds its context and NT flag in Common's list, then handles each
	 * selected role. MakeTSD creates the object, and on NT a service is installed. The return
	 * value is the result of the most recent MakeTSD call (0 if none ran); service install results
	 * go only to the message log.
	 */
	public int installCustomTree(String tree)
	{
		int x,y;
		String context = new String();
		String server = new String();
		String ntServer = new String();
		int isNTServer = 0;
		int errCode=0;

		for (x=0;x<agentPanel.length();x++)
		{
			server = agentPanel.getServerName(x);
			// find the context for the server and, for NT, its NT name
			for (y=0; y<Common.numServers(); y++)
			{

				// Matches by NDS name; the NT name is fetched only for NT servers, where it is
				// needed for the service install.
				if (server.compareTo(Common.getServerName(y)) == 0)
				{
					isNTServer = Common.IsNTServer(y);
					context = Common.getContext(y);
					if(isNTServer == 1)
					{
						ntServer = Common.getServerNameNT(y);
					}
					break;
				}
			}

			if (agentPanel.isDistributor(server))
			{

				if(isNTServer == 0)
				{
					// Creates the object named Distributor_<server>.<context>; a positive code is
					// treated as failure and reported in the "TED" message log.
					errCode = new NativeDlls().MakeTSD(tree, server, distNameStr, context, new String(), new String(), 0);
					if (errCode > 0)
					{
						Common.outputDebug("TEDCustom:installCustomTree: Can't create distributor: "+distNameStr+"_"+server+"."+context);
						Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.DistError") + distNameStr +"_"+server+"."+context);
					}
					else
					{
						Common.outputDebug("TEDCustom:installCustomTree: Created distributor: "+distNameStr+"_"+server+"."+context);
					}
				}
				else
				{
					// Create the tree services object, then the service
					errCode = new NativeDlls().MakeTSD(tree, server, distNameStr, context, new String(), new String(), 0);
					if (errCode > 0)
					{
						Common.outputDebug("TEDCustom:installCustomTree: Can't create distributor: "+distNameStr+"_"+server+"."+context);
						Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.DistError") + distNameStr+"_"+server+"."+context);
					}
					else
					{
						Common.outputDebug("TEDCustom:installCustomTree: Created distributor: "+distNameStr+"_"+server+"."+context);
					}
					// On NT the distributor gets both the object and a service; the last argument
					// is 0 here and 1 for the proxy and subscriber services.
					if(new NativeDlls().ZIServiceTEDinstall(ntServer,distNameStr,tree,distNameStr+"_"+server+"."+context,0) != (0))
					{
						Common.outputDebug("TEDCommon:installCustomTree() ZIServiceTEDinstall failed");
						Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.ServiceError") + server + ". Service: " + distNameStr);
					}
					else
					{
						Common.outputDebug("TEDCommon:installCustomTree() ZIServiceTEDinstall succeeded");
						Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.ServiceSuccess") + server + ". Service: " + distNameStr);
					}		
				}																									
			}

			if (agentPanel.isProxy(server))
			{

				if(isNTServer == 0)
				{
					errCode = new NativeDlls().MakeTSD(tree, server, proxyNameStr, context, new String(), new String(), 0);
					if (errCode > 0)
					{
						Common.outputDebug("TEDCustom:installCustomTree: Can't create proxy: "+proxyNameStr+"_"+server+"."+context);
						Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.ProxyError") + proxyNameStr+"_"+server+"."+context);
					}
					else
					{
						Common.outputDebug("TEDCustom:installCustomTree: Created proxy: "+proxyNameStr+"_"+server+"."+context);
					}
				}
				else
				{
					// Create the service
					if(new NativeDlls().ZIServiceTEDinstall(ntServer,proxyNameStr,tree,proxyNameStr+"_"+server+"."+context,1) != (0))
					{
						Common.outputDebug("TEDCommon:installCustomTree() ZIServiceTEDinstall failed");
						Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.ServiceError") + server + ". Service: " + proxyNameStr);
					}
					else
					{
						Common.outputDebug("TEDCommon:installCustomTree() ZIServiceTEDinstall succeeded");
						Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.ServiceSuccess") + server + ". Service: " + proxyNameStr);
					}		

				}
			}

			if (agentPanel.isSubscriber(server))
			{


				if(isNTServer == 0)
				{
					// The subscriber object is named Subscriber_<server>.<context> through
					// subNameStr.
					errCode = new NativeDlls().MakeTSD(tree, server, subNameStr, context, new String(), new String(), 0);
					if (errCode > 0)
					{
						Common.outputDebug("TEDCustom:installCustomTree: Can't create subscriber: "+ subNameStr +"_"+server+"."+context);
						Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.SubError") + subNameStr +"_"+server+"."+context);
					}
					else
					{
						Common.outputDebug("TEDCustom:installCustomTree: Created subscriber: "+ subNameStr +"_"+server+"."+context);
					}
				}
				else
				{
					// Create the service
					if(new NativeDlls().ZIServiceTEDinstall(ntServer,subNameStr,tree,subNameStr+"_"+server+"."+context,1) != (0))
					{
						Common.outputDebug("TEDCommon:installCustomTree() ZIServiceTEDinstall failed");
						Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.ServiceError") + server + ". Service: " + subNameStr);
					}
					else
					{
						Common.outputDebug("TEDCommon:installCustomTree() ZIServiceTEDinstall succeeded");
						Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.ServiceSuccess") + server + ". Service: " + subNameStr);
					}
				}
			}
		}	
		return(errCode);
	}

	/**
	 * Writes the shared head of every NCF: the search path, an optional Java load and naming
	 * server start, then the base clspath. Each line is terminated, so the caller continues with
	 * its own envset lines.
	 */
	private void writeEnvSet(BufferedWriter bw, boolean objNCF) throws IOException
	{
		String envSetText = new String();

		try
		{
			// Add sys:\ted to the search path
			envSetText = "search add sys:\\ted";
			bw.write(envSetText, 0, envSetText.length());
			bw.newLine();

			// Callers pass true for the agent start scripts and for PEXIT, so Java is loaded and
			// ns is run before the agent command.
			if(objNCF)
			{
				envSetText = "load java";
				bw.write(envSetText, 0, envSetText.length());
				bw.newLine();


				envSetText = "ns";
				bw.write(envSetText, 0, envSetText.length());
				bw.newLine();
			} 

			// Build the clspath variable

			envSetText = "envset clspath="+javaHome+"\\lib\\classes.zip";
			bw.write(envSetText, 0, envSetText.length());
			bw.newLine();
			envSetText = "envset clspath=$clspath;"+javaHome+"\\lib\\jndi.jar";
			bw.write(envSetText, 0, envSetText.length());
			bw.newLine();
			envSetText = "envset clspath=$clspath;"+javaHome+"\\lib\\njcl.jar";
			bw.write(envSetText, 0, envSetText.length());
			bw.newLine();
			envSetText = "envset clspath=$clspath;"+javaHome+"\\lib\\swing.jar";
			bw.write(envSetText, 0, envSetText.length());
			bw.newLine();

			// jar files under tedHome
			envSetText = "envset clspath=$clspath;"+tedHome+"\\lib\\novell_sns.jar";
			bw.write(envSetText, 0, envSetText.length());
			bw.newLine();
			envSetText = "envset clspath=$clspath;"+tedHome+"\\lib\\vbjorb.jar";
			bw.write(envSetText, 0, envSetText.length());
			bw.newLine();
			envSetText = "envset clspath=$clspath;"+tedHome+"\\lib\\vbjcosev.jar";
			bw.write(envSetText, 0, envSetText.length());
			bw.newLine();
			envSetText = "envset clspath=$clspath;"+tedHome+"\\lib\\advsnmp.jar";
			bw.write(envSetText, 0, envSetText.length());
			bw.newLine();

			envSetText = "envset clspath=$clspath;"+tedHome+"\\zencommon.jar";	

			bw.write(envSetText, 0, envSetText.length());
			bw.newLine();
		}

		catch(IOException e)
		{
			// Rethrown so the caller's single try stops writing the remaining files.
			throw e;
		}
	}

	/**
	 * NT counterpart of writeEnvSet: it builds the whole class path in one set line and leaves
	 * that line unterminated. The caller either continues it with ';jar' text or ends it with
	 * newLine.
	 */
	private void writeNTSet(BufferedWriter bw, boolean objNCF) throws IOException
	{
		String out = new String();

		try
		{
			out = "@echo off";
			bw.write(out, 0, out.length());
			bw.newLine();

			// Adds the install directory to PATH, so "start /min ns.bat" can find the batch file
			// by name.
			out = "set path=%path%;"+ tedNTHome;
			bw.write(out, 0, out.length());
			bw.newLine();

			if(objNCF)
			{
				out = "start /min ns.bat";
				bw.write(out, 0, out.length());
				bw.newLine();
			} 

			out = "set clspath="+ tedNTHome+"\\lib\\rt.jar;";
			out +=  tedNTHome+"\\lib\\jndi.jar;";
			out +=tedNTHome+"\\lib\\njcl.jar;";
			out +=tedNTHome+"\\lib\\swing.jar;";
			out +=tedNTHome+"\\lib\\novell_sns.jar;";
			out +=tedNTHome+"\\lib\\vbjorb.jar;";
			out +=tedNTHome+"\\lib\\vbjcosev.jar;";
			out +=tedNTHome+"\\lib\\advsnmp.jar;";
			out +=tedNTHome+"\\zencommon.jar";
			// No line terminator is written here; the caller's next write continues this line.
			bw.write(out, 0, out.length());
		}

		catch(IOException e)
		{
			throw e;
		}
	}


	////////////////////////////////////////////////  
	// preCopyFiles
	//
	// This is called after the server is chosen and before the installation
	// of the custom programs.

	public	int preCopyFiles(String server, int isNTServer)
	{

		int returnVal = 0;

		// -1 tells the caller not to install to this server; every other path returns 0.
		if( checkToInstall( server ) < 0 )
		{
			return -1;
		}


		Common.outputDebug("TEDCustom:preCopyFiles: starting precopy");

		// Only NetWare servers get the hosts-file check; NT servers skip it.
		if ( isNTServer == 0 )
		{
			// NetWare servers need their IP address in the etc\hosts file
			checkETCHostsFile( server );
		}

		return returnVal;
	}

	////////////////////////////////////////////////  
	// checkToInstall
	//
	// Returns -1 when the server is in the panel but no agent is selected for it.

	private int checkToInstall (String server)
	{

		int x;

		// Make sure we should install to this server
		for (x=0; x<agentPanel.length(); x++)
		{
			// A server not in the panel is never rejected here: the loop ends and 0 is returned.
			if (agentPanel.getServerName(x).compareTo(server) == 0)
			{
				// The non-short-circuit | calls all three role checks, but the result is the same
				// as with ||; the server is rejected only when no role is selected.
				if (!(agentPanel.isDistributor(server) |
							agentPanel.isProxy(server) |
							agentPanel.isSubscriber(server)))
				{
					Common.outputDebug("TEDCustom:checkToInstall: Not installing code to server: "+ server);
					return -1;
				}
			}
		}

		return 0;
	}

	////////////////////////////////////////////////  
	// checkETCHostsFile
	//
	// Check that the server's IP address is in its etc\hosts file, if not add it.

	private void checkETCHostsFile(String server)
	{
		// For server FS1 this is \\FS1\sys\etc\hosts.
		final String file = "\\\\"+server+"\\"+hostsFile;
		String line = new String();
		BufferedReader br;
		boolean done = false;
		int rcode=0;

		// A nonzero code means the lookup failed; szIPAddr is read only after one of the two
		// lookups returns 0.
		rcode = new NativeDlls().GetServerInternetAddress(this, server);
		// If the first lookup fails, try the second one
		if (rcode != 0)
		{
			rcode = new NativeDlls().GetServerInternetAddress2(this, server);
			if (rcode != 0)
			{
				Common.outputDebug("TEDCustom:checkETCHostsFile getIPAddr: "+ rcode);
				// When both lookups fail, the hosts file is left untouched.
				return;		
			}
		}

		// szIPAddr has the IP address to write now

		try
		{ 

			br = new BufferedReader(new FileReader(file));

			// Reads line by line; a line that begins with the address ends the method with no
			// change, and reaching end of file falls through to the append.
			while( !done)
			{
				line = br.readLine();
				if( line == null)
				{
					// We didn't find the address in the hosts
					// file so we have to add it

					done = true;
				}
				else
				{
					// Search for the address at the start of the line

					if(line.startsWith(szIPAddr))
					{
						return;
					}
				}
			}
		}
		catch(FileNotFoundException e)
		{
			// Eat it
		}
		catch(IOException e)
		{
			// Eat it
		}

		// If we didn't find this server in the hosts file then we have to add it

		Common.outputDebug("TEDCustom:AddLineToFile Adding line to Hosts file: "+ szIPAddr +"\t"+ server);
		rcode = 0;
		// Appends "<address><tab><server>"; only a return of -1 is treated as failure, and it is
		// logged rather than reported to the caller.
		rcode = new NativeDlls().AddLineToFile(szIPAddr + "\t"+ server, file);
		if ( rcode == -1 )
		{
			Common.outputDebug("TEDCustom:AddLineToFile Unable to modify Hosts file: "+ file +" with line: "+ szIPAddr +"\t"+ server);
		}	
		return;
	}

	/**
	 * Builds the UNC path to the install share, e.g. server FS1 gives \\FS1\sys\ted; the same form
	 * is used when writing the scripts.
	 */
	public String getNTUNCPath(String server)
	{
		Common.outputDebug("TEDCustom:getNTUNCPath path is: \\\\"+server + "\\" + tedUNC);

		return("\\\\"+server + "\\" + tedUNC);
	}


	public String getNTSysUNCPath(String server)
	{
		int rc = 0;

		// Asks the native helper for the share that maps to c:\novell\ted\bin on the server, which
		// fills sharePath. A nonzero rc is logged, and the field's earlier value is returned: null
		// if it was never filled.
		rc = new NativeDlls().ZIGetSharePath(this, server, tedNTHome + "\\bin");
		if (rc != 0)
		{

			Common.outputDebug("TEDCustom:checkgetNTSysUNCPath - sharePath not found");
			Common.writeMsgLog("TED", 1, Common.mf.getMessage("TED.SharePath") + tedNTHome + "\\bin");

		}

		Common.outputDebug("TEDCustom:getNTSysUNCPath sharePath is: " + sharePath);

		return(sharePath);
	}


}
