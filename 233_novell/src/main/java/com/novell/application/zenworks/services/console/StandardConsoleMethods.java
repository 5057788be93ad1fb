/*
 * Console commands run by name: each public ZenCmd_ method takes the command's arguments, prints
 * through Console using strings from the Res bundle, and returns true in every case. For prompt,
 * time and DBG_threads, a first argument of "help" in any case prints usage text instead. The DBG_
 * debug and logging switches ignore their arguments. The thread listing climbs from the current
 * thread group to the root and then recurses back down.
 */
package com.novell.application.zenworks.services.console;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

public class StandardConsoleMethods extends Thread
{
	//--- Constructors
	StandardConsoleMethods()
	{
	}
	
	//--- Public Members
	public ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.services.console.Res");
	
	//--- Public Functions
	public Boolean ZenCmd_prompt(String[] args) throws ZenCmdException
	{
		// Only a first argument equal to "help", ignoring case, takes the usage branch, so the
		// prompt can never be set to that single word.
		if ((args == null) || (args.length <= 0) || (!args[0].equalsIgnoreCase("help")) )
		{
			if( (args == null) || (args.length == 0) )
				Console.ConsoleOutput(res.getString("STR_CURRENT_PROMPT") + Console.GetConsolePrompt());
			else
			{
				// Arguments are rejoined with single spaces and a trailing ">" is added when
				// absent, so args {"my","box"} give "my box>" while {"a>"} stays "a>".
				String cp = args[0];
				for(int i=1; i < args.length; i++)
				{
					cp += " " + args[i];
				}
				if(!cp.endsWith(">")) 
					cp += ">";
				Console.SetConsolePrompt(cp);
				Console.ConsoleOutput(res.getString("STR_CURRENT_PROMPT2") + Console.GetConsolePrompt());
			}
		}
		else
		{
			Console.ConsoleOutput(res.getString("STR_INFO_USAGE_PROMPT")); 
		}
		
		return new Boolean(true);
	}
	
	public Boolean ZenCmd_time(String[] args) throws ZenCmdException
	{
		if ((args == null) || (args.length <= 0) || (!args[0].equalsIgnoreCase("help") ))
		{
			DisplayTime();
		}
		else
			Console.ConsoleOutput(res.getString("STR_INFO_TIME")); 

		return new Boolean(true);
	}
	
	private void DisplayTime()
	{
		Date currentTime = new Date();
		// The date shows a four-digit year, two-digit month and day, then the abbreviated weekday;
		// the time uses a 12-hour clock with an AM/PM marker and zone name, both in the default
		// locale.
		SimpleDateFormat formatDate = new SimpleDateFormat("yyyy.MM.dd E");
		SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm:ss a zzz");
		Console.ConsoleOutput(res.getString("STR_CURRENT_DATE")+formatDate.format(currentTime)+"\n" + 			    		     	    
	    		     	    res.getString("STR_CURRENT_TIME")+formatTime.format(currentTime)+"\n\n");
	}
	
	public Boolean ZenCmd_DBG_threads(String[] args) throws ZenCmdException
	{
		if ((args == null) || (args.length <= 0) || (!args[0].equalsIgnoreCase("help") ))
		{
			ListAllThreads();
		}
		else
			Console.ConsoleOutput(res.getString("STR_INFO_THREADS")); 

		return new Boolean(true);
	}
	
	private void ListAllThreads()
	{
		ThreadGroup currentThreadGroup;
		ThreadGroup parentThreadGroup;
		ThreadGroup rootThreadGroup;

		/* Get the current thread group */
		currentThreadGroup = Thread.currentThread().getThreadGroup();

		/* Now go find the root ThreadGroup */
		rootThreadGroup = currentThreadGroup;
		// Following parent links until getParent returns null makes the listing start at the top
		// group, so it covers every group and not only the caller's.
		parentThreadGroup = rootThreadGroup.getParent();
		while(parentThreadGroup != null)
		{
			rootThreadGroup = parentThreadGroup;
			parentThreadGroup = rootThreadGroup.getParent();
		}

		Console.ConsoleOutput(GetGroupInfo(rootThreadGroup, "")); 
	}

	private String GetGroupInfo(ThreadGroup group, String indent)
	{
		if (group==null)
			return("");							   

		int numThreads;
		int numGroups;

		// activeCount and activeGroupCount are estimates, so enumerate may fill fewer slots than
		// were allocated; the null checks here and in GetThreadInfo turn leftover slots into empty
		// strings.
		numThreads = group.activeCount();
		numGroups = group.activeGroupCount();

		Thread[] threads = new Thread[numThreads];
		ThreadGroup[] tGroups = new ThreadGroup[numGroups];

		// Enumeration is non-recursive; subgroups come from the recursive call below, indented
		// four more spaces per level, with threads listed before subgroups.
		group.enumerate(threads, false);
		group.enumerate(tGroups, false);
		String result = indent+res.getString("STR_THREAD_GROUP")+group.getName()+res.getString("STR_MAX_PRIORITY")+group.getMaxPriority()+((group.isDaemon())?res.getString("STR_DAEMON"):"")+"\r\n";

		int i;
		for(i=0; i < numThreads; i++)
		{
			result+=GetThreadInfo(threads[i], indent+"    ");
		}

		for(i=0; i < numGroups; i++)
		{
			result+=GetGroupInfo(tGroups[i], indent+"    ");
		}

		return result;
	}

	private String GetThreadInfo(Thread thread, String indent)
	{
		if(thread == null)
			return("");

		// Each line gives name and priority, a daemon marker when set and a not-alive marker once
		// the thread has ended, ending in CRLF.
		return indent+res.getString("STR_THREAD")+thread.getName()+res.getString("STR_PRIORITY")+thread.getPriority()+ ((thread.isDaemon())?res.getString("STR_DAEMON"):"")+ ((thread.isAlive())?"":res.getString("STR_NOT_ALIVE"))+"\r\n";
	}
		
	public Boolean ZenCmd_DBG_debugOn(String[] args) throws ZenCmdException
	{
		Console.debugOn();
		
		return new Boolean(true); 
	}
	
	public Boolean ZenCmd_DBG_debugOff(String[] args) throws ZenCmdException
	{
		Console.debugOff();

		return new Boolean(true); 
	}

	public Boolean ZenCmd_DBG_logConsoleOutputOn(String[] args) throws ZenCmdException
	{
		Console.logConsoleOutput(true);
		
		return new Boolean(true); 
	}
	
	public Boolean ZenCmd_DBG_logConsoleOutputOff(String[] args) throws ZenCmdException
	{
		Console.logConsoleOutput(false);

		return new Boolean(true); 
	}
}
