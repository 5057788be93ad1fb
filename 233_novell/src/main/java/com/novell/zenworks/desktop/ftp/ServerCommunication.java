/*
 * Runs the client side of an FTP session: one control connection for commands and replies, and a
 * new data connection for each listing, upload or download. The constructor connects with retries,
 * opens the line reader and writer on the control socket, and reads the server greeting. mesg
 * sends one command and returns its final reply through getReply. list, send and recv each open a
 * listening socket on a free local port, and getDataConnection sends PORT and then the transfer
 * command and accepts the server's connection. After the data is moved, the completion reply is
 * read. Every reply is read in order from the one shared reader, so each command's replies must be
 * consumed before the next command is sent.
 */
package com.novell.zenworks.desktop.ftp;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Responsible for communicating with the ftp server. Reads and writes on the
 * control connections, carries out transfers on the data connection.
 */
class ServerCommunication {

    /**
     * Set once by the constructor. getDataConnection uses its local address as the address given
     * in the PORT command.
     */
    private Socket consock; // Control connection
    /**
     * Created with autoflush on, so each println in mesg reaches the server at once, before
     * getReply starts blocking.
     */
    private PrintWriter pw; // O/P stream on control connection
    /**
     * Read only by getReply. Replies are consumed strictly in the order the server sends them, so
     * an unread reply would be taken as the answer to the next command.
     */
    private BufferedReader br; // I/P stream on control connecion

    /**
     * firstReply is an out parameter: it must have at least one element, and the greeting line is
     * stored in firstReply[0] once the streams are open.
     */
    ServerCommunication(String host, int port, String firstReply[])
        throws FileTransferException {

        // Starts control connection
        final int RETRY = 12;
        // Up to 12 connect attempts with a 5 second pause after each failure except the last,
        // which is at most 55 seconds of waiting. An unknown host is not retried and fails on the
        // first attempt.
        for (int i = 0; i < RETRY; ++i) {
            try {
                Debug.myPrint("ServerConnection",
                    "Connection is about to establish for the 1st time...");
                consock = new Socket(host, port);
                Debug.myPrint("ServerConnection", "Connection is through");
            } catch (UnknownHostException uhex) {
                throw new FtpException(Bundle
                    .getStrValue("Key_String_Error_Locating_Server"));
            } catch (IOException ioex) {
                // On attempts 0 to 10 the code sleeps and tries again. Attempt 11 falls through
                // and throws the connection error.
                if (i < RETRY - 1) {
                    try {
                        // If the sleep itself fails, for example because the thread is
                        // interrupted, retrying stops and the same connection error is thrown.
                        Thread.sleep(5000);
                    } catch (Exception ex) {
                        ioex.printStackTrace();
                        throw new SockException(Bundle
                            .getStrValue("Key_String_Error_Connecting_To_Server"));
                    }
                    continue;
                }
                ioex.printStackTrace();
                throw new SockException(Bundle
                    .getStrValue("Key_String_Error_Connecting_To_Server"));
            }
            // Reached only after new Socket succeeds, which ends the retry loop.
            break;
        }

        // Open the streams on the control connection
        try {
            InputStream is = consock.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            // The second argument turns on autoflush, which mesg relies on.
            pw = new PrintWriter(consock.getOutputStream(), true);
        } catch (IOException ioex) {
            try {
                // The socket is closed before the failure is reported. The same SockException is
                // thrown whether or not the close succeeds.
                consock.close();
            } catch (IOException e) {
                throw new SockException(Bundle
                    .getStrValue("Key_String_Error_Getting_Streams"));
            }
            throw new SockException(Bundle
                .getStrValue("Key_String_Error_Getting_Streams"));
        }

        // Getting the first msg from the server whether it has been started or
        // not
        firstReply[0] = getReply();
    }

    /** For every command, gets all the messages coming from the server */

    private String getReply() throws FileTransferException {
        String reply;
        // Discards lines until one begins with three digits followed by a space, which is the last
        // line of a single-line or multi-line FTP reply. For example, "230-Welcome" and "more
        // text" are skipped, and "230 Logged in" is returned.
        do {
            try {
                reply = br.readLine();
            } catch (IOException ioex) {
                // If connection is closed by remote end
                if ((ioex.getMessage())
                    .equalsIgnoreCase(FTPConstants.CONNECTION_CLOSED_ERROR)) {
                    throw new FatalException(Bundle
                        .getStrValue("Key_String_Server_Is_Down"));
                }

                throw new SockException(Bundle
                    .getStrValue("Key_String_Error_In_Communication"));
            }

            // If connection is closed by remote end
            if (reply == null) {
                throw new FatalException(Bundle
                    .getStrValue("Key_String_Server_Is_Down"));
            }
        }
        // A line shorter than four characters is skipped like any other continuation line.
        while (reply.length() < 4 || !(Character.isDigit(reply.charAt(0))
            && Character.isDigit(reply.charAt(1))
            && Character.isDigit(reply.charAt(2)) && reply.charAt(3) == ' '));

        return reply;
    }

    // Sending the usual messages to the server

    String mesg(String msg) throws FileTransferException {
        // Sends the command with a line terminator and blocks until its final reply arrives. The
        // reply is returned as raw text, and callers judge success from its first digit.
        pw.println(msg);
        return getReply();
    }

    // Opens a data connection for the given command.
    private Socket getDataConnection(String cmd, ServerSocket ss, String reply[])
        throws FileTransferException {
        Socket data;

        // Send local address and port of the data connection to server
        // Retrieve local host address and port of the data connection

        byte[] localhostbyte;

        try {
            // Uses the local address of the control connection, so the server is told to connect
            // back to the interface it already reaches. A result that is not 4 bytes long, such as
            // an IPv6 address, is replaced by the local host address, and the loop below reads its
            // first four bytes.
            localhostbyte = consock.getLocalAddress().getAddress();
            if (localhostbyte.length != 4) {
                localhostbyte = InetAddress.getLocalHost().getAddress();
            }
        } catch (UnknownHostException uhex) {
            throw new SockException(Bundle
                .getStrValue("Key_String_Error_Getting_Address_For_LocalHost"));
        }
        short[] localhostnum = new short[4];
        // Assumes a four-byte IPv4 address.
        for (int i = 0; i < 4; i++) {
            // Java bytes are signed, so values above 127 arrive negative. Adding 256 restores the
            // unsigned value, for example -64 becomes 192, and a short is used so that 0 to 255
            // fits.
            localhostnum[i] = localhostbyte[i];
            if (localhostnum[i] < 0) {
                localhostnum[i] += 256;
            }
        }
        // The port was picked by the system when the caller created the ServerSocket with port 0.
        int localport = ss.getLocalPort();

        // Actually sending *port* command to server with address and port of
        // data connection.

        try {
            StringBuffer portMesg = new StringBuffer(30);
            portMesg.append("port ");
            portMesg.append(localhostnum[0]);
            portMesg.append(",");
            portMesg.append(localhostnum[1]);
            portMesg.append(",");
            portMesg.append(localhostnum[2]);
            portMesg.append(",");
            portMesg.append(localhostnum[3]);
            portMesg.append(",");
            // The port is sent as a high byte and a low byte. For example, port 50000 gives 195
            // (195 * 256 = 49920) and 80 (50000 - 49920), so the command reads "port
            // 192,168,1,5,195,80".
            portMesg.append(localport / 256);
            portMesg.append(",");
            portMesg.append(localport % 256);

            String portReply = mesg(portMesg.toString());

            // Only a 2xx reply accepts the PORT command. Any other reply is added to the error
            // text.
            if (portReply.charAt(0) == '2') {
                // The transfer command's first reply is stored in the caller's array.
                reply[0] = mesg(cmd);
            } else {
                throw new SockException(Bundle
                    .getStrValue("Key_String_Error_Port_Command_Not_Accepted")
                    + portReply);
            }

            // Only a 1xx preliminary reply, such as 150, means the server will open the data
            // connection. Any other reply is thrown as a ReplyException before accept is called,
            // so accept does not wait for a connection that will not come.
            if (reply[0].charAt(0) != '1') {
                throw new ReplyException(reply[0]);
            }

            // Data connection established.

            data = ss.accept();
        } catch (IOException ex) {
            // Only IOException is converted here. Exceptions from mesg, ReplyException and
            // SockException pass through unchanged.
            throw new SockException(Bundle
                .getStrValue("Key_String_Error_In_Communication"));
        }

        return data;
    }

    // Sending the commands which returns the list of files from the server and
    // receives it and stores it in the v[0]

    String list(String cmd, byte[][] v) throws FileTransferException {

        // Runs a listing command and stores every byte received on the data connection in v[0], so
        // v must have at least one element. It returns the completion reply that the server sends
        // after the data.
        ServerSocket ss;
        try {
            // Port 0 lets the system choose any free port, which getDataConnection then reports to
            // the server.
            ss = new ServerSocket(0);
        } catch (IOException ioex) {
            throw new SockException(Bundle
                .getStrValue("Key_String_Error_Creating_Server_Socket"));
        }

        try {
            String reply[] = new String[1];

            /** Established new data connection between server and client * */

            Socket data = getDataConnection(cmd, ss, reply);

            try {
                BufferedReader dr;
                try {
                    // The stream is decoded with the platform default charset and re-encoded by
                    // the PrintWriter below with the same default, so v[0] holds the listing in
                    // that encoding.
                    dr = new BufferedReader(new InputStreamReader(
                        data.getInputStream()));
                } catch (IOException ioex) {
                    throw new SockException(
                        Bundle
                            .getStrValue("Key_String_Error_Getting_Streams_For_DataConnection"));
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                PrintWriter pw = new PrintWriter(baos);
                // The data connection is read in blocks of up to 32768 characters until read
                // returns -1, which happens when the server closes the connection.
                char[] buffer = new char[32768];
                int i = 0;
                try {
                    while ((i = dr.read(buffer, 0, buffer.length)) != -1) {
                        pw.write(buffer, 0, i);
                    }
                } catch (IOException ioex) {
                    throw new SockException(Bundle
                        .getStrValue("Key_String_Error_Reading_From_DataConnection"));
                }

                /** Got all the data from server in pw. Closing the writer * */

                pw.flush();
                // The flush moves any characters still held by the writer into baos. Without it,
                // the end of the listing could be missing from toByteArray.
                pw.close();

                /** Storing the list of files in the v[0] * */

                v[0] = baos.toByteArray();

                try {
                    dr.close();
                } catch (IOException ioex) {
                }
            } finally {
                try {
                    // The data socket is closed on every path, including read errors, before the
                    // completion reply is read.
                    data.close();
                } catch (IOException ioex) {
                }
            }
            try {
                // The completion reply, for example 226, follows the data transfer. A
                // SockException here is reported as a data-connection closing error, while a
                // FatalException passes through unchanged.
                return getReply();
            } catch (SockException ex) {
                throw new SockException(
                    Bundle
                        .getStrValue("Key_String_Error_Closing_Socket_For_DataConnection"));
            }
        } finally {
            try {
                // The listening socket is closed on every path. If the close fails, the
                // SockException thrown here takes the place of the method's result or of any
                // exception already in flight.
                ss.close();
            } catch (IOException ioex) {
                throw new SockException(
                    Bundle
                        .getStrValue("Key_String_Error_Closing_ServerSocket_For_DataConnection"));
            }
        }
    }

    /** Sending files to the server */

    String send(TransferStatus statusObj) throws FileTransferException {
        // Uploads the local file at the source path to the destination path with STOR. statusObj
        // supplies the paths and the cancel flag and receives progress. The method returns the
        // completion reply, or null when the transfer is cancelled.
        String reply[] = new String[1];

        String srcPath = statusObj.getSourcePath();
        String destPath = statusObj.getDestinationPath();
        // Set on the cancel paths, which close the data socket and read their own replies, so the
        // finally block skips its own close and reply read.
        boolean abor = false;
        // Set only after the loop and the cleanup after it finish without error. The finally block
        // returns the final reply only then. Otherwise it reads the reply and lets the pending
        // exception propagate.
        boolean transferred = false;
        ServerSocket ss;
        try {
            ss = new ServerSocket(0);
        } catch (IOException ex) {
            throw new SockException("Could not create server socket");
        }

        try {
            FileInputStream fis = null;

            File file;
            file = new File(srcPath);

            // The file length is read before the transfer and is used only to recognise an empty
            // file at end of file.
            long d = file.length();

            try {
                fis = new FileInputStream(file);
            } catch (FileNotFoundException fnfex) {
                throw new FtpException(Bundle
                    .getStrValue("Key_String_File_ToBeSent_Not_Found"));
            }

            /** Got hold of the reader to read bytes from file */

            try {

                /***********************************************************
                 * Established data connection between server and client
                 **********************************************************/

                Socket data = getDataConnection("stor " + destPath, ss,
                    reply);

                try {
                    DataOutputStream dos;
                    try {
                        dos = new DataOutputStream(data.getOutputStream());
                    } catch (IOException ioex) {
                        throw new SockException(
                            "Could not get output stream for data socket");
                    }
                    int i = 0;
                    byte[] buffer = new byte[32768];
                    do {
                        // Cancellation is checked before each block is read, so it takes effect
                        // within one 32768-byte block. The data socket is closed, then ABOR and
                        // DELE are sent, each consuming one reply, to remove the partial remote
                        // file. One more reply is read so that it does not stay queued for the
                        // next command.
                        if (statusObj.getCancel()) {
                            try {
                                data.close();
                            } catch (IOException ex) {
                            }

                            try {
                                mesg("abor");
                                mesg("dele " + destPath);
                            } catch (SockException ex) {
                                throw new SockException(
                                    "Could not send abort or delete remote file");
                            }
                            abor = true;

                            statusObj.setCancelled(true);

                            try {
                                getReply();
                            } catch (SockException ex) {
                                throw new SockException(
                                    "Couldnt get final reply from server");
                            }
                            return null;
                        }

                        /** Start reading from file * */

                        try {
                            // read returns -1 at end of file, and that value ends the do-while
                            // loop.
                            i = fis.read(buffer);
                        } catch (IOException ioex) {
                            throw new FtpException(
                                Bundle
                                    .getStrValue("Key_String_Error_In_Reading_File"));
                        }
                        if (i != -1) {
                            try {
                                dos.write(buffer, 0, i);
                            } catch (IOException ioex) {
                                throw new SockException(
                                    "Unable to write to data connection");
                            }

                            // Increments the bytes transferred in the
                            // status object

                            statusObj.incBytesTransferred(i);
                        } else {
                            // For a zero-length file the first read returns -1 with no data.
                            // incBytesTransferred(0) is then called once so that progress is still
                            // reported for the empty file.
                            if (d == 0) {// Case : for 0 kb files
                                // Increments the bytes transferred in the
                                // status object

                                statusObj.incBytesTransferred(0);
                            }
                        }

                        /** Continue uploading till all the file is uploaded * */

                    }
                    while (i != -1);

                    // Marks the status object as finished unless the transfer was aborted.
                    if (!abor) {
                        statusObj.setOver(true);
                    }

                    try {
                        // Closing the socket's output stream also closes the socket, which tells
                        // the server the upload is complete.
                        dos.flush();
                        dos.close();
                    } catch (IOException ioex) {
                        throw new SockException(
                            "Unable to flush or close socket stream");
                    }

                    // A cancel that arrives after the last block was written runs the same
                    // abort-and-delete sequence. Setting abor then makes the finally block skip
                    // its reply read, and the method returns null.
                    if (statusObj.getCancel()) {
                        try {
                            data.close();
                        } catch (IOException ex) {
                        }

                        try {
                            mesg("abor");
                            mesg("dele " + destPath);
                        } catch (SockException ex) {
                            throw new SockException(
                                "Could not send abort or delete remote file");
                        }

                        abor = true;

                        statusObj.setCancelled(true);

                        try {
                            getReply();
                        } catch (SockException ex) {
                            throw new SockException(
                                "Couldnt get final reply from server");
                        }
                    }
                    transferred = true;
                } finally {
                    // On normal completion, and after an exception from the transfer, the data
                    // socket is closed and the completion reply is read. That reply is returned
                    // only if transferred is true.
                    if (!abor) {
                        try {
                            data.close();
                        } catch (IOException ioex) {

                            /**
                             * User should get reply of final or 550 too
                             * notify the user that socket was not closed
                             * and connection left open
                             */

                            try {
                                // The pending reply is read even when the close fails, before the
                                // failure is reported.
                                getReply();
                            } catch (SockException ex) {
                                throw new SockException(
                                    "Couldnt get final reply from server");
                            }
                            throw new SockException(
                                "Could not close data connection - transfer aborted");
                        }

                        /**
                         * Final reply for the completed transfer
                         */

                        try {
                            String finalReply = getReply();
                            if (transferred) {
                                return finalReply;
                            }
                        } catch (SockException ex) {
                            throw new SockException(
                                "Couldnt get final reply from server");
                        }
                    }
                }
                // Reached when a cancel was handled after the loop, because the finally block
                // returns only on a completed transfer.
                return null;
            } finally {
                try {
                    // The local file is closed on every path, including the cancel return inside
                    // the loop.
                    fis.close();
                } catch (IOException ioex) {
                }
            }
        } finally {
            try {
                // Errors while closing the listening socket are ignored, so they never hide the
                // method's result.
                ss.close();
            } catch (IOException ioex) {
            }
        }
    }

    /** Receiving files from the server */

    String recv(TransferStatus statusObj) throws FileTransferException {
        String reply[] = new String[1];

        // Downloads the remote source with RETR into the local destination path. It returns the
        // completion reply, or null on cancellation, and the local file is deleted on cancellation
        // or on a transfer error.
        String dest = statusObj.getDestinationPath();
        String src = statusObj.getSourcePath();
        boolean abor = false;
        // Set once the error handler has closed and deleted the local file, so the outer finally
        // does not flush the stream again.
        boolean deleteFile = false;
        boolean transferred = false;
        ServerSocket ss;
        try {
            ss = new ServerSocket(0);
        } catch (IOException ex) {
            throw new SockException("Could not create server socket");
        }

        try {

            File file = null;
            FileOutputStream fos = null;

            /** Creating a new Empty File * */

            Debug.myPrint("ServerCommunication", "recv",
                "Trying to create a file");
            file = new File(dest);

            /**
             * Creating the file output stream and got hold of the writer to
             * write bytes to file
             */

            try {
                // Creates the file, or truncates an existing one, before the data connection is
                // set up. A later FileTransferException therefore causes the handler below to
                // delete it.
                fos = new FileOutputStream(file);

                Debug.myPrint("ServerCommunication", "recv",
                    "File is Created");
            } catch (IOException ioex) {
                Debug.myPrint("ServerCommunication", "recv",
                    "File could not be created");
                throw new FtpException(
                    "Access is denied to create the file on the Console");

            }

            try {

                /***********************************************************
                 * Established new data connection between server and
                 * client
                 **********************************************************/

                Socket data = getDataConnection("retr " + src, ss, reply);

                try {

                    BufferedInputStream bis;
                    try {
                        bis = new BufferedInputStream(data.getInputStream());
                    } catch (IOException ioex) {
                        throw new SockException(
                            "Could not get input stream for data socket");
                    }
                    byte[] buffer = new byte[32768];
                    int i = 0;

                    do {
                        // Cancellation closes the data socket and sends ABOR, which consumes one
                        // reply. The partial local file is then closed and deleted, with no DELE
                        // because the server's file is untouched. One more reply is read so it is
                        // not left for the next command.
                        if (statusObj.getCancel()) {
                            try {
                                data.close();
                            } catch (IOException ioex) {
                            }

                            try {
                                mesg("abor");
                            } catch (SockException ex) {
                                throw new SockException(
                                    "Could not close data connection and could not send abort");
                            }
                            try {
                                fos.close();
                            } catch (IOException ioex) {
                            }

                            try {
                                file.delete();
                            } catch (SecurityException e) {
                            }
                            abor = true;

                            statusObj.setCancelled(true);

                            try {
                                getReply();
                            } catch (SockException ex) {
                                throw new SockException(
                                    "Couldnt get final reply from server");
                            }
                            return null;
                        }

                        /** Start reading from server * */

                        try {
                            // Blocks until data arrives and returns -1 once the server has sent
                            // the whole file and closed the connection.
                            i = bis.read(buffer);
                        } catch (IOException ioex) {
                            throw new SockException(
                                "Unable to read from data connection");
                        }
                        if (i != -1) {
                            try {
                                fos.write(buffer, 0, i);
                            } catch (IOException ioex) {
                                throw new FtpException(
                                    Bundle
                                        .getStrValue("Key_String_Error_In_Writing_To_File"));
                            }
                            // Bytes are added to the progress count only when a transfer dialog is
                            // attached to the status object.
                            if (statusObj.getTransferDialog() != null) {
                                statusObj.incBytesTransferred(i);
                            }
                        } else {
                            // When the count is still 0 at end of stream, incBytesTransferred is
                            // called once with i, which is -1 at this point. This applies to an
                            // empty file, or to any file received without a transfer dialog.
                            if (statusObj.getBytesTransferred() == 0) {// Case
                                // :
                                // for 0
                                // kb file
                                statusObj.incBytesTransferred(i);
                            }
                        }

                        /** Continue downloading till all the file is downloaded * */

                    }
                    while (i != -1);

                    if (!abor) {
                        statusObj.setOver(true);
                    }

                    try {
                        // Closing the buffered stream also closes the socket's input stream.
                        bis.close();
                    } catch (IOException ioex) {
                    }

                    // The same abort-and-delete sequence runs when a cancel arrives after the last
                    // block. Setting abor skips the finally block's reply read, and the method
                    // returns null.
                    if (statusObj.getCancel()) {
                        try {
                            data.close();
                        } catch (IOException ioex) {
                        }

                        try {
                            mesg("abor");
                        } catch (SockException ex) {
                            throw new SockException(
                                "Could not close data connection and could not send abort");
                        }
                        try {
                            fos.close();
                        } catch (IOException ioex) {

                        }
                        try {
                            file.delete();
                        } catch (SecurityException e) {
                        }

                        abor = true;

                        statusObj.setCancelled(true);

                        try {
                            getReply();
                        } catch (SockException ex) {
                            throw new SockException(
                                "Couldnt get final reply from server");
                        }
                    }
                    transferred = true;
                } finally {
                    // On completion, and after a transfer exception, the data socket is closed and
                    // the completion reply is read. That reply is returned only if transferred is
                    // true.
                    if (!abor) {
                        try {
                            data.close();
                        } catch (IOException ioex) {
                        }

                        try {
                            String finalReply = getReply();
                            if (transferred) {
                                return finalReply;
                            }
                        } catch (SockException ex) {
                            throw new SockException(
                                "Couldnt get final reply from server");
                        }
                    }
                }
                return null;
            } catch (FileTransferException t) {
                // Any FileTransferException from the data setup or the transfer closes and deletes
                // the partial local file, then is rethrown. If the close fails, the delete and the
                // deleteFile flag are skipped.
                try {
                    fos.close();
                    file.delete();
                    deleteFile = true;
                } catch (Exception e) {
                }
                throw t;
            } finally {
                // Flushes and closes the file only when neither the cancel path nor the error
                // handler has already closed it. getCancel is read again at this point.
                if (!statusObj.getCancel() && !deleteFile) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException ioex) {
                        throw new FtpException(
                            Bundle
                                .getStrValue("Key_String_Error_In_Closing_File"));
                    }
                }
            }
        } finally {
            try {
                // Errors closing the listening socket are ignored, so they never replace the
                // result.
                ss.close();
            } catch (IOException ioex) {
            }
        }
    }

    /**
     * Returns 32768, the same block size as the buffers in list, send and recv.
     */
    int getTransferUnit() {
        return 32768;
    }

    /** Closes the control connection */

    void close() {
        // Closes the writer, then the reader, then the socket, and an IOException ends the
        // sequence silently. After this call mesg, list, send and recv can no longer use the
        // control connection.
        try {
            pw.close();
            br.close();
            consock.close();
        } catch (IOException ioex) {
        }
    }

}
