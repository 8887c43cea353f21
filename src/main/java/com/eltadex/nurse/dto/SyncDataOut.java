/*
 * Sync response: the base result fields plus the SyncDataIn payload in data.
 */
package com.eltadex.nurse.dto;

public class SyncDataOut extends BaseDTO {

	public SyncDataIn data;

}
