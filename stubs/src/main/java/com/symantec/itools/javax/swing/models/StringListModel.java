// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// a list model of strings.
package com.symantec.itools.javax.swing.models;

import javax.swing.DefaultListModel;

public class StringListModel extends DefaultListModel
{
}
