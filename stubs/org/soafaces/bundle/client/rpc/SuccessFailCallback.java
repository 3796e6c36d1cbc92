/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls.
 */
package org.soafaces.bundle.client.rpc;

/**
 * SuccessFailCallback - handed in by the container to learn whether a weblet
 * could save its input bean.
 */
public interface SuccessFailCallback {

    /**
     * returnSuccess - tells the container that the input bean was saved
     */
    void returnSuccess();

    /**
     * returnFailure - tells the container that the input bean was not saved
     * 
     * @param pMessage
     *            - why it was not saved
     */
    void returnFailure(String pMessage);
}
