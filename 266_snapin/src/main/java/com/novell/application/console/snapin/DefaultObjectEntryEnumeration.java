package com.novell.application.console.snapin;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
* DefaultObjectEntryEnumeration is an implementation of
* <code>ObjectEntryEnumeration</code> and <code>CountableObjectEntryEnumeration</code>.
*/
public class DefaultObjectEntryEnumeration implements ObjectEntryEnumeration, CountableObjectEntryEnumeration {

	/**
	* Tests if this enumeration contains more elements.
	*
	* @return  true if and only if this enumeration object
	*           contains at least one more element to provide;
	*          false otherwise.
	*/
	public boolean hasMoreElements() {
		boolean result = false;

		// A wrapped enumeration takes precedence. The array is consulted only when none was given,
		// so at most one of the two sources is ever read.
		if (enumeration != null) {
			result = enumeration.hasMoreElements();
		} else if (entries != null) {
			// count is the index of the next array slot, so an empty array reports false at once.
			result = count < entries.length;
		}

		return result;
	}

	/**
	* Returns the next element of this enumeration if this enumeration
	* object has at least one more element to provide.
	*
	* @return     the next <code>ObjectEntry</code> element of this enumeration.
	* @exception  NoSuchElementException  if no more elements exist.
	*/
	public Object nextElement() {
		return next();
	}

	/**
	* Returns the next element of the enumeration.
	*
	* @return  next <code>ObjectEntry</code>.
	* @exception  NoSuchElementException  if there is neither a wrapped enumeration nor an array.
	*/
	public ObjectEntry next() throws NoSuchElementException {
		ObjectEntry result = null;

		if (enumeration != null) {
			// The cast assumes the wrapped source holds only ObjectEntry values. Past its end, the
			// wrapped enumeration itself throws NoSuchElementException.
			result = (ObjectEntry)enumeration.nextElement();
		} else if (entries != null) {
			// The post-increment returns the current slot and advances the cursor in one step.
			result = entries[count++];
		} else {
			// This is reached only when neither source is set, as after the Enumeration
			// constructor is given null.
			throw (new NoSuchElementException());
		}

		return (result);
	}

	/**
	 *
	 * Returns the number of items in the enumeration.
	 *
	 * @return the number of items in the enumeration.  If count is unknown,
	 *		a value of -1 is returned.
	 *
	 */
	public int getCount() {
		// This stays -1 for a bare Enumeration, because its length cannot be known without
		// consuming it.
		return objectCount;
	}

	/**
	 *
	 * Returns the reliability of the count.
	 *
	 * @return the reliability value, always 1.
	 *
	 * @see CountableObjectEntryEnumeration
	 */
	public int getCountReliability() {
		return 1;
	}

	/**
	 * Constructs a default ObjectEntry enumeration that contains no elements.
	 */
	public DefaultObjectEntryEnumeration() {
		this.entries = new ObjectEntry[0];
		this.count = 0;
		objectCount = 0;
	}

	/**
	 * Constructs a default ObjectEntry enumeration from an <code>ObjectEntry</code>.
	 *
	 * @param entry The <code>ObjectEntry</code> object.
	 */
	public DefaultObjectEntryEnumeration(ObjectEntry entry) {
		if (entry == null) {
			this.entries = new ObjectEntry[0];
			objectCount = 0;
		} else {
			this.entries = new ObjectEntry[1];
			this.entries[0] = entry;
			objectCount = 1;
		}

		this.count = 0;
	}

	/**
	 * Constructs a default ObjectEntry enumeration from an array of
	 * <code>ObjectEntry</code> objects.
	 *
	 * @param entries The array of <code>ObjectEntry</code> objects.
	 */
	public DefaultObjectEntryEnumeration(ObjectEntry[] entries) {
		this.entries = entries;
		this.count = 0;
		// A null array makes this line throw NullPointerException.
		objectCount = entries.length;
	}

	/**
	 * Constructs a default ObjectEntry enumeration from a <code>Vector</code>
	 * of <code>ObjectEntry</code> objects.
	 * </p>
	 * The enumeration will return real time data since the enumeration is not
	 * copied from the <code>Vector</code>.
	 * 
	 * @param vector A <code>Vector</code> of <code>ObjectEntry</code> objects.
	 */
	public DefaultObjectEntryEnumeration(Vector vector) {
		// The count below is taken once, while the enumeration keeps reading the Vector live. If
		// the Vector changes later, getCount can differ from what is actually returned.
		enumeration = vector.elements();
		objectCount = vector.size();
	}

	/**
	* Constructs a default ObjectEntry enumeration from an enumeration of <code>ObjectEntry</code>
	* objects.
	*
	* @param enumeration An <code>Enumeration</code> containing
	* <code>ObjectEntry</code> objects.
	*/
	public DefaultObjectEntryEnumeration(Enumeration enumeration) {
		// objectCount keeps its -1 default here, marking the count as unknown.
		this.enumeration = enumeration;
	}

	/**
	 * The wrapped enumeration.
	 */
	private Enumeration enumeration;

	/**
	 * An array of ObjectEntries.
	 */
	private ObjectEntry[] entries;

	/**
	 * Index of the next entry to return from the array.
	 */
	private int count;

	/**
	 * The number of elements in this enumeration.  A value of -1 indicates that
	 * the number is unkown.
	 */
	private int objectCount = -1;
}
