/*
 * Holds one access description as plain data: an int access method, a short general-name type, and
 * the general-name value converted to bytes together with a byte count. The constructors differ
 * only in the Java type of the value, and the matching private setter picks the encoding. Numbers
 * become fixed-width big-endian bytes, strings become two bytes per char, and byte arrays are kept
 * as given.
 */
package com.novell.security.japi.pki;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NPKI_AccessDescription {

	protected int m_accessMethod;
	protected short m_type;
	protected short m_length;
	protected byte[] m_value;

	/**
	 *  constructor
	 */
	public NPKI_AccessDescription(
            int accessMethod, 
            short generalNameType, 
            short generalNameValue) throws IOException {
		// IOException is declared because DataOutputStream methods declare it, although the writes
		// go to an in-memory ByteArrayOutputStream.
		m_accessMethod = 0;
		m_type = 0;
		m_length = 0;
		m_value = null;
	
		// Overload resolution on the third argument picks the setter. A literal 5 selects the int
		// constructor and stores {0,0,0,5} with length 4, while (short) 5 stores {0,5} with length
		// 2.
		setAccessMethod(accessMethod);
		setGeneralNameType(generalNameType);
		setGeneralNameValue(generalNameValue);
    }

	/**
	 *  constructor
	 */
	public NPKI_AccessDescription(
            int accessMethod, 
            short generalNameType, 
            int generalNameValue) throws IOException {
		m_accessMethod = 0;
		m_type = 0;
		m_length = 0;
		m_value = null;
	
		setAccessMethod(accessMethod);
		setGeneralNameType(generalNameType);
		setGeneralNameValue(generalNameValue);
    }

	/**
	 *  constructor
	 */
	public NPKI_AccessDescription(				
            int accessMethod, 
            short generalNameType, 
            long generalNameValue) throws IOException {
		m_accessMethod = 0;
		m_type = 0;
		m_length = 0;
		m_value = null;
	
		setAccessMethod(accessMethod);
		setGeneralNameType(generalNameType);
		setGeneralNameValue(generalNameValue);
    }

	/**
	 *  constructor
	 */
	public NPKI_AccessDescription(	
            int accessMethod, 
            short generalNameType, 
            String generalNameValue) throws IOException {
		m_accessMethod = 0;
		m_type = 0;
		m_length = 0;
		m_value = null;
	
		setAccessMethod(accessMethod);
		setGeneralNameType(generalNameType);
		setGeneralNameValue(generalNameValue);
    }

	/**
	 *  constructor
	 */
	public NPKI_AccessDescription(
            int accessMethod, 
            short generalNameType, 
            byte[] generalNameValue) throws IOException {
		m_accessMethod = 0;
		m_type = 0;
		m_length = 0;
		m_value = null;
	
		setAccessMethod(accessMethod);
		setGeneralNameType(generalNameType);
		setGeneralNameValue(generalNameValue);
    }

	/**
	 *  setter methods 
	 */
	private void setAccessMethod(int accessMethod) {
		m_accessMethod = accessMethod;
    }

	/**
	 *  setter methods 
	 */
	private void setGeneralNameType(short generalNameType) {
		m_type = generalNameType;
    }

    /**
     *  setter methods 
     */
    private void setGeneralNameValue(short generalNameValue) throws IOException {

        m_length = 2;
        
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        DataOutputStream dostream = new DataOutputStream(value);
        // DataOutputStream writes big-endian, so 258 becomes {0x01, 0x02}.
        dostream.writeShort(generalNameValue);
        m_value = value.toByteArray();
    }

	/**
	 *  setter methods 
	 */
    private void setGeneralNameValue(int generalNameValue) throws IOException {

        m_length = 4;
        
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        DataOutputStream dostream = new DataOutputStream(value);
        // Four big-endian bytes: 258 becomes {0, 0, 0x01, 0x02}.
        dostream.writeInt(generalNameValue);
        m_value = value.toByteArray();
    }

	/**
     *  setter methods 
     */
    private void setGeneralNameValue(long generalNameValue) throws IOException {

        m_length = 8;
        
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        DataOutputStream dostream = new DataOutputStream(value);
        // Eight big-endian bytes, matching m_length 8.
        dostream.writeLong(generalNameValue);
        m_value = value.toByteArray();
    }

    /**
     *  setter methods 
     */
    private void setGeneralNameValue(String generalNameValue) throws IOException {
    	ByteArrayOutputStream value = new ByteArrayOutputStream();
    	DataOutputStream dostream = new DataOutputStream(value);
    	// writeChars emits each char as two big-endian bytes with no length prefix, so "ab"
    	// becomes {0, 0x61, 0, 0x62} and m_length becomes 4.
    	dostream.writeChars(generalNameValue);
    	m_value = value.toByteArray();
        // The cast to short means a value over 32767 bytes gives a negative length.
        m_length = (short) m_value.length;
	}

	/**
	 *  setter methods 
	 */
	private void setGeneralNameValue(byte[] generalNameValue) throws IOException {
		// Stores the caller's array itself, not a copy, so later changes to it show through
		// getGeneralNameValue. A null array throws NullPointerException on the next line.
		m_value = generalNameValue;
        m_length = (short) m_value.length;
	}

	/**
	 *  getter methods 
	 */
	public int getAccessMethod() {
		return (m_accessMethod);
	}

	/**
	 *  getter methods 
	 */
	public short getGeneralNameType() {
		return(m_type);
	}

	/**
	 *  getter methods 
	 */
	public short getGeneralNameLength() {
		return(m_length);
	}

	/**
	 *  getter methods 
	 */
	public byte[] getGeneralNameValue() {
		// Returns the internal array, so changes made by the caller alter the stored value.
		return(m_value);
	}
	
}
