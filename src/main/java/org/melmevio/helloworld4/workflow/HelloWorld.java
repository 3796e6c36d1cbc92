/*
 * Runs as one step of a workflow job: it logs the job's arguments and the results of earlier
 * steps, greets the named person, waits, then ends the step normally or throws to end it
 * otherwise. onExecute takes its input and output beans from the two contexts and reads job
 * attributes and step summaries through the shared JobContext. After the wait, the input's action
 * type picks the ending. Only a normal ending fills the output bean and sets the user exit message
 * and status.
 */
package org.melmevio.helloworld4.workflow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.melmevio.helloworld4.client.HelloWorldInput;
import org.melmevio.helloworld4.client.HelloWorldOutput;
import org.soafaces.bundle.workflow.JobContext;
import org.soafaces.bundle.workflow.JobExitException;
import org.soafaces.bundle.workflow.Tasklet;
import org.soafaces.bundle.workflow.TaskletFailureException;
import org.soafaces.bundle.workflow.TaskletInputContext;
import org.soafaces.bundle.workflow.TaskletOutputContext;
import org.soafaces.bundle.workflow.TaskletOutputSummary;

public class HelloWorld implements Tasklet {

	public void onExecute(TaskletInputContext inputContext, TaskletOutputContext outputContext) {

		HelloWorldInput input = (HelloWorldInput) inputContext.getInputBean();
		HelloWorldOutput output = (HelloWorldOutput) outputContext.getOutputBean();
		Logger logger = Logger.getLogger("myLogger");
		logger.log(Level.INFO, "HelloWorld starting");

		// The cast is not guarded, so a non-String value throws ClassCastException out of the
		// step, unlike the date read below.
		String strParm = (String) inputContext.getJobContext().getAttribute("js.arg.str");
		logger.log(Level.INFO, "js.arg.str=" + strParm);

		Date dateParm = null;
		// Any exception, such as a value of the wrong type, leaves dateParm null, so the next line
		// logs "Not present" for that case as well.
		try { dateParm = (Date) inputContext.getJobContext().getAttribute("js.arg.date"); } catch (Exception ex) { logger.log(Level.INFO, "js.arg.date: " + ex.getMessage()); }
		if (dateParm == null) { logger.log(Level.INFO, "js.arg.date: Not present"); } else { logger.log(Level.INFO, "js.arg.date=" + dateParm.toString()); }

		logger.log(Level.INFO, "isSourceFailure=" + inputContext.isAssociationFailure());
		logger.log(Level.INFO, "isSourceError=" + inputContext.isAssociationError());
		logger.log(Level.INFO, "isSourceWarning=" + inputContext.isAssociationWarning());

		// Only the IDs of associated source steps are walked here; an ID with no summary is
		// skipped by the null check.
		long [] ids = inputContext.getAssociatedTasklets();
		TaskletOutputSummary summary = null;
		logger.log(Level.INFO, "TaskletOutputSummary from source Tasklets only");
		for (long id : ids) {
			logger.log(Level.INFO, "found source tasklet ID=" + id);
			summary = inputContext.getJobContext().getTaskletOutputSummary(id);
			if (summary != null){
				logger.log(Level.INFO, "source tasklet name=" + summary.getName());
				logger.log(Level.INFO, "source tasklet ID=" + summary.getID());
				logger.log(Level.INFO, "isFailure=" + summary.isFailure());
				logger.log(Level.INFO, "isError=" + summary.isError());
				logger.log(Level.INFO, "isWarning=" + summary.isWarning());
				logger.log(Level.INFO, "ExitStatus=" + summary.getExitStatus());
				logger.log(Level.INFO, "ExitCondition=" + summary.getExitCondition());
			}
		}

		logger.log(Level.INFO, "TaskletOutputSummary from ALL preceding Tasklets");
		// This covers every preceding step, not just associated ones; each element is cast and
		// used without a null check.
		for (Object sum : inputContext.getJobContext().getTaskletOutputSummaryList()) {
			summary = (TaskletOutputSummary) sum;
			
			logger.log(Level.INFO, "source tasklet name=" + summary.getName());
			logger.log(Level.INFO, "source tasklet ID=" + summary.getID());
			logger.log(Level.INFO, "isFailure=" + summary.isFailure());
			logger.log(Level.INFO, "isError=" + summary.isError());
			logger.log(Level.INFO, "isWarning=" + summary.isWarning());
			logger.log(Level.INFO, "ExitStatus=" + summary.getExitStatus());
			logger.log(Level.INFO, "ExitCondition=" + summary.getExitCondition());

		}
		
		logger.log(Level.INFO, "Hello " + input.getPersonName());
		logger.log(Level.INFO, "Will sleep for " + input.getSleep() + " seconds");
		
		try {
			// Converts seconds to milliseconds, so a sleep of 5 waits 5000 ms. Thread.sleep
			// rejects a negative value with IllegalArgumentException. An interrupt is only logged
			// and ends the wait early, and the step then goes on to its action.
			Thread.sleep(input.getSleep() * 1000);
		} catch (InterruptedException ex) {
			logger.severe(ex.toString());
		}

		logger.log(Level.INFO, "Done sleeping");
		
		// Decide how to complete this job step based on user input
		if (input.getActionType() == HelloWorldInput.FAILURE) {
			
			// Triggers a step failure
			throw new TaskletFailureException("A failure");
			
		} else if (input.getActionType() == HelloWorldInput.EXIT) {
			
			// Thrown before the output is stored, so neither this case nor FAILURE sets the
			// message, e-mail address or user exit status.
			throw new JobExitException("Need to exit Job");
			
		} else if (input.getActionType() == HelloWorldInput.ERROR) {
			
			// ERROR and WARNING only log at a higher level and then fall through to a normal
			// completion, as does any other value.
			logger.log(Level.SEVERE, "User requested this error msg be logged");
			
		} else if (input.getActionType() == HelloWorldInput.WARNING) {
			
			logger.log(Level.WARNING, "User requested this warning msg be logged");
			
		}
		
		// Store output
		output.setMessage("Hello " + input.getPersonName());
		output.setEmailAddress(input.getEmailAddress());

		JobContext jobContext = inputContext.getJobContext();

		// Gives an abbreviated month, the day, the year, then a zero-padded 12-hour time with an
		// AM/PM marker.
		SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy hh:mm a");
		// Each range bound is formatted only when the job context has one, since formatting a null
		// date would fail.
		if (jobContext.getStartDateRange() != null) logger.log(Level.INFO, "start date range = " + formatter.format(jobContext.getStartDateRange()));

		if (jobContext.getEndDateRange() != null) logger.log(Level.INFO, "end date range = " + formatter.format(jobContext.getEndDateRange()));

		logger.log(Level.INFO, "HelloWorld completed");
		
		// Reached only when no exception was thrown above, so the FAILURE and EXIT cases never set
		// this message or the status of 0.
		outputContext.setUserExitMsg("OK");
		outputContext.setUserExitStatus(0);
		
	}

}
