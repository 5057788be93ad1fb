/*
 * Integer spinner panel that pairs a numeric text field with up and down arrow buttons and keeps
 * its own lower bound, upper bound and fallback value. Arrow clicks and Up/Down keys step the
 * value and wrap at the bounds. Leaving the field clamps or clears out-of-range entries. Changes
 * go out as IntegerSpinnerEvents, while action events from the text field are forwarded to
 * ActionListeners.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class IntegerSpinner extends JPanel implements ActionListener,
	FocusListener, KeyListener {
	private boolean modified = false;
	private long lowerBound;
	private long upperBound;
	private NIntTextField tf;
	private MiniArrowButton upArrow;
	private MiniArrowButton downArrow;
	/**
	 * Holds both IntegerSpinnerListener and ActionListener objects in one list; dispatch picks the
	 * callback by event type. It is created in layoutComponents, so each constructor must call
	 * that method.
	 */
	private Vector listeners;
	/**
	 * Value written into the field when its text can't be parsed. Every constructor except the
	 * last sets it to the lower bound, or to 1 when no lower bound is given.
	 */
	private long preferredValue;
	/**
	 * Last accepted text, which keyReleased steps from instead of the field's current text. It
	 * starts empty for the two constructors that take no initial value.
	 */
	private String previousValue = "";

	public IntegerSpinner(int charsOfLen, long upper) {
		tf = new NIntTextField(charsOfLen, upper);
		setBounds(1, upper, 1);
		layoutComponents();
	}

	public IntegerSpinner(int charsOfLen, long lower, long upper) {
		tf = new NIntTextField(charsOfLen, lower, upper);
		setBounds(lower, upper, lower);
		layoutComponents();
	}

	public IntegerSpinner(String value, long lower, long upper) {
		tf = new NIntTextField(value, lower, upper);
		previousValue = value;
		setBounds(lower, upper, lower);
		layoutComponents();
	}

	public IntegerSpinner(String value, int charsOfLen, long lower,
		long upper) {
		tf = new NIntTextField(value, charsOfLen, lower, upper);
		previousValue = value;
		setBounds(lower, upper, lower);
		layoutComponents();
	}

	public IntegerSpinner(long value, int charLen, long lower, long upper) {
		tf = new NIntTextField(Long.toString(value), charLen, lower, upper);
		previousValue = Long.toString(value);
		setBounds(lower, upper, lower);
		layoutComponents();
	}
	
	public IntegerSpinner(long value, int charLen, long lower, long upper,
			long preferredValue) {
		tf = new NIntTextField(Long.toString(value), charLen, lower, upper);
		previousValue = Long.toString(value);
		setBounds(lower, upper, preferredValue);
		layoutComponents();
	}

	/**
	 * Sets only the spinner's limits for wrapping and clamping; the text field keeps the limits it
	 * was built with. This three-long overload is separate from Component's int setBounds.
	 */
	public void setBounds(long lower, long upper, long preferred) {
		this.lowerBound = lower;
		this.upperBound = upper;
		this.preferredValue = preferred;
	}
	
	public void setLowerBound(long lower) {
		this.lowerBound = lower;
	}
	
	public void setUpperBound(long upper) {
		this.upperBound = upper;
	}
	
	public void setPreferredValue(long preferred) {
		this.preferredValue = preferred;
	}

	/**
	 * Must run after tf is assigned, since it registers this panel for the field's focus, key and
	 * action events and for both arrows' clicks.
	 */
	private void layoutComponents() {
		listeners = new Vector();

		setLayout(new BorderLayout(0, 10));
		tf.addFocusListener(this);
		tf.addKeyListener(this);
		tf.addActionListener(this);

		upArrow = new MiniArrowButton(SwingConstants.NORTH);
		upArrow.addActionListener(this);
		downArrow = new MiniArrowButton(SwingConstants.SOUTH);
		downArrow.addActionListener(this);
		JPanel arrowPane = new JPanel(new BorderLayout(0, 0));

		arrowPane.add(upArrow, BorderLayout.NORTH);
		arrowPane.add(downArrow, BorderLayout.SOUTH);

		add(tf, BorderLayout.CENTER);
		add(arrowPane, BorderLayout.EAST);
	}

	public long getLongValue() throws NumberFormatException {
		return tf.getLongValue();
	}

	public int getIntValue() throws NumberFormatException {
		return tf.getIntValue();
	}

	public void setLongValue(long value) {
		tf.setLongValue(value);
		previousValue = tf.getText();
	}

	public void setIntValue(int value) {
		tf.setIntValue(value);
		previousValue = tf.getText();
	}

	public void setText(String value) {
		tf.setText(value);
		previousValue = value;
	}

	public boolean isModified() {
		return modified;
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}

	public void requestFocus() {
		tf.requestFocus();
	}

	/**
	 * Validates only when the field reports edits. With bounds 1..10, 0 becomes 1 and the field
	 * shows its error, 12 clears the field and takes focus back, and unparseable text becomes the
	 * preferred value. No listener is notified.
	 */
	public void focusLost(FocusEvent fe) {
		if (fe.getSource() == tf && tf.isModified()) {
			try {
				int val = tf.getIntValue();
				if (val > upperBound) {
					tf.setText("");
					tf.requestFocus();
				}
				else if (val < lowerBound) {
					tf.setLongValue(lowerBound);
					tf.displayError();
				}
				this.modified = true;
				this.previousValue = tf.getText();
			}
			catch (NumberFormatException e) {
				this.modified = true;
				tf.setLongValue(preferredValue);
				this.previousValue = tf.getText();
			}
		}
	}

	public void focusGained(FocusEvent fe) {
	}

	/**
	 * With bounds 1..10, Up from 10 gives 1 and Down from 1 gives 10. Each step records the text,
	 * marks the spinner modified and sends an IntegerSpinnerEvent. If the text can't be parsed, it
	 * is replaced by the preferred value and nothing is sent.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
		int currentVal;
		try {
			currentVal = tf.getIntValue();
			if (source == upArrow) {
				// Increment currentVal
				if (currentVal + 1 > (int) upperBound)
					tf.setIntValue((int) lowerBound);
				else
					tf.setIntValue(currentVal + 1);
				previousValue = tf.getText();
				this.modified = true;
				dispatch(new IntegerSpinnerEvent(this));
				return;
			}
			else if (source == downArrow) {
				// Decrement currentVal
				if (currentVal - 1 < (int) lowerBound)
					tf.setIntValue((int) upperBound);
				else
					tf.setIntValue(currentVal - 1);
				previousValue = tf.getText();
				this.modified = true;
				dispatch(new IntegerSpinnerEvent(this));
				return;
			}
			if (source != tf) return;
			dispatch(ae);
		}
		catch (NumberFormatException e) {
			this.modified = true;
			tf.setLongValue(preferredValue);
			previousValue = tf.getText();
		}
	}

	public void setEnabled(boolean enabled) {
		tf.setEnabled(enabled);
		downArrow.setEnabled(enabled);
		upArrow.setEnabled(enabled);
	}
	// KeyListener methods
	public void keyPressed(KeyEvent e) {
	}

	/**
	 * Up and Down step from previousValue with the same wrap as the arrows and then send an event;
	 * with bounds 0..5 and previous 5, Up gives 0. A digit key sends an event and then records the
	 * text. Because previousValue is parsed first, every key is ignored while it isn't a number.
	 */
	public void keyReleased(KeyEvent e) {
		if (e.getSource() == tf) {
			try {
				int code = e.getKeyCode();
				long idx = (Long.parseLong(previousValue));
				if (code == KeyEvent.VK_UP || code == KeyEvent.VK_DOWN) {
					if (code == KeyEvent.VK_UP) {
						tf.setText(new Long((idx + 1 <= upperBound ? idx + 1
							: lowerBound)).toString());
					}
					else if (code == KeyEvent.VK_DOWN) {
						tf.setText(new Long((idx - 1 >= lowerBound ? idx - 1
							: upperBound)).toString());
					}
					if (previousValue.equals(tf.getText()) == false) {
						previousValue = tf.getText();
					}
					dispatch(new IntegerSpinnerEvent(this));
					return;
				}
				if (Character.isDigit(e.getKeyChar()) == false) {
					return;
				}
				dispatch(new IntegerSpinnerEvent(this));
				previousValue = tf.getText();
			}
			catch (NumberFormatException nfe) {
			} // NOT-A-NUMBER , do nothing
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Duplicates are skipped; an object added here or through addActionListener takes one slot in
	 * the shared list.
	 */
	public void addIntegerSpinnerListener(IntegerSpinnerListener l) {
		if (listeners.contains(l) == false)
			listeners.addElement(l);
	}

	public void removeIntegerSpinnerListener(IntegerSpinnerListener l) {
		if (listeners.contains(l))
			listeners.removeElement(l);
	}

	public void addActionListener(ActionListener l) {
		if (listeners.contains(l) == false)
			listeners.addElement(l);
	}

	public void removeActionListener(ActionListener l) {
		if (listeners.contains(l))
			listeners.removeElement(l);
	}

	/**
	 * IntegerSpinnerEvents go only to IntegerSpinnerListeners. Any other event is cast to
	 * ActionEvent and goes only to ActionListeners, so a listener that implements both interfaces
	 * gets just the matching call.
	 */
	private void dispatch(EventObject e) {
		int etype = 0;
		if (e instanceof IntegerSpinnerEvent) {
			etype = 0; // IntegerSpinnerEvent
		}
		else {
			etype = 1;
		}
		for (int i = 0; i < listeners.size(); ++i) {
			if (listeners.elementAt(i) instanceof IntegerSpinnerListener
				&& etype == 0) {
				((IntegerSpinnerListener) listeners.elementAt(i))
					.integerSpinnerChanged((IntegerSpinnerEvent) e);
			}
			else if (listeners.elementAt(i) instanceof ActionListener
				&& etype != 0) {
				((ActionListener) listeners.elementAt(i))
					.actionPerformed((ActionEvent) e);
			}
		}
	}

}
