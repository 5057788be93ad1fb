/*
 * Keeps strings and serializable objects under string keys in one in-memory table, and stores that
 * whole table as a single serialized object in a named file inside a given directory. The
 * constructor tries to load the table from that file, and save writes it back. Errors in either
 * step are passed to D, not thrown.
 */
package com.novell.utility.persistence;

import com.novell.application.console.shell.D;

import java.io.File;
import java.io.Serializable;
import java.util.Hashtable;

public class Persistence {
    private java.util.Hashtable m_table = new java.util.Hashtable();
    private java.io.File prefDir = null;
    private String filename = null;
    
    /**
     * Returns the previous value for the key, or null; the cast fails if that value was stored
     * through setObject and is not a String.
     */
    public String setValue(String key, String value) {
        return (String)m_table.put(key, value);
    }
    
    public String getValue(String key) {
        return (String)m_table.get(key);
    }
    
    public boolean containsObject(String key) {
	return (m_table.containsKey(key));
    }
    
    public Object removeObject(String key) {
	return m_table.remove(key);
    }
    
    public Object getObject(String key) {
	return m_table.get(key);
    }
    
    public void setObject(String key, Serializable value) {
	m_table.put(key, value);
    }
    
    /**
     * Save our data to disk
     */
    public void save() {
	try {
	    boolean ok = true;
	    // Missing parent directories are created first; if that fails, nothing is written.
	    if (!prefDir.exists()) {
		if (!prefDir.mkdirs()) {
		    D.out("Could not make preferences directory:" + prefDir);
		    ok = false;
		}
	    }
	    
	    if (ok) {
		File f = new File(prefDir, filename);
		// Each save replaces the file with the complete current table.
		java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(new java.io.FileOutputStream(f));
		oos.writeObject(m_table);
		oos.close();
	    }
	}
	catch (Exception e) {
	    D.out("Exception trying to write preferences:" + filename);
	}
    }
    
    /**
     * Read serialized data that was previously persisted
     */
    public Persistence(File prefDir, String filename) {
	try {
	    // The directory and file name are kept before reading, so a later save still writes to
	    // this location even when loading fails.
	    this.prefDir = prefDir;
	    File f = new File(prefDir, filename);
	    this.filename = filename;
	    java.io.ObjectInputStream ois = new com.novell.application.console.shell.SnapinObjectInputStream(new java.io.FileInputStream(f));
	    
	    // The table is replaced only if the read and cast succeed; otherwise it stays empty.
	    m_table = (Hashtable)ois.readObject();
	    
	    // Close the stream
	    ois.close();
	    // Debug stuff
	    D.out("Read persistant data from '" + filename + "'.");
	}
	catch (java.io.FileNotFoundException e) {
	    D.out("Couldn't read persistant data from '" + filename + "' -- file not found.");
	}
	catch (Exception e) {
	    D.reportSnapinError(e);
	}
    }
}
