/*
 * Shows a live ping statistics window for one address, pinging over IP or IPX according to a
 * protocol code; PingTest.pingUserAgent opens it once the remote agent has answered. The window
 * has a vertical progress bar with a response-ratio label on the left, a titled statistics grid in
 * the middle, and Close and Help buttons at the bottom. The constructor builds the components
 * first, then starts an IPPingTest or IPXPingTest worker that is handed this frame and the
 * address. updateDialog turns sent and answered counts into the bar value and label texts. Closing
 * the window by its button or by the window frame calls stopPinging(true) on whichever worker was
 * started.
 */
package com.novell.zenworks.desktop.utils;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class PingTestDialog extends JFrame implements WindowListener, FocusListener  {

    public static final int PROGRESS_BAR_MINIMUM_RANGE = 0;
    public static final int PROGRESS_BAR_MAXIMUM_RANGE = 100;
    public static final int FREQUENCY_OF_PINGING = 1;
    public static final int PING_TEST_DIALOG_WIDTH = 375;
    public static final int PING_TEST_DIALOG_HEIGHT = 225;
    public static final int PING_TEST_DIALOG_LOCATION_X = 100;
    public static final int PING_TEST_DIALOG_LOCATION_Y = 75;
    public static final int PROGRESS_BAR_WIDTH = 12;
    public static final int PROGRESS_BAR_HEIGHT = 175;
    /**
     * These codes match PingTest's IP_PROTCOL_TYPE (0) and IPX_PROTCOL_TYPE (1), which PingTest
     * passes in as the protocol argument; any other value starts no worker.
     */
    public static final int PROTOCOL_TYPE_IP = 0;
    public static final int PROTOCOL_TYPE_IPX =1;

    private String imagesLocation = "/com/novell/zenworks/desktop/images/";
    private Container contentPane;
    private JProgressBar progressBar;
    private JLabel sentLabel;
    private JLabel recvLabel;
    private JLabel respRatioLabel;
    /**
     * Localized prefix that updateDialog puts in front of the percentage on every update.
     */
    private String respRatioString;
    private String targetAddress;
    /**
     * At most one of dipt and dipxt is set, chosen by protocol; the close paths test the protocol
     * and check for null before stopping a worker.
     */
    private IPPingTest dipt;
    private IPXPingTest dipxt;
    int protocol;
    JButton closeButton, helpButton;
    private ResourceBundle resource;

    public PingTestDialog(String pingTitle, String address, int protocol) {
        super(pingTitle);
        // The icon image must be present on the classpath: getIcon returns null when it is
        // missing, and icon.getImage() is called on the result.
        ImageIcon icon = getIcon("ping32.GIF");
        resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.utils.PingResourceBundle");
        this.protocol = protocol;
        setIconImage(icon.getImage());
        contentPane = getContentPane();
        // Must run before the listeners are attached, because the buttons only exist once
        // createButtonPanel has built them.
        addComponents();
        closeButton.addActionListener(new CloseHandler());
        helpButton.addActionListener(new HelpHandler());
        addWindowListener(this);
        addFocusListener(this);
        toFront();

        Debug.myPrint("PingTestDialog","PingTestDialog", "Protocol is " + protocol);
        if ( protocol == PROTOCOL_TYPE_IP ) {
            Debug.myPrint("PingTestDialog","PingTestDialog", "Pinging over ip");
            // Any exception from creating or starting the worker is shown in an error box, and the
            // window stays open without pinging.
            try {
                dipt = new IPPingTest(this, address);
                dipt.start();
            } catch(Exception e ) {
                JOptionPane.showMessageDialog( this , e.getMessage() , resource.getString("titleKey") , JOptionPane.ERROR_MESSAGE );
            }
        } else if ( protocol == PROTOCOL_TYPE_IPX ) {
            Debug.myPrint("PingTestDialog","PingTestDialog", "Pinging over ipx");
            try {
                dipxt = new IPXPingTest( this , address );
                dipxt.start();
            } catch(Exception e ) {
                JOptionPane.showMessageDialog( this , e.getMessage() , resource.getString("titleKey") , JOptionPane.ERROR_MESSAGE );
            }
        }
    }

    private void addComponents() {

        // The 25-pixel horizontal gap separates the progress column from the statistics panel.
        contentPane.setLayout(new BorderLayout(25,0));
        setLocation(PING_TEST_DIALOG_LOCATION_X, PING_TEST_DIALOG_LOCATION_Y);
        // Creates the progress bar and labels first, because the panel builders below add those
        // same fields.
        createComponents();
        contentPane.add(createProgressBarPanel(), BorderLayout.WEST);
        contentPane.add(createStatPanel(), BorderLayout.CENTER);
        contentPane.add(createButtonPanel(), BorderLayout.SOUTH);
    }

    private JPanel createButtonPanel() {

        JPanel buttonPanel = new JPanel();
        // Both buttons override their preferred size to a fixed 75x23, so they come out the same
        // size whatever their localized text.
        helpButton = new JButton(resource.getString("helpKey"))
        {
            public Dimension getPreferredSize(){
                return new Dimension(75, 23);
            }
        };
        closeButton = new JButton(resource.getString("closeKey"))
        {
            public Dimension getPreferredSize(){
                return new Dimension(75, 23);
            }
        };
        closeButton.setMargin( new Insets(1,1,1,1));
        closeButton.setMnemonic('C');
        helpButton.setMargin( new Insets(1,1,1,1));
        helpButton.setMnemonic('H');
        // Right alignment keeps Close and Help at the bottom-right corner, with Close on the left.
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(closeButton);
        buttonPanel.add(helpButton);

        return buttonPanel;
    }

    private JPanel createProgressBarPanel() {

        JPanel innerPanel = new JPanel();
        // The inner FlowLayout panel keeps the bar at its 12x175 preferred size instead of letting
        // BorderLayout stretch it.
        innerPanel.add(progressBar);
        JPanel progressPanel = new JPanel();
        progressPanel.setLayout(new BorderLayout());
        progressPanel.add(innerPanel,BorderLayout.CENTER);
        progressPanel.add(respRatioLabel, BorderLayout.SOUTH);
        return progressPanel;
    }

    private JPanel createStatPanel() {
        GridBagConstraints constraints = null;
        String statTitle = Bundle.getStrValue ( "PingTestDlgStatusPaneTitle");
        String statSentString = Bundle.getStrValue ( "PingTestDlgPacketsSent");
        String statReceivedString = Bundle.getStrValue ( "PingTestDlgPacketsReceived");
        String statFrequencyString = Bundle.getStrValue ( "PingTestDlgPacketsFrequency");

        constraints = new GridBagConstraints();
        JPanel pingStatisticsPanel = new JPanel();
        pingStatisticsPanel.setLayout(new GridBagLayout());
        pingStatisticsPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),statTitle));
        // Two columns, with captions at column 0 and values at column 1; rows 0 to 2 hold the sent
        // count, the received count and the fixed frequency.
        GridUtil.addComponent(pingStatisticsPanel, new JLabel(statSentString),constraints, 0, 0, 1, 1, 1.0, 1.0 , GridBagConstraints.NONE, GridBagConstraints.WEST );
        GridUtil.addComponent(pingStatisticsPanel, sentLabel, constraints, 1, 0, 1, 1, 1.0, 1.0 , GridBagConstraints.NONE, GridBagConstraints.WEST );
        GridUtil.addComponent(pingStatisticsPanel, new JLabel(statReceivedString), constraints, 0, 1, 1, 1, 1.0, 1.0 , GridBagConstraints.NONE, GridBagConstraints.WEST );
        GridUtil.addComponent(pingStatisticsPanel, recvLabel, constraints, 1, 1, 1, 1, 1.0, 1.0 , GridBagConstraints.NONE, GridBagConstraints.WEST );
        GridUtil.addComponent(pingStatisticsPanel, new JLabel(statFrequencyString),constraints, 0, 2, 1, 1, 1.0, 1.0 , GridBagConstraints.NONE, GridBagConstraints.WEST );
        GridUtil.addComponent(pingStatisticsPanel, new JLabel(String.valueOf(FREQUENCY_OF_PINGING)), constraints, 1, 2, 1, 1, 1.0, 1.0 , GridBagConstraints.NONE, GridBagConstraints.WEST );
        return pingStatisticsPanel;
    }

    private void createComponents() {

        respRatioString = Bundle.getStrValue("PingTestDlgResponseRatio");
        progressBar = new JProgressBar();
        progressBar.setOrientation(JProgressBar.VERTICAL);
        progressBar.setPreferredSize(new Dimension( PROGRESS_BAR_WIDTH , PROGRESS_BAR_HEIGHT ));
        progressBar.setForeground(Color.blue);
        progressBar.setMinimum(PROGRESS_BAR_MINIMUM_RANGE);
        progressBar.setMaximum(PROGRESS_BAR_MAXIMUM_RANGE);
        sentLabel = new JLabel();
        recvLabel = new JLabel();
        // Starts at zero until the first updateDialog call.
        respRatioLabel = new JLabel( respRatioString + "0" );
    }

    /**
     * The bar shows received over sent as a percentage: count is the number sent, shown by
     * sentLabel, and sentCount is the number answered, shown by recvLabel. For example, count 10
     * and sentCount 7 give 70.0, so the bar is set to 70 and the label ends in 70. When count is 0
     * the quotient is NaN or infinite, fails the range check, and the bar keeps its old value.
     */
    public void updateDialog(int sentSize, int count, int sentCount) {
        float barVal;
        barVal = ((float)sentCount / (float)count) *100 ;
        if ( (barVal <= PROGRESS_BAR_MAXIMUM_RANGE )  && (barVal >= PROGRESS_BAR_MINIMUM_RANGE ) ) {
            progressBar.setValue( (int) barVal );
        }
        sentLabel.setText(String.valueOf(count));
        recvLabel.setText(String.valueOf(sentCount));
        respRatioLabel.setText(respRatioString + (int) barVal );
    }

    class CloseHandler implements ActionListener {
        public void actionPerformed(ActionEvent ActionEvent) {
            System.out.println("stopping the ping thread");
            // stopPinging(true) runs before dispose, so the worker stops feeding a window that is
            // already gone.
            if (protocol == PROTOCOL_TYPE_IP && dipt != null )
                dipt.stopPinging( true );
            else if ( protocol == PROTOCOL_TYPE_IPX && dipxt != null )
                dipxt.stopPinging( true );
            setVisible (false);
            dispose();
        }
    }

    class HelpHandler implements ActionListener {
        public void actionPerformed(ActionEvent ActionEvent) {
            Debug.myPrint("PingTestDialog","Help is launched" );
            String sLocale = Locale.getDefault().getLanguage();
            // Opens the help page for the ping window; the locale read above plays no part in the
            // call.
            DesktopService.launchHelp("novellzenrmgt", "ping_window");
        }
    }

    public void windowActivated(WindowEvent WindowEvent){

    }

    public void windowClosed(WindowEvent WindowEvent){
    }

    /**
     * Only stops the worker here; the JFrame's default close operation then hides the window
     * without disposing it.
     */
    public void windowClosing(WindowEvent WindowEvent){

        System.out.println("stopping the ping thread");
        if (protocol == PROTOCOL_TYPE_IP && dipt != null ) {
            dipt.stopPinging( true );
        } else if ( protocol == PROTOCOL_TYPE_IPX && dipxt != null ) {
            dipxt.stopPinging( true );
        }
    }

    public void windowDeactivated(WindowEvent WindowEvent){
    }

    public void windowDeiconified(WindowEvent WindowEvent){
    }

    public void windowIconified(WindowEvent WindowEvent){
    }

    public void windowOpened(WindowEvent WindowEvent){
    }

    /**
     * Resolves the name against the images package on the classpath; a missing resource is logged
     * and yields null.
     */
    public ImageIcon getIcon(String imageName) {
        String imagePath = imagesLocation + imageName;

        URL imageURL = this.getClass().getResource(imagePath);

        if (imageURL != null) {
            return new ImageIcon(imageURL);
        } else {
            System.err.println("Error loading images!!!" + imagePath);
            return null;
        }
    }

    /**
     * Whenever the frame itself takes focus it passes focus to Close, so Enter or Space act on
     * that button.
     */
    public void focusGained(FocusEvent FocusEvent){
        closeButton.requestFocus();
    }

    public void focusLost(FocusEvent FocusEvent){
    }
}
