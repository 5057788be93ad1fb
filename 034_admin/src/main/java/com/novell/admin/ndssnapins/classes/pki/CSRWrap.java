/*
 * Static native hooks for a CSR: PKIDecodeCSR is called first, and the getters then read fields
 * from the decoded request.
 */
package com.novell.admin.ndssnapins.classes.pki;

public class CSRWrap
{
   public static native String PKIGetCSRSubjectName();
   public static native int PKIGetCSRKeySize();
   public static native int PKIGetCSRKeyAlgorithmType();
   public static native int PKIGetCSRSignatureAlgorithmType();
   public static native int PKIDecodeCSR( byte[] encodedData );
 }
