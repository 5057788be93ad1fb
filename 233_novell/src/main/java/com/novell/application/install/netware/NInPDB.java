/*
 * Keeps the product database as a text file of tab-separated lines with six fields each. open
 * reads the whole file into a list of records, and updateProductInfo rewrites the whole file. A
 * cursor, the current record and its index, is set by getProductInfo; the getters read it and the
 * setters edit it. Calls go open, then getProductInfo, then the setters and updateProductInfo, and
 * a non-null server name makes open and updateProductInfo return -1. Product IDs can also be
 * passed as zero-terminated byte arrays.
 */
package com.novell.application.install.netware;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The server's product database (sys:system\products.dat): one record per installed product with
 * its ID, version, description, configuration NLM, configuration text file and uninstall NLM.
 * Calls return 0 on success. Only the local server (null name) is reachable from this machine.
 */
public class NInPDB {
    static final String PRODUCTS_DAT = "sys:\\system\\products.dat";
    /**
     * A record's fields, in order: ID, version, description, configuration NLM, configuration text
     * file and uninstall NLM. The getters and setters address them as indexes 0 to 5.
     */
    static final int FIELDS = 6;

    String server;
    Vector records = new Vector();
    String[] current;
    /**
     * -1 means the current record is not in the list: either none was chosen or a new one was
     * started by a lookup miss.
     */
    int curIndex = -1;

    public NInPDB() {
        this(null);
    }

    public NInPDB(String serverName) {
        server = serverName;
    }

    public int open() {
        return open(server);
    }

    public int open(String serverName) {
        server = serverName;
        // A named server is refused before the list is touched, but the name is kept, so a later
        // updateProductInfo also refuses.
        if (server != null)
            return -1;
        records.removeAllElements();
        File f = new File(PRODUCTS_DAT);
        // A missing file is not an error: the list stays empty, and later lookups start new
        // records.
        if (!f.exists())
            return 0;
        try {
            BufferedReader in = new BufferedReader(new FileReader(f));
            String line;
            while ((line = in.readLine()) != null) {
                String[] rec = new String[FIELDS];
                int start = 0;
                for (int i = 0; i < FIELDS; i++) {
                    int end = line.indexOf('\t', start);
                    if (end == -1)
                        end = line.length();
                    // Fields past the end of a short line become empty strings. For example,
                    // ABC<tab>1.0 gives ABC and 1.0; start then passes the line's end, so the
                    // other four fields are empty. Text after a sixth tab-separated field is
                    // ignored.
                    rec[i] = start <= line.length() ? line.substring(start, end) : "";
                    start = end + 1;
                }
                records.addElement(rec);
            }
            in.close();
        }
        catch (IOException e) {
            // A read failure returns -1 and keeps whatever records were read before it.
            return -1;
        }
        return 0;
    }

    public int close() {
        // This only clears the in-memory list and cursor and writes nothing, so unsaved edits are
        // dropped.
        records.removeAllElements();
        current = null;
        curIndex = -1;
        return 0;
    }

    public void reset() {
        records.removeAllElements();
        current = null;
        curIndex = -1;
    }

    /** Selects the record with this ID, or the first record for "". A new ID opens a new record. */
    public int getProductInfo(String productID) {
        // Matching ignores case, and an empty ID takes the first record, so an empty list still
        // misses. On a miss the cursor holds a new record with only the ID filled and index -1, so
        // setters followed by updateProductInfo add it.
        for (int i = 0; i < records.size(); i++) {
            String[] rec = (String[]) records.elementAt(i);
            if (productID.length() == 0 || rec[0].equalsIgnoreCase(productID)) {
                current = rec;
                curIndex = i;
                return 0;
            }
        }
        current = new String[] { productID, "", "", "", "", "" };
        curIndex = -1;
        return -1;
    }

    public int getProductInfo(byte[] productID) {
        return getProductInfo(toString(productID));
    }

    public byte[] getCurProductID() {
        // With no cursor the ID is empty, which toBytes turns into a single zero byte.
        return toBytes(current == null ? "" : current[0]);
    }

    public String getStringCurProductID() {
        return current == null ? "" : current[0];
    }

    public byte[] getNextProductID() {
        return toBytes(getStringNextProductID());
    }

    public String getStringNextProductID() {
        // Reads the ID after the cursor without moving it. With no cursor, on a new record or at
        // the last record, it answers an empty string.
        if (curIndex == -1 || curIndex + 1 >= records.size())
            return "";
        return ((String[]) records.elementAt(curIndex + 1))[0];
    }

    public String getStringProductVersion() {
        return current == null ? "" : current[1];
    }

    public String getStringProductDescription() {
        return current == null ? "" : current[2];
    }

    public String getStringProductDescription(int maxLength) {
        String s = getStringProductDescription();
        // Cuts the description to at most maxLength characters: a 14-character description with
        // maxLength 5 keeps its first 5.
        return s.length() > maxLength ? s.substring(0, maxLength) : s;
    }

    public String getStringUninstallNLM() {
        return current == null ? "" : current[5];
    }

    public void setProductVersion(String s) {
        set(1, s);
    }

    public void setProductDescription(String s) {
        set(2, s);
    }

    public void setConfigNLM(String s) {
        set(3, s);
    }

    public void setConfigTextFile(String s) {
        set(4, s);
    }

    public void setUninstallNLM(String s) {
        set(5, s);
    }

    /** Writes the current record; a record whose version and description are empty is deleted. */
    public int updateProductInfo() {
        // Nothing is written without a cursor or for a named server.
        if (current == null || server != null)
            return -1;
        // The test uses the fields as edited, so clearing both version and description and then
        // saving removes the product from the file.
        boolean delete = current[1].length() == 0 && current[2].length() == 0;
        // The old copy is taken out first, so a saved record moves to the end of the list and of
        // the file. The cursor then points at its new last place, or is -1 after a delete.
        if (curIndex != -1)
            records.removeElementAt(curIndex);
        curIndex = -1;
        if (!delete) {
            records.addElement(current);
            curIndex = records.size() - 1;
        }
        try {
            // The whole file is rewritten from the list, each record as six tab-joined fields with
            // null fields written as empty.
            PrintWriter out = new PrintWriter(new FileWriter(PRODUCTS_DAT));
            for (Enumeration e = records.elements(); e.hasMoreElements();) {
                String[] rec = (String[]) e.nextElement();
                StringBuffer line = new StringBuffer(rec[0]);
                for (int i = 1; i < FIELDS; i++)
                    line.append('\t').append(rec[i] == null ? "" : rec[i]);
                out.println(line.toString());
            }
            out.close();
            // PrintWriter hides write errors, so checkError is how a failed write becomes -1.
            if (out.checkError())
                return -1;
        }
        catch (IOException e) {
            return -1;
        }
        return 0;
    }

    void set(int field, String value) {
        // A setter with no cursor starts a blank record whose ID is empty.
        if (current == null)
            current = new String[] { "", "", "", "", "", "" };
        current[field] = value == null ? "" : value;
    }

    /**
     * Appends a zero terminator using the platform's default charset: a two-byte string gives a
     * three-byte array whose last byte is 0.
     */
    static byte[] toBytes(String s) {
        byte[] bytes = s.getBytes();
        byte[] b = new byte[bytes.length + 1];
        System.arraycopy(bytes, 0, b, 0, bytes.length);
        return b;
    }

    static String toString(byte[] b) {
        int n = 0;
        // Stops at the first zero byte or at the end of the array, the reverse of toBytes; a
        // four-byte array whose third byte is 0 gives a string from its first two bytes.
        while (n < b.length && b[n] != 0)
            n++;
        return new String(b, 0, n);
    }
}
