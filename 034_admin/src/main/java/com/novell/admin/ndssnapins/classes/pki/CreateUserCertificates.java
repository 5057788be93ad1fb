/*
 * Creates user certificates through PKIWrap for every subject entry of one or more CertDataModel
 * objects, while a BusyDlg with a progress bar is shown. createUserCertificates builds a
 * one-second Timer and a SwingWorker whose construct() runs createCertificates, which hands each
 * data model to createCertificate in turn. Each subject entry is an Object array in the model's
 * name vector: its status text (slot 1) and result code (slot 5) are written back in place. The
 * timer's actionPerformed pushes progress updates to the event thread, and once the dialog reports
 * a cancel it calls worker.finished(), which stops the timer and disposes the dialog. The
 * `created` flag is set by the worker and returned by createUserCertificates as it stands when
 * busyDlg.show() returns.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.security.util.BusyDlg;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Create new certificates
 * Put up a progress bar
 *
 */

public class CreateUserCertificates implements ActionListener
{
    /**
     * Turns on the console trace output; each trace line is guarded by this flag.
     */
    private boolean debug = false;

    private CertDataModel    dataModel;
    private Shell            shell;

    BusyDlg                  busyDlg;
    private SwingWorker      worker;
    Timer                    progressTimer;
    /**
     * Set to true as soon as any one entry gets a result of 0, and never reset, so one success
     * among many failures still makes createUserCertificates return true.
     */
    private boolean          created;

    /**
     * Labels captured by createCertificate while busyDlg is still null, so createUserCertificates
     * can show them once it builds the dialog.
     */
    private String currentUser;
    private String currentNickname;

    /**
     * Data models to process in order; when it is empty, the single model given to the constructor
     * is used instead.
     */
    private Vector dataModelVector;

    /**
     * Kept across all entries and data models; createCertificate clears and sets only its
     * exportable bit (4), so the base value 2 is always sent.
     */
    private int privateKeyFlags = 2;


    /**
     * Takes the shell from the first data model, which also supplies the frame for error boxes,
     * even when dataModelVector holds other models.
     */
    CreateUserCertificates(CertDataModel dataModel, Vector dataModelVector)
    {
        if ( debug )
            System.out.println("CreateUserCertificates() constructor");

        this.dataModel = dataModel;
        this.shell = dataModel.getShell();

        this.dataModelVector = dataModelVector;

        busyDlg = null;

        created = false;

        currentUser = "";
        currentNickname = "";
    }

    /**
     * Timer callback: it runs every second while the timer is started and only reacts to events
     * from progressTimer.
     */
    public void actionPerformed (ActionEvent event)
    {
        if ( event.getSource() == progressTimer )
        {
            // The cancel state lives in the dialog, so this is polled once per tick rather than
            // pushed.
            if ( !busyDlg.getCanceled() )
            {
// Can't update the progress bar on this thread!
// we need to do something to run on the event thread!!
                Runnable doSetProgressBarValue = new Runnable()
                                                 {
                                                     public void run()
                                                     {
                                                         busyDlg.updateProgressBar();
                                                     }
                                                 };

                // Queued on the Swing event thread because this callback and the worker must not
                // touch the progress bar directly.
                SwingUtilities.invokeLater(doSetProgressBarValue);
            }
            else
            {
                if ( debug )
                    System.out.println("Terminating progress timer");

                // Cancelling closes the dialog at once; the worker still notices the cancel on its
                // own, after finishing its current entry.
                worker.finished();
            }
        }
    }

    /**
     * Creates one certificate per subject entry of the model and returns true if the user
     * cancelled, which stops createCertificates from moving on to the next model.
     */
    private boolean createCertificate(CertDataModel dataModel)
    {
        boolean canceled = false;

        /* Get the name stuff */
        Vector dnameVector = dataModel.getDNameVector();
        int size = dnameVector.size();
        // The array allocated here is replaced by the stored entry on each pass; every write to
        // dnObject changes the entry held in dnameVector.
        Object dnObject[] = new Object[6];

        /* So get the extensions */
        Vector extensions = dataModel.getCertExtensions();

        /* need to transfer the extensions from a vector to an object [] */ 
        int numberOfExtensions = extensions.size();

        // one more slot for the e-mail extension or the ending null entry
        Object[] certExtensions = new Object[numberOfExtensions + 1];

        // idx ends the copy loop equal to numberOfExtensions, so certExtensions[idx] is the spare
        // last slot. For example, with 3 extensions the array has 4 slots and slot 3 carries the
        // e-mail alt-name or null.
        int idx = 0;

        for ( idx = 0; idx < numberOfExtensions; idx++ )
        {
            certExtensions[idx] = extensions.elementAt(idx);
        }

        for ( int index = 0; index < size; index++ )
        {
            // Clears the spare slot so the previous entry's e-mail alt-name is not sent with this
            // one.
            certExtensions[idx] = null;
            dnObject = (Object[])dnameVector.elementAt(index);

            String emailName = (String)dnObject[3];
            if ( debug )
                System.out.println("emailName = <" + emailName + ">");


            // Only when there are several entries is an entry without an e-mail skipped, with
            // result 0. A single entry without an e-mail is still processed, with a null spare
            // slot.
            if ( (size != 1) && emailName.equals("") )
            {
                // don't display "" in status
                if ( debug )
                    System.out.println("One" );

                dnObject[1] = pki.getString("NO_EMAIL");
                dnObject[5] = new Integer( 0 );
                dnameVector.removeElementAt(index);
                dnameVector.insertElementAt(dnObject,index);

                continue;
            }

            if ( !emailName.equals("") )
            {
                if ( debug )
                    System.out.println("Two" );

                CertExtAltNames altNames = new CertExtAltNames(2, 0);

                // Add the subject alternate names to the certificate request
                // use the email extension value just captured
                altNames.addAltName ((short) 1, emailName);

                // add the extension to the array
                certExtensions[idx] = altNames;
            }

/* put out the progress bar */

            if ( busyDlg == null )
            {
                // The dialog does not exist yet, so the labels are stored for
                // createUserCertificates to apply.
                currentUser = (String)dnObject[0];
                currentNickname = dataModel.getCertName();
            }
            else
            {
                busyDlg.changeLabel1(dataModel.getCertName());
                busyDlg.changeLabel2((String)dnObject[0]);
            }

/* call our function here to create the certificates */

            if ( debug )
                dataModel.dump();

            // The final value depends on the branch below. Same keygen and signing server: 4096 |
            // 0x132 = 0x1132. Otherwise: 4096 | 0x114 = 0x1114.
            int publicKeyFlags = 4096;
            // Stays empty when the keygen server also signs, or when an external CA signs; only
            // the internal-CA branch fills it.
            String signingServerDN = new String();

            /*
              Here is the logic :
              if keygen server is the same as the signing server, do this.
              else if signed by internal ca
                   call to set signing server
              else
                   external ca, no signing server
            */

            if ( dataModel.getKeyGenServerDN().equals(dataModel.getSigningServerDN()) )
                publicKeyFlags |= 0x132;
            else if ( ! dataModel.getSignByExternalCA() )
            {
                publicKeyFlags |= 0x114;
                signingServerDN = dataModel.getSigningServerDN();
            }
            else // external ca
            {
                publicKeyFlags |= 0x114;
            }

            privateKeyFlags &= ~4;
            if ( dataModel.getPrivatekeyExportable() )
            {
                // privateKeyFlags is a field; this bit is cleared above for each entry and set
                // here only when the current data model asks for it.
                privateKeyFlags |= 4;

                                                      
                if ( debug )
                    System.out.println("Setting private key to exportable. Private key flags = " +
                                       privateKeyFlags);

                // Set the Export Privates key flag on the Novell Attributes extension
                Vector certExt     = dataModel.getCertExtensions();
                // Only runs when export is enabled; the flag is ORed into the attributes extension
                // in the model's own vector, so it stays set there for later entries of the same
                // model.
                CertExtNovellAttrs na = (CertExtNovellAttrs)CertExtension.findExtension(certExt, 3);

                if (na != null )
                {
                    final int ALLOW_PRIVATE_KEY_EXPORT = 65536;
                    int nafl = na.getFlags();
                    na.setFlags(nafl | ALLOW_PRIVATE_KEY_EXPORT);
                }
            }

            int result;
            {
                Vector certExt     = dataModel.getCertExtensions();


                if ( debug )
                    System.out.println("==============>" + "CreateUserCertificate() number of extension objects = " +
                                       certExt.size() );


                if ( debug )
                    System.out.println("CreateUserCertificate:Calling JNI Layer");

                // Slot 2 of the entry is passed as the subject argument, slot 4 is passed with a
                // leading dot, and the extension array built above goes last.
                result = PKIWrap.CreateUserCertificate(dataModel.getKeyGenServerDN(),
                                                   signingServerDN,
                                                   (String)dnObject[2],
                                                   dataModel.getCertName(),
                                                   dataModel.getKeyType(),
                                                   dataModel.getKeySize(),
                                                   "."+(String)dnObject[4],
                                                   dataModel.getSignAlgorithm(),
                                                   dataModel.getDateFlags(),
                                                   (int)dataModel.getCertValidFrom(),
                                                   (int)dataModel.getCertValidTo(),
                                                   publicKeyFlags,
                                                   privateKeyFlags,
                                                   certExtensions);
            }

            if ( result == 0 )
            {
                if ( debug )
                    System.out.println("=====> PKIWrap.CreateUserCertificate() returned SUCCESS");

                dnObject[1] = pki.getString("SUCCEEDED");
                created = true;
            }
            // on -1225, try to store the issued certificate separately
            else if ( ( result == -1225 ) 
                      && (( publicKeyFlags & 0x114 ) == 0x114) )
            {
                   boolean wrapup_done = false;

                   // Repeats the store while it returns -1225 for a single entry and the user
                   // answers the box with button code 8. Any other answer turns the result into 0,
                   // so the entry counts as succeeded. With several entries, or any other result,
                   // it runs only once.
                   do
                   {
                      /*Now that we have the public and private keys in the NDS we want*/
                      /*to store the issued certificate as well.                       */
                      result = PKIWrap.StoreUserCertificate((String)dnObject[2],
                                                         dataModel.getCertName(),
                                                         signingServerDN,
                                                         1,
                                                         3,
                                                         null);

                      /*If an error occurs during store cert the user can either simply    */
                      /*drop the failed key pair, or he may try to re-attempt re-storing of */
                      /*the issued certificate.                                             */
                      if ((result == -1225) && (size == 1))
                      {
                           NMsgBox msg = new NMsgBox (shell.getShellFrame(),
                                               pki.getString("CERT_CREATE_ERROR"),
                                               pki.getString("USER_CERT_CREATION_ERROR_MSG"),
                                               2,
                                               null,
                                               null);

                           if( msg.launch() != 8 )
                           {
                              /* Storing of the certificate is interrupted. Set it ok.*/
                              result = 0;
                              wrapup_done = true;
                           }                  
                      }
                      else
                      {
                         wrapup_done = true;
                      }
                   } while( !wrapup_done );

                   if ( result == 0 )
                   {
                       dnObject[1] = pki.getString("SUCCEEDED");
                       created = true;
                   }
            }

            // Every nonzero result, from either create or store, gets a formatted failure status.
            // The error box is shown only for a single entry, so batch runs report through the
            // status slots alone.
            if ( result != 0 )
            {
                dnObject[1] = MessageFormat.format(pki.getString("FAILED"),
                                                   new Object [] {new Integer(result)});

                if ( size == 1 )
                {
                    String message = MessageFormat.format(pki.getString("CERT_CREATE_ERROR_MSG"),
                                                          new Object [] {new Integer(result)});

                    String description = PKIUtil.translateErrorMessage(result);

                    if (! description.equals(""))
                    {
                        message = new StringBuffer().append(message).append("\n")
                            .append(description).toString();
                    }

                    NMsgBox msg = new NMsgBox (shell.getShellFrame(),
                                               pki.getString("CERT_CREATE_ERROR"),
                                               message,
                                               3,
                                               null,
                                               null);
                    msg.show();
                }
            }

            // Removing and inserting at the same index puts the updated entry back in its place
            // without shifting the rest.
            dnObject[5] = new Integer( result );
            dnameVector.removeElementAt(index);
            dnameVector.insertElementAt(dnObject,index);

            // mark the remaining entries as canceled
            if ( busyDlg.getCanceled() )
            {
                index++;
                for ( ; index < size; index++ )
                {
                    dnObject = (Object[])dnameVector.elementAt(index);
                    dnObject[1] = pki.getString("CANCELED");
                    dnObject[5] = new Integer( 0 );
                    dnameVector.removeElementAt(index);
                    dnameVector.insertElementAt(dnObject,index);
                }

                canceled = true;
            }
        }

        if ( debug )
            System.out.println("CreateUserCertificate::CreateCertificate() returning " + canceled);

        return canceled;
    }

    /**
     * Returns Boolean.TRUE in every case; success per entry is reported through the name vectors
     * and the created field, not through this value.
     */
    final Boolean createCertificates()
    {
        int vectorSize = dataModelVector.size();

        if ( vectorSize != 0 )
        {
            for ( int index = 0; index < vectorSize; index++ )
                if ( createCertificate((CertDataModel)dataModelVector.elementAt(index)) )
                    break;
        }
        else
        {
            // Falls back to the constructor's model, and its cancel result is ignored since
            // nothing follows it.
            createCertificate(dataModel);
        }

        return new Boolean(true);
    }

    public boolean createUserCertificates()
    {
        if ( debug )
            System.out.println("CreateUserCertificates:createUserCertificates() called");

        // Ticks every 1000 ms and drives actionPerformed.
        progressTimer = new Timer(1000,this);
        progressTimer.addActionListener(this);

        // `this` is handed to the worker as callee, which construct() casts back to reach
        // createCertificates.
        worker = new SwingWorker(this)
                 {
                     public Object construct()
                     {
                         return ((CreateUserCertificates)callee).createCertificates();
                     }

                     // Both the worker's completion and a cancel from the timer end here, stopping
                     // the updates and closing the dialog.
                     public void finished()
                     {
                         progressTimer.stop();
                         busyDlg.dispose();
                     }
                 };

        progressTimer.start();

        if ( debug )
            System.out.println("CreateUserCertificates():Progress timer started");

        busyDlg = new BusyDlg(shell,
                              pki.getString("CREATING_TITLE"),
                              pki.getString("CREATING_HEADER"),
                              pki.getString("CREATING_MESSAGE1"),
                              pki.getString("CREATING_MESSAGE2"),
                              0, 100, 5,
                              true, true);

        busyDlg.setSize(busyDlg.getPreferredSize());

        // These hold the first entry's labels only if createCertificate has already run while
        // busyDlg was null; otherwise they are still the empty strings set in the constructor.
        busyDlg.changeLabel1(currentNickname);
        busyDlg.changeLabel2(currentUser);

        Cursor cursor = busyDlg.getCursor();

        // The wait cursor applies while the dialog is up, and the old cursor is put back after
        // show() returns.
        busyDlg.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        busyDlg.show();
        busyDlg.setCursor(cursor);

        if ( debug )
            System.out.println("CreateUserCertificates():Busy dialog started");

        // Reports whether any certificate was created up to the point show() returned.
        return created;
    }
}
