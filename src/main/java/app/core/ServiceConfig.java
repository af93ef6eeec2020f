/*
 * Fixes the NineGridSplitter layout at three rows by three columns.
 */
package app.core;

public class ServiceConfig extends NineGridSplitter {

	@Override
	public int getRowCount() {
		return 3;
	}

	@Override
	public int getColumnCount() {
		return 3;
	}
}
