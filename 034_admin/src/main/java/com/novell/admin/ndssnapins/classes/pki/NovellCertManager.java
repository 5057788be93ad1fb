/*
 * Manages certificates from the Novell CA. It reads the user certificate selected by the inherited
 * index, turns its status bits from PKIWrap into localized text, and spots its own certificates by
 * a Novell attribute extension read through NX509Cert. Issuing runs a wizard and records the
 * current certificate count in numCerts. It then sets up a SwingWorker whose construct calls
 * syncServers, a one-second Timer whose ticks reach actionPerformed, and a BusyDlg. syncServers
 * polls the user's certificate list until the count differs from the recorded value or the retries
 * run out.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.security.util.BusyDlg;
import com.novell.service.security.cert.NCertificateCreationException;
import com.novell.service.security.cert.NCertificateEncodingException;
import com.novell.service.security.cert.NCertificateException;
import com.novell.service.security.cert.NCertificateExpiredException;
import com.novell.service.security.cert.NCertificateNotYetValidException;
import com.novell.service.security.cert.NX509Certificate;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

final public class NovellCertManager extends DefaultCertManager implements ActionListener
{
    private SwingWorker     worker;
    Timer                   progressTimer;
    BusyDlg                 busyDlg;    
    /**
     * Count recorded before the create operation; syncServers compares fresh counts with it and
     * overwrites it with the latest count.
     */
    private int             numCerts;
    private CertDataModel   dataModel;
    private boolean         debug = false;
    /**
     * Upper bound on polls in syncServers; with a 3-second sleep after each unchanged poll, the
     * wait runs to about 60 seconds plus lookup time.
     */
    public final int MAX_RETRY_COUNT = 20;

    NovellCertManager()
    {
    }

    public void actionPerformed(ActionEvent evt) 
    {
        // Only timer ticks are handled. Until the dialog is canceled, each tick queues a progress
        // bar update with invokeLater. After a cancel, the worker's finished stops the timer and
        // disposes the dialog.
        if (evt.getSource() == progressTimer)
        {
            if (busyDlg.getCanceled() == false)
            {
	        Runnable setProgressBarValue = new Runnable()
	        {
		    public void run() 
	            {
	                busyDlg.updateProgressBar();
	            }
	        };
	        SwingUtilities.invokeLater(setProgressBarValue);
	    }
            else
            {
                worker.finished();
            }
        }
    }

    public Boolean canIssueCerts(String userName, boolean type)
    {
    	// The tree part is everything after the first '.', so "admin.acme" gives "acme". With no
    	// '.', indexOf returns -1 and the whole name is used. A result of 0 from
    	// FindKeyGenServerForUser means issuing is possible.
    	String tree = userName.substring(userName.indexOf('.') + 1);
    	
    	if (PKIWrap.FindKeyGenServerForUser(tree) == 0)
    	{
            return (new Boolean(true));
        }
        else
		{
            return (new Boolean(false));
        }
       
    }

    public String getCATypeName()
    {
        return (new String("Novell"));
    }

    public String getCertName()
    {
        return(PKIWrap.UserCertNickName(index));
    }

    public String getCertificateStatus(NX509Certificate cert)
    {
        int status = PKIWrap.UserCertStatus(index);
	// Starts as unknown and becomes ACTIVE only when bit 4 is set and bit 1 is clear. Later checks
	// override in order, first the date validity and then hold bit 0x10000, so hold wins. Example:
	// status 0x10004 within the dates gives ACTIVE, then ON_HOLD.
	String retStr = pki.getString("NOVELL_ATTRS_UNKNOWN");
	if ((status & 4) == 4)
	{
          if ((status & 1) != 1)
	  {
            retStr =  pki.getString("ACTIVE");
	  }
	}

	try
	{
	    cert.checkValidity();
	}
	catch (NCertificateExpiredException e)
	{
	    retStr = pki.getString("EXPIRED");
	}
	catch (NCertificateNotYetValidException e)
	{
	    retStr = pki.getString("INACTIVE");
	}

	if ((status & 0x10000) == 0x10000)
	{
	    retStr = pki.getString("ON_HOLD");
	}

        return retStr;
    }

    public String getPrivateKeyStatus()
    {
    	if(debug)
        	System.out.println("getPrivateKeyStatus");

        int status = PKIWrap.UserCertStatus(index);
		// Bit 2 of the same status word marks the private key as absent; otherwise it is reported
		// present.
		if ((status & 2) == 2)
		{
			return(pki.getString("NOT_PRESENT"));
		}
		else
		{

			return(pki.getString("PRESENT"));
		}
    }
     
	public String getPrivateKeyStatus(NX509Certificate cert)
	{
		// The certificate argument is not used; the answer comes from the status at index.
		return getPrivateKeyStatus();
	}

    public Integer getVendorID()
    {
        return(new Integer(3));
    }

    public void issueCert(Object dm) throws NCertificateException
    {
        this.dataModel = (CertDataModel)dm;
        UserCertCreateWizard ucw = new UserCertCreateWizard(this.dataModel);
        // If the wizard returns false, issuing ends with NCertificateCreationException before any
        // timer, worker or dialog exists.
        if (ucw.runWizard() == false) 
            throw (new NCertificateCreationException());

	// Get the current number of certificates before we kick off the cert create operation				
	if (debug)
        	System.out.println("Existing number of certificates set to " + this.dataModel.getNumCerts());
	// Read before polling starts, so syncServers has the pre-create count to compare against.
	this.numCerts = this.dataModel.getNumCerts();

        progressTimer = new javax.swing.Timer(1000, this);
        progressTimer.addActionListener(this);
        worker = new SwingWorker(this)
        {
            public Object construct() 
            {
                return (((NovellCertManager)callee).syncServers());
            }

            public void finished()
            {
		progressTimer.stop();	
		busyDlg.dispose();
            }
        };

	progressTimer.start();

        busyDlg = new BusyDlg( dataModel.getShell(),
			       pki.getString("SYNC_TITLE"),
                               pki.getString("SYNC_MESSAGE"),
                               "",
                               "",
                               0,
                               100,
                               5,
                               true,
			       false);
                        
        busyDlg.setSize(busyDlg.getPreferredSize());
        
        Cursor currCursor = busyDlg.getCursor();
        busyDlg.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		busyDlg.show();
        busyDlg.setCursor(currCursor);

    }	// end issueCert

    public boolean ownsCert(NX509Certificate cert)
    {
    	boolean bReturn = false;

        try 
        {
            byte [] b = cert.getEncoded();
            // Decode loads the encoded bytes into NX509Cert, whose static extension getters then
            // walk that certificate.
            NX509Cert.Decode( b, b.length );
	
            Integer extType = new Integer( 0 );
            String[] oid = new String[1];
            Boolean critical = new Boolean(false);

            byte[] b1 = NX509Cert.GetFirstExtension( extType, oid, critical );
            // Stops when the type is 0 (NXTypeNone) or once type 18 (NXTypeNovellAttribute) is
            // seen; a certificate that can't be encoded reports false.
            while ( extType.intValue() != 0 && bReturn == false)
            {
            	if (extType.intValue() == 18) //NXTypeNovellAttribute
                    bReturn = true;
            	b1 = NX509Cert.GetNextExtension( extType, oid, critical );
            }
        }
        catch (NCertificateEncodingException e1)
        {
            e1.printStackTrace();
        }

    	return bReturn;
    }

////////////////////////////////////////////////////////////
//
// Private methods
//
////////////////////////////////////////////////////////////

    final Boolean syncServers()
    {
	boolean result = false;

	// Remember the current number of certs so we can detect
	// when the add operation has completed.
	if (debug)
	{
        	int newNumCerts = numCerts + 1;
        	System.out.println("Expecting " +  newNumCerts + " certificates");
	}
	int existingCerts = this.numCerts;

	Object[] supplementalServices = new Object[6];
	// The selected user's entry in the DName vector; element 2 is the string passed to
	// FindUserCertificates.
	supplementalServices = (Object[])this.dataModel.getDNameVector().elementAt(this.dataModel.getUser());
	byte[] bSerialNumber = new byte[0];

	int wakeup = 3;  // wake up every 3 seconds.
	int retryCount = 0;

	while ( !result && retryCount < MAX_RETRY_COUNT )
	{
		retryCount++;
		// Refresh the user's certificate list
		PKIWrap.FindUserCertificates( (String)supplementalServices[2],
                                      null,
                                      bSerialNumber, // serial number
                                      bSerialNumber.length, // length of serial number
                                      0,
                                      0,
                                      0,
                                      0,
                                      (short)0,
                                      null,
                                      null,
                                      0,
                                      0,
                                      0 );

		this.numCerts = PKIWrap.NumberOfUserCerts();

		if (debug)
        		System.out.println("**************PKIWrap.NumberOfUserCerts() returned " + this.numCerts);

        	// Any count other than existingCerts, larger or smaller, counts as success; an
        	// interrupted sleep is ignored and polling continues.
        	if (this.numCerts == existingCerts)
		{
	    		// Look like we need to wait a few more seconds.
	    		// Suspend thread
	    		try {
                    		Thread.sleep(wakeup*1000);
	    		} catch(InterruptedException e) {
			}
		}
		else
		{
	    		// Looks like add operation has finished.  
	    		result = true;
		}
	}

	// Reached only when all 20 polls saw the old count.
	if (!result && retryCount == MAX_RETRY_COUNT)
	{
		// Timed out waiting for the new certificate to appear.
		NMsgBox errBox = new NMsgBox (this.dataModel.getShell().getShellFrame(),
					      pki.getString("USER_CERTIFICATE_SYNC_ERROR_TITLE"),
					      pki.getString("USER_CERTIFICATE_SYNC_ERROR_MSG"),
					      3, null, null); 
         errBox.show();
	}
	return new Boolean (result);
   }
}
