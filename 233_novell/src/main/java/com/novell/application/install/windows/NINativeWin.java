/*
 * Declares JNI entry points into a native helper library for disk, file, directory, environment,
 * restart and credential operations, plus thin String wrappers around some of them. Java strings
 * cross the boundary as byte arrays from String.getBytes, in the platform default charset, and
 * byte arrays coming back are decoded the same way. The static initializer has to load the library
 * before any native method can work. The wrappers only convert arguments and results around the
 * native calls. main is a manual run that calls most methods against one fixed path and prints
 * each result.
 */
package com.novell.application.install.windows;

public class NINativeWin
{	

	static public final int DISK_REMOVEABLE = 2;
	static public final int DISK_FIXED = 3;
	static public final int DISK_REMOTE = 4;
	static public final int DISK_CDROM = 5;
	static public final int DISK_RAMDISK = 6;
	
	static public final long ERROR = -1;

	/**
	 * A failed load is caught and only reported on standard output, so the class still
	 * initializes; the native methods then throw UnsatisfiedLinkError when called.
	 */
	static
	{
		// load native library
		try
		{
			System.loadLibrary("NIWin");
		}
		catch (UnsatisfiedLinkError e)
		{
			System.out.println(
"*******************************************\n" +
"* THE DYNAMIC LIBRARY NIWin.DLL CANNOT      *\n" +
"* BE FOUND.  MAKE SURE NIWin.DLL     *\n" +
"* NLM IS IN THE ENVIRONMENT PATH -   *\n" +
"*******************************************");
		}
	}
	
	
	public native void nativeRestartComputer(int how);
	
	
	/**
	 * Text arguments arrive as raw bytes with no terminator appended on the Java side;
	 * nlsInstallCertificate passes the int result straight back.
	 */
	public native int nativeNLSInstallCertificate( byte context[],
															byte inputPathFileName[], 
															byte pkcs12_password[],
                                             int keySize, 
                                             byte cert_password[],
                                             int installFlags,                                   
                                             byte certificate_dn[] );
                                            	

	public native int nativeNLSMakeServerAssignment( byte nds_context[],
                                             byte nds_pathFileName[], 
                                             byte mf_serverName[],
                                             byte mf_volumeName[],      
                                             byte mf_serverSubPath[], 
                                             byte username[], 
                                             byte password[] );
	
	/**
	 * The path-based queries below take the path as default-charset bytes and hand back the native
	 * result unconverted; no Java code here interprets the returned longs.
	 */
	public native long getNativeDiskSpaceAvail(byte path[]);
	public native long getNativeClusterSize(byte path[]);
	public native long getNativeBytesPerSector(byte path[]);
	public native long getNativeSectorsPerCluster(byte path[]);
	public native long getNativeDriveType(byte path[]);
	public native boolean isNativeDiskInserted(byte path[]);
	public native void nativeWinSetDateAndTime( byte path[], int year, int month, int day, int hour, int min, int sec);
	public native long nativeWinGetStreamAttributes(byte path[]);
	public native long getNativeTotalDiskSpace(byte path[]);
	public native void nativeWinSetStreamAttributes( byte path[], int attributes);
	/**
	 * These return raw bytes; the String wrappers below decode the directory results with the
	 * default charset, while main decodes the first two itself.
	 */
	public native byte[]  nativeWinGetCurrentDirectory();
	public native byte[]  nativeGetDriveList();
	native byte[]  nativeGetWindowsDirectory();
	native byte[]  nativeGetSystemDirectory();
	
	/**
	 * Package-private, so callers outside the package must use getEnvironmentVariable and
	 * setEnvironmentVariable, which screen out null names.
	 */
	native byte[]	nativeGetEnvironmentVariable(byte name[]);
	native void	nativeSetEnvironmentVariable(byte name[], byte value[]);
	
	public String getWindowsDirectory()
	{
		return new String(nativeGetWindowsDirectory());
	}
	
	public String getSystemDirectory()
	{
		return new String(nativeGetSystemDirectory());
	}
	
	public String getWindowsDrive()
	{
		// Takes the first two characters of the directory, e.g. "C:\WINDOWS" gives "C:"; a result
		// shorter than two characters makes substring throw StringIndexOutOfBoundsException.
		return getWindowsDirectory().substring(0,2);
	}
	
	public String getSystemDrive()
	{
		// Same two-character cut as getWindowsDrive, applied to the system directory.
		return getSystemDirectory().substring(0,2);
	}
	
	public String getEnvironmentVariable(String name)
	{
		// A null name returns null without calling native code.
		if (name == null)
			return null;
		
		byte[] bytes = nativeGetEnvironmentVariable(name.getBytes());
		// A null array from native code means no value and is returned as null rather than
		// decoded.
		if (bytes == null)
			return null;
		
		return new String(bytes);
	}
	
	public void setEnvironmentVariable(String name, String value)
	{
		// A null name is ignored silently; nothing reaches native code.
		if (name == null)
			return;
		
		byte[] value_bytes = null;
		// A null value is forwarded as a null array; only a non-null value is converted to bytes.
		if (value != null)
		{
			value_bytes = value.getBytes();
		}
		
		nativeSetEnvironmentVariable(name.getBytes(), value_bytes);
	}
	
	
	/**
	 * The three String arguments go through getBytes and must be non-null, or NullPointerException
	 * is thrown before the native call; the two byte-array arguments pass through as given.
	 */
	public int nlsInstallCertificate(String context, String inputPathFileName, String pkcs12_password, int keySize, byte[] cert_password, int installFlags, byte[] certificate_dn)
	{
		return nativeNLSInstallCertificate(  context.getBytes(),
														 inputPathFileName.getBytes(),
														 pkcs12_password.getBytes(),
														 keySize,
														 cert_password,
														 installFlags,                                   
														 certificate_dn );
	}
	

	/**
	 * All seven strings are converted with getBytes, so any null argument throws
	 * NullPointerException before native code runs; the native int result is returned as is.
	 */
	public int nlsMakeServerAssignment(String nds_context, String nds_pathFileName, String mf_serverName, String mf_volumeName, String mf_serverSubPath, String username, String password)

	{
		return nativeNLSMakeServerAssignment( nds_context.getBytes(),
														  nds_pathFileName.getBytes(),
														  mf_serverName.getBytes(),                                 
														  mf_volumeName.getBytes(),
														  mf_serverSubPath.getBytes(),
														  username.getBytes(),
														  password.getBytes() );
	}
															  
       
	/**
	 * Calls the native methods and wrappers in sequence on one fixed file path and prints each
	 * result; the restart call comes first, and the setters change the file and the environment.
	 */
	public static void main ( String args[] ) throws Exception
	{

		String fname = "c:\\response.ni";
		
		NINativeWin ninw = new NINativeWin();
		
		System.out.println("nativeRestartComputer: ");
		ninw.nativeRestartComputer(0);

		System.out.println("getNativeDiskSpaceAvail: " + ninw.getNativeDiskSpaceAvail(fname.getBytes()));
		
		System.out.println("getNativeClusterSize: " + ninw.getNativeClusterSize(fname.getBytes()));
		
		System.out.println("getNativeBytesPerSector: " + ninw.getNativeBytesPerSector(fname.getBytes()));
		
		System.out.println("getNativeSectorsPerCluster: " + ninw.getNativeSectorsPerCluster(fname.getBytes()));
		
		System.out.println("getNativeDriveType: " + ninw.getNativeDriveType(fname.getBytes()));
		
		System.out.println("isNativeDiskInserted: " + ninw.isNativeDiskInserted(fname.getBytes()));
		
		System.out.println("nativeWinSetDateAndTime: -");
		ninw.nativeWinSetDateAndTime(fname.getBytes(), 1997, 1, 1, 0, 0, 0);
		
		System.out.println("nativeWinSetStreamAttributes: ");
		ninw.nativeWinSetStreamAttributes(fname.getBytes(), 1);
		
		System.out.println("nativeWinGetStreamAttributes: " + ninw.nativeWinGetStreamAttributes(fname.getBytes()));
		
		System.out.println("getNativeTotalDiskSpace: " + ninw.getNativeTotalDiskSpace(fname.getBytes()));
		
		// The raw byte results are decoded here with the default charset, the same way the String
		// wrappers do.
		System.out.println("nativeWinGetCurrentDirectory: " + new String(ninw.nativeWinGetCurrentDirectory()));
		
		System.out.println("nativeGetDriveList: " + new String(ninw.nativeGetDriveList()));
		
		System.out.println("getWindowsDirectory: " + ninw.getWindowsDirectory());
		
		System.out.println("getSystemDirectory: " + ninw.getSystemDirectory());
		
		System.out.println("getWindowsDrive: " + ninw.getWindowsDrive());
				
		ninw.setEnvironmentVariable("%hello%", "there");
		System.out.println("setEnvironmentVariable: hello=there");
		
		System.out.println("getEnvironmentVariable: " + ninw.getEnvironmentVariable("hello"));
		
	}

		
}
