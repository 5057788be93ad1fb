package com.novell.admin.snapins.WmPolicies;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * This class represents a top-level registry key.
 *	It contains only two keys, "Computers" and "Users".
 */
public class AdmRegistryHive extends AdmRegistryKey {

	/**
	 * These instance names match the static USER_ROOT_KEY and MACHINE_ROOT_KEY used by write() to
	 * filter subkeys.
	 */
	public String USER = "Users";
	public String MACHINE = "Computers";
	
	public AdmRegistryHive() {
		super();
		// Both subkeys are created first; read() then adds to them rather than replacing the hive.
		createSubkey( USER );
		createSubkey( MACHINE );
	}
	
	public AdmRegistryHive( InputStream in ) throws IOException {
		super();
		createSubkey( USER );
		createSubkey( MACHINE );
		read( in );
	}
	
	/**
	 *	Returns the "Computers" subhive.
	 */
	protected AdmRegistryKey getMachine() {
		return getSubkey( MACHINE );
	}

	/**
	 *	Returns the "Users" subhive.
	 */
	protected AdmRegistryKey getUser() {
		return getSubkey( USER );
	}

	/**
	 * Read registry hive from the given stream.
	 */
	public void read( InputStream in ) throws IOException {
		BufferedReader reader = new BufferedReader( new InputStreamReader( in ) );
		super.read( reader );
	}
	
	/**
	 * Write registry hive to the given stream.
	 * This method calls super.write().
	 */
	public void write( OutputStream out ) throws IOException {
		BufferedWriter writer = new BufferedWriter( new OutputStreamWriter( out ) );
		super.write( writer );
		// Flushes the writer but leaves the stream open for the caller.
		writer.flush();
	}
	
} // class AdmRegistryHive
