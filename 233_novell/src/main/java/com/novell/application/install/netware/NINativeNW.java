/*
 * Wraps the native library NINW for disk, file, directory, server and license operations. The
 * static initializer loads the library once, when the class is first initialized. If the library
 * is missing, it prints a banner instead of failing, so the error only shows up later, at the
 * first native call. The native methods take strings as byte arrays. The public Java wrappers
 * convert Strings with getBytes(), map int results to booleans and build Strings from returned
 * byte arrays. main calls many of the native methods against fixed paths and prints each result.
 */
package com.novell.application.install.netware;

public class NINativeNW {
    static  {
       // Catching UnsatisfiedLinkError keeps class initialization from failing. The class stays
       // usable, but any native method then throws UnsatisfiedLinkError when it is called.
       try {
			System.loadLibrary("NINW");
       }
       catch ( UnsatisfiedLinkError e ) {
			System.out.println("***********************************\n"
					+ "* THE DYNAMIC LIBRARY NINW CANNOT *\n"
					+ "* BE FOUND.  MAKE SURE NINW.NLM   *\n"
					+ "* IS IN THE SEARCH PATH           *\n"
					+ "***********************************");
       }
    }

	public final static int		DISK_REMOVEABLE					= 2;
	public final static int		DISK_FIXED						= 3;
	public final static int		DISK_REMOTE						= 4;
	public final static int		DISK_CDROM						= 5;
	public final static int		DISK_RAMDISK					= 6;

	public final static long NETWARE_BYTES_PER_SECTOR = 512;

	public final static long ERROR	= -1L;	

	/*******************************/
	/* NATIVE METHODS DECLARATIONS */
	/*******************************/
	public native void nativeRestartComputer(int restartType);
	/**
	 * Callers in this class pass String.getBytes() output, which uses the platform default charset
	 * and gets no trailing zero byte added.
	 */
	public native long getNetWareNativeDiskSpaceAvail(byte nativeStringToByteArray[]);
	public native byte[] nativeTestUNCStuff(byte nativeStringToByteArray[]);
	public native long getDosNativeDiskSpaceAvail(byte nativeStringToByteArray[]);
	public native long getNetWareNativeClusterSize(byte nativeStringToByteArray[]);
	public native long getDosNativeClusterSize(byte nativeStringToByteArray[]);
	public native long getNetWareNativeSectorsPerCluster(byte nativeStringToByteArray[]);
	public native long getNetWareNativeDriveType(byte nativeStringToByteArray[]);
	public native int isNetWareNativeDiskInserted(byte nativeStringToByteArray[]);
	public native void nativeSetDateAndTime(byte nativeStringToByteArray[], int year, int month, int date, int hour, int minute, int second);
	public native long nativeGetStreamAttributes(byte FilePath[]);
	public native long getNetWareNativeTotalDiskSpace(byte nativeStringToByteArray[]);
	public native long getDosNativeTotalDiskSpace(byte nativeStringToByteArray[]);
	public native void nativeSetStreamAttributes(byte DriverOrPartition[], int FilePath);
	public native byte[] nativeGetCurrentDirectory();
	public native byte[] nativeGetDriveList();
	public native long getNetWareDOSFileTime(byte nativeStringToByteArray[]);
	public native byte[] nativeDOSFindFirstFile(byte nativeStringToByteArray[]);
	/**
	 * Takes no argument, so it depends on a search begun by nativeDOSFindFirstFile; main calls the
	 * two in that order.
	 */
	public native byte[] nativeDOSFindNextFile();
	public native long getNetWareDOSFileSize(byte nativeStringToByteArray[]);
	public native int nativeNLSInstallCertificate(byte licenseContainerName[],
												  byte treeName[], 
												  int password, 
												  byte publicCertificate[], 
												  int publicCertificateLen,
												  byte privateCertificate[], 
												  byte context[], 
												  byte username[]);
	public native byte[] nativeGetDefaultContext();
	public native int nativeNLSMakeServerAssignment(byte fileOfAssignments[],
											  byte treeName[], 
											  byte username[],
											  byte password[],
											  byte organizationalUnit[],
											  byte volume[], 
											  byte fileInTowel[]);
	public native int nativeSetupNLS(byte contextName[], byte treeName[]);
	public native int nativeInstallNICI(byte certificate_s[]);
	public native byte[] nativeGetServerName();
	public native int nativeNLSlogout();
	public native int isNLMLoaded(byte nlmName[]);
	public native int loadNLM(byte NLM[]);
	public native int unloadNLM(byte NLM[]);
	public native int getCDMountPercentage();
	public native void abendServer(byte abendMessage[]);
	public native byte[] send(byte byteData[], int byteLength, int flag);

	/**
	 * A null or empty name returns false without entering native code. Otherwise, any nonzero
	 * native result counts as loaded: a result of 1 or -1 gives true, and only 0 gives false.
	 */
	public boolean nativeIsNLMLoaded(String nlmName) {
		
		boolean isNLMLoaded = false;

		if(nlmName == null || nlmName.equals(""))
			return false;
		
		if(isNLMLoaded(nlmName.getBytes()) == 0)
			isNLMLoaded = false;
		else
			isNLMLoaded = true;

		return isNLMLoaded;
	}
	
	/**
	 * The length is taken from the array itself, so the whole buffer is sent; a null array throws
	 * NullPointerException here.
	 */
	public byte[] sendLocal(byte data[], int flag) {
		return send(data, data.length, flag);
	}

	/**
	 * Same convention as nativeIsNLMLoaded: an empty or null name returns false without entering
	 * native code, and a zero result from loadNLM means failure.
	 */
	public boolean nativeLoadNLM(String nlmName) {

		boolean nlmLoaded = false;

		if(nlmName == null || nlmName.equals(""))
			return false;

		if(loadNLM(nlmName.getBytes()) == 0)
			nlmLoaded = false;
		else
			nlmLoaded = true;

		return nlmLoaded;
	}

	/**
	 * A zero result from unloadNLM maps to false and any other value maps to true; null and empty
	 * names are rejected before the native call.
	 */
	public boolean nativeUnloadNLM(String nlmName) {

		boolean nlmUnloaded;

		if(nlmName == null || nlmName.equals(""))
			return false;

		if(unloadNLM(nlmName.getBytes()) == 0)
			nlmUnloaded = false;
		else
			nlmUnloaded = true;

		return nlmUnloaded;
	}

	/**
	 * A non-null message is passed as its default-charset bytes, with no terminator added.
	 */
	public void nativeAbendServer(String abendMessage) {

		if(abendMessage == null) {
			// A null message is sent as a one-byte zero buffer.
			byte abendEtBinData[] = new byte[1];
			abendServer(abendEtBinData);
		}
		else
			abendServer(abendMessage.getBytes());
	}

	/**
	 * The native result is decoded over its full length with the default charset. A null input or
	 * a null native result throws NullPointerException here.
	 */
	public String testUncStuff(String input) {
		String temp = "";

		byte ret[] = nativeTestUNCStuff(input.getBytes());
		temp = new String(ret, 0, ret.length);	
		return temp;
	}

	/**
	 * Each String argument is converted with getBytes(), so a null one throws NullPointerException
	 * before the native call. The certificate arrays are passed through unchanged.
	 * nlsicCertificateType fills the native parameter named password, and
	 * nlsicLargeCertificateSize fills publicCertificateLen.
	 */
	public int nlsInstallCertificate(String nlsicLicenseContainerName,
								 String nlsicTreeName,
								 int nlsicCertificateType,
								 byte nlsicPublicCertificate[], 
								 int nlsicLargeCertificateSize,
								 byte nlsicPrivateCertificate[],
								 String nlsicContext,
								 String nlsicAdminName) {
		 byte licenseContainerName[] = nlsicLicenseContainerName.getBytes();
		 byte treeName[] = nlsicTreeName.getBytes();
		 byte publicCertificate[] = nlsicPublicCertificate;
		 byte privateCertificate[] = nlsicPrivateCertificate;
		 byte context[] = nlsicContext.getBytes();
		 byte username[] = nlsicAdminName.getBytes();

		 return nativeNLSInstallCertificate(	licenseContainerName, 
												treeName,
												nlsicCertificateType, 
												publicCertificate, 
												nlsicLargeCertificateSize, 
												privateCertificate, 
												context, 
												username);
	}

	/**
	 * Unlike testUncStuff, a null native result is passed through as a null String rather than
	 * decoded.
	 */
	public String getDefaultContext() {
		String temp = null;

		byte ret[] = nativeGetDefaultContext();
		
		if(ret == null)
			temp = null;
		else
			temp = new String(ret, 0, ret.length);	

 		return temp;
	}

	/**
	 * All seven Strings are converted in parameter order and passed positionally; any null
	 * argument throws NullPointerException before native code runs.
	 */
	public int nlsMakeServerAssignment(String fileOfAssignments, 
							       String treeName,
								   String username,
								   String password,
								   String organizationalUnit,
								   String volume,
								   String fileInTowel) {

		 byte fFileOfAssignments[] = fileOfAssignments.getBytes();
		 byte fTreeName[] = treeName.getBytes();
		 byte fUsername[] = username.getBytes(); 
		 byte fPassword[] = password.getBytes(); 
		 byte fOrganizationalUnit[] = organizationalUnit.getBytes(); 
		 byte fVolume[] = volume.getBytes(); 
		 byte fFileInTowel[] = fileInTowel.getBytes();

		 return nativeNLSMakeServerAssignment( fFileOfAssignments, 
											 fTreeName, 
											 fUsername,
											 fPassword,
											 fOrganizationalUnit,
											 fVolume,
											 fFileInTowel);
	}

	/**
	 * Both names are converted with the default charset; a null argument throws
	 * NullPointerException.
	 */
	public int setupNLS(String contextName, String treeName) {
		return nativeSetupNLS(contextName.getBytes(), treeName.getBytes());
	}

	public int installNICI(byte certificate_s[], int certLen) {
		return nativeInstallNICI(certificate_s);
	}

	/**
	 * Returns null when the native call returns null; otherwise the whole array is decoded as the
	 * server name.
	 */
	public String getServerName() {
		String serverName = null;
		byte ret[] = nativeGetServerName();
		if(ret != null)
			serverName = new String(ret, 0, ret.length);

		return serverName;
	}

	public int nlsLogout() {
		return nativeNLSlogout();
	}

    /**
     * Runs native calls one after another with hard-coded paths and prints each result. Native
     * byte-array results are passed straight to new String, so a null result from any of them
     * throws NullPointerException and ends the run.
     */
    public static void main(String args[]) {

		 String hello = "sys:\\ni\\data\\response.ni";
		 String diskSpaceInsertedPath = "c:\\nwserver\\startup.ncf";
		 String serverDir = "c:\\nwserver";
		
		 NINativeNW lib = new NINativeNW();

		 // Only the input path's bytes are printed back here; nativeTestUNCStuff itself is not
		 // called.
		 System.out.println("nativeTestUNCStuff: " + new String(hello.getBytes()));

	     System.out.println("getNetWareNativeDiskSpaceAvail: " + lib.getNetWareNativeDiskSpaceAvail(hello.getBytes()));
	     System.out.println("getDosNativeDiskSpaceAvail: " + lib.getDosNativeDiskSpaceAvail(hello.getBytes()));
	     System.out.println("getNetWareNativeClusterSize: " +  lib.getNetWareNativeClusterSize(hello.getBytes()));
	     // The DOS queries use the path on a lettered drive, while the NetWare queries use the
	     // volume-style path in hello.
	     System.out.println("getDosNativeClusterSize: " + lib.getDosNativeClusterSize(diskSpaceInsertedPath.getBytes()));
	     System.out.println("getNetWareNativeSectorsPerCluster: "	 + lib.getNetWareNativeSectorsPerCluster(hello.getBytes())); 
	     System.out.println("getNetWareNativeDriveType: " 	 +  lib.getNetWareNativeDriveType(hello.getBytes())); 
	     System.out.println("isNetWareNativeDiskInserted: "  +  lib.isNetWareNativeDiskInserted(hello.getBytes())); 
         System.out.println("nativeSetDateAndTime: " + "-");
		 lib.nativeSetDateAndTime(hello.getBytes(), 0, 0, 0, 0, 0, 0);
		 System.out.println("getNetWareNativeTotalDiskSpace: " + lib.getNetWareNativeTotalDiskSpace(hello.getBytes()));
		 System.out.println("getDosNativeTotalDiskSpace: " + lib.getDosNativeTotalDiskSpace(diskSpaceInsertedPath.getBytes()));
		 System.out.println("nativeSetStreamAttributes: " +  "");
		 lib.nativeSetStreamAttributes(hello.getBytes(), 1);
		 System.out.println("nativeGetStreamAttributes: "        +  lib.nativeGetStreamAttributes(hello.getBytes()));
		 System.out.println("getNetWareNativeTotalDiskSpace: "  		+ lib.getNetWareNativeTotalDiskSpace(hello.getBytes()));	
		 System.out.println("nativeGetCurrentDirectory: " + new String(lib.nativeGetCurrentDirectory()));
		 System.out.println("nativeGetDriveList: " + new String(lib.nativeGetDriveList()));
		 System.out.println("getNetWareDOSFileTime: " + lib.getNetWareDOSFileTime(diskSpaceInsertedPath.getBytes()));
		 // Starts a directory search on serverDir; the next line continues it, so the two must
		 // stay in this order.
		 System.out.println("nativeDOSFindFirstFile: " + new String(lib.nativeDOSFindFirstFile(serverDir.getBytes())));
		 System.out.println("nativeDOSFindNextFile: " + new String(lib.nativeDOSFindNextFile()));
		 System.out.println("getNetWareDOSFileSize: " + lib.getNetWareDOSFileSize(diskSpaceInsertedPath.getBytes()));
		 System.out.println("nativeGetDefaultContext: " + new String(lib.nativeGetDefaultContext()));	
		 System.out.println("nativeGetServerName: " + new String(lib.nativeGetServerName()));	
		 // Prints the raw int result of isNLMLoaded rather than the boolean that nativeIsNLMLoaded
		 // would give.
		 System.out.println("isNLMLoaded (clib): " + lib.isNLMLoaded("CLIB.NLM".getBytes())); 
		 System.out.println("getCDMountPercentage: " + lib.getCDMountPercentage());	
		 
		 // Exits explicitly once all the calls have been made, whether or not the library was
		 // loaded.
		 System.exit(0);
    }
}
