/*
 * Builds a horizontal strip of four buttons: jump to the first and the last entry at the ends, and
 * one block back and one block forward in the middle. Each button click becomes a
 * BListAdjustmentEvent for registered listeners. Each button's action listener calls
 * fireAdjustmentMade with its event type. Listeners are kept in the inherited listenerList under a
 * listener class that is looked up once and cached in a static field. Owners call setAtStartOfList
 * and setAtEndOfList to disable the buttons that cannot move further.
 */
package com.novell.application.console.util.vlist;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * BListScrollBar is a scroll bar that is lacking the actual "bar" portion.
 * That is, it has buttons to go to the first and last entry and buttons
 * to move one block left or right, and nothing else.
 *
 **/
public class BListScrollBar extends JComponent
{
    /**
     * The start and end buttons sit at the BorderLayout edges, while the two block buttons share
     * the centre panel equally through a 1x2 grid, so extra width goes to them.
     */
    BListTerminalButton startButton = new BListTerminalButton(SwingConstants.WEST);
    BListTerminalButton endButton = new BListTerminalButton(SwingConstants.EAST);
    BListBlockButton blockLeftButton = new BListBlockButton(SwingConstants.WEST);
    BListBlockButton blockRightButton = new BListBlockButton(SwingConstants.EAST);
    JPanel middlePanel = new JPanel();

    /**
     * At the start of the list both leftward buttons, first entry and previous block, are
     * disabled; passing false enables them again.
     */
    public void setAtStartOfList( boolean atStartOfList )
    {
        startButton.setEnabled( !atStartOfList );
        blockLeftButton.setEnabled( !atStartOfList );
    }

    public void setAtEndOfList( boolean atEndOfList )
    {
        endButton.setEnabled( !atEndOfList );
        blockRightButton.setEnabled( !atEndOfList );
    }

    /**
     * Width may shrink to 5 or grow to 32767, but height is pinned to the preferred height so the
     * bar never stretches vertically.
     */
    public Dimension getMinimumSize()
    {
        Dimension baseSize = getPreferredSize();
        return new Dimension(5, baseSize.height);
    }

    public Dimension getMaximumSize()
    {
        Dimension baseSize = getPreferredSize();
        return new Dimension(32767, baseSize.height);
    }

        /**
         * Adds a BListAdjustmentListener.
         *
         * @param l the BListAdjustmentListener.
         */
        public void addBListAdjustmentListener(com.novell.application.console.util.vlist.BListAdjustmentListener l) {
                // The listener class is resolved by name on first use and cached in
                // adjustmentListenerClass; add, remove and fire all use this same class as the key
                // into listenerList.
                listenerList.add((adjustmentListenerClass != null) ? adjustmentListenerClass : (adjustmentListenerClass = classForName("com.novell.application.console.util.vlist.BListAdjustmentListener")), l);
        }

        /**
         * Removes a BListAdjustmentListener.
         *
         * @param l the BListAdjustmentListener.
         */
        public void removeBListAdjustmentListener(com.novell.application.console.util.vlist.BListAdjustmentListener l) {
                listenerList.remove((adjustmentListenerClass != null) ? adjustmentListenerClass : (adjustmentListenerClass = classForName("com.novell.application.console.util.vlist.BListAdjustmentListener")), l);
        }

        protected void fireAdjustmentMade(int type) {
                // getListenerList returns alternating class and listener entries, which is why the
                // loop steps by 2 and reads the listener at i+1. A single event object is created
                // on the first matching listener and passed to all of them.
                Object[] listeners = listenerList.getListenerList();
                BListAdjustmentEvent e = null;

                // Process the listeners last to first, notifying
                // those that are interested in this event
                for ( int i = listeners.length-2; i>=0; i-=2 ) {
                        if ( listeners[i] == ((adjustmentListenerClass != null) ? adjustmentListenerClass : (adjustmentListenerClass = classForName("com.novell.application.console.util.vlist.BListAdjustmentListener"))) ) {
                                if ( e == null )
                                        e = new BListAdjustmentEvent(this, type);
                                ((BListAdjustmentListener)listeners[i+1]).adjustmentMade(e);
                        }
                }
        }

        /**
         * A missing class is rethrown as NoClassDefFoundError, an unchecked error, so the listener
         * methods need no throws clause.
         */
        static Class classForName(String name) {
                try {
                        return Class.forName(name);
                } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                }
        }

        private static Class adjustmentListenerClass;

    public BListScrollBar()
    {
        super();
        this.setLayout( new BorderLayout() );
        add( "West", startButton );
        add( "East", endButton );
        add( "Center", middlePanel );
        middlePanel.setLayout( new GridLayout(1,2) );
        middlePanel.add( blockLeftButton );
        middlePanel.add( blockRightButton );

        startButton.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireAdjustmentMade( BListAdjustmentEvent.FIRSTENTRY );
            }
        } );

        endButton.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireAdjustmentMade( BListAdjustmentEvent.LASTENTRY );
            }
        } );

        blockLeftButton.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireAdjustmentMade( BListAdjustmentEvent.PREVIOUSBLOCK );
            }
        } );

        blockRightButton.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireAdjustmentMade( BListAdjustmentEvent.NEXTBLOCK );
            }
        } );
    }
}
