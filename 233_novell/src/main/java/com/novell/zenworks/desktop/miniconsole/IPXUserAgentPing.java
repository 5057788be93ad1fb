/*
 * Native wrapper for an IPX reachability probe. The calls run in the order initialize,
 * prepReqPacket, sendPacket, recvPacket, as main does here and VerifyUserAgent does for each
 * workstation.
 */
package com.novell.zenworks.desktop.miniconsole;

class IPXUserAgentPing
{
	public native int initialize( String IPXAddr );
	public native void prepReqPacket();
	public native int sendPacket();
	public native void closeResources();
	public native int recvPacket(int timeOut);

	static
	{
		// The native library IPXUserAgentPing is loaded once, when the class is initialized; if it
		// cannot be found, the class fails to load.
		System.loadLibrary( "IPXUserAgentPing" );
	}

	public static void main( String localAgrs[] )
	{
		IPXUserAgentPing stPing = new IPXUserAgentPing();
		stPing.initialize( localAgrs[0] );
		stPing.prepReqPacket( );
		stPing.sendPacket();
		// The second argument is parsed as the timeout; only a result of 3 counts as a reply.
		int pingInt =stPing.recvPacket(new Integer(localAgrs[1]).intValue());
		if(pingInt == 3)
		{
			System.out.println("Success");
		}
		else
		{
			System.out.println("Failure");
		}
	}
}
