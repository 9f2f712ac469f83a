package com.telnonix.app;

/**
 * Page number (from 1) and page size of a paged list request.
 */
public class Page {
	/**
	 * The first page is 1, and reset() returns to it; ps defaults to 10.
	 */
	private int pn = 1;
	private int ps = 10;

	public int getPn() {
		return pn;
	}

	public int getPs() {
		return ps;
	}

	public void setPs(int ps) {
		this.ps = ps;
	}

	public void nextPage() {
		pn++;
	}

	public void prevPage() {
		pn--;
	}

	public void reset() {
		pn = 1;
	}
}
