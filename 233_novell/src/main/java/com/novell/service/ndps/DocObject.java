/*
 * Handles one document within a print job through native calls. A DocObject is built from a
 * JobObject and a document id, reusing the job's accessor reference and job reference for the
 * native lookup. It then cancels the document, reads its attributes, or changes them, either with
 * an operation code and a BasicAttributes set or with JNDI ModificationItems.
 */
package com.novell.service.ndps;

import javax.naming.NamingEnumeration;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.ModificationItem;

public class DocObject
{

    public DocObject(JobObject jobObject, int docId)
        throws NDPSException
    {
        accessorRef = 0;
        docRef = 0;
        // Zeroed, then copied from the job, so the document shares the job's accessor; the job's
        // jobRef names the parent job to the native lookup.
        accessorRef = jobObject.accessorRef;
        DocCreateRefBasedOnDocId(accessorRef, jobObject.jobRef, docId);
    }

    public void cancel()
        throws NDPSException
    {
        DocCancel(accessorRef, docRef);
    }

    public BasicAttributes getAttributeSet()
        throws NDPSException
    {
        // The null OID array is the only difference from the overload that takes selected
        // attributes.
        return DocGetAttributeSet(accessorRef, docRef, null);
    }

    public BasicAttributes getAttributeSet(Oid selectedAttributes[])
        throws NDPSException
    {
        return DocGetAttributeSet(accessorRef, docRef, selectedAttributes);
    }

    public void modifyAttrs(int operation, BasicAttributes attribs)
        throws NDPSException
    {
        int mode;
        // Operation codes 1, 2 and 3 become native modes 2, 1 and 5; any other value, including 0,
        // sends mode 0. E.g. operation 2 passes mode 1.
        if(operation == 1)
            mode = 2;
        else
        if(operation == 2)
            mode = 1;
        else
        if(operation == 3)
            mode = 5;
        else
            mode = 0;
        // attribs must not be null, since both getAll and size are called on it.
        DocModifyAttrs(accessorRef, docRef, attribs.getAll(), attribs.size(), mode);
    }

    public void modifyAttrs(ModificationItem items[])
        throws NDPSException
    {
        DocModifyAttrsWithModItem(accessorRef, docRef, items);
    }

    public native int DocCreateRefBasedOnDocId(int accessor, int job, int docId);

    public native void DocModifyAttrs(int accessor, int doc, NamingEnumeration attrs, int count, int mode);

    public native void DocModifyAttrsWithModItem(int accessor, int doc, ModificationItem items[]);

    public native void DocCancel(int accessor, int doc);

    public native BasicAttributes DocGetAttributeSet(int accessor, int doc, Oid selectedAttributes[]);

    int accessorRef;
    int docRef;
}
