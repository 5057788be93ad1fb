/*
 * Holds the numeric codes of a request/reply communication protocol: session states, retry and
 * timeout limits, buffer sizes, command and opcode bytes, bit masks for rights, video and OS
 * types, error and session-setup codes, machine-type masks, protocol selectors and default ports.
 * The class has only static final fields and no methods, so it holds no changing state.
 * GenericRequest uses REQUEST_BUFFER_SIZE as the starting capacity of its output buffer.
 */
package com.novell.zenworks.desktop.communication;

/**
 * Communication protocol constants.
 *
 */
public final class Constants
{

	/**
	 * The states are distinct byte codes 1 to 6, and UNKNOWN_STATE sits at -1, outside that range,
	 * so it can't equal any of them.
	 */
	public static final byte UNKNOWN_STATE = -1;

    public static final byte COMMUNICATION_INITIALIZED_STATE = 1;

    public static final byte VERIFY_STATE = 2;

    public static final byte SECURITY_STATE = 3;

    public static final byte PERMISSION_STATE = 4;

    public static final byte REMOTE_EXECUTE_STATE = 5;

    public static final byte COMMUNICATION_DEINITIALIZED_STATE = 6;

    /**
     * Retry limits are shorts: MIN_RETRIES (5) is below MAX_RETRIES (30), and PERMISSION_RETRIES
     * (40) is a separate, larger limit.
     */
    public static final short MAX_RETRIES = 30;

    public static final short MIN_RETRIES = 5;

    public static final short PERMISSION_RETRIES = 40;

    /**
     * If these two are multiplied, Java computes 2000 * 10 = 20000 as an int, which is still below
     * the short maximum of 32767; MAX_PERMISSION_TIME at 10000 also fits a short.
     */
    public static final short MIN_TIMEOUT = 2000;

    public static final short TIMEOUT_MULTIPLIER = 10;

    /**
     * GenericRequest passes this to ByteArrayOutputStream only as its starting capacity, and the
     * stream grows past 512 bytes if more is written, so it does not cap the size of a request.
     */
    public static final short REQUEST_BUFFER_SIZE = 512;

    public static final short REPLY_BUFFER_SIZE = 512;

    public static final short MAX_COMMAND_SIZE = 512;

    public static final short MAX_PERMISSION_TIME = 10000;

    /**
     * Command bytes run 0x00 to 0x07. The opcode groups below reuse the same small values, with
     * 0x00 appearing in several of them, so a byte value alone does not identify one constant.
     */
    public static final byte SYSTEM_COMMAND = 0x00;

    public static final byte TEXT_COMMAND = 0x01;

    public static final byte I386TEXT_COMMAND = 0x02;

    public static final byte GRAPHICS_COMMAND = 0x03;

    public static final byte HERCULES_COMMAND = 0x04;

    public static final byte MEMORY_COMMAND = 0x05;

    public static final byte EXECUTE_COMMAND = 0x06;

    public static final byte WUSER_COMMAND = 0x07;

    /**
     * This group runs 0x00 to 0x04 without gaps, and the private SEALED_MESSAGE constant below
     * can't be named from any other class.
     */
    public static final byte VERIFY_EXISTANCE = 0x00;

    public static final byte DOWNLOAD_CODE = 0x01;

    public static final byte ESTABLISH_SESSION = 0x02;

    public static final byte TERMINATE_SESSION = 0x03;

    public static final byte GET_APPL_SOCKET = 0x04;

    private static final byte SEALED_MESSAGE = 0x07;

    /**
     * The three slush values are below zero, unlike the opcode bytes, and NO_SLUSH_LOADED shares
     * -1 with UNKNOWN_STATE.
     */
    public static final byte NT_WINONLY_SLUSH = -3;

    public static final byte WIN16_WINONLY_SLUSH = -2;

    public static final byte NO_SLUSH_LOADED = -1;

    public static final byte REMOTE_EXECUTE_PROGRAM = 0x00;

    public static final byte REMOTE_REBOOT_MACHINE = 0x01;

    public static final byte EXTERNAL_REMOTE_EXECUTE_PROGRAM = 0x02;

    /**
     * The SEND_ group runs 0x00 to 0x08 and then jumps to 0x11 and 0x12, leaving 0x09 to 0x10
     * unassigned in this group.
     */
    public static final byte SEND_ARENA_CHAIN = 0x00;

    public static final byte SEND_MEMORY_BLOCK = 0x01;

    public static final byte SEND_PROC_INFO = 0x02;

    public static final byte SEND_WORKSTA_INFO = 0x03;

    public static final byte SEND_ROM_SEGMENTS = 0x04;

    public static final byte SEND_STRINGS = 0x05;

    public static final byte SEND_DEVICE_LIST = 0x06;

    public static final byte SEND_CMOS_SETUP = 0x07;

    public static final byte SEND_CAPTURE_INFO = 0x08;

    public static final byte SEND_DRIVES = 0x11;

    public static final byte SEND_DRIVE_INFO = 0x12;

    /**
     * GET_ values run without gaps from 0x00 to 0x12, nineteen codes, over the same low range the
     * other groups also use.
     */
    public static final byte GET_WINDOWS_MEMORY = 0x00;

    public static final byte GET_TASK_NAMES = 0x01;

    public static final byte GET_TASK_INFO = 0x02;

    public static final byte GET_MODULE_NAMES = 0x03;

    public static final byte GET_MODULES_INFO = 0x04;

    public static final byte GET_MODULE_OWNED_OBJECTS = 0x05;

    public static final byte GET_GLOBAL_HEAP_DESC = 0x06;

    public static final byte GET_GLOBAL_HEAP_INFO = 0x07;

    public static final byte GET_GDI_HEAP_USAGE = 0x08;

    public static final byte GET_GDI_ADDRESSES = 0x09;

    public static final byte GET_GDI_HEAP_INFO = 0x0a;

    public static final byte GET_CLASS_NAMES = 0x0b;

    public static final byte GET_CLASS_INFO = 0x0c;

    public static final byte GET_BITMAP_HEADER = 0x0d;

    public static final byte GET_BITMAP_COLOURS = 0x0e;

    public static final byte GET_BITMAP_BITS = 0x0f;

    public static final byte GET_FONT_BMP_HANDLE = 0x10;

    public static final byte GET_SQUASHED_BMP_HANDLE = 0x11;

    public static final byte GET_WNDCLASS_BMP_HANDLE = 0x12;

    /**
     * KILL_TASK at 0x41 sits well above 0x12, the top of the GET_ range.
     */
    public static final byte KILL_TASK = 0x41;

    public static final int RIGHTS_GET_RIGHTS = 0x00000000;

    public static final byte CURRENT_VERSION_LEVEL = 0x04;

    /**
     * The six flags starting here are single bits from 0x01 to 0x20. They combine with bitwise OR,
     * so remote control plus chat is 0x01 | 0x10 = 0x11, and each is tested with AND.
     */
    public static final int ZEN_REMOTE_CONTROL_FLAG = 1 << 0;
    public static final int ZEN_REMOTE_VIEW_FLAG = 1 << 1;
    public static final int ZEN_FILE_TRANSFER_FLAG = 1 << 2;
    public static final int ZEN_REMOTE_EXECUTE_FLAG = 1 << 3;
    public static final int ZEN_CHAT_FLAG = 1 << 4;
    public static final int ZEN_DIAGNOSTICS_FLAG = 1 << 5;
    public static final int ZEN_REMOTE_REBOOT_FLAG = 1 << 0;
    /**
     * RIGHTS_VIEW_SCREEN is bit 24, far above bits 0 to 5 used by the six flags above, so it can
     * share an int mask with them without overlapping.
     */
    public static final int RIGHTS_VIEW_SCREEN = 0x01000000;

    /**
     * VMASK_ values are single bits from 0x0001 to 0x0800 (bits 0 to 11), so one short can hold
     * several of them and each can be tested with AND.
     */
    public static final short VMASK_AVOID_SNOW = 0x0001;

    public static final short VMASK_MOUSE_AVAIL = 0x0002;

    public static final short VMASK_MOUSE_SHELLED = 0x0004;

    public static final short VMASK_WIN_MOUSE_INACTIVE = 0x0008;

    public static final short VMASK_IN_08_HANDLER = 0x0010;

    public static final short VMASK_LOAD_NO_MOUSE = 0x0020;

    public static final short VMASK_MOUSE_IS_PRESENT = 0x0040;

    public static final short VMASK_NO_HERC_CHECKING = 0x0080;

    public static final short VMASK_HUB_AGENT_PRESENT = 0x0100;

    public static final short VMASK_MACHINE_IS_386 = 0x0200;

    public static final short VMASK_OLD_EGA = 0x0400;

    public static final short VMASK_QUICK_VIEWING = 0x0800;

    /**
     * OSTYPE_ values are single bits from 0x0001 to 0x0400 (bits 0 to 10), so one short mask can
     * name several OS types at once.
     */
    public static final short OSTYPE_DOS = 0x0001;

    public static final short OSTYPE_WIN3x = 0x0002;

    public static final short OSTYPE_WIN95 = 0x0004;

    public static final short OSTYPE_WINNT = 0x0008;

    public static final short OSTYPE_NETWARE = 0x0010;

    public static final short OSTYPE_OS2 = 0x0020;

    public static final short OSTYPE_UNIX = 0x0040;

    public static final short OSTYPE_MAC = 0x0080;

    public static final short OSTYPE_WIN98 = 0x0100;

    public static final short OSTYPE_WINNT5 = 0x0200;

    public static final short OSTYPE_NETWARE5 = 0x0400;

    /**
     * Error codes are negative shorts from -1 to -7, one value per condition.
     */
    public static final short ERR_GENERAL_FAILURE = -1;

    public static final short ERR_USER_BUSY = -2;

    public static final short ERR_SESSION_NOT_ESTABLISHED = -3;

    public static final short ERR_SESSION_TIMEOUT = -4;

    public static final short ERR_INVALID_COMMAND = -5;

    public static final short ERR_INVALID_OPCODE = -6;

    public static final short ERR_TIME_TO_DIE = -7;

    /**
     * Session-setup codes are positive bytes, and 0x02 and 0x07 are not assigned in this set.
     */
    public static final byte EST_ERR_ALREADY_HAVE_SESSION = 0x01;

    public static final byte EST_NDS_ADMIN_ACCESS_DENIED = 0x03;

    public static final byte EST_NDS_BAD_VERIFYINFO = 0x04;

    public static final byte EST_NDS_OLD_VERIFYINFO = 0x05;

    public static final byte EST_NDS_ERR_FINDWS = 0x06;

    public static final byte EST_UNKNOWN_SECURITY_TYPE = 0x08;

    public static final byte EST_NDS_WSUSER_ACCESS_DENIED = 0x09;

    public static final byte EST_NDS_USER_CHANGED = 0x0a;

    public static final byte EST_NDS_OPERATION_DISABLED = 0x0b;

    public static final byte EST_NDS_SERVER_UNREACHABLE = 0x0c;

    /**
     * MACHINE_MASK keeps the low 15 bits. MACHINE_ARC_MASK keeps bits 8 to 14, so 0x0201 & 0x7f00
     * gives 0x0200.
     */
    public static final int MACHINE_MASK = 0x7fff;

    public static final int MACHINE_ARC_MASK = 0x7f00;

    public static final int MACHINE_ARC_AUTODETECT = 0x0800;

    public static final int MACHINE_ARC_UNKNOWN = 0x0000;

    public static final int MACHINE_ARC_AT = 0x0100;

    public static final int MACHINE_ARC_NEC = 0x0200;

    public static final int MACHINE_ARC_NEC_H_BIT = 0x0001;

    public static final int MACHINE_AT = MACHINE_ARC_AT;

    public static final int MACHINE_NEC_N = MACHINE_ARC_NEC;

    /**
     * MACHINE_NEC_H is 0x0200 | 0x0001 = 0x0201. Masking it with MACHINE_ARC_MASK yields
     * MACHINE_ARC_NEC, and the low bit is what sets it apart from MACHINE_NEC_N.
     */
    public static final int MACHINE_NEC_H = MACHINE_ARC_NEC | MACHINE_ARC_NEC_H_BIT;

    public static final int PROTOCOL_IP = 0;

    public static final int PROTOCOL_IPX = 1;

    /**
     * Both port numbers lie within the 0 to 0xFFFF range that IpxDatagramPacket and
     * IpxDatagramSocket check.
     */
    public static final int[] DEFAULT_PORTS = { 1761, 33080 };
}
