/*
 * Declares no fields or methods and does not extend BaseDTO.
 */
package com.eltadex.nurse.dto;

public class UpgradeRequest {

}
