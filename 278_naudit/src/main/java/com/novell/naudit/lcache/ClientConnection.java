package com.novell.naudit.lcache;

import com.novell.naudit.util.Constants;
import com.novell.naudit.util.Log;
import com.novell.naudit.util.LogEventConfig;
import com.novell.naudit.util.Util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** Client connection*/
public class ClientConnection extends Thread implements Constants {

    /** Socket*/
    private Socket socket;
    /** Output stream to the client*/
    private DataOutputStream out;
    /** Input stream from the client*/
    private DataInputStream in;
    /** Owning cache*/
    private LCache lcache;
    /** Name of application to log*/
    private String appName;
    /** Log server host*/
    private String logHost;
    /** PEM certificate*/
    private String pemCertificate;
    /** PEM private key*/
    private String pemPrivateKey;
    
    static  int count = 0;

    /**
     * Creates the connection thread for an accepted client socket.
     * @param lcache the owning cache
     * @param socket the client socket
     */
    public ClientConnection(LCache lcache, Socket socket) throws IOException {

        this.socket = socket;
        this.lcache = lcache;
        // 180000 ms is 3 minutes. A blocked read on this socket then throws SocketTimeoutException
        // instead of waiting forever.
        this.socket.setSoTimeout(180000); // 3 minute read timeout

        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
    }

    /**
     * Send welcome packet
     * exchange data with the owner of the socket file
     */
    public void run() {
        int size = 0;
        byte buffer[];
        byte msg[];

        try {
            socket.setSoTimeout(180000);
            // getLEInt is applied before writeInt, which itself writes big-endian. The client
            // therefore receives the value in little-endian byte order.
            out.writeInt(Util.getLEInt(16795468)); //Send lcache's welcome
            out.flush();

            /* size is the length of the welcome string
             * buffer is the welcome string
             * Welcome will have the Application name, log host,
             * PEM certificate and PEM private key
             */
            size = Util.getBEInt(in.readInt());
            // size comes from the client unchecked. readBytes rejects negative sizes and grows its
            // buffer only as bytes arrive.
            buffer = readBytes(size);
            // All four fields must be NUL-terminated within the buffer, or the connection is
            // dropped before any registration.
            if(!parseWelcome(buffer, size)) {
                Log.log("jlcache", "Bad welcome format from logevent. Closing socket");
                socket.close();
                return;
            }
            // The name is limited to 255 characters and the host to 256. The check runs on String
            // length, not on byte count.
            if(appName.length() > 255 || logHost.length() > 256) {
                Log.log("jlcache", "Bad welcome format from logevent: AppName or LogHost is too big.");
                socket.close();
                return;
            }

            Connection connection = new Connection();
            // Registration fills connection.logListEntry, which the event loop below writes
            // through. A failed registration closes the socket.
            if(!lcache.addLogApp(connection, appName, logHost, pemCertificate, pemPrivateKey)) {
                Log.log("jlcache", "ClientThread: error adding app for: " + appName);
                socket.close();
                return;
            }

            // A single byte of 1 tells the client it is registered and may start sending events.
            out.writeByte(1); //TRUE - connected
            out.flush();

            // LCache.exiting is checked only between reads. Shutdown can therefore wait up to one
            // read timeout, about 3 minutes.
            while(!LCache.exiting) {
                int nw = 0, len = 0;
                int evID = 0, evSize = 0;
                LogList ll = connection.logListEntry;
                boolean locked = false;

                try {
                    evID = Util.getBEInt(in.readInt()); //Get event ID
                } catch(SocketTimeoutException e) {
                    Log.log("jlcache", "LCache has not received any data from" + appName +" .Continue to wait");
                    continue;
                }

                // Every frame is an event ID word followed by a length word, both converted from
                // big-endian.
                evSize = Util.getBEInt(in.readInt()); //Get event data length
                switch(evID)
                {
                case 69: // 'E' - event
                case 86: // 'V' - verified event
                    try
                    {
                        // The payload is read in full before the cache-limit check. Dropping the
                        // event then still leaves the stream aligned on the next frame.
                        msg = readBytes(evSize);
                        // 0 = no limit, 1 = stop caching, 2 = discard the cache
                        if( LogEventConfig.logCacheLimitAction != 0 &&
                                ll.handle.getFilePointer() > LogEventConfig.logMaxCacheSize )
                        {
                            // Action 1 skips the write and any ack, so the event is lost without
                            // notice.
                            if(LogEventConfig.logCacheLimitAction == 1)
                                continue;
                            else if( LogEventConfig.logCacheLimitAction == 2)
                            {
                                // recreate the cache file
                                ll.lockSem.acquire();
                                locked = true;
                                // The handle is closed before the delete, because on some
                                // platforms an open file cannot be removed.
                                ll.handle.close();
                                try
                                {
                                    if (!ll.file.delete())
                                    {
                                        if(Log.loglevel > 4)
                                            Log.log("ClientConnection", "Failed to remove application " + ll.appName + " cache file " + ll.path + ".");
                                        ll.lockSem.release();
                                        socket.close();
                                        return;
                                    }
                                }
                                catch (SecurityException e)
                                {
                                    if(Log.loglevel > 4)
                                        Log.log("ClientConnection", "Failed to remove application " + ll.appName +" cache file " + ll.path + ": " + e.getMessage());
                                    ll.lockSem.release();
                                    socket.close();
                                    return;
                                }
                                try
                                {
                                    ll.handle = new RandomAccessFile(ll.file, "rw");
                                    // The recreated file gets its magic header before any entry is
                                    // appended.
                                    lcache.writeMagicHeader(ll);
                                }
                                catch(Exception e)
                                {
                                    if(Log.loglevel > 4)
                                        Log.log("ClientConnection", "Could not re-acquire handle to cache file: " + e.getMessage());
                                    ll.lockSem.release();
                                    socket.close();
                                    return;
                                }
                                ll.lockSem.release();
                                locked = false;
                            }
                        }
                        // lockSem serializes writes to this application's cache file. Each entry
                        // is a native-order size (evSize+8, counting the two header words), then
                        // ID and length in little-endian, then the payload. A 100-byte event
                        // records 108 and takes 112 bytes on disk.
                        ll.lockSem.acquire();
                        locked = true;
                        // The payload must hold at least 4 bytes. A shorter one throws here and is
                        // logged as a write failure.
                        int temp = Util.getBEInt(msg, 0);

                        // write cache file entry size
                        ll.handle.writeInt(Util.getNativeInt(evSize+8)); // entry size
                        ll.handle.writeInt(Util.getLEInt(evID));
                        ll.handle.writeInt(Util.getLEInt(evSize));
                        // nextCheck is set only when it is zero. The first event after a reset
                        // schedules the next check logCheckInterval ms ahead.
                        if(ll.nextCheck == 0)
                            ll.nextCheck = System.currentTimeMillis() + LogEventConfig.logCheckInterval;
                        // strip the no-blocking flag (0x1000) from the first word; the sender then expects an ack
                        int lc = 0;
                        // XOR clears the 0x1000 bit, since this branch has already found it set.
                        // The word is written back little-endian over the first four bytes.
                        if ((temp & 0x1000) != 0) {
                            byte[] leBytes = Util.getLEBytes(temp ^ 0x1000);
                            msg[0] = leBytes[0];
                            msg[1] = leBytes[1];
                            msg[2] = leBytes[2];
                            msg[3] = leBytes[3];
                            lc = 1;
                        }
                        ll.handle.write(msg);
                        // The ack goes out only after the entry has been written, so the sender is
                        // not released before the data is cached.
                        if(lc == 1) //stripped, send ack
                        {
                            out.writeByte(1); //TRUE - ack
                            out.flush();
                        }
                    }
                    catch(Exception e)
                    {
                        // A failed write is logged and the loop continues with the same
                        // connection.
                        Log.log("jlcache", "Exception trying to write data to cache file: " + e.getMessage());
                    }
                    if(locked)
                        ll.lockSem.release();
                    break;

                // 'Q' ends the thread. The socket is not closed on this path.
                case 81: // 'Q' - quit
                    return;
                }
            }
        }
        catch(Exception e)
        {
            // Any I/O error or end of stream outside a single event's write ends the connection
            // thread.
            e.printStackTrace();
            Log.log("jlcache", "Exception trying to communicate with logevent: " + e.getMessage());
            return;
        }
    }

    /**
     * Reads the given number of bytes from the client, growing the buffer
     * only as data actually arrives.
     * @param size the number of bytes announced by the client
     * @return the bytes read
     */
    private byte[] readBytes(int size) throws IOException
    {
        // A negative length means a corrupt or hostile frame, and it is rejected before any
        // allocation.
        if(size < 0)
            throw new IOException("Invalid data length: " + size);
        // The chunk is capped at 8192 bytes. A zero size returns an empty array without reading.
        int chunkSize = Math.min(size, 8192);
        ByteArrayOutputStream data = new ByteArrayOutputStream(chunkSize);
        byte chunk[] = new byte[chunkSize];
        int remaining = size;
        while(remaining > 0) {
            // read may return fewer bytes than requested, so the loop continues until the
            // announced size is reached or the stream ends.
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if(n < 0)
                throw new EOFException();
            data.write(chunk, 0, n);
            remaining -= n;
        }
        return data.toByteArray();
    }

    /**
     * Splits the zero-delimited welcome message into application name, log host,
     * PEM certificate and PEM private key.
     * @return false if a field is not terminated
     */
    private boolean parseWelcome(byte buffer[], int size)
    {
        int startpos = 0, endpos = 0;

        // The search for each NUL stays within the first size bytes. A result of -1 means the
        // field was never terminated.
        endpos = Util.getByteOffset((byte)0, buffer, startpos, size);
        if(endpos == -1) return false;
        // The String constructor decodes with the platform default charset.
        appName = new String(buffer, startpos, endpos-startpos);

        //+1 to go past the deliminator
        startpos = endpos + 1;
        // The next field starts one past the NUL just found.
        endpos = Util.getByteOffset((byte)0, buffer, startpos, size);
        if(endpos == -1) return false;

        logHost = new String(buffer, startpos, endpos-startpos);

        //+1 to go past the deliminator
        startpos = endpos + 1;
        endpos = Util.getByteOffset((byte)0, buffer, startpos, size);
        if(endpos == -1) return false;

        pemCertificate = new String(buffer, startpos, endpos-startpos);

        //+1 to go past the deliminator
        startpos = endpos + 1;
        endpos = Util.getByteOffset((byte)0, buffer, startpos, size);
        if(endpos == -1) return false;

        // Any bytes after the fourth NUL are ignored.
        pemPrivateKey = new String(buffer, startpos, endpos-startpos);

        return true;
    }
}
