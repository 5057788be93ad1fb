// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// a spinner of whole numbers.
package symantec.itools.awt.util.spinner;

public class NumericSpinner extends Spinner
{
}
