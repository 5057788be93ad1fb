/*
 * Watches the inventory scan directory and moves each scan file into the database directory, the
 * enterprise merge directory, or both. The thread loop in processFiles lists files oldest first
 * and parses each into a FileData. It then handles the file by its scan type: FULL replaces the
 * stored copy, DELTA merges sections with mergeFiles, and DELETE copies the file under its
 * original name. Per-file state (current names, open FileData handles, invalidName) lives in
 * fields that cleanUp later reads to close handles, release the database-file lock and delete the
 * scan file. Every configuration or file error is reported through SelectorStatusLogger with a
 * numeric code.
 */
package com.novell.zenworks.desktop.inventory.selector;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import com.novell.zenworks.desktop.inventory.utility.QuickSortVector;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;
import com.novell.zenworks.desktop.inventory.utility.synchronization.SenderSelectorSynchronization;
import com.novell.zenworks.desktop.inventory.utility.synchronization.Synch;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class Selector extends Thread {

	/**
	 * Directory paths are fixed once by processFiles; the three file names below are recomputed
	 * for every scan file and read later by cleanUp and the process methods.
	 */
	private String scanDirPath, dbDirPath, entMergeDir;
	private String scanFileName,dbFileName,entFileName;
	/**
	 * Holds the last instance made by createSelector; nothing here reads it back.
	 */
	private static Selector selectorInstace;
	private Hashtable hash;
	private QuickSortVector sortedFileList;
	private int numFiles;
	FileData fileDataScanDir,fileDataDBdir,fileDataMergeDir;
	String originalFileName;
	String newFileName;
	String errorString;
	Synch synObject;
	String errorTreeName, errorServerName;
	SenderSelectorSynchronization pubSelSyncObj;
	CheckPoint selCheckPoint;
	/**
	 * Bitmap and section offsets of the scan file, captured at the start of each mergeFiles call.
	 */
	private boolean scanDirbitmap[];
	private long scanDirsectionOffset[];
	/**
	 * invalidName is set when the current file name cannot be stripped, so cleanUp skips unlocking
	 * a dbFileName that still belongs to the previous file.
	 */
	private boolean processFileFlag, dbDirPresent, entDirPresent, invalidName;
	private SelectorStatusLogger statusWorkStation, statusServer;
	private static Tracer tracer;
	private long startTime;
	

	
	public Selector() {
		super("[Selector Thread]");
	}
	
	public static Selector createSelector() {
		selectorInstace = new Selector();
		return selectorInstace;
	}
	
	/**
	 * Registers with the checkpoint before any work and deregisters only after processFiles
	 * returns, so the checkpoint sees the whole life of the processing loop.
	 */
	public void run() {

		tracer = Tracer.getTracer("Z_Selector", "ZENInv - Selector", Tracer.BACKGROUND);
		tracer.out(ServerConstants.SUPPORT,"Selector Services Started Successfully");

		// Get the Checkpoint Session object and Register 
	    selCheckPoint  = SelectorServiceInit.getCheckPointObj();
	    selCheckPoint.start();
	    selCheckPoint.register();
	    
	    processFiles();
	  
	    selCheckPoint.stopped();
	    selCheckPoint.deRegister();
	 
	    tracer.out(ServerConstants.SUPPORT,"Selector Services Stopped");

	}

	
	/**
	 * Reads the whole source into a single array sized from its length, then writes it at the
	 * start of the destination; any IOException becomes error 401, which processFiles treats as a
	 * locked or corrupt file.
	 */
	public boolean copyFile(String srcFile,String dstFile) throws SelectorException {
		try	{
		
			RandomAccessFile readFile = new ZenRandomAccessFile(srcFile,"r");
			RandomAccessFile writeFile = new ZenRandomAccessFile(dstFile,"rw");
			byte []data = new byte[(int)readFile.length()];
			readFile.read(data);
			writeFile.write(data);
			readFile.close();
			writeFile.close();
		
		} catch(IOException exp) {
			throw new SelectorException(401);
		}
		return true;
		
	}
	
	/**
	 * Returns true even if the delete fails; a failure to remove the file is not reported to the
	 * caller.
	 */
	public boolean deleteFile(String filePath) {
		File file;
		try {
		
			file = new File(filePath);
			file.delete();
		}	catch(Exception exp) {
			tracer.out(ServerConstants.DEVELOPER,"Unable to delete the file "+filePath+" Maybe its locked ");		
		}
		
		return true;
		
	}
	
	/**
	 * Renders an offset as lowercase hex left-padded with zeros to eight characters, so offsets
	 * written into files have a fixed width. Example: 0x1A3 gives "1a3" of length 3, copied into
	 * buffer positions 5, 6 and 7, giving "000001a3".
	 */
	public String formatOffset(long offset) {
		
		String data = new String();
		String stringData = Long.toHexString(offset);
		
		int length = stringData.length();
		
		char buffer[] = "00000000".toCharArray();
		
		int count = 0;
		for(int i = length; i > 0; i--) {
			buffer[8-i] = stringData.charAt(count);
			count++;
		}
		
		return new String(buffer);
		
	}
	
	
	/**
	 * Appends each section marked in the scan file's bitmap to the end of the destination file, in
	 * place of its [EOF] marker. It then links the new section into the destination's chain for
	 * that section, or records it in the destination's header. Positions are byte offsets written
	 * with writeChars, so each character costs two bytes.
	 */
	public void mergeFiles(FileData scanDirFD,FileData dstFileFD) throws SelectorException {
		
		
		boolean allClear=true, bitMap[] = null;
		long sectionOffset[] = null;
	
		scanDirbitmap = scanDirFD.getBitMap();
		scanDirsectionOffset = scanDirFD.getSectionOffsets();
		bitMap = dstFileFD.getBitMap();
		sectionOffset = dstFileFD.getSectionOffsets();
		
		int bitMapLen = scanDirbitmap.length;
		int count = 0;
		
		StringTokenizer	tokens;
		ZenRandomAccessFile srcBuffer,dstBuffer;
		long prevOffset,indexOffset;
		
		srcBuffer = scanDirFD.getFileHandle();
		dstBuffer = dstFileFD.getFileHandle();
		
		try {
		
			for(int i=0;i<bitMapLen;i++ ) {

				// Slot 0 is the identification section; every later loop index is mapped through
				// getSectionOrder, and a result of -1 skips it, so bitmap slots are visited in
				// that order rather than by index.
				if(i == 0) {
					count = 0;
				}else if((count = SelectorConstants.getSectionOrder(i-1)) == -1 )
					continue;
				else {
					count = count + 1;
				}

				if(scanDirbitmap[count] == true) {
					StringBuffer buffer = null;
					long tempOffset=0;
					String sectionString;

					if(i > 0) {
					
						buffer = new StringBuffer();
						
						srcBuffer.seek(scanDirsectionOffset[count]);
						String readLine = srcBuffer.readZenLine()+"\n";		
						buffer.append(readLine);
						tokens = new StringTokenizer(readLine,",");
						// The first line of a section starts with its decimal section number,
						// which selects the attribute count and whether the section carries
						// per-object link offsets.
						int sectionNum = (int)Long.parseLong(tokens.nextToken().trim(),10);
						int numAttribute = SelectorConstants.getNumAttributes(sectionNum);
						boolean offsetFlag = SelectorConstants.isOffsetSet(sectionNum);
					
						// Offset of the trailing [EOF] marker, where the section is appended
						tempOffset = dstBuffer.length()-10;

						if(numAttribute <= 0) {
							tracer.out(ServerConstants.DEVELOPER,"Exception in mergeFiles(Attribute Mapping) ");
						}
						readLine = srcBuffer.readZenLine()+"\n";
						buffer.append(readLine);
						// The second line holds the object count in hex.
						long numObjects = Long.parseLong(readLine.trim(),16);
						
						
						// Each object takes numAttribute+2 lines, the last being a link offset, or
						// numAttribute+1 lines when isOffsetSet is true. Example: 3 attributes and
						// 2 objects read 10 lines, or 8 with the flag set.
						int numLines = (numAttribute +2)*(int)numObjects;
						
						// when the Offset is set 
						if(offsetFlag) {
							numLines = (numAttribute +1)*(int)numObjects;
						}
						
						// position of the link offset line within each object
						int linkIndex = numAttribute+1;
						int c=0;
						for(int j=0;j<numLines;j++) {
						  
							long popIndex = srcBuffer.getFilePointer();

							readLine = srcBuffer.readZenLine()+"\n";
							if(!offsetFlag) {
								// c counts lines within one object; when it reaches linkIndex the
								// line is a link offset and the count restarts for the next
								// object.
								if(c == linkIndex) {
									c = 0;
									prevOffset = Long.parseLong(readLine.trim(),16);
									if( prevOffset != 0) {
										
										// Relocates a backward link. The current line will land at
										// tempOffset plus twice the characters buffered so far,
										// and the target sat popIndex-prevOffset bytes before it
										// in the source. Example: tempOffset 1000, 50 buffered
										// chars, popIndex 500, prevOffset 420 gives 1100-80 =
										// 1020.
										indexOffset = tempOffset+buffer.toString().length()*2-(popIndex-prevOffset);
										String appstring = formatOffset(indexOffset);
										
										buffer.append((appstring+"\n"));
									} else {
										tracer.out(ServerConstants.DEVELOPER,"appending zero Offset");
										buffer.append(readLine);
									}
								}else {
									buffer.append(readLine);
									c++;
								}
							} else {
								buffer.append(readLine);
							}	
						}
					
						sectionString = buffer.toString();
						
					} else { 
						
						// Identification Section
						tempOffset = dstBuffer.length()-10;
						
						// The identification section is rebuilt from the parsed scan data rather
						// than copied line by line from the source.
						sectionString = getIdentificationSection();
					}
					
					
							dstBuffer.seek(tempOffset); // Overwrite the [EOF] marker at the end of the file 
							dstBuffer.writeChars(sectionString);
							// The marker is rewritten after the new section so the next append can
							// find it again at length minus 10.
							dstBuffer.writeChars("[EOF]");
													
					
					// section already exists
					if( bitMap[count] == true) {
						
						// Walks the chain of header lines "key,nextOffset", starting at the
						// section's recorded offset and following hex offsets until one is zero,
						// so lastOffset ends on the final link (zero if the head is the final
						// one).
						long tempOffset1=0, lastOffset=0;
						dstBuffer.seek(sectionOffset[count]);
						String temp = dstBuffer.readZenLine();

						tokens = new StringTokenizer(temp,",");

						tokens.nextToken();
						
						tempOffset1 = Long.parseLong(tokens.nextToken().trim(),16);

						while(tempOffset1 !=0) {
							lastOffset = tempOffset1;

							dstBuffer.seek(tempOffset1);
							temp = dstBuffer.readZenLine();

							tokens = new StringTokenizer(temp,",");

							tokens.nextToken();
							tempOffset1 = Long.parseLong(tokens.nextToken().trim(),16);

						}

						tokens = new StringTokenizer(temp,",");
						String key = tokens.nextToken();
						
						// The new link points at tempOffset, where this section was just appended;
						// the fixed eight-digit width keeps the rewritten line as long as one
						// written the same way.
						String keyValPat = key + "," + formatOffset(tempOffset) + "\n";
						
					
						// Writing a Key 
						if(lastOffset > 0)
							dstBuffer.seek(lastOffset);
						else
							dstBuffer.seek(sectionOffset[count]);
						
						dstBuffer.writeChars(keyValPat);
					
						

					} else { // end of if
						// A section new to the destination is recorded directly in its bitmap and
						// offset table, and allClear=false forces the header rewrite below.
						allClear = false;
						
						bitMap[count] = true;
						sectionOffset[count] = tempOffset;
											
					}// end of else
					
				}// end of if bitMap() 
				
			}// end of for
					
			// Builds one character per bitmap slot and one eight-digit offset plus comma per slot.
			String bitString = new String();
			String offsetString = new String();
			
			if(allClear == false) {
				for(int i=0;i<bitMapLen;i++) {
					if(bitMap[i]) {
						bitString = bitString + "1";
					} else {
						bitString = bitString + "0";
					}
					
					offsetString = offsetString + formatOffset(sectionOffset[i])+",";
				}// end of for loop
				
				// Skips the first header line and overwrites the bitmap and offset lines in place.
				dstBuffer.seek(0);	
				dstBuffer.readZenLine();
					long popindex = dstBuffer.getFilePointer();
					dstBuffer.writeChars(bitString+"\n");
					dstBuffer.writeChars(offsetString);
					// Steps back one two-byte character to replace the trailing comma of the
					// offset list with a newline.
					dstBuffer.seek(dstBuffer.getFilePointer()-2);
					dstBuffer.writeChars("\n");		
			}// end of all clear if

		} catch(EOFException exp) {
				tracer.out(ServerConstants.DEVELOPER,"Error in mergeFiles Reached EOF ");
				throw new SelectorException(402);
		}catch(IOException exp) {
				throw new SelectorException(401);
		}catch(NumberFormatException exp) {
			tracer.out(ServerConstants.DEVELOPER,"Number format Error - mergeFiles");
			throw new SelectorException(402);
		}
	
	}// end of merge
	
	/**
	 * Replaces the stored copy in each configured directory with the scan file, deleting the old
	 * copy first; dbFileName and entFileName must already have been set for the current file.
	 */
	public void processFullScan() throws SelectorException{
		
		try	{
			
			if(dbDirPresent == true) {
				File dbFile = new File(dbFileName);
				if(dbFile.exists()) {
					dbFile.delete();
				}
				tracer.out(ServerConstants.DEVELOPER,"Copying : "+dbFileName+" File to "+dbDirPath);
				copyFile(scanFileName,dbFileName);
			}
		
			// With no enterprise merge directory only the database copy is made.
			if ( entDirPresent == false )
				return;
			
			File mergeFile = new File(entFileName);
			if(mergeFile.exists()) {
				mergeFile.delete();
			}
			tracer.out(ServerConstants.DEVELOPER,"Copying : "+entFileName+" File to  "+entMergeDir);
			copyFile(scanFileName,entFileName);
		
		}catch(SelectorException exp) {
			throw exp;
		}
	}
	
	
	/**
	 * Unlike the full scan, the destination names keep the original file name, sequence number
	 * included, instead of the stripped name.
	 */
	public void processDeleteScan() throws SelectorException{
		tracer.out(ServerConstants.SUPPORT,"Inside processDeleteScan()");
		String deletefile;
		deletefile = dbDirPath + File.separatorChar + originalFileName;
		String mergefile = entMergeDir + File.separatorChar + originalFileName;
		try	{
			
			if(dbDirPresent == true) {
				File dbFile = new File(deletefile);
				if(dbFile.exists()) {
					dbFile.delete();
				}
				copyFile(scanFileName,deletefile);
			}
			
			if ( entDirPresent == false )
				return;
			
			File mergeFile = new File(mergefile);
			if(mergeFile.exists()) {
				mergeFile.delete();
			}
			
			copyFile(scanFileName,mergefile);
		
		}catch(SelectorException exp) {
			throw exp;
		}
	}

	
	// Takes in the input file name and strips the  sequence Number from it. 
	// returns the name up to the second '_' with the ".STR" extension
	public String stripSequenceNumber(String fileName) throws SelectorException {

		String newFileName ;
	
		try	{
			int index = fileName.indexOf('_');
			
			int index1 = fileName.indexOf('_',index+1);
			newFileName = fileName.substring(0,index1);
		} catch(StringIndexOutOfBoundsException exp) {
			errorString = SelectorLocalBundle.getStrValue("ERROR_INVALID_SEQUENCE_NUMBER");
			tracer.out(ServerConstants.DEVELOPER,"stripSequenceNumber "+errorString);
			invalidName = true;
			throw new SelectorException(402,errorString);
		}
		return newFileName+".STR";
		
	}
	
	// checks for the existence of the file
	public boolean isFileExisting(String fileName) {
		File file = new File(fileName);
		return file.exists();
	}
	
	// Returns the list of files in the scanDir 
	public boolean listFilesSortedOnTime() {

		String fileList [];
	
		File file = new File(scanDirPath);
	
		fileList  =	file.list();
		// An unreadable or missing directory yields null and is treated as empty.
		if(fileList == null) {
			numFiles = 0;
			return true;
		}
		
		int numFiles1 = fileList.length;
		// A listing of exactly three entries is treated as having no files, without examining
		// them.
		if(numFiles1 == 3) {
			numFiles = 0;
			return true;
		}

		file = null;

		sortedFileList = new QuickSortVector(new SelectorCompareTime());
	
		String tempFile = new String();
		numFiles = 0;
		String temp = scanDirPath + File.separatorChar;
		for(int i=0;i<numFiles1;i++) {

		   tempFile = temp + fileList[i];
		   file = new File(tempFile);
		   if(file.isFile()) {
			numFiles = numFiles + 1;
			sortedFileList.addElement(new FileClass(fileList[i],file.lastModified()));
		   }	
		}
		sortedFileList.sort();
		return true;
	}
	 
	


	/**
	 * Builds the identification section from the scan file's parsed fields, one per line: section
	 * name, workstation DN, tree, MAC count followed by each address, scan type, scan time,
	 * sequence number and server name.
	 */
	private String getIdentificationSection() {

		StringBuffer strBuffer = new StringBuffer();
		String tempString = new String();
		strBuffer.append(fileDataScanDir.getSectionName()+"\n");
		strBuffer.append(fileDataScanDir.getWorkStationDN()+"\n");
		strBuffer.append(fileDataScanDir.getTreeName()+"\n");
	
		//Number of MAC Addresses  
		int numMAC = fileDataScanDir.getnumMACAddress();
		strBuffer.append(numMAC+"\n");

		String macAddress[];
		macAddress = fileDataScanDir.getMacAddresses();
		for(int i=0;i<numMAC;i++) {
		
			strBuffer.append(macAddress[i]+"\n");
		}

		strBuffer.append(fileDataScanDir.getTypeofScan()+"\n");
		strBuffer.append(fileDataScanDir.getScanTime()+"\n");
		strBuffer.append(fileDataScanDir.getSequenceNumber()+"\n");
		strBuffer.append(fileDataScanDir.getServerName()+"\n");

		return strBuffer.toString();

	}

	
	// Time stamp check; always succeeds.
	private boolean verifyTimeStamp() {
		return true;
	}

	/**
	 * Ends work on one scan file: closes whichever FileData handles exist and releases the
	 * database-file lock unless the name was invalid. It then deletes the scan file, so the file
	 * is not picked up again on the next pass. Any exception is only traced.
	 */
	private void cleanUp() {

		try	{
 
			if(fileDataScanDir != null) {
				fileDataScanDir.closeFileHandle();
			}
			if(fileDataDBdir != null) {
				fileDataDBdir.closeFileHandle();
			}
			if(fileDataMergeDir != null) {
				fileDataMergeDir.closeFileHandle();
			}
		
			if((dbDirPresent) && (synObject != null)) {
				if(!invalidName) {
					tracer.out(ServerConstants.DEVELOPER,"Unlocking "+dbFileName);
					synObject.unLock(dbFileName);
				}
			}
			// Deleting the file should be done only if the file exists.
		
			if(isFileExisting(scanFileName) == false) {
				return;
			} 
			tracer.out(ServerConstants.DEVELOPER,"Deleting "+scanFileName);
			deleteFile(scanFileName);
		} catch(Exception exp){
		 tracer.out(ServerConstants.DEVELOPER,"Exception in cleanUp");
		}
		
	}


	/**
	 * Reads configuration after a ten-second delay and checks that the scan, database and merge
	 * directories exist; any missing one is logged as error 405 and ends the method. Afterwards it
	 * loops, sleeping six seconds between passes and processing files oldest first, until the
	 * checkpoint reports a stop.
	 */
	public void processFiles() {

		// try to get all the scan Directories - DB and enterprise merge dir 
		
		try {

			Thread.sleep(10000);			
			hash = ServerConfig.getServerConfigProperties();

			InventoryService obj = (InventoryService)hash.get("InvServiceObj");
			errorTreeName = (String)hash.get("NDSTree");
			errorServerName = (String)hash.get("InventoryServiceDN");
			scanDirPath = obj.getScanDir();
		
			File file = new File(scanDirPath);
			if (scanDirPath == null || !file.isDirectory()) { // Is a Directory 		
				errorString = SelectorLocalBundle.getStrValue("ERROR_SCANDIR_NOT_FOUND");
				tracer.out(ServerConstants.SUPPORT,"Error - "+errorString+" Exiting");
				statusServer = new SelectorStatusLogger(errorTreeName,errorServerName,null,0);
				statusServer.addServerErrorMessage(405,System.currentTimeMillis());
				statusServer.update();
				return;
			}			
			tracer.out(ServerConstants.DEVELOPER,"ScanDirPath " +"  "+scanDirPath);

			if(obj.hasDatabase()) {
				
				dbDirPresent = true;
				dbDirPath = obj.getDBDir();
				File dbfile = new File(dbDirPath);
				if(dbDirPath == null || !dbfile.isDirectory()) {
					errorString = SelectorLocalBundle.getStrValue("ERROR_DBDIR_NOT_FOUND");
					tracer.out(ServerConstants.SUPPORT,"Error - "+errorString+" Exiting");
					statusServer = new SelectorStatusLogger(errorTreeName,errorServerName,null,0);
					statusServer.addServerErrorMessage(405,System.currentTimeMillis());
					statusServer.update();
					return; 
				}	
				tracer.out(ServerConstants.DEVELOPER,"DBDirPath " +"  "+dbDirPath);
			}else {
				dbDirPresent = false;
			}

			if(obj.isStandAlone() == false) {
				
				entMergeDir = obj.getEntMergeDir();
				entDirPresent = true;
			
				File entfile = new File(entMergeDir);
			
				if(entMergeDir == null || (!entfile.isDirectory())) {
					errorString = SelectorLocalBundle.getStrValue("ERROR_ENT_MERGE_NOT_FOUND");
					tracer.out(ServerConstants.SUPPORT,"Error - "+errorString+" Exiting");
					statusServer = new SelectorStatusLogger(errorTreeName,errorServerName,null,0);
					statusServer.addServerErrorMessage(405,System.currentTimeMillis());
					statusServer.update();
					return; 
				}
				tracer.out(ServerConstants.DEVELOPER,"[Selector] : entMergeDir " +"  "+entMergeDir);
			}else {
				entDirPresent = false;
			}
			
			processFileFlag = true;


		} catch(ZENStatusException expStatus) {
			tracer.out(ServerConstants.SUPPORT,"[Selector] : Unable to create Server Status Log Object. Status Log Exception ");
			return;
		} catch(NullPointerException exp) {
			try {
				tracer.out(ServerConstants.SUPPORT,"Unable to read configuration information. Selector exiting");
				statusServer = new SelectorStatusLogger(errorTreeName,errorServerName,null,0);
				statusServer.addServerErrorMessage(407,System.currentTimeMillis());
				statusServer.update();
				return;
			} catch(ZENStatusException expStatus) {
				tracer.out(ServerConstants.SUPPORT,"[Selector] : Unable to create Server Status Log Object. Status Log Exception ");
				return;
			} catch(Exception exp1) {
				return;
			}
		} catch (Exception exp) {
			 tracer.out(ServerConstants.SUPPORT,"Exception ...Exiting");
			 return;
		}

		// These prefixes are built even when a directory is absent; they are only used when the
		// matching presence flag is set.
		String tmpScanDirPath =  scanDirPath + File.separatorChar;
		String tmpDBDirPath =  dbDirPath + File.separatorChar;
		String tmpMergeDirPath =  entMergeDir + File.separatorChar;
	
		// Get the instance of the synchronization object
		if(dbDirPresent == true) {
			// The lock object is needed only when there is a database directory, since only
			// dbFileName is ever locked.
			synObject = Synch.getSynchObject();
		}
		
		while( true) {
			
			if(processFileFlag == false) {
				break;
			}

		// The Inventory Service is not there , both the directories Are not present
			if(listFilesSortedOnTime() == false)
			{
				tracer.out(ServerConstants.SUPPORT,"Directories not Present .. Selector services are stopped");

				try { 
					statusServer = new  SelectorStatusLogger(errorTreeName,errorServerName,null,0);
					statusServer.addServerErrorMessage(405,System.currentTimeMillis());
					statusServer.update();
				} catch(ZENStatusException expSL) {
					tracer.out(ServerConstants.SUPPORT,"Unable to create or update Workstaion Status log .Status Log Exception ");
					processFileFlag = false;
					break;
				}
				processFileFlag = false;
				break;
			}
			
			
			try	{
				if(numFiles == 0) {
					
					// With nothing to do, the checkpoint is polled every six seconds and a stop
					// ends the loop.
					if(selCheckPoint.check() == true)
					{
						Thread.sleep(6000);
						continue;
					}
					tracer.out(ServerConstants.SUPPORT,"Selector Services are stopped - Exiting");		
					processFileFlag = false;
					break;
				}
			}catch(Exception exp) { 
				continue;
			}

			try	{
					Thread.sleep(6000);
			} catch(Exception exp) {
				continue;
			}

			// Database files found locked during this pass are remembered so later scan files for
			// the same workstation are skipped until the next pass, keeping their order.
			Hashtable failedHash = new Hashtable();
			
			
			for(int i=0;i<numFiles;i++) {
				boolean scanStarted = false;
			
				try	{
	 			 Thread.yield();
					
					// Checked before each file so a stop request takes effect between files rather
					// than after the whole pass.
					if(selCheckPoint.check() == false) {
						tracer.out(ServerConstants.SUPPORT,"Selector Service is stopped ...exiting");
						selCheckPoint.stopped();		
						processFileFlag = false;
						break;
					}

				    startTime = System.currentTimeMillis();
					originalFileName = ((FileClass)sortedFileList.elementAt(i)).fileName;
					scanFileName = tmpScanDirPath+originalFileName;
					tracer.out(ServerConstants.SUPPORT,"Processing "+originalFileName);
					invalidName = false;

					// Change the File Name in order to test DB or MERGE
					newFileName = stripSequenceNumber(originalFileName);

					if(entDirPresent == true) {
						entFileName = tmpMergeDirPath+newFileName;
					}
					if(dbDirPresent == true) {
						dbFileName = tmpDBDirPath +newFileName;
					}
				
					// Don't compare time stamps in case of selector. 
				
					fileDataScanDir = new FileData(scanFileName,"r",true);
					if(dbDirPresent == true) {
						if(failedHash.get(dbFileName) != null) {
							fileDataScanDir.closeFileHandle();
							continue;
						}
						// If the lock is refused, the scan file stays in the directory and is
						// retried on a later pass.
						if(synObject.getLock(dbFileName) != true) {
							tracer.out(ServerConstants.DEVELOPER,"File "+dbFileName+" Locked by Storer ");
							failedHash.put(dbFileName,dbFileName);
							fileDataScanDir.closeFileHandle();
							continue;
						}
					}
					
				    // check the sequence number and call the methods -- full scan, delta scan etc..

					scanStarted = true;
					pubSelSyncObj = SenderSelectorSynchronization.getSenderSelectorSynchObject();
					// All scan processing runs while holding the monitor of the shared
					// SenderSelectorSynchronization object, so it is serialized with other code
					// synchronizing on that object.
					synchronized(pubSelSyncObj) {
					
						// A false result sends the file to the else branch, where the sequence
						// number is still stored and the scan file is deleted without being
						// applied.
						if(fileDataScanDir.getNdsSequenceNumber()) {
							tracer.out(ServerConstants.DEVELOPER," Acquired the File lock ");
 							if(fileDataScanDir.getTypeofScan().equals("FULL")) { 
								tracer.out(ServerConstants.DEVELOPER,"Processing Full Scan ");
								processFullScan();
                                fileDataScanDir.setNdsSequenceNumber();
                                cleanUp();
								tracer.out(ServerConstants.SUPPORT,"Time Taken to Process Full Scan : "+(System.currentTimeMillis() - startTime));
								
							} else if(fileDataScanDir.getTypeofScan().equals("DELTA")) {
								tracer.out(ServerConstants.DEVELOPER,"Processing Delta Scan");
							
								// Merge the Scanned File with DMA-Files
								if(dbDirPresent == true) {
//								 Check whether a file with the same name existing in DB Directory. If yes open it, get the bitmap & sectionOffsets
									if(isFileExisting(dbFileName) == true) {
									 tracer.out(ServerConstants.DEVELOPER,"Merging : "+dbFileName+" File in "+dbDirPath );
									 fileDataDBdir = new FileData(dbFileName,"rw",false);
									 mergeFiles(fileDataScanDir,fileDataDBdir);
									 fileDataDBdir.closeFileHandle();
									} else { 
									 tracer.out(ServerConstants.DEVELOPER,"Copying : "+dbFileName+" File to "+dbDirPath);
									 copyFile(scanFileName,dbFileName);
									}
								}

								if(entDirPresent) {
								
									if(isFileExisting(entFileName) == true) {
										tracer.out(ServerConstants.DEVELOPER,"Merging : "+entFileName+" File in  "+entMergeDir);
										fileDataMergeDir = new FileData(entFileName,"rw",false);
										mergeFiles(fileDataScanDir,fileDataMergeDir);
										fileDataMergeDir.closeFileHandle();
									} else {
										tracer.out(ServerConstants.DEVELOPER,"Copying : "+entFileName+" File to  "+entMergeDir);
										copyFile(scanFileName,entFileName);
									}
								}
								// The sequence number is stored only after both destinations are
								// updated, and cleanUp then deletes the scan file.
								fileDataScanDir.setNdsSequenceNumber();
                                cleanUp();
								tracer.out(ServerConstants.SUPPORT,"Time Taken to Process Delta Scan : "+(System.currentTimeMillis() - startTime));
							
							} else if(fileDataScanDir.getTypeofScan().equals("DELETE")) {

								tracer.out(ServerConstants.DEVELOPER,"Processing Delete ");
								processDeleteScan();
								tracer.out(ServerConstants.SUPPORT,"Time Taken to Process Delete Scan : "+(System.currentTimeMillis() - startTime));
								cleanUp();
							}
							

						} else {// Invalid sequence Number 
							fileDataScanDir.setNdsSequenceNumber();
							cleanUp();
						 }
					}// end of sync - acuiring the lock


				   } catch(SelectorException exp) { // end of try
				
					// Each code decides cleanup: 401 cleans up only if processing had started, 402
					// logs the file name as invalid and cleans up, 404 and 403 clean up, and any
					// other code leaves the file and lock as they are.
					switch(exp.getErrorCode()) {
				
						case 401:
							tracer.out(ServerConstants.DEVELOPER,"Unable to open the file  "+scanFileName+" File may be locked or corrupted ");
							if(scanStarted) {
								cleanUp();
							}
							break;
				
						case 402:
							tracer.out(ServerConstants.DEVELOPER,"File "+scanFileName+" is not a valid file. ");
							try {
								statusServer = new SelectorStatusLogger(errorTreeName,errorServerName,null,0);
								String errorMsgs[] = new String[1];	
								errorString = exp.getErrorMessage();
								errorMsgs[0] = scanFileName;
								statusServer.addServerErrorMessage(402,System.currentTimeMillis(),errorMsgs);
								tracer.out(ServerConstants.DEVELOPER,"Invalid File Reason "+errorString);
								statusServer.update();
							} catch(ZENStatusException expStatus) {
							 tracer.out(ServerConstants.DEVELOPER,"Unable to create or update Workstaion Status log .Status Log Exception ");
							}
							cleanUp();
							break;
				
						case 404:
							tracer.out(ServerConstants.DEVELOPER,"Unable to read the sequence Number  from NDS");
							// falls through
						case 403:
							tracer.out(ServerConstants.DEVELOPER,"Unable to update the sequence Number ");
							cleanUp();
							break;
				
						default :
					}// end of switch
				} catch(Exception e) {
				 tracer.out(ServerConstants.DEVELOPER,"Unknown Exception "+e.toString());
				try {
				 e.printStackTrace();
				 cleanUp();
				} catch(Exception exp) {}
			   }// end of catch
					
			}// end of for loop
			
			// Dropped so the next pass rebuilds the list from a fresh directory listing.
			sortedFileList = null;
			
		}// end of while

	}// end of method

	

	/**
	 * Starts the selector as a standalone thread; run performs all setup itself.
	 */
	public static void main(String args[]) {

		Selector s = Selector.createSelector();
		s.start();
	
	}
}
