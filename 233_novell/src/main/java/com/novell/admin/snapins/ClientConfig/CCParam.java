/*
 * Holds one parameter value together with its distribution-operation string, and records whether
 * that operation was later set through setDistOp rather than the constructor. Values are read back
 * as text through toString.
 */
package com.novell.admin.snapins.ClientConfig;

class CCParam {
  private Object obj;
	private String DistOp;
	private boolean bUserChangedDistOps;

	public CCParam(Object value, String distop) {
		obj = value;
		DistOp = distop;
		bUserChangedDistOps = false;
	}

	public boolean	getBoolValue() {
		// Compares case-insensitively against six accepted strings; any other text, such as "0" or
		// "off", yields false.
		return (getValue().compareToIgnoreCase("on") == 0 ||
			getValue().compareToIgnoreCase("1") == 0 ||
			getValue().compareToIgnoreCase("true") == 0 ||
			getValue().compareToIgnoreCase("yes") == 0 ||
			getValue().compareToIgnoreCase("3") == 0 ||
			getValue().compareToIgnoreCase("/v") == 0 );
	}

	public String	getDistOp() { return(DistOp); }

	public Object getObject() {
    return(obj);
	}

	public String	getValue() {
		return(obj.toString());
	}


	public void 	setBoolValue(boolean value) {
		if (value) {
			setValue("1");
		} else {
			setValue("0");
		}
	}

	public void 	setDistOp(String value) {
		DistOp = value;
		// Only this setter raises the flag, and nothing clears it.
		bUserChangedDistOps = true;
	}

  public void setObject(Object obj) {
    this.obj = obj;
  }

	public void 	setValue(int value) {
		Integer i = new Integer(value);
		// The number is stored as text, so getObject then returns a String, for example "5" for 5.
		obj = i.toString();
	}

	public void 	setValue(String value) {
		obj = value;
	}

	public boolean 	userChangedDistOps() { return(bUserChangedDistOps); }
}
