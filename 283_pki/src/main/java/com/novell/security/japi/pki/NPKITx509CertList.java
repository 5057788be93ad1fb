/*
 * Wraps a native certificate-list context, with the lifecycle of the certificate wrapper.
 * Construction creates a handle kept in m_context, freeContext releases it and resets -1, and each
 * list operation throws -1228 without a handle. The operations read the list size into a caller's
 * Integer, fetch one DER certificate by index, or apply flags to a DER certificate and return the
 * match index reported natively.
 */
package com.novell.security.japi.pki;

public class NPKITx509CertList extends NPKIToolbox {

	private long m_context = -1;

	/** Flag to specify that the cert list (certList) will be cleared. */
    public final static int NPKIT_CLEAR_CERTS = 0x01;
	
	/** Flag to specify that a cert (certList) will be added to the list. */
    public final static int NPKIT_ADD_CERT = 0x02;
	
	/** Flag to specify that a cert will be deleted from the list. */
    public final static int NPKIT_DEL_CERT = 0x04;
	
	/** Flag for sorting the cert list. */
    public final static int NPKIT_SORT_LIST = 0x10;

    /**
     * Status 0 means success; the new handle arrives through the Long holder.
     */
    private native static int x509CertListCreateContext(Long pdwError);
    private native static void x509CertListFreeContext(long context);
    private native static int x509CertListGetListInfo(
            long context,
    		Integer totalDERCerts);
    private native static int x509CertListGetCertInfo(
            long context,
    		int index,
    		byte [][] derCert);
    private native static int x509CertListModify(
            long context,
    		int flags,
    		byte [] derCert,
    		Integer matchIndex);

    public NPKITx509CertList() throws NPKI_Exception {
        initialize();
    }

    public void initialize() throws NPKI_Exception {
        super.initialize();
        createContext();
    }

    public void createContext() throws NPKI_Exception {
        int iReturn;
        Long dwError = new Long(0L);

        if (m_context != -1L) {
            freeContext();
        }
        // If creation fails, m_context stays -1, because any earlier handle was already freed.
        if ((iReturn = x509CertListCreateContext(dwError)) != 0) {
            throw new NPKI_Exception(iReturn);
        }
        m_context = dwError;
    }
    
    public void freeContext() {
        if (m_context != -1L) {
            x509CertListFreeContext(m_context);
        }
        m_context = -1L;       	
    }
    
    /**
     * Shares its name with the private native; the leading long handle selects the native
     * overload. Unlike other count methods, the total is left in the caller's Integer and not
     * returned.
     */
    public void x509CertListGetListInfo(Integer totalDERCerts) throws NPKI_Exception {
        int iReturn;

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509CertListGetListInfo(
                m_context, 
                totalDERCerts)) 
                != 0) {
            throw new NPKI_Exception(iReturn);
        }
    }
    
    public byte[] x509CertListGetCertInfo(int index) throws NPKI_Exception {
        int iReturn;
        // One-slot out array. An unset slot 0 makes the method return null.
        byte[][] derCert = new byte[1][];

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509CertListGetCertInfo(
                m_context, 
                index, 
                derCert)) != 0) {
            throw new NPKI_Exception(iReturn);
        }
        return derCert[0];
    }
    
    /**
     * Returns the matchIndex the native call leaves in the holder, or 0 if unchanged. The NPKIT_*
     * constants passed as flags are distinct bits: 0x01, 0x02, 0x04 and 0x10.
     */
    public int x509CertListModify(int flags, byte[] derCert) throws NPKI_Exception {
        int iReturn;
        Integer matchIndex = new Integer(0);

        if (m_context == -1L) {
            throw new NPKI_Exception(-1228);
        }

        if ((iReturn = x509CertListModify(
                m_context, 
                flags, 
                derCert, 
                matchIndex)) != 0) {
            throw new NPKI_Exception(iReturn);
        }
        return matchIndex;
    }
}
