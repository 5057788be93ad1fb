// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// a spinner holding a current value between a minimum and a maximum.
package symantec.itools.awt.util.spinner;

import java.beans.PropertyVetoException;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class Spinner extends JSpinner
{
	public Spinner()
	{
		super(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
	}

	public int getCurrent()
	{
		return ((Number) getValue()).intValue();
	}

	public void setCurrent(int current) throws PropertyVetoException
	{
		setValue(Integer.valueOf(current));
	}
}
