package com.novell.emframe.fw.taskMan;

public interface FwBaseUIPartInterface
{
}
