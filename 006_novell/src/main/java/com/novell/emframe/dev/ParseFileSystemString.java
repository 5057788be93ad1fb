package com.novell.emframe.dev;

public class ParseFileSystemString
{
}
