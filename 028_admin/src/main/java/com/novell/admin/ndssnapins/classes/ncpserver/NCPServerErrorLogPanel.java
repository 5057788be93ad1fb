package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/*************************************************************************************************************
 * The NCPServerErrorLogPanel contains a read-only copy of the NCP Server's ErrorLog.  There is also a button
 * to delete this file.
 *************************************************************************************************************/
public final class NCPServerErrorLogPanel extends AdminPage implements ActionListener
{
    private FSNamespace fsns;
    private String fullServerVolumeFileName;

    // User interface objects
    private NTextArea errorLogTA;
    private JButton   resetErrorLogButton;

    /**
     * Appended to the server object's name to build the file-system path of the log file.
     */
    private final String LOG_FILE_NAME = "/SYS/SYSTEM/SYS$LOG.ERR";
    /**
     * Upper limit on the number of log bytes read into the text area.
     */
    private final long   MAX_FILE_SIZE = 50000;

    public void setActive(boolean val)
    {
        super.setActive(val);
        errorLogTA.requestFocus();
    }

    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == resetErrorLogButton)
            deletePressed();
    }

    /**
     * This method overrides <code>AdminPage.shutdownSnapin()</code>
     * and only delegates to it.
     */
    public void shutdownSnapin()
    {
        super.shutdownSnapin();
    }
    
    /**
     * No rights are checked for this page.
     */
    protected void checkRights() throws SPIException
    {
    }

    /**
     * Deletes the log file through the file-system namespace and marks the page as modified. The
     * reset button stays disabled afterwards because the file no longer exists.
     */
    private void deletePressed()
    {
        try
        {
            ObjectEntry oe = fsns.getObjectEntry(fullServerVolumeFileName, false);
            fsns.delete(oe);
            errorLogTA.setText(ncpserver.getString("ERROR_LOG_EMPTY"));
            resetErrorLogButton.setEnabled(false);
            // Marks the property book as modified, although saveData writes nothing because the
            // delete has already happened.
            super.propertyBook.setModified(true, this.pageSnapin);
        }
        catch (SPIException spiCaught)
        {
            new NSPIExceptionMsgBox(super.shell, spiCaught).show();
        }
        catch (SnapinVetoException snapinCaught)
        {
            new NMsgBox(super.propertyBook.getComponent() ,
                        ncpserver.getString("ERROR_CAPTION") ,
                        ncpserver.getString("CANT_CLEAR_LOG"), 1).show();
        }
    }

    /**
     * Layout the controls of this panel.
     */
    protected void layoutControls()
    {
        errorLogTA = new NTextArea();
        errorLogTA.setEditable(false);
        setLayout(new BorderLayout(0, 5));

        resetErrorLogButton = new JButton();
        Loc.setText(resetErrorLogButton, ncpserver.getString("RESET"));

        JLabel logLabel = new JLabel();
        Loc.setText(logLabel, errorLogTA, ncpserver.getString("ERROR_LOG"));
        add(logLabel, BorderLayout.NORTH);

        // Scroll pane with a fixed preferred size and left alignment
        JScrollPane errorLogSP = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                                 JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
        {
           /**
         	* Method used by layout managers to determine size of the component.
         	* @return Dimension preferred size of the scroll pane.
         	*/
        	public Dimension getPreferredSize()
        	{
            	return new Dimension(550, 380);
        	}
  
  
        	/**
         	* Method used by layout managers to determine relationship with other
         	* components for alignment.
         	* @return float where 0.0 is left, 1.0 is right.
         	*/
        	public float getAlignmentX()
        	{
            	return 0.0f;
        	}
        };

        errorLogSP.getViewport().add(errorLogTA);
        add(errorLogSP, BorderLayout.CENTER);

        JPanel buttonPL  = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPL.add(resetErrorLogButton);

        add(buttonPL, BorderLayout.SOUTH);

        resetErrorLogButton.addActionListener(this);

        // Add identifiers for the Accessibility Tool
        errorLogTA.setName("ErrorLog");
        resetErrorLogButton.setName("Reset");
    }

    /**
     * There are no attributes to return
     */
    public String[] getHandledAttributeNames()
    {
        return new String[0];
    }

    /**
     * Reads the server's error log file into the text area.
     */
    protected void readData()
    {
        // Default text if no error log
        errorLogTA.setText("");

        // File length and optional message string
        long fileLength = 0;
        String dataStatus = null;
        ObjectEntry oe = null;

        try
        {
            // Any namespace error, such as a missing file, is treated as length 0, so the "not
            // exist" text is shown instead of the "empty" text.
            oe = fsns.getObjectEntry(fullServerVolumeFileName, false);
            fileLength = fsns.getFileSize(oe);
        }
        catch (SPIException spiCaught)
        {
            fileLength = 0;
            dataStatus = ncpserver.getString("ERROR_LOG_NOT_EXIST");
        }

        // If present, read and display
        if (fileLength > 0)
        {
            BufferedReader in = null;
            InputStream inStream = null;
            errorLogTA.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            try
            {
                StringBuffer buffer = new StringBuffer(4096);
                inStream = fsns.getFileInputStream(oe);
                in = new BufferedReader(new InputStreamReader(inStream));
                String line = null;

                // If less than MAX_FILE_SIZE bytes -> read all
                // If greater than MAX_FILE_SIZE bytes -> discard first (length - MAX_FILE_SIZE) of them
                //    and then read the rest.
                if (fileLength > MAX_FILE_SIZE)
                {
                    new NMsgBox(super.propertyBook.getComponent() ,
                        ncpserver.getString("ERROR_CAPTION") ,
                        ncpserver.getString("CANT_SHOW_ALL") ,
                        1).show();

                    in.skip(fileLength - MAX_FILE_SIZE);
                }

                // Read the lines and append to visual component in groups of 50
                //  -> to maintain UI responsiveness
                int counter = 1;
                // Blank lines are dropped, so the text shown is not an exact copy of the file.
                while ((line = in.readLine()) != null)
                {
                    // Skip empty lines
                    if (line.length() == 0)
                        continue;

                    buffer.append(line);
                    buffer.append("\n");
                    counter = counter + 1;

                    if (counter == 50)
                    {
                        errorLogTA.append(buffer.toString());
                        buffer.setLength(0);
                        counter = 1;
                    }
                }

                // Append the last group of lines that were < 50
                if (buffer.length() > 0)
                   errorLogTA.append(buffer.toString());
            }
            catch (IOException ioCaught)
            {
                new NMsgBox(super.propertyBook.getComponent(), 
                           ncpserver.getString("ERROR_CAPTION"),
                           ncpserver.getString("ERROR_SOME_MISSING"),
                           1).show();

                // After a read failure, reset is disabled even though part of the log may already
                // be displayed.
                resetErrorLogButton.setEnabled(false);
            }
            catch (SPIException spiCaught)
            {
                new NSPIExceptionMsgBox(super.shell, spiCaught).show();
                resetErrorLogButton.setEnabled(false);
            }
            finally
            {
                if (in != null)
                   try { in.close(); } catch (IOException ioCaught) {};
            }

            // This cursor reset sits outside finally, but both checked exceptions are caught
            // above, so it still runs after them.
            errorLogTA.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        else
        {
            // Empty + optional message
            if (dataStatus == null)
                errorLogTA.setText(ncpserver.getString("ERROR_LOG_EMPTY"));
            else
                errorLogTA.setText(dataStatus);

            // There is nothing to delete when the log is empty or missing, so reset is disabled.
            resetErrorLogButton.setEnabled(false);
        }
    }

    /**
     * @return false -> unable to save data
     */
    public boolean saveData()
    {
        return true;
    }

    public NCPServerErrorLogPanel(InitSnapinInfo initInfo,
                                  AdminPageSnapin aps,
                                  NSObject theObject)
    {
        super(initInfo, aps, theObject);

        fsns = (FSNamespace) super.shell.getNamespaceSnapin(FSNamespace.name);
        // For example, a server object named "S1" gives the path "S1/SYS/SYSTEM/SYS$LOG.ERR".
        fullServerVolumeFileName = super.nsObj.getObjectEntry().getName() + LOG_FILE_NAME;

        setLayout(new BorderLayout(10, 10));
    }
}
