package com.novell.emframe.base;

public class AssociationObject
{
}
