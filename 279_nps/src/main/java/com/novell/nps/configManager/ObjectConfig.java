/*
 * Caches the configuration records that one directory object keeps in a multi-valued binary
 * attribute, filtered to one portal ID. read loads and filters them, while writeRecord and
 * deleteRecord change the directory first and then the cache. Records are matched by scheme ID,
 * gadget ID and object GUID, and read, getRecord, writeRecord and deleteRecord are synchronized on
 * this object.
 */
package com.novell.nps.configManager;

import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.authentication.PortalDirectoryException;

import java.util.Vector;

/**
 * The configuration records a directory object keeps for this portal, as the
 * values of one of its binary attributes.
 */
public class ObjectConfig implements java.io.Serializable
{
    private String m_sPortalID;
    private String m_sObjectDN;
    private String m_sAttribute;
    private Vector m_vRecords = new Vector();

    public ObjectConfig(String sPortalID, String sObjectDN, String sAttribute)
    {
        m_sPortalID = sPortalID;
        m_sObjectDN = sObjectDN;
        m_sAttribute = sAttribute;
    }

    /** Reads the object's records of this portal. */
    public synchronized void read(PortalConnection pc) throws PortalDirectoryException
    {
        // Builds a new vector and swaps it in only at the end, so a directory error leaves the
        // previous records in place.
        Vector vRecords = new Vector();
        Vector vValues = pc.getDirectory().readMultiByteArrayAttribute(m_sObjectDN, m_sAttribute);
        for (int i = 0; vValues != null && i < vValues.size(); i++) {
            ObjectConfigRecord ocr = new ObjectConfigRecord();
            ocr.read((byte[]) vValues.elementAt(i));
            // A null portal ID keeps the records of every portal.
            if (m_sPortalID == null || m_sPortalID.equals(ocr.getPCO()))
                vRecords.add(ocr);
        }
        m_vRecords = vRecords;
    }

    public Vector getRecords()
    {
        // Returns the internal vector itself, so changes made through it alter the cache.
        return m_vRecords;
    }

    /** The record with the ids of the given one, null if there is none. */
    public synchronized ObjectConfigRecord getRecord(ObjectConfigRecord key)
    {
        for (int i = 0; i < m_vRecords.size(); i++) {
            ObjectConfigRecord ocr = (ObjectConfigRecord) m_vRecords.elementAt(i);
            if (sameIDs(ocr, key))
                return ocr;
        }
        return null;
    }

    /** Writes the record in place of the one with its ids. */
    public synchronized void writeRecord(PortalConnection pc, ObjectConfigRecord record) throws PortalDirectoryException
    {
        ObjectConfigRecord old = getRecord(record);
        // The matching old record is removed from the directory by its write() bytes before the
        // new record's bytes are added.
        if (old != null)
            pc.getDirectory().deleteByteArrayAttributeValue(m_sObjectDN, m_sAttribute, old.write());
        pc.getDirectory().writeMultiByteArrayAttribute(m_sObjectDN, m_sAttribute, single(record.write()), false);
        // The cache changes only after both directory calls succeed; remove(null) does nothing
        // when there was no old record.
        m_vRecords.remove(old);
        m_vRecords.add(record);
    }

    public synchronized void deleteRecord(PortalConnection pc, ObjectConfigRecord key) throws PortalDirectoryException
    {
        ObjectConfigRecord old = getRecord(key);
        if (old != null) {
            pc.getDirectory().deleteByteArrayAttributeValue(m_sObjectDN, m_sAttribute, old.write());
            m_vRecords.remove(old);
        }
    }

    private static Vector single(byte[] value)
    {
        Vector v = new Vector();
        v.add(value);
        return v;
    }

    private static boolean sameIDs(ObjectConfigRecord a, ObjectConfigRecord b)
    {
        // Scheme and gadget IDs are compared with ==, and GUIDs by their String.valueOf forms.
        return a.getSchemeID() == b.getSchemeID() && a.getGadgetID() == b.getGadgetID()
            && String.valueOf(a.getObjectGUID()).equals(String.valueOf(b.getObjectGUID()));
    }
}
