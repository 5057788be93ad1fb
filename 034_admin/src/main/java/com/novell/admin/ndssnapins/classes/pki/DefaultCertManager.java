package com.novell.admin.ndssnapins.classes.pki;

import com.novell.service.security.cert.CertManager;
import com.novell.service.security.cert.NCertificateException;
import com.novell.service.security.cert.NX509Certificate;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;
import java.util.Vector;

/**
 * This class defines a default certificate manager for user
 * certificates, handled through the PKI native layer.
 *
 */
public class DefaultCertManager extends CertManager
{
    /**
     * Certificates managed by this Manager can be deleted
     *
     * @return true always
     */
    public Boolean canDeleteCerts()
    {
        // you can delete certificates for this type of certmanager
        return new Boolean (true);
    }

    /**
     * Deletes the user certificate described by the data model and
     * shows an error box if that fails.
     *
     * @param object the CertDataModel of the certificate
     * @return the result code of the delete call
     */
    private int delete(Object object )
    {
        // The object must be a CertDataModel. Only the first subject entry is used, and an empty
        // name vector throws here.
        CertDataModel dataModel = (CertDataModel)object;

        /* Get the name stuff */
        Vector dnameVector = dataModel.getDNameVector();
        Object dnObject[] = new Object[6];

        /* Use just the first on in the list */
        dnObject = (Object[])dnameVector.elementAt(0);

        int flags = 0;

        // Flags are always 0. The same value is reported in the error text as the fourth argument.
        int result = PKIWrap.DeleteUserCertificate((String)dnObject[2],
                                                   dataModel.getCertName(),
                                                   flags);

        System.out.println("delete.result = " + result);

        if ( result != 0 )
        {
            String message = MessageFormat.format(pki.getString("CERT_DELETE_ERROR_MSG"),
                                                  new Object [] {new Integer(result),
                                                                 dnObject[2],
                                                                 dataModel.getCertName(),
                                                                 new Integer(flags) });

            String description = PKIUtil.translateErrorMessage(result);

            if (! description.equals(""))
            {
                message = new StringBuffer().append(message)
                    .append("\n").append(description).toString();
            }

            NMsgBox msg = new NMsgBox (dataModel.getShell().getShellFrame(),
                                       pki.getString("CERT_DELETE_ERROR_TITLE"),
                                       message,
                                       3,
                                       null, null);
            msg.launch();
        }

        return result;
    }

    /**
     * The certificate argument is ignored and only the data model chooses what is deleted. Any
     * non-zero result becomes an exception with no detail, after the user has already seen the
     * error box.
     */
    public void deleteCert(NX509Certificate certificate, Object object)
        throws NCertificateException
    {
        int result = delete(object);
        if ( result != 0 )
        {
            throw new NCertificateException();
        }
    }

    /**
     * Deletes the certificate described by the given data model
     *
     */
    public void deleteCert(Object object)
        throws NCertificateException
    {
        int result = delete(object);
        if ( result != 0 )
        {
            throw new NCertificateException();
        }
    }

    /**
     * get the vendor ID for the Cert Manager.
     *
     * @return Integer ID
     */
    public Integer getVendorID()
    {
        return new Integer(0);
    }

    /**
     * get the name of Cert Manager, this can be used to display the
     * name to the user.
     *
     * @return String of Cert Manager name
     */
    public String getCATypeName()
    {
        return new String(pki.getString("DEFAULT_CERT_MGR"));
    }


    /**
     * To get the name of the Certificate at the current index.
     *
     * @return String contaning the name of certificate, or "unknown"
     */
    public String getCertName()
    {
        String nickName = PKIWrap.UserCertNickName(super.index);

        if ( nickName == null )
        {
            nickName = new String("unknown");
        }
        else if ( nickName.length() == 0 )
        {
            nickName = new String("unknown");
        }

        return nickName;
    }


    /**
     * Method to determine if this certificates belongs to this manager.
     * Every certificate is treated as owned.
     *
     * @param NX509Certificate the certificate to check
     * @return boolean true always
     */
    public boolean ownsCert(NX509Certificate certificate)
    {
        return true;
    }
}
