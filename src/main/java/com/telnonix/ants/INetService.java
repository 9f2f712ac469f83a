package com.telnonix.ants;

import com.telnonix.ants.request.AntsRequest;
import com.telnonix.ants.response.AntsResponse;

import java.util.concurrent.Executor;

import org.apache.http.impl.client.AbstractHttpClient;

/**
 * A network service: sends requests with its client on its executor for a host (an Activity or
 * Fragment, the Damon) and stops calling back once stopped or once the host is gone.
 */
public interface INetService {

	/** The host of a service: an Activity or a Fragment. */
	public interface Damon {
	}

	/** Settings of a service. */
	public class NetSeviceConfig {
	}

	/**
	 * Each call returns a Controller whose stop() cancels only that request.
	 */
	public <T> AntsRequest.Controller request(AntsRequest antsRequest,
			AntsResponse<T> antsResponse);

	public IConvert getConvert();

	public void setConvert(IConvert convert);

	public Damon getDamon();

	/**
	 * Ants.config casts the host to Fragment or Context, so a Damon must be one of these.
	 */
	public void setDamon(Damon damon);

	public Executor getExecutor();

	public void setExecutor(Executor executor);

	public AbstractHttpClient getHttpClient();

	public void setHttpClient(AbstractHttpClient httpClient);

	public NetSeviceConfig getNetSeviceConfig();

	public void setNetSeviceConfig(NetSeviceConfig netSeviceConfig);

	public String getHost();

	public void setHost(String host);

	public boolean isStop();

	public void start();

	/**
	 * DownLoadTask checks isStop() between reads, so this also ends a running download.
	 */
	public void stop();
}
