/*
 * Defines two-digit string region codes: one province plus a catch-all value.
 */
package com.callelor.constants;

public class Region {
	
	/** 江西 */
	public static final String JIANGXI="36";
    /**其他*/
	public static final String OTHER="99";
}
