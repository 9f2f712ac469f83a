// Stand-in for Baidu Location SDK's com.baidu.location.LocationClientOption (not served by any
// registry); the stand-in client has one fixed position, so the options change nothing.
package com.baidu.location;

public class LocationClientOption {

	public void setOpenGps(boolean openGps) {
	}

	public void setCoorType(String coorType) {
	}

	public void setAddrType(String addrType) {
	}
}
