package com.novell.admin.ndssnapins.ncs;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Static helpers for the cluster snap-in: version and size limits, icon loading, script length
 * checks and button mnemonics.
 */
public final class NCSUtil {

    public static final int NCS_PRODUCT_VERSION_10x = 200;
    public static final int NCS_PRODUCT_VERSION_16x = 260;
    public static final int NCS_PRODUCT_VERSION_17x = 270;

    /**
     * The upgrading version equals the 17x value, so it is lower than the installed version of
     * 271.
     */
    public static final int NCS_PRODUCT_VERSION_UPGRADING = NCS_PRODUCT_VERSION_17x;
    public static final int NCS_PRODUCT_VERSION_INSTALLED = 271;

    public static final int NCS_PRODUCT_VERSION = NCS_PRODUCT_VERSION_INSTALLED;

    public static final int NCS_MAX_NUMBER_OF_NODES = 32;

    public static final int NCS_MAX_CLUSTER_VOLUME_ID = 254;

    public static final int NCS_MAX_NODE_NAME_LENGTH = 64;
    public static final int NCS_MAX_RESOURCE_NAME_LENGTH = 64;
    public static final int NCS_MAX_EMAIL_ADDRESSES = 8;

    public static final String HELP_SET_NAME = "novellcs";
    public static final String NCS_MENU_LOCATION = "File%New%%Cluster";

    public static final String NCS_NETWARE_CLUSTER_ICON_16 = "NetWareCluster16x16.gif";
    public static final String NCS_NETWARE_CLUSTER_ICON_24 = "NetWareCluster24x24.gif";
    public static final String NCS_UPGRADE_CLUSTER_ICON_24 = "UpgradeCluster24x24.gif";
    public static final String NCS_CLUSTER_NODE_ICON_16 = "ClusterNode16x16.gif";
    public static final String NCS_CLUSTER_NODE_ICON_24 = "ClusterNode24x24.gif";
    public static final String NCS_CLUSTER_RESOURCE_ICON_16 = "ClusterResource16x16.gif";
    public static final String NCS_CLUSTER_RESOURCE_ICON_24 = "ClusterResource24x24.gif";
    public static final String NCS_MASTER_IP_RESOURCE_ICON_16 = "MasterIPResource16x16.gif";
    public static final String NCS_MASTER_IP_RESOURCE_ICON_24 = "MasterIPResource24x24.gif";
    public static final String NCS_RESOURCE_TEMPLATE_ICON_16 = "ResourceTemplate16x16.gif";
    public static final String NCS_VOLUME_RESOURCE_ICON_16 = "VolumeResource16x16.gif";
    public static final String NCS_VOLUME_RESOURCE_ICON_24 = "VolumeResource24x24.gif";
    public static final String NCS_CLUSTER_TEST_ICON_24 = "ClusterTest24x24.gif";

    public static final String NCS_NODE_STATE_OKAY_ICON = "NodeOkay.gif";
    public static final String NCS_NODE_STATE_FAILED_ICON = "NodeFailed.gif";
    public static final String NCS_NODE_STATE_UNKNOWN_ICON = "NodeUnknown.gif";
    public static final String NCS_NODE_STATE_MASTER_ICON = "NodeMaster.gif";
    public static final String NCS_RESOURCE_STATE_BLANK_ICON = "ResourceBlank.gif";
    public static final String NCS_RESOURCE_STATE_ALERT_ICON = "ResourceAlert.gif";
    public static final String NCS_RESOURCE_STATE_RUNNING_ICON = "ResourceRunning.gif";

    private static final String NCS_ICON_IMAGE_PATH = "/com/novell/admin/ndssnapins/ncs/images/";

    /**
     * Limit on the stripped script length; lengths above it are rejected, and 924 itself is still
     * accepted.
     */
    private static final int SCRIPT_UPPER_LIMIT = 924;

    /**
     * Connect timeout in milliseconds for the IP address availability check.
     */
    private static final int IP_CHECK_TIMEOUT_MS = 5000;

    /**
     * Load an Icon.
     */
    public static Icon getIcon(Object sourceClass, Component requestor, String icon) {
        Image iconImage = null;
        // Load icon from jar file
        MediaTracker mediaTracker = null;
        URL imageURL;
        // The lookup goes through sourceClass.getClass(), so the icon resolves against the class
        // of the object passed in, and the path is absolute inside the jar.
        imageURL = sourceClass.getClass().getResource(NCS_ICON_IMAGE_PATH + icon);
        if (imageURL != null) {
            iconImage = Toolkit.getDefaultToolkit().getImage(imageURL);
            // Waiting on the tracker makes the image fully loaded before the ImageIcon is built,
            // so callers never get a partially loaded icon.
            mediaTracker = new MediaTracker(requestor);
            mediaTracker.addImage(iconImage, 1);
            try {
                mediaTracker.waitForAll();
            } catch (InterruptedException ie) {
                Debug.out("Error loading NCS icon image from JAR file");
                // An interrupted wait returns null instead of an incomplete icon; callers must
                // handle a null Icon.
                return null;
            }
            if (iconImage != null) {
                return new ImageIcon(iconImage);
            }
        } else {
            Debug.out("Error loading NCS icon image from JAR file");
            return null;
        }
        return null;
    }

    /**
     * Strip the script of comments and whitespace and get the length.
     */
    public static int getStrippedScriptLength(String script) {
        int        len = 0;

        // Each line is trimmed and cut at the first '#', so comments, indentation and line breaks
        // are not counted. For example, "  load vol  # mount" counts as 8.
        BufferedReader reader = new BufferedReader(new StringReader(script));
        String      line = "";
        while (line != null) {
            try {
                line = reader.readLine();
                // A null line ends the loop at the end of the input; an empty script gives 0.
                if (line == null)  {
                    break;
                } else {
                    line = line.trim();
                }
            } catch (IOException ioe) {
            }
            // If readLine threw, this is the previous trimmed line, or "" on the first pass.
            String temp = line;
            // '#' starts a comment that runs to the end of the line
            int lc = line.indexOf('#');
            if (lc >= 0) {
                temp = line.substring(0, lc).trim();
            }
            len += temp.length();
        }
        return len;
    }

    /**
     * Show an error dialog for a script size issue
     */
    public static void showLimitDialog(Component requestor, int actualSize) {
        // The message gets the limit first and the actual size second, matching the placeholders
        // of SCRIPT_SIZE_LIMIT.
        Object[] parts = {String.valueOf(SCRIPT_UPPER_LIMIT), String.valueOf(actualSize)};
        NMsgBox msgBox = new NMsgBox(requestor,
                                     NCSStrings.getString("ERROR"),
                                     NCSStrings.getString("SCRIPT_SIZE_LIMIT", parts),
                                     3);
        msgBox.setVisible(true);
    }

    /**
     * Test the validity of the length of a load script.
     */
    public static boolean isLoadScriptLengthValid(int len) {
        // The comparison is strict, so a length exactly at the limit is valid.
        if (len > SCRIPT_UPPER_LIMIT) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Get the length of the resource script.
     */
    public static int getScriptLength(NSObject resource, String property) {
        int       len = 0;
        StringBuffer script = new StringBuffer();
        Debug.out("Reading resource script " + property);
        try {
            NDSObjectAttribute attr = (NDSObjectAttribute) resource.getAttribute(property);
            // Only the first value of the attribute is read. If the attribute or a value is
            // missing, the resulting exception gives a length of 0.
            ValueComponent vc = (ValueComponent) attr.getValueComponents().nextElement();
            InputStream is = ((StreamValue) vc).getValue();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = reader.readLine();
            while (null != line) {
                // Lines are joined again with "\n" so that getStrippedScriptLength can split them
                // the same way; line breaks never add to the length.
                script.append(line);
                script.append("\n");
                line = reader.readLine();
            }
            String clearScript = script.toString();
            len = NCSUtil.getStrippedScriptLength(clearScript);
            reader.close();
        } catch (Exception ex) {
            // Any read failure reports 0, which passes isLoadScriptLengthValid.
            len = 0;
        }
        return len;
    }

    /**
     * Check if the requested IP Address is in use. Return true if it is available
     * else false. NOTE THIS REQUIRES TCP/IP AND ROUTING!!!
     * This is not very robust.
     */
    public static boolean isIPAddressAvailable(String ipAddress) {
        boolean result = false;

        try {
            // Port 7 is the echo service. A completed connection means some host answers at this
            // address, so it is reported as taken; a refused connection also proves a host is
            // there. Any other failure to connect, including a timeout, counts as available.
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(ipAddress, 7), IP_CHECK_TIMEOUT_MS);
            } finally {
                socket.close();
            }
        } catch (ConnectException ce) {
            result = false;
        } catch (Exception ex) {
            result = true;
        }
        return result;
    }

    /**
     * Take mnemonic out of the string and add it to the button.
     * @param button The Jbutton to set the text and mnemonic
     * @param text The text value to set.
     */
    public static void setButtonText(AbstractButton button, String text) {
        int mnemonic = 0;
        int last = 0;
        int length = text.length();
        // Scan for the first '&' that is not doubled; "&&" collapses to one literal '&' and
        // scanning resumes after it.
        while (-1 != (mnemonic = text.indexOf('&', last))) {
            if (mnemonic == length - 1) {
                // & is last character. Not valid
                last = length;
                break;
            } else if ('&' == text.charAt(mnemonic + 1)) {
                // Two '&' in a row = literal & in the text
                // Strip out one & and start scan again after it
                text = text.substring(0, mnemonic + 1) + text.substring(mnemonic + 2);
                length = text.length();
                // Resume after the kept '&' so the literal one is not taken again as a mnemonic
                // marker.
                last = mnemonic + 1;
            } else {
                // Found useful character for mnemonic
                break;
            }
        }
        // If the text ends in '&' or has no marker, the text is set as it is and no mnemonic is
        // set. For example, "Save &As" gives "Save As" with mnemonic 'A'.
        if (-1 == mnemonic || last == length) {
            // No mnemonic or last character is '&'
            button.setText(text);
        } else {
            // Found ampersand. Strip it out of the text and use it as
            // the mnemonic character for the button.
            text = text.substring(0, mnemonic) + text.substring(mnemonic + 1);
            // After the '&' is removed, the mnemonic character moves to the index the '&' held.
            char mnem = text.charAt(mnemonic);
            button.setText(text);
            button.setMnemonic((int) mnem);
        }
    }


}
