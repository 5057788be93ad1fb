/*
 * Provides a Swing panel for entering a TCP endpoint as a port number plus four dotted decimal
 * octets. It converts between those fields and a 6-byte buffer whose first two bytes hold the
 * port, high byte first, and whose last four hold the octets. The panel listens to keys on all
 * five of its own fields: keyTyped rejects keystrokes that would add a non-digit or overrun a
 * field's width, and keyReleased snapshots every field, reports Enter, Escape and the first edit
 * to listeners, and trims values above 255 or 65535. setAddress fills the fields from a buffer,
 * and getAddress reads them back, parsing text that validateAddress can check beforehand.
 */
package com.novell.admin.common.editors;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NRowLayout;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.Orientation;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

public final class TCPAddressEditor extends JPanel
        implements KeyListener {
    /**
     * Largest octet value; a three-digit octet above it is trimmed in keyReleased and rejected by
     * validateDataInAllFields.
     */
    private static final int MAX_BYTE_VALUE = 255;
    /**
     * Digits allowed in an octet field; getAddress also sizes its buffer as twice this, which
     * gives the 6 bytes of port plus address.
     */
    private static final int BYTE_FIELD_WIDTH = 3;
    /**
     * Digits allowed in the port field, the length of "65535".
     */
    private static final int WORD_FIELD_WIDTH = 5;
    private static final int MAX_WORD_VALUE = 65535;

    private NTextField firstByteField;
    private NTextField secondByteField;
    private NTextField thirdByteField;
    private NTextField forthByteField;
    private NTextField portField;
    /**
     * Kept from the constructor, where true makes all five fields non-editable and gives them the
     * uicommon background.
     */
    private boolean readOnly;
    /**
     * Stays null until the first addListener call, so dispatch and removeEditorListener must check
     * for null before using it.
     */
    private EditorEventDispatcher dispatcher = null;
    /**
     * Text of each field as of the most recent key release; keyTyped puts a field back to its
     * snapshot when a control key leaves non-digits or too many digits in it.
     */
    private String lastFirstByte;
    private String lastSecondByte;
    private String lastThirdByte;
    private String lastForthByte;
    private String lastPortWord;
    /**
     * Set on the first edit so the change event (code 3) is dispatched at most once; nothing in
     * this class clears it.
     */
    private boolean dirtyFlag;

    /**
     * Add an Editor Listener
     */
    public void addListener(EditorListener list) {
        // Created lazily so an editor with no listeners never builds a dispatcher.
        if (dispatcher == null) {
            dispatcher = new EditorEventDispatcher();
        }
        dispatcher.addListener(list);
    }

    /**
     * queries the contents of an NWTCPAddress object.
     *
     * @return byte[] raw byte buffer containing NWTCPAddress contents.
     */
    public byte[] getAddress() {
        // Six bytes: two for the port followed by four for the octets.
        byte[] addressBuffer = new byte[BYTE_FIELD_WIDTH * 2];

        // port is the first two bytes
        String portHexString = new String("");
        // Integer.valueOf throws NumberFormatException on empty or non-digit text, so the fields
        // should pass validateAddress before this runs; the port is turned into lowercase hex
        // without leading zeros.
        String address = Integer.toHexString(
                Integer.valueOf(portField.getText()).intValue());
        // Left-pads the hex to four digits so it splits into two byte pairs, e.g. port 80 gives
        // "50", padded to "0050", yielding bytes 0x00 and 0x50.
        int padding = 4 - address.length();

        for (int i = 0; i < padding; i++) {
            portHexString = portHexString.concat("0");
        }
        // For port 8080 the string is "1f90": substring(0, 2) gives the high byte 0x1f,
        // substring(2, 4) the low byte 0x90.
        portHexString = portHexString.concat(address);

        // bytes 1-2 port
        addressBuffer[0] =
                (byte) Integer.valueOf(portHexString.substring(0, 2),
                        16).intValue();
        // Values from 128 to 255 wrap to negative when cast to byte, e.g. 0x90 is stored as -112;
        // the bit pattern is what matters.
        addressBuffer[1] =
                (byte) Integer.valueOf(portHexString.substring(2, 4),
                        16).intValue();

        // bytes 3-6 IP address
        addressBuffer[2] =
                (byte) Integer.valueOf(firstByteField.getText()).intValue();
        // Each octet is parsed as decimal and narrowed to a byte the same way, so "192" is stored
        // as -64.
        addressBuffer[3] = (byte) Integer.valueOf(
                secondByteField.getText()).intValue();
        addressBuffer[4] =
                (byte) Integer.valueOf(thirdByteField.getText()).intValue();
        addressBuffer[5] =
                (byte) Integer.valueOf(forthByteField.getText()).intValue();

        return addressBuffer;
    }

    public void keyPressed(KeyEvent evt) {
        // this method is a requirement of KeyListener

    }

    /**
     * AWT delivers this after keyTyped, so the snapshots taken here are the values keyTyped will
     * restore on the next keystroke.
     */
    public void keyReleased(KeyEvent evt) {
        lastFirstByte = firstByteField.getText();
        lastSecondByte = secondByteField.getText();
        lastThirdByte = thirdByteField.getText();
        lastForthByte = forthByteField.getText();
        lastPortWord = portField.getText();
        String fromField;

        // Enter dispatches operation 1 and Escape operation 2; any other key goes through the
        // change check and the range trimming below.
        switch (evt.getKeyCode()) {
            case java.awt.event.KeyEvent.VK_ENTER:
                dispatch(1);
                break;

            case java.awt.event.KeyEvent.VK_ESCAPE:
                dispatch(2);
                break;

            default:
                // Fires operation 3 once, the first time any field reports itself modified.
                if (!dirtyFlag && (firstByteField.isModified()
                        ||
                        secondByteField.isModified()
                        ||
                        thirdByteField.isModified()
                        || forthByteField.isModified()
                        || portField.isModified())) {
                    dispatch(3);
                    dirtyFlag = true;
                }


                /************* field length validation **************/
                if (evt.getSource() == portField) {
                    // The port is range-checked only when it holds exactly five digits, because
                    // four or fewer digits can never exceed 65535.
                    if (((NTextField) evt.getSource()).getText().length() == WORD_FIELD_WIDTH) {
                        fromField = ((NTextField) evt.getSource()).getText();

                        // keyTyped lets only digits into this field, so the five-character text
                        // parses as an int.
                        int containsFive =
                                Integer.valueOf(fromField).intValue();

                        // For "70000" an error box is shown, the last digit is removed to leave
                        // "7000", and the caret goes to position 4, the end of the trimmed text.
                        if (containsFive > MAX_WORD_VALUE) {
                            // display error message
                            new NMsgBox(uicommon.getFrame(this),
                                    ResAccess.getString("MESSAGE_BOX_ERR"),
                                    ResAccess.getString("INVALID_PORT_ADDRESS"),
                                    NMsgBox.ERROR).setVisible(true);

                            ((NTextField) evt.getSource()).requestFocus();

                            ((NTextField) evt.getSource()).setText(fromField.substring
                                    (0,
                                            fromField.length() -
                                                    1));
                            ((NTextField) evt.getSource()).setCaretPosition(fromField.length() - 1);
                            // Leaves the switch after trimming.
                            break;
                        }
                    }
                    // The port field always leaves here, so the octet check below only ever sees
                    // the four byte fields.
                    break;
                }

                // An octet can exceed 255 only with three digits; for "256" the error box appears,
                // the text becomes "25" and the caret is set to 2.
                if (((NTextField) evt.getSource()).getText().length() == BYTE_FIELD_WIDTH) {
                    fromField = ((NTextField) evt.getSource()).getText();

                    int contains =
                            Integer.valueOf(fromField).intValue();

                    if (contains > MAX_BYTE_VALUE) {
                        // display error message
                        new NMsgBox(uicommon.getFrame(this),
                                ResAccess.getString("MESSAGE_BOX_ERR"),
                                ResAccess.getString("INVALID_IP_ADDRESS"),
                                NMsgBox.ERROR).setVisible(true);

                        ((NTextField) evt.getSource()).requestFocus();

                        ((NTextField) evt.getSource()).setText(fromField.substring(0, fromField.length() - 1));
                        ((NTextField) evt.getSource()).setCaretPosition(fromField.length() - 1);
                        break;
                    }
                }
        } // end switch
    }

    /*****
     * method
     * <code>keyTyped</code>
     * that validates user input events for data fields.
     **********/
    public void keyTyped(KeyEvent ke) {
        // Reads every field up front, although only the one matching the event source is examined
        // below.
        String firstVal = firstByteField.getText();
        String secondVal = secondByteField.getText();
        String thirdVal = thirdByteField.getText();
        String forthVal = forthByteField.getText();
        String fifthVal = portField.getText();

        // We are going to put a couple of restrictions on entry
        // No action keys should be passed
        if (!ke.isActionKey()) {
            // control characters should be OK
            if (Character.isISOControl(ke.getKeyChar())) {
                // but we don't want strings of non-digits accumulating
                if (ke.getSource() == firstByteField) {
                    // For control keys the current text is scanned; the first non-digit, or any
                    // digit while the text is longer than three characters, consumes the key,
                    // beeps and restores the snapshot from the last key release.
                    for (int i = 0; i < firstVal.length(); i++) {
                        if (Character.isDigit(firstVal.charAt(i))) {
                            if (firstVal.length() > BYTE_FIELD_WIDTH) {
                                ke.consume();
                                getToolkit().beep();
                                // reset to the previous valid value
                                firstByteField.setText(lastFirstByte);
                                break;
                            }
                        } else { //not a digit
                            ke.consume();
                            getToolkit().beep();
                            // reset to the previous valid value
                            firstByteField.setText(lastFirstByte);
                            break;
                        }
                    }
                }

                // Same scan and restore as for the first octet, using the second field and its
                // snapshot.
                if (ke.getSource() == secondByteField) {
                    for (int i = 0; i < secondVal.length(); i++) {
                        if (Character.isDigit(secondVal.charAt(i))) {
                            if (secondVal.length() > BYTE_FIELD_WIDTH) {
                                ke.consume();
                                getToolkit().beep();
                                // reset to the previous valid value
                                secondByteField.setText(lastSecondByte);
                                break;
                            }
                        } else { //not a digit
                            ke.consume();
                            getToolkit().beep();
                            // reset to the previous valid value
                            secondByteField.setText(lastSecondByte);
                            break;
                        }
                    }
                }

                if (ke.getSource() == thirdByteField) {
                    for (int i = 0; i < thirdVal.length(); i++) {
                        if (Character.isDigit(thirdVal.charAt(i))) {
                            if (thirdVal.length() > BYTE_FIELD_WIDTH) {
                                ke.consume();
                                getToolkit().beep();
                                // reset to the previous valid value
                                thirdByteField.setText(lastThirdByte);
                                break;
                            }
                        } else { //not a digit
                            ke.consume();
                            getToolkit().beep();
                            // reset to the previous valid value
                            thirdByteField.setText(lastThirdByte);
                            break;
                        }
                    }
                }

                if (ke.getSource() == forthByteField) {
                    for (int i = 0; i < forthVal.length(); i++) {
                        if (Character.isDigit(forthVal.charAt(i))) {
                            if (forthVal.length() > BYTE_FIELD_WIDTH) {
                                ke.consume();
                                getToolkit().beep();
                                // reset to the previous valid value
                                forthByteField.setText(lastForthByte);
                                break;
                            }
                        } else { //not a digit
                            ke.consume();
                            getToolkit().beep();
                            // reset to the previous valid value
                            forthByteField.setText(lastForthByte);
                            break;
                        }
                    }
                }

                // The port uses the same scan with a limit of five characters and its own
                // snapshot.
                if (ke.getSource() == portField) {
                    for (int i = 0; i < fifthVal.length(); i++) {
                        if (Character.isDigit(fifthVal.charAt(i))) {
                            if (fifthVal.length() > WORD_FIELD_WIDTH) {
                                ke.consume();
                                getToolkit().beep();
                                // reset to the previous valid value
                                portField.setText(lastPortWord);
                                break;
                            }
                        } else { //not a digit
                            ke.consume();
                            getToolkit().beep();
                            // reset to the previous valid value
                            portField.setText(lastPortWord);
                            break;
                        }
                    }
                }

            } else {
                // we check for the largest value of the normal
                // fields this way because we don't want users
                // typing anything larger than the largest
                // output we could provide.

                if (ke.getSource() == portField) { // this is a 5 character field
                    // Printable keys in the port field are refused once it already holds five
                    // characters or when the key is not a digit; e.g. typing a sixth digit into
                    // "12345" beeps and is consumed.
                    if (((((NTextField) ke.getSource()).
                            getText().length() +
                            1) > WORD_FIELD_WIDTH) // do we already have 5 chars
                            || (!Character.isDigit(ke.getKeyChar()))) { // and is this one a digit
                        getToolkit().beep();

                        // consume the keystroke so it goes no further
                        ke.consume();
                    }
                } else {
                    // Any other source is an octet field: a fourth character or a non-digit is
                    // refused, so "255" accepts nothing more, while values like "999" are left for
                    // keyReleased to trim.
                    if (((((NTextField) ke.getSource()).
                            getText().length() +
                            1) > BYTE_FIELD_WIDTH) // do we already have 3 chars
                            || (!Character.isDigit(ke.getKeyChar()))) { // and is this one a digit
                        getToolkit().beep();

                        // consume the keystroke so it goes no further
                        ke.consume();
                    }
                }
            } // end else
        } // end if
    } // End keyTyped Definition


    /**
     * Remove an Editor Listener
     */
    public void removeEditorListener(EditorListener list) {
        if (dispatcher != null) {
            dispatcher.removeListener(list);
        }
    }

    /**
     * set the contents of text fields to the values contained in an NWTCpAddress object.
     *
     * @param buffer byte[] of a raw address.
     */
    public void setAddress(byte[] buffer) {
        // Reads bytes in order with numberOfBytes as the cursor: two for the port, then up to four
        // octets, each written only while bytes remain.
        int bufferLength = buffer.length;
        int numberOfBytes = 0;

        // Called before any field is filled.
        reset();

        // An empty buffer leaves every field unchanged; the port code reads two bytes, so a 1-byte
        // buffer throws ArrayIndexOutOfBoundsException.
        if (bufferLength > numberOfBytes) {
            // the first two bytes are the port number
            String port = new String("");

            // Each port byte becomes two hex digits, padding with a leading zero when the hex form
            // has one digit, so both halves keep their place.
            if (Integer.toHexString(Util.byteToDecimal(buffer[numberOfBytes]))
                    .length() <
                    2) {
                port = "0".concat(Integer.toHexString(Util.byteToDecimal
                        (buffer[numberOfBytes++])));
            } else {
                port = Integer.toHexString(Util.byteToDecimal
                        (buffer[numberOfBytes++]));
            }

            if (Integer.toHexString(Util.byteToDecimal(buffer[numberOfBytes]))
                    .length() <
                    2) {
                port = port.concat("0" + Integer.toHexString
                        (Util.byteToDecimal(buffer[numberOfBytes++])));
            } else {
                port = port.concat(Integer.toHexString
                        (Util.byteToDecimal(buffer[numberOfBytes++])));
            }

            // The joined hex is parsed back to decimal: when Util.byteToDecimal yields 31 and 144,
            // "1f" and "90" give "1f90", shown as 8080.
            portField.setText(Integer.toString(Integer.valueOf(port, 16).intValue()));

            // Each octet is shown as the decimal text Util.byteToDecimal returns for it; a short
            // buffer leaves the later fields as they were.
            if (bufferLength > numberOfBytes) {
                firstByteField.setText(
                        String.valueOf(Util.byteToDecimal(
                                buffer[numberOfBytes++])));
            }

            if (bufferLength > numberOfBytes) {
                secondByteField.setText(
                        String.valueOf(Util.byteToDecimal(
                                buffer[numberOfBytes++])));
            }

            if (bufferLength > numberOfBytes) {
                thirdByteField.setText(
                        String.valueOf(Util.byteToDecimal(
                                buffer[numberOfBytes++])));
            }

            if (bufferLength > numberOfBytes) {
                forthByteField.setText(
                        String.valueOf(Util.byteToDecimal(
                                buffer[numberOfBytes])));
            }
        }
    }

    /**
     * Returns true only when every field holds one to three digits (one to five for the port) and
     * each value is within range; an empty field fails here before anything is parsed.
     */
    public boolean validateAddress() {
        int firstLength = firstByteField.getText().length();
        int secondLength = secondByteField.getText().length();
        int thirdLength = thirdByteField.getText().length();
        int forthLength = forthByteField.getText().length();
        int portLength = portField.getText().length();

        // Lengths are checked first so the parsing in validateDataInAllFields only ever sees one
        // to five characters.
        if (firstLength <= 0 || firstLength > BYTE_FIELD_WIDTH
                || secondLength <= 0 || secondLength > BYTE_FIELD_WIDTH
                || thirdLength <= 0 || thirdLength > BYTE_FIELD_WIDTH
                || forthLength <= 0 || forthLength > BYTE_FIELD_WIDTH
                || portLength <= 0 || portLength > WORD_FIELD_WIDTH) {
            // Any empty or overlong field fails without looking at its content.
            return false;
        } else if (!validateDataInAllFields(firstLength, secondLength,
                thirdLength,
                forthLength, portLength)) {
            return false;
        }

        return true;
    }

    /**
     * Checks fields in order, first octet to port, returning false at the first one that has a
     * non-digit or exceeds its maximum.
     */
    private boolean validateDataInAllFields(int firstLength, int secondLength,
                                            int thirdLength, int forthLength,
                                            int portLength) {
        for (int i = 0; i < firstLength; i++) {
            if (Character.isDigit(firstByteField.getText().charAt(i))) {
                // size already taken care of in keyTyped()
                ;
            } else {
                return false;
            }
        }

        // Reached only after every character has passed the digit check, so this parse does not
        // throw; e.g. "300" parses and is then rejected as above 255.
        int contains = Integer.valueOf(firstByteField.getText()).intValue();

        if (contains > MAX_BYTE_VALUE) {
            return false;
        }

        for (int i = 0; i < secondLength; i++) {
            if (Character.isDigit(secondByteField.getText().charAt(i))) {
                // size already taken care of in keyTyped()
                ;
            } else {
                return false;
            }
        }

        contains = Integer.valueOf(secondByteField.getText()).intValue();

        if (contains > MAX_BYTE_VALUE) {
            return false;
        }

        for (int i = 0; i < thirdLength; i++) {
            if (Character.isDigit(thirdByteField.getText().charAt(i))) {
                // size already taken care of in keyTyped()
                ;
            } else {
                return false;
            }
        }

        contains = Integer.valueOf(thirdByteField.getText()).intValue();

        if (contains > MAX_BYTE_VALUE) {
            return false;
        }

        for (int i = 0; i < forthLength; i++) {
            if (Character.isDigit(forthByteField.getText().charAt(i))) {
                // size already taken care of in keyTyped()
                ;
            } else {
                return false;
            }
        }

        contains = Integer.valueOf(forthByteField.getText()).intValue();

        if (contains > MAX_BYTE_VALUE) {
            return false;
        }

        // The port is checked the same way, against 65535 instead of 255.
        for (int i = 0; i < portLength; i++) {
            if (Character.isDigit(portField.getText().charAt(i))) {
                // size already taken care of in keyTyped()
                ;
            } else {
                return false;
            }
        }

        contains = Integer.valueOf(portField.getText()).intValue();

        if (contains > MAX_WORD_VALUE) {
            return false;
        }

        return true;
    }


    /**
     * Dispatch Editor Callback method
     */
    private void dispatch(int operation) {
        // With no listener ever added nothing is sent; otherwise an EditorEvent carrying the
        // operation code (1 Enter, 2 Escape, 3 first change) and this editor goes to every
        // registered listener.
        if (dispatcher != null) {
            EditorEvent event = new EditorEvent(operation, this);
            dispatcher.dispatch(event);
        }
    }


    public void reset() {
    }


    /**
     * constructor to initialize graphical elements.
     */
    public TCPAddressEditor(boolean readOnly) {
        // The flag is applied at the end of the constructor, after the fields are built and laid
        // out.
        this.readOnly = readOnly;

        // Stacks two rows vertically: the port row above the address row.
        setLayout(new NVerticalFlowLayout(true,
                ResAccess.getInt("IP_V_GAP")));

        // port editor
        portField = new NTextField(WORD_FIELD_WIDTH + 1);
        firstByteField = new NTextField(BYTE_FIELD_WIDTH);
        secondByteField = new NTextField(BYTE_FIELD_WIDTH);
        thirdByteField = new NTextField(BYTE_FIELD_WIDTH);
        forthByteField = new NTextField(BYTE_FIELD_WIDTH);

        // The panel listens to its own fields; the event-source comparisons in keyTyped and
        // keyReleased rely on these exact field instances.
        portField.addKeyListener(this);
        firstByteField.addKeyListener(this);
        secondByteField.addKeyListener(this);
        thirdByteField.addKeyListener(this);
        forthByteField.addKeyListener(this);

        // Port row: a left-aligned label followed by the port field.
        Container portRow = new JPanel(new NRowLayout(Orientation.LEFT, Orientation.TOP,
                ResAccess.getInt("ROW_LAYOUT_H_GAP")));
        JLabel portLabel =
                new JLabel(ResAccess.getString("NET_ADDRESS_TU_PORT"), SwingConstants.LEFT);

        Loc.setText(portLabel,
                portField,
                ResAccess.getString("NET_ADDRESS_TU_PORT"));

        // Gives the port field a name joined from the NET_ADDRESS and port resource strings with
        // the hot character removed.
        NConeFactory.novellJTextField(portField, ResAccess.getString("NET_ADDRESS") +
                Loc.removeHotChar(ResAccess.getString
                        ("NET_ADDRESS_TU_PORT")),
                "");
        portRow.add(portLabel);
        portRow.add(portField);

        // Address octets editors
        Container addressRow = new JPanel(new NRowLayout(ResAccess.getInt("ROW_LAYOUT_H_GAP")));
        JLabel byteLabel = new JLabel("", SwingConstants.LEFT);

        byteLabel.setText(ResAccess.getString("NET_ADDRESS_TU_ADDRESS"));
        addressRow.add(byteLabel);

        // Ties the address label to the first octet field only; the other octets get their own
        // octet names below.
        NConeFactory.makeRelation(byteLabel, firstByteField);

        NConeFactory.novellJTextField(firstByteField,
                Loc.removeHotChar(ResAccess.getString
                        ("NET_ADDRESS_TU_ADDRESS")) +
                        Loc.removeHotChar
                                (ResAccess.getString("FIRST_OCTET")),
                "");
        addressRow.add(firstByteField);
        addressRow.add(new JLabel(".", SwingConstants.CENTER));

        NConeFactory.novellJTextField(secondByteField,
                Loc.removeHotChar(ResAccess.getString
                        ("SECOND_OCTET")),
                "");
        addressRow.add(secondByteField);

        addressRow.add(new JLabel(".", SwingConstants.CENTER));

        NConeFactory.novellJTextField(thirdByteField,
                Loc.removeHotChar(ResAccess.getString
                        ("THIRD_OCTET")),
                "");
        addressRow.add(thirdByteField);

        addressRow.add(new JLabel(".", SwingConstants.CENTER));

        NConeFactory.novellJTextField(forthByteField,
                Loc.removeHotChar(ResAccess.getString
                        ("FOURTH_OCTET")),
                "");
        addressRow.add(forthByteField);

        // Both rows are added with the "Left" constraint of the vertical flow layout.
        add(portRow, "Left");
        add(addressRow, "Left");

        // Read-only editors still register key listeners, but the fields cannot be edited.
        if (readOnly) {
            portField.setEditable(false);
            firstByteField.setEditable(false);
            secondByteField.setEditable(false);
            thirdByteField.setEditable(false);
            forthByteField.setEditable(false);
            portField.setBackground(uicommon.bgColor);
            firstByteField.setBackground(uicommon.bgColor);
            secondByteField.setBackground(uicommon.bgColor);
            thirdByteField.setBackground(uicommon.bgColor);
            forthByteField.setBackground(uicommon.bgColor);
        }

        // Fixed component names for the five fields, independent of the localized labels.
        portField.setName("Port");
        firstByteField.setName("IpAddressFirst");
        secondByteField.setName("IpAddressSecond");
        thirdByteField.setName("IpAddressThird");
        forthByteField.setName("IpAddressFourth");
    }
}
