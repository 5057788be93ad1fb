/*
 * Tracks whether the console's tree or its view last gained focus, firing a ShellFocusEvent and
 * repainting both panes only when that state actually changes. The tree reports focus gains
 * through the listener returned by getTreeWatcher, while the view side must call viewGainedFocus
 * itself. Losing focus never resets the state, so it keeps the last component that gained focus.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellFocusEvent;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusManager
{
        static final int FOCUS_NONE = 0;
        static final int FOCUS_TREE = 1;
        static final int FOCUS_VIEW = 2;

        private FocusManager.TreeFocusListener treeWatcher = new FocusManager.TreeFocusListener();
        private int focusState = FOCUS_NONE;
        private ConsoleShell console = null;

        ShellFocusEventCoordinator focusEventCoordinator = new ShellFocusEventCoordinator();

        private javax.swing.FocusManager cfManager = null;

    public javax.swing.FocusManager getConsoleFocusManager()
    {
        return cfManager;
    }
    
        public ShellFocusEventCoordinator getFocusEventCoordinator()
    {
        return focusEventCoordinator;
    }

        /**
         * Returns FOCUS_TREE whenever the tree says it really has focus, even if the stored state
         * is FOCUS_VIEW or FOCUS_NONE, because the stored state changes only on focus gains. It
         * relies on the console given to the constructor.
         */
        int getState() {
            if (focusState == FOCUS_TREE)
                {
                        return FOCUS_TREE;
                }
            else
                {
                        if (this.console.getTree().doesTreeReallyHaveFocus())
                                {
                                        return FOCUS_TREE;
                                }
                        else
                                {
                                        return focusState;
                                }
                }
        }

        FocusListener getTreeWatcher()
        {
                return treeWatcher;
        }

        void viewGainedFocus()
        {
                if (focusState != FOCUS_VIEW)
                {
                        focusState = FOCUS_VIEW;
            ShellFocusEventCoordinator.focusChanged(new ShellFocusEvent(2, 1));
            
                        console.repaintTreeAndView();
                }
        }

        FocusManager(ConsoleShell console) {
                this.console = console;
        // Captures the Swing focus manager that is current at construction, and
        // getConsoleFocusManager returns that one.
        cfManager = javax.swing.FocusManager.getCurrentManager();
    }

    class TreeFocusListener implements FocusListener {
        public void focusGained(FocusEvent event) {
            if (focusState != FOCUS_TREE) {
                focusState = FOCUS_TREE;
                ShellFocusEventCoordinator.focusChanged(new ShellFocusEvent(1, 1));
                console.repaintTreeAndView();
            }
        }

                /**
                 * Does nothing, so the state stays FOCUS_TREE until viewGainedFocus is called.
                 */
                public void focusLost(FocusEvent event) {
                }
        }
}
