/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls,
 * and what the stand-in job runner needs to fill it.
 */
package org.soafaces.bundle.workflow;

/**
 * TaskletOutputSummary - what a step that ran left for the later steps of the
 * job to read.
 */
public class TaskletOutputSummary {

	private long id;

	private String name;

	private boolean failure;

	private boolean error;

	private boolean warning;

	/**
	 * The user exit status and message, null where the step set none.
	 */
	private Integer exitStatus;

	private String exitCondition;

	/**
	 * Constructor - records the outcome of a step
	 * 
	 * @param pID
	 *            - the step's ID
	 * @param pName
	 *            - the step's name
	 * @param pFailure
	 *            - whether it threw TaskletFailureException
	 * @param pError
	 *            - whether it logged at SEVERE
	 * @param pWarning
	 *            - whether it logged at WARNING
	 * @param pExitStatus
	 *            - the user exit status it set, or null
	 * @param pExitCondition
	 *            - the user exit message it set, or null
	 */
	public TaskletOutputSummary(long pID, String pName, boolean pFailure, boolean pError, boolean pWarning, Integer pExitStatus, String pExitCondition) {
		id = pID;
		name = pName;
		failure = pFailure;
		error = pError;
		warning = pWarning;
		exitStatus = pExitStatus;
		exitCondition = pExitCondition;
	}

	/**
	 * getName - gets the step's name
	 * 
	 * @return String - the step's name
	 */
	public String getName() {
		return name;
	}

	/**
	 * getID - gets the step's ID
	 * 
	 * @return long - the step's ID
	 */
	public long getID() {
		return id;
	}

	/**
	 * isFailure - whether the step threw TaskletFailureException
	 * 
	 * @return boolean - true if the step failed
	 */
	public boolean isFailure() {
		return failure;
	}

	/**
	 * isError - whether the step logged at SEVERE
	 * 
	 * @return boolean - true if the step logged an error
	 */
	public boolean isError() {
		return error;
	}

	/**
	 * isWarning - whether the step logged at WARNING
	 * 
	 * @return boolean - true if the step logged a warning
	 */
	public boolean isWarning() {
		return warning;
	}

	/**
	 * getExitStatus - gets the user exit status the step set
	 * 
	 * @return Integer - the user exit status, or null
	 */
	public Integer getExitStatus() {
		return exitStatus;
	}

	/**
	 * getExitCondition - gets the user exit message the step set
	 * 
	 * @return String - the user exit message, or null
	 */
	public String getExitCondition() {
		return exitCondition;
	}
}
