package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * This class defines the 12-byte entry header (type, subtype, size) and the little-endian integer
 * and length-prefixed string helpers that entries build on. It also holds the shared type, subtype
 * and flag codes.
 */
public class AOTEntry {

  //-------------------------------VARIABLES----------------------------------

  public int m_iType;
  public int m_iSubType;
  public int m_iSize;

  public static final String AOT_PACKAGE_ENTRY_NAME = "/AOT/Package.aot";
  public static final byte[] AOT_FILE_SIGNATURE =
     {0x41, 0x4F, 0x54, 0x20, 0x46, 0x49, 0x4C, 0x45};

  //--------------------------------METHODS-----------------------------------

  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: public String AOTEntry::toString
   * </strong></font></em></p>
   *
   * <p>
   * Print out the values of the AOTEntry fields as a single line semicolon
   * separated list.
   * </p>
   *
   *
   * @return  Returns the values of the AOTEntry fields as a single line
   *  semicolon separated list
   */
  //-------------------------------------------------------------------------
  public String toString () {

    // The output has the form type;subtype;size, for example "37;3;40".
    return new String (new StringBuffer(String.valueOf(GetType()))
                                 .append(";")
                                 .append(GetSubType())
                                 .append(";")
                                 .append(GetSize()).toString());
  }
  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: public void AOTEntry::toPrintStream (PrintStream outStream)
   * </strong></font></em></p>
   *
   * <p>
   * Print out the values of the AOTEntry fields as a multi-line list of
   * keys and values.
   * </p>
   *
   * @param   outStream The PrintStream to write the output to.
   */
  //-------------------------------------------------------------------------
  public void toPrintStream (PrintStream outStream) {

    outStream.println(new StringBuffer("Type = ").append(GetType())
                .toString());
    outStream.println(new StringBuffer("SubType = ").append(GetSubType())
                .toString());
    outStream.println(new StringBuffer("Size = ").append(GetSize())
                .toString());
  }
  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: public int AOTEntry::GetSize
   * </strong></font></em></p>
   *
   * <p>
   * Returns the size of the AOT Entry, including the header.
   * </p>
   *
   *
   * @return  The size of the AOTEntry
   */
  //-------------------------------------------------------------------------
  public int GetSize () {

    return m_iSize;
  }
  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: public int AOTEntry::CalcHeaderSize
   * </strong></font></em></p>
   *
   * <p>
   * Calculates the current Header Size used in the size calculations.
   * 3 uint32's 4*3 = 12
   * </p>
   *  Type is a 32-bit integer
   *  Subtype is a 32-bit integer
   *  Size is a 32-bit integer
   *
   * @return  The size in bytes of the header
   */
  //-------------------------------------------------------------------------
  public int CalcHeaderSize () {

    // Three 4-byte fields (type, subtype, size) give 4 * 3 = 12 bytes.
    return (12);
  }
  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: public int AOTEntry::GetSubType
   * </strong></font></em></p>
   *
   * <p>
   * returns the sub type of the AOTEntry.
   * </p>
   *
   *
   * @return  The sub type of action requested
   */
  //-------------------------------------------------------------------------
  public int GetSubType () {

    return m_iSubType;
  }
  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: public int AOTEntry::GetType
   * </strong></font></em></p>
   *
   * <p>
   * returns the type of the AOTEntry.
   *  Type is a 32-bit integer
   * </p>
   *
   *
   * @return  The type of action requested
   */
  //-------------------------------------------------------------------------
  public int GetType () {

    return (m_iType);
  }
  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: public void AOTEntry::Skip (InputStream inputStream)
   * </strong></font></em></p>
   *
   * <p>
   * Read, without using, the data associated with this entry (as specified
   * by it's Size field), and advance the stream cursor past this data until
   * the start of the next entry.
   * </p>
   *
   * @param   inputStream The start of the data portion of this entry.
   *
   * @exception   java.io.IOException Error in or end of stream encountered.
   */
  //-------------------------------------------------------------------------
  public void Skip (InputStream inputStream) throws IOException {

    //  Skip past the data associated with this entry (size minus the 12 byte header).
    //
    long amountToSkip = (long)(m_iSize - 12);
    // m_iSize counts the 12-byte header that Read has already consumed, so only the remainder is
    // skipped. For example, a size of 20 skips 8 data bytes. A short skip is treated as end of
    // stream only when no byte can be read, because skip may return fewer bytes than asked.
    while (amountToSkip > 0) {
      long skipped = inputStream.skip(amountToSkip);
      if (skipped <= 0) {
        if (inputStream.read() < 0)
          throw (new IOException("EOF Encountered"));
        skipped = 1;
      }
      amountToSkip -= skipped;
    }
  }
  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: protected int AOTEntry::Readnuint32 (DataInputStream inputStream)
   * throws IOException
   * </strong></font></em></p>
   *
   * <p>
   * Read a 32 bit value from the input stream.  The least significant
   * byte is stored first.
   * </p>
   *
   * @param   inputStream The DataInputStream to read from.
   *
   * @return  The 32 bit value read
   *
   * @exception   java.io.IOException   Error in or end of stream encountered.
   */
  //-------------------------------------------------------------------------
  protected int Readnuint32 (DataInputStream inputStream)
    throws IOException {

    int tmpInt = 0;
    int newValue = 0;
    byte[] value = new byte[4];
    inputStream.readFully(value);
    //assemble the int from the least significant byte first order
    tmpInt = value[3];
    // Masking with 0xFF undoes Java's sign extension of byte. Without it, a byte of 0xFF would
    // widen to -1 and set all the upper bits of newValue.
    tmpInt = tmpInt & 0xFF;
    tmpInt = tmpInt << 24;
    newValue = newValue | tmpInt;
    tmpInt = value [2];
    tmpInt = tmpInt & 0xFF;
    tmpInt = tmpInt << 16;
    newValue = newValue | tmpInt;
    tmpInt = value[1];
    tmpInt = tmpInt & 0xFF;
    tmpInt = tmpInt << 8;
    newValue = newValue | tmpInt;
    tmpInt = value[0];
    tmpInt = tmpInt & 0xFF;
    newValue = newValue | tmpInt;

    return (newValue);
  }
  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: protected long AOTEntry::Readnuint64 (DataInputStream inputStream)
   * </strong></font></em></p>
   *
   * <p>
   * Read a 64bit value from the input stream: the high 32 bits followed
   * by the low 32 bits.
   * </p>
   *
   * @param   inputStream The DataInputStream to read from.
   *
   * @return  The newLong 64bit value
   *
   * @exception   java.io.IOException  Error in or end of stream encountered.
   */
  //-------------------------------------------------------------------------
  protected long Readnuint64 (DataInputStream inputStream)
    throws IOException{

    long newLong = 0;
    long temp1 = 0;
    long temp2 = 0;
    int read1 = 0;
    int read2 = 0;
    read1 = Readnuint32(inputStream);
    read2 = Readnuint32(inputStream);
    // The first word read is the high half. Shifting it left by 32 discards whatever sign
    // extension the int-to-long widening added, so it needs no mask.
    temp1 = read1;
    temp1 = temp1 << 32;
    temp2 = read2;
    // The low half must be masked to 32 bits. Otherwise a low word with its top bit set, such as
    // 0x80000000, would widen to a negative long and overwrite the high half with ones.
    newLong = (temp1 | (temp2 & 0xFFFFFFFFL));
    return newLong;
  }

  protected void Writenuint64(DataOutputStream outputStream, long writeValue)
    throws IOException {

    //high 32 bits get written first
    int tmp1 = (int)writeValue;
    // The unsigned shift keeps the high word exact for negative values. The high word is written
    // first so that Readnuint64 reads the halves back in the same order. For example,
    // 0x0000000100000002 is written as word 1 followed by word 2, each little-endian.
    int tmp2 = (int) (writeValue >>> 32);
    Writenuint32(outputStream, tmp2);
    Writenuint32(outputStream, tmp1);
  }

  /**
   * Writes four bytes, least significant first, which is the mirror of Readnuint32. For example,
   * 0x12345678 goes out as 78 56 34 12.
   */
  protected void Writenuint32(DataOutputStream outputStream, int writeValue)
    throws IOException{
    byte[] value = new byte[4];
    //least significant byte gets written first
    byte byte0 = (byte)writeValue;
    // The unsigned shifts together with the byte casts keep exactly one 8-bit slice per byte,
    // whatever the sign of writeValue.
    byte byte1 = (byte)(writeValue >>>8);
    byte byte2 = (byte)(writeValue >>> 16);
    byte byte3 = (byte)(writeValue >>> 24);
    value[0] = byte0;
    value[1] = byte1;
    value[2] = byte2;
    value[3] = byte3;
    outputStream.write(value, 0, 4);
  }

  /**
   * Reads a string stored as a 4-byte little-endian length followed by that many bytes. The bytes
   * are decoded with the platform default charset, so the text round-trips only when the writer
   * used the same encoding.
   */
  protected String ReadOctetString(DataInputStream inStream)
    throws IOException {

    String retString = null;
    int bufLen = Readnuint32(inStream);
    // A length of zero, or a length whose top bit is set (which reads as a negative int), yields
    // an empty string, and nothing further is read from the stream.
    if (bufLen > 0) {
      retString = new String(readBytes(inStream, bufLen));
    }
    else {
      retString = "";
    }
    return retString;
  }

  /**
   * Reads exactly len bytes in chunks of at most 8192. This keeps the upfront allocation bounded
   * by the bytes that actually arrive rather than by the declared length. For example, len 20000
   * is read as 8192, 8192 and 3616.
   */
  private static byte[] readBytes(DataInputStream inStream, int len)
    throws IOException {

    int chunkSize = Math.min(len, 8192);
    ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
    byte[] chunk = new byte[chunkSize];
    int remaining = len;
    while (remaining > 0) {
      int n = Math.min(remaining, chunk.length);
      // readFully throws EOFException if the stream ends before n bytes arrive, so a truncated
      // string never comes back partly filled.
      inStream.readFully(chunk, 0, n);
      out.write(chunk, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }

  /**
   * Writes the length prefix and then the raw bytes, which is the layout ReadOctetString expects.
   * An empty array writes only the four-byte length of zero.
   */
  protected void WriteOctetString(DataOutputStream outStream, byte[] data)
    throws IOException{

    int len = data.length;
    Writenuint32(outStream, len);
    if (len > 0)
      outStream.write(data, 0, len);
  }

  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: public void AOTEntry::Read (DataInputStream inputStream)
   * </strong></font></em></p>
   *
   * <p>
   * Read a Package binary entry header from the stream
   *
   * # Common entry header.
   * beginentry
   * uint32 type
   * uint32 subtype
   * uint32 size
   * endentry
   * </p>
   *
   *
   * @param   inputStream The DataInputStream to read from.
   *
   * @exception   java.io.IOException  Error in or end of stream encountered.
   */
  //-------------------------------------------------------------------------
  public void Read (DataInputStream inputStream) throws IOException {

    // The order type, subtype, size is the on-disk header layout and must match Write.
    m_iType    = Readnuint32(inputStream);  // uint32 type
    m_iSubType = Readnuint32(inputStream);  // uint32 subtype
    m_iSize    = Readnuint32(inputStream);  // uint32 size
  }
  //-------------------------------------------------------------------------
  /**
   * <p><em><font color="#0000FF"><strong>
   * Method: public void AOTEntry::Write (DataOutputStream dataOutputStream)
   * </strong></font></em></p>
   *
   * <p>
   * Write a Package binary entry header to the stream
   * </p>
   *
   * @param   dataOutputStream  The DataOutputStream to write to.
   *
   * @exception   java.io.IOException  Error in or end of stream encountered.
   */
  //-------------------------------------------------------------------------
  public void Write (DataOutputStream dataOutputStream) throws IOException {

    // These three words make up the 12-byte header counted by CalcHeaderSize. m_iSize must already
    // include those 12 bytes, because Skip subtracts them on the reading side.
    Writenuint32(dataOutputStream, m_iType);
    Writenuint32(dataOutputStream, m_iSubType);
    Writenuint32(dataOutputStream, m_iSize);
  }

  //---------------------------------------------------------------------------
  //  Static verification methods
  //---------------------------------------------------------------------------

  public static void StampStream (DataOutputStream dataOutputStream)
    throws IOException
  {
    // Writes the 8-byte signature that VerifyStream checks. It must be written before any entries.
    dataOutputStream.write(AOT_FILE_SIGNATURE);
  }

  public static void VerifyStream (InputStream inStream) throws IOException {
    byte[] bSigRead = new byte[8];
    // Accepts the stream only if a single read call returns all 8 signature bytes. Any other
    // count, including -1 at end of stream, is reported as an invalid file.
    int bytesRead = inStream.read(bSigRead, 0, 8);
    if (bytesRead != 8 )
      throw (new IOException("INVALID AOT FILE"));
    // Every byte must match the signature exactly. The first mismatch rejects the stream.
    for(int counter=0; counter<8; counter++) {
      if (bSigRead[counter] != AOT_FILE_SIGNATURE[counter] )
        throw (new IOException("INVALID AOT FILE"));
    }
  }

  //---------------------------------------------------------------------------
  //  Error codes
  //---------------------------------------------------------------------------

  public final static int AE_ERR_SUCCESS                = 0;
  public final static int AE_ERR_CORRUPT_FILE           = -2;
  public final static int AE_ERR_CORRUPT_ENTRY          = -3;
  public final static int AE_ERR_NO_MORE_DATA           = -4;
  public final static int AE_ERR_UNKNOWN_TYPE           = -5;
  public final static int AE_ERR_UNKNOWN_VALUE_TYPE     = -7;
  public final static int AE_ERR_NO_MEMORY              = -8;

  public final static int AE_ERR_OPEN_SOURCE_FILE       = -10;
  public final static int AE_ERR_OPEN_TARGET_FILE       = -11;
  public final static int AE_ERR_NO_LENGTH_SPECIFIED    = -12;
  public final static int AE_ERR_TOO_MUCH_DATA          = -13;
  public final static int AE_ERR_DATA_FRAGMENT          = -14;

  public final static int AE_ERR_EOF                    = -15;
  public final static int AE_ERR_IO_READ                = -16;

  //***************************************************************************
  //
  //    ENTRY TYPES AND SUBTYPES
  //
  //***************************************************************************

  public final static int AET_FILE = 1;
  public final static int   AES_FILE_COPY = 1;
  public final static int   AES_FILE_DELETE = 2;

  public final static int AET_DIR = 2;
  public final static int   AES_DIR_CREATE = 1;
  public final static int   AES_DIR_DELETE = 2;

  public final static int AET_INI_IDENT = 3;
  public final static int   AES_INI_IDENT_CREATE = 1;
  public final static int   AES_INI_IDENT_DELETE = 2;

  public final static int AET_INI_SECTION = 4;
  public final static int   AES_INI_SECTION_DELETE = 1;

  public final static int AET_REG_VALUE = 5;
  public final static int   AES_REG_VALUE_CREATE = 1;
  public final static int   AES_REG_VALUE_DELETE = 2;

  public final static int AET_REG_KEY = 6;
  public final static int   AES_REG_KEY_CREATE = 1;
  public final static int   AES_REG_KEY_DELETE = 2;

  public final static int AET_BASE_STR = 7;
  public final static int   AES_BASE_STR_NAME               = 1;
  public final static int   AES_BASE_STR_CAPTION            = 2;
  public final static int   AES_BASE_STR_DESC               = 2;
  public final static int   AES_BASE_STR_PATH               = 3;
  public final static int   AES_BASE_STR_DESCRIPTION        = 4;
  public final static int   AES_BASE_STR_DRIVEMAPPINGS      = 5;
  public final static int   AES_BASE_STR_ICON               = 6;
  public final static int   AES_BASE_STR_PARAM              = 7;
  public final static int   AES_BASE_STR_PRINTERPORTS       = 8;
  public final static int   AES_BASE_STR_SHUTDOWNSCRIPT     = 9;
  public final static int   AES_BASE_STR_STARTUPSCRIPT      = 10;
  public final static int   AES_BASE_STR_WORKINGDIRECTORY   = 11;
  public final static int   AES_BASE_STR_ERROR_LOG_PATH     = 12;
  public final static int   AES_BASE_STR_VERSION_STRING     = 13;
  public final static int   AES_BASE_STR_MONITOR_MODULE     = 14;
  public final static int   AES_BASE_STR_ADMIN_NOTES        = 15;
  public final static int   AES_BASE_STR_LC_EMAIL_ATTR      = 16;
  public final static int   AES_BASE_STR_LC_DESKTOP_NAME    = 17;

  public final static int AET_BASE_VAL = 8;
  public final static int   AES_BASE_VAL_TIME              = 1;
  public final static int   AES_BASE_VAL_DATE              = 2;
  public final static int   AES_BASE_VAL_FLAGS             = 3;
  public final static int   AES_BASE_VAL_PLATFORM          = 4;
  public final static int   AES_BASE_VAL_LC_TOP            = 5;
  public final static int   AES_BASE_VAL_LC_REFRESH        = 6;
  public final static int   AES_BASE_VAL_LC_CONTAINER_LEVEL = 7;
  public final static int   AES_BASE_VAL_LC_START_MENU     = 8;
  public final static int   AES_BASE_VAL_VERSION           = 9;
  public final static int   AES_BASE_VAL_ICON_ORDER        = 10;

  public final static int AET_BASE_VAL_STR = 9;
  public final static int   AES_BASE_VAL_STR_ASSOCIATION    = 1;
  public final static int   AES_BASE_VAL_STR_FAULT_TOLERANCE = 2;

  public final static int AET_TEXT_ADD = 11;
  public final static int   AES_TEXT_ADD_BEGIN = 1;
  public final static int   AES_TEXT_ADD_END = 2;

  public final static int AET_TEXT_FIND = 12;
  public final static int   AES_TEXT_FIND_REPLACE = 1;
  public final static int   AES_TEXT_FIND_DELETE = 2;

  public final static int AET_INVENTORY_RAM = 13;
  public final static int   AES_INVENTORY_RAM_SIZE = 1;

  public final static int AET_INVENTORY_DISK = 14;
  public final static int   AES_INVENTORY_DISK_SIZE = 1;

  public final static int AET_INVENTORY_PROCESSOR = 15;
  public final static int   AES_INVENTORY_PROCESSOR_TYPE = 1;

  public final static int AET_INVENTORY_OS_VERSION = 16;
  public final static int   AES_INVENTORY_PLAT_WIN31 = 1;
  public final static int   AES_INVENTORY_PLAT_WIN95 = 2;
  public final static int   AES_INVENTORY_PLAT_WINNT = 3;

  public final static int AET_BASE_DATA = 17;
  public final static int   AES_BASE_DATA_ICON          = 1;
  public final static int   AES_BASE_DATA_SCHEDULE      = 2;
  public final static int   AES_BASE_DATA_DESKTOP_ICON  = 3;
  public final static int   AES_BASE_DATA_SPLASHSCREEN  = 4;
  public final static int   AES_BASE_DATA_CUSTOM_FOLDER = 5;
  public final static int   AES_BASE_DATA_TERMINATION   = 6;

  public final static int AET_PM_GROUP = 18;
  public final static int   AES_PM_GROUP_CREATE = 1;
  public final static int   AES_PM_GROUP_DELETE = 2;

  public final static int AET_USER_ICON = 19;
  public final static int   AES_USER_ICON_PM_ADD = 1;
  public final static int   AES_USER_ICON_PM_DELETE = 2;
  public final static int   AES_USER_ICON_SHORTCUT_ADD = 3;
  public final static int   AES_USER_ICON_SHORTCUT_DELETE = 4;

  public final static int AET_FLAGS = 20;
  public final static int   AES_FLAGS_LAUNCHER_CONFIG_FLAGS = 1;

  //***************************************************************************
  //
  //    TEXT FILE ENTRY DEFINITIONS
  //
  //***************************************************************************

  public final static int AET_TEXT_FILE    = 21;
    public final static int   AES_ADD_BEGIN                   = 1;
    public final static int   AES_ADD_END                     = 2;
    public final static int   AES_FIND_DELETE_TEXT            = 3;
    public final static int   AES_FIND_DELETE_LINE            = 4;
    public final static int   AES_FIND_REPLACE_TEXT           = 5;
    public final static int   AES_FIND_REPLACE_LINE           = 6;
    public final static int   AES_FIND_ADD_BEFORE_TEXT        = 7;
    public final static int   AES_FIND_ADD_BEFORE_LINE        = 8;
    public final static int   AES_FIND_ADD_AFTER_TEXT         = 9;
    public final static int   AES_FIND_ADD_END_OF_LINE        = 10;
    public final static int   AES_FIND_ADD_NEXT_LINE          = 11;
    public final static int   AES_FIND_ADD_FRONT_OF_LINE      = 12;
    public final static int   AES_FIND_ADD_PREVIOUS_LINE      = 13;
    public final static int   AES_NOT_FIND_ADD_BEGIN          = 14;
    public final static int   AES_NOT_FIND_ADD_END            = 15;

  public final static int AET_PROGMAN_GROUP = 22;
  public final static int   AES_PROGMAN_GROUP_CREATE = 1;
  public final static int   AES_PROGMAN_GROUP_DELETE = 2;

  public final static int AET_NEW_INI_SECTION  = 23;
  public final static int   AES_NEW_INI_SECTION_DELETE = 1;

  //***************************************************************************
  //
  //    SCHEDULED ACTION ENTRY DEFINITIONS  (TYPE 37)
  //
  //***************************************************************************

  public final static int AET_SCHEDULE = 37;
  /**
   * Schedule subtypes are sequential codes, with 0 meaning no schedule is set.
   */
  public final static int   AES_SCHEDULE_NONE                 = 0;
  public final static int   AES_SCHEDULE_TYPE_EVENT           = 1;
  public final static int   AES_SCHEDULE_TYPE_RELATIVE        = 2;
  public final static int   AES_SCHEDULE_TYPE_DAILY           = 3;
  public final static int   AES_SCHEDULE_TYPE_WEEKLY          = 4;
  public final static int   AES_SCHEDULE_TYPE_MONTHLY         = 5;
  public final static int   AES_SCHEDULE_TYPE_YEARLY          = 6;
  public final static int   AES_SCHEDULE_TYPE_NOW             = 7;
  public final static int   AES_SCHEDULE_TYPE_TIME            = 8;
  public final static int   AES_SCHEDULE_TYPE_INTERVAL        = 9;
  public final static int   AES_SCHEDULE_TYPE_IMMEDIATELY     = 10;
  public final static int   AES_SCHEDULE_TYPE_NEVER           = 11;
  public final static int   AES_SCHEDULE_TYPE_ALWAYS          = 12;

  //**** MACROS for use in scheduling ****

  /* Days of the week */
  public final static int AES_SCHEDULE_SUNDAY =        0x00000001;  //* BIT MACRO *
  public final static int AES_SCHEDULE_MONDAY =        0x00000002;  //* BIT MACRO *
  public final static int AES_SCHEDULE_TUESDAY =       0x00000004;  //* BIT MACRO *
  public final static int AES_SCHEDULE_WEDNESDAY =     0x00000008;  //* BIT MACRO *
  public final static int AES_SCHEDULE_THURSDAY =      0x00000010;  //* BIT MACRO *
  public final static int AES_SCHEDULE_FRIDAY =        0x00000020;  //* BIT MACRO *
  public final static int AES_SCHEDULE_SATURDAY =      0x00000040;  //* BIT MACRO *

  /* System events */
  public final static int AES_SYSTEM_EVENT_SERVICE_START =       0xBB000001;
  public final static int AES_SYSTEM_EVENT_USER_LOGIN =          0xBB000002;
  public final static int AES_SYSTEM_EVENT_DESKTOP_ACTIVE =      0xBB000003;
  public final static int AES_SYSTEM_EVENT_WS_LOCKED =           0xBB000004;
  public final static int AES_SYSTEM_EVENT_WS_UNLOCKED =         0xBB000005;
  public final static int AES_SYSTEM_EVENT_SCREEN_SAVER =        0xBB000006;
  public final static int AES_SYSTEM_EVENT_USER_LOGOUT =         0xBB000007;
  public final static int AES_SYSTEM_EVENT_SYSTEM_SHUTDOWN =     0xBB000008;

  /**
   * These are ordinal codes, not bits. 0x11 has the same bit pattern as THURSDAY | SUNDAY, so a
   * field holding these codes cannot be decoded as a day mask.
   */
  public final static int AES_SCHEDULE_WEEK1 =         0x00000011;
  public final static int AES_SCHEDULE_WEEK2 =         0x00000012;
  public final static int AES_SCHEDULE_WEEK3 =         0x00000013;
  public final static int AES_SCHEDULE_WEEK4 =         0x00000014;
  public final static int AES_SCHEDULE_WEEK5 =         0x00000015;
  public final static int AES_SCHEDULE_LAST_DAY =      0x00000016;
  public final static int AES_SCHEDULE_NOT_DAY =       0x00000017;

  /* Event names */
  public final static String AES_SCHEDULE_EVENT_SYSTEM_SHUTDOWN =  "EventSystemShutdown";
  public final static String AES_SCHEDULE_EVENT_SYSTEM_STARTUP =   "EventSystemStartup";

  public final static int AET_COMPONENT = 1000;
  /**
   * Type and subtype constants are interleaved here. Names prefixed AET are entry types from 1001
   * upward, and the small values that follow each one are its subtypes.
   */
  public final static int   AET_SERVER_DOWN = 1001;
  public final static int   AET_SERVER_DOWN_TN   = 1;
  public final static int   AET_SERVER_DOWN_CI   = 2;
  public final static int     AET_SERVER_SCHED_DOWN = 1002;
  public final static int     AET_SET_COMMANDS = 1003;
  public final static int   AES_SET_NUMBER   = 1;
  public final static int   AES_SET_BOOLEAN  = 2;
  public final static int   AES_SET_TICK     = 3;
  public final static int   AES_SET_BLOCKSHIFT = 4;
  public final static int   AES_SET_TIMEOFFSET = 5;
  public final static int   AES_SET_STRING   = 6;
  public final static int   AES_SET_TRIGGER  = 7;
  public final static int     AET_FILE_EX      = 1004;
  public final static int     AET_FILE_GROUP   = 1005;
  public final static int     AET_EXECUTE_PROG  = 1006;
  public final static int   AES_LOAD_NLM     = 1;
  public final static int   AES_UNLOAD_NLM   = 2;
  public final static int   AES_RUN_JAVA     = 3;
  public final static int   AES_STOP_JAVA    = 4;
  public final static int   AES_RUN_NCF      = 5;
  public final static int     AET_VARIABLE_ENTRY = 1007;
  public final static int       AES_MACRO       = 1;
  public final static int     AET_COMPONENT_REQ = 1008;
  public final static int       AES_REQUIREMENT = 1;
  public final static int   AET_GENERIC_STRING = 1009;
  public final static int       AES_STR_NAME                = 1;
  public final static int       AES_STR_CAPTION             = 2;
  public final static int       AES_STR_DESC                = 3;
  public final static int       AES_STR_PATH                = 4;
  public final static int       AES_STR_DESCRIPTION         = 5;
  public final static int       AES_STR_DRIVEMAPPINGS       = 6;
  public final static int       AES_STR_ICON                = 7;
  public final static int       AES_STR_PARAM               = 8;
  public final static int       AES_STR_PRINTERPORTS        = 9;
  public final static int       AES_STR_SHUTDOWNSCRIPT      = 10;
  public final static int       AES_STR_STARTUPSCRIPT       = 11;
  public final static int       AES_STR_WORKINGDIRECTORY    = 12;
  public final static int       AES_STR_ERROR_LOG_PATH      = 13;
  public final static int       AES_STR_VERSION_STRING      = 14;
  public final static int       AES_STR_MONITOR_MODULE      = 15;
  public final static int       AES_STR_ADMIN_NOTES         = 16;
  public final static int       AES_STR_LC_EMAIL_ATTR       = 17;
  public final static int       AES_STR_LC_DESKTOP_NAME     = 18;
  public final static int       AES_STR_ASSOCIATION         = 19;
  public final static int       AES_STR_FAULT_TOLERANCE     = 20;
  public final static int       AES_STR_DATA_ICON           = 21;
  public final static int       AES_STR_DATA_SCHEDULE       = 22;
  public final static int       AES_STR_DATA_DESKTOP_ICON   = 23;
  public final static int       AES_STR_DATA_SPLASHSCREEN   = 24;
  public final static int       AES_STR_DATA_CUSTOM_FOLDER  = 25;
  public final static int       AES_STR_DATA_TERMINATION    = 26;
  public final static int   AET_GENERIC_INT    = 1010;
  public final static int       AES_INT_TIME                = 1;
  public final static int       AES_INT_DATE                = 2;
  public final static int       AES_INT_FLAGS               = 3;
  public final static int       AES_INT_PLATFORM            = 4;
  public final static int       AES_INT_LC_TOP              = 5;
  public final static int       AES_INT_LC_REFRESH          = 6;
  public final static int       AES_INT_LC_CONTAINER_LEVEL  = 7;
  public final static int       AES_INT_LC_START_MENU       = 8;
  public final static int       AES_INT_VERSION             = 9;
  public final static int       AES_INT_ICON_ORDER          = 10;
  public final static int       AES_INT_ASSOCIATION_FLAGS   = 11;
  public final static int     AET_TEXT_FILE_CHANGE   = 1011;

  // Mask Flags for Icon attributes
  public final static int AES_USER_ICON_FLAG_PM_NORMAL       = 0;
  public final static int AES_USER_ICON_FLAG_PM_MIN          = 0x00000001;

  public final static int AES_USER_ICON_FLAG_SHORTCUT_NORMAL = 0x00000001;
  /**
   * The operands evaluate to 0x01 | 0x02 | 0x04 = 0x07.
   */
  public final static int AES_USER_ICON_FLAG_SHORTCUT_MIN    = (AES_USER_ICON_FLAG_SHORTCUT_NORMAL | 0x02) | 0x04;
  /**
   * The operands evaluate to 0x01 | 0x02 = 0x03. Every shortcut flag shares the 0x01 bit with
   * SHORTCUT_NORMAL.
   */
  public final static int AES_USER_ICON_FLAG_SHORTCUT_MAX    = (AES_USER_ICON_FLAG_SHORTCUT_NORMAL | 0x02);

  // Flag definitions for use in many of the entry types:
  public final static int AOT_FLAG_WRITE_ALWAYS             = 0x00000001;
  public final static int AOT_FLAG_REPLACE_EXISTING         = 0x00000002;
  public final static int AOT_FLAG_CREATE_NEW               = 0x00000004;
  public final static int AOT_FLAG_UPDATE_CREATE            = 0x00000008;
  public final static int AOT_FLAG_UPDATE_EXISTING          = 0x00000010;
  public final static int AOT_FLAG_REQUEST_CONFIRM          = 0x00000020;
  public final static int AOT_FLAG_INI_ADD                  = 0x00000040;
  public final static int AOT_SCHEDULE_FLAG_RANDOM_DISPATCH = 0x00000100;

  public final static int AOT_FLAG_SHARED_FILE          = 0x00000200;
  public final static int AOT_FLAG_UPDATE_VERSION       = 0x00000400;
  public final static int AOT_FLAG_DIST_PER_USER        = 0x00000800;
  public final static int AOT_FLAG_DIST_ALWAYS          = 0x00001000;
  public final static int AOT_FLAG_NO_RESTART           = 0x00002000;
  public final static int AOT_FLAG_APPEND               = 0x00004000;
  public final static int AOT_FLAG_MATCH_EXACT          = 0x00008000;
  public final static int AOT_FLAG_MATCH_SUBSTR         = 0x00010000;

  //Value Types
  public final static int AOT_TYPE_BINARY                          = 1;
  public final static int AOT_TYPE_STRING                          = 2;
  public final static int AOT_TYPE_DWORD                           = 3;
  public final static int AOT_TYPE_DEFAULT                         = 4;
  public final static int AOT_TYPE_NONE                            = 5;
  public final static int AOT_TYPE_EXPAND_STRING                   = 6;
  public final static int AOT_TYPE_DWORD_BIG_ENDIAN                = 7;
  public final static int AOT_TYPE_LINK                            = 8;
  public final static int AOT_TYPE_MULTI_SZ                        = 9;
  public final static int AOT_TYPE_RESOURCE_LIST                   = 10;
  public final static int AOT_TYPE_FULL_RESOURCE_DESCRIPTOR        = 11;
  public final static int AOT_TYPE_RESOURCE_REQUIREMENTS_LIST      = 12;

  public final static int AET_DOWN_SERVER_PROCEDURE = 1012;
  public final static int AET_DOWN_SERVER_CONDITION = 1013;
  public final static int AET_DOWN_SERVER_BROADCAST = 1014;
  public final static int AET_DOWN_SERVER_TARGETED  = 1015;
  public final static int AET_DOWN_SERVER_LOG       = 1016;
  public final static int AET_DOWN_SERVER_REPORTING = 1017;
  public final static int AET_DOWN_SERVER_REPORTING_LIST = 1018;
  public final static int AET_DOWN_SERVER_UNLOAD    = 1019;
  public final static int AET_DOWN_SERVER_TARGETED_LIST = 1020;

}
