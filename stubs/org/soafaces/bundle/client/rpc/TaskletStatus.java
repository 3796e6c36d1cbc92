/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls.
 */
package org.soafaces.bundle.client.rpc;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * TaskletStatus - the status of a Tasklet that the container hands to a
 * runtime viewer. The bundle reads none of it, so the stand-in holds nothing.
 */
public class TaskletStatus implements IsSerializable {
}
