/*
 * Runs the storer's main loop on its own thread. It loads two serialized tables from the
 * classpath, opens a DatabaseOperator and builds a Parse from all three. It then keeps collecting
 * scan files and hands each one it can lock through the shared Synch object to Parse. The first
 * pass takes files already in the temp subdirectory; later passes alternate between .str files in
 * the main directory and one unzipped .zip. The storer checkpoint is polled at each pass start and
 * after each file, so a stop closes the database and ends the thread.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.storer.util.Sorter;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;
import com.novell.zenworks.desktop.inventory.utility.synchronization.Synch;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;

public class MainThread extends Thread {
	/**
	 * Deserialized from /map.ser by preProcessMap and handed to Parse as its first argument, so it
	 * must be loaded before the Parse is built.
	 */
	private Hashtable cimInfoHash;

	/**
	 * Deserialized from /ass.ser by preProcessAssociation and handed to Parse alongside
	 * cimInfoHash.
	 */
	private Hashtable assTable;

	/**
	 * Directory scanned for .str and .zip files; its "temp" subdirectory receives unzipped content
	 * and is read on the first pass.
	 */
	private String tmpDir;

	private String mapLocation;

	/**
	 * Used to open the database only when StorerServiceInit.dbPolicy is null.
	 */
	private String dbLocation;

	private String assLocation;

	private boolean debugFlag;

	/**
	 * Static, so setNDS on any instance changes it for every instance; when true, a finished first
	 * or zip pass writes a rollup status message.
	 */
	public static boolean ndsFlag = true;

	/**
	 * When false, run makes exactly one pass and exits instead of sleeping and looping.
	 */
	private boolean con;

	private int waitperiod;

	/**
	 * Forwarded once to Parse.setIgnorePeriod in run, so it must be set before the thread starts.
	 */
	private long ignoreperiod;

	private ServiceStatusChangeListener servicestatus;

	private static final String ZIPTEMPDIR = "temp";

	/**
	 * Holds -10 until run or isSetFullScanAllowed stores the database's site id.
	 */
	private static int localSiteId = -10;

	/**
	 * A null value tells isSetFullScanAllowed the site is not loaded yet, and it then fills both
	 * static site fields.
	 */
	private static String localSiteName = null;

	public MainThread(String tmpDir, String mapLocation, String dbLocation,
			String assLocation, boolean debugFlag, boolean con, int waitperiod) {
		super("Storer Main Thread");
		this.tmpDir = tmpDir;
		this.debugFlag = debugFlag;
		this.dbLocation = dbLocation;
		this.assLocation = assLocation;
		this.mapLocation = mapLocation;
		this.con = con;
		this.waitperiod = waitperiod;
	}

	/**
	 * When set, a fatal startup failure reports state 0 to this listener and ends run.
	 */
	public void setServiceStatus(ServiceStatusChangeListener servicestatus) {
		this.servicestatus = servicestatus;
	}

	/*
	 * reads the association file and construct a hashtable from it.
	 */
	private boolean preProcessAssociation() {
		// Returns false on a missing resource or any read or deserialization failure; the stream
		// is closed in finally either way.
		InputStream ins=null;
		try {
			ins = this.getClass().getResourceAsStream("/ass.ser");
			if (ins == null) {
				return false;
			}
			BufferedInputStream bins = new BufferedInputStream(ins);
			ObjectInputStream ois = new ObjectInputStream(bins);
			assTable = (Hashtable) ois.readObject();
			return true;
		}

		catch (FileNotFoundException f) {
			return false;
		}

		catch (IOException e) {
			return false;
		} catch (ClassNotFoundException c) {
			return false;
		} finally {
			try {
				if (ins != null)                    ins.close();
			}

			catch (IOException i) {
			}
		}
	}

	/*
	 * reads the serialized CIM map resource and stores it in cimInfoHash.
	 */

	private boolean preProcessMap() {
		// Same pattern as preProcessAssociation, applied to /map.ser and cimInfoHash.
		InputStream mapStream=null;
		try {
			mapStream = this.getClass().getResourceAsStream("/map.ser");
			if (mapStream == null) {
				return false;
			}
			BufferedInputStream bmap = new BufferedInputStream(mapStream);
			ObjectInputStream omap = new ObjectInputStream(bmap);
			cimInfoHash = (Hashtable) omap.readObject();
			return true;
		} catch(FileNotFoundException f){
			return false;
		}catch (IOException e1) {
						
			return false;
		} catch (ClassNotFoundException c) {
			return false;
		} finally {
			
			try {
				if (mapStream != null) mapStream.close();
				} catch (IOException c) {
			}
			}
		
	}

	public void setIgnorePeriod(long period) {
		this.ignoreperiod = period;
	}

	public void setNDS(boolean flag) {
		this.ndsFlag = flag;
	}

	// if local siteid and zip file siteid are same then we return true else
	// false
	private boolean isSetFullScanAllowed(int zipFileSiteID) {

		// Lazily reads the site from the "DbObj" server config entry; run normally sets the name
		// first from the database, so this branch runs only if that name came back null.
		if (localSiteName == null) {
			ZenDatabaseObject obj = (ZenDatabaseObject) ServerConfig
					.getServerConfigProperties().get("DbObj");
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
					"For the first time, About to get Site ID and name");
			localSiteName = obj.getSiteName();
			localSiteId = obj.getSiteId();

		}

		StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "localSiteID="
				+ localSiteId + " ZipFileSiteID=" + zipFileSiteID);

		// Example: local site 5 with file site 5 allows enforcing a full scan; file site -1 with
		// local site 5 does not.
		if (localSiteId == zipFileSiteID) {
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
					"Can Enforce FullScan if WS is absent in DB");
			return true;
		} else {
			StorerServiceInit
					.tracer
					.out(
							ServerConstants.SUPPORT,
							"Cannot Enforce FullScan if WS is absent in DB as site ids are different");
			return false;
		}
	}

	public void run() {
		// Registering first lets the later check() calls in the loop detect a stop request.
		if (StorerServiceInit.storercheckpoint != null) {
			StorerServiceInit.storercheckpoint.register();
		}

		// A failure logs status error 141 and, when a listener is set, reports state 0 and
		// returns.
		if (!preProcessMap()) {
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
					"reading map.txt failed");
			if (StorerServiceInit.serverstatuslog != null) {
				try {

					StorerServiceInit.serverstatuslog
							.addServerErrorMessage(
									141,
									System
											.currentTimeMillis());
					StorerServiceInit.serverstatuslog.update();
				} catch (ZENStatusException e1) {
				}

			}
			if (servicestatus != null) {
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
						"failed to read map");
				servicestatus.setState(0);
				return;
			}
		}
		if (debugFlag) {
			System.out.println("map.txt reading over");

		}

		// Same handling as the map, with status error 142.
		if (!preProcessAssociation()) {
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
					"failed to read asociation");
			if (StorerServiceInit.serverstatuslog != null) {
				try {
					StorerServiceInit.serverstatuslog
							.addServerErrorMessage(
									142,
									System
											.currentTimeMillis());
					StorerServiceInit.serverstatuslog.update();
				} catch (ZENStatusException e1) {
				}
			}

			if (servicestatus != null) {
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
						"failed to read asociation");
				servicestatus.setState(0);
				return;
			}
		}

		if (debugFlag) {
			System.out.println("association file reading over");
		}
		try {
			DatabaseOperator dbop;
			// A database policy, when present, takes precedence over dbLocation.
			if (StorerServiceInit.dbPolicy != null)
				dbop = new DatabaseOperator(StorerServiceInit.dbPolicy,StorerServiceInit.tracer,debugFlag);
			else
				dbop = new DatabaseOperator(dbLocation, StorerServiceInit.tracer,debugFlag);

			int localsiteId = dbop.getSiteId();
			String localsitename = dbop.getSiteName();
			// the site of the database this storer writes to (the stand-alone Loader has no server
			// configuration to read it from)
			localSiteId = localsiteId;
			localSiteName = localsitename;
			Parse parse = new Parse(cimInfoHash, assTable, dbop, debugFlag);

			parse.setIgnorePeriod(ignoreperiod);
			Synch synchobj = Synch.getSynchObject();
			File dir = new File(tmpDir);
			File temp;
			// Creates the temp subdirectory if it is missing; if tmpDir is not a directory, run
			// logs status error 143 and returns.
			if (dir.exists() && dir.isDirectory()) {
				temp = new File(dir, ZIPTEMPDIR);
				if (!temp.exists()) {
					temp.mkdir();
				}
			} else {
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
						"dbdir does not exists");
				if (StorerServiceInit.serverstatuslog != null) {
					try {
						StorerServiceInit.serverstatuslog
								.addServerErrorMessage(
										143,
										System
												.currentTimeMillis());
						StorerServiceInit.serverstatuslog.update();
					} catch (ZENStatusException e1) {
					}

				}
				if (servicestatus != null)
					servicestatus.setState(0);
				return;
			}

			String serviceDN;
			String[] fileNames = null;

			// str_flag picks the file kind for the next non-first pass and, once flipped by that
			// branch, the parse arguments; phase2 is true only on the first pass.
			boolean str_flag = true;
			boolean phase2 = true;

			// Schedule time for the rollup status message, left at 0 when it cannot be read.
			long mis = 0;
			// first pass handles files left in the temp dir, then .str and
			// .zip files from the main dir are processed alternately
			zipfileloop: while (true) {
				if (StorerServiceInit.storercheckpoint != null) {
					if (!StorerServiceInit.storercheckpoint.check()) {
						StorerServiceInit.tracer.out(
								ServerConstants.SUPPORT,
								"Storer service is stopped");
						StorerServiceInit.storercheckpoint
								.stopped();
						dbop.close();
						break zipfileloop;
					}
				}

				int sid;

				String sname;
				// Reset each pass, so a pass that reads .str files or finds nothing keeps sid at
				// -1.
				serviceDN = null;
				mis = 0;
				sid = -1;
				sname = null;
				File srcDir;
				// A fresh reader of the temp subdirectory is made each pass; its property file is
				// deleted after a first or zip pass that listed files.
				TempDirReader dirreader = new TempDirReader(temp);
				if (phase2) {
					// First pass: site id, name, service DN and schedule time come from the reader
					// of the temp subdirectory.
					fileNames = dirreader.getListOfFiles();
					if (fileNames != null) {
						sid = dirreader.getSiteId();
						sname = dirreader.getSiteName();
						serviceDN = dirreader.getServiceDN();
						try {
							mis = dirreader.getScheduleTime();
						} catch (Exception ae) {
							StorerServiceInit.tracer.out(
									ServerConstants.SUPPORT,
									"could not obtain schedule time in tempdirreader ->"
											+ ae);
						}

					}
					srcDir = new File(dir, ZIPTEMPDIR);
				} else {
					// The .str branch flips str_flag to false, so the next pass reads zips and
					// these files are parsed with site -1 and no name.
					if (str_flag) {
						fileNames = dir.list(new FilenameFilter() {
							public boolean accept(File dir, String name) {
								if (name.endsWith(".str")
										|| name.endsWith(".STR")) {
									return true;
								}
								return false;
							}
						});
						str_flag = false;
						srcDir = dir;
					} else {
						fileNames = null;
						String[] zipNames = dir.list(new FilenameFilter() {
							public boolean accept(File dir, String name) {
								if (name.endsWith(".zip")
										|| name.endsWith(".ZIP")) {
									return true;
								}
								return false;
							}
						});
						// Tries zips in FileTimeSorter order; the first that unzips is deleted and
						// ends the loop, so each pass unzips at most one; a zip that fails stays
						// in place after a 5 s pause.
						if (zipNames != null && zipNames.length > 0) {
							for (int i = 0; i < zipNames.length; i++) {
								try {
									if (debugFlag) {
										System.out.println("zip_i: " + i);
									}

									Sorter.sort(zipNames, new FileTimeSorter(
											dir));
									UnZip unzip = new UnZip(tmpDir,
											zipNames[i], tmpDir
													+ System
															.getProperty("file.separator")
													+ ZIPTEMPDIR, localsiteId,
											localsitename);
									// These names refer to the temp subdirectory, which srcDir is
									// set to below.
									fileNames = unzip.getListOfFiles();
									sid = unzip.getSiteId();
									sname = unzip.getSiteName();
									serviceDN = unzip.getServiceDN();
									try {
										mis = unzip.getScheduleTime();
									} catch (Exception ae) {
										mis = 0;
									}

									File del_file = new File(dir, zipNames[i]);
									del_file.delete();
									break;
								} catch (Exception ae) {
									try {
										sleep(5000);
									} catch (InterruptedException ie) {
									}
									StorerServiceInit.tracer.out(
											ServerConstants.SUPPORT,
											"Problem during unzipping "
													+ zipNames[i]
													+ "\nSome Unzip Exception:"
													+ ae);
								}
							}
						}
						// Setting str_flag back to true makes the parse below pass the zip's site
						// id and name, and makes the next pass read .str files.
						str_flag = true;
						srcDir = new File(dir, ZIPTEMPDIR);
						if (debugFlag) {
							System.out.println("from zip file:" + sid);
						}

						if (fileNames != null) {
							StorerServiceInit.tracer.out(
									ServerConstants.SUPPORT, "Zip files:"
											+ fileNames.length);

						}
					}

				}

				int length = 0;
				if (fileNames != null) {
					length = fileNames.length;
				}

				for (int i = 0; i < length; i++) {
					if (debugFlag) {
						System.out
								.println(" NAME of the FILE = " + fileNames[i]);
					}

					// The lock key is the full path; a file whose lock is refused is skipped in
					// this pass and tried again only when a later pass lists it.
					if (synchobj.getLock(srcDir + System.getProperty("file.separator")
									+ fileNames[i])) {
						Thread.yield();
						File file = new File(srcDir, fileNames[i]);
						try {

							// Example: with local site 5, a zip from site 5 permits a full scan;
							// .str files carry sid -1, so they permit one only if the local site
							// is -1.
							parse.canSetFullScan(this
									.isSetFullScanAllowed(sid));
							// A false str_flag here means this pass read .str files.
							if (!str_flag) {
								parse.parse(file, -1, null);
							} else {

								parse.parse(file, sid, sname);

							}
						} catch (Exception ex) {
							StorerServiceInit.tracer.out(
									ServerConstants.SUPPORT,
									"Error!! while parsing "
											+ file.getAbsolutePath() + " "
											+ ex);

						} finally {
							// Unlocking in finally frees the path even when parse throws; the
							// exception is logged, so one bad file does not end the pass.
							synchobj
									.unLock(srcDir + System.getProperty("file.separator")
											+ fileNames[i]);
						}
						if (debugFlag) {System.out.println("File Processing Over");

						}
						// Checking after each file lets a stop request take effect in the middle
						// of a pass.
						if (StorerServiceInit.storercheckpoint != null) {
							if (!StorerServiceInit.storercheckpoint
									.check()) {
								StorerServiceInit
										.tracer
										.out(
												ServerConstants.SUPPORT,
												"Storer service is stopped");
								StorerServiceInit.storercheckpoint
										.stopped();
								dbop.close();
								break zipfileloop;
							}
						}
					}

				}
				// True after the first pass or a zip pass that produced a file list, never after a
				// .str pass.
				if (fileNames != null && (str_flag || phase2)) {
					dirreader.deletepropfile();

					if (ndsFlag) {
						try {
							// The status is logged against the service DN from the reader or zip,
							// with mis as the schedule time.
							StorerStatusLogger statuslog = new StorerStatusLogger(
									StorerServiceInit.nds_tree, serviceDN,
									null, 1);
							statuslog.addRollUpStatusMessage(200, mis);
							statuslog.update();
							// Only in the server role is the last successful rollup time recorded,
							// stamped with the current time.
							if (StorerServiceInit.serverrole) {
								NDSUpdates.setLastSuccRollUpTime(
										serviceDN, StorerServiceInit.nds_tree,
										System.currentTimeMillis());
							}
						} catch (ZENStatusException zexp) {
							StorerServiceInit.tracer.out(
									ServerConstants.SUPPORT,
									"could not create the status log");
						}
					}
				}
				if (!con) {
					break zipfileloop;
				}
				// An interrupt only cuts the wait short; the loop carries on to the next pass.
				try {
					sleep(waitperiod);
				} catch (InterruptedException ie) {
					if (debugFlag) {
						System.out.println("interrupted ");
					}

				}
				// After the first pass the loop never returns to the temp-directory phase.
				phase2 = false;

			}
			if (debugFlag) {
				System.out.println("storer finished");
			}
		} catch (DatabaseException ex) {
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,
					"Error!!..Database could not be open... ");
			if (servicestatus != null)
				servicestatus.setState(0);

			return;
		}
	}
}
