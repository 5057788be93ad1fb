/*
 * A panel that takes its layout from the caller and reports the country panel's fixed right-panel
 * width and height as both its preferred and minimum size.
 */
package com.novell.admin.ndssnapins.classes.country;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class CountryIdentificationPanelBody extends JPanel {
    private final CountryIdentificationPanel outerPanel;

    private final void initFields(CountryIdentificationPanel country, LayoutManager layout) {
    }

    public Dimension getPreferredSize() {
        return new Dimension(CountryIdentificationPanel.RIGHT_PANEL_WIDTH, CountryIdentificationPanel.RIGHT_PANEL_HEIGHT);
    }

    public Dimension getMinimumSize() {
        // Returning the preferred size here stops layouts that honour minimum sizes from shrinking
        // the body below the fixed dimensions.
        return getPreferredSize();
    }

    CountryIdentificationPanelBody(CountryIdentificationPanel country, LayoutManager layout) {
        super(layout);
        outerPanel = country;
        initFields(country, layout);
    }
}
