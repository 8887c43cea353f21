/*
 * An empty class with no fields or methods, passed to LocationClient.setLocOption.
 */
package com.eltadex.nurse.bean;

public class LocationClientOption {
}
