/*
 * A multi-valued list widget for the country identification panel. Its preferred width is the
 * panel's fixed right-panel width, and its preferred height is five text lines in the widget's
 * current font. The constructor passes its widget arguments unchanged to the base class and keeps
 * the owning panel.
 */
package com.novell.admin.ndssnapins.classes.country;

import com.novell.application.console.widgets.NMvComplex;
import com.novell.application.console.widgets.NMvComplexEditor;
import com.novell.application.console.widgets.NMvComplexValue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.KeyListener;

class CountryIdentificationComplex extends NMvComplex {
    private final CountryIdentificationPanel outerPanel;

    private final void initFields(CountryIdentificationPanel country, Component parent, boolean readOnly, boolean sortList, KeyListener keyListener, int listLines, NMvComplexValue[] complexValues, String title, 
            NMvComplexEditor complexEditor, int complexEditorId) {
    }

    public Dimension getPreferredSize() {
        FontMetrics fontMetrics = getFontMetrics(getFont());
        // The height is five times the font's line height, cast to int. For example, a 16-pixel
        // line height gives a preferred size of RIGHT_PANEL_WIDTH by 80.
        return new Dimension(CountryIdentificationPanel.RIGHT_PANEL_WIDTH, (int)(5D * (double)fontMetrics.getHeight()));
    }

    CountryIdentificationComplex(CountryIdentificationPanel country, Component parent, boolean readOnly, boolean sortList, KeyListener keyListener, int listLines, 
            NMvComplexValue[] complexValues, String title, NMvComplexEditor complexEditor, int complexEditorId) {
        super(parent, readOnly, sortList, keyListener, listLines, complexValues, title, complexEditor, complexEditorId);
        outerPanel = country;
        initFields(country, parent, readOnly, sortList, keyListener, listLines, complexValues, title, complexEditor, complexEditorId);
    }
}
