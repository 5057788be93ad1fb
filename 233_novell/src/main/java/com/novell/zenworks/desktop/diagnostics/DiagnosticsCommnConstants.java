/*
 * Shared integer codes for the diagnostics data: event log flags, NetWare authentication and
 * transport kinds, socket protocol flags, address families, socket types and protocol numbers,
 * name spaces, print capture state, and NT service and driver states. As interface constants they
 * are compile-time values inlined into each class that uses them, so changing one means
 * recompiling those classes. Several groups reuse the same small numbers, so a value has meaning
 * only within the group it was read for.
 */
package com.novell.zenworks.desktop.diagnostics;

public interface DiagnosticsCommnConstants{


// flags for the event log info
	public final static int EVENT_LOG_INFO_EVENT_ERROR_TYPE = 1;
	public final static int EVENT_LOG_INFO_EVENT_WARNING_TYPE = 2;
	public final static int EVENT_LOG_INFO_EVENT_INFORMATION_TYPE = 4;
	public final static int EVENT_LOG_INFO_EVENT_SUCCESS = 8;
	public final static int EVENT_LOG_INFO_EVENT_FAILURE = 16;

// flags for the NDS and Netware info
	public final static int NDS_INFO_NOT_AUTHENTICATED = 0;
	public final static int NDS_INFO_BINDARY_AUTHENTICATION = 1;
	public final static int NDS_INFO_NDS_AUTHENTICATION = 2;

// transport types
	public final static int NDS_INFO_TRANSPORT_TYPE_IPX = 1;
	public final static int NDS_INFO_TRANSPORT_TYPE_DDP = 3;
	public final static int NDS_INFO_TRANSPORT_TYPE_ASP = 4;
	public final static int NDS_INFO_TRANSPORT_TYPE_UDP = 8;
	public final static int NDS_INFO_TRANSPORT_TYPE_TCP = 9;
	public final static int NDS_INFO_TRANSPORT_TYPE_UDP6 = 10;
	public final static int NDS_INFO_TRANSPORT_TYPE_IP6 = 11;

// socket info
// protocols
	public final static int CONNECTION_ORIENTED = 1;
	public final static int MESSAGE_ORIENTED = 8;
	public final static int SUPPORTS_BROADCAST = 512;
	public final static int SUPPORTS_MULTICAST = 1024;

// adress families

	public final static int AF_UNSPEC = 0;
	public final static int AF_UNIX = 1;
	public final static int AF_INET = 2;
	public final static int AF_IMPLINK = 3;
	public final static int AF_PUP = 4;
	public final static int AF_CHAOS = 5;
	public final static int AF_NS = 6;
	/**
	 * AF_IPX has the same value as AF_NS, and AF_OSI likewise equals AF_ISO, so the two names of a
	 * pair cannot both be case labels in one switch.
	 */
	public final static int AF_IPX = AF_NS;
	public final static int AF_ISO = 7;
	public final static int AF_OSI = AF_ISO;
	public final static int AF_ECMA = 8;
	public final static int AF_DATAKIT = 9;
	public final static int AF_CCITT = 10;
	public final static int AF_SNA = 11;
	public final static int AF_DECnet = 12;
	public final static int AF_DLI = 13;
	public final static int AF_LAT = 14;
	public final static int AF_HYLINK = 15;
	public final static int AF_APPLETALK = 16;
	public final static int AF_NETBIOS = 17;
	public final static int AF_VOICEVIEW = 18;
	public final static int AF_FIREFOX = 19;
	public final static int AF_UNKNOWN1 = 20;
	public final static int AF_BAN = 21;
	public final static int AF_ATM = 22;
	public final static int AF_INET6 = 23;
	public final static int AF_MAX = 24;

	public final static int SOCK_STREAM = 1;
	public final static int SOCK_DGRAM = 2;
	public final static int SOCK_RAW = 3;
	public final static int SOCK_RDM = 4;
	public final static int SOCK_SEQPACKET = 5;

	public final static int IPPROTO_IP = 0;
	public final static int IPPROTO_ICMP = 1;
	public final static int IPPROTO_IGMP = 2;
	public final static int IPPROTO_GGP = 3;
	public final static int IPPROTO_TCP = 6;
	public final static int IPPROTO_PUP = 12;
	public final static int IPPROTO_UDP = 17;
	public final static int IPPROTO_IDP = 22;
	public final static int IPPROTO_ND = 77;
	public final static int IPPROTO_RAW = 255;
	public final static int IPPROTO_MAX = 256;


	public final static int ISOPROTO_TP0 = 25;
	public final static int ISOPROTO_TP1 = 26;
	public final static int ISOPROTO_TP2 = 27;
	public final static int ISOPROTO_TP3 = 28;
	public final static int ISOPROTO_TP4 = 29;
	/**
	 * ISOPROTO_TP is an alias of ISOPROTO_TP4, so both are 29.
	 */
	public final static int ISOPROTO_TP = ISOPROTO_TP4;
	public final static int ISOPROTO_CLTP = 30;
	public final static int ISOPROTO_CLNP = 31;
	public final static int ISOPROTO_X25 = 32;
	public final static int ISOPROTO_INACT_NL = 33;
	public final static int ISOPROTO_ESIS = 34;
	public final static int ISOPROTO_INTRAISIS = 35;

	public final static int NSPROTO_IPX = 1000;
	public final static int NSPROTO_SPX = 1256;
	public final static int NSPROTO_SPXII = 1257;

	public final static int MESSAGE_SIZE_ZERO = 0;
	public final static int MESSAGE_SIZE_MINUS_ONE = -1;

	//socket information values
    //name spaces

	public final static int NS_ALL = 0x00000000;
    public final static int NS_DEFAULT = 0x00000000;
	public final static int NS_SAP = 0x00000001;
	public final static int NS_NDS = 0x00000002;
    public final static int NS_PEER_BROWSE = 0x00000003;
    public final static int NS_SLP = 0x00000005;
    public final static int NS_TCPIP_LOCAL = 0x0000000A;
	public final static int NS_TCPIP_HOSTS = 0x0000000B;
	public final static int NS_DNS = 0x0000000C;
	public final static int NS_NETBT = 0x0000000D;
	public final static int NS_WINS = 0x0000000E;
	public final static int NS_NBP = 0x00000014;
	public final static int NS_MS = 0x0000001E;
	public final static int NS_STDA = 0x0000001F;
	public final static int NS_CAIRO = 0x00000020;
	public final static int NS_X500 = 0x00000028;
	public final static int NS_NIS = 0x00000029;
	public final static int NS_NISPLUS = 0x0000002A;
	public final static int NS_WRQ = 0x00000032;
	public final static int NS_VNS = 0x00000032;


	// name space connections values
	public final static int NS_CONNECTED = 0x00000001;
	/**
	 * Not connected is 0, so a name space record whose flag was never set reads as not connected.
	 */
	public final static int NS_NOT_CONNECTED = 0x00000000;

	/**
	 * DiagnosticsCapturedQueues treats this value as not captured and every other status as
	 * captured, so only 0 has a meaning of its own.
	 */
	public final static int PRINT_QUEUE_NOT_CAPTURED = 0x00000000;

//NT Services status flags
	public final static int NT_SERVICE_STOPPED = 0x00000001;
	public final static int NT_SERVICE_START_PENDING = 0x00000002;
	public final static int NT_SERVICE_STOP_PENDING = 0x00000003;
	public final static int NT_SERVICE_RUNNING = 0x00000004;
	public final static int NT_SERVICE_CONTINUE_PENDING = 0x00000005;
	public final static int NT_SERVICE_PAUSE_PENDING = 0x00000006;
	public final static int NT_SERVICE_PAUSED = 0x00000007;
//NT Device drivers status flags
	public final static int DEVICE_DRIVER_STOPPED = 0x00000001;
	public final static int DEVICE_DRIVER_START_PENDING = 0x00000002;
	public final static int DEVICE_DRIVER_STOP_PENDING = 0x00000003;
	public final static int DEVICE_DRIVER_RUNNING = 0x00000004;
	public final static int DEVICE_DRIVER_CONTINUE_PENDING = 0x00000005;
	public final static int DEVICE_DRIVER_PAUSE_PENDING = 0x00000006;
	public final static int DEVICE_DRIVER_PAUSED = 0x00000007;

}
