/*
 * Runs a background loop that pings a target through VerifyUserAgent once per interval. It counts
 * attempts and successes and reports both to an optional dialog after every attempt, until
 * stopPinging sets the stop flag.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

public class DiagnosticsIPPingTest extends Thread 
{
 
	private String targetAddress;

	int TIME_INTERVAL = 1;

	private boolean threadKilled;
	private DiagnosticsPingTestDialog pingTestDialog;

	VerifyUserAgent vua;

	int portNumber = 1761;

	public DiagnosticsIPPingTest(DiagnosticsPingTestDialog dialog, 
															String destination) 
	{
		pingTestDialog = dialog;
		targetAddress = destination;
		vua = new VerifyUserAgent(targetAddress, portNumber, TIME_INTERVAL);
	}

	public void run() 
	{
		boolean result;
		int	successcounter = 0;
		int totalCount = 0;
		System.out.println("PingTest:run:thread started");

		while(!threadKilled) 
		{
			result = false;
			try 
			{
				// The attempt is counted before the ping, so a ping that throws counts as a
				// failure.
				totalCount++;

				result = vua.ping();

				if(result) 
				{
					successcounter++; 
				}
			} 
			catch(Exception e) 
			{
			}

			if(pingTestDialog != null) 
			{
				// 1 marks an IP ping update
				pingTestDialog.updateDialog(1, totalCount, successcounter);
			}

			try 
			{
				// TIME_INTERVAL is in seconds, so 1 gives a 1000 ms pause. The stop flag is
				// checked only at the top of the loop, so the current attempt and pause finish
				// first.
				Thread.sleep(TIME_INTERVAL * 1000);
			} 
			catch(Exception e) {}
		} // end of while
	}

	public void stopPinging(boolean afterClicked) 
	{
		threadKilled = afterClicked;
		System.out.println("PingTest:pinging stopped");
	}

	public static void main(String args[]) throws Exception 
	{
		DiagnosticsIPPingTest thread;
		thread = new DiagnosticsIPPingTest(null, args[0]);
		if (thread != null) 
		{
			thread.start();
		}
	}

}
