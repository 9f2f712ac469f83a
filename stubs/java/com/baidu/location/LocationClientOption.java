// Stand-in for Baidu Location SDK's com.baidu.location.LocationClientOption (not served by any
// registry); the stand-in client has one fixed position, so the options change nothing.
package com.baidu.location;

public class LocationClientOption {
	private boolean openGps;
	private String coorType;
	private String addrType;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}
}
