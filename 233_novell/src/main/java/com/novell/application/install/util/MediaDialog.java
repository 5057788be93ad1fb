/*
 * A modal dialog that asks the user for the location of a media volume described by a Browsable,
 * lets them type it or browse to it, and checks the media on a background thread. The constructor
 * builds the form and pauses the status bar's thread if there is one. It then blocks inside
 * setVisible(true) until something calls dispose, and resumes the status bar afterwards. OK copies
 * the text field into mediaInfo, disables the controls and starts run() on a new thread; run
 * either disposes on success or re-enables everything and reports the failure. Cancel and window
 * closing set canceled, which callers read through getCancel once the constructor returns.
 */
package com.novell.application.install.util;

import com.novell.application.install.InstallStatus;
import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.FeImagePanel;
import com.novell.application.install.ui.MultiLineLabel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class MediaDialog extends JDialog implements ActionListener, WindowListener, FocusListener, Runnable {

    /**
     * These are defaults, replaced by the MediaDialog.width and MediaDialog.height messages when
     * those parse as integers.
     */
    private int width = 380;
    private int height = 220;

    /**
     * Set by Cancel or by closing the window, and left false when a media check succeeds.
     */
    boolean canceled = false;
    
    Browsable mediaInfo;
    PropertiesMsgFile mf;
    JFrame frame;

    JTextField pathEdit;
    FeButton okayButton;
    FeButton cancelButton;
    JButton browserButton;
    Thread dialogThread;
    private static final int MAX_PATH_SIZE = 255;
    private static final String FOLDER_GIF_FILE = "open24.gif";
    /**
     * Cleared by the first action or focus event, so focusGained moves focus to OK at most once.
     */
    boolean firstEvent = true;

	InstallStatus statusBar;
	Thread statusThread;
	/**
	 * True only when the constructor actually paused the status thread, so a resume always follows
	 * a matching suspend.
	 */
	boolean threadSuspended = false;
	ToolKit toolKit = new ToolKit();
	Thread suspender;

    public static final String ICN_EXC = "prdct.gif";
    
        public MediaDialog(String title, JFrame parent, Browsable mediaInfo){
            this(title, parent, mediaInfo , null);
        }

    public MediaDialog(String title, JFrame parent, Browsable mediaInfo, String message) {

            super(parent, title,true);
            this.mediaInfo = mediaInfo;
            frame = parent;

            mf = new PropertiesMsgFile();
            ZipImage zipImage = new ZipImage();

            String pathStr = null;
            
            // On OS types other than 1, the starting path is mediaInfo's current path, with null
            // or blank becoming empty; for type 1 pathStr stays null and is not used below.
            if(Util.getOStype() != 1){
                pathStr = mediaInfo.getPath();
                if (pathStr == null || pathStr.trim().equals(""))
                    pathStr = new String();
            }
            // getNumberFromMessageFile returns -1 for a missing or non-numeric value, which keeps
            // the default size.
            int n = getNumberFromMessageFile("MediaDialog.width");
            if (n != -1)
                width = n;

            n = getNumberFromMessageFile("MediaDialog.height");
            if (n != -1)
                height = n;

            Toolkit.getDefaultToolkit().beep();

            getContentPane().setLayout(new XmFormLayout(mf.getMessage("MediaDialog.layoutConstraints")));

            String name = mediaInfo.getMediaVolumeName();

            String pathToUse = null;
            // For OS type 1 the path is a volume name plus a colon: volume "DISK1" gives "DISK1:",
            // and a missing name falls back to defaultCDName. Other OS types use pathStr whatever
            // the name is.
            if (name == null || name.equals("")) {
                if(Util.getOStype() == 1)        
                    pathToUse =  mf.getMessage("MediaDialog.defaultCDName") + ":";
                else
                    pathToUse = new String(pathStr);
            } else  {
                if(Util.getOStype() == 1)        
                    pathToUse = name + ":";
                else
                    pathToUse = new String(pathStr);
            }
            // Written back before display so that mediaInfo and the text field start out with the
            // same path.
            mediaInfo.setPath(pathToUse);
            FeImagePanel icon;
            Image iconImage = zipImage.getImage(ICN_EXC);
            icon = new FeImagePanel(iconImage);

            getContentPane().add("icon", icon);


			// The media description fills the single argument of the captionMessage template, with
			// null shown as empty.
			Object[] args = { null };

			args[0] = mediaInfo.getMediaDescription();

            if (args[0] == null)
                args[0] = "";


            // A caller-supplied message replaces the default caption completely.
            if (message == null)
                message = mf.getMessage("MediaDialog.captionMessage", args);

            JTextArea mlLabel = new MultiLineLabel(message);
            mlLabel.setFont(getDefaultFont());

            getContentPane().add("captionArea", mlLabel);

            JLabel prompt;
            prompt = new JLabel(mf.getMessage("MediaDialog.promptText"));
            prompt.setFont(getDefaultFont());

            getContentPane().add("textLabel", prompt);

            pathEdit = new JTextField();
            pathEdit.setEditable(true);
            pathEdit.setText(pathToUse);
            pathEdit.setBackground(getBackground());
            pathEdit.setFont(getDefaultFont());
            pathEdit.addFocusListener(this);

            getContentPane().add("textEdit", pathEdit);            

            JSeparator sep = new JSeparator();
            getContentPane().add("separator", sep);

            

	    iconImage = new ZipImage().getImage(FOLDER_GIF_FILE);
	    browserButton = new JButton(new ImageIcon(iconImage));
            browserButton.addActionListener(this);

            getContentPane().add("browserButton", browserButton);

            okayButton = new FeButton(mf.getMessage("FeButton.Ok"));
            okayButton.addActionListener(this);
            getContentPane().add("okayButton", okayButton);
            okayButton.requestFocus();

            cancelButton = new FeButton(mf.getMessage("FeButton.Cancel"));
            cancelButton.addActionListener(this);
            getContentPane().add("cancelButton", cancelButton);

            setFont(getDefaultFont());
            addWindowListener(this);

			setSize(width,height);

			// suspend the status bar while the modal dialog is shown
			statusBar = toolKit.getStatus();

			// The status bar is paused while the modal dialog blocks; this is skipped when there
			// is no status bar or no status thread.
			if (statusBar != null) {
				statusThread = statusBar.getStatusThread();

				if (statusThread != null){
					suspender = Thread.currentThread();
					statusBar.safeSuspend(Thread.currentThread());
					threadSuspended = true;
				}
				
			}

			// Because the dialog is modal, this blocks until run, Cancel or window closing
			// disposes it; only then is the status bar resumed and repainted.
			setVisible(true);
			
			if (threadSuspended){
				statusBar.safeResume(Thread.currentThread());
				statusBar.repaint();
			}

    }

    /**
      * Returns the default font to be used, as supplied by the tool kit.
      */
    private Font getDefaultFont() {
        return toolKit.getFont();
    }

    /**
     * Centres the dialog before showing it: on a 1024x768 screen a 380x220 dialog goes to (322,
     * 274).
     */
    public void setVisible(boolean bMode) {
        if (bMode) {
            final Rectangle bounds = getBounds();
            final Dimension screenSize =
                Toolkit.getDefaultToolkit().getScreenSize();
            setLocation(
                (screenSize.width - bounds.width) / 2,
                (screenSize.height - bounds.height) / 2);
        }
        super.setVisible(bMode);
    }


    /**
     * Runs on the thread started by OK. An InstallException from validateAuthentication or
     * checkMedia counts as media not found, and the controls are re-enabled in either case.
     */
    public void run(){
        boolean mediaFound = false;

        try{
            mediaInfo.validateAuthentication(false);
            mediaFound = mediaInfo.checkMedia();
        }catch(InstallException ex){
            mediaFound = false;
        }

        okayButton.setEnabled(true);
        cancelButton.setEnabled(true);
        browserButton.setEnabled(true);
        pathEdit.setEnabled(true);
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        // On failure the dialog stays open behind a message box placed on a new centred frame, and
        // focus returns to OK for a retry. On success, dispose ends the modal wait in the
        // constructor.
        if (!mediaFound) {

            String title = mf.getMessage("MediaDialog.diskNotFound");
            Object args[] = new Object[2];
			args[0] = mediaInfo.getMediaDescription();
			if (args[0] == null)
				args[0] = "";

            args[1] = mediaInfo.getMediaVolumeName();
			if (args[1] == null)
				args[1] = "";

            // The message key depends on OS type; both templates receive the description and the
            // volume name.
            String message = null;
            if(Util.getOStype() == 1)
                message = mf.getMessage("MediaDialog.noMediaFoundNW", args);
            else
                message = mf.getMessage("MediaDialog.noMediaFound", args);
            JFrame frame = new JFrame();
            Rectangle bounds = frame.getBounds();
            Dimension screenSize =
                Toolkit.getDefaultToolkit().getScreenSize();
            frame.setLocation((screenSize.width - bounds.width) / 2, (screenSize.height - bounds.height) / 2);

            MessageBox box = new MessageBox(frame,title,message,3,0);
            toFront();
            okayButton.requestFocus();
            return;
        }
        dispose();
    }

    public void actionPerformed(ActionEvent ev) {

        if (firstEvent) {
            firstEvent = false;
        }
        if (ev.getSource() == okayButton) {
            // setPath runs first so that the check sees the text as typed.
            setPath();

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Disabled so no second check can start while one is running; run re-enables them.
			okayButton.setEnabled(false);
            cancelButton.setEnabled(false);
            browserButton.setEnabled(false);
            pathEdit.setEnabled(false);

            // check the media in the background
            Thread chkmedia = new Thread(this);
            chkmedia.start();
            return;
          
        }
        if (ev.getSource() == cancelButton){
            canceled = true;
            dispose();

            return;
        }
        if (ev.getSource() == browserButton) {
            // Saves the typed text into mediaInfo before the browser opens, so it is lost neither
            // on open nor after.
            setPath();

            String brsMessage = mf.getMessage("MediaDialog.diskRequired");
            
			new Browser(mediaInfo, frame, brsMessage).browse();

            // After browsing, the field is refreshed from mediaInfo's path, with null shown as
            // empty.
            String rStr = mediaInfo.getPath();
            if (rStr == null)
                rStr = "";
            pathEdit.setText(rStr);
            return;
        }

    }

    /**
     * Meaningful after the constructor returns: true after Cancel or window close.
     */
    public boolean getCancel(){
        return(canceled);
    }

    public void focusLost(FocusEvent ev) {

     }

    public void focusGained(FocusEvent ev) {

        if (firstEvent) {
            // on the first focus event, move focus to the OK button
            okayButton.requestFocus();
            firstEvent = false;
        }

    }

    /**
     * Round-trips through mediaInfo so the field shows exactly what setPath stored, with null
     * shown as empty.
     */
    void setPath() {
        mediaInfo.setPath(pathEdit.getText());
        String str = mediaInfo.getPath();
        if (str == null)
            str = "";
            pathEdit.setText(str);
    }


    /**
     * Same outcome as Cancel: the dialog is hidden, marked canceled and disposed.
     */
    public void windowClosing(WindowEvent e) {
        setVisible(false);
        canceled = true;
        dispose();
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text, so both give -1;
     * that means -1 can never be configured as a size.
     */
    int getNumberFromMessageFile(String key) {
        try {
            return Integer.parseInt(mf.getMessage(key));
        } catch(NumberFormatException ex) {
            return -1;
        }
    }

    /**
     * A standalone launcher that shows the dialog for a new FileLocation and exits once it has
     * been dismissed.
     */
    public static void main(String[] args){
		
        FileLocation mediaInfo = new FileLocation();

        MediaDialog mediadialog = new MediaDialog("Media Dialog", (new JFrame()), mediaInfo);
        System.exit (0);
    }


}
