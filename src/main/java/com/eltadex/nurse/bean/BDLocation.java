/*
 * An empty class that has no fields or methods and carries no data.
 */
package com.eltadex.nurse.bean;

public class BDLocation {
}
