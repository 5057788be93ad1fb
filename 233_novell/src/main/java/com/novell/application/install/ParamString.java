package com.novell.application.install;

/*
 * Just as C but sometimes there is a reason to have a pointer
 */
class ParamString
{
	/**
	 * Lets a caller get a string and an int back through one argument.
	 */
	String str;
	int i;


	public ParamString()
	{
		str = "";
		i = 0;
	}

}
