package com.telnonix.ants;

import com.telnonix.ants.request.AntsRequest;

/**
 * A running request: goodJob() starts it; getUuid() names what it fetches.
 */
public interface ITask extends AntsRequest.Controller {

	public String getUuid();

	/**
	 * Starts the request; the task is also its own Controller for stopping.
	 */
	public void goodJob();
}
