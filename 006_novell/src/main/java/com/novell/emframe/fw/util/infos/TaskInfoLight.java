/*
 * Wraps one task's directory entry with its full DN, an assigned flag and a context, and turns it
 * into an RBSTask or RBSBook through convert. When the task is assigned, convert also adds the
 * entry's name to the set stored under fw.AssignedTasks by FwAttr for the context, creating and
 * storing an empty set first if none exists. Two instances are equal only when both full DNs are
 * non-null and match.
 */
package com.novell.emframe.fw.util.infos;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.FwAttr;
import com.novell.rbs.RBSBook;
import com.novell.rbs.RBSTask;

import java.util.HashSet;

public class TaskInfoLight extends InfoLight{

	private String fulldn = null;
	private boolean assigned;
	private MContext context;

	public TaskInfoLight(RoleInfoLight roleInfoLight, ObjectEntry oe, String fulldn, boolean assigned, MContext context){
		this.context = context;
		this.assigned = assigned;
		this.fulldn = fulldn;
		this.roleInfoLight = roleInfoLight;
		this.oe = oe;
	}

	public boolean isAssigned() {
		return assigned;
	}

	public boolean equals(Object obj){
		boolean eq = false;
		TaskInfoLight taskInfoLight = (TaskInfoLight)obj;
		if(taskInfoLight != null &&
				taskInfoLight.fulldn != null && fulldn != null){
			eq = this.fulldn.equals(taskInfoLight.fulldn);
		}
		return eq;
	}

	public String getId(){
		if(id == null){
			if(fulldn == null){
				id = oe.getParent().getName()+ "." + oe.getName();
			}else{
				id = oe.getParent().getName() +"." + oe.getName();
			}
		}
		return id;
	}

	public String getFulldn(){
		return fulldn;
	}

	public ObjectEntry getObjectEntry(){
		return oe;
	}

	public RBSTask convert(){
		RBSTask task = null;
		if(assigned){
			HashSet assignedTasks = (HashSet)FwAttr.getFwAuthAttr("fw.AssignedTasks", context);
			if(assignedTasks == null){
				assignedTasks = new HashSet();
				FwAttr.setFwAuthAttr("fw.AssignedTasks", assignedTasks, context);
			}
			assignedTasks.add(oe.getName());
		}
		// Only the exact type name rbsTask2 yields an RBSTask; every other type yields an RBSBook.
		if(oe.getObjectType().getName().equals("rbsTask2")){
			task = new RBSTask(oe);
		}
		else{
			task = new RBSBook(oe);
		}
		return task;
	}

	private RoleInfoLight roleInfoLight;
	private ObjectEntry oe;

}
