package com.novell.emframe.fw.xmlinfos;

public class ModuleClassObject
{
}
