package com.novell.service.security.pki;

/* Wrapper to NICI calls dealing with CSRs */
public class CSRWrap
{
	/** Single method single call decodes and gets all the values for the fields of the CSRs these will be 
	 *  returned by the other methods.
	 *  @param csr this represent the csr blob as in binary format
	 *  @return 0 if this call succeeded, not 0 if this failed
	 */
    public static native int PKIDecodeCSR(byte csr[]);
    	
	/** Query for the subject name of the this csr
	 *  @return  subject name as string
	 */	
	public static native String PKIGetCSRSubjectName();
    
	/** Query for the key algorithm type for this csr
	*  @return the key algorithm type
	*/
    public static native int PKIGetCSRKeyAlgorithmType();

	/** Query for the key size of this certificate request
	 *  @return the key size
	 **/
    public static native int PKIGetCSRKeySize();
	
	/** Query for the signature algorithm used for generating this certificate request 
	 *  @return the signature algorithm type
	 * */
    public static native int PKIGetCSRSignatureAlgorithmType();
}
