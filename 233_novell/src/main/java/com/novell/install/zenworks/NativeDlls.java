/*
 * Declares the Java side of the zwnative JNI library. Apart from the static initializer, every
 * member is a native method and the class holds no Java state, so callers create a new instance
 * for each call, as MySummary does. Several methods take an Object, and MySummary passes itself
 * there, then reads its own fields after the call. In MySummary, 0 from C1Lookup and
 * CheckNDSStatus2 means success, and the two free-space calls return a count of megabytes.
 */
package com.novell.install.zenworks;

class NativeDlls 
{
	/**
	 * Runs once, when the class is first initialized at the first new NativeDlls(). If the library
	 * cannot be loaded, System.loadLibrary throws UnsatisfiedLinkError, initialization fails, and
	 * later uses of the class fail with NoClassDefFoundError.
	 */
	static 
	{
		// Loads the zwnative library from the library path.
		Common.outputDebug("*NativeDlls() zwnative.dll");
		System.loadLibrary("zwnative");
	}

	public native int InitZWDll( Object obj );
	public native int DeinitZWDll();
	public native int AddFileSystemTrustee( String volume, String path, int rights, String tree  );
	public native int AddFileSystemTrusteeNT( String volume, String path, int rights, String tree  );
	public native int CheckNDSStatus(Object obj, String str1, int num1, String str2, String str3, String str4, int num2, String str5);

	/**
	 * MySummary.validateRightsTree calls this with a code string, a fixed int, a \\server\SYS
	 * path, the tree, a context string, 0 and a data directory. It treats 0 as success and any
	 * other value as an NDS rights failure.
	 */
	public native int CheckNDSStatus2(Object obj, String str1, int num1, String str2, String str3, String str4, int num2, String str5);
	
	public native int CheckNDSStatusEx(Object obj, 
									String str1, 
									int num1, 
									String str2, 
									String str3, 
									String str4, 
									int num2, 
									String str5,
									String str6);

	public native int CheckNDSStatusEx2(Object obj, 
									String str1, 
									int num1, 
									String str2, 
									String str3, 
									String str4, 
									int num2, 
									String str5,
									String str6);

	public native int GetInitialPath(Object obj);
	public native int GetServerVolumePath(Object obj, String str1, String str2, String str3, String str4);
	public native int GetServerDN(Object obj, String str1);
	
	public native int VerifyRights(String str1, String str2);
	public native int VerifyRights_NT( String str1 );
	
	public native int CreateAppObject2(String server, 
										int objRights, 
										String treeName, 
										String userName, 
										String password, 
										String appObjectDN, 
										String tag, 
										String value);
	public native int CreateAppObjectEx2(String server, 
										int objRights, 
										String treeName, 
										String userName, 
										String password, 
										String appObjectDN, 
										String tag, 
										String value,
										String command);
	public native int ExtendSchema2(String path, int schemaRights, String treeName, boolean updateFirstTree, String userName, String password);
	public native int CreateBinderyServerListFile(String fileName, String filePath);
	public native int CreateConnectedServerListFile(String server, String file);
	public native int CreateFileFromTokenFile(String exefile, 
												String oldfile, 
												String newfile, 
												String fromName, 
												String fromTitle, 
												String serverName, 
												String version, 
												String serverPath, 
												String tree, 
												String context, 
												String subcontext, 
												String objectName);
	public native int CreateMappedServerListFile(String mapfile);											   
	public native int VerifyZFD3InstalledOnTree( String str1 );
	public native int CreateTreeListFile( String server, String fileName );
	public native int CreateVolumeListFile(String tree, String fileName);
	public native int CreateVolumeListFileNT(String sys, String sys1);
	public native int GetCurrentTreeName( Object obj, int val );
	public native int ExecuteNCFFile(String nwserver, String nwver);
	public native int FindLineInFile(String file, String line);
	public native int AddLineToFile(String file, String line);
	public native int	ZapEOF(String oldFile); 
 	public native int	FullPath(Object obj, String sPath); 
	public native int	GetFileVersion(Object obj, String sPath); 
	/**
	 * MySummary passes a UNC path such as \\FS1\SYS\ and compares the result with the required
	 * megabytes.
	 */
	public native int	GetFreeDiskSpaceNT(String sPath); 
	/**
	 * The NetWare counterpart: MySummary passes the server name, volume SYS and directory PUBLIC,
	 * and reads the int the same way.
	 */
	public native int	 GetFreeDriveSpace(String drive,
												String NDSPath,
												String dir);
	public native int	GetNCPServerVersion(Object obj, String szDlgTitle ); 
	public native int	   GetServerInternetAddress(Object obj, String drive ); 
	public native int	   GetServerInternetAddress2(Object obj, String drive ); 
	public native int	  GetUNCPathForNT(Object obj, String szDrive , String szDir ) ;
	public native int	     GetUniqueFileExtension(Object obj, String szFolder , String szFile );
	public native int	    GrantDSRightsToContainers(
									String mtree,
									String manager,
									String mcontext,
									String trustee,
									String tcontext, 
									int rights);
	public native boolean	 IsDebuggingOn(); 
	public native int	 IsNLMLoadedOnServer(String tree , String server); 
	public native int	 IsNW5ServicePack2Loaded(String server); 
	public native int	 IsThisAnNTServer(Object obj, String server, String drive);
	public native int	 DeleteDrive(String szDrive); 
	public native int	 MakeConnectionToServer(Object obj, String szServer, String user); 
	public native int	 MapUnusedDrive(Object obj, String szTree, String szDrive, String dir); 
	public native int	 MapUnusedDriveNT(Object obj, String dir, String szDrive, String szDir); 
	public native int	 ModifyMaximumRightsMask(String sDN, int dwRights, int nlType); 
	public native int	  ModifyObjectAttributeValue(String tree, 
											String	container,
											String	typeValue,
											String	typeName,
											String	mode);
	public native int	 ReMapDrive(String tree, String volPath, String szDrive, String sys); 
	public native int	 ReMapDriveNT(String path);
	public native int	 Rename(String from, String to); 
	public native int	 SetCurrentTreeName(String tree);
	public native int	 IsLongNameSpaceLoaded(String server, String volume);
	public native int	 WriteIPAddress(String file, String rel, String server);
	/**
	 * ConvertPath is the only declaration returning a String and IsDebuggingOn the only one
	 * returning a boolean; every other method returns an int.
	 */
	public native String	ConvertPath(String path);

	/**
	 * MySummary passes itself, the NT flag (1 for NT) and the server name. When the result is 0,
	 * it reads ConsoleOnePath and ConsoleOneDate from its own fields.
	 */
	public native int	     C1Lookup(Object obj, int nType , String szServer ); 

	/* ------------------------------------------------------------------
		ZI functions
	   ------------------------------------------------------------------*/
	public native int	  ZIVerifyRemoteReg(String dir);
	public native int	 ZIGetSharePath(Object obj, String drive, String server); 
	public native int	 		  ZIGetVersion(String server);
	public native int	 			ZIChangeReg(String server); 

	public native int	 ZIGetDirectory(Object obj, String file); 
	public native int     ZIServiceWSImport(String server); 
	public native int	     ZIServiceWSRemoval(String dir); 
	public native int	   ZIServiceTEDinstall(String drive, 
										String server, 
										String serviceName, 
										String serviceType, 
										int autoStart); 
	/**
	 * dwDesiredAccess is the only long parameter in the class; a Java long reaches native code as
	 * a 64-bit jlong.
	 */
	public native int	 ZIInstallRemoteService(String server, 
									String szName, 
									String szDisplayName, 
									String szFileName, 
									long dwDesiredAccess, 
									String szPath); 

	public native int MakeTSD(String szServer, 
								String password, 
								String szDesktop, 
								String szZfdUser, 
								String szZfdCompany, 
								String szTrusteeUser, 
								int dwType); 

}
