/*
 * Shows a grid of 7 rows by 48 half-hour columns, one row per day, and converts its selection to
 * and from a packed 42-byte weekly time map. getSelectionAsOctet packs the cells into bytes,
 * reverses the bit order of each byte, then rotates the map from local time to UTC using the
 * default zone's offset. setSelection(byte[]) runs the same steps backwards. Presses on the grid
 * and clicks on the Reset button become TimeSelectorEvents sent to registered listeners. Within
 * this class, the Reset button is enabled again only by a press on an enabled grid.
 */
package com.novell.admin.ndscommon.ui;

import com.novell.admin.ndscommon.events.TimeSelectorEvent;
import com.novell.admin.ndscommon.events.TimeSelectorListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

 /*
 * A LoginTimeSelector is a complex component displaying a grid for standard 
 * NDS time map selection. */
public class LoginTimeSelector extends JPanel implements ActionListener, MouseListener
{
    /**
     * 7 rows times 48 columns is 336 cells, one bit each, and 336 / 8 = 42 bytes.
     */
    public static final int NUM_OF_BYTES = 42;
    public static final int NUM_OF_ROWS = 7;
    public static final int NUM_OF_COLUMNS = 48;

    //Bitmasks: a single bit set, from the most significant one down
    public static final byte JUST_FIRST_BIT = (byte)0x80;
    public static final byte JUST_SECOND_BIT = (byte)0x40;
    public static final byte JUST_THIRD_BIT = (byte)0x20;
    public static final byte JUST_FOURTH_BIT = (byte)0x10;
    public static final byte JUST_FIFTH_BIT = (byte)0x08;
    public static final byte JUST_SIXTH_BIT = (byte)0x04;
    public static final byte JUST_SEVENTH_BIT = (byte)0x02;
    public static final byte JUST_EIGHTH_BIT = (byte)0x01;
    //Used to convert the time map from local time to UTC and vice versa
    public static final int SECONDS_IN_AN_HOUR = 3600;
    public static final int HOURS_IN_A_WEEK = 168;
    public static final int HOURS_IN_A_DAY = 24;
    /**
     * Passed to shiftTimeMap as a sign. It multiplies both the whole-byte shift and the leftover
     * half-hour shift, so UTC_TO_LOCAL moves the map the same amount in the opposite direction.
     */
    public static final int LOCAL_TO_UTC = 1;
    public static final int UTC_TO_LOCAL = -1;
    /**
     * The RIGHT_ masks keep high bits (0xFC, 0xF0, 0xC0) and the LEFT_ masks below keep low bits
     * (0x3F, 0x0F, 0x03). The LEFT_ masks are what remove the copies of the sign bit that >>
     * spreads into a negative byte.
     */
    public static final byte RIGHT_TWO_OFF = (byte)(0xff << 2);
    public static final byte RIGHT_FOUR_OFF = (byte)(0xff << 4);
    public static final byte RIGHT_SIX_OFF = (byte)(0xff << 6);
    public static final byte LEFT_TWO_OFF = (byte)(0xff >>> 2);
    public static final byte LEFT_FOUR_OFF = (byte)(0xff >>> 4);
    public static final byte LEFT_SIX_OFF = (byte)(0xff >>> 6);

    protected GridSelector grid;
    protected JLabel curPointLabel;
    protected JButton resetButton;
    /**
     * Raw Vector of TimeSelectorListener, kept free of duplicates by addTimeSelectorListener and
     * walked in order by dispatch.
     */
    private Vector listeners;

    /**
     * Also recolors the text of the position label and the Reset button so they match the grid
     * lines.
     */
    public void setGridLinesColor(Color c)
    {
	grid.setGridLinesColor(c);
	curPointLabel.setForeground(c);
	resetButton.setForeground(c);
    }

    public void setLoginColor(Color c)
    {
	grid.setGridColor(c);
    }

    public void setNoLoginColor(Color c)
    {
	grid.setCellColor(c);
    }

    public boolean[][] getSelection()
    {
	return ( grid.getSelection() );
    }

    /**
     * A selected cell becomes a 0 bit and an unselected cell a 1 bit. Cells are first packed row
     * by row, most significant bit first, so cell 0 lands in bit 0x80 of byte 0. reverseBitOrder
     * then moves that cell to 0x01.
     */
    public byte[] getSelectionAsOctet()
    {
	//least siginificant bit first.
	boolean[][] binary = grid.getSelection();
	byte[] netWare = new byte[NUM_OF_BYTES];
	byte packing = 0;
	int bitPosition = 0, bytePosition = 0;
	for (int row=0; row < NUM_OF_ROWS; row++)
	{
	    for (int col=0; col < NUM_OF_COLUMNS; col++)
	    {
		// A full byte is stored only when the next cell begins, so the byte filled by the last
		// eight cells is stored after the loops.
		if (bitPosition == 8)
		{
		    netWare[bytePosition] = packing;
		    bitPosition = 0;
		    bytePosition++;
		    packing = 0;
		}
		if (!binary[row][col])
		{
		    switch (bitPosition)
		    {
			case 0: packing |= JUST_FIRST_BIT;
				break;
			case 1: packing |= JUST_SECOND_BIT;
				break;
			case 2: packing |= JUST_THIRD_BIT;
				break;
			case 3: packing |= JUST_FOURTH_BIT;
				break;
			case 4: packing |= JUST_FIFTH_BIT;
				break;
			case 5: packing |= JUST_SIXTH_BIT;
				break;
			case 6: packing |= JUST_SEVENTH_BIT;
				break;
			case 7: packing |= JUST_EIGHTH_BIT;
				break;
			default:
				break;
		    }
		}
		bitPosition++;
	    }
	}
	//store the last packed byte
	netWare[bytePosition] = packing;
	// Reversal comes before the shift because shiftTimeMap treats bit 0 of each byte as the
	// earliest half hour.
	reverseBitOrder(netWare);
	shiftTimeMap(netWare, LOCAL_TO_UTC);
	return netWare;
    }

    /**
     * Mirrors each of the first 42 bytes in place, so 0xC0 becomes 0x03. Applying it twice gives
     * back the input.
     */
    public void reverseBitOrder(byte[] netWare)
    {
	for (int is=0; is < NUM_OF_BYTES; is++)
	{
	    byte from = netWare[is], reverse = 0;

	    if ((from & JUST_FIRST_BIT) != 0) reverse |= JUST_EIGHTH_BIT;
	    if ((from & JUST_SECOND_BIT) != 0) reverse |= JUST_SEVENTH_BIT;
	    if ((from & JUST_THIRD_BIT) != 0) reverse |= JUST_SIXTH_BIT;
	    if ((from & JUST_FOURTH_BIT) != 0) reverse |= JUST_FIFTH_BIT;
	    if ((from & JUST_FIFTH_BIT) != 0) reverse |= JUST_FOURTH_BIT;
	    if ((from & JUST_SIXTH_BIT) != 0) reverse |= JUST_THIRD_BIT;
	    if ((from & JUST_SEVENTH_BIT) != 0) reverse |= JUST_SECOND_BIT;
	    if ((from & JUST_EIGHTH_BIT) != 0) reverse |= JUST_FIRST_BIT;
	    netWare[is] = reverse;
	}
    }

    /**
     * Rotates the map in place around the week by the raw offset of the default time zone, which
     * excludes daylight saving. Whole 4-hour bytes move first, then the leftover half hours move
     * as bits between neighbouring bytes. Whatever leaves one end of the week re-enters at the
     * other.
     */
    public void shiftTimeMap(byte[] netWare, int direction)
    {
	byte transfer1 = 0, transfer2 = 0;
	byte[] originalMap = new byte[NUM_OF_BYTES];
	int byteModTo4 = 0, byteModTo4Abs = 0;
	int diff4Mod = 0;

	// 1800,000 mlls in a half Hour
	int halfHourShift = (TimeZone.getDefault().getRawOffset()/(SECONDS_IN_AN_HOUR*500));
	// each byte holds 4 hours, that is 8 half hours
	byteModTo4 = halfHourShift/8;
	// Takes the offset in half hours mod 8 with the sign kept. For example, +9 hours gives 2 whole
	// bytes and a remainder of 2, and -5 hours gives -1 byte and a remainder of -2.
	diff4Mod = halfHourShift;
	// half hours left over after shifting whole bytes
	while ((diff4Mod >= 8) || (diff4Mod <= -8))
	{
	    // getRawOffset is in milliseconds, so halfHourShift divides by 1,800,000. The loop pulls
	    // the remainder 8 at a time toward zero, stopping within -7..7.
	    if (diff4Mod > 0)
		diff4Mod -= 8;
	    if (diff4Mod < 0)
		diff4Mod += 8;
	}
	// With direction -1 both parts flip sign: 2 bytes and 2 half hours become -2 and -2.
	byteModTo4 *= direction;
	diff4Mod *= direction;
	byteModTo4Abs = Math.abs(byteModTo4);
	int i, j, steps;

	// netWare is overwritten during each step, so originalMap is the source. After the byte loops
	// it holds the byte-shifted map that the half-hour step reads.
	for (i=0; i < NUM_OF_BYTES; i++)
	    originalMap[i] = netWare[i];
	// A positive count rotates left: each byte takes the value of the next one and the last byte
	// takes the first, moving every hour 4 hours earlier per step.
	if (byteModTo4 > 0)
	{
	    //Transfer byte positions + * by 4 hours byte shifting
	    for (steps=0; steps < byteModTo4Abs; steps++)
	    {
		for (j=0; j < NUM_OF_BYTES; j++)
		{
		    if (j == (NUM_OF_BYTES-1))
			netWare[NUM_OF_BYTES-1] = originalMap[0];
		    else
			netWare[j] = originalMap[j+1];
		}
		//to prepare for additional shift
		for (j=0; j<NUM_OF_BYTES; j++)
		    originalMap[j] = netWare[j];
	    }
	}
	else if (byteModTo4 < 0)
	{
	    //Transfer byte positions - * by - 4 hours byte shifting
	    for (steps=0; steps > -(byteModTo4Abs); steps--)
	    {
		// Rotates right: each byte takes the value of the previous one and byte 0 takes the last,
		// moving every hour 4 hours later. The loop counts down to -byteModTo4Abs, so it still
		// runs byteModTo4Abs times.
		for (j=0; j < NUM_OF_BYTES; j++)
		{
		    if (j == 0)
			netWare[0] = originalMap[NUM_OF_BYTES-1];
		    else
			netWare[j] = originalMap[j-1];
		}
		//to prepare for additional shift
		for (j=0; j<NUM_OF_BYTES; j++)
		    originalMap[j] = netWare[j];
	    }
	}
	// Each output byte joins transfer2 with the byte after it, transfer1. The top bits of
	// transfer2 fill the low end and the bottom bits of transfer1 fill the high end. A positive
	// remainder pairs byte i with byte i+1, moving hours earlier; a negative one pairs byte i-1
	// with byte i, moving them later.
	if (diff4Mod != 0)
	{

	    for (i=0; i < NUM_OF_BYTES; i++)
	    {
		if (diff4Mod > 0)
		{
		    if (i == (NUM_OF_BYTES-1))
		    {
			transfer1 = originalMap[0];
			transfer2 = originalMap[NUM_OF_BYTES-1];
		    }
		    else
		    {
			transfer1 = originalMap[i+1];
			transfer2 = originalMap[i];
		    }
		}
		else if (diff4Mod < 0)
		{
		    if (i == 0)
		    {
			transfer1 = originalMap[0];
			transfer2 = originalMap[NUM_OF_BYTES-1];
		    }
		    else
		    {
			transfer1 = originalMap[i];
			transfer2 = originalMap[i-1];
		    }
		}
		//increments to 3 hours > 4
		if ((diff4Mod == 6) || (diff4Mod == -2))
		{
		    // For 6, the result is the last 2 half hours of byte i followed by the first 6 of byte
		    // i+1, an earlier shift of 6. For -2, it is the last 2 of byte i-1 followed by the
		    // first 6 of byte i, a later shift of 2.
		    transfer1 = (byte)((transfer1 << 2) & RIGHT_TWO_OFF);
		    transfer2 = (byte)((transfer2 >> 6) & LEFT_SIX_OFF);
		}
		//increments to 2 hours > 4
		else if ((diff4Mod == 4) || (diff4Mod == -4))
		{
		    // Splits both bytes in half, a 2-hour move either way.
		    transfer1 = (byte)((transfer1 << 4) & RIGHT_FOUR_OFF);
		    transfer2 = (byte)((transfer2 >> 4) & LEFT_FOUR_OFF);
		}
		//increments to 1 hours > 4
		else if ((diff4Mod == 2) || (diff4Mod == -6))
		{
		    // Takes 6 bits from transfer2 and 2 bits from transfer1.
		    transfer1 = (byte)((transfer1 << 6) & RIGHT_SIX_OFF);
		    transfer2 = (byte)((transfer2 >> 2) & LEFT_TWO_OFF);
		}
		//odd numbers of half hours
		else
		{
		    // Example: a remainder of 3 gives leftBits 5, so the result is byte i shifted right 3
		    // plus byte i+1 shifted left 5. A remainder of -3 gives 11 % 8 = 3. The & 0xff makes
		    // the right shift bring in zeros.
		    int leftBits = (8 - diff4Mod) % 8;
		    transfer1 = (byte)(transfer1 << leftBits);
		    transfer2 = (byte)((transfer2 & 0xff) >> (8 - leftBits));
		}
		netWare[i] = (byte)(transfer1|transfer2);
	    }
	}
    }

    public void setSelection(boolean[][] binary)
    {
	grid.setSelection(binary);
    }

    /**
     * Silently ignores any length other than 42, and a null array throws NullPointerException. The
     * caller's array is converted in place, so afterwards it no longer holds the UTC map that was
     * passed in.
     */
    public void setSelection(byte[] netWare)
    {
	if (netWare.length != NUM_OF_BYTES)
	    return;
	//convert the bytes into whatever binary form acceptible to the grid
	// and call setSelection() for the selector grid component.
	shiftTimeMap(netWare, UTC_TO_LOCAL);
	reverseBitOrder(netWare);
	boolean[][] binary = new boolean[NUM_OF_ROWS][NUM_OF_COLUMNS];
	int row=0, col=0;
	for (int is=0; is < NUM_OF_BYTES; is++)
	{
	    byte from = netWare[is];
	    // A 0 bit marks a selected cell, matching getSelectionAsOctet.
	    binary[row][col] = ((from & JUST_FIRST_BIT) == 0);
	    col++;
	    binary[row][col] = ((from & JUST_SECOND_BIT) == 0);
	    col++;
	    binary[row][col] = ((from & JUST_THIRD_BIT) == 0);
	    col++;
	    binary[row][col] = ((from & JUST_FOURTH_BIT) == 0);
	    col++;
	    binary[row][col] = ((from & JUST_FIFTH_BIT) == 0);
	    col++;
	    binary[row][col] = ((from & JUST_SIXTH_BIT) == 0);
	    col++;
	    binary[row][col] = ((from & JUST_SEVENTH_BIT) == 0);
	    col++;
	    binary[row][col] = ((from & 0x01) == 0);
	    col++;
	    // A row is exactly 6 bytes (48 columns), so checking once per byte is enough to wrap to
	    // the next row.
	    if (col >= NUM_OF_COLUMNS)
	    {
		col = 0;
		row++;
	    }
	}
	grid.setSelection(binary);
    }

    /**
     * Enabling leaves the Reset button as it was; it only turns on again after the next press on
     * the enabled grid.
     */
    public void setEnabled(boolean b)
    {
	grid.setEnabled(b);
	// a disabled grid cannot be reset,
	// we disable the Reset button
	if (!b)
	    resetButton.setEnabled(false);
    }

    public boolean isModified()
    {
	return ( grid.isModified() );
    }

    public void setModified(boolean b)
    {
	grid.setModified(b);
    }

    public void addTimeSelectorListener(TimeSelectorListener l)
    {
	if (!listeners.contains(l))
	    listeners.addElement(l);
    }

    public void removeTimeSelectorListener(TimeSelectorListener l)
    {
	if (listeners.contains(l))
	    listeners.removeElement(l);
    }

    /**
     * One event object is shared by all listeners, which are called in registration order. Type 1
     * is sent for a press on the grid and type 2 for a reset.
     */
    private void dispatch(int type)
    {
	TimeSelectorEvent timeEvent = new TimeSelectorEvent(this, type);
	for (int i=0; i < listeners.size(); i++)
	{
	    TimeSelectorListener l =
		    (TimeSelectorListener)listeners.elementAt(i);
	    l.timeSelectorChanged(timeEvent);
	}
    }

    /**
     * Only the Reset button is registered for actions. Listeners receive the reset event before
     * grid.reset(true) runs.
     */
    public void actionPerformed(ActionEvent ae)
    {
	resetButton.setEnabled(false);
	// reset event
	dispatch(2);
	grid.reset(true);
    }

    /**
     * A press on a disabled grid sends no event and leaves the Reset button off.
     */
    public void mousePressed(MouseEvent e)
    {
	if (grid.isEnabled())
	{
	    // location event
	    dispatch(1);
	    resetButton.setEnabled(true);
	}
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    /**
     * The grid fills the center, and a bottom strip holds the Reset button on the left with the
     * pointer-time label in the remaining space.
     */
    public LoginTimeSelector()
    {
	// create enclosed components
	grid = new GridSelector();
	curPointLabel = new JLabel("", SwingConstants.CENTER);
	resetButton = new JButton();
	// assemble components
	setLayout(new BorderLayout(6,6));
	Loc.setText(resetButton, NDSCommonUI.getString("resetKey"));
	add(grid, "Center");
	JPanel sub = new JPanel();
	sub.setOpaque(false);
	sub.setLayout(new BorderLayout());
	sub.add(curPointLabel, "Center");
	sub.add(resetButton, "West");
	add(sub, "South");
	// nothing to reset yet
	resetButton.setEnabled(false);
	listeners = new Vector();
	// show the time under the mouse pointer
	MouseMotionAdapter mma = new MouseMotionAdapter()
	{
	    // Dragging and moving both update the label, so the time under the pointer keeps showing
	    // while a button is held.
	    public void mouseDragged(MouseEvent e)
	    {
		Point p = e.getPoint();
		curPointLabel.setText(grid.getTimeStringFromDP(p));
	    }

	    public void mouseMoved(MouseEvent e)
	    {
		Point p = e.getPoint();
		curPointLabel.setText(grid.getTimeStringFromDP(p));
	    }
	};
	grid.addMouseMotionListener(mma);
	grid.addMouseListener(this);
	resetButton.addActionListener(this);
	resetButton.setName("Reset");
	grid.setName("DateTimeGrid");
    }

    /**
     * The grid starts with the given selection, and the Reset button still starts disabled.
     */
    public LoginTimeSelector(boolean[][] binary)
    {
	this();

	grid.setSelection(binary);
    }
}
