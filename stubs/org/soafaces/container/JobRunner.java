/*
 * Stand-in for the job-scheduling container, which can't be had here: it runs a job of HelloWorld
 * steps the way the container would, and no more.
 */
package org.soafaces.container;

import java.io.PrintStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.melmevio.helloworld4.client.HelloWorldInput;
import org.melmevio.helloworld4.client.HelloWorldOutput;
import org.melmevio.helloworld4.workflow.HelloWorld;
import org.soafaces.bundle.workflow.JobContext;
import org.soafaces.bundle.workflow.JobExitException;
import org.soafaces.bundle.workflow.TaskletFailureException;
import org.soafaces.bundle.workflow.TaskletInputContext;
import org.soafaces.bundle.workflow.TaskletOutputContext;
import org.soafaces.bundle.workflow.TaskletOutputSummary;

/**
 * JobRunner - runs a job of HelloWorld steps in order, each with its own input
 * bean, and prints how each step ended.
 */
public class JobRunner {

	private static final String USAGE = "usage: JobRunner [--str TEXT] [--date|--start|--end yyyy-MM-dd] personName,sleep,emailAddress,actionType ...";

	/**
	 * Whether the step being run logged at SEVERE or at WARNING.
	 */
	private static boolean error;

	private static boolean warning;

	/**
	 * main - runs the job that the command line describes
	 * 
	 * @param pArgs
	 *            - the job's options, then one argument a step
	 */
	public static void main(String[] pArgs) {
		run(pArgs, System.out);
	}

	/**
	 * run - runs the job that the arguments describe
	 * 
	 * @param pArgs
	 *            - the job's options, then one argument a step
	 * @param pOut
	 *            - where each step's outcome is printed
	 * @return JobContext - the job with the summaries of the steps that ran, or
	 *         null if the arguments don't parse
	 */
	public static JobContext run(String[] pArgs, PrintStream pOut) {
		Map<String, Object> attributes = new HashMap<String, Object>();
		Date start = null;
		Date end = null;
		List<HelloWorldInput> steps = new ArrayList<HelloWorldInput>();
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		try {
			for (int i = 0; i < pArgs.length; i++) {
				if (pArgs[i].equals("--str")) {
					attributes.put("js.arg.str", pArgs[++i]);
				} else if (pArgs[i].equals("--date")) {
					attributes.put("js.arg.date", day.parse(pArgs[++i]));
				} else if (pArgs[i].equals("--start")) {
					start = day.parse(pArgs[++i]);
				} else if (pArgs[i].equals("--end")) {
					end = day.parse(pArgs[++i]);
				} else {
					String[] fields = pArgs[i].split(",", -1);
					if (fields.length != 4) {
						throw new IllegalArgumentException(pArgs[i]);
					}
					HelloWorldInput input = new HelloWorldInput();
					input.setPersonName(fields[0]);
					input.setSleep(Integer.parseInt(fields[1]));
					input.setEmailAddress(fields[2]);
					input.setActionType(Integer.parseInt(fields[3]));
					steps.add(input);
				}
			}
			if (steps.isEmpty()) {
				throw new IllegalArgumentException("no step");
			}
		} catch (ParseException | RuntimeException ex) {
			pOut.println(USAGE);
			return null;
		}

		JobContext job = new JobContext(attributes, start, end);
		// watches the step's log records for errors and warnings
		Handler watcher = new Handler() {
			public void publish(LogRecord pRecord) {
				error |= pRecord.getLevel().intValue() >= Level.SEVERE.intValue();
				warning |= pRecord.getLevel() == Level.WARNING;
			}

			public void flush() {
			}

			public void close() {
			}
		};
		Logger.getLogger("").addHandler(watcher);
		try {
			for (int i = 0; i < steps.size(); i++) {
				long id = i + 1;
				String name = "HelloWorld " + id;
				// each step's source is the step before it
				TaskletInputContext input = new TaskletInputContext(steps.get(i), job, id == 1 ? new long[0] : new long[] { id - 1 });
				TaskletOutputContext output = new TaskletOutputContext(new HelloWorldOutput());
				String outcome = "completed";
				boolean failure = false;
				boolean exit = false;
				error = false;
				warning = false;
				try {
					new HelloWorld().onExecute(input, output);
				} catch (TaskletFailureException ex) {
					failure = true;
					outcome = "failed: " + ex.getMessage();
				} catch (JobExitException ex) {
					exit = true;
					outcome = "ended the job: " + ex.getMessage();
				}
				job.addTaskletOutputSummary(new TaskletOutputSummary(id, name, failure, error, warning, output.getUserExitStatus(), output.getUserExitMsg()));
				HelloWorldOutput bean = (HelloWorldOutput) output.getOutputBean();
				pOut.println("step " + id + " (" + name + "): " + outcome + (error ? ", logged an error" : "") + (warning ? ", logged a warning" : ""));
				pOut.println("  output: message=" + bean.getMessage() + ", emailAddress=" + bean.getEmailAddress());
				pOut.println("  exit: status=" + output.getUserExitStatus() + ", message=" + output.getUserExitMsg());
				if (exit) {
					break;
				}
			}
		} finally {
			Logger.getLogger("").removeHandler(watcher);
		}
		return job;
	}
}
