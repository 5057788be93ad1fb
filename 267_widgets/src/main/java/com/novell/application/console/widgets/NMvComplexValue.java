package com.novell.application.console.widgets;

/** Stores information about the NMvComplex editing state.
  */

public class
NMvComplexValue
{

   /** for debugging only */
   private static final String fileName =
                          "widgets.NMvComplexValue";

	/**
	 * Both fields may be null; no method checks or copies them.
	 */
	private Object	m_data;
	private String	m_display;

// public accessors..

/**
* @return  the java Object that corresponds to what adds, removes and is
* displayed in the NMvComplex.
*/

public Object
getComplexData()
{
	return m_data;
}

public void
setComplexData(Object data)
{
	m_data = data;
}

/**
* @return  the String to be displayed as the representation of this object in the NMvComplex	
*/

public String
getComplexDisplay()
{
	return m_display;
}
public void
setComplexDisplay(String display)
{
	m_display = display;
}

/**
* NMvComplexValue constructor.
* @param  display the String to be displayed as the representation of the Object 'data' in the NMvComplex
* @param  data The java Object that corresponds to what adds, removes and is displayed in the NMvComplex.
*			All client data in the NMvComplexAdapter model is stored as NMvComplexValue objects
*/

public
NMvComplexValue(String display, Object data)
{
	// The display text and the data are stored as given, with no check that they agree.
	setComplexDisplay(display);
	setComplexData(data);
}
}
