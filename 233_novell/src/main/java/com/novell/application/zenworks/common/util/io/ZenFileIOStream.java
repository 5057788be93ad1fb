/*
 * Turns a file and its extended information into one byte stream, and rebuilds a file from such a
 * stream, by running a section state machine over native file handles. Each instance works in one
 * direction. Reading produces the header, attributes, Mac info, data fork, resource fork and a
 * zero extended-attribute length in turn. Writing consumes the same layout and applies each
 * section to the target file as that section completes. Both directions share m_curSec and
 * m_curPos, which hold the current section and how many of its bytes have passed. The constructor
 * loads the library and opens the handles, so it must succeed before any read or write, and close
 * releases them.
 */
package com.novell.application.zenworks.common.util.io;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * ZenFileIOStream carries a file's extended information together with its data. ALL i/o
 * occurs through native methods of this class, which live in the ZenFile native library.
 * The stream is laid out in sections, in this order: <ul> <li>the header: the magic cookie
 * followed by a file type byte <li>the file attributes (four bytes) <li>the Mac info, its
 * four byte length followed by the data <li>the data fork, its four byte length followed by
 * the data <li>the resource fork, its four byte length followed by the data <li>the length
 * of the extended attributes (always written as zero) </ul> All ints are big-endian. When
 * the header names an FTP or HTTP file type, only plain data follows it.
 */

public class ZenFileIOStream
{
    /**
     * Constructor. This constructor should not be used directly, instead use one of its
     * subclasses.
     */
    ZenFileIOStream(String fileName, boolean forReading)
        throws IOException
    {
        // Locking follows the direction: a stream opened for writing is locked, and one opened for
        // reading is not.
        this(fileName, forReading, !forReading);
    } /* ZenFileIOStream */

    ZenFileIOStream(String fileName, boolean forReading, boolean shouldLock)
        throws IOException
    {
        // Must run before any native method below is called; only the first call across all
        // instances actually loads the library.
        loadLibrary();

        // setup some app data
        m_fileName = fileName;
        m_forRead = forReading;
        m_shouldLock = shouldLock;

        // Dynamically determine which platform we're on and set up the logic as such.
        // Setup the file handles.
        Properties props = System.getProperties();
        // Only an os.name starting with NetWare takes the NetWare branch; every other platform is
        // treated as FT_NT.
        String osName = props.getProperty("os.name");
        if (osName.startsWith("NetWare"))
        {
            // The name is normalized before the Mac check and the open below, so both of them use
            // the cleaned name.
            cleanupFileName();
            // Mac detection happens only when reading. A stream opened for writing on NetWare gets
            // FT_NETWARE here and later takes its real type from the header it is sent.
            if (forReading && isMacFile(m_fileName))
            {
                m_fileType = FT_MAC_ON_NW;
            }
            else
            {
                m_fileType = FT_NETWARE;
            }
        }
        else
        {
            m_fileType = FT_NT;
        }

        // The data fork is always opened. open returns -1 on failure, which becomes an IOException
        // naming the file, the direction and the lock mode.
        m_dataFD = open(m_fileName, true, forReading, shouldLock, false);
        if (m_dataFD == -1)
        {
            throw new IOException("Could not open file \""
                + m_fileName + "\"" + (forReading ? " read" : " write") + (shouldLock ? " exclusive" : " non exclusive"));
        }
        // A resource handle is opened only for a Mac file read on NetWare. In every other case
        // m_resourceFD keeps -1: the read path reports an empty resource fork, and the write path
        // skips resource bytes.
        if (m_fileType == FT_MAC_ON_NW)
        {
            m_resourceFD = open(m_fileName, false, forReading, shouldLock, false);
            if (m_resourceFD == -1)
            {
                throw new IOException("Could not open resource fork.");
            }
        }
    } /* ZenFileIOStream */

    /**
     * Removes a doubled backslash right after the volume colon (SYS:\\foo\bar becomes
     * SYS:\foo\bar) and turns the first backslash before the colon into a slash.
     */
    private void cleanupFileName()
    {
        // Without a colon there is no volume prefix, and the name is left unchanged.
        int colonIndex = m_fileName.indexOf(':');
        StringBuffer fNameBuf = null;
        if (colonIndex == -1)
        {
            return; // nothing to fix
        }

        // Drop the "extra" backslash after the colon
        if ((m_fileName.length() > (colonIndex + 2))
            && (m_fileName.charAt(colonIndex + 1) == '\\')
            && (m_fileName.charAt(colonIndex + 2) == '\\'))
        {
            // For SYS:\\foo the colon is at index 3, so the first four characters are kept and
            // copying resumes at index 5, which drops one backslash.
            fNameBuf = new StringBuffer().append(m_fileName.substring(0, colonIndex + 1)).append(m_fileName.substring(colonIndex + 2));
        }

        // Turn the first backslash into a slash if it comes before the colon
        int bSlashIndex = m_fileName.indexOf('\\');
        // The index comes from the unmodified name. It still holds in the buffer, because the
        // removal above only touches characters after the colon, and this branch needs an index
        // before it.
        if ((bSlashIndex != -1) && (bSlashIndex < colonIndex))
        {
            if (fNameBuf == null)
            {
                // A buffer is created here only if the first rule made none, so both changes land
                // in one copy.
                fNameBuf = new StringBuffer(m_fileName);
            }
            fNameBuf.setCharAt(bSlashIndex, '/');
        }

        if (fNameBuf != null)
        {
            // m_fileName changes only when at least one rule matched.
            m_fileName = fNameBuf.toString();
        }
    } /* cleanupFileName */

    /**
     * Commits the data fork (and the resource fork, if there is one) of a file opened for
     * writing through the native layer.
     *
     * @see ZenFileInputStream
     * @see ZenFileOutputStream
     */
    void commit()
    {
        // Only a stream opened for writing with m_fileExisted set commits. Each handle is replaced
        // by the value the native commit returns, so the later close acts on that value.
        if (!m_forRead && m_fileExisted)
        {
            if (m_dataFD != -1)
            {
                m_dataFD = commit(m_dataFD, m_fileName, true, m_shouldLock);
            }
            // The resource fork is committed only when there is a handle and the type is
            // FT_MAC_ON_NW; on the write path that type is the one taken from the received header.
            if (m_resourceFD != -1 && m_fileType == FT_MAC_ON_NW)
            {
                m_resourceFD = commit(m_resourceFD, m_fileName, false, m_shouldLock);
            }
        }
    } /* commit */

    /**
     * Allows the input stream to call back into this class to read in data. Returns the
     * next byte of the stream, starting with the magic cookie, or -1 at the end.
     */
    int read()
        throws IOException
    {
        // Each call serves one byte of the current section and then moves the cursor. A section
        // fetches its length when its cursor is 0, so the values reflect the file at the moment
        // reading reaches that section.
        int val = -1;
        byte[] data = new byte[1];
        switch (m_curSec)
        {
            case SEC_HEADER : // the magic cookie, then the file type.
                if (m_curPos < 4)
                {
                    // Positions 0-3 give the cookie, most significant byte first. Position 4 gives
                    // the type byte, and the section ends when the cursor reaches 5.
                    val = getByteFromInt(MAGIC_COOKIE, m_curPos);
                }
                else
                {
                    // Type values are small positive numbers, so widening the byte to int needs no
                    // mask.
                    val = m_fileType;
                }
                m_curPos++;
                if (m_curPos > 4)
                {
                    advanceSection();
                }
                break;
            case SEC_ATTRIBUTES :
                // Attributes are fetched when reading reaches this section, not at open time.
                if (m_curPos == 0)
                {
                    // read the attributes but don't advance the cursor.
                    m_attributes = getAttributes(m_fileName);
                }
                // The four attribute bytes have no length prefix; after byte 3 the cursor reaches
                // 4 and the section ends.
                val = getByteFromInt(m_attributes, m_curPos);
                m_curPos++;
                if (m_curPos > 3)
                {
                    advanceSection();
                }
                break;
            case SEC_MAC_INFO :
                if (m_curPos == 0)
                {
                    // go and read the mac info but don't advance the cursor.
                    if (m_fileType == FT_MAC_ON_NW)
                    {
                        // The buffer is sized from the native length. If fetching the data fails,
                        // the length becomes 0, so only a zero length is emitted and the buffer is
                        // never indexed.
                        m_macInfoLen = getMacInfoLength();
                        m_macInfoData = new byte[m_macInfoLen];
                        if (!getMacInfoData(m_fileName, m_macInfoData))
                        {
                            m_macInfoLen = 0;
                        }
                    }
                    else
                    {
                        // The buffer stays null here, and with a zero length no data position is
                        // ever reached.
                        m_macInfoLen = 0;
                    }
                }

                // Read from the mac info buffer
                if (m_curPos < 4)
                {
                    val = getByteFromInt(m_macInfoLen, m_curPos);
                }
                else
                {
                    // return the byte as an unsigned value
                    val = LOW_BYTE_MASK & (int) m_macInfoData[m_curPos - 4];
                }
                m_curPos++;
                // The section holds 4 length bytes plus m_macInfoLen data bytes, so it ends once
                // the cursor passes len + 3; for a 10-byte info that is after the 14th byte. The
                // buffer is then dropped rather than kept for the rest of the stream.
                if (m_curPos > (m_macInfoLen + 3))
                {
                    m_macInfoData = null;
                    advanceSection();
                }
                break;
            case SEC_DATA :
                if (m_curPos == 0)
                {
                    // get the data fork length but don't advance the cursor.
                    m_dataForkLen = getFileLength(m_dataFD);
                }
                if (m_curPos < 4)
                {
                    val = getByteFromInt(m_dataForkLen, m_curPos);
                }
                else
                {
                    // return the byte as an unsigned value
                    read(m_dataFD, data, 0, 1);
                    val = LOW_BYTE_MASK & (int) data[0];
                }
                m_curPos++;
                // A data fork of length 2 occupies cursor positions 0-5 and ends when the cursor
                // reaches 6. A zero-length fork ends right after its four length bytes.
                if (m_curPos > (m_dataForkLen + 3))
                {
                    advanceSection();
                }
                break;
            case SEC_RESOURCE :
                if (m_curPos == 0)
                {
                    // Set the length of the resource. if Macfile on netware, get resource
                    // file length otherwise set it zero.
                    if (m_fileType == FT_MAC_ON_NW)
                    {
                        // The resource length is read from its own handle, which exists only for
                        // FT_MAC_ON_NW.
                        m_resForkLen = getFileLength(m_resourceFD);
                    }
                    else
                    {
                        m_resForkLen = 0;
                    }
                }
                if (m_curPos < 4)
                {
                    val = getByteFromInt(m_resForkLen, m_curPos);
                }
                else
                {
                    // return the byte as an unsigned value
                    read(m_resourceFD, data, 0, 1);
                    val = LOW_BYTE_MASK & (int) data[0];
                }
                m_curPos++;
                if (m_curPos > (m_resForkLen + 3))
                {
                    advanceSection();
                }
                break;
            case SEC_EXT_ATTRS :
                // The section is four zero bytes and never advances, so once its cursor reaches 4,
                // every later call returns -1.
                if (m_curPos < 4)
                {
                    // just say that extended attributes length is zero.
                    val = 0x00000000;
                    m_curPos++;
                }
                else
                {
                    val = -1; // -1 says that EOF reached.
                }
                break;
            // On the read path m_curSec only takes the values above, since advancing stops at
            // SEC_EXT_ATTRS.
            default :
                // This code should never be executed.
                throw new IOException("ZenFileIOStream.read() reached some code that " + "should not have been reached!");
        } // switch
        return val;
    } /* read */

    /**
     * Fills buf from off up to off + len by running the same section machine in bulk. Header and
     * length bytes are produced in loops, and fork bytes are read from the native handles in one
     * call per section. Returns the number of bytes placed, or -1 once an earlier call has
     * delivered the whole extended-attribute length.
     */
    int read(byte[] buf, int off, int len)
        throws IOException
    {
        int bufPos = off;
        int end = off + len;
        // One call can cross several sections. Each case consumes what fits and advances only when
        // its section is complete, so a short buffer resumes mid-section on the next call.
        while (bufPos < end)
        {
            switch (m_curSec)
            {
                case SEC_HEADER : // the magic cookie, then the file type.
                    while (m_curPos < 4 && bufPos < end)
                    {
                        buf[bufPos] = (byte) getByteFromInt(MAGIC_COOKIE, m_curPos);
                        m_curPos++;
                        bufPos++;
                    }
                    // The type byte is placed only if room remains after the cookie; otherwise the
                    // cursor stays at 4 and the next call emits it.
                    if (bufPos < end)
                    {
                        buf[bufPos] = m_fileType;
                        m_curPos++;
                        bufPos++;
                    }
                    if (m_curPos > 4)
                    {
                        advanceSection();
                    }
                    break;
                case SEC_ATTRIBUTES :
                    if (m_curPos == 0)
                    {
                        // read the attributes but don't advance the cursor.
                        m_attributes = getAttributes(m_fileName);
                    }
                    while (m_curPos < 4 && bufPos < end)
                    {
                        buf[bufPos] = (byte) getByteFromInt(m_attributes, m_curPos);
                        m_curPos++;
                        bufPos++;
                    }
                    if (m_curPos > 3)
                    {
                        advanceSection();
                    }
                    break;
                case SEC_MAC_INFO :
                    if (m_curPos == 0)
                    {
                        // go and read the mac info but don't advance the cursor.
                        if (m_fileType == FT_MAC_ON_NW)
                        {
                            m_macInfoLen = getMacInfoLength();
                            m_macInfoData = new byte[m_macInfoLen];
                            // On failure only the length is cleared; the buffer keeps its size,
                            // but no position past the four length bytes is reached.
                            if (!getMacInfoData(m_fileName, m_macInfoData))
                                m_macInfoLen = 0;
                        }
                        else
                        {
                            m_macInfoLen = 0;
                        }
                    }

                    // Read from the mac info buffer
                    while (m_curPos < 4 && bufPos < end)
                    {
                        buf[bufPos] = (byte) getByteFromInt(m_macInfoLen, m_curPos);
                        m_curPos++;
                        bufPos++;
                    }
                    // Data bytes are copied only up to the announced length, which leaves the rest
                    // of buf for the following sections.
                    while (bufPos < end && m_curPos < (m_macInfoLen + 4))
                    {
                        buf[bufPos] = m_macInfoData[m_curPos - 4];
                        m_curPos++;
                        bufPos++;
                    }

                    if (m_curPos > (m_macInfoLen + 3))
                    {
                        m_macInfoData = null;
                        advanceSection();
                    }
                    break;
                case SEC_DATA :
                    if (m_curPos == 0)
                    {
                        // get the data fork length but don't advance the cursor.
                        m_dataForkLen = getFileLength(m_dataFD);
                    }
                    while (m_curPos < 4 && bufPos < end)
                    {
                        buf[bufPos] = (byte) getByteFromInt(m_dataForkLen, m_curPos);
                        m_curPos++;
                        bufPos++;
                    }
                    if (m_curPos > 3 && bufPos < end)
                    {
                        // len is reused as the chunk size: the smaller of the room in buf and the
                        // fork bytes left. Example: a 10-byte fork with 3 bytes already delivered
                        // has the cursor at 7, so 10 - 3 = 7 bytes are requested if at least 7
                        // slots remain.
                        if (m_dataForkLen > 0)
                        {
                            // Dont try to read zero sized files.
                            len = Math.min(end - bufPos, m_dataForkLen - (m_curPos - 4));
                            read(m_dataFD, buf, bufPos, len);
                            bufPos += len;
                            m_curPos += len;
                        }
                    }
                    // With a zero length the cursor is 4 after the length bytes, which already
                    // passes 0 + 3, so the section ends without a native read.
                    if (m_curPos > (m_dataForkLen + 3))
                    {
                        advanceSection();
                    }
                    break;
                case SEC_RESOURCE :
                    if (m_curPos == 0)
                    {
                        // Set the length of the resource. if Macfile on netware, get
                        // resource file length otherwise set it zero.
                        if (m_fileType == FT_MAC_ON_NW)
                        {
                            m_resForkLen = getFileLength(m_resourceFD);
                        }
                        else
                        {
                            m_resForkLen = 0;
                        }
                    }
                    while (m_curPos < 4 && bufPos < end)
                    {
                        buf[bufPos] = (byte) getByteFromInt(m_resForkLen, m_curPos);
                        m_curPos++;
                        bufPos++;
                    }
                    // Uses the same chunking as the data fork, against the resource handle.
                    if (m_curPos > 3 && bufPos < end)
                    {
                        if (m_resForkLen > 0)
                        {
                            // Dont try to read zero sized files.
                            len = Math.min(end - bufPos, m_resForkLen - (m_curPos - 4));
                            read(m_resourceFD, buf, bufPos, len);
                            bufPos += len;
                            m_curPos += len;
                        }
                    }
                    if (m_curPos > (m_resForkLen + 3))
                    {
                        advanceSection();
                    }
                    break;
                case SEC_EXT_ATTRS :
                    if (m_curPos < 4)
                    {
                        // extended attributes length is always zero
                        while (m_curPos < 4 && bufPos < end)
                        {
                            buf[bufPos] = 0;
                            m_curPos++;
                            bufPos++;
                        }
                        // The call returns as soon as the zero length is placed, so any room left
                        // in buf stays unfilled and is not counted.
                        return bufPos - off;
                    }
                    else
                    {
                        // The whole stream was delivered by earlier calls, so this is end of
                        // stream.
                        return -1; // -1 says that EOF reached.
                    }

                default :
                    // This code should never be executed.
                    throw new IOException("ZenFileIOStream.read() reached some code " + "that should not have been reached!");
            } // switch()
        } // while()
        // Reached when buf fills up before the extended-attribute section.
        return bufPos - off;
    } /* read */

    /**
     * Get a single byte with index "bytePos" from int "intValue"
     *
     * @param intValue The int to extract the byte from
     * @param bytePos The byte index[0-3], 0 being the most significant byte
     * @returns The byte as an unsigned value
     */
    private int getByteFromInt(int intValue, int bytePos)
    {
        // Example: for 0x12345678 and bytePos 1 the shift is 16, which gives 0x1234, and the mask
        // keeps 0x34.
        return LOW_BYTE_MASK & (intValue >> (8 * (3 - bytePos)));
    } /* getByteFromInt */

    /**
     * Put a single byte (as an int) with index "bytePos" into an int
     *
     * @param intValue The original int value in which to put a replaced byte
     * @param bytePos The byte index to replace (0-3)
     * @param val The value of the int to put back
     * @returns int with byte val substituted for byte "bytePos"
     */
    private int setByteInInt(int intValue, int bytePos, int val)
    {
        // Clear out the byte we're putting the new byte into and or in the val
        return (NOT_BYTE_MASKS[bytePos] & intValue) | (val << (8 * (3 - bytePos)));
    } /* setByteInInt */

    /**
     * Goes to the next section and resets the counter.
     */
    private void advanceSection()
    {
        // Sections advance by incrementing, so the SEC_ constants must stay consecutive in stream
        // order. The cursor restarts at 0, which tells the next section to load its length.
        m_curSec++;
        m_curPos = 0;
    } /* advanceSection */

    /**
     * Rejects a Mac info length that cannot describe a section of the stream.
     */
    private void checkMacInfoLength()
        throws IOException
    {
        // The upper limit keeps m_macInfoLen + 4 within int range for the cursor tests, and a
        // negative length is refused before any buffer is sized from it.
        if (m_macInfoLen < 0 || m_macInfoLen > Integer.MAX_VALUE - 4)
        {
            throw new IOException("Invalid data passed to ZenFileOutputStream.");
        }
    } /* checkMacInfoLength */

    /**
     * Grows the Mac info buffer as its data arrives, up to the announced length.
     */
    private void ensureMacInfoCapacity(int needed)
    {
        // The buffer starts empty when no data has arrived yet.
        if (m_macInfoData == null)
        {
            m_macInfoData = new byte[0];
        }
        if (m_macInfoData.length < needed)
        {
            // Capacity doubles but never exceeds the announced length. For a 10-byte info, needs
            // of 1, 2, 3, 5 and 9 give sizes 1, 2, 4, 8 and 10, so a large announced length is not
            // allocated before its bytes arrive.
            int newLen = Math.min(m_macInfoLen, Math.max(needed, m_macInfoData.length * 2));
            byte[] grown = new byte[newLen];
            // Bytes already received are copied to the front of the new buffer.
            System.arraycopy(m_macInfoData, 0, grown, 0, m_macInfoData.length);
            m_macInfoData = grown;
        }
    } /* ensureMacInfoCapacity */

    /**
     * Consumes one byte of the stream and applies it to the target file. The value must be 0-255,
     * because setByteInInt shifts it into place without masking.
     */
    void write(int val)
        throws IOException
    {
        byte[] data = new byte[1];

        switch (m_curSec)
        {
            case SEC_HEADER :
                // Build an int from the magic cookie bytes
                if (m_curPos < 4)
                {
                    // Cookie bytes are collected most significant first; nothing is checked until
                    // the type byte arrives.
                    m_cookie = setByteInInt(m_cookie, m_curPos, val);
                }
                else
                {
                    // Now take the next byte as the file type
                    m_fileType = (byte) val;

                    // Do a sanity check - if it's not equal to the cookie, then
                    // some foul fishiness is afoot
                    if ((m_cookie != MAGIC_COOKIE) || (m_fileType < FT_FIRST || m_fileType > FT_LAST))
                    {
                        // The exception leaves the cursor at 4 and the section unchanged, so every
                        // later byte repeats the same check and fails again.
                        throw new IOException("Invalid data passed to ZenFileOutputStream.");
                    }
                    else
                    {
                        // Since the magic cookie and format byte have been validated,
                        // check to see if we're looking at a stream to write ourselves
                        if ((m_fileType == FT_FTP) || (m_fileType == FT_HTTP))
                        {
                            // An FTP or HTTP stream carries plain data after the type byte, so the
                            // remaining bytes go straight to the data handle without attributes or
                            // fork lengths.
                            m_curPos = 0;
                            m_curSec = SEC_JUST_DATA;
                            // break leaves the switch with the cursor at 0 and skips the increment
                            // below.
                            break;
                        }
                    }
                }
                // For other types the cursor reaches 5 after the type byte, and the attributes
                // section follows.
                m_curPos++;
                if (m_curPos > 4)
                {
                    advanceSection();
                }
                break;
            case SEC_ATTRIBUTES :
                if (m_curPos < 4)
                {
                    m_attributes = setByteInInt(m_attributes, m_curPos, val);
                }
                m_curPos++;
                if (m_curPos > 3)
                {
                    // Attributes are applied once, when all four bytes have been assembled.
                    setAttributes(m_fileName, m_attributes);
                    advanceSection();
                }
                break;
            case SEC_MAC_INFO :
                if (m_curPos < 4)
                {
                    m_macInfoLen = setByteInInt(m_macInfoLen, m_curPos, val);
                    // The length is validated as soon as its last byte arrives, and the data
                    // buffer restarts empty so that it grows with the incoming bytes.
                    if (m_curPos == 3)
                    {
                        checkMacInfoLength();
                        m_macInfoData = new byte[0];
                    }
                }
                else
                {
                    // The data byte at cursor p goes to index p - 4, so the buffer must hold p - 3
                    // bytes.
                    ensureMacInfoCapacity(m_curPos - 3);
                    m_macInfoData[m_curPos - 4] = (byte) val;
                }
                m_curPos++;
                // With a zero length this is true right after the length bytes, so no buffer is
                // filled and no Mac file is created.
                if (m_curPos > (m_macInfoLen + 3))
                {
                    // createMacFile runs only for a non-empty info on a target that isMacSupported
                    // accepts, and it receives the handles opened by the constructor.
                    if (m_macInfoLen > 0 && isMacSupported(m_fileName))
                    {
                        createMacFile(m_fileName, m_shouldLock, m_macInfoData, m_dataFD, m_resourceFD);
                    }
                    m_macInfoData = null;
                    advanceSection();
                }
                break;
            case SEC_DATA :
                if (m_curPos < 4)
                {
                    m_dataForkLen = setByteInInt(m_dataForkLen, m_curPos, val);
                }
                else
                {
                    data[0] = (byte) val;
                    // Each data byte goes to the data handle as it arrives; nothing is buffered.
                    write(m_dataFD, data, 0, 1);
                }
                m_curPos++;
                if (m_curPos > (m_dataForkLen + 3))
                {
                    advanceSection();
                }
                break;
            case SEC_RESOURCE :
                if (m_curPos < 4)
                {
                    m_resForkLen = setByteInInt(m_resForkLen, m_curPos, val);
                }
                else if (m_resourceFD != -1) // Don't write to invalid fd
                {
                    data[0] = (byte) val;
                    write(m_resourceFD, data, 0, 1);
                }
                // Resource bytes still move the cursor when there is no handle, so the section
                // ends at the announced length either way.
                m_curPos++;
                if (m_curPos > (m_resForkLen + 3))
                {
                    advanceSection();
                }
                break;
            case SEC_EXT_ATTRS :
                if (m_curPos < 4)
                {
                    // Only the length is stored. The section never advances, so bytes after the
                    // first four are accepted and dropped.
                    m_extAttrsLen = setByteInInt(m_extAttrsLen, m_curPos, val);
                    m_curPos++;
                }
                break;
            case SEC_JUST_DATA :
                // Simply write the data out
                data[0] = (byte) val;
                // Bytes go to the data handle with no length limit; m_curPos only counts them.
                write(m_dataFD, data, 0, 1);
                m_curPos++;
                break;
            // On the write path m_curSec reaches SEC_HEADER through SEC_EXT_ATTRS by advancing, or
            // SEC_JUST_DATA from the header.
            default :
                throw new IOException("ZenFileIOStream.write() reached code that it " + "shouldn't have.");
        } // switch()
    } /* write */

    /**
     * Bulk form of write(int). Header and length bytes are assembled in loops, and fork data goes
     * to the native handles in chunks bounded by the announced length; one call can cross several
     * sections.
     */
    void write(byte[] buf, int off, int len)
        throws IOException
    {
        int bufPos = off, val;
        int end = off + len;

        while (bufPos < end)
        {
            switch (m_curSec)
            {
                case SEC_HEADER :
                    // Build an int from the magic cookie bytes
                    while (m_curPos < 4 && bufPos < end)
                    {
                        // Masking to 0-255 keeps sign extension out of the other bytes of the
                        // assembled int; a byte of 0xF0 would otherwise arrive as -16 and set
                        // every higher bit.
                        val = LOW_BYTE_MASK & buf[bufPos];
                        m_cookie = setByteInInt(m_cookie, m_curPos, val);
                        m_curPos++;
                        bufPos++;
                    }
                    // The type byte is checked only when it is in this buffer. A buffer that ends
                    // after the cookie leaves the cursor at 4, and the check happens on the next
                    // call.
                    if (bufPos < end)
                    {
                        // Now take the next byte as the file type
                        m_fileType = buf[bufPos];
                        m_curPos++;
                        bufPos++;

                        // Do a sanity check - if it's not equal to the cookie, then
                        // some foul fishiness is afoot
                        if ((m_cookie != MAGIC_COOKIE) || (m_fileType < FT_FIRST || m_fileType > FT_LAST))
                        {
                            throw new IOException("Invalid data passed to ZenFileOutputStream.");
                        }
                        else
                        {
                            // Since the magic cookie and format byte have been
                            // validated, check to see if we're looking at a stream to
                            // write ourselves
                            if ((m_fileType == FT_FTP) || (m_fileType == FT_HTTP))
                            {
                                m_curPos = 0;
                                m_curSec = SEC_JUST_DATA;
                                // This break only leaves the switch. The while loop goes on, and
                                // the SEC_JUST_DATA case writes the rest of buf.
                                break;
                            }
                        }
                    }
                    if (m_curPos > 4)
                    {
                        advanceSection();
                    }
                    break;
                case SEC_ATTRIBUTES :
                    while (m_curPos < 4 && bufPos < end)
                    {
                        val = LOW_BYTE_MASK & buf[bufPos];
                        m_attributes = setByteInInt(m_attributes, m_curPos, val);
                        m_curPos++;
                        bufPos++;
                    }
                    if (m_curPos > 3)
                    {
                        setAttributes(m_fileName, m_attributes);
                        advanceSection();
                    }
                    break;
                case SEC_MAC_INFO :
                    while (m_curPos < 4 && bufPos < end)
                    {
                        val = LOW_BYTE_MASK & buf[bufPos];
                        m_macInfoLen = setByteInInt(m_macInfoLen, m_curPos, val);
                        m_curPos++;
                        bufPos++;
                    }
                    // The check runs on every call that finds the cursor at exactly 4, that is,
                    // after the length and before any data.
                    if (m_curPos == 4)
                    {
                        checkMacInfoLength();
                        // For a zero length the buffer is left unchanged, since no data byte will
                        // be stored.
                        if (m_macInfoLen > 0)
                        {
                            m_macInfoData = new byte[0];
                        }
                    }
                    // Data is copied one byte at a time so that the buffer can grow as it fills.
                    while (bufPos < end && m_curPos < (m_macInfoLen + 4))
                    {
                        ensureMacInfoCapacity(m_curPos - 3);
                        m_macInfoData[m_curPos - 4] = buf[bufPos];
                        m_curPos++;
                        bufPos++;
                    }

                    if (m_curPos > (m_macInfoLen + 3))
                    {
                        if (m_macInfoLen > 0 && isMacSupported(m_fileName))
                        {
                            createMacFile(m_fileName, m_shouldLock, m_macInfoData, m_dataFD, m_resourceFD);
                        }
                        m_macInfoData = null;
                        advanceSection();
                    }
                    break;
                case SEC_DATA :
                    while (m_curPos < 4 && bufPos < end)
                    {
                        val = LOW_BYTE_MASK & buf[bufPos];
                        m_dataForkLen = setByteInInt(m_dataForkLen, m_curPos, val);
                        m_curPos++;
                        bufPos++;
                    }
                    if (m_curPos > 3 && bufPos < end)
                    {
                        // The chunk is the smaller of the bytes left in buf and the fork bytes
                        // still expected, so whatever follows in buf belongs to the resource
                        // section.
                        if (m_dataForkLen > 0)
                        {
                            // Dont try to write zero sized files.
                            len = Math.min(end - bufPos, m_dataForkLen - (m_curPos - 4));
                            write(m_dataFD, buf, bufPos, len);
                            bufPos += len;
                            m_curPos += len;
                        }
                    }
                    // Ends the section once the four length bytes and all announced fork bytes
                    // have passed; a zero length ends it right after the length.
                    if (m_curPos > (m_dataForkLen + 3))
                    {
                        advanceSection();
                    }
                    break;
                case SEC_RESOURCE :
                    while (m_curPos < 4 && bufPos < end)
                    {
                        val = LOW_BYTE_MASK & buf[bufPos];
                        m_resForkLen = setByteInInt(m_resForkLen, m_curPos, val);
                        m_curPos++;
                        bufPos++;
                    }
                    if (m_curPos > 3 && bufPos < end)
                    {
                        if (m_resForkLen > 0)
                        {
                            // Don't try to write zero sized files
                            len = Math.min(end - bufPos, m_resForkLen - (m_curPos - 4));
                            // Without a resource handle the chunk is counted but not written,
                            // which keeps the section in step with the stream.
                            if (m_resourceFD != -1) // Don't write to invalid fd
                                write(m_resourceFD, buf, bufPos, len);
                            bufPos += len;
                            m_curPos += len;
                        }
                    }
                    if (m_curPos > (m_resForkLen + 3))
                    {
                        advanceSection();
                    }
                    break;
                case SEC_EXT_ATTRS :
                    while (m_curPos < 4 && bufPos < end)
                    {
                        val = LOW_BYTE_MASK & buf[bufPos];
                        m_extAttrsLen = setByteInInt(m_extAttrsLen, m_curPos, val);
                        m_curPos++;
                        bufPos++;
                    }
                    // Only the length is kept; the bytes after it are skipped.
                    bufPos = end;
                    break;
                case SEC_JUST_DATA :
                    // Everything left in buf belongs to the plain data, so it goes out in one
                    // native write.
                    if (bufPos < end)
                    {
                        len = end - bufPos; // Write out all remaining data
                        write(m_dataFD, buf, bufPos, len);
                        bufPos += len;
                        m_curPos += len;
                    }
                    break;
                default :
                    // This code should never be executed.
                    throw new IOException("ZenFileIOStream.read() reached some code " + "that should not have been reached!");
            } // switch()
        } // while
    } /* write */

    /**
     * Each handle is closed at most once. It is set to -1 after closing, so repeated close calls,
     * including the one from finalize, do nothing.
     */
    void close()
    {
        // on failure, this may not have been allocated.
        if (m_resourceFD != -1)
        {
            close(m_resourceFD);
            m_resourceFD = -1;
        }

        if (m_dataFD != -1)
        {
            close(m_dataFD);
            m_dataFD = -1;
        }
    } /* close */

    // restores the cleared attributes, or deletes the target file if it did not exist before
    public void unlock()
    {
        if (m_fileExisted)
        {
            if (m_readOnlyCleared || m_noDeleteCleared)
            {
                // The restore call is told which of read-only and no-delete were cleared, so only
                // those are set back.
                restoreAttributes(m_fileName, m_readOnlyCleared, m_noDeleteCleared);
            }
        }
        else
        {
            // ZenFileOutputStream.unlock closes the handles before this runs.
            delete(m_fileName);
        }
    } /* unlock */

    protected void finalize()
        throws IOException
    {
        // Releases native handles of a stream that was never closed; close ignores handles already
        // at -1.
        close();
    } /* finalize */

    /**
     * These native calls take handles returned by open, which returns -1 on failure; the Java code
     * keeps -1 as the value for no handle.
     */
    private native int commit(int fd, String fileName, boolean isDataFork, boolean shouldLock);

    private native boolean isMacFile(String fileName);

    private native boolean isMacSupported(String fileName);

    /**
     * isDataFork selects the data fork or the resource fork of the same name.
     */
    private native int open(String fileName, boolean isDataFork, boolean read, boolean lock, boolean deleteFile);

    private native int getAttributes(String fileName);

    private native void setAttributes(String fileName, int attributes);

    private native void restoreAttributes(String fileName, boolean isReadOnly, boolean isNoDelete);

    private native int getFileLength(int fd);

    private native int read(int fd, byte[] buf, int off, int len);

    private native int write(int fd, byte[] buf, int off, int len);

    private native void createMacFile(String fileName, boolean shouldLock, byte[] macInfoData, int dataFD, int resourceFD);

    /**
     * Takes no file name; read calls it only for FT_MAC_ON_NW, right before getMacInfoData.
     */
    private native int getMacInfoLength();

    private native boolean getMacInfoData(String fName, byte[] buf);

    private native void close(int fd);

    private native void delete(String fileName);

    // Loads the ZenFile native library once, from "Node.location" if that property is set.
    static synchronized void loadLibrary()
    {
        // s_loaded together with synchronized keeps concurrent constructors from loading the
        // library twice.
        if (!s_loaded)
        {
            String libPath = System.getProperty("Node.location");
            if (libPath == null)
            {
                System.loadLibrary("ZenFile");
            }
            else
            {
                // The library is taken from the Node.location directory under the platform file
                // name that System.mapLibraryName builds; without the property the JVM library
                // path is searched.
                System.load(new File(libPath, System.mapLibraryName("ZenFile")).getAbsolutePath());
            }
            s_loaded = true;
        }
    } /* loadLibrary() */

    /**
     * On NetWare cleanupFileName may change this, and every native call uses the changed name.
     */
    private String m_fileName; // the file name we're attempting to open
    /**
     * On reading, the constructor sets it and the header sends it; on writing, the type byte
     * received in the header replaces it.
     */
    private byte m_fileType; // the type of file involved
    /**
     * -1 means no handle, both before opening and after close.
     */
    private int m_dataFD = -1; // handle to the data fork on disk
    private int m_resourceFD = -1; // handle to the resource fork on disk

    // Sections of the stream, in the order they are read or written
    private static final byte SEC_HEADER = 0x01;
    private static final byte SEC_ATTRIBUTES = 0x02;
    private static final byte SEC_MAC_INFO = 0x03;
    private static final byte SEC_DATA = 0x04;
    private static final byte SEC_RESOURCE = 0x05;
    private static final byte SEC_EXT_ATTRS = 0x06;
    private static final byte SEC_JUST_DATA = 0x07; // Just writes data, nothing else

    // App data
    private int m_attributes; // stored attributes of the target file
    private int m_dataForkLen; // length of the data fork
    private int m_resForkLen; // length of the resource fork
    /**
     * Holds the info only while its section is active; it is set to null when the section ends.
     */
    private byte[] m_macInfoData; // Mac info of the file
    private int m_macInfoLen; // length of the above
    private int m_extAttrsLen; // length of the extended attributes
    /**
     * Assembled from the first four written bytes and compared with MAGIC_COOKIE when the type
     * byte arrives.
     */
    private int m_cookie; // used only to determine whether the magic cookie exists
    /**
     * Starts at the header and moves forward one section at a time through advanceSection.
     */
    private byte m_curSec = SEC_HEADER; // the section we're in presently
    /**
     * Counts the bytes of the current section already handled, including its four length bytes, so
     * fork data at cursor p is data byte p - 4.
     */
    private int m_curPos; // current position within the section
    private boolean m_forRead; // opened for reading?
    private boolean m_shouldLock; // open the file exclusively?
    /**
     * commit and unlock branch on this flag.
     */
    private boolean m_fileExisted = true; // did the file exist in the beginning?
    private boolean m_readOnlyCleared = false;
    private boolean m_noDeleteCleared = false;

    /**
     * Guarded by the synchronized loadLibrary.
     */
    private static boolean s_loaded = false; // Have we loaded the native library?

    // File types
    private static final byte FT_NETWARE = 0x01;
    private static final byte FT_NT = 0x02;
    private static final byte FT_MAC_ON_NW = 0x03;
    public static final byte FT_FTP = 0x04;
    public static final byte FT_HTTP = 0x05;

    // Min and max allowed filetypes
    private static final byte FT_FIRST = FT_NETWARE;
    /**
     * The header check accepts any type byte from FT_FIRST to FT_LAST, so the type values must
     * stay a contiguous range.
     */
    private static final byte FT_LAST = FT_HTTP;

    // Characters we might need
    private static final char BACK_SLASH = '\\';
    private static final char COLON = ':';
    private static final char SLASH = '/';

    /**
     * Every stream starts with this value, most significant byte first, and the write path refuses
     * a stream that does not.
     */
    public static final int MAGIC_COOKIE = 0xABBADABA;

    // Byte masks
    private static final int LOW_BYTE_MASK = 0x000000FF;
    /**
     * Indexed by byte position; each mask clears that byte so setByteInInt can OR in the new
     * value.
     */
    private static final int NOT_BYTE_MASKS[] = { 0x00FFFFFF, // Byte 0
            0xFF00FFFF, // Byte 1
            0xFFFF00FF, // Byte 2
            0xFFFFFF00 // Byte 3
    };
    private static final int BYTE_MASKS[] = { 0xFF000000, // Byte 0
            0x00FF0000, // Byte 1
            0x0000FF00, // Byte 2
            0x000000FF // Byte 3
    };
} /* class ZenFileIOStream */
