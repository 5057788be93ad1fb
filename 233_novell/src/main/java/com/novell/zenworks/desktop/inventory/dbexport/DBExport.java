/*
 * Command-line entry point that exports inventory data, taking the two arguments the usage text
 * names as the .exp and .csv files. The constructor builds ExportData, registers itself for
 * progress callbacks and starts the write. It then starts its own thread, which yields until the
 * controller stops, prints the message for the final state and releases the export resources.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

public class DBExport extends Thread implements DBExportConstants, ExportControllerConstants, WorkStationCallBackListener
{
	ExportController controller;
	ExportData export_data;

	public DBExport(String args[])
	{
		setName("DBExport Thread");
		try {
			export_data = new ExportData(args[0], args[1]);
			controller = export_data.getExportController();
			controller.setCallBackReference(this);
			// When the controller is not running, states 0 and 1 print its message and nothing is
			// exported.
			if(controller.isRunning() == true) {
				export_data.fetchAndWrite();
				this.start();
				controller.waitWhileRunning();
			}
			else {
				switch(controller.getState()) {
					case 0:
								System.out.println(controller.getExportMessage());
					break;
					case 1:
								System.out.println(controller.getExportMessage());
					break;
				}
			}
		}
		catch(Exception noUse) {System.out.println(noUse);}
	}

	public void run()
	{
		while(controller.isRunning() == true)	Thread.yield();
		// State 2 prints the completion text from the bundle; any other state prints nothing
		// before cleanup runs.
		switch(controller.getState()) {
			case 0:
								System.out.println("\n" + controller.getExportMessage());
			break;
			case 1:
								System.out.println("\n" + controller.getExportMessage());
			break;
			case 2:
								System.out.println("\n" + DB_EXPORT_RESOURCE.getString("done"));
			break;
		}

		try {
			export_data.cleanUp();
		}
		catch(DBExportException noUse) {}
	}

	public void workstationsExported(int numberExported)
	{
		// The bundle suffix starts with a space, so a count of 12 prints as "12 Workstations
		// Exported".
		System.out.println(new StringBuffer(String.valueOf(numberExported)).append(DB_EXPORT_RESOURCE.getString("workstations_exported")));
	}

	private static void copyrightBanner()
	{
		System.out.println(DB_EXPORT_RESOURCE.getString("copyright_1"));
		System.out.println(DB_EXPORT_RESOURCE.getString("copyright_2"));
		System.out.println(DB_EXPORT_RESOURCE.getString("copyright_3"));
	}

	public static void main(String args[])
	{
		copyrightBanner();
		if(args.length != 2)	{
			System.out.println(DB_EXPORT_RESOURCE.getString("Insufficent_Arguments"));
			System.out.println(DB_EXPORT_RESOURCE.getString("DBExport_Isolated_Mode_Usage"));
			System.exit(-1);
		}
		new DBExport(args);
	}

	protected void finalize()
	{
		controller=null;
		export_data=null;
	}
}//DBExport
