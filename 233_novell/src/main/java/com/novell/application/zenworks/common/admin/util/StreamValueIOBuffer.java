/*
 * Buffers the bytes of one named stream attribute on a directory object, so callers can read it as
 * a DataInputStream and rewrite it through a DataOutputStream. GetInputStream looks the attribute
 * up and keeps it and its first value component. GetOutputStream collects writes in memory, and
 * CloseOutputStream copies them into m_streamData. SaveData then adds a new attribute holding
 * those bytes when none is kept, or swaps them in for the kept component. Callers must write, call
 * CloseOutputStream, and only then call SaveData, which returns 0 on success and 1 otherwise.
 */
package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

public class StreamValueIOBuffer {

	/**
	 * The component SaveData's update branch replaces. It is set by GetInputStream or by the
	 * previous SaveData, so it must stay the one the attribute currently holds.
	 */
	private ValueComponent m_value;
	private NSObject m_obj;
	private String m_attrName;
	private DataInputStream m_inputStream;
	/**
	 * Non-null only between GetOutputStream and CloseOutputStream. SaveData treats non-null as
	 * writing still in progress.
	 */
	private DataOutputStream m_outputStream;
	private ByteArrayOutputStream m_byteArrayStream;
	/**
	 * The bytes copied by the last CloseOutputStream. It stays null until that runs, and SaveData
	 * stores these bytes, not what is in the live output stream.
	 */
	private byte[] m_streamData;
	/**
	 * Null selects SaveData's add branch. GetInputStream or a successful add makes it non-null,
	 * which sends later saves to the update branch.
	 */
	private NDSObjectAttribute m_streamAttr;

	/**
	 * Wraps the captured bytes as a factory. Each getInputStream call returns a fresh stream
	 * positioned at byte 0, so the bytes can be read any number of times.
	 */
	private class MyInputStreamReader
	implements InputStreamFactory {

		private byte[] m_bytes;

		public MyInputStreamReader(byte[] bytes) {
			m_bytes = bytes;
		}

		public InputStream getInputStream() {
			return new ByteArrayInputStream(m_bytes);
		}
	}

	/**
	 * Only stores the object and name. No directory lookup happens until GetInputStream or
	 * SaveData.
	 */
	public StreamValueIOBuffer(final NSObject obj, final String attrName) {
		m_obj = obj;
		m_attrName = attrName;
	}

	/**
	 * Returns 1 while an output stream is open or when a namespace or component-creation call
	 * throws, and 0 otherwise.
	 */
	public int SaveData() {
		if (m_outputStream != null) {	// output stream exists so client doesn't want data saved yet
			return 1;
		}

		if (m_streamAttr == null) { // no preexisting attributes, so this is a add case
			ObjectEntry objectEntry = m_obj.getObjectEntry();
			// The NDSNamespace cast throws an uncaught ClassCastException if the object's
			// namespace is of another type.
			AdminNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();

			Object o = null;
			try {
				// ah, the cast from hell!
				NDSAttributeDefinition attrDef = (NDSAttributeDefinition)(o = ns.getAttributeDefinition(objectEntry, m_attrName));
				// After this line m_streamAttr is non-null, and once m_value is set below, a
				// second SaveData takes the update branch instead of adding a second attribute.
				m_streamAttr = new NDSObjectAttribute(attrDef);

				MyInputStreamReader myReader = new MyInputStreamReader(m_streamData);
				m_value = NDSSyntax.SYN_STREAM.createValueComponent(myReader);
				// this is ugly, ugly, ugly, cast from hell!
				m_streamAttr.addComponent(m_value);
				m_obj.addAttribute(m_streamAttr);
			}
			catch (SPIException spie) {
				return 1;
			}
			catch (NamespaceException nse) {
				return 1;
			}
			catch (ComponentCreationException cce) {
				return 1;
			}
		}
		else {	// update case
			Object o = null;
			// Builds a fresh component from the latest bytes. The next line swaps it for the one
			// currently held.
			MyInputStreamReader myReader = new MyInputStreamReader(m_streamData);
			try {
				// ah, the cast from hell!
				ValueComponent tmpComponent = NDSSyntax.SYN_STREAM.createValueComponent(myReader);

				// this is ugly, ugly, ugly, cast from hell!
				m_streamAttr.replaceComponent(m_value, tmpComponent);
				// Tracks the new component so the following save replaces this one in turn.
				m_value = tmpComponent;
			}
			catch (NamespaceException nse) {
				return 1;
			}
			catch (ComponentCreationException cce) {
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Created lazily, and repeated calls before CloseOutputStream return the same stream, so
	 * writes accumulate. After a close, the next call starts an empty buffer.
	 */
	public DataOutputStream GetOutputStream() {
		if (m_outputStream == null) {
			try {
				m_byteArrayStream = new ByteArrayOutputStream();
				m_outputStream = new DataOutputStream(m_byteArrayStream);
			}
			catch (Exception e) {
				return null;
			}
		}
		return m_outputStream;
	}

	/**
	 * Cached after the first success. Returns null if the attribute is absent, if its first
	 * component is not a StreamValue, or if getValue throws.
	 */
	public DataInputStream GetInputStream() {
		if (m_inputStream == null) {
			Object o = null;
			InputStream inStream;
			// ah, the cast from hell!
			m_streamAttr = (NDSObjectAttribute)(o = m_obj.getAttribute(m_attrName));
			if (m_streamAttr == null) {	// if the attribute doesn't exist return null
				return null;
			}
			// Only the first value component is read, and nextElement throws if the attribute
			// holds none.
			m_value = (ValueComponent)(m_streamAttr.getValueComponents().nextElement());
			if (!((o = m_value) instanceof StreamValue)) {
				return null;
			}
			try {
				// ah, the cast from hell!
				inStream = ((StreamValue)(o = m_value)).getValue();
			}
			catch (Exception e) {
				return null;
			}
			m_inputStream = new DataInputStream(inStream);
		}
		return m_inputStream;
	}

	/**
	 * Closes first so bytes the DataOutputStream holds are flushed into the array before it is
	 * copied. Clearing the fields afterwards is what lets SaveData proceed. With no open stream
	 * the NullPointerException is swallowed and m_streamData keeps its old bytes.
	 */
	public void CloseOutputStream() {
		try {
			m_outputStream.close();
			m_streamData = m_byteArrayStream.toByteArray();

			m_outputStream = null;
			m_byteArrayStream = null;
		}
		catch (Exception e) {
		}
	}

	/**
	 * Clearing the cache makes the next GetInputStream read the attribute from the object again.
	 * If none is open, the exception is swallowed.
	 */
	public void CloseInputStream() {
		try {
			m_inputStream.close();
			m_inputStream = null;
		}
		catch (Exception e) {
		}
	}
}
