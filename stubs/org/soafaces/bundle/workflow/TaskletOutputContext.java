/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls,
 * and what the stand-in job runner needs to fill it.
 */
package org.soafaces.bundle.workflow;

/**
 * TaskletOutputContext - what a step hands back to the container: its output
 * bean and its user exit status and message.
 */
public class TaskletOutputContext {

	private Object outputBean;

	/**
	 * Null until the step sets them.
	 */
	private Integer userExitStatus = null;

	private String userExitMsg = null;

	/**
	 * Constructor - hands the step a fresh output bean
	 * 
	 * @param pOutputBean
	 *            - the output bean the step fills
	 */
	public TaskletOutputContext(Object pOutputBean) {
		outputBean = pOutputBean;
	}

	/**
	 * getOutputBean - gets the output bean
	 * 
	 * @return Object - the output bean
	 */
	public Object getOutputBean() {
		return outputBean;
	}

	/**
	 * setUserExitMsg - sets the user exit message
	 * 
	 * @param pMessage
	 *            - the user exit message
	 */
	public void setUserExitMsg(String pMessage) {
		userExitMsg = pMessage;
	}

	/**
	 * getUserExitMsg - gets the user exit message
	 * 
	 * @return String - the user exit message, or null
	 */
	public String getUserExitMsg() {
		return userExitMsg;
	}

	/**
	 * setUserExitStatus - sets the user exit status
	 * 
	 * @param pStatus
	 *            - the user exit status
	 */
	public void setUserExitStatus(int pStatus) {
		userExitStatus = pStatus;
	}

	/**
	 * getUserExitStatus - gets the user exit status
	 * 
	 * @return Integer - the user exit status, or null
	 */
	public Integer getUserExitStatus() {
		return userExitStatus;
	}
}
